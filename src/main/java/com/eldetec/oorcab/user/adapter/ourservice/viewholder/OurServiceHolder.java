/*
 * Binds one travel-service choice to a list row and decides what a tap on that row does.
 * setService copies the model's selected flag to the row's pressed state, shows the service name,
 * and reads a city code from the default shared preferences. When no city code is stored,
 * serviceenableView recolours the row, and for any service other than quick trip it marks that
 * service selected, sets MainActivity.isOutStationSelected and saves the choice. A tap passes
 * quick trip and outstation to the listener, blocks quick trip while no city code exists, and
 * answers any other service with a toast.
 */
package com.eldetec.oorcab.user.adapter.ourservice.viewholder;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.adapter.ourservice.OurServiceAdapter;
import com.eldetec.oorcab.user.models.OurServices;
import com.facebook.FacebookSdk;

public class OurServiceHolder extends RecyclerView.ViewHolder {
    private TextView serviceName;
    private boolean isSelected;
    private OurServiceAdapter.ServiceSelectedListener listener;
    private LinearLayout serviceLay;
    private Context context;

    public OurServiceHolder(View itemView, OurServiceAdapter.ServiceSelectedListener listener, Context context) {
        super(itemView);
        this.listener = listener;
        this.context = context;
        this.serviceName = itemView.findViewById(R.id.service_name);
        serviceLay = itemView.findViewById(R.id.service_lay);
    }

    /**
     * The listener passed here replaces the one given to the constructor, and the click handler
     * uses this parameter, so a tap reports the listener and position from the most recent bind.
     */
    public void setService(OurServices ourServices, OurServiceAdapter.ServiceSelectedListener listener, int position) {
        this.listener = listener;
        isSelected = ourServices.isSelected();
        serviceLay.setPressed(isSelected);
        serviceName.setText(ourServices.getServiceName());
        // The city code is read once per bind and captured by the click handler, so a city code
        // saved later changes tap behaviour only after the row is bound again.
        String citycode= PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).getString("CITYCODEKEY", null);
        Log.e("citystatecode_service",citycode+" =");
        // Without a city code only outstation rides are available
        if(citycode==null){
            serviceenableView(ourServices,ourServices.getServiceName(),serviceName);
        }
        serviceLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(citycode==null && ourServices.getServiceName().equalsIgnoreCase(context.getString(R.string.quick_trip))){
                    Toast.makeText(context,"You can only book the outstation ride",Toast.LENGTH_SHORT).show();
                }
                else {

                    if (ourServices.getServiceName().equalsIgnoreCase(context.getString(R.string.quick_trip)) || ourServices.getServiceName().equalsIgnoreCase(context.getString(R.string.outstation))) {
                        listener.serviceSelected(ourServices, position);
                    } else {
                        // Any other service is only shown as unpressed; the model's own selected
                        // flag is left as it was.
                        isSelected = false;
                        serviceLay.setPressed(isSelected);
                        Toast.makeText(context, "Under Process", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Quick trip only gets black text, and every other name is treated as the outstation choice
     * and selected automatically. The flag and the name are written to the "ah_firebase"
     * preferences with apply, which finishes the write in the background.
     */
    private void serviceenableView(OurServices ourServices,String servicename,TextView serviceName) {

        if (servicename.equalsIgnoreCase(context.getString(R.string.quick_trip))) {
            serviceName.setTextColor(context.getResources().getColor(R.color.oor_black));
        }else {
            serviceName.setTextColor(context.getResources().getColor(R.color.oor_text));
            ourServices.setSelected(true);
            isSelected =  ourServices.isSelected();
            serviceLay.setPressed(isSelected);
            MainActivity.isOutStationSelected=true;

            SharedPreferences.Editor stationEditor = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", 0).edit();
            stationEditor.putBoolean("serviceSelected",ourServices.isSelected());
            stationEditor.putString("serviceName",servicename);
            stationEditor.apply();
        }

    }
}
