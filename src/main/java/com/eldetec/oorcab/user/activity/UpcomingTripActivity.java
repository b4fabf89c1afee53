/*
 * Shows one scheduled ride, read from the static scheduleTrip field, and lets the user cancel it,
 * change its pickup time or open its fare breakdown. onCreate fills the views and asks the
 * presenter for the scheduling limits and for a fare estimate. The presenter answers through the
 * public on...Success and on...Failure methods, which store the limits and fare lines or rewrite
 * the cached trip list. The details stay behind a progress view until the estimate arrives or a
 * schedule call fails. Dialog buttons come back through IAlertListener with an integer code that
 * decides whether to dismiss, cancel the ride or return to MainActivity.
 */
package com.eldetec.oorcab.user.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.UpcomingTrips.UpcomingTripAdapter;
import com.eldetec.oorcab.user.fragment.FareBreakupFragment;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.models.FareBreakup;
import com.eldetec.oorcab.user.models.ScheduleItem;
import com.eldetec.oorcab.user.models.ScheduleTrip;
import com.eldetec.oorcab.user.models.ScheduledConfig;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.presenters.UpcomingPresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nucleus.factory.RequiresPresenter;

/**
 * Common details page for each ride
 */

@RequiresPresenter(UpcomingPresenter.class)
public class UpcomingTripActivity extends BaseActivity<UpcomingPresenter> implements IAlertListener, UpcomingTripAdapter.scheduleTripListItemClickListener {
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvCabtype)
    TextView tvCabtype;
    @BindView(R.id.tvSource)
    TextView tvSource;
    @BindView(R.id.tvDestination)
    TextView tvDestination;
    @BindView(R.id.ivMap)
    ImageView ivMap;
    @BindView(R.id.ivmail)
    ImageView ivmail;
    @BindView(R.id.ivProfilepic)
    ImageView ivProfilepic;
    @BindView(R.id.tvMail)
    TextView tvMail;
    @BindView(R.id.tvarrive)
    TextView tvarrive;
    @BindView(R.id.tvProfile)
    TextView tvProfile;

    @BindView(R.id.estimatefare_lay)
    LinearLayout estimatefare_lay;
    @BindView(R.id.upcomingrideProgress)
    RelativeLayout upcomingrideProgress;

    @BindView(R.id.detail_view_lay)
    LinearLayout detail_view_lay;
    User user = AccountUtils.getCurrentUser();
    /**
     * Must be set before this activity is created. When it is null, onCreate fills nothing,
     * creates no alert and leaves the progress view showing.
     */
    public static ScheduleTrip scheduleTrip;
    /**
     * Filled by ongetScheduledConfigSuccess. scheMinTime and maxTime are the limits handed to the
     * edit dialog and stay 0 until the config arrives.
     */
    private int o_scheMinTime, scheMinTime, maxTime, o_maxTime, endTime, endDuration, cabArrivedDuration, cabArrivedTime;
    private int o_endTime, o_endDuration, o_cabArrivedDuration, o_cabArrivedTime;
    private int o_hours=1, o_minutes=0;
    /**
     * Created in onCreate only when scheduleTrip is set. Every click handler and presenter
     * callback that shows a dialog uses it.
     */
    CustomAlertDialog alert;
    Calendar cMindate;
    private Context context;
    private UpcomingTripAdapter adapter;

    private ScheduleTrip editScheduleTrip;
    /**
     * Set by onEstimateSuccess and null until then. It is passed to the fare fragment as it is.
     */
    private List<FareBreakup> fareBreakups;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming);
        context = this;
        tvProfile.setText(getResources().getString(R.string.upcoming_rides));
        // Details stay hidden until hideProgress runs after the estimate or a schedule failure.
        upcomingrideProgress.setVisibility(View.VISIBLE);
        detail_view_lay.setVisibility(View.GONE);

        if (scheduleTrip != null) {
            tvCabtype.setText(scheduleTrip.getCabType());
            // The cost goes through String.valueOf and parseDouble, so any numeric value is
            // accepted. It is printed with two decimals in the default locale, e.g. 245.5 becomes
            // "245.50".
            tvCost.setText(String.format("%.2f", Double.parseDouble(String.valueOf(scheduleTrip.getScheduleCost()))));
            tvSource.setText(scheduleTrip.getSource());
            tvSource.setText(scheduleTrip.getSource());
            tvDestination.setText(scheduleTrip.getDest());
            //Cab type
            tvCabtype.setText(scheduleTrip.getCabType());

            //For load map image from url
            if (scheduleTrip.getTrip_route() != null) {
                // Loads the route image from the trip. The bundled map picture shows while it
                // loads and if it fails.
                Glide.with(this).load(scheduleTrip.getTrip_route())
                        .apply(new RequestOptions().placeholder(R.drawable.mapimage)
                                .error(R.drawable.mapimage))
                        .into(ivMap);
            }
            //to display cab type images
            displaycabIcon(scheduleTrip);
            // Converts the request time from its 24-hour form into a 12-hour form with an AM/PM
            // marker, e.g. 14:05:00 is shown as 02:05 plus the PM marker.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat timeFormat = new SimpleDateFormat("dd MMMM yyyy, hh:mm a", Locale.getDefault());
            // A parse failure is only printed, so tvDate keeps its layout text.
            try {
                if (scheduleTrip.getReqTime()!=null) {
                    Date date = sdf.parse(scheduleTrip.getReqTime());
                    String time = timeFormat.format(date);
                    tvDate.setText(time);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Package trips have no destination to show, so that row is hidden and the arrival
            // label becomes the package-details text.
            if (scheduleTrip.getTrip_type().equals("Package")) {
                tvDestination.setVisibility(View.GONE);
                tvarrive.setText(getResources().getString(R.string.yourpackagedet));
            } else {
                tvDestination.setVisibility(View.VISIBLE);
                if (scheduleTrip.getSource() == null)
                    tvDestination.setText(scheduleTrip.getDest());
                else
                    tvDestination.setText(scheduleTrip.getDest());
            }
            // This activity is the listener, so dialog buttons return to onpButton, onnButton and
            // onEditValue.
            alert = new CustomAlertDialog(this);
            alert.setAlertListener           (this);
            // The reply goes to ongetScheduledConfigSuccess, which sets the time limits the edit
            // dialog uses.
            getPresenter().getScheduledConfig(scheduleTrip.getCab_type_id(),
                    scheduleTrip.getCity_id(),
                    scheduleTrip.getPlan_id(),scheduleTrip.getState(),MainActivity.isOutStationSelected);
            // The reply goes to onEstimateSuccess, which reveals the details and stores the fare
            // lines for the breakup fragment.
            getPresenter().estimate(scheduleTrip.getCabType(),scheduleTrip.getCity(),
                    scheduleTrip.getState(),scheduleTrip.getKm(),scheduleTrip.getMin(),
                    scheduleTrip.getSourceLat(),scheduleTrip.getSourceLong(),scheduleTrip.getDestLat(),
                    scheduleTrip.getDestLong(),scheduleTrip.isSpecial_area_status(),
                    scheduleTrip.getSpl_area_id(),scheduleTrip.getSpecial_area_code(),
                    scheduleTrip.getReqTime());

        }

    }

    /**
     * To display cab type images dynamically
     *
     * @param scheduleTrip trip whose cab type decides the image
     */

    private void displaycabIcon(ScheduleTrip scheduleTrip) {
        // The listed cab types use bundled drawables. Any other type loads the trip's icon URL.
        // FIT_END is set only for MINI, SEDAN and SUV, so AUTO and BIKE keep the view's current
        // scale type.
        String cabTye = scheduleTrip.getCabType();
        switch (cabTye) {
            case "MINI"  :
                ivProfilepic.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(context).load(R.drawable.mini_normal).into(ivProfilepic);
                break;
            case "SEDAN" :
                ivProfilepic.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(context).load(R.drawable.sedan_normal).into(ivProfilepic);
                break;
            case "AUTO"  :
                Glide.with(context).load(R.drawable.yellow_male_auto).into(ivProfilepic);
                break;
            case "SUV"   :
                ivProfilepic.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(context).load(R.drawable.suv_normal).into(ivProfilepic);
                break;
            case "BIKE"  :
                Glide.with(context).load(R.drawable.bike_male).into(ivProfilepic);
                break;
            default      :
                // For unknown types the auto drawable is both the placeholder and the error image.
                Glide.with(UpcomingTripActivity.this).load(scheduleTrip.getIcon())
                        .apply(new RequestOptions().placeholder(R.drawable.yellow_male_auto)
                                .error(R.drawable.yellow_male_auto)).into(ivProfilepic);
        }
    }
    @OnClick(R.id.llSupport)
    void onClickSupport() {
        // Opens the edit dialog with type 3. The chosen time comes back through onEditValue. The
        // min and max limits are 0 if the config has not arrived yet.
        alert.edit(scheduleTrip.getId(), 3,
            scheduleTrip.getReqTime(),
                scheMinTime,
                maxTime);

    }

    /**
     * Having a listener makes the sheet clickable, so taps on it are used up here and do nothing.
     */
    @OnClick(R.id.bottom_sheet)
    void onClicklayout() {
    }

    @OnClick(R.id.estimatefare_lay)
    void onClickFareBreakup() {
        FareBreakupFragment mFareBreakupFragment = FareBreakupFragment.newInstance();
        // If the estimate has not returned yet, this passes null.
        mFareBreakupFragment.setFareBreakups(fareBreakups);
        mFareBreakupFragment.setTripStatus("DRIVER_ACCEPT");
        mFareBreakupFragment.show(getSupportFragmentManager(), "fare");

    }

    @OnClick(R.id.ivmail)
    void onClickMail() {
        // Cancel confirmation with code 4. Yes reaches onpButton and calls scheduleCancel; No
        // reaches onnButton and only dismisses.
        alert.alert_One(getResources().getString(R.string.upcoming_trip),
                getResources().getString(R.string.cancel_ride_msg),
                getResources().getString(R.string.yes_label),
                getResources().getString(R.string.no_label),
                4);

    }

    /**
     * Code 1, so pressing OK returns to MainActivity.
     */
    public void onMailSuccess() {
        alert.alert_Two(getResources().getString(R.string.invoice),
                getResources().getString(R.string.invoice_sent_mail),
                getResources().getString(R.string.ok_alert_pbtn), 1,
                context);
    }

    /**
     * Shows the invoice try-again message with code 1. The errorMsg argument is not shown.
     */
    public void onFailure(String errorMsg) {
        alert.alert_Two(getResources().getString(R.string.invoice),
                getResources().getString(R.string.tryagain),
                getResources().getString(R.string.ok_alert_pbtn), 1,
                context);
    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onpButton(DialogInterface dialog, int button) {
        // Codes 1 and 2, used after a successful cancel or edit, return to MainActivity. Code 4
        // sends the cancel request. Code 3 only dismisses. Any other code leaves the dialog open.
        if(button ==1) {
            dialog.dismiss();
            changeActivity(MainActivity.class);

        } else if(button ==4) {
            dialog.dismiss();
            getPresenter().scheduleCancel(scheduleTrip.getId(), scheduleTrip.getTrip_type());

        } else if (button ==2) {
            dialog.dismiss();
            changeActivity(MainActivity.class);

        } else if (button ==3) {
            dialog.dismiss();
        }
    }

    @Override
    public void onpButtonCopy(DialogInterface dialog, int button, int type) {

    }

    @Override
    public void onnButton(DialogInterface dialog, int button) {

        // The negative button dismisses for codes 1 to 4 and does nothing for other codes.
        if(button ==2||button ==4|| button ==1 || button ==3 ){
            dialog.dismiss();
        }
    }

    @Override
    public void onnButtonCopy(DialogInterface dialog, int button, int type) {

    }

    //code added for editing the schedule ride date and time
    @Override
    public void onEditValue(DialogInterface dialog, String req_date,int id,int type) {
        // Only type 3, the edit dialog opened by onClickSupport, is handled.
        if (type == 3) {
            dialog.dismiss();
            // A null date means no valid time was chosen, so the schedule alert is shown with code
            // 3, which only dismisses.
            if (req_date != null) {
                Log.d("date>>>", req_date);
                try {
                    // Any exception here is ignored, so the edit request below is still sent.
                    editScheduleTrip.setReqTime(req_date);
                } catch (Exception e) {

                }
                // Sends the id from the dialog and the new time. The result arrives in
                // onScheduleEditSuccess or onScheduleEditFailure.
                getPresenter().scheduleEdit(id, req_date,
                        scheduleTrip.getTrip_type());
            } else {
                alert.alert_Two(getResources().getString(R.string.upcoming_trip),
                        getResources().getString(R.string.schedule_alert_msg),
                        getResources().getString(R.string.close), 3,
                        context);
            }
        }
    }
    @Override
    public void onEditPickUpClicked(ScheduleTrip scheduleTrip, int pos) {
        //do nothing
    }

    /**
     * Method to get scheduled configuration
     *
     * @param list scheduled configuration returned for the trip
     */
    public void ongetScheduledConfigSuccess(ArrayList<ScheduledConfig> list) {
        // Only the first entry is read, so the list must not be empty. Both end values and both
        // arrival values start from the same two config fields.
        endTime = Integer.parseInt(list.get(0).getShedule_start_before_min());
        endDuration = Integer.parseInt(list.get(0).getShedule_start_before_min());
        cabArrivedDuration = Integer.parseInt(list.get(0).getShedule_time_period_min());
        cabArrivedTime = Integer.parseInt(list.get(0).getShedule_time_period_min());
        // Arrival offsets are the start-before minutes minus the period minutes. For example, 60
        // and 15 give 45, so cabArrivedTime stays 45 minutes while cabArrivedDuration becomes
        // 2,700,000 ms.
        cabArrivedTime = endTime - cabArrivedTime;
        cabArrivedDuration = endTime - cabArrivedDuration;
        // endTime and cabArrivedDuration are turned from minutes into milliseconds. With the
        // example above, endTime becomes 3,600,000.
        endTime = endTime * 60 * 1000;
        cabArrivedDuration = cabArrivedDuration * 60 * 1000;
        // These limits are what onClickSupport passes to the edit dialog.
        scheMinTime = list.get(0).getShedule_minmimum_allowd_time_min();
        maxTime = list.get(0).getShedule_maximum_allowd_time_min();
    }

    /**
     * Reveals the details and keeps the fare lines for onClickFareBreakup.
     */
    public void onEstimateSuccess(String msg, List<FareBreakup> fareBreakup) {
        hideProgress();
        this.fareBreakups = fareBreakup;
    }

    public void ongetScheduledConfigFailure(String data) {

    }

    /**
     * Reveals the details even on failure, so the screen does not stay on the progress view.
     */
    public void onScheduleFailure(String data) {
        hideProgress();
    }

    /**
     * Swaps the progress view for the detail layout. Repeated calls have no further effect.
     */
    private void hideProgress() {
        upcomingrideProgress.setVisibility(View.GONE);
        detail_view_lay.setVisibility(View.VISIBLE);
    }

    /**
     * method to change ride schedule if users chooses to cancel
     *
     * @param id id of the cancelled trip
     */
    public void onScheduleCancelSuccess(String response, int id) {
        // Rebuilds the cached schedule list from the stored JSON, leaving out the cancelled trip.
        // Each kept item carries only its id and request time.
        String scheduledList = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("schedule_triplist_response", null);
        List<ScheduleItem> scheduletriplistttemp = new ArrayList<>();
        ArrayList<ScheduleItem> scheduleTripList = new ArrayList<>();
        if (scheduledList != null) {
            scheduletriplistttemp = ConversionUtils.getScheduletripList(scheduledList);
            if (scheduletriplistttemp != null && !scheduletriplistttemp.isEmpty()) {
                for (int i = 0; i < scheduletriplistttemp.size(); i++) {
                    ScheduleItem mSchedule=new ScheduleItem();
                    mSchedule.setId(scheduletriplistttemp.get(i).getId());
                    mSchedule.setReqTime(scheduletriplistttemp.get(i).getReqTime());
                    // Drops every entry whose id matches the cancelled id, including duplicates.
                    if (id != scheduletriplistttemp.get(i).getId()) {
                        scheduleTripList.add(mSchedule);
                    }
                }
            }
        }

        // Clears the stored key before the filtered list is saved through AccountUtils. If nothing
        // was cached, an empty list is saved.
        SharedPrefsUtils.set("schedule_triplist_response", null);
        AccountUtils.saveScheduleTripListResponse(scheduleTripList);

        // Code 1, so closing the dialog returns to MainActivity.
        alert.alert_Two(getResources().getString(R.string.upcoming_trip),
                getResources().getString(R.string.cancel_sucss_msg),
                getResources().getString(R.string.close),1,
                context);
    }

    public void onScheduleCancelFailure(String response) {
        // Code 3, so the dialog only dismisses and the user stays on this screen.
        alert.alert_Two(getResources().getString(R.string.upcoming_trip),
                getResources().getString(R.string.try_again_msg),
                getResources().getString(R.string.close),3,
                context);
    }


    /**
     * Stores the edited request time and shows the update confirmation
     * @param data response message
     * @param requestedTime edited request time
     */
    public void onScheduleEditSuccess(String data, String requestedTime) {
        // The parse works only as a format check. SCHEDULE_REQ is written only when requestedTime
        // matches yyyy-MM-dd HH:mm with a time like 09:30. Otherwise the failure is printed and
        // nothing is stored.
        String inputPattern = "yyyy-MM-dd HH:mm";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());

        try {
            Date inputDate = inputFormat.parse(requestedTime);
            SharedPrefsUtils.set("SCHEDULE_REQ", requestedTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The success dialog is shown even when the time did not parse. Code 2 returns to
        // MainActivity.
        alert.alert_Two(getResources().getString(R.string.upcoming_trip),
                getResources().getString(R.string.trip_update_suces_msg),
                getResources().getString(R.string.close),2,
                context);

    }


    /**
     * Code 3, so the dialog only dismisses.
     */
    public void onScheduleEditFailure(String data) {
        alert.alert_Two(getResources().getString(R.string.upcoming_trip),
                getResources().getString(R.string.schedule_alert_msg),
                getResources().getString(R.string.close), 3,
                context);
    }
}
