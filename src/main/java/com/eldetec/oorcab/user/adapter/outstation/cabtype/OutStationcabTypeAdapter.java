/*
 * Feeds a list of Nearby cab types into a RecyclerView and hands each row's binding and click
 * handling to OutStationCabTypeViewHolder. The list is held in a static field, so the constructor
 * and setCabTypes replace the list that every instance and the static getSelected read. Selection
 * flags written by the holders on click are what getSelected later scans. setCabTypes also stores
 * the click listener and rebinds every row.
 */
package com.eldetec.oorcab.user.adapter.outstation.cabtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.outstation.cabtype.viewholder.OutStationCabTypeViewHolder;
import com.eldetec.oorcab.user.models.Nearby;

import java.util.List;

public class OutStationcabTypeAdapter extends RecyclerView.Adapter<OutStationCabTypeViewHolder> {
    private Context context;
    public static List<Nearby> cabtypes;
    private CabSelectedListener listener;


    public OutStationcabTypeAdapter(Context context, List<Nearby> cabtypes) {
        this.context = context;
        this.cabtypes = cabtypes;

    }


    public void setCabTypes(List<Nearby> cabtypes, CabSelectedListener cabSelectedListener) {
        this.cabtypes = cabtypes;
        this.listener = cabSelectedListener;
        notifyDataSetChanged();
    }

    private int selectedPos = -1;

    @NonNull
    @Override
    public OutStationCabTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.outstation_cabtype_list_item, parent, false);
        // The listener is captured per holder at creation, so a holder keeps whichever listener
        // setCabTypes had stored when it was created.
        return new OutStationCabTypeViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull OutStationCabTypeViewHolder holder, int position) {
        holder.bind(cabtypes.get(position), context, position, cabtypes);
    }

    @Override
    public int getItemCount() {
        return cabtypes.size();
    }

    public List<Nearby> getAll() {
        return cabtypes;
    }

    /**
     * Scans every item and keeps the last index whose isSelected flag is true, or -1 when none is;
     * for flags false, true, true it returns 2.
     */
    public static int getSelected() {
        int position = -1;
        for (int i = 0; i < (int) cabtypes.size(); i++) {
            if (cabtypes.get(i).isSelected()) {
                position = i;
            }
        }

        return position;

    }

    public interface CabSelectedListener {
        void cabTypeSelected(Nearby cabType);
    }
}
