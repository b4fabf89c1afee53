/*
 * Holds one autocomplete place for a row. ButterKnife binding runs in the constructor, and
 * populatePlaces only stores the entry without updating any view.
 */
package com.eldetec.oorcab.user.adapter.searchPlace.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.eldetec.oorcab.user.models.AutoCompletePlace;

public class SearchPlacesViewHolder extends RecyclerView.ViewHolder {

    private AutoCompletePlace info;
    public SearchPlacesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    public void populatePlaces(AutoCompletePlace info){
        this.info = info;
    }

}
