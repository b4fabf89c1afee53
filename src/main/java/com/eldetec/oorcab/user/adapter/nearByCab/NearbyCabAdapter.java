/*
 * Lists nearby vehicles from NearbyCab's prime list in a RecyclerView with a single toggled
 * selection. A tap selects or clears the row, rebinds every row, and then calls onItemClickList
 * with the row's bind position. Styling depends on the change flag. When it is false, the selected
 * row is drawn in teal and the others in black, and every bound row calls the holder's
 * onCabClicked. setCabType must run before the RecyclerView counts or binds rows, because
 * nearByCabs and context are read without null checks.
 */
package com.eldetec.oorcab.user.adapter.nearByCab;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.nearByCab.viewHolder.NearbyCabHolder;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;

import java.io.IOException;

public class NearbyCabAdapter extends RecyclerView.Adapter<NearbyCabHolder> {

    private NearbyCab nearByCabs;
    private String type;
    private String cabicon;
    private CabTypeListItemClickListener listener;
    private int mSelectedItem = -1;
    private Context context;
    private boolean change = false;
    OnItemClickList onItemClickList;

    public NearbyCabAdapter() {
    }

    /**
     * Stores the data and context only. Call notifyDataSetChanged afterwards for rows to reflect
     * them.
     */
    public void setCabType(NearbyCab nearByCabs, String cabicon, String type, Context context) {
        this.nearByCabs = nearByCabs;
        this.cabicon = cabicon;
        this.type = type;
        this.context = context;
    }

    /**
     * While true, binding skips all selection styling and onCabClicked calls, so recycled rows
     * keep whatever look their last bind gave them.
     */
    public void setChange(boolean change) {
        this.change = change;
    }

    public void setListener(CabTypeListItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public NearbyCabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nearby_cab, parent, false);
        return new NearbyCabHolder(v, listener);
    }


    @Override
    public void onBindViewHolder(@NonNull final NearbyCabHolder holder, final int position) {

        // Always reads the prime list. getItemCount returns 0 when that list is null, so no row is
        // bound against a null list.
        holder.setCabType(nearByCabs.getNearByCabs().getPrimelist().get(position), listener, cabicon, position, mSelectedItem);
        holder.cvCab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hidden selected overlay means the row was drawn unselected, so the tap selects
                // it. A second tap on the selected row clears the selection to -1.
                if (holder.selected_framelay.getVisibility() == View.GONE) {
                    mSelectedItem = holder.getAdapterPosition();
                } else {
                    mSelectedItem = -1;
                }
                notifyDataSetChanged();
                if (onItemClickList != null) {
                    try {
                        // Passes the position captured at bind time rather than the adapter
                        // position stored in mSelectedItem.
                        onItemClickList.onItemClick(position);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        if (!change) {
            if (position == mSelectedItem) {


                // Both background layers are set and toggled on every bind, because a recycled
                // holder may still show the opposite state.
                holder.Flbgclicked.setBackgroundResource(R.drawable.indigo_selected_bg);

                holder.Flbg.setVisibility(View.GONE);


                holder.Flbgclicked.setVisibility(View.VISIBLE);
                holder.selected_framelay.setVisibility(View.VISIBLE);
                holder.tvRatting.setVisibility(View.VISIBLE);

                holder.tvCabtype.setBackground(context.getResources().getDrawable(R.drawable.bg_ok_btn));
                holder.tvModel.setTextColor(Color.parseColor("#0e97b0"));
                holder.tvRs.setTextColor(Color.parseColor("#0e97b0"));
                holder.tvmin.setTextColor(Color.parseColor("#0e97b0"));
                holder.tvamount.setTextColor(Color.parseColor("#0e97b0"));
                holder.tvMinute.setTextColor(Color.parseColor("#0e97b0"));

                // The selected branch and the unselected branch both notify the holder, so every
                // bound row calls onCabClicked while change is false.
                holder.onCabClicked();
            } else {

                holder.Flbg.setVisibility(View.VISIBLE);
                holder.Flbgclicked.setVisibility(View.GONE);

                holder.Flbg.setBackgroundResource(R.drawable.indigo_bg);
                holder.selected_framelay.setVisibility(View.GONE);
                holder.itemView.setBackgroundColor(Color.WHITE);


                holder.tvCabtype.setBackground(context.getResources().getDrawable(R.drawable.bg_cancel_btn));
                holder.tvModel.setTextColor(Color.parseColor("#000000"));
                holder.tvRs.setTextColor(Color.parseColor("#000000"));
                holder.tvmin.setTextColor(Color.parseColor("#000000"));
                holder.tvamount.setTextColor(Color.parseColor("#000000"));
                holder.tvMinute.setTextColor(Color.parseColor("#000000"));
                holder.tvRatting.setVisibility(View.VISIBLE);

                holder.onCabClicked();
            }
        }

    }

    @Override
    public int getItemCount() {
        if (nearByCabs.getNearByCabs().getPrimelist() != null)
            return nearByCabs.getNearByCabs().getPrimelist().size();
        else
            return 0;
    }

    public interface CabTypeListItemClickListener {
        void onNearbyCabClicked(Nearby nearbyCabs, int position);
    }

    public interface OnItemClickList {
        void onItemClick(int position) throws IOException;
    }
}
