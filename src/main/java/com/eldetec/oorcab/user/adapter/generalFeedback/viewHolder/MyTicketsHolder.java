/*
 * Shows one ticket summary as a list row. setMyTicket writes the id from getTripid, the status
 * after a label and a created-on line, and a tap on the llMyTicket layout passes the stored ticket
 * to the listener supplied with it. The ticket and listener are kept in fields, so the click
 * reports whichever ticket was last bound.
 */
package com.eldetec.oorcab.user.adapter.generalFeedback.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.generalFeedback.MyTicketsAdapter;
import com.eldetec.oorcab.user.models.MyTicketsData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyTicketsHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvTicketId)
    TextView tvTicketId;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    private MyTicketsData myTicket;
    private MyTicketsAdapter.MyTicketItemClickListener listener;
    private Context context;

    public MyTicketsHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        context = view.getContext();
    }

    public void setMyTicket(MyTicketsData myTicket, MyTicketsAdapter.MyTicketItemClickListener listener) {
        this.myTicket = myTicket;
        this.listener = listener;
        if (myTicket != null) {
            tvTicketId.setText(myTicket.getTripid());
            // The label and the status are joined without a space, so any separator has to come
            // from the resource text.
            tvStatus.setText(context.getResources().getString(R.string.status_display)+myTicket.getStatus());

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // With a 24-hour input such as 14:05:00, the output shows weekday and month names and
            // 02:05 PM in an English locale.
            SimpleDateFormat sdfDate = new SimpleDateFormat("EEE, MMM dd, hh:mm a", Locale.getDefault());
            Date reqDate;
            // Clearing first keeps a reused holder from showing the previous row's date.
            tvDate.setText("");
            try {
                // A null creation time leaves the date view empty; an unparseable one is only
                // logged.
                if (myTicket.getCreatedAt() != null) {
                    reqDate = sdf.parse(myTicket.getCreatedAt());
                    String createdOn = context.getResources().getString(R.string.createdOn) + " " +
                        sdfDate.format(reqDate);

                    tvDate.setText(createdOn);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    @OnClick(R.id.llMyTicket)
    void onTicketClicked() {
        // A null listener makes the tap do nothing.
        if (listener != null)
            listener.onTicketClicked(myTicket);
    }
}
