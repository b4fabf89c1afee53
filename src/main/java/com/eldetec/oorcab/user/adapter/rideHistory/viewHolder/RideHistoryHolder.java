/*
 * Fills one ride-history row from a RideHistory. setRideHistory writes the trip id, pickup, cab
 * type, a reformatted date, the destination, the driver photo and a status label into views that
 * ButterKnife binds in the constructor. Rows are recycled, so each branch sets visibility in both
 * directions instead of only showing views. A tap on the card goes to onFriendClicked, which hands
 * the stored ride to the adapter's listener.
 */
package com.eldetec.oorcab.user.adapter.rideHistory.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.rideHistory.RideHistoryAdapter;
import com.eldetec.oorcab.user.models.RideHistory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RideHistoryHolder extends RecyclerView.ViewHolder
{
    /**
     * Taken from the row view and used as the Glide request context.
     */
    private Context context;
    @BindView(R.id.tvSource)
    TextView tvSource;
    @BindView(R.id.tvDestination)
    TextView tvDestination;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvCabType)
    TextView tvCabType;
    @BindView(R.id.tvBookid)
    TextView tvBookid;
    @BindView(R.id.llridehistory)
    LinearLayout llridehistory;

    @BindView(R.id.ivCanceled)
    LinearLayout ivCanceled;

    @BindView(R.id.ivProfilepic)
    ImageView ivProfilepic;
    @BindView(R.id.tvCancellabel)
    TextView tvCancellabel;
    @BindView(R.id.tvCancelby)
    TextView tvCancelby;

    @BindView(R.id.tvCompleted)
    TextView tvCompleted;

    @BindView(R.id.lldest)
    LinearLayout lldest;

    @BindView(R.id.whatsapp_trip)
    LinearLayout whatsapp_trip;

    @BindView(R.id.app_trip)
    LinearLayout app_trip;

    private RideHistory rideHistory;
    private RideHistoryAdapter.RideHistoryListItemClickListener listener;

    /**
     * ButterKnife.bind must run here, before any setRideHistory call, because every annotated view
     * field is null until it does.
     */
    public RideHistoryHolder(View rideHistoryListView)
    {
        super(rideHistoryListView);
        ButterKnife.bind(this, rideHistoryListView);
        context = rideHistoryListView.getContext();
    }

    /**
     * Called on every bind; a null ride leaves all views as they were from the previous bind of
     * this recycled row.
     */
    public void setRideHistory(RideHistory rideHistory, RideHistoryAdapter.RideHistoryListItemClickListener listener)
    {
        this.rideHistory = rideHistory;
        this.listener = listener;
        if(this.rideHistory!=null){
            llridehistory.setVisibility(View.VISIBLE);
            tvBookid.setText(rideHistory.getTripid());


            tvSource.setText(rideHistory.getSource());

            // An empty pickup address switches the row to the whatsapp_trip section and hides
            // app_trip; any other value shows app_trip instead.
            if(rideHistory.getSource().isEmpty())
            {
                app_trip.setVisibility(View.GONE);
                whatsapp_trip.setVisibility(View.VISIBLE);
            }

            else
            {
                app_trip.setVisibility(View.VISIBLE);
                whatsapp_trip.setVisibility(View.GONE);
            }

            tvCabType.setText(rideHistory.getCab_type());
            // Both formats use the device locale. Input must match the pattern "yyyy-MM-dd
            // HH:mm:ss"; output is weekday, month abbreviation, day of month and 12-hour time with
            // an AM/PM marker.
            SimpleDateFormat from = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat destSdf = new SimpleDateFormat("EEE, MMM dd, hh:mm a", Locale.getDefault());
            Date when = null;
            try{
                // The date field wins over the request time. If both are null or parsing fails,
                // tvDate is left empty.
                tvDate.setText("");
                if(rideHistory.getDate()!=null){
                    when = from.parse(rideHistory.getDate());
                    tvDate.setText(destSdf.format(when));
                }else if(rideHistory.getReqTime()!=null){
                    when = from.parse(rideHistory.getReqTime());
                    tvDate.setText(destSdf.format(when));
                }
            } catch (ParseException | NullPointerException e) {
                e.printStackTrace();
            }


            // A "Package" trip hides the destination block altogether; other trip types show it.
            if(rideHistory.getTrip_type().equals("Package")){
                lldest.setVisibility(View.GONE);
            }else{
                lldest.setVisibility(View.VISIBLE);
                // The actual address is used whenever it is non-null, even if empty; only a null
                // falls back to getDestination.
                if(rideHistory.getActualaddr()==null){
                    tvDestination.setText(rideHistory.getDestination());
                }else{
                    tvDestination.setText(rideHistory.getActualaddr());
                }
            }
            // Without a driver picture the default driver image is shown.
            if(rideHistory.getDriverpic()!=null) {

                // Loads a half-size thumbnail first and scales the full image into 100x100 pixels.
                // Both the source and the resized image are cached on disk, and ic_driver fills in
                // while loading and on error.
                Glide.with(context)
                        .load(rideHistory.getDriverpic())
                        .thumbnail(0.5f)
                        .placeholder(R.drawable.ic_driver)
                        .fitCenter()
                        .override(100,100)
                        .error(R.drawable.ic_driver)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivProfilepic);
            } else {
                // Requesting a null model still goes through Glide, which replaces any picture
                // left from the row's previous ride with the ic_driver drawable.
                Glide.with(context)
                        .load((String) null)
                        .placeholder(R.drawable.ic_driver)
                        .error(R.drawable.ic_driver)
                        .into(ivProfilepic);
            }
            // The badge uses substring matching, so "USER_CANCEL", "DRIVER_CANCEL" and
            // "DRIVER_REJECT" all show it.
            if(rideHistory.getStatus().contains("CANCEL") || rideHistory.getStatus().contains("REJECT"))
            {
                ivCanceled.setVisibility(View.VISIBLE);
            }
            else {
                ivCanceled.setVisibility(View.GONE);
            }
          // Only exact status strings match the cancel cases. Those cases set text, show
          // tvCancellabel and tvCancelby, and hide tvCompleted.
          switch (rideHistory.getStatus())
          {
              case "DRIVER_CANCEL":
              case "DRIVER_REJECT":

                  tvCancellabel.setVisibility(View.VISIBLE);
                  tvCancelby.setVisibility(View.VISIBLE);
                  tvCompleted.setVisibility(View.GONE);
                  tvCancelby.setText(R.string.cancel_by_driver);
                  break;
              case "USER_CANCEL":

                  tvCancellabel.setVisibility(View.VISIBLE);
                  tvCancelby.setVisibility(View.VISIBLE);
                  tvCompleted.setVisibility(View.GONE);
                  tvCancelby.setText(R.string.cancel_by_you);

                  break;
              // Only "TRIP_END" counts as finished; the default case labels every other status as
              // an active trip.
              case "TRIP_END":

                  tvCancelby.setVisibility(View.GONE);
                  tvCancellabel.setVisibility(View.GONE);
                  tvCompleted.setVisibility(View.VISIBLE);
                  tvCompleted.setText(R.string.trip_completed);
                  break;
              default:
                  tvCancelby.setVisibility(View.GONE);
                  tvCancellabel.setVisibility(View.GONE);
                  tvCompleted.setVisibility(View.VISIBLE);
                  tvCompleted.setText(R.string.now_active_trip);
                  break;
          }

        }
    }

    /**
     * Passes whatever ride was set on the last bind; nothing is sent when the adapter had no
     * listener.
     */
    @OnClick(R.id.cvHistory)
    void onFriendClicked()
    {
        if (listener != null)
            listener.onHistoryClicked(this.rideHistory);
    }
}
