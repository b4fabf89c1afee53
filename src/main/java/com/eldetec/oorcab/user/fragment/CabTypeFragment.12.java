package com.eldetec.oorcab.user.fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.adapter.language.DriverLanguageSelecionAdapter;
import com.eldetec.oorcab.user.adapter.nearByCab.NearbyAutoAdpter;
import com.eldetec.oorcab.user.adapter.nearByCab.NearbyCabAdapter;
import com.eldetec.oorcab.user.adapter.ourservice.OurServiceAdapter;
import com.eldetec.oorcab.user.adapter.outstation.cabfilter.CabPreferenceSelecionAdapter;
import com.eldetec.oorcab.user.adapter.outstation.cablist.OutStationcabListAdapter;
import com.eldetec.oorcab.user.adapter.outstation.cabmodel.OutStationcabModelAdapter;
import com.eldetec.oorcab.user.adapter.outstation.cabtype.OutStationcabTypeAdapter;
import com.eldetec.oorcab.user.adapter.outstation.fueltypefilter.DriverFuelTypeSelecionAdapter;
import com.eldetec.oorcab.user.adapter.scedulecab.SceduleCabAdapter;
import com.eldetec.oorcab.user.controller.NoSwipeViewPager;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.interfaces.MqttCallListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.models.Schedule;
import com.eldetec.oorcab.user.models.ScheduleItem;
import com.eldetec.oorcab.user.models.Trip;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nucleus.factory.RequiresPresenter;

/**
 * Screen for picking a cab type, booking it now or later, and showing the scheduled-trip
 * confirmation. The presenter is supplied through the RequiresPresenter annotation, and this
 * fragment receives the callbacks of every adapter it implements.
 */
@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements NearbyCabAdapter.CabTypeListItemClickListener, NearbyAutoAdpter.AutoCabTypeListItemClickListener, IAlertListener, SceduleCabAdapter.CabnameClickListener, OurServiceAdapter.ServiceSelectedListener,
        OutStationcabTypeAdapter.CabSelectedListener, OutStationcabModelAdapter.CabModelSelectedListener, OutStationcabListAdapter.CabListSelectedListener, CabPreferenceSelecionAdapter.CabPreferenceSelectedListener, DriverLanguageSelecionAdapter.LanguageSelectedListener,
        DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener, MqttRequestUIupdateListener {

    @BindView(R.id.tvSource)
    TextView tvSource;

    @BindView(R.id.tvDestination)
    TextView tvDestination;

    @BindView(R.id.tvCabtype)
    TextView tvCabtype;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvCost)
    TextView tvCost;

    private Nearby nearby;
    private NearbyCab nearByCabs;
    private boolean[] load;
    private boolean[] selectedCabs;
    private String type;
    private String min;
    private String km;
    private int userid;
    private String citycode;
    private String statecode;
    private String gender;
    ProgressDialog progressdialog;
    private Trip tripList;
    private Double source_lat, source_lang, dest_lat, dest_lang;
    private String driverid;
    private String city;
    private String state;
    private String pickkm;
    private String pickmin;
    private String paymode;
    private String estimate_cost;
    private boolean estimatePriceReceived = false;
    private String sourceaddress;
    private String destinationaddress;
    private ArrayList coordinates;
    private String polylinestr;
    private String placename;
    private FirebaseAnalytics mFirebaseAnalytics;
    @BindView(R.id.llTripConfirmation)
    LinearLayout llTripConfirmation;
    @BindView(R.id.btClose)
    Button btClose;
    @BindView(R.id.bYes)
    Button bYes;
    @BindView(R.id.bScheduleCancel_lay)
    LinearLayout bScheduleCancel_lay;
    @BindView(R.id.llTripConfirmed)
    LinearLayout llTripConfirmed;
    @BindView(R.id.llscheduleTrip)
    LinearLayout llscheduleTrip;
    @BindView(R.id.llConfirm)
    LinearLayout llConfirm;
    @BindView(R.id.btCancel)
    TextView btCancel;
    @BindView(R.id.llCancel)
    LinearLayout llCancel;
    @BindView(R.id.cancelreglay)
    LinearLayout cancelreglay;
    @BindView(R.id.bg_progress)
    RelativeLayout bg_progress;
    @BindView(R.id.progressBar)
    RelativeLayout progressBar;
    @BindView(R.id.onBoardingPager)
    public NoSwipeViewPager onBoardingPager;
    @BindView(R.id.cvNearbys)
    CardView cvNearbys;
    private String cabicon;
    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;
    private Context context;
    @BindView(R.id.rlprograss)
    LinearLayout rlprograss;
    private boolean btn = false;
    @BindView(R.id.search_destination)
    LinearLayout search_destination;
    private MqttCallListener mqttlistener;
    @BindView(R.id.cab_selection_lay)
    LinearLayout cab_selection_lay;
    @BindView(R.id.trip_lay)
    LinearLayout trip_lay;
    private CustomAlertDialog alert;
    private String cabtype = null;
    private String minutes = "0";
    private String meter = "0";
    @BindView(R.id.infoMsg)
    TextView infoMsg;
    @BindView(R.id.tvempty)
    TextView tvempty;
    @BindView(R.id.btBooking)
    LinearLayout btBooking;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    LinearLayout map_lay;
    @BindView(R.id.outstation_selected_cab_list)
    RecyclerView outstationSelectedCabList;
    @BindView(R.id.cancel_lay)
    LinearLayout cancel_lay;
    private String emptyKm;
    private String emptyKmCost;

    /**
     * Records a newly scheduled trip. The stored schedule list is merged with the new entry, the
     * pickup and return dates are reset, and the confirmation panel is shown with the trip
     * details.
     */
    public void onScheduleSuccess(Schedule schedule) {
        Log.e("onScheduleSuccess", "onScheduleSuccess");
        hideclLoader();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        String getScheduledtripList = sharedPreferences.getString("schedule_triplist_response", null);
        List<ScheduleItem> scheduleItems = new ArrayList<>();
        ArrayList<ScheduleItem> scheduleItems1 = new ArrayList<>();
        // Only id and reqTime are kept from each stored entry. With no stored list, the saved list
        // holds just the new schedule.
        if (getScheduledtripList != null) {
            scheduleItems = ConversionUtils.getScheduletripList(getScheduledtripList);
            if (scheduleItems != null && !scheduleItems.isEmpty()) {
                for (int i = 0; i < scheduleItems.size(); i++) {
                    ScheduleItem response = new ScheduleItem();
                    response.setId(scheduleItems.get(i).getId());
                    response.setReqTime(scheduleItems.get(i).getReqTime());
                    scheduleItems1.add(response);
                }
            }
        }
        ScheduleItem response = new ScheduleItem();
        response.setId(schedule.getId());
        response.setReqTime(schedule.getReqTime());
        scheduleItems1.add(response);
        // The raw stored response is cleared before the merged list is saved through AccountUtils.
        String s = null;
        SharedPrefsUtils.set("schedule_triplist_response", s);
        AccountUtils.saveScheduleTripListResponse(scheduleItems1);
        // The outstation page returns to 1, and both pickup and return dates are reset to the
        // current date and persisted.
        MainActivity.outstationpageId = 1;
        MainActivity.pickupdatetime = setCurrentDate();
        savePickUpdate(MainActivity.pickupdatetime);
        MainActivity.retundatetime = setCurrentDate();
        saveReturnDate(MainActivity.retundatetime);
        SharedPrefsUtils.set("scheduled_status", true);
        SharedPrefsUtils.set("SCHEDULE_ID", schedule.getId().intValue());
        AppUtils.ridelater = true;
        llConfirm.setVisibility(View.GONE);
        llscheduleTrip.setVisibility(View.GONE);
        llTripConfirmed.setVisibility(View.VISIBLE);
        Log.e("cab_selection_lay", "onScheduleSuccess");
        cab_selection_lay.setVisibility(View.GONE);
        setTitleforScheduleConfirmationPage();
        llTripConfirmation.setVisibility(View.GONE);
        bScheduleCancel_lay.setVisibility(View.VISIBLE);
        btClose.setVisibility(View.GONE);
        // Blocks resubmitting a confirmed schedule. Both failure handlers make bYes clickable
        // again.
        bYes.setClickable(false);
        DecimalFormat df = new DecimalFormat("##");
        Date date = null;
        // reqTime is parsed as "yyyy-MM-dd HH:mm" and shown as "EEE dd MMM" followed by a 12-hour
        // "hh:mm a" time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        SimpleDateFormat formatter1 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        SharedPrefsUtils.set("scheduled_trip", true);

        try {
            date = formatter.parse(schedule.getReqTime());
            // SCHEDULE_REQ is stored only when reqTime parses.
            SharedPrefsUtils.set("SCHEDULE_REQ", schedule.getReqTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat days = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
        Date d = new Date(date.getTime());
        String daysDate = days.format(date);
        String time = formatter1.format(d);
        tvDate.setText(daysDate + " " + time);
        tvSource.setText(schedule.getSource());
        tvDestination.setText(schedule.getDest());
        tvCost.setText(String.valueOf(schedule.getScheduleCost()));
        tvCabtype.setText(schedule.getCabType());
        SharedPrefsUtils.set("SCHEDULE_SRC", schedule.getSource());
        SharedPrefsUtils.set("SCHEDULE_DES", schedule.getDest());
        SharedPrefsUtils.set("SCHEDULE_COST", schedule.getScheduleCost().doubleValue());
        SharedPrefsUtils.set("SCHEDULE_CABTYPE", schedule.getCabType());
        // The icon is found by matching cabtype against each listed type. If several entries
        // match, the last one wins. SCHEDULE_CABICON is written only on a match.
        List<Nearby> nearbyList = getlistofcab();
        for (int j = 0; j < nearbyList.size(); j++) {
            if (cabtype.equals(nearbyList.get(j).getType())) {
                cabicon = nearbyList.get(j).getIcon();
                SharedPrefsUtils.set("SCHEDULE_CABICON", cabicon);
            }
        }
        displayschedulecabIcon(cabtype, cabicon);
        alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.scheduled_confirmed), context.getResources().getString(R.string.ok), 4, getContext());

    }

    public void onScheduleFailure(String message) {
        hideLoader();
        bYes.setClickable(true);
        alert.alert_Two(context.getResources().getString(R.string.schedulelabel), context.getResources().getString(R.string.sceduletryagein), context.getResources().getString(R.string.ok), 2, getContext());

    }

    /**
     * Clears the estimate flag and hides the progress view, so a later attempt starts without a
     * received price.
     */
    public void onEstimateScheduleFailure(String message) {
        hideLoader();
        rlProgress.setVisibility(View.GONE);
        estimatePriceReceived = false;
        bYes.setClickable(true);
        alert.alert_Two(context.getResources().getString(R.string.schedulelabel), context.getResources().getString(R.string.sceduletryagein), context.getResources().getString(R.string.ok), 2, getContext());


    }

    /**
     * Validates the distance, copies booking fields from the selected Nearby and starts the
     * booking request. It only proceeds when both a cab type and a Nearby are selected.
     */
    private void onClickCabBooking(boolean isRideLater) {
        double Km = 0.0;
        if (type != null && nearby != null) {
            if (km != null) {
                // Commas are stripped first, then everything except digits and dots, so "1,234.5
                // km" becomes "1234.5" and parses to 1234.5. The stripped string replaces km and
                // is the value sent to the booking call.
                km = km.replaceAll(",", "");
                km = km.replaceAll("[^\\d.]", "");
                try {
                    Km = Double.parseDouble(km);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            } else {
                // A null distance is replaced with " m" so that it takes the same alert path as a
                // short distance.
                km = " m";
            }
            // After stripping, km holds only digits and dots, so this branch is reached only when
            // km was null.
            if (km.contains(" m")) {
                alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.not_less_1km), context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());

            } else {
                if (Km < 0.5) {
                    alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.not_less_1km), context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
                } else {

                    DrawableImageViewTarget imageViewtarget = new DrawableImageViewTarget(ivImage);
                    Glide.with(this).load(R.raw.loading).into(imageViewtarget);


                    getoutstationcablistlayoutVisibility();
                    search_destination.setVisibility(View.GONE);
                    city = nearby.getCity();
                    state = nearby.getDriver().getState_code();
                    driverid = String.valueOf(nearby.getDriverId());
                    pickkm = nearby.getKm();
                    pickmin = nearby.getMin();
                    estimate_cost = String.valueOf(nearby.getCost());
                    paymode = "CASH";
                    coordinates = nearby.getCoordinates();
                    emptyKm = nearby.getEmptykm();
                    emptyKmCost = nearby.getEmptykmcost();
                    // Reset to false in OnClickYes when the user cancels the trip.
                    AppUtils.booking = true;
                    progressdialog = new ProgressDialog(context);
                    progressdialog.setMessage("Please wait, We are confirming your cab request");
                    // The dialog cannot be dismissed by the user and stays up until
                    // onBookingSuccess dismisses it.
                    progressdialog.setCancelable(false);
                    progressdialog.show();
                    getPresenter().booking(source_lat, source_lang, dest_lat, dest_lang, type, driverid, city, state, km, estimate_cost, sourceaddress, destinationaddress, min, paymode, pickkm, pickmin, polylinestr, coordinates, placename, minutes, meter, emptyKm, emptyKmCost, "", 0, isRideLater, 0);
                }
            }
        } else if (nearByCabs.isCabExists())
            showToast("Please select a Cab from above list");
        else
            showToast("No " + type + " available now");

    }

    /**
     * Handles the booking reply. The response text is matched case-insensitively against "Success"
     * and the already-scheduled message. Any other text is shown to the user as a toast.
     */
    public void onBookingSuccess(Trip tripList, String response, int pos) {
        if (progressdialog.isShowing()) {
            progressdialog.dismiss();
        }
        if (response.equalsIgnoreCase("Success")) {
            this.tripList = tripList;
            AppUtils.tripLists = tripList;
            if (tripList != null && tripList.getTrip_status() != null) {
                alert.alert_Two(context.getResources().getString(R.string.booking), tripList.getTrip_status(), context.getResources().getString(R.string.close), 3, getContext());
            }
            // A city booking hides cab selection and shows progress and cancel controls, then
            // hands this fragment to the MQTT listener for trip updates. An outstation booking
            // only switches the tapped row to its processing and cancel state.
            if (!MainActivity.isOutStationSelected) {
                Log.e("cab_selection_lay", "onBookingSuccess");
                cab_selection_lay.setVisibility(View.GONE);
                rlprograss.setVisibility(View.VISIBLE);
                llCancel.setVisibility(View.VISIBLE);
                map_lay.setVisibility(View.GONE);
                Log.e("showhideMapView", "onBookingSuccess");
                showhideMapView(true);
                if (mqttlistener != null) {
                    mqttlistener.mqttmessageReceived(this);
                }
            } else {
                // pos is the adapter position of the booked cab in outstationSelectedCabList.
                RecyclerView.ViewHolder holder = outstationSelectedCabList.findViewHolderForAdapterPosition(pos);
                LinearLayout detail_lay = (LinearLayout) holder.itemView.findViewById(R.id.detail_lay);
                LinearLayout cabprocessing_cancel_lay = (LinearLayout) holder.itemView.findViewById(R.id.cabprocessing_cancel_lay);
                detail_lay.setVisibility(View.GONE);
                cabprocessing_cancel_lay.setVisibility(View.VISIBLE);
            }
        } else if (response.equalsIgnoreCase("You_have_already_scheduled_a_Trip")) {
            alert.alert_One_Book(context.getResources().getString(R.string.sPickupTime), context.getResources().getString(R.string.ride_confirmation), context.getResources().getString(R.string.yes_label), context.getResources().getString(R.string.no_label), 11, pos);

        } else {
            showToast(response);
        }
    }

    /**
     * After a cancellation, outstation mode rebuilds the screen through onResume. Otherwise the
     * map and cab selection come back and the progress and cancel panels are hidden.
     */
    public void onrejectSuccess() {
        bg_progress.setVisibility(View.GONE);
        if (MainActivity.isOutStationSelected) {
            onResume();
        } else {
            map_lay.setVisibility(View.VISIBLE);
            cab_selection_lay.setVisibility(View.VISIBLE);
            rlprograss.setVisibility(View.GONE);
            llCancel.setVisibility(View.GONE);
            Log.e("showhideMapView", "onrejectSuccess");
            showhideMapView(false);
        }
    }

    @Override
    public void onNearbyCabClicked(@Nullable Nearby nearby, int position) {
        Log.e("Type_page", "onNearbyCabClicked" + position);
        this.nearby = nearby;
        if (nearby != null) {
            if (position != -1) {
                btBooking.setVisibility(View.VISIBLE);
                // A city schedule type of 1 shows the ride-later layout, and any other value hides
                // it.
                int schedule_type = getCitySchedule();
                if (schedule_type == 1)
                    trip_lay.setVisibility(View.VISIBLE);
                else
                    trip_lay.setVisibility(View.GONE);
                infoMsg.setVisibility(View.GONE);
                tvempty.setVisibility(View.GONE);
                type = nearby.getCabType();
            } else {
                type = null;
            }

        }
    }

    /**
     * Uses the same -1 convention as onNearbyCabClicked: -1 clears type and any other position
     * takes caption.
     */
    void displayReceivedData(Nearby name, String caption, int VehiclePosition) {
        Log.e("Type_page", "displayReceivedData");
        if (VehiclePosition == -1)
            type = null;
        else
            type = caption;
        nearby = name;
    }


    /**
     * Runs only once source, destination, city code and the cab list are all set. pos must be
     * valid for selectedCabs, load and the cab list.
     */
    private void pb(int pos) {


        if (MainActivity.sourceList != null && MainActivity.destList != null && citycode != null && MainActivity.cab != null) {
            // selectedCabs ensures the progress view for a position starts only once.
            if (selectedCabs[pos] == false) {
                Log.e("pb_call", pos + " " + (!load[pos]));
                progressBar(pos);
                selectedCabs[pos] = true;
            }
            onBoardingPager.setVisibility(View.GONE);
            // load[pos] marks a position whose nearby list is already fetched, so no new request
            // is sent for it.
            if (!load[pos]) {
                if (!MainActivity.cab.isEmpty()) {
                    getnearbycabList(citycode, statecode, MainActivity.cab, minutes, meter, userid, gender);
                } else {
                    // With an empty cab filter, the type at pos is added first so the request
                    // always names at least one cab type.
                    List<Nearby> list = getlistofcab();
                    MainActivity.cab.add(list.get(pos).getType());
                    getnearbycabList(citycode, statecode, MainActivity.cab, minutes, meter, userid, gender);
                }
            }
        }


    }


    // set the height for nearby api
    private void setNearbyAPIHeight() {

        // The card is set to a fixed height taken from the _260sdp dimension.
        int height = context.getResources().getDimensionPixelSize(R.dimen._260sdp);
        ViewGroup.LayoutParams params = cvNearbys.getLayoutParams();
        params.height = height;
        cvNearbys.setLayoutParams(params);


    }

    @OnClick(R.id.btNo)
    void onClickNo() {
        // The transition must begin before the visibility and height changes below so that they
        // animate as a slide from the bottom.
        Transition transition = new TransitionSet()
                .addTransition(new Slide(Gravity.BOTTOM))
                .setInterpolator(new LinearOutSlowInInterpolator());
        TransitionManager.beginDelayedTransition(cab_selection_lay, transition);
        setNearbyAPIHeight();
        checkSchedule();
        cancel_lay.setVisibility(View.GONE);
        btBooking.setVisibility(View.VISIBLE);
        int schedule_type = getCitySchedule();
        if (schedule_type == 1) {
            trip_lay.setVisibility(View.VISIBLE);
        } else {
            trip_lay.setVisibility(View.GONE);
        }

        infoMsg.setVisibility(View.GONE);
        tvempty.setVisibility(View.GONE);
        // Clears the btn flag when returning to the selection state.
        btn = false;

    }

    @OnClick(R.id.btYes)
    void onClickYes() {
        // Logs the trip as a Firebase "share" event, with the estimate sent in the "currency"
        // parameter and the coordinates sent as one comma-separated string. It then books with
        // isRideLater set to true.
        Bundle bundle = new Bundle();
        bundle.putString("location", placename);
        bundle.putString("destination", destinationaddress);
        bundle.putString("source", sourceaddress);
        bundle.putString("currency", estimate_cost);
        bundle.putString("content", source_lat + "," + source_lang + "," + dest_lat + "," + dest_lang);
        mFirebaseAnalytics.logEvent("share", bundle);
        TransitionManager.beginDelayedTransition(cab_selection_lay);
        cancel_lay.setVisibility(View.GONE);
        onClickCabBooking(true);
    }

    /**
     * Confirms cancelling the current trip with the reason "user_cancel". Nothing happens until a
     * booking has set tripList.
     */
    @OnClick(R.id.bt_yes)
    void OnClickYes() {
        TransitionManager.beginDelayedTransition(llCancel);
        if (tripList != null) {
            bg_progress.setVisibility(View.VISIBLE);
            String tripid = tripList.getTripid();
            AppUtils.booking = false;
            hideKeyboard(getActivity());
            getPresenter().getReject(tripid, "user_cancel");
        }
    }

    /**
     * Shows the cancel confirmation layout in place of the cancel button. onClickbtNo reverses
     * this.
     */
    @OnClick(R.id.bt_cancel)
    void onClickCancel() {
        TransitionManager.beginDelayedTransition(llCancel);
        llCancel.setVisibility(View.VISIBLE);
        map_lay.setVisibility(View.GONE);
        Log.e("showhideMapView", "onClickCancel");
        showhideMapView(true);
        cancelreglay.setVisibility(View.VISIBLE);
        btCancel.setVisibility(View.GONE);
    }

    @OnClick(R.id.b_no)
    void onClickbtNo() {
        TransitionManager.beginDelayedTransition(llCancel);
        cancelreglay.setVisibility(View.GONE);
        llCancel.setVisibility(View.VISIBLE);
        map_lay.setVisibility(View.GONE);
        Log.e("showhideMapView", "onClickbtNo");
        showhideMapView(true);
        btCancel.setVisibility(View.VISIBLE);
    }

}
