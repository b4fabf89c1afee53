/*
 * Shows one cab type name in a list row and reports taps on that name to the adapter's listener.
 * The constructor binds the views and keeps the listener, and setCabName must run before a tap so
 * the click passes the row's bound CabName rather than null.
 */
package com.eldetec.oorcab.user.adapter.scedulecab.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.scedulecab.SceduleCabAdapter;
import com.eldetec.oorcab.user.models.CabName;

public class ScheduleCabHolder extends RecyclerView.ViewHolder {
    private SceduleCabAdapter.CabnameClickListener listener;
    private CabName data;
    private Context context;
    private String cabName;

    @BindView(R.id.tvCabName)
    public
    TextView tvCabname;

    public ScheduleCabHolder(View itemView, SceduleCabAdapter.CabnameClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
        this.listener = listener;
    }

    public void setCabName(CabName trip){
        this.data = trip;
        this.cabName = trip.getCabtype();
        tvCabname.setText(data.getCabtype());
    }
    @OnClick(R.id.tvCabName)
    public void OnClickCab() {
        if(listener != null){
            // The click always passes false and 0 as the second and third arguments, whichever row
            // was tapped.
            listener.onCabnameClicked(data,false,0);
        }
    }
}
