/*
 * Shows one cab preference as a radio button and turns a check change into a single-choice update
 * of the shared preference list. The changed list and the row position then go to the adapter's
 * listener.
 */
package com.eldetec.oorcab.user.adapter.outstation.cabfilter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.outstation.cabfilter.CabPreferenceSelecionAdapter;
import com.eldetec.oorcab.user.models.CabModelFilter;

import java.util.ArrayList;

public class CabPreferenceViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private RadioButton cabpreferencecheck;
    public CabPreferenceSelecionAdapter.CabPreferenceSelectedListener listener;

    public CabPreferenceViewHolder(View itemView, CabPreferenceSelecionAdapter.CabPreferenceSelectedListener listener, Context context) {
        super(itemView);
        cabpreferencecheck = itemView.findViewById(R.id.preferencecheck);
        this.context = context;
        this.listener = listener;
    }

    public void bind(CabModelFilter cabModelFilter, Context ctx, ArrayList<CabModelFilter> cabfilterprefereces) {
        cabpreferencecheck.setText(cabModelFilter.getName());
        // The old handler is removed before setChecked, so restoring a recycled row's state does
        // not fire the callback that belongs to the previously bound item.
        cabpreferencecheck.setOnCheckedChangeListener(null);
        cabpreferencecheck.setChecked(cabModelFilter.getSelected());
        cabpreferencecheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    // Single choice: only the tapped preference stays selected
                    for (int i = 0; i < cabfilterprefereces.size(); i++) {
                        // Entries are matched by id, so two entries that share an id both end up
                        // selected. Only the model flags change here; the other rows' radio
                        // buttons stay checked until they are bound again.
                        cabfilterprefereces.get(i).setSelected(cabModelFilter.getId() == cabfilterprefereces.get(i).getId());
                    }
                    listener.cabpreferenceitemSelected(cabfilterprefereces, getAdapterPosition());
                }
            }
        });

    }
}
