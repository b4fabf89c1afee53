/*
 * Lists a user's ticket history in design_my_ticket_history rows, at most five entries, with no
 * click handling. setMyTicket replaces the list by reference and refreshes all rows, and
 * MyTicketHistoryHolder fills each row.
 */
package com.eldetec.oorcab.user.adapter.generalFeedback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.generalFeedback.viewHolder.MyTicketHistoryHolder;
import com.eldetec.oorcab.user.models.MyTicketHistoryData;

import java.util.List;

public class MyTicketHistoryAdapter extends RecyclerView.Adapter<MyTicketHistoryHolder> {
    private List<MyTicketHistoryData> myTicketList;

    public void setMyTicket(List<MyTicketHistoryData> myTicketHistoryData){
        myTicketList = myTicketHistoryData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows; otherwise the count is the smaller of size and five, so only
        // the first five entries are ever bound.
        return  myTicketList != null ? ((myTicketList.size()>5)?5:myTicketList.size()) : 0;
    }

    @Override
    public MyTicketHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.design_my_ticket_history, parent, false);
        return new MyTicketHistoryHolder(v);
    }



    @Override
    public void onBindViewHolder(MyTicketHistoryHolder holder, int position) {
        for (int i = 0; i < myTicketList.size(); i++) {
            holder.setMyTicketHistory(myTicketList.get(position));
        }
    }
}
