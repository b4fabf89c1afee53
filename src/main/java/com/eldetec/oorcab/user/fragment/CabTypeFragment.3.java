package com.eldetec.oorcab.user.fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.CabModelFilter;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.facebook.FacebookSdk;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nucleus.factory.RequiresPresenter;

/**
 * Outstation booking screen. Most of its state lives in static MainActivity fields that it reads
 * and writes, such as the page id, trip type, ride type and dates.
 */
@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements  NearbyCabAdapter.CabTypeListItemClickListener,
        NearbyAutoAdpter.AutoCabTypeListItemClickListener, IAlertListener, SceduleCabAdapter.CabnameClickListener, OurServiceAdapter.ServiceSelectedListener
        , OutStationcabTypeAdapter.CabSelectedListener,OutStationcabModelAdapter.CabModelSelectedListener,OutStationcabListAdapter.CabListSelectedListener
        ,CabPreferenceSelecionAdapter.CabPreferenceSelectedListener
        ,DriverLanguageSelecionAdapter.LanguageSelectedListener
        , DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener
        , MqttRequestUIupdateListener {

    private Context context;
    private CustomAlertDialog alert;

    private Double dest_lat, dest_lang, source_lat, source_lang;
    private String city_id, cab_type_id, state_id, citycode, statecode;

    private int userid;
    List<Nearby> sedanList ;
    private OutStationcabListAdapter outStationcabAdapter;
    /**
     * Static, so the same adapter is shared across fragment instances and outlives this view.
     */
    public static CabPreferenceSelecionAdapter cabPreferenceSelecionAdapter;
    private DriverFuelTypeSelecionAdapter fueltypeAdapter;
    private NearbyCab nearByCabs;
    private Nearby nearby;

    private Date todayDate;

    @BindView(R.id.outstation_cab_type_list_lay)
    ConstraintLayout outStationCabTypeListLay;
    @BindView(R.id.outstation_cab_model_list_lay)
    ConstraintLayout outstationCabModelListLay;

    @BindView(R.id.cab_listing_header)
    TextView CabListingHeader;
    @BindView(R.id.outstation_no_cab_found_lay)
    ConstraintLayout outstationNoCabFoundLay;
    @BindView(R.id.outstation_selected_cab_list_lay)
    ConstraintLayout outstationSelectdCabListLay;

    @BindView(R.id.outstation_selected_cab_list)
    RecyclerView outstationSelectedCabList;

    @BindView(R.id.lloutstationTripConfirmed)
    LinearLayout lloutstationTripConfirmedLay;
    @BindView(R.id.tv_triptype)
    TextView tv_triptype;
    @BindView(R.id.tv_pickupdate)
    TextView tv_pickupdate;
    @BindView(R.id.tv_returntime)
    TextView tv_returntime;

    @BindView(R.id.any_variant)
    CheckBox any_variant;
    @BindView(R.id.bYes)
    Button bYes;
    @BindView(R.id.returnon_header)
    TextView returnon_header;
    @BindView(R.id.os_tvSource)
    TextView os_tvSource;
    @BindView(R.id.os_tvDestination)
    TextView os_tvDestination;
    @BindView(R.id.os_tvCost)
    TextView os_tvCost;
    @BindView(R.id.os_tvmodelname)
    TextView os_tvmodelname;
    @BindView(R.id.os_driverlanguage)
    TextView os_driverlanguage;
    @BindView(R.id.os_driverfueltype)
    TextView os_driverfueltype;
    @BindView(R.id.os_rvScheduletripfilter)
    RecyclerView os_rvScheduletripfilter;

    @BindView(R.id.driver_language_txt)
    TextView driverLanguagetxt;

    @BindView(R.id.outstation_start_time)
    TextView outStationStartTime;
    @BindView(R.id.outstation_return_time)
    TextView outStationReturnTime;
    @BindView(R.id.endtravel_datetime)
    TextView endtravel_datetime;

    private SimpleDateFormat outstationDateFormat, scheduleDateFormat;

    @BindView(R.id.etSource)
    EditText etSource;
    @BindView(R.id.etDestination)
    EditText etDestination;

    private String polylinestr;
    private String sourceaddress;
    private String destinationaddress;

    private String cabTypeName;
    @BindView(R.id.llScheduleTime)
    LinearLayout llScheduleTime;

    @OnClick(2131361946)
    void outstationschedulecabmodelSelected() {

        // Page 4 is the trip confirmation summary, built from the values chosen on the earlier
        // pages.
        MainActivity.outstationpageId = 4;
        llScheduleTime.setVisibility(View.VISIBLE);
        lloutstationTripConfirmedLay.setVisibility(View.VISIBLE);
        outstationCabModelListLay.setVisibility(View.GONE);
        // Trip type 1 is shown as one-way, and any other value as round trip. The return-time
        // fields are hidden only for one-way trips.
        tv_triptype.setText(MainActivity.trip_type == 1 ? "Oneway trip":"Round trip");
        os_tvSource.setText(etSource.getText().toString());
        os_tvDestination.setText( etDestination.getText().toString());
        tv_pickupdate.setText(MainActivity.pickupdatetime);
        tv_returntime.setText(MainActivity.retundatetime);
        tv_returntime.setVisibility(MainActivity.trip_type == 1 ? View.GONE:View.VISIBLE);
        returnon_header.setVisibility(MainActivity.trip_type == 1 ? View.GONE:View.VISIBLE);
        OutStationcabModelAdapter.getAll();
        os_tvCost.setText("");

        // An empty model selection is shown as "Any".
        if(OutStationcabModelAdapter.selectedmodelList().isEmpty())
            os_tvmodelname.setText("Any");
        else
            os_tvmodelname.setText(OutStationcabModelAdapter.selectedmodelList());
        os_driverlanguage.setText(driverLanguagetxt.getText().toString());
        // Fuel types are joined with commas, for example "Diesel,CNG". The field is blank when the
        // adapter was never created or nothing is selected.
        if(fueltypeAdapter!= null && DriverFuelTypeSelecionAdapter.getSelected().size() > 0) {
            String[] fueltypearray = new String[DriverFuelTypeSelecionAdapter.getSelected().size()];
            for (int a =0; a< DriverFuelTypeSelecionAdapter.getSelected().size(); a++) {
                fueltypearray[a] = DriverFuelTypeSelecionAdapter.getSelected().get(a).getName();
            }
            os_driverfueltype.setText(String.join(",", fueltypearray));
        }else
            os_driverfueltype.setText("");

        os_rvScheduletripfilter.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The static preference adapter is replaced each time this summary opens, and booking
        // reads its selection statically.
        cabPreferenceSelecionAdapter = new CabPreferenceSelecionAdapter(getActivity(), cabmodelfilterList);
        os_rvScheduletripfilter.setAdapter(cabPreferenceSelecionAdapter);
        cabPreferenceSelecionAdapter.setCabPreferences(cabmodelfilterList, this);
    }

    @OnClick(R.id.bNo)
    void outstationScheduleModifyTrip() {
        lloutstationTripConfirmedLay.setVisibility(View.GONE);
        // Page 2 returns to the editable trip details.
        MainActivity.outstationpageId = 2;
        outstationVisibility();
    }

    @OnClick(R.id.bYes)
    void outstationScheduleconfirmtrip() {
        // A cab type must have been chosen through cabSelected before a booking can be scheduled.
        if(cabTypeName!= null) {
            // Tkm must read as a number once letters are stripped, or parseDouble throws before
            // any check runs. For example, "12.5 km" becomes "12.5 ", and parseDouble trims the
            // space to give 12.5.
            double outstation_dist = Double.parseDouble(MainActivity.Tkm.replaceAll("[a-zA-Z]", ""));
            // A value given in metres is always under one kilometre, so it is refused before the
            // numeric comparison.
            if(MainActivity.Tkm.contains(" m")) {
                alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.not_less_1km), context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
            }else {
                if(outstation_dist < 1) {
                    alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.not_less_1km), context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
                }else {
                    // Tmin must be a plain number followed by " mins". For example, "135 mins"
                    // gives 135 / 60 = 2, since integer division drops the remainder. Any other
                    // shape throws NumberFormatException.
                    String duration_str = String.valueOf(Integer.parseInt(MainActivity.Tmin.replace(" mins", "")) / 60);
                    checkCabBookedTime();
                    if (MainActivity.isOutStationSelected) {
                        // Disabling the button stops a second tap from sending another schedule
                        // request. It is made clickable again only on the missing-cab-type path.
                        bYes.setClickable(false);
                        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                        String formattedpickupdatetime;
                        String formattedreturndatetime = "";
                        try {
                            Date date = inputFormat.parse(MainActivity.pickupdatetime);
                            formattedpickupdatetime = scheduleDateFormat.format(date);
                            if (MainActivity.trip_type == 2) {
                                Date date1 = inputFormat.parse(MainActivity.retundatetime);
                                formattedreturndatetime = scheduleDateFormat.format(date1);
                            }
                        } catch (ParseException e) {
                            // A pickup or return time that does not match dd-MM-yyyy HH:mm:ss
                            // stops here instead of sending an empty time.
                            throw new RuntimeException(e);
                        }

                        // A checked any_variant sends an empty model id list in place of the
                        // chosen models.
                        getPresenter().schedule(source_lat, source_lang, dest_lat, dest_lang,
                                sourceaddress, destinationaddress, cabTypeName, citycode, statecode,
                                MainActivity.Tkm.replace(" km", ""), duration_str, formattedpickupdatetime,
                                SharedPrefsUtils.getBoolean("isSplAreaStatus"),
                                SharedPrefsUtils.getString("splAreaCode"), "", polylinestr, MainActivity.outstation_ride_type,
                                MainActivity.trip_type, formattedreturndatetime,any_variant.isChecked() ? "": OutStationcabModelAdapter.selectedmodelIdList(), CabPreferenceSelecionAdapter.getSelected(),
                                DriverLanguageSelecionAdapter.getSelectedID(),
                                DriverFuelTypeSelecionAdapter.getSelectedID());
                        lloutstationTripConfirmedLay.setVisibility(View.GONE);
                    }
                }
            }
        }else {
            bYes.setClickable(true);
            showToast("Select cabtype to book an schedule");
        }
    }

    ArrayList<CabModelFilter> cabmodelfilterList = new ArrayList<>();

    /**
     * These defaults are passed to setScheduleDate when an already-scheduled ride comes within 60
     * to 89 minutes of now.
     */
    private int o_hours =1 , o_minutes=0;

    public void cabSelected(Nearby cabtypes) {
        if(MainActivity.isOutStationSelected) {
        Log.e("cabSelected","cabSelected"+MainActivity.pickupdatetime+ " "+cabtypes.getType() +" cab="+MainActivity.cab);

            MainActivity.findoutstationPage = 1;
            Log.e("findoutstationPage","findoutstationPage");
            MainActivity.cabtypes = cabtypes;
            city_id = cabtypes.getCity_id();
            state_id = cabtypes.getState_id();
            cab_type_id = cabtypes.getCab_type_id();
            cabTypeName = cabtypes.getType();
            // The cab list is replaced with this type only when it already holds entries. A null
            // or empty list is left as is.
            if(MainActivity.cab != null && !MainActivity.cab.isEmpty()) {
                MainActivity.cab.clear();
                MainActivity.cab.add(cabtypes.getType());
            }
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());

            // Any ParseException in this block is caught below and nothing else happens, so no
            // ride request is sent for an unreadable pickup or return date.
            try{
                Date date = inputFormat.parse(MainActivity.pickupdatetime);
                // todayDate must be set before this runs. A pickup earlier than it is replaced by
                // the current time and persisted.
                if (date.before(todayDate)) {
                    date = todayDate;
                    MainActivity.pickupdatetime = setCurrentDate();// Set today's date
                    savePickUpdate(MainActivity.pickupdatetime);
                }
                // Whole minutes from now until pickup. A past pickup was clamped to todayDate
                // above, so this is never negative. For example, a pickup 2 hours ahead gives 120,
                // which selects ride type 8.
                long diff = date.getTime() - todayDate.getTime();
                long minutes = diff/(1000*60);
                // Ride type 8 is set only at 90 minutes or more ahead. Once it is 8, it keeps that
                // value down to 60 minutes, where the schedule date is reset from
                // o_hours/o_minutes. Below 60 minutes it falls back to 7, which shows the start
                // time.
                if(MainActivity.outstation_ride_type != 8) {
                    if(minutes >=90) {
                        MainActivity.outstation_ride_type = 8;
                    }else {
                        MainActivity.outstation_ride_type = 7;
                        outStationStartTime.setText(outstationDateFormat.format(date));
                    }
                }else if(MainActivity.outstation_ride_type == 8) {
                    if( minutes < 90) {
                        if(minutes >=60) {
                            setScheduleDate(o_hours, o_minutes);
                        }else {
                            MainActivity.outstation_ride_type = 7;
                            outStationStartTime.setText(outstationDateFormat.format(date));
                        }
                    }
                }
                Log.e("cabSelected","outstation_ride_type= "+MainActivity.outstation_ride_type + scheduleDateFormat.format(date));

            // Trip type 1 is one-way: the stored return date is cleared in the "ah_firebase"
            // preferences before requesting the ride.
            if(MainActivity.trip_type == 1) {
                MainActivity.retundatetime = "";
                SharedPreferences settings = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("ReturnDate", MainActivity.retundatetime);
                editor.apply();


                showLoader();
                getPresenter().getCreateOutstationRide(source_lat, source_lang, dest_lat, dest_lang,
                        sourceaddress, destinationaddress, userid,
                        scheduleDateFormat.format(date), MainActivity.retundatetime, String.valueOf(MainActivity.trip_type), city_id, state_id, cab_type_id
                        , MainActivity.outstation_ride_type,MainActivity.cab);
            } else{
                Log.e("returndatetime",MainActivity.retundatetime);
                Date returntime = new Date();
                // With no return date yet, it defaults to now and is stored. It is then parsed
                // back from its text so that returntime matches the saved value.
                if (MainActivity.retundatetime.isEmpty()) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.HOUR,0);
                    calendar.add(Calendar.MINUTE, 0);
                    returntime = calendar.getTime();
                    MainActivity.retundatetime = outstationDateFormat.format(returntime);
                    outStationReturnTime.setText(outstationDateFormat.format(returntime));
                    endtravel_datetime.setText("Return on "+ outstationDateFormat.format(returntime));
                    returntime = inputFormat.parse(MainActivity.retundatetime);
                    saveReturnDate(MainActivity.retundatetime);
                    Log.e("return_now",MainActivity.retundatetime);
                } else {
                    returntime = inputFormat.parse(MainActivity.retundatetime);
                    // A return date in the past is moved to now and saved, the same way as the
                    // pickup date.
                    if (returntime.before(todayDate)) {
                        returntime = todayDate;
                        MainActivity.retundatetime = setCurrentDate(); // Default to today's date if selected date is before today
                        saveReturnDate(MainActivity.retundatetime);
                    }
                }
                // The return time must be strictly after pickup. Equal times are rejected with a
                // toast, and no request is made.
                if (returntime.after(date)) {
                    showLoader();
                    getPresenter().getCreateOutstationRide(source_lat, source_lang, dest_lat, dest_lang,
                            sourceaddress, destinationaddress, userid,
                            scheduleDateFormat.format(date), scheduleDateFormat.format(returntime), String.valueOf(MainActivity.trip_type), city_id, state_id, cab_type_id
                    , MainActivity.outstation_ride_type, MainActivity.cab);
                } else {
                    showToast1("Return Date & Time is must be greater then Travel Date & Time");
                }
            }

            } catch (ParseException e) {}
        }
    }

    @Override
    public void cabmodelSelected(Nearby _nearby, String screenStr) {
        any_variant.setChecked(false);
        // On the "Schedule" screen only the any_variant checkbox is cleared. The cab list is not
        // rebuilt.
        if(!screenStr.equalsIgnoreCase("Schedule")) {
            // Page 3 is the list of cabs to choose from.
            MainActivity.outstationpageId = 3;
            outStationCabTypeListLay.setVisibility(View.GONE);
            outstationCabModelListLay.setVisibility(View.GONE);
            // The selected-cab list is shown only while the no-cab-found layout is hidden.
            if (outstationNoCabFoundLay.getVisibility() == View.GONE) {
                outstationSelectdCabListLay.setVisibility(View.VISIBLE);
            } else {
                outstationSelectdCabListLay.setVisibility(View.GONE);
            }
            Log.e("outstation_visibility", "cabmodelSelected = " + MainActivity.outstationpageId + " " + MainActivity.outstation_ride_type);
            CabListingHeader.setText(context.getString(R.string.select_any_cab_model) + " " + context.getResources().getString(R.string.cab));
            sedanList = new ArrayList<>();
            if(!MainActivity.selectedCabList.isEmpty()) {
                // Each nearby cab whose driver is also in selectedCabList is replaced by the
                // matching selected entries. If several selected entries share a driver id, each
                // of them is added.
                for (Nearby cabitem : nearByCabs.getNearByCabs().getCabListlist()) {
                    boolean has_driver = containsDriverId(MainActivity.selectedCabList, cabitem.getDriverId());
                    Log.e("cabitem", has_driver + " " + MainActivity.tripStatus+ " status= "+cabitem.getCabautoCloseStatus() +" date== "+cabitem.getCabautoCloseDate() + " = " + cabitem.getDriverId());
                    if (has_driver) {
                        for (Nearby driveritem : MainActivity.selectedCabList) {
                            if(driveritem.getDriverId() == cabitem.getDriverId()) {
                                Log.e("selectedcabitem", " status= " + driveritem.getCabautoCloseStatus() + " date== " + driveritem.getCabautoCloseDate());
                                // Entries already in a closed state (2 to 6) are listed unchanged.
                                // All other entries go through the elapsed-time check.
                                if (driveritem.getCabautoCloseStatus() == 2 || driveritem.getCabautoCloseStatus() == 3 || driveritem.getCabautoCloseStatus() == 4 || driveritem.getCabautoCloseStatus() == 5 || driveritem.getCabautoCloseStatus() == 6) {
                                    sedanList.add(driveritem);
                                }else {

                                    Date date1 = new Date();

                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date1);

                                    Date date2 = calendar.getTime();

                                    // A missing auto-close date is set to now. The elapsed time is
                                    // then 0, and the entry goes to the status branch below.
                                    if (driveritem.getCabautoCloseDate() == null) {
                                        driveritem.setCabautoCloseDate(date2);
                                    }

                                    // Time elapsed since the cab's auto-close date
                                    long diff = date2.getTime() - driveritem.getCabautoCloseDate().getTime();

                                    // Define milliseconds in a second, minute, hour, and day
                                    long millisInSecond = 1000;
                                    long millisInMinute = millisInSecond * 60;
                                    long millisInHour = millisInMinute * 60;
                                    long millisInDay = millisInHour * 24;

                                    // Calculate the number of days, hours, and minutes
                                    long days = diff / millisInDay;
                                    diff = diff % millisInDay;

                                    long hours = diff / millisInHour;
                                    diff = diff % millisInHour;

                                    long minutes = diff / millisInMinute;

                                    if (days >= 0 && hours >= 0 && minutes >= 3)
                                    {
                                        sedanList.add(driveritem);
                                    } else {
                                        // tripStatus is consumed by the first matching entry and
                                        // then cleared, so later entries in the same pass get
                                        // status 0.
                                        if(!MainActivity.tripStatus.isEmpty()) {
                                            driveritem.setCabStatus(MainActivity.tripStatus);
                                            if (MainActivity.tripStatus.equalsIgnoreCase("REQUESTED"))
                                                driveritem.setCabautoCloseStatus(7);
                                            else if (MainActivity.tripStatus.equalsIgnoreCase("AUTO_CLOSE"))
                                                driveritem.setCabautoCloseStatus(2);
                                            else if (MainActivity.tripStatus.equalsIgnoreCase("DRIVER_REJECT"))
                                                driveritem.setCabautoCloseStatus(3);
                                            else if (MainActivity.tripStatus.equalsIgnoreCase("USER_CANCEL"))
                                                driveritem.setCabautoCloseStatus(4);
                                            else if (MainActivity.tripStatus.equalsIgnoreCase("ADMIN_CANCEL"))
                                                driveritem.setCabautoCloseStatus(5);
                                            else if (MainActivity.tripStatus.equalsIgnoreCase("DRIVER_CANCEL"))
                                                driveritem.setCabautoCloseStatus(6);
                                            else driveritem.setCabautoCloseStatus(0);
                                            Log.e("selectedcabitem", " after status= " + driveritem.getCabautoCloseStatus() + " date== " + driveritem.getCabautoCloseDate());
                                            MainActivity.tripStatus = "";
                                        }else driveritem.setCabautoCloseStatus(0);
                                        sedanList.add(driveritem);
                                    }
                                }
                            }
                        }
                    } else {
                        sedanList.add(cabitem);
                    }
                }

            }else
                sedanList.addAll(nearByCabs.getNearByCabs().getCabListlist());
            // Lists longer than three items get a fixed height, so the list scrolls inside the
            // layout.
            if (!sedanList.isEmpty() && sedanList.size() > 3) {
                // Get the layout parameters of the RecyclerView
                ViewGroup.LayoutParams layoutParams = outstationSelectedCabList.getLayoutParams();
                // Fixed list height in pixels
                int totalItemHeight = 550;
                layoutParams.height = totalItemHeight;
                // Apply the modified layoutParams to the RecyclerView
                outstationSelectedCabList.setLayoutParams(layoutParams);
            }

            outstationSelectedCabList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            // A new adapter is built on every call, and setCabList registers this fragment as its
            // click listener.
            outStationcabAdapter = new OutStationcabListAdapter(getActivity(), sedanList);
            outstationSelectedCabList.setAdapter(outStationcabAdapter);
            outStationcabAdapter.setCabList(sedanList, this);
            outStationcabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cabmodelItemSelected() {
        // any_variant stays checked exactly while no cab model is selected.
        if(OutStationcabModelAdapter.selectedmodelList().length() == 0)
            any_variant.setChecked(true);
        else
            any_variant.setChecked(false);
    }

    /**
     * Returns true if any entry carries the driver id. An empty list gives false, and nearbyList
     * must not be null.
     */
    public boolean containsDriverId(List<Nearby> nearbyList, int driverIdToCheck) {
        return nearbyList.stream()
                .filter(nearby -> nearby.getDriverId() == driverIdToCheck)
                .findFirst().isPresent();
    }

    /**
     * Redraws every row of the selected-cab list. The adapter must already exist, which it does
     * once cabmodelSelected has built the list.
     */
    @Override
    public void cabitemSelected(int cabId) {
        outStationcabAdapter.notifyDataSetChanged();
    }



}
