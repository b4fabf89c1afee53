/*
 * Shows one scheduled trip in a row (source, optional destination, cab type, estimated cost, a
 * reformatted pickup time and a cab icon) and reports taps on the row to the adapter's listener.
 * setScheduleTrip is what the adapter calls on each bind; it stores the trip, listener and
 * position that onClicked reads later, so a tap reports whatever was bound last. Holders are
 * reused, so each view state the method touches, such as visibility and scale type, is set on
 * every bind rather than only when it changes.
 */
package com.eldetec.oorcab.user.adapter.UpcomingTrips.viewHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.UpcomingTrips.UpcomingTripAdapter;
import com.eldetec.oorcab.user.models.ScheduleTrip;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UpcomingTripHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvSource)
    TextView tvSource;
    @BindView(R.id.tvDestination)
    TextView tvDestination;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvCancelTrip)
    TextView tvCancelTrip;
    @BindView(R.id.tvEditTrip)
    TextView tvEditTrip;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.hlview)
    View hlview;
    @BindView(R.id.ivDest)
    ImageView ivDest;

    @BindView(R.id.hlview1)
    View hlview1;
    @BindView(R.id.tvEstimateCost)
    TextView tvEstimateCost;
    @BindView(R.id.tvCabtype)
    TextView tvCabtype;
    @BindView(R.id.ivCab1)
    ImageView ivCab1;

    Context context;
    private ScheduleTrip scheduleTrip;
    private UpcomingTripAdapter.scheduleTripListItemClickListener listener;
    private UpcomingTripAdapter upcomingTripAdapter;
    private DecimalFormat df = new DecimalFormat("##");
    private int pos;
    /**
     * Scale type from the layout, captured once so displaycabIcon can restore it before deciding
     * whether a cab type needs FIT_END.
     */
    private ImageView.ScaleType defaultCabScaleType;

    public UpcomingTripHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        defaultCabScaleType = ivCab1.getScaleType();
    }

    public void setScheduleTrip(final ScheduleTrip scheduleTrip, UpcomingTripAdapter.scheduleTripListItemClickListener listener, int pos) {
        this.scheduleTrip = scheduleTrip;
        this.listener = listener;
        this.pos = pos;

        if (scheduleTrip != null) {
            // Trip type "P" hides the destination text, its marker and both dividers; any other
            // type shows them. The trip type is expected to be non-null.
            if (scheduleTrip.getTrip_type().equals("P")) {
                tvDestination.setVisibility(View.GONE);
                hlview.setVisibility(View.GONE);
                hlview1.setVisibility(View.GONE);
                ivDest.setVisibility(View.GONE);

            } else {
                tvDestination.setVisibility(View.VISIBLE);
                // INVISIBLE, unlike GONE, keeps hlview's space in the layout, so the rows stay
                // spaced the same.
                hlview.setVisibility(View.INVISIBLE);
                hlview1.setVisibility(View.GONE);
                ivDest.setVisibility(View.VISIBLE);
                tvDestination.setText(scheduleTrip.getDest());
            }

            tvSource.setText(scheduleTrip.getSource());
            // The raw request time is shown first and is replaced below only if it parses.
            tvDate.setText(scheduleTrip.getReqTime());
            tvType.setText(scheduleTrip.getCabType());
            tvDestination.setText(scheduleTrip.getDest());
            // The cost goes to its string form and back to a double, then to two decimals in the
            // default locale; 12.5 shows as 12.50. A non-numeric cost throws
            // NumberFormatException.
            @SuppressLint("DefaultLocale") String formatEstcost = String.format("%.2f", Double.parseDouble(String.valueOf(scheduleTrip.getScheduleCost())));
            tvEstimateCost.setText(formatEstcost);
            tvCabtype.setText(scheduleTrip.getCabType());

            // The request time is expected as year-month-day with 24-hour time; for example 14:05
            // comes out as 02:05 PM after the short weekday, day and month in an English locale.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            Date date = null;
            try {
                date = inputFormat.parse(scheduleTrip.getReqTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Keeps the raw request time when it could not be parsed
            if (date != null) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
                Date time = new Date(date.getTime());
                tvDate.setText(dateFormat.format(date) +" "+ outputFormat.format(time));
            }

            displaycabIcon(scheduleTrip);
        }
    }

    /**
     * Picks the icon by exact, case-sensitive cab type. The five built-in types use bundled
     * drawables, and the three car types are aligned to the end with FIT_END. A null cab type
     * throws in the switch.
     */
    private void displaycabIcon(ScheduleTrip scheduleTrip) {
        String cabType = scheduleTrip.getCabType();
        ivCab1.setScaleType(defaultCabScaleType);
        switch (cabType) {
            case "AUTO":
                Glide.with(context).load(R.drawable.yellow_male_auto).into(ivCab1);
                break;
            case "BIKE":
                Glide.with(context).load(R.drawable.bike_male).into(ivCab1);
                break;
            case "MINI":
                ivCab1.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(context).load(R.drawable.mini_normal).into(ivCab1);
                break;
            case "SEDAN":
                ivCab1.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(context).load(R.drawable.sedan_normal).into(ivCab1);
                break;
            case "SUV":
                ivCab1.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(context).load(R.drawable.suv_normal).into(ivCab1);
                break;
            default:
                // Other cab types load the trip's own icon without caching
                Glide.with(context).load(scheduleTrip.getIcon()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivCab1);
                break;
        }
    }

    /**
     * Bound to the whole row; it does nothing until a listener has been passed in by a bind.
     */
    @OnClick(R.id.llUpcoming)
    void onClicked() {
       if (listener != null){
           listener.onEditPickUpClicked(scheduleTrip, pos);
       }
    }
}
