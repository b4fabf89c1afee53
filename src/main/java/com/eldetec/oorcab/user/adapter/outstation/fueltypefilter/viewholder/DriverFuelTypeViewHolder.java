/*
 * Binds one FuelType to a checkbox and enforces the group's rule that the first list entry acts as
 * an "Any" option exclusive of the rest. Checking a non-Any entry clears the first entry. Checking
 * Any leaves only the first entry selected. Unchecking re-selects the first entry when the
 * adapter's static list has nothing else selected. After any of these branches the listener
 * receives the whole list.
 */
package com.eldetec.oorcab.user.adapter.outstation.fueltypefilter.viewholder;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.outstation.fueltypefilter.DriverFuelTypeSelecionAdapter;
import com.eldetec.oorcab.user.models.FuelType;

import java.util.ArrayList;

public class DriverFuelTypeViewHolder extends RecyclerView.ViewHolder {
    private CheckBox fueltypename;
    private DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener listener;

    public DriverFuelTypeViewHolder(@NonNull View itemView, DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener fuelTypeSelectedListener) {
        super(itemView);
        fueltypename = itemView.findViewById(R.id.languagecheck);
        this.listener = fuelTypeSelectedListener;

    }

    public void bind(FuelType fueltype, ArrayList<FuelType> fueltypes) {
        // bind the data to the UI components
        fueltypename.setText(fueltype.getName());
        // The old handler is detached before restoring the checked state, so rebinding a recycled
        // row does not fire the previous item's handler and overwrite its flags.
        fueltypename.setOnCheckedChangeListener(null);
        fueltypename.setChecked(fueltype.getSelected());

        fueltypename.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                fueltype.setSelected(isChecked);
                fueltypename.setChecked(isChecked);
                Log.e("Fuel_time", fueltype.getName() + " " + isChecked);
                // Index 0 is taken to be the Any entry; with Any, Petrol, Diesel, checking Diesel
                // sets Any's flag to false and leaves other checked entries as they were.
                if (!fueltype.getName().equalsIgnoreCase("Any") && isChecked) {
                    fueltypes.get(0).setSelected(false);
                    if (listener != null) {
                        listener.fuelTypeSelected(fueltypes);
                    }
                } else if (fueltype.getName().equalsIgnoreCase("Any") && isChecked) {
                    // Checking Any gives flags true, false, false for a three-entry list; other
                    // rows' checkboxes show this only when they are rebound.
                    for (int i = 0; i < fueltypes.size(); i++) {
                        fueltypes.get(i).setSelected(i == 0);
                    }

                    if (listener != null) {
                        listener.fuelTypeSelected(fueltypes);
                    }
                } else if (!fueltype.getName().equalsIgnoreCase("Any") && isChecked == false || fueltype.getName().equalsIgnoreCase("Any") && isChecked == false) {
                    if (DriverFuelTypeSelecionAdapter.getSelected().isEmpty()) {
                        fueltypes.get(0).setSelected(true);
                    }
                    if (listener != null) {
                        listener.fuelTypeSelected(fueltypes);
                    }
                }
            }
        });
    }
}
