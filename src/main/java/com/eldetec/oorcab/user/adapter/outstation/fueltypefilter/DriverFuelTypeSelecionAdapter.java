/*
 * Lists FuelType entries as checkbox rows, reusing the driver language row layout, and exposes
 * static helpers that report which entries are checked. The list is static, shared by every
 * instance and read by DriverFuelTypeViewHolder after each toggle. setFueltypes swaps the list and
 * the listener together and rebinds all rows.
 */
package com.eldetec.oorcab.user.adapter.outstation.fueltypefilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.outstation.fueltypefilter.viewholder.DriverFuelTypeViewHolder;
import com.eldetec.oorcab.user.models.FuelType;

import java.util.ArrayList;

public class DriverFuelTypeSelecionAdapter extends RecyclerView.Adapter<DriverFuelTypeViewHolder> {
    private Context context;
    public static ArrayList<FuelType> fueltypes;
    private FuelTypeSelectedListener listener;

    public DriverFuelTypeSelecionAdapter(Context context, ArrayList<FuelType> fueltypes) {
        this.context = context;
        this.fueltypes = fueltypes;

    }

    public void setFueltypes(ArrayList<FuelType> fueltypes, FuelTypeSelectedListener fuelTypeSelectedListener) {
        ArrayList<FuelType> list = new ArrayList<>();
        this.fueltypes = fueltypes;
        this.listener = fuelTypeSelectedListener;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DriverFuelTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.driver_language_list_item, parent, false);
        return new DriverFuelTypeViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull DriverFuelTypeViewHolder holder, int position) {
        holder.bind(fueltypes.get(position), fueltypes);
    }

    @Override
    public int getItemCount() {
        return fueltypes.size();
    }

    public ArrayList<FuelType> getAll() {
        return fueltypes;
    }

    /**
     * Returns a new list of the checked entries in list order, or an empty list when none is
     * checked.
     */
    public static ArrayList<FuelType> getSelected() {
        ArrayList<FuelType> list = new ArrayList<>();
        for (int i = 0; i < fueltypes.size(); i++) {
            if (fueltypes.get(i).getSelected()) {
                list.add(fueltypes.get(i));
            }
        }
        return list;
    }

    /**
     * Builds a bracketed, comma-separated id string from the checked entries: ids 2 and 5 give
     * "[2,5]", and no checked entry gives an empty string. getSelected builds a fresh list on each
     * call, so the loop rescans the shared list once per access.
     */
    public static String getSelectedID() {
        String selectedLanguage = "";
        if (getSelected().size() > 0) {
            String[] languageID = new String[getSelected().size()];
            for (int i = 0; i < getSelected().size(); i++) {
                languageID[i] = String.valueOf(getSelected().get(i).getId());
            }
            selectedLanguage = "[" + String.join(",", languageID) + "]";
        }
        return selectedLanguage;
    }

    public interface FuelTypeSelectedListener {
        void fuelTypeSelected(ArrayList<FuelType> fueltypes);
    }

}
