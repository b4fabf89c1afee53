/*
 * Lists scheduled trips with a header above each new day, and handles editing and cancelling them
 * through a shared alert dialog. The presenter returns results to the success and failure methods.
 * The cancel and edit callbacks then open an alert whose case code (1 after a cancel, 2 after an
 * edit, 3 for errors) tells onpButton whether to remove the row at pos, update it from
 * editScheduleTrip, or just close. onEditPickUpClicked records that row and trip, so it must run
 * before any dialog that acts on them. A successful cancel also rewrites the stored schedule list
 * without the cancelled trip.
 */
package com.eldetec.oorcab.user.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.activity.UpcomingTripActivity;
import com.eldetec.oorcab.user.adapter.UpcomingTrips.UpcomingTripAdapter;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.models.ScheduleItem;
import com.eldetec.oorcab.user.models.ScheduleTrip;
import com.eldetec.oorcab.user.presenters.UpcomingTripPresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.RecyclerSectionItemDecoration;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(UpcomingTripPresenter.class)
public class UpcomingTripFragment extends BaseFragment<UpcomingTripPresenter> implements UpcomingTripAdapter.scheduleTripListItemClickListener, IAlertListener {
    @BindView(R.id.rvUpcoming)
    RecyclerView rvUpcoming;
    @BindView(R.id.tvNoUpcoming)
    TextView tvNoUpcoming;
    @BindView(R.id.flUTripDetails)
    FrameLayout flUTripDetails;
    @BindView(R.id.sfUpcoming)
    ShimmerFrameLayout sfUpcoming;
    /**
     * Blocking overlay for cancel and edit requests, separate from the shimmer used while the list
     * loads.
     */
    @BindView(R.id.rlProgressBar)
    RelativeLayout rlProgressBar;
    private List<ScheduleTrip> scheduleTrips;
    /**
     * id is sent with scheduleCancel, and triptype with both scheduleCancel and scheduleEdit.
     */
    private int id;
    private UpcomingTripAdapter adapter;
  CustomAlertDialog alert;
    /**
     * Adapter position of the trip last opened for editing; dialog codes 1 and 2 act on this row.
     */
    private int pos;
    private Context context;
    /**
     * Trip last opened for editing. onEditValue writes a new time into it, and dialog code 2
     * pushes it back into the adapter.
     */
    private ScheduleTrip editScheduleTrip;
    private String triptype;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upcoming_trip, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rvUpcoming.setHasFixedSize(true);
        rvUpcoming.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        showLoader();
        // The shimmer shows until onScheduleListSuccess or onScheduleFailure hides it.
        getPresenter().getUpcomingTrips();
        // A single dialog instance reports every button press back to this fragment through
        // IAlertListener.
        alert=new CustomAlertDialog(getContext());
        alert.setAlertListener(this);
        context=getContext();
    }

    public  void showLoader() {
        sfUpcoming.startShimmerAnimation();
        sfUpcoming.setVisibility(View.VISIBLE);
    }

    public  void hideLoader() {
        sfUpcoming.stopShimmerAnimation();
        sfUpcoming.setVisibility(View.GONE);
    }
    /**
     * Overlay shown while a dialog-started request runs; every handled negative button and every
     * cancel or edit result hides it.
     */
    private void cshowLoader() {
        rlProgressBar.setVisibility(View.VISIBLE);
    }
    private void chideLoader() {
        rlProgressBar.setVisibility(View.GONE);
    }
    /**
     * A null or empty list shows the empty-state text. Otherwise a new adapter and new day headers
     * are built for the whole list.
     */
    public void onScheduleListSuccess(List<ScheduleTrip> scheduleTripList) {
        scheduleTrips = scheduleTripList;
        hideLoader();
        if(scheduleTrips != null && !scheduleTrips.isEmpty()){
            rvUpcoming.setVisibility(View.VISIBLE);
            onsetAdapter();
        }
        else{
            rvUpcoming.setVisibility(View.GONE);
            tvNoUpcoming.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    private void onsetAdapter(){
        adapter = new UpcomingTripAdapter();
        adapter.setListener(this);
        adapter.setRideHistorySchema(scheduleTrips);
        adapter.notifyDataSetChanged();
        rvUpcoming.setAdapter(adapter);
        // Day headers over the trips; a list delivered again replaces the headers of the old one.
        if (rvUpcoming.getItemDecorationCount() > 0) {
            rvUpcoming.removeItemDecorationAt(0);
        }
        // Header height in pixels and text size come from dimension resources. The callback reads
        // the list passed here, so its positions must match the adapter's data.
        rvUpcoming.addItemDecoration(new RecyclerSectionItemDecoration(getResources().getDimensionPixelSize(R.dimen._30sdp),
                getResources().getDimension(R.dimen._14sdp), getSectionCallback(scheduleTrips)));
    }

    /**
     * Decides where day headers go and what they say, using each trip's reqTime string.
     */
    private RecyclerSectionItemDecoration.SectionCallback getSectionCallback(List<ScheduleTrip> profileList) {
        return new RecyclerSectionItemDecoration.SectionCallback() {
            @Override
            public boolean isSection(int position) {

                String reqTime1 = null;
                String reqTime2 = null;
                Date convertedDate=null;
                Date convertedDate2=null;
                SimpleDateFormat dateFormat  = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                // Each reqTime must parse with the yyyy-MM-dd HH:mm pattern for the comparison
                // below. Only the day matters, because both dates are then formatted as
                // dd-MM-yyyy.
                if (position != 0) {
                    // Example: trips at 09:30 and 18:00 on the same day give the same dd-MM-yyyy
                    // string, so the second gets no header; a trip on the following day does get
                    // one.
                    reqTime1 = profileList.get(position).getReqTime();
                    reqTime2 = profileList.get(position - 1).getReqTime();
                    SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

                    try {
                         convertedDate = fromFormat.parse(reqTime1);
                        convertedDate2 = fromFormat.parse(reqTime2);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // A new section starts where the day differs from the previous trip
                return position == 0 ||!dateFormat.format(convertedDate).equals(dateFormat.format(convertedDate2));

            }

            @Override
            public CharSequence getSectionHeader(int position) {
                // Parsing with yyyy-MM-dd reads only the date at the start of reqTime and ignores
                // the time after it, giving midnight of that day.
                String reqTime1 = profileList.get(position).getReqTime();
                SimpleDateFormat fromFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                SimpleDateFormat secondFormat = new SimpleDateFormat("EEE dd, MMMM", Locale.getDefault());
                Date convertedDate = null;
                Date convertedTime = null;
                // Today is formatted and parsed back with the same pattern, so both sides are
                // midnight and compare equal on the same day.
                Date todayDate=new Date();
                String todayDateString = fromFormat.format(todayDate);

                String secondString = "";
                try {
                    convertedDate = fromFormat.parse(reqTime1);
                     convertedTime=fromFormat.parse(todayDateString);
                    // The same day gives "Today"; any other day gives a short weekday, a two-digit
                    // day and the full month name in the device locale. A parse failure leaves the
                    // header empty.
                    if(convertedDate.compareTo(convertedTime)==0){
                        secondString="Today";
                    }
                    else{
                        secondString = secondFormat.format(convertedDate);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                return secondString;

            }
        };
    }

    /**
     * A failed load is shown as the empty state, not as an error message.
     */
    public void onScheduleFailure(String msg){
        hideLoader();
        rvUpcoming.setVisibility(View.GONE);
        tvNoUpcoming.setVisibility(View.VISIBLE);
    }

    /**
     * Records the row and trip before leaving, so that later dialog codes know which row to
     * change. The trip reaches UpcomingTripActivity through a static field that is set before
     * startActivity.
     */
    @Override
    public void onEditPickUpClicked(ScheduleTrip upTrip, int position) {
        pos=position;
        editScheduleTrip = upTrip;
        UpcomingTripActivity.scheduleTrip = upTrip;
        startActivity(new Intent(getContext(), UpcomingTripActivity.class));
    }

    @Override
    public void onpButtonCopy(DialogInterface dialog, int from, int case_value) {

    }

    @Override
    public void onnButtonCopy(DialogInterface dialog, int from, int case_value) {

    }

    /**
     * Positive button: code 1 removes the row at pos, code 2 refreshes it from editScheduleTrip,
     * code 3 only closes, and code 4 closes and sends a cancel request.
     */
    @Override
    public void onpButton(DialogInterface dialog, int case_value) {
        switch(case_value){
            case 1:
                adapter.removeItem(pos);
                dialog.dismiss();
                break;
            case 2:
                adapter.updateItem(pos,editScheduleTrip);
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                getPresenter().scheduleCancel(id,triptype);
                break;

        }
    }



    /**
     * Negative button: each handled code closes the dialog and hides the overlay, and any other
     * code is ignored.
     */
    @Override
    public void onnButton(DialogInterface dialog, int case_value) {
        switch (case_value){
            case 2:
                dialog.dismiss();
                chideLoader();
                break;

            case 4:
                dialog.dismiss();
                chideLoader();
                break;

            case 1:
                dialog.dismiss();
                chideLoader();
                break;

            case 3:
                dialog.dismiss();
                chideLoader();
                break;


        }
    }

    /**
     * Only code 3 is handled. A non-null value updates the local trip's time before the server
     * answers and starts the edit request. A null value opens a code 3 alert, which only closes.
     */
    @Override
    public void onEditValue(DialogInterface dialog, String value, int trip_id, int case_value) {
        switch (case_value){
            case 3:
                dialog.dismiss();
                if(value!=null){
                    editScheduleTrip.setReqTime(value);
                    cshowLoader();
                    getPresenter().scheduleEdit(trip_id,value,triptype);
                }
                else{

                    alert.alert_Two(getResources().getString(R.string.upcoming_trip), getResources().getString(R.string.schedule_alert_msg),getResources().getString(R.string.close),3,context);

                }

                break;
        }
    }



    public void onScheduleCancelSuccess(String responseData,int tripId) {
        chideLoader();
        // Reads the stored schedule list from default shared preferences, using the application
        // context held by FacebookSdk.
        final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        String  schedule = defaultSharedPreferences.getString("schedule_triplist_response", null);
        List<ScheduleItem> slotList1=new ArrayList<>();
        List<ScheduleItem> slotList=new ArrayList<>();
        if(schedule!=null) {
            List<ScheduleItem> scheduletripList = ConversionUtils.getScheduletripList(schedule);
            if (scheduletripList != null && !scheduletripList.isEmpty()) {
                // Keep every stored trip except the cancelled one
                for (int i = 0; i < scheduletripList.size(); i++) {
                    // Only id and reqTime are copied into the new items. Example: stored ids 5, 7
                    // and 9 with tripId 7 leave 5 and 9.
                    ScheduleItem item = new ScheduleItem();
                    item.setId(scheduletripList.get(i).getId());
                    item.setReqTime(scheduletripList.get(i).getReqTime());
                    if (tripId != scheduletripList.get(i).getId()) {
                        slotList.add(item);
                    }
                }
            }
        }
        // The stored entry is cleared and then replaced by the filtered list. If nothing was
        // stored, or the stored list was empty, an empty list is saved.
        SharedPrefsUtils.set("schedule_triplist_response", null);
        AccountUtils.saveScheduleTripListResponse( slotList);


        // Code 1 makes the positive button remove the row at pos from the adapter.
        alert.alert_Two(getResources().getString(R.string.upcoming_trip), getResources().getString(R.string.cancel_sucss_msg),getResources().getString(R.string.close),1,context);
    }

    public void onScheduleCancelFailure(String msg){
        chideLoader();


        // Code 3 dialogs only close, so the list is left unchanged.
        alert.alert_Two(getResources().getString(R.string.upcoming_trip), getResources().getString(R.string.try_again_msg),getResources().getString(R.string.close),3,context);

    }

    /**
     * The new time is stored under SCHEDULE_REQ only if it parses as yyyy-MM-dd HH:mm. Alert code
     * 2 then lets the positive button update the row at pos.
     */
    public void onScheduleEditSuccess(String reason,String value) {
        chideLoader();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault());
        try {
            Date d=dateFormat.parse(value);
            SharedPrefsUtils.set("SCHEDULE_REQ",value);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        alert.alert_Two(getResources().getString(R.string.upcoming_trip), getResources().getString(R.string.trip_update_suces_msg),getResources().getString(R.string.close),2,context);
    }

    /**
     * Uses the same message and code 3 as the null-value case in onEditValue, so closing the alert
     * changes nothing.
     */
    public void onScheduleEditFailure(String msg){
        chideLoader();
        alert.alert_Two(getResources().getString(R.string.upcoming_trip), getResources().getString(R.string.schedule_alert_msg),getResources().getString(R.string.close),3,context);
    }

}
