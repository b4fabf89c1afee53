package com.eldetec.oorcab.user.fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.eldetec.oorcab.user.models.OurServices;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.facebook.FacebookSdk;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import nucleus.factory.RequiresPresenter;

/**
 * Fragment for cab type selection and the outstation booking flow. Page, ride type, trip type,
 * chosen cabs and travel dates are shared with other screens through static fields on
 * MainActivity, so changes here are seen elsewhere.
 */
@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements NearbyCabAdapter.CabTypeListItemClickListener, NearbyAutoAdpter.AutoCabTypeListItemClickListener, IAlertListener, SceduleCabAdapter.CabnameClickListener, OurServiceAdapter.ServiceSelectedListener, OutStationcabTypeAdapter.CabSelectedListener, OutStationcabModelAdapter.CabModelSelectedListener, OutStationcabListAdapter.CabListSelectedListener, CabPreferenceSelecionAdapter.CabPreferenceSelectedListener, DriverLanguageSelecionAdapter.LanguageSelectedListener, DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener, MqttRequestUIupdateListener {
    @BindView(R.id.cab_selection_lay)
    LinearLayout cab_selection_lay;
    private Context context;

    @BindView(R.id.outstation_cab_type_list_lay)
    ConstraintLayout outStationCabTypeListLay;
    @BindView(R.id.outstation_selected_cab_list_lay)
    ConstraintLayout outstationSelectdCabListLay;
    @BindView(R.id.llTripConfirmed)
    LinearLayout llTripConfirmed;
    @BindView(R.id.llTripConfirmation)
    LinearLayout llTripConfirmation;
    @BindView(R.id.lloutstationTripConfirmed)
    LinearLayout lloutstationTripConfirmedLay;
    @BindView(R.id.outstation_cab_model_list_lay)
    ConstraintLayout outstationCabModelListLay;
    @BindView(R.id.outstation_no_cab_found_lay)
    ConstraintLayout outstationNoCabFoundLay;
    @BindView(R.id.os_driverlanguage)
    TextView os_driverlanguage;
    @BindView(R.id.outstation_trip_type_time_lay)
    LinearLayout outStationTripTypeTimeLay;
    @BindView(R.id.outstation_start_time)
    TextView outStationStartTime;
    @BindView(R.id.outstation_return_time)
    TextView outStationReturnTime;
    @BindView(R.id.llScheduleTime)
    LinearLayout llScheduleTime;
    @BindView(R.id.llDatescheduleTrip)
    LinearLayout llDatescheduleTrip;
    @BindView(R.id.llLanguagescheduleTrip)
    LinearLayout llLanguagescheduleTrip;
    @BindView(R.id.driver_language_txt)
    TextView driverLanguagetxt;
    @BindView(R.id.llEndDatescheduleTrip)
    LinearLayout llEndDatescheduleTrip;
    @BindView(R.id.start_dtPicker)
    SingleDateAndTimePicker start_dtPicker;
    @BindView(R.id.starttravel_datetime)
    TextView starttravel_datetime;
    @BindView(R.id.end_dtPicker)
    SingleDateAndTimePicker end_dtPicker;
    @BindView(R.id.endtravel_datetime)
    TextView endtravel_datetime;
    @BindView(R.id.tvDate_confirmation)
    TextView tvDate_confirmation;
    private String statecode;


    private String minutes="0";

    private int o_hours=1;
    private int o_minutes=0;
    int ride_type=1;

    private int cabArrivedTime;
    private int endDuration;
    private Date todayDate;
    LinearLayout llLocation;
    int returnminutes;


    private String fromTime;
    private String toTime;
    private SimpleDateFormat simpleDateFormat;
    private SimpleDateFormat simpleDateFormat1;
    private SimpleDateFormat outstationDateFormat;
    ImageButton nav_back_button;
    private DriverLanguageSelecionAdapter languageAdapter;
    @BindView(R.id.llscheduleTrip)
    LinearLayout llscheduleTrip;

    @BindView(R.id.llNoCab)
    LinearLayout llNoCab;
    private String scheduleDate;

    private Date selectedTravelDate;

    RelativeLayout header_view;
    ImageView ivNavDrawer;
    CardView iv_confirmyoutriplay;

    private int scheMinTime;
    private String booklater;
    /**
     * Writes the cab info sharing window to tvDate_confirmation, and may rewrite scheduleDate on
     * the way.
     */
    private void checkCabBookedTime() {
        Date currentTime = Calendar.getInstance().getTime();
        String c_date = simpleDateFormat.format(currentTime);
        // These start at the current time, so a failed parse leaves a usable Date rather than null
        // for the arithmetic and formatting below.
        Date ondate = new Date(), oncabdate = new Date();
        Date onCabTime = new Date(), offcabtime = new Date(), startCabTime = new Date();
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.getDefault());
            // With no schedule chosen, pickup defaults to now plus 30 minutes.
            if (scheduleDate == null || scheduleDate.isEmpty()) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.HOUR,0);
                c.add(Calendar.MINUTE,30);
                String formattedTime = inputFormat.format(c.getTime());
                scheduleDate = formattedTime;
            }
            ondate = inputFormat.parse(scheduleDate);
            oncabdate = inputFormat.parse(c_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // minutes part of the difference, leaving out whole days and hours
        long timediff = ondate.getTime() - oncabdate.getTime();
        int hrdiff = (int) ((timediff / (1000 * 60 * 60)) % 24);
        int daydiff = (int) (timediff / (1000 * 60 * 60 * 24));
        // Only the minute remainder is kept. A gap of 1 day 2 h 20 min gives daydiff 1, hrdiff 2
        // and minutes 20, so the check below compares 20 with scheMinTime.
        int minutes = (int) ((timediff - ((daydiff * 86400000L) + (hrdiff * 3600000))) / 60000);
        Calendar cal1 = Calendar.getInstance();
        if(minutes<scheMinTime){
            cal1.setTime(ondate);
            // Pushes pickup forward by the shortfall. A remainder of 20 with scheMinTime 30 adds
            // 10 minutes. The result is stored in the simpleDateFormat pattern, not inputFormat's.
            cal1.add(Calendar.MINUTE, scheMinTime-minutes);
            Date newTime = cal1.getTime();
            scheduleDate = simpleDateFormat.format(newTime);
        }
        Calendar cal = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        try {
            // scheduleDate may be in either pattern here: simpleDateFormat text if it was adjusted
            // above, inputFormat text otherwise. That is why both patterns are tried.
            onCabTime = simpleDateFormat.parse(scheduleDate);
        } catch (ParseException e) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.getDefault());
            try {
                onCabTime = inputFormat.parse(scheduleDate);
            } catch (ParseException f) {
            }
        }
        cal.setTime(onCabTime);
        // The window runs from pickup minus endDuration to pickup minus cabArrivedTime. Pickup
        // 10:00 with endDuration 30 and cabArrivedTime 15 gives 09:30 to 09:45.
        cal.add(Calendar.MINUTE,-cabArrivedTime);

        // Formatting and parsing back drops any field the pattern does not hold, so the window is
        // only as precise as simpleDateFormat.
        String startcalendertime = simpleDateFormat.format(cal.getTime());
        cal2.setTime(onCabTime);
        cal2.add(Calendar.MINUTE, -endDuration);

        String endcalendertime = simpleDateFormat.format(cal2.getTime());
        try {
            offcabtime = simpleDateFormat.parse(endcalendertime);
            startCabTime = simpleDateFormat.parse(startcalendertime);

        } catch (ParseException e) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.getDefault());
            try {
                offcabtime = inputFormat.parse(endcalendertime);
                startCabTime = inputFormat.parse(startcalendertime);
            } catch (ParseException f) {
            }
        }
        fromTime = simpleDateFormat1.format(offcabtime);
        toTime = simpleDateFormat1.format(startCabTime);
        // context must be set before this runs.
        String s = context.getResources().getString(R.string.cab_info_sharing_time) + " " + fromTime + " to " + toTime;
        tvDate_confirmation.setText(s);
    }

    /**
     * Seeds the shown start and return times, the MainActivity date strings, the stored
     * preferences and both pickers from the current time.
     */
    private void getCurrentDateAndTme() {
        Date currentTime = new Date();
        String travel_date=outstationDateFormat.format(currentTime);
        String return_date=outstationDateFormat.format(currentTime);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        MainActivity.pickupdatetime=sdf.format(currentTime);
        MainActivity.retundatetime=sdf.format(currentTime);

        if (minutes!=null) {
            // minutes must hold integer text, or parseInt throws NumberFormatException. With its
            // initial "0" the return offset is 0.
            returnminutes = Integer.parseInt(minutes) * 2;
            Date currentTime1 = new Date();
            currentTime1.setMinutes(returnminutes);
            return_date =outstationDateFormat.format(currentTime1);
            MainActivity.retundatetime=sdf.format(currentTime1);
        }
        // Same preferences file as saveServicesSelectedPref. apply() updates memory at once and
        // writes to disk in the background.
        SharedPreferences sharedPref = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("TravelDate", MainActivity.pickupdatetime);
        editor.putString("ReturnDate", MainActivity.retundatetime);
        editor.apply();
        Log.e("return_DateTime", MainActivity.retundatetime);

        outStationStartTime.setText(travel_date);
        outStationReturnTime.setText(return_date);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR, 0);
        c.add(Calendar.MINUTE, 0);
        Date dateTime = c.getTime();
        start_dtPicker.selectDate(c);
        // Earlier times cannot be picked, and the wheel moves in 10-minute steps.
        start_dtPicker.setMinDate(dateTime);
        start_dtPicker.setStepSizeMinutes(10);
        start_dtPicker.setTextSize(((int) context.getResources().getDimension(R.dimen._14sdp)));
        starttravel_datetime.setText("Travel on " + simpleDateFormat.format(dateTime));
        // todayDate is the baseline for the 90-minute check in outstationTravelDateNextClick. Both
        // dates start equal, giving a difference of 0.
        todayDate = dateTime;
        selectedTravelDate = dateTime;
        end_dtPicker.selectDate(c);
        end_dtPicker.setMinDate(dateTime);
        end_dtPicker.setStepSizeMinutes(10);
        end_dtPicker.setTextSize(((int) context.getResources().getDimension(R.dimen._14sdp)));
        endtravel_datetime.setText("Return on " + simpleDateFormat.format(dateTime));
        if(minutes!=null){
            returnminutes=Integer.parseInt(minutes)*2;
            Calendar cal=Calendar.getInstance();
            cal.add(Calendar.HOUR, 0);
            // The earliest return is now plus twice minutes, so "45" gives 90 minutes later.
            cal.add(Calendar.MINUTE, returnminutes);
            Date endtime = cal.getTime();
            end_dtPicker.selectDate(cal);
            end_dtPicker.setMinDate(endtime);
            end_dtPicker.setTextSize(((int) context.getResources().getDimension(R.dimen._14sdp)));
            endtravel_datetime.setText("Return on " + simpleDateFormat.format(endtime));
        }
    }

    private void outStationSelected() {
        // ride_type 1 is promoted to 2 and the method recurses once. The inner call runs the whole
        // body, then this call runs the visibility tail again. Values other than 1, 2 or 3 skip
        // the layout step.
        if (ride_type==1){
            ride_type=2;
            outStationSelected();
        }
        else if(ride_type==2||ride_type==3){
            outstationrideTypeLayout();
        }

        Log.e("outStationSelected",MainActivity.outstation_ride_type+"");
        Log.e("cab_selection_lay","outStationSelected");
        cab_selection_lay.setVisibility(View.GONE);
        outStationTripTypeTimeLay.setVisibility(View.VISIBLE);
        outstationNoCabFoundLay.setVisibility(View.GONE);
        llscheduleTrip.setVisibility(View.GONE);
        llNoCab.setVisibility(View.GONE);
        if (MainActivity.trip_type == 1) {
            onClickOneWayTripLay();
        } else {
            onClickRoundTripLay();
        }
    }

    private void outstationrideTypeLayout() {
        Log.e("outstation_visibility","outstationrideTypeLayout = "+MainActivity.outstationpageId+" = "+MainActivity.outstation_ride_type);
        // Pages 1 to 3 apply only while outstation is selected. Page 4 applies regardless, and any
        // other case falls to the last branch.
        if ((MainActivity.outstationpageId == 1) && (MainActivity.isOutStationSelected == true)) {
            outStationCabTypeListLay.setVisibility(View.VISIBLE);
            outstationCabModelListLay.setVisibility(View.GONE);
            outstationSelectdCabListLay.setVisibility(View.GONE);
            outstationNoCabFoundLay.setVisibility(View.GONE);
            setActionBarTitle(false);
        } else if ((MainActivity.outstationpageId == 2) && (MainActivity.isOutStationSelected == true)) {
            // Pages 2 and 4 set ride type 8, while page 3 sets 7.
            MainActivity.outstation_ride_type=8;
            outStationCabTypeListLay.setVisibility(View.GONE);
            outstationCabModelListLay.setVisibility(View.VISIBLE);
            outstationSelectdCabListLay.setVisibility(View.GONE);
            outstationNoCabFoundLay.setVisibility(View.GONE);
            lloutstationTripConfirmedLay.setVisibility(View.GONE);
            setActionBarTitle(false);
        } else if ((MainActivity.outstationpageId == 3) && (MainActivity.isOutStationSelected == true)) {
            MainActivity.outstation_ride_type=7;
            outStationCabTypeListLay.setVisibility(View.GONE);
            outstationCabModelListLay.setVisibility(View.GONE);
            // The no-cab layout's visibility must be set before this runs. The selected list shows
            // only while the no-cab layout is hidden.
            if (outstationNoCabFoundLay.getVisibility() == View.GONE) {
                outstationSelectdCabListLay.setVisibility(View.VISIBLE);
                setActionBarTitle(false);
            } else {
                outstationSelectdCabListLay.setVisibility(View.GONE);
                setActionBarTitle(false);

            }
        } else if (MainActivity.outstationpageId == 4) {
            MainActivity.outstation_ride_type=8;
            outStationCabTypeListLay.setVisibility(View.GONE);
            outstationCabModelListLay.setVisibility(View.GONE);
            outstationSelectdCabListLay.setVisibility(View.GONE);
            outstationNoCabFoundLay.setVisibility(View.GONE);
            lloutstationTripConfirmedLay.setVisibility(View.VISIBLE);
        } else {
            setActionBarTitle(true);
        }
    }

    private void setActionBarTitle(boolean isShowHeader) {
        iv_confirmyoutriplay.setVisibility(View.GONE);
        header_view.setVisibility(View.VISIBLE);
        showbackButton();
    }

    private void showbackButton() {
        ivNavDrawer.setVisibility(View.GONE);
        nav_back_button.setVisibility(View.VISIBLE);
        llLocation.setVisibility(View.GONE);
    }

    @OnClick(R.id.outstation_start_time)
    void outstationTravelDateClick(){
            // Acts only when getOutstationSchedule returns 1 and at least one cab is chosen. Only
            // the first cab is sent, together with the stored city and plan ids.
            if (getOutstationSchedule() == 1) {
                if (MainActivity.cab != null && !MainActivity.cab.isEmpty()) {
                    getPresenter().getScheduledConfig(MainActivity.cab.get(0), String.valueOf(SharedPrefsUtils.getInt("SCH_CITY_ID")), String.valueOf(SharedPrefsUtils.getInt("SCH_PLANID")),statecode,MainActivity.isOutStationSelected);
                    // Uses o_hours 1 and o_minutes 0 unless they were changed.
                    setScheduleDate(o_hours, o_minutes);
                    llDatescheduleTrip.setVisibility(View.VISIBLE);
                    llEndDatescheduleTrip.setVisibility(View.GONE);
                    llLanguagescheduleTrip.setVisibility(View.GONE);
                    llScheduleTime.setVisibility(View.VISIBLE);
                    MainActivity.outstationpageId=1;
                    getoutstationcablistlayoutVisibility();
                } else {
                    showToast("Please select the cab type");
                }
            }
    }
    @OnClick(R.id.outstation_return_time)
    void outstationReturnDateClick(){
        llDatescheduleTrip.setVisibility(View.GONE);
        llEndDatescheduleTrip.setVisibility(View.VISIBLE);
        llLanguagescheduleTrip.setVisibility(View.GONE);
        llScheduleTime.setVisibility(View.VISIBLE);
        MainActivity.outstationpageId=1;
        getoutstationcablistlayoutVisibility();
    }

    @OnClick(R.id.os_driverlanguage)
    void outstationDriverLanguageSelection(){
        llDatescheduleTrip.setVisibility(View.GONE);
        llEndDatescheduleTrip.setVisibility(View.GONE);
        llLanguagescheduleTrip.setVisibility(View.VISIBLE);
        llScheduleTime.setVisibility(View.VISIBLE);
        getoutstationcablistlayoutVisibility();

    }
    @OnClick(R.id.outstation_schedule_book)
    void outstationTravelDateNextClick() {
        llDatescheduleTrip.setVisibility(View.GONE);
        // getCurrentDateAndTme must have run first, or these Dates are null.
        long diff = selectedTravelDate.getTime() - todayDate.getTime();
        long diffMinutes = diff / (60 * 1000) ;
        // A travel time 90 minutes or more ahead picks ride type 8, anything less picks 7. 10:00
        // to 11:30 gives 90, so 8.
        if(diffMinutes>=90) {
            MainActivity.outstation_ride_type=8;
        } else {
            MainActivity.outstation_ride_type=7;
        }
        MainActivity.outstationpageId=1;
        outstationrideTypeLayout();
    }
    @OnClick(R.id.outstation_schedule_book_cancel)
    void outstationScheduleBookCancel() {
        resetCurrentDate();
        llDatescheduleTrip.setVisibility(View.GONE);
        MainActivity.outstationpageId=1;
        outstationrideTypeLayout();
    }
    @OnClick(R.id.outstation_schedule_return)
    void outstationReturndateNextClick() {
        llEndDatescheduleTrip.setVisibility(View.GONE);
        MainActivity.outstationpageId=1;
        outstationrideTypeLayout();

    }
    @OnClick(R.id.outstation_schedule_language)
    void outstationlanguageconfirm() {
        // Needs both the adapter and a non-empty static selection. Each item is cast to
        // AllLanguage, and two names A and B are shown as "A,B".
        if(languageAdapter!=null && DriverLanguageSelecionAdapter.getSelected().size() > 0){
            String lang[] = new String[DriverLanguageSelecionAdapter.getSelected().size()];
            for (int i = 0; i < DriverLanguageSelecionAdapter.getSelected().size(); i++) {
                lang[i] = ((AllLanguage) DriverLanguageSelecionAdapter.getSelected().get(i)).getLanguage_name();
            }
            driverLanguagetxt.setText(String.join(",",lang));
            os_driverlanguage.setText(driverLanguagetxt.getText().toString());
            llLanguagescheduleTrip.setVisibility(View.GONE);
            outstationrideTypeLayout();
        }else{
            // An empty selection clears both labels but leaves the language panel open.
            driverLanguagetxt.setText("");
            os_driverlanguage.setText("");
        }
    }


    private void outstationUnSelected() {
        Log.e("outstationUnSelected",booklater+" ");
        // A null booklater brings back the normal cab selection. Otherwise the schedule page
        // returns only when neither trip confirmation panel is showing.
        if (booklater== null) {
            Log.e("cab_selection_lay","outstationUnSelected");
            cab_selection_lay.setVisibility(View.VISIBLE);
            if (cab_selection_lay.getVisibility() == View.VISIBLE) {
                setActionBarTitle(false);
            }

        }
        else {
            if (llTripConfirmation.getVisibility() == View.GONE && llTripConfirmed.getVisibility() == View.GONE) {
                llscheduleTrip.setVisibility(View.VISIBLE);
                setTitleforSchedulePage();
            }
        }
        getoutstationcablistlayoutVisibility();
        outStationTripTypeTimeLay.setVisibility(View.GONE);
        llDatescheduleTrip.setVisibility(View.GONE);
        llScheduleTime.setVisibility(View.GONE);

    }

    private void outstationVisibility() {
        Log.e("outstationVisibility",MainActivity.isOutStationSelected+""+MainActivity.outstationpageId);
        if (MainActivity.isOutStationSelected) {
            outStationSelected();
        } else {
            outstationUnSelected();
        }
    }
    /**
     * ourservice must not be null. The flag and name go to the same "ah_firebase" file as the
     * travel dates.
     */
    public void saveServicesSelectedPref(OurServices ourservice) {
        SharedPreferences sharedPref = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("serviceSelected", ourservice.isSelected());
        editor.putString("serviceName", ourservice.getServiceName());
        editor.apply();
    }
}
