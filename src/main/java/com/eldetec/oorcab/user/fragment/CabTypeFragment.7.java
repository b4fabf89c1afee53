package com.eldetec.oorcab.user.fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.eldetec.oorcab.user.models.CabName;
import com.eldetec.oorcab.user.models.CabType;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.Trip;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.facebook.FacebookSdk;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.gson.Gson;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements NearbyCabAdapter.CabTypeListItemClickListener, NearbyAutoAdpter.AutoCabTypeListItemClickListener
        , IAlertListener, SceduleCabAdapter.CabnameClickListener, OurServiceAdapter.ServiceSelectedListener, OutStationcabTypeAdapter.CabSelectedListener
        , OutStationcabModelAdapter.CabModelSelectedListener,OutStationcabListAdapter.CabListSelectedListener, CabPreferenceSelecionAdapter.CabPreferenceSelectedListener
        , DriverLanguageSelecionAdapter.LanguageSelectedListener,DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener, MqttRequestUIupdateListener {


    @BindView(R.id.rvCabname)
    RecyclerView rvCabname;
    @BindView(R.id.outstation_start_time)
    TextView outStationStartTime;
    @BindView(R.id.outstation_return_time)
    TextView outStationReturnTime;
    @BindView(R.id.starttravel_datetime)
    TextView starttravel_datetime;
    @BindView(R.id.endtravel_datetime)
    TextView endtravel_datetime;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.ivSBack)
    ImageView ivSBack;
    @BindView(R.id.cab_selection_lay)
    LinearLayout cab_selection_lay;
    @BindView(R.id.llTripConfirmation)
    LinearLayout llTripConfirmation;
    @BindView(R.id.llscheduleTrip)
    LinearLayout llscheduleTrip;
    @BindView(R.id.llTripConfirmed)
    LinearLayout llTripConfirmed;
    @BindView(R.id.llScheduleTime)
    LinearLayout llScheduleTime;
    @BindView(R.id.start_dtPicker)
    SingleDateAndTimePicker start_dtPicker;
    @BindView(R.id.end_dtPicker)
    SingleDateAndTimePicker end_dtPicker;
    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;
    @BindView(R.id.rlprograss)
    LinearLayout rlprograss;
    @BindView(R.id.tvCabtype_confirmation)
    TextView tvCabtype_confirmation;
    @BindView(R.id.service_list)
    RecyclerView servicesList;
    @BindView(R.id.search_destination)
    LinearLayout search_destination;
    @BindView(R.id.llCancel)
    LinearLayout llCancel;
    @BindView(R.id.tvSCabType)
    TextView tvSCabType;

    FrameLayout fragmentcontainer;
    LinearLayout map_lay;



    private String citycode,statecode;
    public static CabType cabType;
    private boolean estimatePriceReceived = false;
    private String cabtype = null;
    private int pos = 0;
    private boolean scedule = false;
    private List<CabName> cabNameList;
    private String sCabType;
    private String booklater;
    private Nearby nearby;
    private onSomeEventListener someEventListener;
    private OurServiceAdapter ourServiceAdapter;
    private SimpleDateFormat outstationDateFormat;
    private SimpleDateFormat simpleDateFormat;
    private Date todayDate;
    private Double source_lat;
    private Double source_lang;
    private Double dest_lat;
    private Double dest_lang;
    private Trip tripList;
    private Context context;
    private int o_hours = 1;
    private int o_minutes = 0;
    private boolean triptypeOnclick = false;
    int ride_type = 1;

    @BindView(R.id.progressBar_scheduleloading)
    RelativeLayout progressBar_scheduleloading;

    private int[] count;
    private int[] progressState;
    private boolean[] load;
    private ProgressBarController progressBarListener;
    private ProgressBar[] progressBars;

    /**
     * Called from onResume so a progress bar left over from an earlier screen is hidden.
     */
    public interface ProgressBarController {
        void hideProgressBar();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (progressBarListener != null) {
            progressBarListener.hideProgressBar();
        }
        progressBar_scheduleloading.setVisibility(View.GONE);
        // While a scheduled trip is active, the whole refresh is skipped and only the progress
        // bars are hidden.
        if (!SharedPrefsUtils.getBoolean("scheduled_status")) {


            // Both values come from the "ah_firebase" preferences file. A cab position of -1 means
            // no cab was chosen.
            boolean serviceSelected = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getBoolean("serviceSelected", false);
            MainActivity.selectedPosition = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getInt("cabSelectedPosition", -1);
            Calendar nextDate = Calendar.getInstance();
            nextDate.add(Calendar.HOUR, 0);
            nextDate.add(Calendar.MINUTE, 0);
            Date nxDate = nextDate.getTime();
            // This pattern must match the one used to store TravelDate and ReturnDate.
            SimpleDateFormat mobileDateFormate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            String pickupdate = mobileDateFormate.format(nxDate);

            //region To get pick up and destination date

            if (MainActivity.isOutStationSelected && (MainActivity.trip_type == 2 || (MainActivity.trip_type == 1 && MainActivity.outstation_ride_type == 8))) {
                // The stored TravelDate must use the same "dd-MM-yyyy HH:mm:ss" pattern as
                // mobileDateFormate, or the parse below fails. If nothing is stored, the pickup
                // defaults to now.
                MainActivity.pickupdatetime = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("TravelDate", pickupdate);

                if (MainActivity.outstation_ride_type == 8) {
                    Date currentTime = nxDate;
                    Date pickupTime = null;

                    try {

                        pickupTime = mobileDateFormate.parse(MainActivity.pickupdatetime);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    long timeDifferenceMillis = pickupTime.getTime() - currentTime.getTime();
                    long timeDifferenceMinutes = timeDifferenceMillis / (60 * 1000);
                    // Whole minutes until the stored pickup, truncated toward zero. A pickup 75
                    // minutes ahead gives 4,500,000 ms / 60,000 = 75, which falls in the 60–90
                    // band and keeps the scheduled ride via setScheduleDate. 45 minutes ahead, or
                    // any past time (a negative value), switches to ride type 7 with pickup set to
                    // now. 90 minutes or more leaves the stored date untouched.
                    if (timeDifferenceMinutes < 90) {
                        if (timeDifferenceMinutes >=60 && timeDifferenceMinutes <= 90) {
                            setScheduleDate(o_hours, o_minutes);
                        } else {
                            MainActivity.outstation_ride_type = 7;
                            MainActivity.pickupdatetime = pickupdate;
                        }
                    }
                }
            } else {
                MainActivity.pickupdatetime = pickupdate;
            }
            // With no stored return date, the pickup string built above, which is now, is used.
            MainActivity.retundatetime = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("ReturnDate", pickupdate);
            // endregion
            //region To get Driver details after booked

            Gson gson = new Gson();
            String selectedDriverId = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("cabSelectedDriverId", "");
            // An empty string means no booked driver. Otherwise the value is a Nearby encoded as
            // JSON. The driver is added only if it is not already in selectedCabList, which keeps
            // duplicates out, and only if its auto-close status is non-zero.
            if (!selectedDriverId.isEmpty()) {
                Nearby nearbyDriver = gson.fromJson(selectedDriverId, Nearby.class);
                boolean isPresentInList = containsDriverId(MainActivity.selectedCabList, nearbyDriver.getDriverId());

                Log.e("selectedCab", isPresentInList + " " + nearbyDriver.getDriverId());
                if (!isPresentInList) {
                    if (nearbyDriver.getCabautoCloseStatus() != 0) {
                        MainActivity.selectedCabList.add(nearbyDriver);
                    }
                }
                triptypeOnclick = false;
            }

            //endregion

            //region Checking selected service is outstation or not
            Log.e("triptypeOnclick", "onResume" + triptypeOnclick + MainActivity.findoutstationPage + " = " + MainActivity.outstation_ride_type + " = " + MainActivity.pickupdatetime);
            String serviceName = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("serviceName", context.getResources().getString(R.string.quicktrip_name));
            // Recomputed here, after the date block above has already branched on the previous
            // value of isOutStationSelected. Moving this line earlier changes which pickup date is
            // used.
            MainActivity.isOutStationSelected = serviceSelected && serviceName.equalsIgnoreCase(getString(R.string.outstation_name));
            Log.e("onResume_outstation", ride_type + " = " + MainActivity.trip_type + " = " + serviceSelected + " =" + serviceName + " = " + MainActivity.isOutStationSelected + " =" + MainActivity.retundatetime + " " + MainActivity.outstationpageId);
            LinearLayoutManager horizontalLayoutManager
                    = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

            servicesList.setLayoutManager(horizontalLayoutManager);
            ourServiceAdapter = new OurServiceAdapter(FacebookSdk.getApplicationContext(), AppUtils.ourServicesArrayList);
            ourServiceAdapter.setData(AppUtils.ourServicesArrayList, this);
            servicesList.setAdapter(ourServiceAdapter);
            ourServiceAdapter.notifyDataSetChanged();
            SharedPreferences sharedPreferencesForCityAndStateCode = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
            // When the key is missing, the default is the four-letter string "null", not a null
            // reference, and that string is what gets sent to the presenter.
            citycode = sharedPreferencesForCityAndStateCode.getString("CITYCODEKEY", "null");
            statecode = sharedPreferencesForCityAndStateCode.getString("STATECODEKEY", "null");
            Log.e("citystatecode_onresume", citycode + " =" + statecode);

            //region To set pick up date
            getTodayDate();
            try {
                Date pickupDate = mobileDateFormate.parse(MainActivity.pickupdatetime);
                Log.e("pickupDate", "" + pickupDate + " " + todayDate);
                // Check if the pick-up date is before the current date
                if (pickupDate.before(todayDate)) {
                    pickupDate = todayDate;
                    MainActivity.pickupdatetime = setCurrentDate();
                    savePickUpdate(MainActivity.pickupdatetime);
                }
                Calendar selectedCalendar = setDatetoCalendar(pickupDate);
                // The picker is moved to the pickup date so it stays in step with the labels.
                start_dtPicker.selectDate(selectedCalendar);
                String formattedDate = outstationDateFormat.format(pickupDate);
                Log.e("pickupDate", "" + formattedDate + " " + MainActivity.pickupdatetime);
                outStationStartTime.setText(formattedDate);
                starttravel_datetime.setText("Travel on " + formattedDate);
                //endregion

                if (!MainActivity.retundatetime.isEmpty()) {
                    Date returnDate = mobileDateFormate.parse(MainActivity.retundatetime);
                    // The same clamp applied to the return date. An empty return string skips the
                    // clamp and shows today instead.
                    if (returnDate.before(todayDate)) {
                        returnDate = todayDate;
                        MainActivity.retundatetime = setCurrentDate();
                        saveReturnDate(MainActivity.retundatetime);
                    }
                    Calendar returnCalendar = setDatetoCalendar(returnDate);
                    end_dtPicker.selectDate(returnCalendar);
                    String returnOnDate = outstationDateFormat.format(returnDate);
                    Log.e("returnDate", "" + returnOnDate + " " + MainActivity.retundatetime);
                    outStationReturnTime.setText(returnOnDate);
                    endtravel_datetime.setText("Return on " + returnOnDate);
                } else {
                    String curDate = outstationDateFormat.format(nxDate);
                    // Stored in the display format rather than the mobile format, so the next
                    // resume parses it through the fallback branch.
                    MainActivity.retundatetime = curDate;
                    outStationReturnTime.setText(curDate);
                    endtravel_datetime.setText("Return on " + curDate);
                }
            } catch (Exception e) {
                // Reached when a stored date is not in the "dd-MM-yyyy HH:mm:ss" form. For
                // example, the return date set a few lines up is stored in the outstation display
                // format, so the next resume parses it here. Past dates are not clamped to today
                // in this path.
                try {
                    Date pickupDate = outstationDateFormat.parse(MainActivity.pickupdatetime);
                    if (!MainActivity.retundatetime.isEmpty()) {
                        Date returnDate = outstationDateFormat.parse(MainActivity.retundatetime);
                        String returnOnDate = outstationDateFormat.format(returnDate);
                        outStationReturnTime.setText(returnOnDate);
                        endtravel_datetime.setText("Return on " + returnOnDate);
                    } else {
                        String curDate = outstationDateFormat.format(nxDate);
                        outStationReturnTime.setText(curDate);
                        endtravel_datetime.setText("Return on " + curDate);
                    }

                    Calendar selectedCalendar = setDatetoCalendar(pickupDate);
                    start_dtPicker.selectDate(selectedCalendar);
                    String formattedDate = outstationDateFormat.format(pickupDate);
                    outStationStartTime.setText(formattedDate);
                    starttravel_datetime.setText("Travel on " + formattedDate);
                } catch (ParseException ex) {
                    throw new RuntimeException(ex);
                }
            }
            outstationVisibility();


            Log.e("citystatecode_onresume", citycode + " =" + statecode);
            getcabList();
            Log.e("Bookingstatus_Resume", AppUtils.booking + " status= " + MainActivity.tripStatus + " " + triptypeOnclick);
            if (AppUtils.booking) {
                // These statuses mean there is no live trip. For outstation pages 2–4, the cab
                // selection is restored instead of showing the in-trip view.
                if ((MainActivity.tripStatus.equalsIgnoreCase("REQUESTED") || MainActivity.tripStatus.equalsIgnoreCase("AUTO_CLOSE") || MainActivity.tripStatus.equalsIgnoreCase("DRIVER_REJECT") || MainActivity.tripStatus.equalsIgnoreCase("USER_CANCEL") || MainActivity.tripStatus.equalsIgnoreCase("ADMIN_CANCEL") || MainActivity.tripStatus.equalsIgnoreCase("DRIVER_CANCEL")) && MainActivity.isOutStationSelected) {
                    if (MainActivity.outstationpageId == 2 || MainActivity.outstationpageId == 3 || MainActivity.outstationpageId == 4) {
                        Log.e("onResume_selectedPos_if", MainActivity.selectedPosition + "");
                        try {
                            tripList = AppUtils.tripLists;
                            // cabSelected runs whether or not the assignment above throws.
                            cabSelected(MainActivity.cabtypes);

                        } catch (Exception e) {
                            cabSelected(MainActivity.cabtypes);
                        }
                    }
                } else {

                    DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(ivImage);
                    Glide.with(this).load(R.raw.loading).into(imageViewTarget);
                    Log.e("cab_selection_lay", "onResume while in trip");
                    cab_selection_lay.setVisibility(View.GONE);
                    getoutstationcablistlayoutVisibility();
                    if (!MainActivity.isOutStationSelected) {
                        rlprograss.setVisibility(View.VISIBLE);
                        llCancel.setVisibility(View.VISIBLE);
                        map_lay.setVisibility(View.GONE);
                        Log.e("showhideMapView", "onResume while in trip");
                        showhideMapView(true);
                    }

                    search_destination.setVisibility(View.GONE);
                    tripList = AppUtils.tripLists;
                }


            } else {
                Log.e("onResume_selectedPos_else", MainActivity.selectedPosition + "" + MainActivity.outstationpageId + MainActivity.isOutStationSelected);
                if (MainActivity.isOutStationSelected && (MainActivity.outstationpageId == 2 || MainActivity.outstationpageId == 3 || MainActivity.outstationpageId == 4)) {
                    try {
                        tripList = AppUtils.tripLists;
                        Log.e("onResume_else_if", MainActivity.selectedPosition + "");
                        cabSelected(MainActivity.cabtypes);

                    } catch (Exception e) {
                        Log.e("onResume_else_else", MainActivity.selectedPosition + "");
                        cabSelected(MainActivity.cabtypes);
                    }

                } else if (!MainActivity.isOutStationSelected) {
                    Log.e("cab_selection_lay", "onResume no_active_trip " + booklater);
                    // A null booklater means a normal immediate booking. Otherwise the schedule
                    // panel is restored.
                    if (booklater == null) {
                        search_destination.setVisibility(View.VISIBLE);
                        cab_selection_lay.setVisibility(View.VISIBLE);
                    } else {
                        // The schedule, confirmation and confirmed panels are shown one at a time.
                        // The schedule panel appears only when all three are hidden.
                        if (llscheduleTrip.getVisibility() == View.GONE && llTripConfirmation.getVisibility() == View.GONE && llTripConfirmed.getVisibility() == View.GONE) {
                            llscheduleTrip.setVisibility(View.VISIBLE);
                        }
                    }
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).hideDestinationBottom();
                    }
                }

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("KeyResult", "onDestroyView");
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showFragmentHeader(false);
        }
        // Saved booking data is cleared whenever the view is torn down, not only when the fragment
        // is destroyed.
        clearsavedData();
    }

    public LinearLayout getCabListingView() {
        return cab_selection_lay;
    }

    private void callScheduleConfigAPI() {
        showLoader();
        rlProgress.setVisibility(View.VISIBLE);
        // The cab type, city and plan IDs are stored as ints and sent as strings. The state code
        // comes from onResume.
        getPresenter().getScheduledConfig(String.valueOf(SharedPrefsUtils.getInt("SCH_CABTYPE_ID")), String.valueOf(SharedPrefsUtils.getInt("SCH_CITY_ID")), String.valueOf(SharedPrefsUtils.getInt("SCH_PLANID")), statecode, MainActivity.isOutStationSelected);
    }


    /**
     * Switches from immediate booking to the schedule view. It fills the cab strip with
     * schedulable cabs and, in schedule mode, requests a fare estimate for the chosen type.
     */
    public void schedule() {
        Log.e("scheduleonclick", "schedule");
        hideLoader();
        // The per-slot arrays count, progressState, load and progressBars must all be allocated
        // and at least as long as count before schedule() runs. Each slot is reset to count 4,
        // state 0, loading, and a hidden bar.
        for (int i = 0; i < count.length; i++) {
            progressState[i] = 0;
            count[i] = 4;
            load[i] = true;
            progressBars[i].setVisibility(View.GONE);
        }
        someEventListener.someEvent(null);
        ivSBack.setVisibility(View.GONE);
        tvSCabType.setVisibility(View.GONE);
        if (llscheduleTrip.getVisibility() == View.GONE && llTripConfirmation.getVisibility() == View.GONE && llTripConfirmed.getVisibility() == View.GONE) {
            llscheduleTrip.setVisibility(View.VISIBLE);
        }
        setTitleforSchedulePage();

        Log.e("scheduleonclick", cabType.getCabType()+" pos="+pos+" schedule="+scedule);
        // getlistofcab never returns null itself. With no cab type it returns an empty list, which
        // leaves cabNameList empty.
        List<Nearby> list = getlistofcab();
        if (list != null) {
            int fixtype = 1;
            int selectedCabposition = pos;
            cabNameList = new ArrayList<>();
            List<String> sCab = new ArrayList<>();
            List<String> cList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Only entries with a type and a schedule flag of 1 can be scheduled.
                if (list.get(i).getType() != null && list.get(i).getSchedule() == fixtype) {
                    CabName cd = new CabName();
                    cd.setCabtype(list.get(i).getType());
                    cd.setDisplay_cab_type(list.get(i).getDisplay_cab_type());
                    cd.setCabtypeId(list.get(i).getCab_type_id());
                    cd.setPlanId(list.get(i).getPlan_id());
                    cd.setSchedule(list.get(i).getSchedule());
                    cd.setIcon(list.get(i).getIcon());
                    cabNameList.add(cd);


                }

            }
            // Only in schedule mode is a cab type resolved and a price estimate requested.
            // Otherwise the list is shown with the position passed in.
            if(scedule) {
                cabtype = sCabType;
                Log.e("scheduleonclick_1", cabtype+" pos="+sCabType);
                try {
                    if (cabtype != null && cabNameList.size() > 0) {
                        boolean isfind = false;
                        // No break, so if several entries match the saved type, ignoring case, the
                        // last match wins.
                        for (int i = 0; i < cabNameList.size(); i++) {
                            if (cabNameList.get(i).getCabtype().equalsIgnoreCase(cabtype)) {
                                selectedCabposition = i;
                                isfind = true;
                            }

                        }
                        // If the saved type is not in the schedulable list, selection falls back
                        // to the first entry. This needs cabNameList to be non-empty; an empty
                        // list throws on get(0).
                        if (!isfind) {
                            if (cabNameList.size() > pos) {
                                if (!cabtype.equalsIgnoreCase(cabNameList.get(selectedCabposition).getCabtype())) {
                                    cabtype = cabNameList.get(0).getCabtype();
                                    selectedCabposition = 0;
                                }
                            } else {
                                cabtype = cabNameList.get(0).getCabtype();
                                selectedCabposition = 0;
                            }

                        }
                    } else {
                        cabtype = cabNameList.get(0).getCabtype();
                        selectedCabposition = 0;
                    }
                }catch (Exception e){
                    cabtype = cabNameList.get(0).getCabtype();
                    Log.e("scheduleonclick_2", " catch"+e.getMessage());
                    selectedCabposition = 0;
                }
                    tvCabtype_confirmation.setText(cabtype);
                // Tmin must be digits followed by " mins", or parseInt throws. The result is whole
                // hours, using integer division: "125 mins" gives 125 / 60 = 2.
                String tripMinutes = (String.valueOf(Integer.parseInt(MainActivity.Tmin.replace(" mins", "")) / 60));
                Calendar nextDate = Calendar.getInstance();
                nextDate.add(Calendar.DAY_OF_MONTH, 0);
                Date nxDate = nextDate.getTime();

                String pickupdate = simpleDateFormat.format(nxDate);
                // The same trip parameters sent with the estimate are also saved under SCHEDULE_
                // keys for later use.
                SharedPrefsUtils.set("SCHEDULE_CITYCODE", citycode);
                SharedPrefsUtils.set("SCHEDULE_STATECODE", statecode);
                // Tkm is sent as a bare number once the " km" suffix is removed, for example "12.5
                // km" becomes "12.5".
                SharedPrefsUtils.set("SCHEDULE_TKM", MainActivity.Tkm.replace(" km", ""));
                SharedPrefsUtils.set("SCHEDULE_MIN", tripMinutes);
                // These Double fields are unboxed here, so each must be set before schedule mode
                // runs, or a NullPointerException is thrown.
                SharedPrefsUtils.set("SCHEDULE_SRC_LAT", source_lat.doubleValue());
                SharedPrefsUtils.set("SCHEDULE_SRC_LANG", source_lang.doubleValue());
                SharedPrefsUtils.set("SCHEDULE_DES_LAT", dest_lat.doubleValue());
                SharedPrefsUtils.set("SCHEDULE_DES_LANG", dest_lang.doubleValue());
                SharedPrefsUtils.set("SCHEDULE_REQDATE", pickupdate);
                rlProgress.setVisibility(View.VISIBLE);
                // The flag is set before the request is sent, so it is already true when the
                // estimate arrives.
                estimatePriceReceived = true;
                getPresenter().estimate(cabtype, citycode, statecode, MainActivity.Tkm.replace(" km", ""), tripMinutes, source_lat, source_lang, dest_lat, dest_lang, SharedPrefsUtils.getBoolean("isSplAreaStatus"), SharedPrefsUtils.getString("spl_area_id"), SharedPrefsUtils.getString("splAreaCode"), pickupdate);
            }

            SceduleCabAdapter sceduleCabAdapter = new SceduleCabAdapter();
            sceduleCabAdapter.setListener(this);
            // selectedCabposition becomes the highlighted item, and is 0 whenever the saved type
            // was not found.
            sceduleCabAdapter.setCabNameList(cabNameList, selectedCabposition, scedule, true, booklater);
            rvCabname.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvCabname.setAdapter(sceduleCabAdapter);

            llScheduleTime.setVisibility(View.VISIBLE);
            Log.e("cab_selection_lay", "schedule" + fragmentcontainer.getVisibility() + " " + llscheduleTrip.getVisibility());
            cab_selection_lay.setVisibility(View.GONE);
            // The container is forced visible so the schedule panel inside it can show.
            if (fragmentcontainer.getVisibility() == View.GONE) {
                fragmentcontainer.setVisibility(View.VISIBLE);
            }
            if (llscheduleTrip.getVisibility() == View.GONE && llTripConfirmation.getVisibility() == View.GONE && llTripConfirmed.getVisibility() == View.GONE) {
                llscheduleTrip.setVisibility(View.VISIBLE);
            }

            cab_selection_lay.setVisibility(View.GONE);
             getoutstationcablistlayoutVisibility();
            ivSBack.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the cab list held by the shared static cabType, or a new empty list when none is
     * set.
     */
    private List<Nearby> getlistofcab() {
        if (cabType != null) {
            return cabType.getThree();
        } else {
            return new ArrayList<>();
        }

    }


}
