/*
 * Lists Trip objects in trip_list_adapter rows and forwards taps through
 * TripListItemClickListener. The listener goes to each holder when it is created and again on
 * every bind, so a listener set later still reaches rows when they rebind.
 */
package com.eldetec.oorcab.user.adapter.tripList;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.tripList.viewHolder.TripListHolder;
import com.eldetec.oorcab.user.models.Trip;

import java.io.IOException;
import java.util.List;

public class TripListAdapter extends RecyclerView.Adapter<TripListHolder> {

    private List<Trip> tripList;
    private TripListItemClickListener listener;
    OnItemClickList onItemClickList;
    /**
     * -1 matches no row position, so the adapter starts with nothing selected.
     */
    private int mSelectedItem = -1;

    public void setTripList(List<Trip> tripList) {
        this.tripList = tripList;
    }

    public void setListener(TripListItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public TripListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trip_list_adapter,parent,false);
        return new TripListHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(TripListHolder holder, final int position) {
        holder.setTrip(tripList.get(position),listener);
    }

    @Override
    public int getItemCount() {
        // A null trip list gives zero rows, so the adapter works before setTripList is called.
        if(tripList != null) {
            return tripList.size();
        } else {
            return 0;
        }
    }

    public interface TripListItemClickListener{
        void onTripClicked(Trip trip);
    }

    public interface OnItemClickList{
        /**
         * onItemClick may throw IOException, so implementations can do I/O and callers must handle
         * the exception.
         */
        void onItemClick(int position) throws IOException;
    }

}
