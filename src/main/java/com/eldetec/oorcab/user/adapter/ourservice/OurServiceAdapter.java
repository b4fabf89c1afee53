/*
 * Shows a list of OurServices in a RecyclerView, one our_service_list_item row per element. Each
 * row is an OurServiceHolder that receives its element, the current listener and its position.
 * setData swaps both the list and the listener, but it does not notify the RecyclerView, so a
 * refresh must be triggered separately.
 */
package com.eldetec.oorcab.user.adapter.ourservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.ourservice.viewholder.OurServiceHolder;
import com.eldetec.oorcab.user.models.OurServices;

import java.util.ArrayList;

public class OurServiceAdapter extends RecyclerView.Adapter<OurServiceHolder> {

    private Context context;
    private ArrayList<OurServices> ourServicesList;

    public interface ServiceSelectedListener {
        void serviceSelected(OurServices ourServices, int position);
    }

    private ServiceSelectedListener listener;

    public OurServiceAdapter(Context context, ArrayList<OurServices> ourServicesList) {
        this.context = context;
        this.ourServicesList = ourServicesList;
    }

    /**
     * Until this runs, listener is null, and holders created or bound before then receive null.
     */
    public void setData(ArrayList<OurServices> ourServicesList, ServiceSelectedListener listener) {
        this.ourServicesList = ourServicesList;
        this.listener = listener;
    }

    @Override
    public OurServiceHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
        Context context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches rows itself. The parent is passed
        // only for layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.our_service_list_item,
                parent, false);
        return new OurServiceHolder(view, listener, context);
    }

    @Override
    public void onBindViewHolder(OurServiceHolder holder, int position) {
        holder.setService(ourServicesList.get(position), listener, position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null from construction on, since size() is read with no guard.
        return this.ourServicesList.size();
    }
}
