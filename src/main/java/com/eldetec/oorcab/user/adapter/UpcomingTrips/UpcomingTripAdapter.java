/*
 * Feeds a RecyclerView with scheduled trips, inflating design_upcoming_list rows and handing each
 * trip, its position and the shared click listener to UpcomingTripHolder. setRideHistorySchema
 * keeps the caller's list by reference, so removeItem and updateItem change that same list. Call
 * setListener before rows are bound, because each holder keeps the listener it was given at bind
 * time.
 */
package com.eldetec.oorcab.user.adapter.UpcomingTrips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.UpcomingTrips.viewHolder.UpcomingTripHolder;
import com.eldetec.oorcab.user.models.ScheduleTrip;

import java.util.List;

public class UpcomingTripAdapter extends RecyclerView.Adapter<UpcomingTripHolder> {

    private List<ScheduleTrip> scheduleTripList;
    private scheduleTripListItemClickListener listener;

    public interface scheduleTripListItemClickListener {
        void onEditPickUpClicked(ScheduleTrip upcomingTrip, int pos);
    }

    /**
     * Applied to rows only as they are bound, so rows already on screen keep the listener they
     * had.
     */
    public void setListener(scheduleTripListItemClickListener listener) {
        this.listener = listener;
    }

    public void setRideHistorySchema(List<ScheduleTrip> scheduleTrips){
        scheduleTripList = scheduleTrips;
        notifyDataSetChanged();
    }

    @Override
    public UpcomingTripHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_upcoming_list, parent, false);
        return new UpcomingTripHolder(v);
    }

    @Override
    public void onBindViewHolder(UpcomingTripHolder holder, int position) {
        for (int i = 0; i < scheduleTripList.size(); i++) {
            holder.setScheduleTrip(scheduleTripList.get(position), listener, position);
        }
    }

    @Override
    public int getItemCount() {
        // Before setRideHistorySchema is called the list is null, which gives zero rows, so
        // binding is never asked for.
        return scheduleTripList != null ? scheduleTripList.size() : 0;
    }

    /**
     * Removes from the shared list, so every later trip moves down one position and its row is
     * rebound with the new index.
     */
    public void removeItem(int position) {
        scheduleTripList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, scheduleTripList.size());
        notifyDataSetChanged();
    }

    public void updateItem(int position,ScheduleTrip scheduleTrip){
        // Only the request time is copied into the existing entry; the other fields of the passed
        // trip are ignored and the list keeps its own object.
        scheduleTripList.get(position).setReqTime(scheduleTrip.getReqTime());
        notifyDataSetChanged();
    }

}
