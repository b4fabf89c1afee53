/*
 * Lists nearby vehicles of a single category in a RecyclerView and tracks one selected row. The
 * data source is the first non-null list inside NearbyCab, checked in a fixed order, and both
 * binding and counting use that list. A tap toggles the selection, rebinds every row through
 * notifyDataSetChanged, and then calls onItemClickList. Rebinding restyles the selected row in
 * teal and the others in black. It also calls the holder's onCabClicked for the selected row, or
 * for every row while nothing is selected. setCabType must run before the RecyclerView asks for a
 * count, because nearByCabs and context are read without null checks.
 */
package com.eldetec.oorcab.user.adapter.nearByCab;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.nearByCab.viewHolder.NearbyAutoHolder;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;

import java.io.IOException;

public class NearbyAutoAdpter extends RecyclerView.Adapter<NearbyAutoHolder> {

    private NearbyCab nearByCabs;
    private String type;
    private String cabicon;
    private int pos;
    private AutoCabTypeListItemClickListener listener;
    /**
     * Adapter position of the highlighted row. The value -1 means no row is selected.
     */
    private int mSelectedItem = -1;
    private Context context;
    private NearbyAutoAdpter nearbyAutoAdpter;
    private boolean change = false;
    /**
     * Package-private with no setter in this class, so it stays null, and taps skip the callback,
     * unless assigned directly.
     */
    OnItemClickList onItemClickList;


    public NearbyAutoAdpter() {
    }

    /**
     * Stores the data and the context used for drawables at bind time. Nothing is redrawn until
     * the RecyclerView is notified.
     */
    public void setCabType(NearbyCab nearByCabs, String cabicon, String type, int pos, Context context) {
        this.nearByCabs = nearByCabs;
        this.cabicon = cabicon;
        this.type = type;
        this.pos = pos;
        this.context = context;
    }

    public void setListener(AutoCabTypeListItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns -1 when no row is selected.
     */
    public int getSelectedPosition() {
        return mSelectedItem;
    }

    @NonNull
    @Override
    public NearbyAutoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_cab, parent, false);
        // Each holder captures the listener present at creation time, so a later setListener
        // reaches only holders created afterwards and the argument passed on each bind.
        return new NearbyAutoHolder(v, listener);
    }


    @Override
    public void onBindViewHolder(@NonNull final NearbyAutoHolder holder, final int position) {

        // The first non-null list wins. For example, if the cab list is null and the auto list
        // holds 3 entries, rows 0 to 2 bind auto entries even when later lists also have data. An
        // empty winning list skips setCabType, but the styling below still runs.
        if (nearByCabs.getNearByCabs().getCabListlist() != null) {
            if (!nearByCabs.getNearByCabs().getCabListlist().isEmpty()) {
                holder.setCabType(nearByCabs.getNearByCabs().getCabListlist().get(position), listener, cabicon, position, mSelectedItem);
            }
        } else if (nearByCabs.getNearByCabs().getAutolist() != null) {
            if (!nearByCabs.getNearByCabs().getAutolist().isEmpty()) {
                holder.setCabType(nearByCabs.getNearByCabs().getAutolist().get(position), listener, cabicon, position, mSelectedItem);
            }
        } else if (nearByCabs.getNearByCabs().getMicrolist() != null) {
            if (!nearByCabs.getNearByCabs().getMicrolist().isEmpty()) {
                holder.setCabType(nearByCabs.getNearByCabs().getMicrolist().get(position), listener, cabicon, position, mSelectedItem);
            }
        } else if (nearByCabs.getNearByCabs().getPrimelist() != null) {
            if (!nearByCabs.getNearByCabs().getPrimelist().isEmpty()) {
                holder.setCabType(nearByCabs.getNearByCabs().getPrimelist().get(position), listener, cabicon, position, mSelectedItem);
            }
        } else if (nearByCabs.getNearByCabs().getSedanlist() != null) {
            if (!nearByCabs.getNearByCabs().getSedanlist().isEmpty()) {
                holder.setCabType(nearByCabs.getNearByCabs().getSedanlist().get(position), listener, cabicon, position, mSelectedItem);
            }
        } else if (nearByCabs.getNearByCabs().getBikelist() != null) {
            if (!nearByCabs.getNearByCabs().getBikelist().isEmpty()) {
                holder.setCabType(nearByCabs.getNearByCabs().getBikelist().get(position), listener, cabicon, position, mSelectedItem);
            }
        } else if (nearByCabs.getNearByCabs().getBikeTestList() != null) {
            if (!nearByCabs.getNearByCabs().getBikeTestList().isEmpty()) {
                holder.setCabType(nearByCabs.getNearByCabs().getBikeTestList().get(position), listener, cabicon, position, mSelectedItem);
            }
        }else if (nearByCabs.getNearByCabs().getMiniList() != null) {
            if (!nearByCabs.getNearByCabs().getMiniList().isEmpty()) {
                holder.setCabType(nearByCabs.getNearByCabs().getMiniList().get(position), listener, cabicon, position, mSelectedItem);
            }
        }


        holder.cvCab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hidden selected overlay means this row was drawn unselected, so the tap
                // selects it. Tapping the selected row again resets the selection to -1.
                if (holder.selected_framelay.getVisibility() == View.GONE) {
                    mSelectedItem = holder.getAdapterPosition();
                } else {
                    mSelectedItem = -1;
                }
                // A full rebind is needed because the previously selected row must also be redrawn
                // as unselected.
                notifyDataSetChanged();

                if (onItemClickList != null) {

                    try {
                        // The callback gets the position captured when this row was bound, not the
                        // adapter position read above. The two differ only if rows shifted without
                        // a rebind.
                        onItemClickList.onItemClick(position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Logs each bound position next to the current selection.
        Log.e("Position", position + " = " + mSelectedItem);

        // Only the row whose bind position equals mSelectedItem is drawn as selected. With
        // mSelectedItem at -1, every row takes the else branch.
        if (position == mSelectedItem) {


            holder.Flbgclicked.setBackgroundResource(R.drawable.indigo_selected_bg);


            holder.framelay.setVisibility(View.GONE);

            holder.selected_framelay.setVisibility(View.VISIBLE);
            holder.tvRatting.setVisibility(View.VISIBLE);

            holder.tvCabtype.setBackground(context.getResources().getDrawable(R.drawable.bg_ok_btn));
            holder.tvModel.setTextColor(Color.parseColor("#0e97b0"));
            holder.tvRs.setTextColor(Color.parseColor("#0e97b0"));
            holder.tvmin.setTextColor(Color.parseColor("#0e97b0"));
            holder.tvamount.setTextColor(Color.parseColor("#0e97b0"));
            holder.tvMinute.setTextColor(Color.parseColor("#0e97b0"));
            holder.tvRs1.setTextColor(Color.parseColor("#0e97b0"));
            holder.tvmin1.setTextColor(Color.parseColor("#0e97b0"));
            holder.tvComma1.setTextColor(Color.parseColor("#0e97b0"));
            holder.tvOfferAmount.setTextColor(Color.parseColor("#0e97b0"));
            holder.tvMinute1.setTextColor(Color.parseColor("#0e97b0"));


            // Reports the selected row to the holder on every rebind, not only on the tap that
            // selected it.
            holder.onCabClicked();
        } else {

            // These resets matter because holders are recycled and may still carry the selected
            // look from an earlier row.
            holder.framelay.setVisibility(View.VISIBLE);
            holder.selected_framelay.setVisibility(View.GONE);
            holder.Flbg.setBackgroundResource(R.drawable.indigo_bg);
            holder.itemView.setBackgroundColor(Color.WHITE);


            holder.tvCabtype.setBackground(context.getResources().getDrawable(R.drawable.bg_cancel_btn));
            holder.tvModel.setTextColor(Color.parseColor("#000000"));
            holder.tvRs.setTextColor(Color.parseColor("#000000"));
            holder.tvmin.setTextColor(Color.parseColor("#000000"));
            holder.tvamount.setTextColor(Color.parseColor("#000000"));
            holder.tvMinute.setTextColor(Color.parseColor("#000000"));
            holder.tvRatting.setVisibility(View.VISIBLE);

            holder.tvRs1.setTextColor(Color.parseColor("#000000"));
            holder.tvmin1.setTextColor(Color.parseColor("#000000"));
            holder.tvComma1.setTextColor(Color.parseColor("#000000"));
            holder.tvOfferAmount.setTextColor(Color.parseColor("#000000"));
            holder.tvMinute1.setTextColor(Color.parseColor("#000000"));



            // An unselected row reports only a cleared selection, so it cannot replace the picked cab.
            if (mSelectedItem == -1) {
                holder.onCabClicked();
            }
        }

    }


    /**
     * Does not notify, so rows keep their current look until the next rebind draws them all
     * unselected.
     */
    public void clearSelection() {
        mSelectedItem = -1;
    }

    @Override
    public int getItemCount() {
        // The lists are consulted in the same order as in onBindViewHolder.
        if (nearByCabs.getNearByCabs().getCabListlist() != null)
            return nearByCabs.getNearByCabs().getCabListlist().size();
        else if (nearByCabs.getNearByCabs().getAutolist() != null)
            return nearByCabs.getNearByCabs().getAutolist().size();
        else if (nearByCabs.getNearByCabs().getMicrolist() != null)
            return nearByCabs.getNearByCabs().getMicrolist().size();
        else if (nearByCabs.getNearByCabs().getPrimelist() != null)
            return nearByCabs.getNearByCabs().getPrimelist().size();
        else if (nearByCabs.getNearByCabs().getSedanlist() != null)
            return nearByCabs.getNearByCabs().getSedanlist().size();
        else if (nearByCabs.getNearByCabs().getBikelist() != null)
            return nearByCabs.getNearByCabs().getBikelist().size();
        else if (nearByCabs.getNearByCabs().getBikeTestList() != null)
            return nearByCabs.getNearByCabs().getBikeTestList().size();
        else if (nearByCabs.getNearByCabs().getMiniList() != null)
            return nearByCabs.getNearByCabs().getMiniList().size();
        else
            return 0;
    }

    /**
     * Receives the tapped vehicle entry and its row position. The holder receives this listener
     * when it is created and on each bind.
     */
    public interface AutoCabTypeListItemClickListener {
        void onNearbyCabClicked(Nearby cabList, int position);
    }

    /**
     * May throw IOException. The tap handler catches it and prints the stack trace, so a failure
     * does not stop the click.
     */
    public interface OnItemClickList {
        void onItemClick(int position) throws IOException;
    }
}
