package com.eldetec.oorcab.user.fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.activity.SearchLocationActivity;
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
import com.eldetec.oorcab.user.models.CabName;
import com.eldetec.oorcab.user.models.FareBreakup;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.models.Schedule;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nucleus.factory.RequiresPresenter;

/**
 * This class is the cab selection screen. It switches between the nearby-cab list, the schedule
 * steps (pick time, confirm, confirmed) and the special-area confirmation. Shared state goes
 * through AppUtils statics and SharedPrefsUtils.
 */
@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter>
        implements NearbyCabAdapter.CabTypeListItemClickListener,
        NearbyAutoAdpter.AutoCabTypeListItemClickListener,
        IAlertListener, SceduleCabAdapter.CabnameClickListener,
        OurServiceAdapter.ServiceSelectedListener,
        OutStationcabTypeAdapter.CabSelectedListener,
        OutStationcabModelAdapter.CabModelSelectedListener,
        OutStationcabListAdapter.CabListSelectedListener,
        CabPreferenceSelecionAdapter.CabPreferenceSelectedListener,
        DriverLanguageSelecionAdapter.LanguageSelectedListener,
        DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener, MqttRequestUIupdateListener {

    private CustomAlertDialog alert;
    private SimpleDateFormat simpleDateFormat, simpleDateFormat1, scheduleDateFormat;
    private Double source_lat, source_lang, dest_lat, dest_lang;
    private int userid;
    private String sourceaddress, destinationaddress, cityname, sCabType, gender, booklater;
    private String citycode, statecode, scheduleDate, scheduleDate1,polylinestr;
    private String cabtype = null;
    private boolean estimatePriceReceived = false;
    private boolean scedule = false;
    private boolean triptypeOnclick = false;
    private boolean nearbyAPICalled = false;
    private String editKey = "";
    private Thread[] uiThread;
    private boolean[] load;
    private ProgressBar progressBars[];
    private List<CabName> cabNameList;
    private CabName cabSchedule = null;
    private int pos = 0;
    private AddressCoverage address;
    private onSomeEventListener someEventListener;
    private Context context;
    private int[] progressState, count;
    private String minutes = "0", meter = "0";
    private NearbyCab[] nearbyCabs;

    @BindView(R.id.rvCabname)
    RecyclerView rvCabname;
    @BindView(R.id.bSchedule)
    TextView bSchedule;
    @BindView(R.id.tvSCabType)
    TextView tvSCabType;
    @BindView(R.id.llScheduleTime)
    LinearLayout llScheduleTime;
    @BindView(R.id.tvDriveTime)
    TextView tvDriveTime;

    @BindView(R.id.ivCBack)
    ImageView ivCBack;

    @BindView(R.id.llConfirm)
    LinearLayout llConfirm;

    @BindView(R.id.bYes)
    Button bYes;

    @BindView(R.id.bScheduleBooking_confirmation)
    TextView bScheduleBooking_confirmation;

    @BindView(R.id.llTripConfirmation)
    LinearLayout llTripConfirmation;

    @BindView(R.id.llscheduleTrip)
    LinearLayout llscheduleTrip;

    @BindView(R.id.tvSplCost)
    TextView tvSplCost;

    @BindView(R.id.tvOfferSplCost)
    TextView tvOfferSplCost;

    @BindView(R.id.tvSplTripDate)
    TextView tvSplTripDate;

    @BindView(R.id.tvSplAreaSource)
    TextView tvSplAreaSource;

    @BindView(R.id.tvSplAreDestination)
    TextView tvSplAreDestination;

    @BindView(R.id.llSplAreaTrip)
    LinearLayout llSplAreaTrip;

    @BindView(R.id.llSplAreaConfirm)
    LinearLayout llSplAreaConfirm;

    @BindView(R.id.llSplTripConfirmed)
    LinearLayout llSplTripConfirmed;

    @BindView(R.id.llestimateprice)
    LinearLayout llestimateprice;

    @BindView(R.id.llTripConfirmed)
    LinearLayout llTripConfirmed;

    @BindView(R.id.ivSBack)
    ImageView ivSBack;

    @BindView(R.id.cancel_lay)
    LinearLayout cancel_lay;

    @BindView(R.id.cab_selection_lay)
    LinearLayout cab_selection_lay;
    RelativeLayout header_view;


    @OnClick(R.id.tvSchedule)
    void OnClickSchedule() {
        List<Nearby> nearbyCabs1 = getlistofcab();
        // Scheduling is allowed only when the selected entry is flagged as regular or schedulable.
        // Otherwise a "not available" toast is shown.
        if (nearbyCabs1.get(pos).getRegular() == 1 || nearbyCabs1.get(pos).getSchedule() == 1) {
            scedule = true;
            AppUtils.schedulecab = scedule;
            // Every per-cab loader is stopped before entering schedule mode. Its progress is
            // zeroed and count is set to 4. load is set to true so the back handlers' reload check
            // can tell these entries apart.
            for (int i = 0; i < count.length; i++) {
                progressState[i] = 0;
                count[i] = 4;
                if (uiThread[i] != null) {
                    uiThread[i].interrupt();
                    clearspecificsavedData(i);
                }
                load[i] = true;
                progressBars[i].setVisibility(View.GONE);
            }
            // An empty NearbyCab, with no cabs and no distance, tells the listener that nothing
            // should be shown for the nearby search while scheduling.
            NearbyCab nearbyCab = new NearbyCab();
            nearbyCab.setCabExists(false);
            nearbyCab.setNearByCabs(null);
            nearbyCab.setNearbyDistance(null);
            someEventListener.someEvent(nearbyCab);
            rvCabname.setVisibility(View.VISIBLE);
            llestimateprice.setVisibility(View.GONE);
            llConfirm.setVisibility(View.GONE);
            tvDriveTime.setVisibility(View.VISIBLE);
            bSchedule.setVisibility(View.VISIBLE);
            tvSCabType.setText("Cab Type" + " : " + sCabType);
            llScheduleTime.setVisibility(View.VISIBLE);
            // The schedule panel is opened only if none of the three schedule stages is already
            // visible. This keeps a confirmation or confirmed stage from being replaced.
            if (llscheduleTrip.getVisibility() == View.GONE &&
                    llTripConfirmation.getVisibility() == View.GONE &&
                    llTripConfirmed.getVisibility() == View.GONE)
                llscheduleTrip.setVisibility(View.VISIBLE);
            // This must run after the panel's visibility is set, because the title logic checks
            // that llscheduleTrip is visible.
            setTitleforSchedulePage();
            CabName cabName = new CabName();
            cabName.setCabtype(nearbyCabs1.get(pos).getCabType());
            cabName.setDisplay_cab_type(nearbyCabs1.get(pos).getDisplay_cab_type());
            cabName.setCabtypeId(nearbyCabs1.get(pos).getCab_type_id());
            cabName.setPlanId(nearbyCabs1.get(pos).getPlan_id());
            cabName.setSchedule(nearbyCabs1.get(pos).getRegular());
            cabName.setIcon(nearbyCabs1.get(pos).getIcon());
            cabSchedule = cabName;
            // Both ids are parsed as integers, so a non-numeric id throws NumberFormatException
            // here.
            SharedPrefsUtils.set("SCH_CABTYPE_ID", Integer.parseInt(nearbyCabs1.get(pos).getCab_type_id()));
            SharedPrefsUtils.set("SCH_PLANID", Integer.parseInt(nearbyCabs1.get(pos).getPlan_id()));
            callScheduleConfigAPI();
            Log.e("cab_selection_lay", "OnClickSchedule");
            cab_selection_lay.setVisibility(View.GONE);
            getoutstationcablistlayoutVisibility();
            cancel_lay.setVisibility(View.GONE);
            ivSBack.setVisibility(View.GONE);
        } else {
            showToast(sCabType + " " + context.getResources().getString(R.string.notavail));
        }
    }

    @OnClick(R.id.ivSBack)
    void OnClickBack() {
        Log.e("OnClickBack", "OnCLickBack");
        nearbyAPICalled = true;
        AppUtils.ridelater = false;
        AppUtils.schedulecab = false;
        cabtype = null;
        bYes.setClickable(true);
        llTripConfirmed.setVisibility(View.GONE);
        // A null booklater means this screen came from the immediate-ride flow, so the nearby list
        // is reloaded in place. Otherwise the user is sent back to MainActivity.
        if (booklater == null) {
            load[pos] = false;
            // Resetting count to 0 for every cab undoes the value 4 set when schedule mode was
            // entered.
            for (int i = 0; i < count.length; i++) {
                count[i] = 0;
            }
            someEventListener.someEvent(nearbyCabs[pos]);
            progressBars[pos].setVisibility(View.VISIBLE);
            triptypeOnclick = true;
            Log.e("triptypeOnclick", "OnCLickBack" + triptypeOnclick);
            outstationVisibility();
            llScheduleTime.setVisibility(View.GONE);
            ivSBack.setVisibility(View.GONE);
            if (!load[pos]) {
                getnearbycabList(citycode, statecode, MainActivity.cab, minutes,
                        meter, userid, gender);
            }
        } else {
            AppUtils.getcabflag = false;
            changeActivity(MainActivity.class);
        }
    }

    @OnClick(R.id.ivCBack)
    void OnClickBackscedule() {
        AppUtils.schedulecab = false;
        AppUtils.ridelater = false;
        bYes.setClickable(true);
        llTripConfirmed.setVisibility(View.GONE);
        if (booklater == null) {
            load[pos] = false;
            for (int i = 0; i < count.length; i++) {
                count[i] = 0;
            }
            someEventListener.someEvent(nearbyCabs[pos]);
            progressBars[pos].setVisibility(View.VISIBLE);
            triptypeOnclick = true;
            Log.e("triptypeOnclick", "onClickBackSchedule" + triptypeOnclick);
            outstationVisibility();
            llScheduleTime.setVisibility(View.GONE);
            ivCBack.setVisibility(View.GONE);
            if (!load[pos]) {
                getnearbycabList(citycode, statecode, MainActivity.cab, minutes,
                        meter, userid, gender);
            }
        } else {
            AppUtils.getcabflag = false;
            changeActivity(MainActivity.class);
        }
    }

    @OnClick(R.id.bSchedule)
    void OnClickPickUpTime() {
        // The checks run in order. cabSchedule is only dereferenced after cabtype is known to be
        // non-null. A fare estimate still pending blocks the move to confirmation.
        if (cabNameList == null || cabNameList.isEmpty()) {
            showToast("No Cab Available To Schedule");
        } else if (cabtype == null) {
            showToast(context.getResources().getString(R.string.selectcabtype));
        } else if (cabSchedule.getSchedule() == 0) {
            showToast(cabtype + " " + context.getResources().getString(R.string.notavail));
        } else if (!estimatePriceReceived) {
            TransitionSet set = new TransitionSet()
                    .addTransition(new Slide(Gravity.BOTTOM))
                    .setInterpolator(new LinearOutSlowInInterpolator());
            // The transition must start before the visibility changes below so that those changes
            // are animated as a slide from the bottom.
            TransitionManager.beginDelayedTransition(llConfirm, set);
            checkCabBookedTime();
            llTripConfirmation.setVisibility(View.VISIBLE);
            llscheduleTrip.setVisibility(View.GONE);
            // This is called after llTripConfirmation is made visible, since the header is shown
            // only while that view is visible.
            setTitleforScheduleConfirmationPage();
        } else {
            showToast("Please wait, your approximate fare has processing...");
        }
    }

    @OnClick(R.id.bScheduleBooking_confirmation)
    void onScheduleBookingConfirmation() {
        bScheduleBooking_confirmation.setVisibility(View.GONE);
        llConfirm.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.bNo)
    void OnClickBNo() {
        // Returning from confirmation to the schedule page restores the schedule controls and
        // hides the confirm panel.
        load[pos] = false;
        TransitionSet set = new TransitionSet()
                .addTransition(new Slide(Gravity.BOTTOM))
                .setInterpolator(new LinearOutSlowInInterpolator());
        TransitionManager.beginDelayedTransition(llConfirm, set);
        if (llscheduleTrip.getVisibility() == View.GONE) {
            llscheduleTrip.setVisibility(View.VISIBLE);
        }
        setTitleforSchedulePage();

        llTripConfirmation.setVisibility(View.GONE);
        bScheduleBooking_confirmation.setVisibility(View.VISIBLE);
        bSchedule.setVisibility(View.VISIBLE);
        tvDriveTime.setVisibility(View.VISIBLE);
        llConfirm.setVisibility(View.GONE);
    }


    /**
     * The header and back button are shown only outside outstation mode and only when the schedule
     * panel is already visible. Callers therefore set visibility first.
     */
    private void setTitleforSchedulePage() {

        if (!MainActivity.isOutStationSelected) {
            if (llscheduleTrip.getVisibility() == View.VISIBLE) {
                header_view.setVisibility(View.VISIBLE);
                showbackButton();
            }
        }
    }

    private void setTitleforScheduleConfirmationPage() {

        if (!MainActivity.isOutStationSelected) {
            if (llTripConfirmation.getVisibility() == View.VISIBLE) {
                header_view.setVisibility(View.VISIBLE);
                showbackButton();
            }
        }
    }

    @OnClick(R.id.bYes)
    void OnClickBYes() {
        if (cabtype != null) {

            // MainActivity.Tkm holds a distance with its unit, such as "12.4 km" or "800 m".
            // Letters are stripped and the rest is parsed, so "12.4 km" becomes 12.4. The trailing
            // space is ignored by Double.parseDouble.
            String tkm1 = MainActivity.Tkm.replaceAll("[a-zA-Z]", "");
            double tkm_1 = Double.parseDouble(tkm1);
            // A value in metres is always under 1 km, so it is rejected without looking at the
            // number. " km" does not contain " m", because the space sits before the k.
            if (MainActivity.Tkm.contains(" m")) {
                alert.alert_Two(context.getResources().getString(R.string.booking),
                        context.getResources().getString(R.string.not_less_1km),
                        getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
            } else if (tkm_1 < 1) {
                alert.alert_Two(context.getResources().getString(R.string.booking),
                        context.getResources().getString(R.string.not_less_1km),
                        getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
            } else {
                String tmin = "0";
                if (!MainActivity.Tmin.isEmpty()) {
                    // Tmin looks like "125 mins". Integer division turns it into whole hours, so
                    // 125 gives 2 and anything under 60 gives 0. The result is what the schedule
                    // request receives.
                    int val = Integer.parseInt(MainActivity.Tmin.replace(" mins", ""));
                    tmin = String.valueOf(val/60);
                }

                checkCabBookedTime();

                // The schedule date may come in either display or storage format; try both
                if (scheduleDate != null) {
                    try {
                        Log.e("schedule-if", "if" + scheduleDate);
                        SimpleDateFormat format = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.getDefault());
                        scheduleDate = scheduleDateFormat.format(format.parse(scheduleDate));
                    } catch (ParseException e) {
                        Log.e("schedule-if", "else" + scheduleDate);
                        try {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                            scheduleDate = scheduleDateFormat.format(format.parse(scheduleDate));
                        } catch (ParseException pe) {
                            Log.e("schedule-if", "catch" + scheduleDate);
                            // This is the last fallback after both patterns fail. It hands the raw
                            // string to the Date(String) constructor.
                            scheduleDate = scheduleDateFormat.format(new Date(scheduleDate));
                        }
                    }
                    // Further taps are blocked while the request is in flight. Only the two back
                    // handlers make the button clickable again.
                    bYes.setClickable(false);
                    getPresenter().schedule(source_lat, source_lang, dest_lat, dest_lang,
                            sourceaddress, destinationaddress, cabtype, citycode, statecode,
                            MainActivity.Tkm.replace(" km", ""),
                            tmin, scheduleDate, SharedPrefsUtils.getBoolean("isSplAreaStatus"),
                            SharedPrefsUtils.getString("splAreaCode"),"",polylinestr,
                            0,0,"",
                            "",0,"","");


                } else {
                    // With no explicit schedule date, the default in scheduleDate1 is used. It
                    // goes through the same two-pattern parsing as the branch above.
                    scheduleDate = scheduleDate1;
                    try {
                        Log.e("schedule-else", "if" + scheduleDate);
                        SimpleDateFormat format = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.getDefault());
                        scheduleDate = scheduleDateFormat.format(format.parse(scheduleDate));
                    } catch (ParseException e) {
                        try {
                            Log.e("schedule-else", "else" + scheduleDate);
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                            scheduleDate = scheduleDateFormat.format(format.parse(scheduleDate));
                        } catch (ParseException pe) {
                            Log.e("schedule-else", "catch" + scheduleDate);
                            scheduleDate = scheduleDateFormat.format(new Date(scheduleDate));
                        }
                    }
                    bYes.setClickable(false);
                    getPresenter().schedule(source_lat, source_lang, dest_lat, dest_lang, sourceaddress,
                            destinationaddress, cabtype, citycode, statecode,
                            MainActivity.Tkm.replace(" km", ""), tmin, scheduleDate,
                            SharedPrefsUtils.getBoolean("isSplAreaStatus"),
                            SharedPrefsUtils.getString("splAreaCode"),"",polylinestr,
                            0,0,"",
                            "",0,"","");


                }
            }
        } else {
            bYes.setClickable(true);
            showToast("Select cabtype to book an schedule");
        }
    }


    private void searchDestinationIntent() {
        booklater = null;
        String addstr = ConversionUtils.getAddressString(address);
        Intent intent = new Intent(getContext(), SearchLocationActivity.class);
        intent.putExtra("AddressKey", addstr);
        intent.putExtra("CCODE", citycode);
        intent.putExtra("SCODE", statecode);
        intent.putExtra("CITY", cityname);
        // source_lat and source_lang are unboxed here, so both must be set before a search is
        // started.
        intent.putExtra("State", MainActivity.getStateName(source_lat.doubleValue(), source_lang.doubleValue()));
        intent.putExtra("booklater", booklater);
        intent.putExtra("edit_key", editKey);
        intent.putExtra("from", "CabSelect");
        // The request goes through the activity, so the result with request code 1 is delivered to
        // the activity's onActivityResult.
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * The special-area booking flag is cleared before leaving, so MainActivity no longer treats a
     * special booking as active.
     */
    public void onSplAreaCancelSuccess(String message) {
        SharedPrefsUtils.set("spl_book_status", false);
        changeActivity(MainActivity.class);
    }

    public void onSplAreaCancelFailure(String message) {
        showToast(message);
    }

    /**
     * The fare comes from the first element of fareBreakupList, so the list must hold at least one
     * entry. Unlike the booking path, Tmin is checked for null here, not for emptiness.
     */
    public void onSplAreaSuccess(Schedule schedule, ArrayList<FareBreakup> fareBreakupList) {
        hideclLoader();
        SharedPrefsUtils.set("spl_book_status", true);
        String tmin = "";
        if (MainActivity.Tmin != null) {
            int val = Integer.parseInt(MainActivity.Tmin.replace(" mins", ""));
            tmin = String.valueOf(val/60);
        }
        String tkm1 = MainActivity.Tkm.replace(" km", "");
        String strCostOfferApply = "";
        String strCostBeforeOfferApply;
        boolean userOfferApplied = fareBreakupList.get(0).isUserOfferApplied();
        // Amounts are formatted with two decimals in the default locale, for example 123.456
        // becomes "123.46". When no offer applies, the offer cost stays an empty string in
        // preferences.
        if (userOfferApplied) {
            strCostOfferApply = String.format("%.2f", Double.parseDouble(fareBreakupList.get(0).getFinalRate()));
            strCostBeforeOfferApply = String.format("%.2f", Double.parseDouble(fareBreakupList.get(0).getFinalCostBeforeOfferApply()));
        } else {
            strCostBeforeOfferApply = String.format("%.2f", Double.parseDouble(fareBreakupList.get(0).getFinalRate()));
        }
        // These values are saved so the confirmed special-area trip can be shown again from
        // preferences.
        SharedPrefsUtils.set("scheduleReqTime_spl", schedule.getReqTime());
        SharedPrefsUtils.set("scheduleCost_spl", strCostBeforeOfferApply);
        SharedPrefsUtils.set("scheduleIsOfferApplied", userOfferApplied);
        SharedPrefsUtils.set("scheduleOfferCost_spl", strCostOfferApply);
        SharedPrefsUtils.set("splAreaBookingId", schedule.getId().intValue());
        SharedPrefsUtils.set("sourceaddress_spl", sourceaddress);
        SharedPrefsUtils.set("destinationaddress_spl", destinationaddress);
        SharedPrefsUtils.set("spl_trip", true);

        llSplAreaTrip.setVisibility(View.GONE);
        llSplAreaConfirm.setVisibility(View.GONE);
        Log.e("cab_selection_lay", "onSplAreaSuccess");
        cab_selection_lay.setVisibility(View.GONE);
        getoutstationcablistlayoutVisibility();
        llSplTripConfirmed.setVisibility(View.VISIBLE);

        Date date = null, newdate = null;
        try {
            // reqTime is expected in "yyyy-MM-dd HH:mm". The display text joins a weekday and
            // day-month part with the time part from simpleDateFormat1.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            date = simpleDateFormat.parse(schedule.getReqTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        simpleDateFormat = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
        newdate = new Date(date.getTime());
        String dateTxt = simpleDateFormat.format(date) + " " + simpleDateFormat1.format(newdate);


        // With an offer, the original fare is struck through in tvSplCost and the reduced fare
        // goes in tvOfferSplCost. Without one, only the final rate is shown.
        if (fareBreakupList.get(0).isUserOfferApplied()) {

            tvOfferSplCost.setVisibility(View.VISIBLE);
            Typeface tf = ResourcesCompat.getFont(getContext(), R.font.helvetica);
            tvSplCost.setTypeface(tf);
            tvSplCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            String eFare = String.format("%.2f", Double.parseDouble(fareBreakupList.get(0).getFinalCostBeforeOfferApply()));
            tvSplCost.setText(eFare);
            String ofareJrny = String.format("%.2f", Double.parseDouble(fareBreakupList.get(0).getFinalRate()));
            tvSplCost.setBackgroundResource(R.drawable.strike_through_yellow_bg);
            tvOfferSplCost.setText(ofareJrny);
        } else {
            tvOfferSplCost.setVisibility(View.GONE);
            tvSplCost.setText(String.format("%.2f", Double.parseDouble(fareBreakupList.get(0).getFinalRate())));
        }

        tvSplTripDate.setText(dateTxt);
        tvSplAreaSource.setText(schedule.getSource());
        tvSplAreDestination.setText(schedule.getDest());
        SharedPrefsUtils.set("spl_area_des", schedule.getDest());
        alert.alert_Two(context.getResources().getString(R.string.booking),
                context.getResources().getString(R.string.booking_confirmed),
                context.getResources().getString(R.string.ok), 4, getContext());
    }

    public void onSplAreaFailure(String message) {
        hideLoader();
    }

}
