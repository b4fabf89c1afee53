/*
 * Shows AutoCompletePlace entries in search_location_list rows and hands each row its entry on
 * bind. The list must be set before the RecyclerView asks for a count, since getItemCount reads
 * its size directly.
 */
package com.eldetec.oorcab.user.adapter.searchPlace;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.searchPlace.viewHolder.SearchPlacesViewHolder;
import com.eldetec.oorcab.user.models.AutoCompletePlace;

import java.util.List;

public class SearchPlacesAdapter extends RecyclerView.Adapter<SearchPlacesViewHolder> {

    private List<AutoCompletePlace> autoCompletePlaceList;
    /**
     * Replacing the list does not refresh the rows by itself, so the caller must notify the
     * adapter.
     */
    public void setAutoCompletePlaceList(List<AutoCompletePlace> autoCompletePlaceList) {
        this.autoCompletePlaceList = autoCompletePlaceList;
    }

    @Override
    public SearchPlacesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_location_list,parent,false);
        return new SearchPlacesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchPlacesViewHolder holder, int position) {
    holder.populatePlaces(autoCompletePlaceList.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return autoCompletePlaceList.size();
    }
}
