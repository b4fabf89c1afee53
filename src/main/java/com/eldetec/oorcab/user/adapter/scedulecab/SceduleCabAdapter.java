/*
 * Shows cab-type names as a row of labels and keeps one of them highlighted. The caller supplies
 * the list together with an initial position. Until the user taps, the row at that position is
 * highlighted and reported to CabnameClickListener while binding; after a tap, the tapped row
 * takes over. Each selection change redraws every row, so the previous highlight is cleared.
 */
package com.eldetec.oorcab.user.adapter.scedulecab;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.scedulecab.viewHolder.ScheduleCabHolder;
import com.eldetec.oorcab.user.models.CabName;

import java.io.IOException;
import java.util.List;

public class SceduleCabAdapter extends RecyclerView.Adapter<ScheduleCabHolder>
{
    private List<CabName> data;
    private CabnameClickListener listener;
    /**
     * -1 means no row has been highlighted yet; once set, it only changes when a row is tapped.
     */
    private int mSelectedItem=-1;
    private String booklater=null;
    /**
     * Position highlighted automatically before any tap; if it lies outside the list, no row is
     * highlighted until one is tapped.
     */
    private int pos;
    private boolean schedule,scheduleapicall;
    CabnameClickListener cabnameClickListener;

    OnItemClickList onItemClickList;

    /**
     * Only stores the values and does not notify, so the caller must trigger a redraw for the new
     * list to appear.
     */
    public void setCabNameList(List<CabName> cabNameList,int pos,boolean schedule,boolean scheduleapicall,String booklater)
    {
        this.data = cabNameList;
        this.pos=pos;
        this.schedule=schedule;
        this.scheduleapicall=scheduleapicall;
        this.booklater=booklater;
        Log.e("schedule_pos", ""+pos+schedule);
    }

    public void setListener(CabnameClickListener listener)
    {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ScheduleCabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cab_name_adapter, parent, false);
        return new ScheduleCabHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleCabHolder holder, int position)
    {
        CabName cabName = data.get(position);
            holder.setCabName(cabName);
               // The handler is set afresh on each bind so a recycled label reports the cab it
               // currently shows. The position passed to listeners is the bind-time value, while
               // the highlight uses the adapter position read at tap time.
               holder.tvCabname.setOnClickListener(v -> {
                mSelectedItem=holder.getAdapterPosition();

                   if(listener!=null) {
                       Log.e("schedule_pos_2", ""+mSelectedItem);
                       listener.onCabnameClicked(cabName,false,position);
                   }
                notifyDataSetChanged();

                   if(onItemClickList!=null) {
                     try {
                       Log.e("schedule_pos_3", cabName.getIcon());

                            onItemClickList.onItemClick(position);

                     } catch (IOException e) {
                         e.printStackTrace();
                     }
                   }

               });

        // Read after setCabName so the underline is applied to the text just bound.
        String label = holder.tvCabname.getText().toString();
        Log.e("schedule_pos_1", pos+" pos="+position+" ="+mSelectedItem);

// Example: with pos 2, binding row 2 finds mSelectedItem at -1, highlights the label, stores 2 and
// calls the listener with scheduleapicall. Later binds of row 2 take the else branch and do not
// call the listener again.
if(mSelectedItem==-1) {
    if (position==pos)  {
            holder.tvCabname.setTextColor(Color.parseColor("#007e95"));
            setUnderline(true, label,holder.tvCabname);
        mSelectedItem=holder.getAdapterPosition();
        if(listener!=null) {
            Log.e("schedule_pos_5", cabName.getIcon());
            listener.onCabnameClicked(cabName,scheduleapicall,position);
        }
    } else {
        holder.tvCabname.setTextColor(Color.parseColor("#828282"));
        setUnderline(false, label, holder.tvCabname);
    }
}
else {
    if (position==mSelectedItem)  {
        holder.tvCabname.setTextColor(Color.parseColor("#007e95"));
        setUnderline(true, label, holder.tvCabname);

        Log.e("schedule_pos_selected",cabName.getCabtype());

    } else {
        holder.tvCabname.setTextColor(Color.parseColor("#828282"));
        setUnderline(false, label, holder.tvCabname);
        Log.e("schedule_pos_un_select",cabName.getCabtype());
    }

}
    }
    /**
     * Always replaces the text with a fresh SpannableString. The unselected case uses an empty
     * span, so an underline left from a recycled row's earlier selection disappears.
     */
    private void setUnderline(boolean status, String label,TextView tv) {
        if (status) {
            SpannableString spanString = new SpannableString(label);
            spanString.setSpan(new UnderlineSpan(), 0, label.length(), 0);
            tv.setText(spanString);
        } else
            {
            SpannableString spanString = new SpannableString(label);
            spanString.setSpan(new UnderlineSpan(), 0, 0, 0);
            tv.setText(spanString);
        }
    }

    @Override
    public int getItemCount()
    {
        if(data!=null)
            return data.size();

        else
            return 0;
    }

    public interface CabnameClickListener
    {
        /**
         * isShedule is false for taps and carries scheduleapicall for the automatic first
         * highlight.
         */
        void onCabnameClicked(CabName cabName,boolean isShedule,int post);
    }

    public interface OnItemClickList{
        /**
         * May throw IOException; the tap handler catches it and only prints the trace.
         */
        void onItemClick(int pos) throws IOException;
    }

}
