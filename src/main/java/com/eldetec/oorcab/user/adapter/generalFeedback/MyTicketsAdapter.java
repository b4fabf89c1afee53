/*
 * Lists the user's tickets in design_my_tickets rows, at most five, and gives each MyTicketsHolder
 * its ticket and the shared listener for click reporting. The adapter keeps the caller's list by
 * reference; setMyTicket swaps it and rebinds every row.
 */
package com.eldetec.oorcab.user.adapter.generalFeedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.generalFeedback.viewHolder.MyTicketsHolder;
import com.eldetec.oorcab.user.models.MyTicketsData;

import java.util.List;

public class MyTicketsAdapter extends RecyclerView.Adapter<MyTicketsHolder> {
    private List<MyTicketsData> myTicketList;
    private MyTicketItemClickListener listener;

    public interface MyTicketItemClickListener {
        void onTicketClicked(MyTicketsData myTicketsData);
    }

    /**
     * Applied to rows only as they are bound, so rows already on screen keep the listener they
     * had.
     */
    public void setListener(MyTicketItemClickListener listener) {
        this.listener = listener;
    }

    public void setMyTicket(List<MyTicketsData> myTicketsData){
        myTicketList = myTicketsData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Same cap as the ticket history: with seven tickets only positions 0 to 4 are shown, and
        // a null list gives none.
        return  myTicketList != null ? ((myTicketList.size()>5)?5:myTicketList.size()) : 0;
    }

    @Override
    public MyTicketsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_my_tickets, parent, false);
        return new MyTicketsHolder(v);
    }

    @Override
    public void onBindViewHolder(MyTicketsHolder holder, int position) {
        for (int i = 0; i < myTicketList.size(); i++) {
            holder.setMyTicket(myTicketList.get(position), listener);
        }
    }
}
