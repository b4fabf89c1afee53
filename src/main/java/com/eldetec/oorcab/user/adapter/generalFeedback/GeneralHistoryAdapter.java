/*
 * Lists ride history entries in feedback_my_ride_siglerow rows, showing at most the first five.
 * Each entry is passed, with the shared listener, to GeneralHistoryHolder for click reporting.
 * setRideHistoryScema keeps the caller's list by reference and refreshes every row.
 */
package com.eldetec.oorcab.user.adapter.generalFeedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.generalFeedback.viewHolder.GeneralHistoryHolder;
import com.eldetec.oorcab.user.models.RideHistory;

import java.util.List;

public class GeneralHistoryAdapter extends RecyclerView.Adapter<GeneralHistoryHolder> {
    private List<RideHistory> rideHistoryList;
    private RideHistoryListItemClickListener listener;

    public interface RideHistoryListItemClickListener {
        void onHistoryClicked(RideHistory rideHistory);
    }

    /**
     * Holders get the listener when they are bound, so set it before data arrives.
     */
    public void setListener(RideHistoryListItemClickListener listener) {
        this.listener = listener;
    }

    public void setRideHistoryScema(List<RideHistory> rideHistoryScemas){
        rideHistoryList = rideHistoryScemas;
        notifyDataSetChanged();
    }

    @Override
    public GeneralHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.feedback_my_ride_siglerow, parent, false);
        return new GeneralHistoryHolder(v);
    }

    @Override
    public void onBindViewHolder(GeneralHistoryHolder holder, int position) {
        for (int i = 0; i < rideHistoryList.size(); i++) {
            holder.setRideHistory(rideHistoryList.get(position), listener);
        }
    }

    @Override
    public int getItemCount() {
        // Capped at five: a list of eight shows positions 0 to 4, and a list of three shows all
        // three. A null list gives zero rows.
        return rideHistoryList != null ? ((rideHistoryList.size()>5)?5:rideHistoryList.size()) : 0;
    }
}
