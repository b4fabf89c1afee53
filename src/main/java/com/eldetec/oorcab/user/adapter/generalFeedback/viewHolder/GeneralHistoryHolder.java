/*
 * Shows one ride-history entry as a list row. setRideHistory copies the trip id, amount and cab
 * type into text views and reformats a stored timestamp for display, and a tap on the row card
 * hands the same entry to the listener passed in with it. ButterKnife.bind in the constructor
 * fills the view fields, so binding data is only possible after construction. The entry and
 * listener are kept in fields so the click handler reports whichever entry the holder was last
 * bound to.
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
import com.eldetec.oorcab.user.adapter.generalFeedback.GeneralHistoryAdapter;
import com.eldetec.oorcab.user.models.RideHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GeneralHistoryHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvCabType)
    TextView tvCabType;
    @BindView(R.id.tvBookid)
    TextView tvBookid;
    private RideHistory rideHistory;
    private GeneralHistoryAdapter.RideHistoryListItemClickListener listener;
    private Context context;

    public GeneralHistoryHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        context = view.getContext();
    }

    /**
     * A null entry changes no view, so a reused holder keeps the previous row's text while its
     * click still reports null.
     */
    public void setRideHistory(RideHistory rideHistory, GeneralHistoryAdapter.RideHistoryListItemClickListener listener) {
        this.rideHistory = rideHistory;
        this.listener = listener;
        if (rideHistory != null) {
            tvBookid.setText(rideHistory.getTripid());
            tvAmount.setText(rideHistory.getAmount());
            tvCabType.setText(rideHistory.getCab_type());

            // Both patterns use the default locale: "HH" reads a 24-hour clock and "hh a" writes a
            // 12-hour one, so an input time of 14:05:00 shows as 02:05 PM in an English locale,
            // with weekday and month names spelled out.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat sdfDate = new SimpleDateFormat("EEE, MMM dd, hh:mm a", Locale.getDefault());
            Date reqDate;
            try {
                // getDate wins over getReqTime; when both are null the date view is left
                // untouched.
                if (rideHistory.getDate() != null) {
                    reqDate = sdf.parse(rideHistory.getDate());
                    tvDate.setText(sdfDate.format(reqDate));
                } else if (rideHistory.getReqTime() != null) {
                    reqDate = sdf.parse(rideHistory.getReqTime());
                    tvDate.setText(sdfDate.format(reqDate));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    @OnClick(R.id.cvHistory)
    void onFriendClicked() {
        // A tap before any entry is bound, or with a null listener, is ignored.
        if (listener != null)
            listener.onHistoryClicked(rideHistory);
    }
}
