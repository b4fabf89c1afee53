/*
 * Spinner adapter that shows a fixed String array of rental hour labels, one rental_spinner_item
 * row per element, with each string used as is.
 */
package com.eldetec.oorcab.user.adapter.rental;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eldetec.oorcab.user.R;

public class RentalhrsAdapter extends BaseAdapter {
    Context context;
    String[] hrs;
    LayoutInflater inflter;

    public RentalhrsAdapter(Context applicationContext, String[] hours) {
        this.context = applicationContext;
        this.hrs = hours;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return hrs.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, so a selected position has to be mapped back to the
        // hours array by the caller.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Inflates a new row on each call, for both the closed spinner and its dropdown, without
        // reusing the passed view.
        view = inflter.inflate(R.layout.rental_spinner_item, null);
        TextView names = view.findViewById(R.id.tvCabtype);
        names.setText(hrs[i]);
        return view;
    }
}
