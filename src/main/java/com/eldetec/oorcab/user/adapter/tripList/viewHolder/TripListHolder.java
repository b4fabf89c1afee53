/*
 * Shows one trip as a list row. ButterKnife binds the row layout and its label when the holder is
 * built. setTrip fills the label with the trip's destination, or with its source when the
 * destination is null. A tap on the row hands the stored trip to the click listener; a tap before
 * setTrip hands it null.
 */
package com.eldetec.oorcab.user.adapter.tripList.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.tripList.TripListAdapter;
import com.eldetec.oorcab.user.models.Trip;

public class TripListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.lltrip)
    public LinearLayout lltrip;
    @BindView(R.id.tvTripid)
    public TextView tvTripid;
    private Trip trip;
    private Context context;

    public TripListAdapter.TripListItemClickListener listener;

    public TripListHolder(View itemView, TripListAdapter.TripListItemClickListener listener) {
        super(itemView);

        this.listener = listener;

        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    public void setTrip(Trip trip, TripListAdapter.TripListItemClickListener listener) {

        this.trip = trip;
        // This replaces the listener given to the constructor, so the listener from the latest
        // bind is the one a tap reaches.
        this.listener = listener;

        // Show the destination, or the source when there is none
        if (trip.getDest() != null) {
            tvTripid.setText(trip.getDest());
        } else {
            tvTripid.setText(trip.getSource());
        }

    }

    @OnClick(R.id.lltrip)
    public void onFriendClicked() {
        // With a null listener a tap does nothing.
        if (listener != null) {
            listener.onTripClicked(trip);
        }
    }
}
