/*
 * Feeds a list of UserLocations into location_listrow rows and passes the same click listener to
 * each row as it is bound. Callers set the list and the listener, and neither setter notifies the
 * RecyclerView, so the caller must trigger a refresh after setting new data.
 */
package com.eldetec.oorcab.user.adapter.searchLocation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.searchLocation.viewHolder.SearchHolder;
import com.eldetec.oorcab.user.models.UserLocations;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchHolder> {

    private List<UserLocations> userLocations;
    private LocationListItemClickListener listener;

    public void setUserLocations(List<UserLocations> userLocations) {
        this.userLocations = userLocations;
    }

    public void setListener(LocationListItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_listrow, parent, false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        // The listener is handed over on every bind rather than at creation, so a listener set
        // after rows exist reaches recycled rows when they rebind.
        holder.setLocations(userLocations.get(position),listener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setUserLocations
        // is called.
        if(userLocations != null){
            return userLocations.size();
        }else{
            return 0;
        }
    }

    /**
     * Rows call onLocationClicked when the row body is tapped and onFavClicked when the pin icon
     * is tapped.
     */
    public interface LocationListItemClickListener{
        void onLocationClicked(UserLocations userLocation);
        void onFavClicked(UserLocations userLocation);
    }
}
