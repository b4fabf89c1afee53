/*
 * Shows nearby cabs for an outstation trip as RecyclerView rows. It inflates
 * outstation_cab_list_item, gives each holder the adapter's listener and context, and binds the
 * Nearby item at each position. The row actions come back through CabListSelectedListener.
 */
package com.eldetec.oorcab.user.adapter.outstation.cablist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.outstation.cablist.viewholder.OutstationCabListViewHolder;
import com.eldetec.oorcab.user.models.Nearby;

import java.util.List;

public class OutStationcabListAdapter extends RecyclerView.Adapter<OutstationCabListViewHolder> {

    private Context context;
    private CabListSelectedListener listener;
    private List<Nearby> cablist;
    private int selectedPos=-1;


    public OutStationcabListAdapter(Context context, List<Nearby> cablist) {
        this.context = context;
        this.cablist = cablist;
    }

    /**
     * This replaces the list and rebinds every row. The new listener reaches only holders created
     * after this call.
     */
    public void setCabList(List<Nearby> cabModels, CabListSelectedListener listener) {
        this.cablist = cabModels;
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public OutstationCabListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.outstation_cab_list_item, parent, false);
        return new OutstationCabListViewHolder(view,listener,context);
    }

    @Override
    public void onBindViewHolder(OutstationCabListViewHolder holder, int position) {

        holder.bind(cablist.get(position), context);

    }

    @Override
    public int getItemCount() {
        return cablist.size();
    }

    public List<Nearby> getAll(){
        return cablist;
    }


    /**
     * Callbacks that a cab row raises to select a cab, open its fare breakup, book it with a
     * local-cab flag, or cancel it.
     */
    public interface CabListSelectedListener {
        void cabitemSelected(int position);
        void viewfarebreakupSelected(int position);
        void bookCab(Nearby outstationcabmodel, int position, boolean isLocalCab);
        void cancelCab(Nearby outstationcabmodel);
    }
}
