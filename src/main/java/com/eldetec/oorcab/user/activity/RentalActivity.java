/*
 * Runs a screen for booking an hourly rental cab from a set pickup point, or for waiting on and
 * cancelling a request already placed. When a Rental is supplied before the view is built, the
 * screen fills in today's date and the current time and asks the presenter for the cab list. After
 * that, each hours choice asks the presenter for a distance and fare estimate. The booking button
 * turns the chosen date and time into a request string and a type, either immediate ("N") or
 * scheduled ("S"), using hour gaps that the time helpers store here and in static AppUtils fields.
 * The presenter callbacks onCabListSuccess, onEstimate, onBookSuccess and onrejectSuccess then
 * update the views.
 */
package com.eldetec.oorcab.user.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.rental.CustomAdapter;
import com.eldetec.oorcab.user.adapter.rental.RentalhrsAdapter;
import com.eldetec.oorcab.user.fragment.BaseFragment;
import com.eldetec.oorcab.user.fragment.TimePickerFragment;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.models.CabType;
import com.eldetec.oorcab.user.models.Rental;
import com.eldetec.oorcab.user.models.RentalTrip;
import com.eldetec.oorcab.user.models.Trip;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.models.ViewCab;
import com.eldetec.oorcab.user.presenters.RentalPresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import nucleus.factory.RequiresPresenter;

/**
 * Nucleus creates the RentalPresenter named here, and getPresenter() returns it for every server
 * call made on this screen.
 */
@RequiresPresenter(RentalPresenter.class)
public class RentalActivity extends BaseFragment<RentalPresenter> implements IAlertListener {

    @BindView(R.id.tvProfile)
    TextView tvProfile;
    @BindView(R.id.spinercabtype)
    Spinner spinercabtype;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvApproximate)
    public TextView tvApproximate;
    @BindView(R.id.tvEstimate)
    TextView tvEstimate;
    @BindView(R.id.cancelreglay)
    LinearLayout cancelreglay;
    @BindView(R.id.progressBar)
    RelativeLayout progressBar;
    @BindView(R.id.llCancel)
    LinearLayout llCancel;
    @BindView(R.id.tvKm)
    TextView tvKm;
    @BindView(R.id.bg_progress)
    RelativeLayout bg_progress;
    @BindView(R.id.btCancel)
    TextView btCancel;
    @BindView(R.id.llRentalmain)
    LinearLayout llRentalmain;
    /**
     * Holds the trip from the latest successful booking.
     */
    private RentalTrip rentaltrip;
    CustomAlertDialog alert;
    /**
     * Both are set from outside through setTrip and setRental. rental chooses between the booking
     * form and the waiting view in onActivityCreated, and trip chooses which reject call the Yes
     * button makes.
     */
    public Trip trip;
    public Rental rental;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rental_activity, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        alert = new CustomAlertDialog(getContext());
        // Registering this fragment sends the dialog's button clicks to onpButton and the other
        // listener methods below.
        alert.setAlertListener(this);
        tvProfile.setText(getResources().getString(R.string.rental));

        // Picking a cab only records its index and name; no estimate is fetched here, so the new
        // cab is used at the next hours change or booking.
        spinercabtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                cabpos = i;
                cabtype = cablist.get(cabpos).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Each hours choice fetches a new estimate. "1 hrs" sits at position 0, so position+1
        // sends the hour count, for example "3" for "3 hrs". The cab name is read again by index
        // and becomes null when cabpos is past the end of the list.
        spinerhrs.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                cabtype = cabpos < cablist.size() ? cablist.get(cabpos).toString() : null;
                if (cablist != null && cabtype != null) {
                    showLoader();
                    getPresenter().getestimate(cabtype, String.valueOf(spinerhrs.getSelectedItemPosition() + 1), code);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Without a rental the screen opens in the waiting state for a request already placed,
        // showing the loading animation and the cancel controls.
        if (rental != null) {
            code = rental.getCode();
            pickuploc = rental.getPickuploc();
            slng = rental.getSlng();
            slat = rental.getSlat();
            tvpickup.setText(pickuploc);
            // formatDate ends up as today's "yyyy-MM-dd" text. Parsing it gives midnight of today,
            // which is stored in currentDate and AppUtils.cdate and shown as dd-MMM-yyyy.
            LocalDate date = LocalDate.now();

            formatDate = date.format(DateTimeFormatter.ISO_LOCAL_DATE);
            formatDate = String.valueOf(date);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat formattedate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            try {
                currentDate = sdf.parse(formatDate);
                AppUtils.cdate = currentDate;
                String formattedDate1 = formattedate.format(currentDate);
                tvDate.setText(formattedDate1);

                // dateformat keeps the same yyyy-MM-dd text, and onClickBooking uses it for
                // immediate requests.
                String schedule = format.format(sdf.parse(formatDate));
                dateformat = schedule;

            } catch (ParseException e) {
                e.printStackTrace();
            }


            // This unpadded text is replaced at once by updateTimes, which writes the 12-hour form
            // into tvTime.
            final Calendar c = Calendar.getInstance();
            int mHour = c.get(Calendar.HOUR_OF_DAY);
            int mMinute = c.get(Calendar.MINUTE);
            tvTime.setText(String.valueOf(mHour + ":" + mMinute));

            Calendar now = Calendar.getInstance();
            int hh = now.get(Calendar.HOUR_OF_DAY);
            int mm = now.get(Calendar.MINUTE);
            minute = mm;
            // Called with the current time, updateTimes leaves timediff at 0, because the gap from
            // now is only the three-minute shift.
            updateTimes(hh, mm);

            showLoader();
            // The cab list comes back through onCabListSuccess; onEstimate later hides the loader.
            getPresenter().getCabList(code, "Package");


        } else {
            DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(ivImage);
            Glide.with(this)
                    .load(R.raw.loading)
                    .into(imageViewTarget);
            rlrentalreq.setVisibility(View.VISIBLE);
            rlprograss.setVisibility(View.VISIBLE);
            llCancel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The latest cab list. Its getThree() entries are in the same order as cablist, so cabpos
     * indexes both.
     */
    private CabType cabType;
    private String cabtype;
    public int cabpos;
    public int mYear;
    public int mMonth;
    public int mDay;
    public int hour;
    public int minute;
    private String sdate;
    private SimpleDateFormat simpleDateFormat1;
    private SimpleDateFormat simpleDateFormat2;
    @BindView(R.id.rlprograss)
    LinearLayout rlprograss;
    @BindView(R.id.rlrentalreq)
    RelativeLayout rlrentalreq;
    @BindView(R.id.spinerhrs)
    Spinner spinerhrs;
    Date currentDate;
    @BindView(R.id.tvDate)
    TextView tvDate;
    private String dateformat;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    private String reqtime;
    private String code;
    public int mHour;
    public int mMinute;
    /**
     * Whole hours from now until the chosen time, truncated toward zero.
     */
    public int timediff;
    private String formatDate;
    @BindView(R.id.tvpickup)
    TextView tvpickup;
    private String pickuploc;
    private String slng;
    private String slat;
    private String type;
    private String km;

    /**
     * Rebuilds cablist in the same order as getThree(). Clearing it first stops a repeated
     * callback from adding duplicates. The hours spinner gets its adapter only here, so no
     * estimate can be requested before the cab names exist.
     */
    public void onCabListSuccess(CabType cabType, ViewCab viewCab) {
        this.cabType = cabType;

        cablist.clear();
        for (int i = 0; i < cabType.getThree().size(); i++) {
            cablist.add(cabType.getThree().get(i).getType());

        }
        CustomAdapter customAdapter = new CustomAdapter(getContext(), cablist);
        spinercabtype.setAdapter(customAdapter);

        RentalhrsAdapter hrsAdapter = new RentalhrsAdapter(getContext(), hrs);
        spinerhrs.setAdapter(hrsAdapter);

    }

    /**
     * The km value is kept because onClickBooking sends it with the booking.
     */
    public void onEstimate(String km, String estamount) {
        hideLoder();
        this.km = km;
        tvKm.setText(km + " KM");
        tvEstimate.setText("Rs " + estamount);
    }

    User user = AccountUtils.getCurrentUser();
    Date pickedDate;

    /**
     * Five hour options; a selection's position+1 is the hour count sent to the presenter.
     */
    String hrs[] = {"1 hrs", "2 hrs", "3 hrs", "4 hrs", "5 hrs"};
    /**
     * Raw list of cab type names filled by onCabListSuccess and read by both spinner listeners.
     */
    ArrayList cablist = new ArrayList();

    @OnClick(R.id.btBooking)
    public void onClickBooking() {


        // The first pass picks a request time from the shared hour gap. The second pass below can
        // override both reqtime and type.
        if (AppUtils.difftime >= 1) {
            reqtime = formatDate + " " + AppUtils.hour + ":" + AppUtils.min;
            type = "S";
        } else {
            reqtime = dateformat + " " + mHour + ":" + mMinute;
            type = "N";
        }
        // Example: no date picked and a gap of 0 gives "N" with dateformat and mHour:mMinute from
        // the first pass. Today picked with a gap of 2 reaches the last branch and gives "S". Any
        // day other than today gives "S" even with a gap of 0.
        if (pickedDate == null && AppUtils.difftime < 1) {
            type = "N";  // immediate
        } else if (currentDate.equals(pickedDate) && AppUtils.difftime < 1) {
            type = "N";
        } else {
            //later today time greater than 1 hrs
            if (AppUtils.hour == 0 && AppUtils.min == 0) {
                reqtime = formatDate + " " + mHour + ":" + mMinute;
            } else {
                reqtime = formatDate + " " + AppUtils.hour + ":" + AppUtils.min;
            }
            type = "S";
        }


        // type only ever holds the literals "N" or "S". Java interns string literals, so this
        // reference comparison matches them.
        if (type == "N") {
            // Each cab has a flag for immediate rentals (getRental) and another for scheduled ones
            // (getRental_shedule). cabpos must be a valid index into getThree().
            if (cabType.getThree().get(cabpos).getRental() == 1) {
                showLoader();
                getPresenter().setBooking(pickuploc, slat, slng, cabtype, km, String.valueOf(spinerhrs.getSelectedItemPosition() + 1), code, reqtime, type);
            } else {
                showToast(cabtype + " " + getResources().getString(R.string.notavilrental));
            }
        } else if (type == "S") {
            if (cabType.getThree().get(cabpos).getRental_shedule() == 1) {
                showLoader();
                getPresenter().setBooking(pickuploc, slat, slng, cabtype, km, String.valueOf(spinerhrs.getSelectedItemPosition() + 1), code, reqtime, type);
            } else {
                showToast(cabtype + " " + getResources().getString(R.string.notavail));
            }

        }

    }


    public void onBookSuccess(RentalTrip rentaltrip) {
        this.rentaltrip = rentaltrip;
        hideLoder();
        // An immediate booking switches to the waiting view. A scheduled one shows a confirmation
        // dialog instead.
        if (type.equals("N")) {

            DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(ivImage);
            Glide.with(this)
                    .load(R.raw.loading)
                    .into(imageViewTarget);
            rlrentalreq.setVisibility(View.VISIBLE);
            rlprograss.setVisibility(View.VISIBLE);
            llCancel.setVisibility(View.VISIBLE);

        } else {
            // Resetting the shared gap makes the next booking start as immediate unless a time is
            // picked again.
            AppUtils.difftime = 0;
            // Code 1 makes onpButton return to MainActivity once the rider taps OK.
            alert.alert_Two(getResources().getString(R.string.rentals), getResources().getString(R.string.yourspc), getResources().getString(R.string.ok), 1, getContext());
        }
    }

    @OnClick(R.id.tvDate)
    void OnDTClicked() {

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // monthOfYear is zero-based, hence the +1. The result is unpadded, for example year-3-7
        // for 7 March, which the "yyyy-MM-dd" pattern still parses. pickedDate is midnight, like
        // currentDate, so equals in onClickBooking tests for the same day.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view, year, monthOfYear, dayOfMonth) -> {
            formatDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SimpleDateFormat formattedate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());

            try {
                pickedDate = sdf.parse(formatDate);
                AppUtils.sdate = pickedDate;
                String formattedDate = formattedate.format(pickedDate);
                tvDate.setText(formattedDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }

        }, mYear, mMonth, mDay);

        // Days before today cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }

    @OnClick(R.id.tvTime)
    public void onClickTime() {
        // The chosen time is handled by TimePickerFragment, not by this method.
        TimePickerFragment picker_time = new TimePickerFragment();
        picker_time.show(getActivity().getFragmentManager(), "Time ");
    }

    @Override
    public void onpButton(DialogInterface dialog, int i) {
        // Only code 1, the scheduled-booking alert, leads back to MainActivity.
        if (i == 1) {
            dialog.dismiss();
            changeActivity(MainActivity.class);
        }

    }

    @Override
    public void onnButton(DialogInterface dialog, int i) {

    }

    @Override
    public void onpButtonCopy(DialogInterface dialog, int copycode, int canclecode) {

    }

    @Override
    public void onnButtonCopy(DialogInterface dialog, int copycode, int canclecode) {

    }

    @Override
    public void onEditValue(DialogInterface dialog, String s, int copycode, int canclecode) {

    }

    /**
     * Stores the picked time in hour and minute and passes it to updateTime.
     */
    private TimePickerDialog.OnTimeSetListener timePickerListener =
            new TimePickerDialog.OnTimeSetListener() {
                public void onTimeSet(TimePicker view, int selectedHour,
                                      int selectedMinute) {

                    hour = selectedHour;
                    minute = selectedMinute;

                    updateTime(hour, minute);

                }
            };

    /**
     * Records the picked time in this fragment and in AppUtils, then stores its whole-hour gap
     * from now in timediff and AppUtils.difftime. onClickBooking reads that gap.
     */
    public void updateTime(int hours, int mins) {

        String timeSet = "";
        mHour = hours;
        mMinute = mins;
        AppUtils.hour = hours;
        AppUtils.min = mins;
        // 24-hour to 12-hour conversion: 0 becomes 12 am, 12 stays 12 pm, and 15 becomes 3 pm.
        if (hours > 12) {
            hours -= 12;
            timeSet = "pm";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "am";
        } else if (hours == 12)
            timeSet = "pm";
        else
            timeSet = "am";

        String minutes = "";
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);
        // Append in a StringBuilder
        String aTime = new StringBuilder().append(hours).append(':')
                .append(minutes).append(" ").append(timeSet).toString();


        // 900000 ms is 15 minutes. sdate gets now plus 15 minutes in hh:mm form.
        Date deadline = new Date(Calendar.getInstance().getTime().getTime() + 900000);

        simpleDateFormat1 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        simpleDateFormat2 = new SimpleDateFormat("hh:mm", Locale.getDefault());
        sdate = simpleDateFormat2.format(deadline);//add 15 mins in current time.


        String pickTime = hours + ":" + minutes + " " + timeSet;
        String tripBooking = pickTime;
        String morning;
        String ft = pickTime;
        // Locale.US is given, so parsing matches the "am"/"pm" markers built here. A
        // ParseException is caught below and leaves difftime unchanged.
        SimpleDateFormat timeformat = new SimpleDateFormat("hh:mm a", Locale.US);
        if (aTime != null && ft != null) {
            try {
                final Calendar c = Calendar.getInstance();
                // These locals shadow the fields, so the fields keep the picked time while the
                // locals hold the current time.
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                if (mHour > 12) {
                    mHour -= 12;
                    morning = "pm";
                } else if (mHour == 0) {
                    mHour += 12;
                    morning = "am";
                } else if (mHour == 12)
                    morning = "pm";
                else
                    morning = "am";

                String newm = "";
                if (mMinute < 10)
                    newm = "0" + mMinute;
                else
                    newm = String.valueOf(mMinute);
                // Append in a StringBuilder
                String newTim = new StringBuilder().append(mHour).append(':')
                        .append(newm).append(" ").append(morning).toString();
                // Both strings carry only a time, so both parse onto the same day and diff stays
                // within one day either way.
                Date date1 = timeformat.parse(newTim);
                Date date2 = timeformat.parse(tripBooking);
                long diff = date2.getTime() - date1.getTime();
                // drop whole days from the difference
                diff = diff - (int) (diff / 86400000L) * 86400000L;
                // Integer division truncates. For example, now 3:10 pm and pick 5:40 pm give
                // 9,000,000 ms, which is 2 hours and 30 minutes. A pick of 4:05 pm gives 0 hours,
                // so the booking stays immediate.
                int hours1 = (int) (diff / (1000 * 60 * 60));
                int min = (int) (diff - (1000 * 60 * 60 * hours1)) / (1000 * 60);
                // A pick time earlier than now gives a negative gap. For example, now 3:10 pm and
                // pick 1:05 pm gives -2 hours, which books now.
                timediff = hours1;
                AppUtils.difftime = hours1;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Works like updateTime, but also fills tvTime and tvApproximate and leaves AppUtils
     * untouched.
     */
    public void updateTimes(int hours, int mins) {
        mHour = hours;
        mMinute = mins;

        String timeSet = "";

        if (hours > 12) {
            hours -= 12;
            timeSet = "pm";
        } else if (hours == 0) {
            hours += 12;
            timeSet = "am";
        } else if (hours == 12)
            timeSet = "pm";
        else
            timeSet = "am";

        String minutes = "";
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);
        // Append in a StringBuilder
        String aTime = new StringBuilder().append(hours).append(':')
                .append(minutes).append(" ").append(timeSet).toString();
        if (aTime != null) {
            tvTime.setText(aTime);
        }

        Date deadline = new Date(Calendar.getInstance().getTime().getTime() + 900000);

        simpleDateFormat1 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        simpleDateFormat2 = new SimpleDateFormat("hh:mm", Locale.getDefault());
        sdate = simpleDateFormat2.format(deadline);


        String formattedTime;
        String morning;


        // approximate time is three minutes ahead of the pickup time
        int mn = Integer.parseInt(minutes);
        // Minute rollover: 11:58 am gives m = 1 and hour 11 % 12 + 1 = 12, and the marker flips,
        // giving 12:01 pm. 12:59 pm gives 1:02 pm.
        if ((mn + 3) >= 60) {
            int m = mn - 57;
            String s = String.valueOf(m);
            String min;

            if (m < 10) {
                min = "0" + m;
            } else {
                min = String.valueOf(m);
            }
            formattedTime = (hours % 12 + 1) + ":" + min + " " + (hours == 11 ? (timeSet.equals("am") ? "pm" : "am") : timeSet);

        } else {

            String min;
            if ((mn + 3) < 10) {
                min = "0" + (mn + 3);
            } else {
                min = String.valueOf(mn + 3);
            }
            // minutes is overwritten here, so pickTime below carries the shifted minute. In the
            // rollover branch it keeps the original minute.
            minutes = min;
            formattedTime = hours + ":" + min + " " + timeSet;
        }
        String pickTime = hours + ":" + minutes + " " + timeSet;
        tvApproximate.setText(formattedTime);
        SimpleDateFormat timeformat = new SimpleDateFormat("hh:mm a", Locale.US);
        if (aTime != null && pickTime != null) {
            try {
                final Calendar c = Calendar.getInstance();
                int mHour = c.get(Calendar.HOUR_OF_DAY);
                int mMinute = c.get(Calendar.MINUTE);
                if (mHour > 12) {
                    mHour -= 12;
                    morning = "pm";
                } else if (mHour == 0) {
                    mHour += 12;
                    morning = "am";
                } else if (mHour == 12)
                    morning = "pm";
                else
                    morning = "am";

                String newm = "";
                if (mMinute < 10)
                    newm = "0" + mMinute;
                else
                    newm = String.valueOf(mMinute);
                // Append in a StringBuilder
                String newTim = new StringBuilder().append(mHour).append(':')
                        .append(newm).append(" ").append(morning).toString();
                Date date1 = timeformat.parse(newTim);
                Date date2 = timeformat.parse(pickTime);
                long diff = date2.getTime() - date1.getTime();
                // drop whole days from the difference
                diff = diff - (int) (diff / 86400000L) * 86400000L;
                int hours1 = (int) (diff / (1000 * 60 * 60));
                int min = (int) (diff - (1000 * 60 * 60 * hours1)) / (1000 * 60);
                // Only the fragment's timediff is set here; AppUtils.difftime stays as it was.
                timediff = hours1;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shown during estimate and booking calls and hidden again by onEstimate and onBookSuccess.
     */
    public void showLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoder() {
        progressBar.setVisibility(View.GONE);
    }

    public void onFailure(String errorMsg) {

    }

    @OnClick(R.id.btNo)
    void onClickbtNo() {
        // The No button closes the confirm row and brings back the cancel button.
        cancelreglay.setVisibility(View.GONE);
        llCancel.setVisibility(View.VISIBLE);
        btCancel.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btYes)
    void OnClickYes() {
        // Animates the following visibility changes inside llCancel.
        TransitionManager.beginDelayedTransition(llCancel);
        bg_progress.setVisibility(View.VISIBLE);
        // The shared booking flag is cleared as soon as cancelling starts, before the presenter
        // answers.
        AppUtils.booking = false;
        // A request booked on this screen comes with no trip: the rider's current request is cancelled.
        if (trip == null) {
            getPresenter().getReject();
        } else {
            getPresenter().getReject(trip.getSchedule_flag(), "package", "user_cancel");
        }
    }

    @OnClick(R.id.btCancel)
    void onClickCancel() {
        // Cancel swaps its own button for the Yes/No confirm row.
        TransitionManager.beginDelayedTransition(llCancel);
        llCancel.setVisibility(View.VISIBLE);
        cancelreglay.setVisibility(View.VISIBLE);
        btCancel.setVisibility(View.GONE);
    }

    /** The request is cancelled: the screen closes and the home's booking sheet comes back. */
    public void onrejectSuccess() {
        // The overlay is hidden before the pop. The empty result under MainActivity.TRIP_CLOSED
        // tells a listener on the parent fragment manager that the trip has ended.
        bg_progress.setVisibility(View.GONE);
        getParentFragmentManager().popBackStack();
        getParentFragmentManager().setFragmentResult(MainActivity.TRIP_CLOSED, new Bundle());
    }

    /**
     * Must be called before Yes is tapped to send the package cancel with the trip's schedule
     * flag.
     */
    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    /**
     * Must be called before onActivityCreated runs, or the screen opens in the waiting state.
     */
    public void setRental(Rental rental) {
        this.rental = rental;
    }

    @OnClick(R.id.ivBack)
    public void onClickback() {
        // Leaves this screen for MainActivity without cancelling anything.
        changeActivity(MainActivity.class);
    }
}
