/*
 * Shows a list of user locations in a RecyclerView, inflating one location_list row per entry and
 * handing each entry to a LocationHolder for display. The list and the click listener are supplied
 * through setters and read only at bind time. The setters do not notify the adapter, so rows
 * already drawn change only after a rebind. A tap on a row reaches LocationListItemClickListener
 * with that row's UserLocations.
 */
package com.eldetec.oorcab.user.adapter.locations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.locations.viewHolder.LocationHolder;
import com.eldetec.oorcab.user.models.UserLocations;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationHolder> {

    private List<UserLocations> userLocations;
    private LocationListItemClickListener listener;

    public LocationAdapter() {
    }

    public void setUserLocations(List<UserLocations> userLocations) {
        this.userLocations = userLocations;
    }

    public void setListener(LocationListItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public LocationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_list, parent, false);
        return new LocationHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationHolder holder, int position) {
        holder.setLocations(userLocations.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setUserLocations is
        // called.
        if (userLocations != null)
            return userLocations.size();
        else
            return 0;
    }

    public interface LocationListItemClickListener {
        void onLocationClicked(UserLocations locations);
    }
}
