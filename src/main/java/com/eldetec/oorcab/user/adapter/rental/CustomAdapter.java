/*
 * Spinner adapter that shows each element of a raw ArrayList as text, using its toString, in the
 * rental_spinner_item layout; the count is the list size.
 */
package com.eldetec.oorcab.user.adapter.rental;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldetec.oorcab.user.R;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {
    Context context;
    int[] flags;
    ArrayList countryNames;
    LayoutInflater inflter;

    public CustomAdapter(Context applicationContext, ArrayList countryNames) {
        this.context = applicationContext;
        this.countryNames = countryNames;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return countryNames.size();
    }

    /**
     * Together with getItemId, this returns a fixed value for every position, so callers must map
     * a selected position back to their own list.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A fresh row is inflated on each call instead of reusing the passed view, and with a null
        // parent the layout's root layout params are not applied.
        view = inflter.inflate(R.layout.rental_spinner_item, null);
        TextView names = view.findViewById(R.id.tvCabtype);
        names.setText(countryNames.get(i).toString());
        return view;
    }
}
