/*
 * Shows the details of one past ride, read from the static history field. onCreate fills the bound
 * views from that ride, picks which blocks to show from its source, trip type and status, and
 * loads the route and driver images with Glide. A tap on support opens SupportActivity with the
 * ride turned into a string. A tap on the mail icon asks RideHistoryDetailPresenter to send an
 * invoice and shows a progress overlay; the presenter then calls onMailSuccess or onFailure, and
 * each hides the overlay and shows an alert. If history is null, the views keep their layout
 * contents and both tap handlers do nothing.
 */
package com.eldetec.oorcab.user.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.models.RideHistory;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.presenters.RideHistoryDetailPresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import nucleus.factory.RequiresPresenter;

/**
 * nucleus creates a RideHistoryDetailPresenter for this activity, and getPresenter returns that
 * instance.
 */
@RequiresPresenter(RideHistoryDetailPresenter.class)
public class RideHistoryActivity extends BaseActivity<RideHistoryDetailPresenter> implements IAlertListener {
    /**
     * The single shared ride read by onCreate and by every tap handler; it is static, so each
     * instance of this activity sees the same ride.
     */
    public static RideHistory history;
    /**
     * Captured when the activity object is built; its email is the address the invoice is sent to.
     */
    User user = AccountUtils.getCurrentUser();
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvCabtype)
    TextView tvCabtype;
    @BindView(R.id.tvSource)
    TextView tvSource;
    @BindView(R.id.tvDestination)
    TextView tvDestination;
    @BindView(R.id.tvBookid)
    TextView tvBookid;
    @BindView(R.id.ivProfilepic)
    ImageView ivProfilepic;
    @BindView(R.id.ivMap)
    ImageView ivMap;
    @BindView(R.id.ivmail)
    ImageView ivmail;
    @BindView(R.id.ivOpacitymail)
    ImageView ivOpacitymail;
    @BindView(R.id.tvRegno)
    TextView tvRegno;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivCancel)
    ImageView ivCancel;
    @BindView(R.id.progressView)
    RelativeLayout progressView;
    @BindView(R.id.tvMail)
    TextView tvMail;
    @BindView(R.id.lldest)
    LinearLayout lldest;
    @BindView(R.id.tvarrive)
    TextView tvarrive;
    @BindView(R.id.whatsapp_trip)
    LinearLayout whatsapp_trip;
    @BindView(R.id.app_trip)
    LinearLayout app_trip;
    @BindView(R.id.tvProfile)
    TextView tvProfile;
    /**
     * Created at the end of onCreate, so onMailSuccess and onFailure rely on onCreate having run
     * first.
     */
    CustomAlertDialog alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_history);
        tvProfile.setText(getResources().getString(R.string.completed_rides));
        if (history != null) {
            tvCabtype.setText(history.getCab_type());
            // The amount arrives as a string and is shown with two decimals in the default locale,
            // for example "150.5" becomes "150.50". A non-numeric value makes parseDouble throw
            // NumberFormatException.
            tvCost.setText(String.format("%.2f", Double.parseDouble(history.getAmount())));
            tvSource.setText(history.getSource());

            // An empty source selects the whatsapp_trip block in place of app_trip, and exactly
            // one of the two is left visible.
            if (history.getSource().isEmpty()) {
                app_trip.setVisibility(View.GONE);
                whatsapp_trip.setVisibility(View.VISIBLE);
            } else
            {
                app_trip.setVisibility(View.VISIBLE);
                whatsapp_trip.setVisibility(View.GONE);
            }

            tvBookid.setText(history.getTripid());
            tvName.setText(history.getDrivername());
            tvRegno.setText(history.getRegno());
            // The route image is only requested when the route is non-null, and FitCenter scales
            // it to fit inside ivMap.
            if (history.getRoute() != null)
                Glide.with(this).load(history.getRoute()).transform(new FitCenter()).into(ivMap);
            // The stored date uses a 24-hour pattern and is reshown as day, full month name, year,
            // and 12-hour time with an AM/PM marker. Month names follow the default locale. If
            // parsing fails, the stack trace is printed and tvDate keeps its layout text.
            DateFormat inputdateFormaterDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            DateFormat outputdateFormaterDate = new SimpleDateFormat("dd MMMM yyyy, hh:mm a", Locale.getDefault());
            Date newDate = null;
            try {
                if (history.getDate() != null) {
                    newDate = inputdateFormaterDate.parse(history.getDate());
                    tvDate.setText(outputdateFormaterDate.format(newDate));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // "Package" trips hide the destination row and show the package-details label. Other
            // trips show the actual address when it is non-null and otherwise the booked
            // destination.
            if (history.getTrip_type().equals("Package")) {
                lldest.setVisibility(View.GONE);
                tvarrive.setText(getResources().getString(R.string.yourpackagedet));
            } else {
                lldest.setVisibility(View.VISIBLE);
                if (history.getActualaddr() == null)
                    tvDestination.setText(history.getDestination());
                else
                    tvDestination.setText(history.getActualaddr());
            }
            if (history.getDriverpic() != null) {
                Glide.with(this).load(history.getDriverpic()).placeholder(R.drawable.ic_driver).error(R.drawable.ic_driver).into(ivProfilepic);
            }
            // The three cancel or reject statuses show the cancel marker and swap the mail icon
            // for the dimmed one. The five in-progress statuses make the same swap but hide the
            // cancel marker. Any other status, such as TRIP_END, keeps the layout defaults, so the
            // mail icon stays usable.
            if (history.getStatus().equals("USER_CANCEL") || history.getStatus().equals("DRIVER_CANCEL") || history.getStatus().equals("DRIVER_REJECT")) {
                ivCancel.setVisibility(View.VISIBLE);
                ivmail.setVisibility(View.GONE);
                ivOpacitymail.setVisibility(View.VISIBLE);
                tvMail.setTextColor(getResources().getColor(R.color.opacity_color));
            } else if (history.getStatus().equals("DRIVER_ACCEPT") || history.getStatus().equals("WAITING") || history.getStatus().equals("TRIP_START") || history.getStatus().equals("REROUTE") || history.getStatus().equals("CHANGE_LOC")) {
                ivCancel.setVisibility(View.GONE);
                ivmail.setVisibility(View.GONE);
                ivOpacitymail.setVisibility(View.VISIBLE);
                tvMail.setTextColor(getResources().getColor(R.color.opacity_color));
            }

        }
        // Built outside the history check, so the alert exists even when no ride was set.
        alert = new CustomAlertDialog(this);
        alert.setAlertListener(this);
    }

    @OnClick(R.id.llSupport)
    void onClickSupport() {
        // Support opens only for finished rides: a cancel or reject status, or TRIP_END. The ride
        // string is saved in shared prefs under "TripKey" and also passed as an extra with the
        // same key, together with from="History".
        if (history != null) {
            if (history.getStatus() != null && !history.getStatus().isEmpty()) {
                if (history.getStatus().equals("USER_CANCEL") || history.getStatus().equals("DRIVER_CANCEL") || history.getStatus().equals("DRIVER_REJECT") || history.getStatus().equals("TRIP_END")) {
                    String converstring = ConversionUtils.getRideString(history);
                    SharedPrefsUtils.setAchievements("TripKey", converstring);
                    Intent intent = new Intent(RideHistoryActivity.this, SupportActivity.class);
                    intent.putExtra("TripKey", converstring);
                    intent.putExtra("from", "History");
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Left empty on purpose. Giving the bottom sheet a click listener makes it consume taps, so
     * they are not passed to views underneath.
     */
    @OnClick(R.id.bottom_sheet)
    void onClicklayout() {

    }

    /**
     * Uses the same four finished statuses as support. The progress overlay is shown before the
     * request, and only onMailSuccess or onFailure hides it again.
     */
    @OnClick(R.id.ivmail)
    void onClickMail() {
        if (history == null)
            return;
        String trip_id = history.getTripid();
        String mail_id = user.getEmail();
        if (history.getStatus().equals("USER_CANCEL") || history.getStatus().equals("DRIVER_CANCEL") || history.getStatus().equals("DRIVER_REJECT") || history.getStatus().equals("TRIP_END")) {
            showProgress();
            getPresenter().sendInvoice(trip_id, mail_id);
        }
    }

    private void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    /**
     * Called with the presenter's result. The 1 passed to alert_Two is the id that onpButton
     * checks before dismissing.
     */
    public void onMailSuccess() {
        hideProgress();
        alert.alert_Two(getResources().getString(R.string.invoice), getResources().getString(R.string.invoice_sent_mail),
                getResources().getString(R.string.ok_alert_pbtn), 1, getApplicationContext());

    }

    /**
     * The message argument is not shown; the user always sees the generic try-again text.
     */
    public void onFailure(String message) {
        hideProgress();
        alert.alert_Two(getResources().getString(R.string.invoice), getResources().getString(R.string.tryagain),
                getResources().getString(R.string.ok_alert_pbtn), 1, getApplicationContext());

    }

    @OnClick(R.id.ivBack)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onpButton(DialogInterface dialog, int from) {
        // Only alerts raised with id 1, the invoice alerts here, are dismissed by their positive
        // button; the other listener callbacks below do nothing.
        if (from == 1) {
            dialog.dismiss();
        }

    }

    @Override
    public void onnButton(DialogInterface dialog, int from) {

    }


    @Override
    public void onEditValue(DialogInterface dialog, String value, int from, int id) {

    }

    @Override
    public void onpButtonCopy(DialogInterface di, int buttonType, int from) {

    }

    @Override
    public void onnButtonCopy(DialogInterface di, int buttonType, int from) {

    }

}
