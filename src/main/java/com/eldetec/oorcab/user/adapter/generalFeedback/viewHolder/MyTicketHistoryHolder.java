/*
 * Renders one entry of a ticket conversation as either a left or a right chat bubble.
 * setMyTicketHistory chooses the side from getChatSide. "left", in any case, shows the left card
 * filled from the shared AppUtils.myTicketsData ticket: its comment, description and creation
 * time, plus a fixed received status. Any other value, including null, shows the right card filled
 * from the entry's own status, author name, description and update time. The left bubble therefore
 * needs AppUtils.myTicketsData to be set before binding, and every left row shows that same
 * ticket's data.
 */
package com.eldetec.oorcab.user.adapter.generalFeedback.viewHolder;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.models.MyTicketHistoryData;
import com.eldetec.oorcab.user.utilities.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyTicketHistoryHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.cvChatLeft)
    CardView cvChatLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.cvChatRight)
    CardView cvChatRight;
    @BindView(R.id.tvStatusR)
    TextView tvStatusR;
    @BindView(R.id.tvDescR)
    TextView tvDescR;
    @BindView(R.id.tvDateR)
    TextView tvDateR;
    private MyTicketHistoryData myTicket;
    private Context context;

    public MyTicketHistoryHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        context = view.getContext();
    }

    public void setMyTicketHistory(MyTicketHistoryData myTicket) {
        this.myTicket = myTicket;
        if (myTicket != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Input is a 24-hour "yyyy-MM-dd HH:mm:ss" time; output is day-first with a 12-hour
            // clock, so 14:05:00 becomes 02:05 PM after the date.
            SimpleDateFormat sdfDate = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault());
            Date reqDate;
            try {
                if (myTicket.getChatSide() != null && myTicket.getChatSide().toLowerCase(Locale.getDefault()).equals("left")) {
                    // Both cards' visibility is set on every bind because a reused holder may
                    // still show the other side.
                    cvChatRight.setVisibility(View.GONE);
                    cvChatLeft.setVisibility(View.VISIBLE);
                    String title = context.getResources().getString(R.string.ticketCreated)+" "+
                        AppUtils.myTicketsData.getComment();
                    tvTitle.setText(title);

                    // The font tag passes through Html.fromHtml, so the received word is drawn in
                    // the given colour.
                    String status = context.getResources().getString(R.string.status)+" " +
                        "<font color=#ffc003>" + context.getResources().getString(R.string.received) + " </font> ";
                    tvStatus.setText(Html.fromHtml(status));

                    tvDesc.setText(AppUtils.myTicketsData.getDesc());
                    // Unlike the right side, the left date is not cleared first, so a null
                    // creation time keeps the previous text.
                    if (AppUtils.myTicketsData.getCreatedAt() != null) {
                        reqDate = sdf.parse(AppUtils.myTicketsData.getCreatedAt());
                        tvDate.setText(sdfDate.format(reqDate));
                    }
                } else {
                    cvChatRight.setVisibility(View.VISIBLE);
                    cvChatLeft.setVisibility(View.GONE);
                    // The text reads as the change label, then the coloured status, then the by
                    // label and the user name, each joined with a space.
                    String status = context.getResources().getString(R.string.ticketSChange) +" "+ "<font color=#ffc003>" + myTicket.getStatus() + " </font> " +
                        context.getResources().getString(R.string.by) + " " + myTicket.getMadeByUserName();

                    tvStatusR.setText(Html.fromHtml(status));
                    tvDescR.setText(myTicket.getDesc());
                    // The right bubble shows the update time; a null time leaves the date text
                    // empty.
                    tvDateR.setText("");
                    if (myTicket.getUpdatedAt() != null) {
                        reqDate = sdf.parse(myTicket.getUpdatedAt());
                        tvDateR.setText(sdfDate.format(reqDate));
                    }

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }
}
