package com.eldetec.oorcab.user.fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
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
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.AllLanguage;
import com.eldetec.oorcab.user.models.CabModelFilter;
import com.eldetec.oorcab.user.models.CabName;
import com.eldetec.oorcab.user.models.FareBreakup;
import com.eldetec.oorcab.user.models.FuelType;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.models.OurServices;
import com.eldetec.oorcab.user.models.ReferralListData;
import com.eldetec.oorcab.user.models.ScheduleItem;
import com.eldetec.oorcab.user.models.ScheduledConfig;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.models.UserOffers;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.eldetec.oorcab.user.utilities.TabAdapter;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements NearbyCabAdapter.CabTypeListItemClickListener, NearbyAutoAdpter.AutoCabTypeListItemClickListener, IAlertListener, SceduleCabAdapter.CabnameClickListener, OurServiceAdapter.ServiceSelectedListener, OutStationcabTypeAdapter.CabSelectedListener, OutStationcabModelAdapter.CabModelSelectedListener, OutStationcabListAdapter.CabListSelectedListener, CabPreferenceSelecionAdapter.CabPreferenceSelectedListener, DriverLanguageSelecionAdapter.LanguageSelectedListener, DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener, MqttRequestUIupdateListener {
    @BindView(R.id.btBooking)
    LinearLayout btBooking;
    @BindView(R.id.note_text)
    TextView note_text;
    @BindView(R.id.tvBooktext)
    TextView tvBooktext;
    @BindView(R.id.tvofferpricespl)
    TextView tvofferpricespl;
    @BindView(R.id.trip_lay)
    LinearLayout trip_lay;
    @BindView(R.id.tvCost_confirmation)
    TextView tvCost_confirmation;
    @BindView(R.id.tvpricespl)
    TextView tvpricespl;
    @BindView(R.id.llScheduleTime)
    LinearLayout llScheduleTime;
    @BindView(R.id.tvDriveTime)
    TextView tvDriveTime;
    @BindView(R.id.sdtPicker)
    SingleDateAndTimePicker sdtPicker;
    @BindView(R.id.infoMsg)
    TextView infoMsg;
    @BindView(R.id.tvempty)
    TextView tvempty;
    @BindView(R.id.cancel_lay)
    LinearLayout cancel_lay;
    @BindView(R.id.tvrefreshlist)
    TextView tvrefreshlist;
    @BindView(R.id.start_dtPicker)
    SingleDateAndTimePicker start_dtPicker;
    @BindView(R.id.service_list)
    RecyclerView servicesList;
    @BindView(R.id.outstation_cab_type_list)
    RecyclerView outstationCabTypeList;
    @BindView(R.id.outstation_cabtypeprogressBar)
    ShimmerFrameLayout outstation_cabtypeprogressBar;
    OutStationcabTypeAdapter outStationcabTypeAdapter;
    ArrayList<AllLanguage> languageList = new ArrayList<>();
    ArrayList<CabModelFilter> cabmodelfilterList = new ArrayList<>();
    private OurServiceAdapter ourServiceAdapter;

    private String[] tabTitles;


    public TabAdapter tabAdapter;
    private int endTime;
    private int endDuration;
    private int cabArrivedDuration;
    private int cabArrivedTime, scheMinTime, maxTime;
    private NearbyCab[] nearbyCabs;

    private String type;
    private String cabtype = null;
    private String sCabType;
    private List<FareBreakup> fareBreakups;


    private CabName cabSchedule = null;
    private int progressStatus = 0;
    private int[] count;
    private ProgressBar[] progressBars;
    private Thread[] uiThread;
    private boolean[] load;
    private boolean[] Cabs;
    private int nocabcount = 0;
    private Context context;
    private int pos = 0;
    private String minutes = "0";
    private String meter = "0";
    private boolean btn = false;
    private boolean scedule = false;
    private boolean cabfail = false;
    private boolean callCabListAPI = false;
    private boolean isDriverCancelled = true;
    private String cancelMsg = "";
    private String tripFormat = "";
    private String rideType = "";
    private String mqttStatus = "";
    private int userid;
    private boolean isBookClick = false;
    private SimpleDateFormat simpleDateFormat;

    private int o_hours = 1;
    private int o_minutes = 0;
    private int o_endTime;
    private int o_endDuration;
    private int o_cabArrivedDuration;
    private int o_cabArrivedTime;
    private int o_maxTime;
    private int o_scheMinTime;
    private boolean isTryAgainCLicked = false;
    private boolean triptypeOnclick = false;
    private boolean nearbyAPICalled = false;

    private String editKey = "";
    private String scheduleDate;
    private Date curdate;

    private String citycode, statecode;
    private SimpleDateFormat simpleDateFormat1;
    private String fromTime, toTime;
    private User user;
    int ride_type = 1;
    private List<ReferralListData> referralListData = new ArrayList<>();
    private boolean isRoundTripSelected = false;
    private final ArrayList<FuelType> fuelTypeList = new ArrayList<>();
    private int outstationpos = -1;
    private onSomeEventListener someEventListener;
    private ArrayList<UserOffers> userOffersArrayList;
    private boolean estimatePriceReceived = false;

    // Updates the booking views for the cab type shown on the selected page
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            type = null;
            Log.e("Type_page", "onPageSelected");
            pos = position;
            // MainActivity.cab holds only the type of the currently selected page.
            MainActivity.cab.clear();
            List<Nearby> list = getlistofcab();
            MainActivity.cab.add(list.get(pos).getType());
            sCabType = list.get(pos).getType();
            btBooking.setVisibility(View.VISIBLE);
            int citySchedule = getCitySchedule();
            trip_lay.setVisibility(citySchedule == 1 ? View.VISIBLE : View.GONE);
            infoMsg.setVisibility(View.GONE);
            tvempty.setVisibility(View.GONE);
            cancel_lay.setVisibility(View.GONE);
            if (!MainActivity.isOutStationSelected) {
                // A null entry means no nearby data for this page yet, so the listener is not
                // called and the booking text is left as it was.
                if (nearbyCabs[pos] != null) {
                    someEventListener.someEvent(nearbyCabs[pos]);
                }
                if (nearbyCabs[pos] != null) {
                    if (!nearbyCabs[pos].isCabExists()) {
                        tvBooktext.setText(context.getResources().getString(R.string.no_label_cab) + " "
                                + tabTitles[pos] + " "
                                + context.getResources().getString(R.string.availnow));
                    } else {
                        tvBooktext.setText(context.getResources().getString(R.string.confirmText) + " "
                                + tabTitles[pos] + " "
                                + context.getResources().getString(R.string.confirmText1));
                        // Every tab item is cast to AutoFragment, so each page in tabAdapter must
                        // be that type or this throws ClassCastException.
                        for (int i = 0; i < tabAdapter.getCount(); i++) {
                            AutoFragment item = (AutoFragment) tabAdapter.getItem(i);
                            if (item != null) {
                                item.clearSelection();
                            }
                        }
                    }
                }
                // Only the selected page's progress bar is visible. count, progressBars, load,
                // Cabs, nearbyCabs and tabTitles must all be at least as long as the page count,
                // because pos indexes each of them.
                for (int i = 0; i < count.length; i++) {
                    progressBars[i].setVisibility(i == pos ? View.VISIBLE : View.GONE);
                }
                // Cabs[pos] makes pb(pos) start only on the first visit to a page until the flag
                // is cleared elsewhere.
                if (!Cabs[pos]) {
                    count[pos] = 0;
                    load[pos] = false;
                    pb(pos);
                    Cabs[pos] = true;
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {}

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
    };


    public void onSplAreaEstimateSuccess(String s, List<FareBreakup> list) {
        hideLoader();
        fareBreakups = list;
        // Reads only the first fare breakup, so the list must not be empty. When an offer is
        // applied, the pre-offer cost is shown struck through and the final rate appears in
        // tvofferpricespl.
        if (list.get(0).isUserOfferApplied()) {

            tvofferpricespl.setVisibility(View.VISIBLE);
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.helvetica);
            tvpricespl.setTypeface(typeface);
            tvpricespl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.00f);
            // Amounts arrive as strings and are shown with two decimals, e.g. "120.5" becomes
            // "120.50". A non-numeric value throws NumberFormatException.
            String amount = String.format("%.2f", Double.parseDouble(list.get(0).getFinalCostBeforeOfferApply()));
            tvpricespl.setText(amount);
            String rate = String.format("%.2f", Double.parseDouble(list.get(0).getFinalRate()));
            tvpricespl.setBackgroundResource(R.drawable.strike_through_yellow_bg);
            tvofferpricespl.setText(rate);
        } else {
            tvofferpricespl.setVisibility(View.GONE);
            String amount = String.format("%.2f", Double.parseDouble(list.get(0).getFinalRate()));
            tvpricespl.setText(amount);
        }

    }

    /**
     * On failure only the loader is hidden, and the previously shown price stays.
     */
    public void onSplAreaEstimateFailure(String s) {
        hideLoader();
    }

    public void ongetScheduledConfigSuccess(int ScheduledConfigId, ArrayList<ScheduledConfig> list) {
        hideLoader();
        Log.e("ScheduledConfig", "ongetScheduledConfigSuccess");
        if (MainActivity.isOutStationSelected) {
            o_endTime = Integer.parseInt(list.get(0).getShedule_start_before_min());
            o_endDuration = Integer.parseInt(list.get(0).getShedule_start_before_min());
            o_cabArrivedDuration = Integer.parseInt(list.get(0).getShedule_time_period_min());
            // Worked example with start-before 60 and period 30: o_cabArrivedTime is 30,
            // o_cabArrivedDuration becomes 60 - 30 = 30, and after the conversion o_endTime is
            // 3,600,000 ms and o_cabArrivedDuration 1,800,000 ms, so the driver window runs from
            // 60 to 30 minutes before the start time.
            o_cabArrivedTime = o_endTime - (Integer.parseInt(list.get(0).getShedule_time_period_min()));
            o_cabArrivedDuration = (o_endTime - o_cabArrivedDuration);
            o_endTime = o_endTime * 60000;
            o_cabArrivedDuration = o_cabArrivedDuration * 60000;
            o_scheMinTime = list.get(0).getShedule_minmimum_allowd_time_min();
            o_maxTime = list.get(0).getShedule_maximum_allowd_time_min();
            // Splits the minimum lead time into hours and minutes, e.g. 150 minutes gives o_hours
            // 2 and o_minutes 30.
            o_hours = o_scheMinTime / 60;
            o_minutes = (o_scheMinTime % 60);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, o_hours);
            calendar.add(Calendar.MINUTE, o_minutes);
            setScheduleDate(o_hours, o_minutes);
            Date minDate = calendar.getTime();

            Calendar maxcal = Calendar.getInstance();
            maxcal.add(Calendar.MINUTE, o_maxTime);
            Date maxDate = maxcal.getTime();

            // In this branch only the maximum date is set on start_dtPicker, and there is no try
            // block, so a non-numeric config value throws out of this method.
            start_dtPicker.setMaxDate(maxDate);
            start_dtPicker.setTextSize((int) context.getResources().getDimension(R.dimen._14sdp));

            Date o_xb = new Date(minDate.getTime() - o_endTime);
            Date o_ab = new Date(minDate.getTime() - o_cabArrivedDuration);
            scheduleDate = simpleDateFormat.format(minDate);
            curdate = new Date(minDate.getTime());
            fromTime = simpleDateFormat1.format(o_xb);
            toTime = simpleDateFormat1.format(o_ab);

        } else {
            try {
                endTime = Integer.parseInt(list.get(0).getShedule_start_before_min());
                endDuration = Integer.parseInt(list.get(0).getShedule_start_before_min());
                cabArrivedDuration = Integer.parseInt(list.get(0).getShedule_time_period_min());
                cabArrivedTime = endTime - (Integer.parseInt(list.get(0).getShedule_time_period_min()));
                cabArrivedDuration = endTime - cabArrivedDuration;
                endTime = endTime * 60000;
                cabArrivedDuration = cabArrivedDuration * 60000;
                scheMinTime = list.get(0).getShedule_minmimum_allowd_time_min();
                maxTime = list.get(0).getShedule_maximum_allowd_time_min();
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 0);
                // Moves the earliest time forward by the minimum lead time, then rounds up to the
                // next multiple of 10 minutes. For example, 14:03 plus 30 minutes gives 14:33,
                // which becomes 14:40. Seconds are not cleared.
                calendar.add(Calendar.MINUTE, scheMinTime);
                int mins = calendar.get(Calendar.MINUTE);
                mins %= 10;
                if (mins != 0) calendar.add(Calendar.MINUTE, 10 - mins);
                Date minDate = calendar.getTime();

                Calendar maxcal = Calendar.getInstance();
                maxcal.add(Calendar.MINUTE, maxTime);
                Date maxDate = maxcal.getTime();

                sdtPicker.setDefaultDate(calendar.getTime());
                sdtPicker.setMinDate(minDate);
                sdtPicker.setMaxDate(maxDate);
                sdtPicker.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_14sp));


                // The driver-sharing window shown to the user runs from minDate - endTime to
                // minDate - cabArrivedDuration, both in milliseconds.
                Date xb = new Date(minDate.getTime() - endTime);
                Date ab = new Date(minDate.getTime() - cabArrivedDuration);

                scheduleDate = simpleDateFormat.format(minDate);
                curdate = new Date(minDate.getTime());
                String s = context.getResources().getString(R.string.cab_info_sharing_time) + " " + simpleDateFormat1.format(xb) + " to " + simpleDateFormat1.format(ab);
                tvDriveTime.setText(s);
                fromTime = simpleDateFormat1.format(xb);
                toTime = simpleDateFormat1.format(ab);
                //Preset edited date
                if (!MainActivity.cabtypeScheduleList.isEmpty()) {
                    for (int i = 0; i < MainActivity.cabtypeScheduleList.size(); i++) {
                        String editDate = MainActivity.cabtypeScheduleList.get(i);
                        String[] parts = editDate.split(",");
                        if (ScheduledConfigId == Integer.parseInt(parts[0])) {
                            String stringDate = parts[1];
                            try {
                                // Replaces the shared simpleDateFormat field, so later formatting
                                // of scheduleDate uses this pattern.
                                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                                Date d = simpleDateFormat.parse(stringDate);
                                sdtPicker.setDefaultDate(d);
                            } catch (ParseException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("ScheduledConfig", "catch" + e.getMessage());
            }
        }
        schedule();
    }

    public void onScheduleEstimateSuccess(String s, List<FareBreakup> list) {
        // Stores the fare breakup only. No price view is updated here.
        fareBreakups = list;
    }

    public void onScheduleCancelSuccess(int ScheduledId) {
        SharedPrefsUtils.set("scheduled_status", false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        String schedule_trip_response = prefs.getString("schedule_triplist_response", null);
        List<ScheduleItem> new_scheduletripList = new ArrayList<>();
        ArrayList<ScheduleItem> riskList = new ArrayList<>();
        if (schedule_trip_response != null) {
            new_scheduletripList = ConversionUtils.getScheduletripList(schedule_trip_response);
            if (new_scheduletripList != null && !new_scheduletripList.isEmpty()) {
                for (int i = 0; i < new_scheduletripList.size(); i++) {
                    ScheduleItem risk = new ScheduleItem();
                    risk.setId(new_scheduletripList.get(i).getId());
                    risk.setReqTime(new_scheduletripList.get(i).getReqTime());
                    // Rebuilds the cached trip list without the cancelled id, copying only id and
                    // request time. If nothing was cached, an empty list is saved.
                    if (ScheduledId != new_scheduletripList.get(i).getId()) {
                        riskList.add(risk);
                    }
                }
            }
        }
        // The old cached response is cleared before the filtered list is saved.
        SharedPrefsUtils.set("schedule_triplist_response", null);
        AccountUtils.saveScheduleTripListResponse(riskList);
        changeActivity(MainActivity.class);
    }


    public void onScheduleEstimateFareSuccess(String s, List<FareBreakup> fareBreakups) {
        this.fareBreakups = fareBreakups;
        // s is the total fare string, parsed and shown with two decimals.
        String amount = String.format("%.2f", Double.parseDouble(s));
        tvCost_confirmation.setText(amount);
    }

    public void onScheduleEstimateFareFailure(String error) {
        showToast(error);
    }

    @Override
    public void serviceSelected(OurServices ourServices, int position) {

        //check which service selected
        for (OurServices ourService : AppUtils.ourServicesArrayList) {
            // Selection matches the service name exactly, while the outstation check ignores case.
            ourService.setSelected(ourService.getServiceName().equals(ourServices.getServiceName()));
            if (ourService.isSelected() && ourService.getServiceName().equalsIgnoreCase(context.getResources().getString(R.string.outstation_name))){
                MainActivity.isOutStationSelected = true;
            } else
                MainActivity.isOutStationSelected = false;
            // The selection is saved for every service, not only the chosen one.
            saveServicesSelectedPref(ourService);
        }
        servicesList.setAdapter(ourServiceAdapter);
        ourServiceAdapter.notifyDataSetChanged();
        MainActivity.outstationpageId = 1;
        llScheduleTime.setVisibility(View.VISIBLE);
        MainActivity.outstation_ride_type = 7;

        Log.e("Services selected", triptypeOnclick + " =" + MainActivity.outstationpageId+" = "+MainActivity.outstation_ride_type);


        triptypeOnclick = true;
        // ride_type 1 is a quick trip and 2 is outstation. Any other service shows a toast and
        // returns before the cab list is fetched, although the selection state above is already
        // saved.
        if (ourServices.getServiceName().equalsIgnoreCase(context.getResources().getString(R.string.quicktrip_name))) {
            ride_type = 1;
            outstationUnSelected();

        } else if (ourServices.getServiceName().equalsIgnoreCase(context.getResources().getString(R.string.outstation_name))) {
            ride_type = 2;
            outStationSelected();
        } else {
            showToast("Under Process");
            return;
        }
        Log.e("citystatecode_service", citycode + " =" + statecode);
        getcabList();
        // The destination search opens only when no special-area booking is active.
        if (!SharedPrefsUtils.getBoolean("spl_book_status")) {
            editKey = "destination_edit";
            searchDestinationIntent();
        }
    }

    private void getcabList(){
        if (!callCabListAPI) {
            callCabListAPI = true;
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        // A missing city or state code comes back as the literal string "null" and is passed to
        // the presenter unchanged.
        citycode = sharedPreferences.getString("CITYCODEKEY", "null");
        statecode = sharedPreferences.getString("STATECODEKEY", "null");
        Log.e("citystatecode_caball", citycode + " =" + statecode);
        // Outstation requests use the "outstation_cabs" filter and show the shimmer placeholder,
        // while other services request "All".
        if (MainActivity.isOutStationSelected) {
            showOutstationCabTypeProgressBar(true);
            getPresenter().getCabList(citycode, statecode, "outstation_cabs");
        } else {
            getPresenter().getCabList(citycode, statecode, "All");
        }
    }

    /**
     * The shimmer and the cab type list are shown alternately, and the animation stops whenever
     * the shimmer is hidden.
     */
    private void showOutstationCabTypeProgressBar(boolean show) {
        outstation_cabtypeprogressBar.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            outstation_cabtypeprogressBar.startShimmerAnimation();
        } else {
            outstation_cabtypeprogressBar.stopShimmerAnimation();
        }

        outstationCabTypeList.setVisibility(show ? View.GONE : View.VISIBLE);
    }


    @OnClick(R.id.findNeayBycabs)
    void findNeayBycabs() {
        // A cab type must have been chosen through cabTypeSelected before the search can go on.
        if (MainActivity.selected_cabtype != null) {
            cabSelected(MainActivity.selected_cabtype);
        } else {
            showToast("Select any Cab Type to proceed further");
        }
    }

    @Override
    public void cabTypeSelected(Nearby nearby) {
        // Selections are stored only in outstation mode and ignored otherwise. The adapter is
        // refreshed so the highlighted item updates.
        if (MainActivity.isOutStationSelected) {
            MainActivity.selected_cabtype = nearby;
            note_text.setText("You have selected " + nearby.getType());
            outStationcabTypeAdapter.notifyDataSetChanged();
        }

    }

}
