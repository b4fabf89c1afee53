/*
 * Shows cab preference filters as radio-button rows in a RecyclerView and reports which one is
 * chosen. Each bind passes the whole list to its holder, so a tap can clear the other entries'
 * flags. The list is held in a static field, so getSelected reads the list of whichever adapter
 * was constructed or given data last, across all instances.
 */
package com.eldetec.oorcab.user.adapter.outstation.cabfilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.outstation.cabfilter.viewholder.CabPreferenceViewHolder;
import com.eldetec.oorcab.user.models.CabModelFilter;

import java.util.ArrayList;

public class CabPreferenceSelecionAdapter extends RecyclerView.Adapter<CabPreferenceViewHolder> {

    private Context context;
    private CabPreferenceSelectedListener listener;
    /**
     * Static field: each constructor call or setCabPreferences call replaces the list for every
     * instance and for the static getSelected.
     */
    private static ArrayList<CabModelFilter> cabfilterprefereces;

    public CabPreferenceSelecionAdapter(Context context, ArrayList<CabModelFilter> cabfilterprefereces) {
        this.context = context;
        this.cabfilterprefereces = cabfilterprefereces;
    }

    /**
     * Call this before the rows are created. onCreateViewHolder gives each new holder the listener
     * that is current at that moment, so holders created earlier keep the old listener, which may
     * be null.
     */
    public void setCabPreferences(ArrayList<CabModelFilter> cabfilterprefereces, CabPreferenceSelectedListener listener) {
        this.cabfilterprefereces = cabfilterprefereces;
        this.listener = listener;
        notifyDataSetChanged();
    }

    @Override
    public CabPreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cab_preference_list_item, parent, false);
        return new CabPreferenceViewHolder(view, listener, context);
    }

    @Override
    public void onBindViewHolder(CabPreferenceViewHolder holder, int position) {
        holder.bind(cabfilterprefereces.get(position), context, cabfilterprefereces);
    }

    @Override
    public int getItemCount() {
        return cabfilterprefereces.size();
    }

    public ArrayList<CabModelFilter> getAll() {
        return cabfilterprefereces;
    }

    /**
     * Returns the id of the last selected entry in list order, or 0 when the list is empty or
     * nothing is selected. For example, with ids 3 and 5 and only 5 selected, the result is 5.
     */
    public static int getSelected() {
        int selectpreferenceID = 0;
        for (int i = 0; i < cabfilterprefereces.size(); i++) {
            if (cabfilterprefereces.get(i).getSelected()) {
                selectpreferenceID = cabfilterprefereces.get(i).getId();
            }
        }
        return selectpreferenceID;
    }

    public interface CabPreferenceSelectedListener {
        void cabpreferenceitemSelected(ArrayList<CabModelFilter> cabfilterprefereces, int preferenceposition);
    }
}
