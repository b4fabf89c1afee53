package com.eldetec.oorcab.user.fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.AddressCoverage;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.facebook.FacebookSdk;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter>
        implements NearbyCabAdapter.CabTypeListItemClickListener, NearbyAutoAdpter.AutoCabTypeListItemClickListener
        , IAlertListener, SceduleCabAdapter.CabnameClickListener
        , OurServiceAdapter.ServiceSelectedListener, OutStationcabTypeAdapter.CabSelectedListener, OutStationcabModelAdapter.CabModelSelectedListener,
        OutStationcabListAdapter.CabListSelectedListener, CabPreferenceSelecionAdapter.CabPreferenceSelectedListener, DriverLanguageSelecionAdapter.LanguageSelectedListener,
        DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener, MqttRequestUIupdateListener {
    //Outstation
    @BindView(R.id.outstation_start_time)
    TextView outStationStartTime;
    @BindView(R.id.starttravel_datetime)
    TextView starttravel_datetime;
    @BindView(R.id.start_dtPicker)
    SingleDateAndTimePicker start_dtPicker;
    @BindView(R.id.outstation_cab_type_list_lay)
    ConstraintLayout outStationCabTypeListLay;
    @BindView(R.id.outstation_cab_model_list_lay)
    ConstraintLayout outstationCabModelListLay;
    @BindView(R.id.outstation_selected_cab_list_lay)
    ConstraintLayout outstationSelectdCabListLay;
    @BindView(R.id.outstation_no_cab_found_lay)
    ConstraintLayout outstationNoCabFoundLay;

    @BindView(R.id.llConfirm)
    LinearLayout llConfirm;

    @BindView(R.id.btClose)
    Button btClose;
    @BindView(R.id.bScheduleCancel_lay)
    LinearLayout bScheduleCancel_lay;
    @BindView(R.id.bYes)
    Button bYes;
    @BindView(R.id.llscheduleTrip)
    LinearLayout llscheduleTrip;
    @BindView(R.id.llScheduleTime)
    LinearLayout llScheduleTime;
    /**
     * These start empty rather than null, so the equals checks in setSplAreaConfirmLay cannot
     * throw before a status or ride type has been assigned.
     */
    private String tripFormat = "";
    private String rideType = "";
    private String mqttStatus = "";

    @BindView(R.id.llNoCab)
    LinearLayout llNoCab;@BindView(R.id.llTripConfirmed)
    LinearLayout llTripConfirmed;
    @BindView(R.id.tvDate)
    TextView tvDate;@BindView(R.id.etSource)
    EditText etSource;
    @BindView(R.id.etDestination)
    EditText etDestination;@BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvCabtype)
    TextView tvCabtype;
    @BindView(R.id.tvSource)
    TextView tvSource;@BindView(R.id.tvDestination)
    TextView tvDestination;
    private String destinationaddress;
    private String sourceaddress;
    private CustomAlertDialog alert;
    private Context context;
    private AddressCoverage address;
    /**
     * Every non-null thread in this array is interrupted in onPause.
     */
    private Thread[] uiThread;
    @BindView(R.id.lloutstationTripConfirmed)
    LinearLayout lloutstationTripConfirmedLay;
    private Date todayDate;
    /**
     * selectedTravelDate is replaced by resetCurrentDate and setScheduleDate, but getTodayDate
     * sets it only while it is null.
     */
    private Date selectedTravelDate;
    private SimpleDateFormat outstationDateFormat;
    /**
     * Builds the confirmation screen according to mqttStatus and rideType. Only city rides read
     * the SCHEDULE_* preferences and request a schedule estimate.
     */
    private void setSplAreaConfirmLay() {
        Log.d("<<SplAreaConfirm>>", "ststus-> " + mqttStatus + " ride_type=" + rideType + " trip+format" + tripFormat);
        // Either cancel status only raises the booking-cancelled alert; no layout is changed and
        // no estimate is requested.
        if (mqttStatus.equals("DRIVER_CANCEL") || mqttStatus.equals("ADMIN_CANCEL")) {
            alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.booking_cancel), context.getResources().getString(R.string.ok), 1904, getContext());
        } else {
            // City rides show the scheduled-trip confirmation with Cancel shown and Close hidden.
            if (rideType.equals("city")) {
                String df="";
                Log.d("<<99>>", "rideType-> " + rideType);
                AppUtils.ridelater=true;
                llConfirm.setVisibility(View.GONE);
                llscheduleTrip.setVisibility(View.GONE);
                llScheduleTime.setVisibility(View.VISIBLE);
                llTripConfirmed.setVisibility(View.VISIBLE);
                setTitleforScheduleConfirmationPage();

                bScheduleCancel_lay.setVisibility(View.VISIBLE);
                btClose.setVisibility(View.GONE);
                Log.e("schedleEstimate", "rideType-> " + rideType );
                // Coordinates missing from preferences are sent as 0.0. The remaining schedule
                // values are passed as stored, without checks.
                getPresenter().getScheduleEstimate(SharedPrefsUtils.getString("SCHEDULE_CABTYPE"), SharedPrefsUtils.getString("SCHEDULE_CITYCODE")
                        , SharedPrefsUtils.getString("SCHEDULE_STATECODE"), SharedPrefsUtils.getString("SCHEDULE_TKM"), SharedPrefsUtils.getString("SCHEDULE_MIN"),
                        Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_SRC_LAT","0.0"))
                        , Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_SRC_LANG","0.0"))
                        , Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_DES_LAT","0.0")),
                        Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_DES_LANG","0.0")), SharedPrefsUtils.getBoolean("isSplAreaStatus"),SharedPrefsUtils.getString("spl_area_id"),SharedPrefsUtils.getString("splAreaCode"),SharedPrefsUtils.getString("SCHEDULE_REQDATE"));
                // The Yes button is made unclickable here, and this method never re-enables it.
                bYes.setClickable(false);
                // Long addresses are cut to 32 characters for display
                if (address != null) {
                    if (address.getSourceaddress()!= null) {
                        df = address.getSourceaddress();
                        if (df!=null && !df.isEmpty()){
                            // A 40-character address becomes its first 32 characters plus "...",
                            // 35 characters in all. Addresses of 32 characters or fewer are kept
                            // whole.
                            if (df.length()>32)
                            {
                                df=df.substring(0,32);
                                df=df+"...";
                            }}} else {
                        df = "";}
                } else {
                    df = "";
                }
                String dest="";
                if (address != null) {
                    if (address.getDestinationaddress() != null) {
                        dest = address.getDestinationaddress();
                        if (dest!=null && !dest.isEmpty()){
                            if (dest.length()>32)
                            {
                                dest=dest.substring(0,32);
                                dest=dest+"...";
                            }}
                    } else {
                        dest = "";
                    }
                } else {
                    dest = "";
                }
                etSource.setText(df);
                String destination = dest;
                etDestination.setText(destination);
                etSource.setText((SharedPrefsUtils.getString("SCHEDULE_SRC")));
                etDestination.setText(SharedPrefsUtils.getString("SCHEDULE_DES"));
                // On the confirmation screen both address fields are read-only.
                etSource.setEnabled(false);
                etDestination.setEnabled(false);
                DecimalFormat dforamt = new DecimalFormat("##");
                SimpleDateFormat parseDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                // 12-hour clock with marker, so a stored 14:30 is shown as 02:30 PM.
                SimpleDateFormat fmt = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                try {
                    // If SCHEDULE_REQ is missing or not in yyyy-MM-dd HH:mm form, parse throws,
                    // the catch below swallows it, and tvDate keeps its previous text.
                    Date parseDateValue = parseDate.parse(SharedPrefsUtils.getString("SCHEDULE_REQ",""));
                    SimpleDateFormat shedule_date_year = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());

                    Date date = new Date(parseDateValue.getTime());
                    String formatedDate = shedule_date_year.format(parseDateValue) + " " + fmt.format(date);
                    Log.d("dda>>",formatedDate);
                    tvDate.setText(formatedDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tvSource.setText((SharedPrefsUtils.getString("SCHEDULE_SRC")));
                tvDestination.setText(SharedPrefsUtils.getString("SCHEDULE_DES"));
                tvCost.setText(String.valueOf(SharedPrefsUtils.getString("SCHEDULE_COST")));
                tvCabtype.setText((SharedPrefsUtils.getString("SCHEDULE_CABTYPE")));
                displayschedulecabIcon(SharedPrefsUtils.getString("SCHEDULE_CABTYPE"), SharedPrefsUtils.getString("SCHEDULE_CABICON"));
            } else {
                // Rides other than city only fill in the truncated addresses. No schedule
                // preferences are read and no estimate is requested.
                String df="";
                if (address != null) {

                    if (address.getSourceaddress()!= null) {
                        df = address.getSourceaddress();
                        if (df!=null && !df.isEmpty()){
                            if (df.length()>32)
                            {
                                df=df.substring(0,32);
                                df=df+"...";
                            }}} else {
                        df = "";}
                } else {
                    df = "";
                }
                String dest="";
                if (address != null) {
                    if (address.getDestinationaddress() != null) {
                        dest = address.getDestinationaddress();
                        if (dest!=null && !dest.isEmpty()){
                            if (dest.length()>32)
                            {
                                dest=dest.substring(0,32);
                                dest=dest+"...";
                            }}
                    } else {
                        dest = "";
                    }
                } else {
                    dest = "";
                }
                etSource.setText(df);
                String destination = dest;
                etDestination.setText(destination);
                etSource.setEnabled(false);
                etDestination.setEnabled(false);}
        }
    }


    /**
     * Only hides the outstation panels and the no-cab layout. Nothing here is made visible, so the
     * panel to show has to be set afterwards.
     */
    private void getoutstationcablistlayoutVisibility() {
        outStationCabTypeListLay.setVisibility(View.GONE);
        outstationCabModelListLay.setVisibility(View.GONE);
        outstationSelectdCabListLay.setVisibility(View.GONE);
        outstationNoCabFoundLay.setVisibility(View.GONE);
        lloutstationTripConfirmedLay.setVisibility(View.GONE);
        llNoCab.setVisibility(View.GONE);

        Log.e("outstation_visibility", "getoutstationcablistlayoutVisibility = " + MainActivity.outstationpageId);

    }

    @Override
    public void onPause() {
        super.onPause();
        // clearsavedData runs once for every non-null thread, so it runs several times when the
        // array holds several threads. interrupt only sets a flag, and a thread that never checks
        // it keeps running.
        if (uiThread != null && uiThread.length > 0) {
            for (Thread thread : uiThread) {
                if (thread != null) {
                    thread.interrupt();
                    Log.e("KeyResult", "onPause");
                    clearsavedData();
                }
            }
        }
    }

    private void getTodayDate() {
        Calendar currentDate = Calendar.getInstance();
        // Adding zero leaves the time unchanged, so todayDate is simply the current instant.
        currentDate.add(Calendar.HOUR, 0);
        currentDate.add(Calendar.MINUTE, 0);
        todayDate = currentDate.getTime();
        // A date chosen earlier is kept; only an unset selection falls back to now.
        // outstationDateFormat must be assigned before this runs.
        if (selectedTravelDate == null) {
            selectedTravelDate = todayDate;
        }
        String lateTime = outstationDateFormat.format(todayDate);
        starttravel_datetime.setText("Travel on " + lateTime);
    }

    /**
     * Current time as dd-MM-yyyy HH:mm:ss with a 24-hour clock, in the default locale. Unlike
     * resetCurrentDate, it updates no fields.
     */
    private String setCurrentDate() {
        Calendar currentDate = Calendar.getInstance();
        currentDate.add(Calendar.HOUR, 0);
        currentDate.add(Calendar.MINUTE, 0);
        Date todayDate = currentDate.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        return dateFormat.format(todayDate);
    }


    /**
     * Resets the outstation start to now. It sets the picker's minimum and selection, the shared
     * pickup time, selectedTravelDate, both labels and the stored TravelDate, all to the same
     * instant.
     */
    private String resetCurrentDate() {
        Calendar currentDate = Calendar.getInstance();
        currentDate.add(Calendar.HOUR, 0);
        currentDate.add(Calendar.MINUTE, 0);
        Date today = currentDate.getTime();
        start_dtPicker.setMinDate(today);
        start_dtPicker.selectDate(currentDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        MainActivity.pickupdatetime = dateFormat.format(currentDate.getTime());
        selectedTravelDate = currentDate.getTime();
        String lateTime = outstationDateFormat.format(currentDate.getTime());
        starttravel_datetime.setText("Travel on " + lateTime);
        outStationStartTime.setText(lateTime);
        savePickUpdate(MainActivity.pickupdatetime);
        return dateFormat.format(today);
    }

    /**
     * Moves the pickup forward from now by the given hours and minutes. For example, at 10:00 a
     * call with (2, 30) gives 12:30. The result becomes the picker's minimum date, so earlier
     * times cannot be chosen. The returned Date is the same instant stored in selectedTravelDate
     * and MainActivity.pickupdatetime.
     */
    private Date setScheduleDate(int hours, int mins) {
        Calendar currentdate = Calendar.getInstance();
        // Calendar.add with HOUR adds whole hours; it does not stay within a 12-hour half of the
        // day.
        currentdate.add(Calendar.HOUR, hours);
        currentdate.add(Calendar.MINUTE, mins);
        Date tomarrow = currentdate.getTime();
        start_dtPicker.setMinDate(tomarrow);
        start_dtPicker.selectDate(currentdate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        MainActivity.pickupdatetime = dateFormat.format(currentdate.getTime());
        selectedTravelDate = currentdate.getTime();
        String lateTime = outstationDateFormat.format(currentdate.getTime());
        starttravel_datetime.setText("Travel on " + lateTime);
        outStationStartTime.setText(lateTime);
        savePickUpdate(MainActivity.pickupdatetime);
        return currentdate.getTime();
    }

    /**
     * Written with apply, so the write to the ah_firebase file happens in the background. Mode 0
     * is Context.MODE_PRIVATE. TravelDate shares this file with ReturnDate.
     */
    private void savePickUpdate(String PickUpDate) {
        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", 0);
        SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
        sharedPreferencesEdit.putString("TravelDate", PickUpDate);
        sharedPreferencesEdit.apply();
    }

    private void saveReturnDate(String ReturnDate) {
        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", 0);
        SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
        sharedPreferencesEdit.putString("ReturnDate", ReturnDate);
        sharedPreferencesEdit.apply();
    }

    /**
     * Returns a new Calendar in the default time zone set to the given instant. A null date throws
     * NullPointerException.
     */
    public static Calendar setDatetoCalendar(Date date) {
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTime(date);
        return calendarInstance;
    }
}
