/*
 * Shows one cab type row with its traveller count, type name, description and icon, and highlights
 * the row when the item's selected flag is set. On click it makes the clicked position the only
 * selected item in the list passed from the adapter, then reports that item to the listener.
 * Colors change only in bind, so a highlight follows the flags the next time a row is bound.
 */
package com.eldetec.oorcab.user.adapter.outstation.cabtype.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.outstation.cabtype.OutStationcabTypeAdapter;
import com.eldetec.oorcab.user.models.Nearby;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class OutStationCabTypeViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private TextView outstation_cab_type, outstation_cab_avail, outstation_cab_model_year;
    private ImageView outstation_cab_type_image;
    private LinearLayout cabtype_lay_bg;
    public OutStationcabTypeAdapter.CabSelectedListener listener;
    private int selectedPos = -1;
    /**
     * Overwritten on every bind, but the click handler reads the list passed to bind, which
     * shadows this field inside that method.
     */
    public static List<Nearby> cabtypes;

    public OutStationCabTypeViewHolder(@NonNull View itemView, OutStationcabTypeAdapter.CabSelectedListener cabSelectedListener) {
        super(itemView);
        outstation_cab_type = itemView.findViewById(R.id.outstation_cab_type);
        outstation_cab_avail = itemView.findViewById(R.id.outstation_seat_avail);
        outstation_cab_model_year = itemView.findViewById(R.id.outstation_cab_model_year);
        outstation_cab_type_image = itemView.findViewById(R.id.outstation_cab_type_image);
        cabtype_lay_bg = itemView.findViewById(R.id.cabtype_lay_bg);
        this.context = itemView.getContext();
        this.listener = cabSelectedListener;

    }

    /**
     * The context parameter supplies the color resources; the list parameter is the one whose
     * flags the click handler rewrites.
     */
    public void bind(Nearby cabType, Context context, int position, List<Nearby> cabtypes) {
        // bind the data to the UI components
        this.cabtypes = cabtypes;
        outstation_cab_avail.setText(cabType.getTraveller_count());
        outstation_cab_type.setText(cabType.getType());
        outstation_cab_model_year.setText(cabType.getDesc());
        displaycabIcon(cabType);
        // Both branches set both the background and the text color, so a recycled row never keeps
        // the colors of the item it showed before.
        if (cabType.isSelected()) {
            cabtype_lay_bg.setBackgroundColor(context.getResources().getColor(R.color.oor_gray3));
            outstation_cab_type.setTextColor(context.getResources().getColor(R.color.oor_text));
        } else {
            cabtype_lay_bg.setBackgroundColor(context.getResources().getColor(R.color.white));
            outstation_cab_type.setTextColor(context.getResources().getColor(R.color.black));

        }
        // The click listener is replaced on every bind, so a recycled row reports the item it
        // currently shows rather than an earlier one.
        itemView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The position is read at click time from the layout
                                            // rather than from the bind argument, and the flags
                                            // change only when a listener is set; with a null
                                            // listener a click does nothing.
                                            selectedPos = getLayoutPosition();
                                            if (listener != null) {
                                                // Makes the clicked position the only selected
                                                // entry; clicking row 2 of 4 leaves the flags false,
                                                // false, true, false.
                                                for (int i = 0; i < cabtypes.size(); i++) {
                                                    cabtypes.get(i).setSelected(selectedPos == i);
                                                }
                                                // Flags the bound item even if its index in the list
                                                // differs from the layout position read above.
                                                cabType.setSelected(true);
                                                listener.cabTypeSelected(cabType);
                                            }
                                        }
                                    }

        );

    }

    /**
     * The three known type names use bundled drawables; any other type loads the item's icon
     * through Glide, showing the autoselected drawable while loading and on error.
     */
    private void displaycabIcon(Nearby nearby) {
        switch (nearby.getType()) {
            case "MINI":
                Glide.with(context).load(R.drawable.mini_normal).into(outstation_cab_type_image);
                break;
            case "SUV":
                Glide.with(context).load(R.drawable.suv_normal).into(outstation_cab_type_image);
                break;
            case "SEDAN":
                Glide.with(context).load(R.drawable.sedan_normal).into(outstation_cab_type_image);
                break;
            default:
                // Glide reports asynchronous load errors by showing the error drawable; the catch
                // covers only exceptions thrown while the request is being set up.
                try {
                    Glide.with(context).load(nearby.getIcon())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.autoselected)
                                    .error(R.drawable.autoselected))
                            .into(outstation_cab_type_image);
                } catch (Exception exception) {
                    // icon loading failures are ignored
                }
        }
    }
}
