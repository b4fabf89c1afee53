package com.eldetec.oorcab.user.fragment;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
import com.eldetec.oorcab.user.interfaces.BackButtonListener;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.AllLanguage;
import com.eldetec.oorcab.user.models.CabType;
import com.eldetec.oorcab.user.models.FareBreakup;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.eldetec.oorcab.user.utilities.TabAdapter;
import com.eftimoff.viewpagertransformers.DefaultTransformer;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements NearbyCabAdapter.CabTypeListItemClickListener, NearbyAutoAdpter.AutoCabTypeListItemClickListener, IAlertListener, SceduleCabAdapter.CabnameClickListener, OurServiceAdapter.ServiceSelectedListener, OutStationcabTypeAdapter.CabSelectedListener, OutStationcabModelAdapter.CabModelSelectedListener, OutStationcabListAdapter.CabListSelectedListener, CabPreferenceSelecionAdapter.CabPreferenceSelectedListener, DriverLanguageSelecionAdapter.LanguageSelectedListener, DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener, MqttRequestUIupdateListener {

    @BindView(R.id.llSplAreaConfirm)
    LinearLayout llSplAreaConfirm;
    @BindView(R.id.llSche_cancel_confirm)
    LinearLayout llSche_cancel_confirm;
    @BindView(R.id.cvNearbys)
    CardView cvNearbys;
    @BindView(R.id.lloops)
    LinearLayout lloops;
    @BindView(R.id.llNoCab)
    LinearLayout llNoCab;
    @BindView(R.id.llTripConfirmation)
    LinearLayout llTripConfirmation;
    @BindView(R.id.llTripConfirmed)
    LinearLayout llTripConfirmed;
    /**
     * Static, so it is shared by every instance. setupViewPager passes this field to each
     * AutoFragment.
     */
    public static CabType cabType;
    public TabAdapter tabAdapter;
    private String[] tabTitles;
    /**
     * Indexed by tab position. setupViewPager clears the entry for pos.
     */
    private boolean[] CabsOnce;
    private String cabtype = null;
    private ProgressBar[] progressBars;
    private Double source_lang, source_lat, dest_lang, dest_lat;
    /**
     * setupViewPager and disableCabListView compare this with "Schedule". The empty default takes
     * the non-scheduled path.
     */
    private String tripFormat = "";
    private String polylinestr;
    private String scheduleDate;

    private String sourceaddress;
    private String destinationaddress;
    private String citycode;
    private String statecode;

    @BindView(R.id.llSplAreaCancelLay)
    LinearLayout llSplAreaCancelLay;
    @BindView(R.id.btSplAreaCancel)
    Button btSplAreaCancel;
    @BindView(R.id.one_way_txt)
    TextView oneWayTxt;
    @BindView(R.id.round_trip_lay)
    LinearLayout roundTripLay;
    @BindView(R.id.round_trip_txt)
    TextView roundTripTxt;
    private boolean isRoundTripSelected = false;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.progress)
    ProgressBar progress;
    private SimpleDateFormat simpleDateFormat;
    private CustomAlertDialog alert;
    @BindView(R.id.rlSplProgress)
    RelativeLayout rlSplProgress;
    @BindView(R.id.llScheduleTime)
    LinearLayout llScheduleTime;
    @BindView(R.id.round_trip_time_lay)
    LinearLayout roundTripTimeLay;
    @BindView(R.id.llEndDatescheduleTrip)
    LinearLayout llEndDatescheduleTrip;
    @BindView(R.id.rvDriverLanguage)
    RecyclerView rvDriverLanguage;
    private DriverLanguageSelecionAdapter languageAdapter;
    ArrayList<AllLanguage> languageList = new ArrayList<>();
    private List<FareBreakup> fareBreakups;
    /**
     * Index of the selected cab-type tab. It is used for tabLayout, CabsOnce and progressBars, so
     * it must stay inside all three.
     */
    private int pos = 0;
    @BindView(R.id.bScheduleCancel)
    TextView bScheduleCancel;
    @BindView(R.id.bScheduleCancel_lay)
    LinearLayout bScheduleCancel_lay;

    @BindView(R.id.outstation_no_cab_found_lay)
    ConstraintLayout outstationNoCabFoundLay;
    @BindView(R.id.outstation_selected_cab_list_lay)
    ConstraintLayout outstationSelectdCabListLay;
    @BindView(R.id.cab_selection_lay)
    LinearLayout cab_selection_lay;


    /**
     * Swiping is off while cabs load. The outstation request passes the outstation ride type and
     * trip type and shows the nearby progress bar. The regular request passes 0 for both and shows
     * the list loader.
     */
    private void getnearbycabList(String source_lat, String source_lang, List<String> vehicleType, String cabName, String selectedTime, int rideType, String earnTime) {

        // This runs before the requests, which send destinationaddress and placename.
        getAddressDetails();

        if (onBoardingPager != null) {
            onBoardingPager.setSwipeEnabled(false);
        }

        /*** out station cab list request ****/
        if (MainActivity.isOutStationSelected) {
            shownearbyprogressbar(true);
            getPresenter().getCabs(MainActivity.sourceList, MainActivity.destList, source_lat, source_lang, vehicleType,
                    cabName, selectedTime, rideType, earnTime, MainActivity.outstation_ride_type,MainActivity.trip_type,
                    destinationaddress,placename);
        }
        /*** for cab list request ****/
        else {
            Log.e("NearbyAPICallTime", "" + new Date());
            showclLoader();
            getPresenter().getCabs(MainActivity.sourceList, MainActivity.destList, source_lat, source_lang,
                    vehicleType, cabName, selectedTime, rideType, earnTime, 0, 0,destinationaddress,placename);

        }
    }

    private String placename;

    private Context context;

    @OnClick(2131361963)
    void onSplCancelClick() {
        btSplAreaCancel.setVisibility(View.GONE);
        llSplAreaCancelLay.setVisibility(View.VISIBLE);
        bSplCancelYes.setClickable(true);
    }

    /**
     * Back handling. Outstation page 1 leaves for MainActivity, and pages 2 and 3 return to page
     * 1. Otherwise the schedule panel closes and goes back, the confirmation panel closes, or the
     * listener, if set, handles back. Each non-outstation path resets "scheduled_status" to false.
     */
    void onClickConfirmTrip() {

        if (MainActivity.isOutStationSelected && MainActivity.outstationpageId == 1) {

            outstationNoCabFoundLay.setVisibility(View.GONE);
            changeActivity(MainActivity.class);

        } else if (MainActivity.isOutStationSelected && (MainActivity.outstationpageId == 2 || MainActivity.outstationpageId == 3)) {

            // Back from the model or list page always returns to the first outstation page.
            MainActivity.outstationpageId = 1;

            outstationrideTypeLayout();

        } else if (!MainActivity.isOutStationSelected && llscheduleTrip.getVisibility() == View.VISIBLE) {


            SharedPrefsUtils.set("scheduled_status", false);
            llscheduleTrip.setVisibility(View.GONE);

            OnClickBack();


        } else if (!MainActivity.isOutStationSelected && llTripConfirmation.getVisibility() == View.VISIBLE) {

            llTripConfirmation.setVisibility(View.GONE);


            // After the confirmation panel is hidden, the schedule panel is shown again if nothing
            // else is visible, so the sheet never ends up empty.
            if (llscheduleTrip.getVisibility() == View.GONE && llTripConfirmation.getVisibility() == View.GONE && llTripConfirmed.getVisibility() == View.GONE) {
                llscheduleTrip.setVisibility(View.VISIBLE);
            }

            SharedPrefsUtils.set("scheduled_status", false);
        } else if (!MainActivity.isOutStationSelected) {
            SharedPrefsUtils.set("scheduled_status", false);
            if (listener != null) {
                listener.backbuttonSelected();
            }
        }

    }



    @OnClick(2131362647)
    void outstationnearbyAPI() {

        outstationSelectdCabListLay.setVisibility(View.VISIBLE);
        // Page 3 is what onClickConfirmTrip maps back to page 1 on back.
        MainActivity.outstationpageId = 3;

        shownearbyprogressbar(true);

        cabSelected(MainActivity.cabtypes);

    }

    /**
     * The Yes button is clickable only while its confirm row is shown. onScheduleCancelNoClick
     * turns it off again.
     */
    @OnClick(2131361907)
    void onScheduleCancelClick() {
        bScheduleCancel.setVisibility(View.GONE);
        bScheduleCancel_lay.setVisibility(View.GONE);
        llSche_cancel_confirm.setVisibility(View.VISIBLE);
        bCancelYes.setClickable(true);
    }

    @OnClick(2131361897)
    void onScheduleCancelNoClick() {
        bScheduleCancel.setVisibility(View.VISIBLE);
        bScheduleCancel_lay.setVisibility(View.VISIBLE);
        llSche_cancel_confirm.setVisibility(View.GONE);
        bCancelYes.setClickable(false);
    }

    @OnClick(2131361898)
    void onScheduledCancelYesClick() {
        // The stored "SCHEDULE_ID" is cancelled with the "special_area" tag.
        getPresenter().scheduleCancel(SharedPrefsUtils.getInt("SCHEDULE_ID"), "special_area");
    }

    @BindView(R.id.bCancelYes)
    Button bCancelYes;

    @OnClick(2131361912)
    void onSplAreaNoClick() {
        llSplAreaConfirm.setVisibility(View.GONE);
        btSplAreaOk.setVisibility(View.VISIBLE);
    }

    @OnClick(2131361964)
    void OnSplAreaBooking() {
        llSplAreaConfirm.setVisibility(View.VISIBLE);
        btSplAreaOk.setVisibility(View.GONE);
        bSplYes.setClickable(true);
    }

    @OnClick(2131362693)
    void onScheEsimateClick() {
        // Until a fare breakup has been received, tapping does nothing.
        if (fareBreakups != null) {
            FareBreakupFragment fareBreakupFragment = FareBreakupFragment.newInstance();
            fareBreakupFragment.setFareBreakups(fareBreakups);
            fareBreakupFragment.setTripStatus("DRIVER_ACCEPT");
            fareBreakupFragment.show(requireActivity().getSupportFragmentManager(), "fare");

        }
    }

    @OnClick(2131362552)
    void onOutstationScheEsimateClick() {
        if (fareBreakups != null) {
            FareBreakupFragment fareBreakupFragment = FareBreakupFragment.newInstance();
            fareBreakupFragment.setFareBreakups(fareBreakups);
            fareBreakupFragment.setTripStatus("DRIVER_ACCEPT");
            fareBreakupFragment.show(requireActivity().getSupportFragmentManager(), "fare");

        }
    }

    @BindView(R.id.bSplCancelYes)
    Button bSplCancelYes;

    @OnClick(2131361911)
    void onSplCancelYesClick() {
        showLoader();
        // The cancel is sent with the stored "splAreaBookingId" and the current tripFormat.
        getPresenter().splAreaCancel(SharedPrefsUtils.getInt("splAreaBookingId"), tripFormat);
    }

    @BindView(R.id.bSplYes)
    Button bSplYes;

    /**
     * The Yes button is disabled first to block repeat bookings. OnSplAreaBooking makes it
     * clickable again.
     */
    @OnClick(2131361913)
    void onSplAreaYesClicked() {
        bSplYes.setClickable(false);
        // Letters are stripped before parsing, e.g. "12.5 km" becomes "12.5 ", which parses to
        // 12.5 once the whitespace is trimmed.
        double distance = Double.parseDouble(MainActivity.Tkm.replaceAll("[a-zA-Z]", ""));
        // A distance given in metres is always under 1 km, so it gets the same rejection as a
        // parsed value below 1.
        if (MainActivity.Tkm.contains(" m"))
            alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.not_less_1km), context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
        else if (distance < 1) {
            alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.not_less_1km), context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
        } else {

            // Minutes become whole hours by integer division, e.g. "125 mins" gives 125 / 60 = 2.
            // A null Tmin sends "0".
            String Tmin = MainActivity.Tmin != null ? String.valueOf(Integer.parseInt(MainActivity.Tmin.replace(" mins", "")) / 60) : "0";
            // "12.5 km" is sent as "12.5".
            String Tkm = MainActivity.Tkm.replace(" km", "");
            rlSplProgress.setVisibility(View.VISIBLE);

            Date date = Calendar.getInstance().getTime();
            date.setTime(date.getTime());
            // The booking time sent is the current device time in simpleDateFormat's pattern.
            scheduleDate = simpleDateFormat.format(date);

            getPresenter().splAreaBooking(source_lat, source_lang, dest_lat, dest_lang, sourceaddress, destinationaddress, cabtype, citycode, statecode, Tkm, Tmin, scheduleDate, SharedPrefsUtils.getBoolean("isSplAreaStatus"), SharedPrefsUtils.getString("splAreaCode"), SharedPrefsUtils.getString("spl_area_id"), polylinestr);
        }
    }

    @BindView(R.id.btSplAreaOk)
    Button btSplAreaOk;

    @BindView(R.id.onBoardingPager)
    public NoSwipeViewPager onBoardingPager;
    @BindView(R.id.llscheduleTrip)
    LinearLayout llscheduleTrip;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private BackButtonListener listener;

    @OnClick(2131362330)
    public void onClickFarebrkup() {
        if (fareBreakups != null) {
            FareBreakupFragment fareBreakupFragment = FareBreakupFragment.newInstance();
            fareBreakupFragment.setFareBreakups(fareBreakups);
            fareBreakupFragment.setTripStatus("DRIVER_ACCEPT");
            fareBreakupFragment.show(requireActivity().getSupportFragmentManager(), "fare");
        }
    }



    private boolean triptypeOnclick = false;
    /**
     * 1 until a trip type is chosen, then 2 for one-way or 3 for round trip.
     */
    int ride_type = 1;
    /**
     * Round trip sets trip_type 2 and ride_type 3, and one-way sets 1 and 2. The background and
     * text colours swap so that only the selected option looks filled.
     */
    @OnClick(2131362669)
    void onClickRoundTripLay(){
        MainActivity.trip_type = 2;
        ride_type = 3;
        Drawable shape = context.getResources().getDrawable(R.drawable.roundshape_rect_filled);
        roundTripLay.setBackground(shape);
        Drawable shapes = context.getResources().getDrawable(R.drawable.roundshape_rect_outline);
        oneWayTripLay.setBackground(shapes);

        int qc = ContextCompat.getColor(getContext(), R.color.oor_text);
        roundTripTxt.setTextColor(qc);
        int qcs = ContextCompat.getColor(getContext(), R.color.oor_black);
        oneWayTxt.setTextColor(qcs);

        isRoundTripSelected = true;
        roundTripTimeLay.setVisibility(View.VISIBLE);
        setDriverLanguageList();
        Log.e("returndatetime_date",""+triptypeOnclick);
        // The date and time are refreshed only when triptypeOnclick is set.
        if (triptypeOnclick) {
            getCurrentDateAndTme();
        }
    }
    @OnClick(2131362495)
    void onClickOneWayTripLay(){
        llEndDatescheduleTrip.setVisibility(View.GONE);
        MainActivity.trip_type = 1;
        ride_type = 2;
        Drawable shape = context.getResources().getDrawable(R.drawable.roundshape_rect_filled);
        oneWayTripLay.setBackground(shape);
        Drawable shapes = context.getResources().getDrawable(R.drawable.roundshape_rect_outline);
        roundTripLay.setBackground(shapes);
        int qc = ContextCompat.getColor(getContext(), R.color.oor_text);
        oneWayTxt.setTextColor(qc);
        int qcs = ContextCompat.getColor(getContext(), R.color.oor_black);
        roundTripTxt.setTextColor(qcs);

        isRoundTripSelected = false;
        roundTripTimeLay.setVisibility(View.GONE);
        setDriverLanguageList();
        if (triptypeOnclick) {
            getCurrentDateAndTme();
        }

    }

    /**
     * A new adapter is built on each trip-type change, from the same languageList.
     */
    private void setDriverLanguageList() {

        rvDriverLanguage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        languageAdapter = new DriverLanguageSelecionAdapter(getActivity(), languageList);
        rvDriverLanguage.setAdapter(languageAdapter);
        languageAdapter.setLanguages(languageList, this);

        outstationlanguageconfirm();
    }

    @OnClick(2131361910)
    void onSplCancelNoClick() {
        btSplAreaCancel.setVisibility(View.VISIBLE);
        llSplAreaCancelLay.setVisibility(View.GONE);
    }


    @BindView(R.id.one_way_trip_lay)
    LinearLayout oneWayTripLay;
    @BindView(R.id.bg_progress)
    RelativeLayout bg_progress;

    @BindView(R.id.ivReload)
    ImageView ivReload;

    /**
     * A "Schedule" trip goes to the special-area confirm layout. Any other format shows the no-cab
     * state with a reload icon, clears nearby results, hides every progress bar, and tints the one
     * at pos transparent.
     */
    private void disableCabListView() {

        if (!tripFormat.equals("Schedule")) {
            bg_progress.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            ivReload.setVisibility(View.VISIBLE);

            killnearByAPIcall();

            if (progressBars != null)
                progressBars[pos]
                        .getProgressDrawable()
                        .setColorFilter(context.getResources().getColor(R.color.transparent),
                                PorterDuff.Mode.SRC_IN);

            Log.e("cab_selection_lay", "disableCabListView");
            cab_selection_lay.setVisibility(View.GONE);
            getoutstationcablistlayoutVisibility();

            llNoCab.setVisibility(View.VISIBLE);
            llScheduleTime.setVisibility(View.GONE);
            lloops.setVisibility(View.VISIBLE);


            if (progressBars != null)
                for (ProgressBar bar : progressBars) {
                    bar.setVisibility(View.GONE);
                }
        } else {

            setSplAreaConfirmLay();

        }

    }


    private onSomeEventListener someEventListener;

    /**
     * This does not cancel a request. It pushes an empty result (cabExists false, no cabs, no
     * distance) to someEventListener so listeners clear their cab list. someEventListener must be
     * non-null.
     */
    private void killnearByAPIcall() {
        NearbyCab nearbyCab = new NearbyCab();
        nearbyCab.setCabExists(false);
        nearbyCab.setNearByCabs(null);
        nearbyCab.setNearbyDistance(null);
        someEventListener.someEvent(nearbyCab);
    }


    /**
     * The offscreen limit equals the tab count, so every cab-type page stays alive while the user
     * switches tabs. Each entry of getThree() is cast to Nearby for its tab title.
     */
    private void viewPager(CabType cabType) {

        onBoardingPager.setOffscreenPageLimit(cabType.getThree().size());

        for (int i = 0; i < cabType.getThree().size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(((Nearby) cabType.getThree().get(i)).getType()));
        }
        appBar.setVisibility(View.VISIBLE);
        appBar.setElevation(0);
        tabLayout.setTabGravity(TabLayout.GRAVITY_START);
    }

    /*** display cab type viewpager layout ****/
    private void setupViewPager() {
        // Posted to the main looper so the pager and tab work runs on the UI thread after the
        // current message, even when this is called from a presenter callback. isAdded() is
        // rechecked inside because the fragment may have been detached before the post runs, and
        // getChildFragmentManager() needs an attached fragment.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (tabAdapter == null) {
                if (isAdded()) {
                    tabAdapter = new TabAdapter(getChildFragmentManager());
                }
            } else {
                if (isAdded()) {
                    for (Fragment f : getChildFragmentManager().getFragments()) {
                        // Old child pages are removed with commitNowAllowingStateLoss so the
                        // removal finishes before new pages are added, and still goes through
                        // after the state has been saved.
                        getChildFragmentManager().beginTransaction().remove(f).commitNowAllowingStateLoss();
                    }
                    tabAdapter.clearFragments();
                }
            }

            if (tabAdapter != null) {
                List<Nearby> cablist = getlistofcab();
                for (int i = 0; i < cablist.size(); i++) {
                    // This uses the static cabType field. tabTitles must hold at least
                    // cablist.size() entries or this throws ArrayIndexOutOfBoundsException.
                    tabAdapter.addFragment(AutoFragment.newInstance(cabType, i), tabTitles[i]);
                }
                Log.e("cablist_size", cablist.size() + " = " + tabTitles.length);
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

                onBoardingPager.setAdapter(tabAdapter);
                tabLayout.setupWithViewPager(onBoardingPager);
                onBoardingPager.setOnTouchListener((v, event) -> {
                    PagerAdapter pagerAdapter = onBoardingPager.getAdapter();
                    // Returning true consumes the touch, so an empty or unset pager ignores
                    // touches. Once pages exist, touches pass through.
                    return pagerAdapter == null || pagerAdapter.getCount() == 0;
                });
                onBoardingPager.addOnPageChangeListener(pageChangeListener);
                onBoardingPager.setPageTransformer(true, new DefaultTransformer());
                tabAdapter.notifyDataSetChanged();
                onBoardingPager.setCurrentItem(pos);
                Log.e("CabTYpe_Menu_Selection", "" + pos + onBoardingPager.getCurrentItem());

                // pos must be a valid index for tabLayout, CabsOnce and progressBars.
                // requireNonNull throws if no tab exists at pos.
                Objects.requireNonNull(tabLayout.getTabAt(pos)).select();
                CabsOnce[pos] = false;
                cvNearbys.setVisibility(View.VISIBLE);
                onBoardingPager.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                // Swiping was turned off in getnearbycabList while the request ran. It is turned
                // back on only here, once the pages are built.
                onBoardingPager.setSwipeEnabled(true);
            }
        });
    }

    public ViewPager getViewPager() {
        return onBoardingPager;
    }

    /**
     * True only when an adapter is set and holds at least one page.
     */
    public boolean isViewPagerReady() {
        return onBoardingPager != null && onBoardingPager.getAdapter() != null && onBoardingPager.getAdapter().getCount() > 0;
    }


}
