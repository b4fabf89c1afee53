/*
 * Feeds a RecyclerView of past rides. The caller hands over a list, and each row is inflated from
 * the ride_history_list layout and filled by a RideHistoryHolder. The holder also receives the
 * click listener set here, so row taps reach the caller.
 */
package com.eldetec.oorcab.user.adapter.rideHistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.rideHistory.viewHolder.RideHistoryHolder;
import com.eldetec.oorcab.user.models.RideHistory;

import java.util.List;

public class RideHistoryAdapter extends RecyclerView.Adapter<RideHistoryHolder>
{
    /**
     * Null until setRideHistoryScema is called; getItemCount reports 0 for null, so no row is
     * bound before a list arrives.
     */
    private List<RideHistory> rideHistoryList;
    private RideHistoryListItemClickListener listener;

    public void setListener(RideHistoryListItemClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list reference and redraws every row; later changes to that list show
     * only after another notify.
     */
    public void setRideHistoryScema(List<RideHistory> rideHistory)
    {
        this.rideHistoryList = rideHistory;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RideHistoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ride_history_list, parent, false);
        return new RideHistoryHolder(view);
    }

    /**
     * Each row is bound from the item at its own position, with the listener current at bind time,
     * so a listener set later reaches a row only when it is rebound.
     */
    @Override
    public void onBindViewHolder(@NonNull RideHistoryHolder holder, int position)
    {
        for (int i=0;i<rideHistoryList.size();i++)
            holder.setRideHistory(rideHistoryList.get(position), listener);
    }

    @Override
    public int getItemCount()
    {
        if(rideHistoryList!=null)
            return rideHistoryList.size();

        else
            return 0;
    }

    /**
     * Implemented by the screen to react when a ride row is tapped; it receives the RideHistory
     * last bound to that row.
     */
    public interface RideHistoryListItemClickListener
    {
        void onHistoryClicked(RideHistory rideHistory);
    }
}
