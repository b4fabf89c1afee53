/*
 * Shows one cab offer in a RecyclerView list and turns taps on it into selection, booking and
 * cancellation calls on the adapter's CabListSelectedListener. The constructor looks up the row's
 * views once. bind then fills them from a Nearby item and styles the row by the item's integer
 * close status, using a three-minute window measured from the item's close date. Along the way
 * bind writes back to the Nearby object, reads MainActivity.bookingStatus, writes
 * MainActivity.selectedCabList and selectedPosition, and saves to the "ah_firebase" shared
 * preferences, so the row's behaviour depends on state shared with the activity. displaycabIcon,
 * called from bind, picks the cab picture.
 */
package com.eldetec.oorcab.user.adapter.outstation.cablist.viewholder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.adapter.outstation.cablist.OutStationcabListAdapter;
import com.eldetec.oorcab.user.models.Nearby;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;

/**
 * Close status values handled by bind: 0 is a plain row, 1 a highlighted row with book button,
 * details and fare breakup, 7 a highlighted row with cabprocessing_cancel_lay, and 2 to 6 a greyed
 * row with a response message; any other value gets only the resets done before the status checks.
 */
public class OutstationCabListViewHolder extends RecyclerView.ViewHolder {
    private TextView outstation_cab_number, cab_rating, outstation_cab_return_response;
    private ImageView outstation_cab_image;
    private TextView outstation_cab_divername_language, outstation_cab_rate, os_tvprice,os_return_ride_charge_km;
    private TextView book_requestcab,os_return_ride_charge;
    private TextView  os_view_farebreakup;
    private TextView os_fare_additional_km, os_base_fare_label, os_tvbaseFare, os_tvadditionalkm, os_free_ride_time, os_free_ride_time_hr, os_additional_ride_time_min;
    private Button book_cancelcab;
    private LinearLayout os_llFarebreakup;
    /**
     * Context given to the constructor; it supplies colours, drawables, dialogs, Glide loads and
     * shared preferences, while bind's own Context argument only supplies the currency word.
     */
    private Context context;
    /**
     * May be null; the click handlers and expiry paths check it before calling it.
     */
    public OutStationcabListAdapter.CabListSelectedListener listener;
    /**
     * Holds the Handler created by the most recent bind of a row in status 2 to 6 that is still
     * inside its three-minute window.
     */
    Handler handler;

    /**
     * Shown only for status 7 and hidden again at the start of every bind.
     */
    private LinearLayout cabprocessing_cancel_lay;
    /**
     * detail_lay is visible only for status 1; outstation_cab_list_item_lay is the row whose
     * background colour or drawable each status sets.
     */
    private LinearLayout detail_lay, outstation_cab_list_item_lay;

    /**
     * Looks up each view once per holder, so bind, which runs on every reuse, does not search the
     * layout again; the listener and context are kept for the click handlers that bind installs.
     */
    public OutstationCabListViewHolder(View view, OutStationcabListAdapter.CabListSelectedListener listener, Context context) {
        super(view);


        outstation_cab_number = view.findViewById(R.id.outstation_cab_number);
        cab_rating = view.findViewById(R.id.cab_rating);
        outstation_cab_return_response = view.findViewById(R.id.outstation_cab_return_response);
        outstation_cab_image = view.findViewById(R.id.outstation_cab_image);
        outstation_cab_divername_language = view.findViewById(R.id.outstation_cab_divername_language);
        outstation_cab_rate = view.findViewById(R.id.outstation_cab_rate);
        os_tvprice = view.findViewById(R.id.os_tvprice);
        book_requestcab = view.findViewById(R.id.book_requestcab);
        os_view_farebreakup = view.findViewById(R.id.os_view_farebreakup);
        book_cancelcab = view.findViewById(R.id.book_cancelcab);
        cabprocessing_cancel_lay = view.findViewById(R.id.cabprocessing_cancel_lay);
        os_llFarebreakup = view.findViewById(R.id.os_llFarebreakup);
        outstation_cab_list_item_lay = view.findViewById(R.id.outstation_cab_list_item_lay);
        detail_lay = view.findViewById(R.id.detail_lay);
        this.context = context;
        this.listener = listener;

    }

    /**
     * Called each time the row shows an item. It fills texts and the image, styles the row by the
     * item's close status and replaces every click handler so the handlers capture this item. The
     * Nearby passed in may have its status and close date changed as a side effect.
     */
    public void bind(final Nearby cabCount, final Context activity) {
        cab_rating.setText(cabCount.getDriver().getRating());
        // String.replace drops every exact, case-sensitive "Model", so a model of "Model X1"
        // appears as "( X1)" with the leading space kept.
        String model = cabCount.getDriver().getModel().replace("Model", "");
        outstation_cab_number.setText(cabCount.getDriver().getCab_name() + " (" + model + ")");


        outstation_cab_divername_language.setText("Driver Language: " + cabCount.getDriver().getLanguage_name());

        // Math.round rounds to the nearest whole number with halves going up, so a cost of 249.5
        // shows as 250 after the currency word; os_tvprice shows the same number without it.
        outstation_cab_rate.setText(activity.getResources().getString(R.string.rs_word) + Math.round(cabCount.getCost()));
        os_tvprice.setText("" + Math.round(cabCount.getCost()));


        displaycabIcon(cabCount);

        // These views are shown only by some statuses, so they are reset first; a recycled holder
        // still carries the previous item's visibility.
        os_llFarebreakup.setVisibility(View.GONE);
        outstation_cab_rate.setVisibility(View.VISIBLE);
        cabprocessing_cancel_lay.setVisibility(View.GONE);
        outstation_cab_return_response.setVisibility(View.GONE);


        // Any exception inside the status handling, such as a null close date reaching getTime()
        // in status 0, 1 or 2 to 6, skips the rest of that branch, and the catch applies the plain
        // white look.
        try {
            // The Calendar round trip keeps the same instant, so nowDateTime is simply the current
            // time.
            Date nowDateTime = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(nowDateTime);
            nowDateTime = cal.getTime();

            Log.e("elapsedStatus", " " + cabCount.getCabautoCloseStatus() + nowDateTime);

            // Status 0 gives a plain white row with black text: the rate is shown and the booking
            // controls are hidden.
            if (cabCount.getCabautoCloseStatus() == 0) {
                book_requestcab.setVisibility(View.GONE);
                detail_lay.setVisibility(View.GONE);
                outstation_cab_list_item_lay.setBackgroundColor(context.getResources().getColor(R.color.white));
                outstation_cab_number.setTextColor(context.getResources().getColor(R.color.oor_black1));
                outstation_cab_divername_language.setTextColor(context.getResources().getColor(R.color.oor_black1));
                outstation_cab_return_response.setVisibility(View.GONE);
                outstation_cab_rate.setTextColor(context.getResources().getColor(R.color.oor_black1));
                os_llFarebreakup.setVisibility(View.GONE);
                outstation_cab_rate.setVisibility(View.VISIBLE);

                // The age is measured from the item's close date. A date 200000 ms old passes the
                // 180000 ms limit, so the item is dropped from the shared selection.
                long diff = nowDateTime.getTime() - cabCount.getCabautoCloseDate().getTime();

                // the selection expires three minutes after it was made
                if (diff >= 180000L) {
                    // Clearing the date means the next tap on the row stamps a fresh time; the
                    // listener is then told position 0.
                    cabCount.setCabautoCloseDate(null);
                    if (MainActivity.selectedCabList != null && !MainActivity.selectedCabList.isEmpty()) {
                        MainActivity.selectedCabList.remove(cabCount);
                    }
                    if (listener != null) {
                        listener.cabitemSelected(0);
                    }
                }

            } else if (cabCount.getCabautoCloseStatus() == 1) {
                // Status 1 gives the grey rounded background and shows the book button, details
                // and fare breakup in place of the plain rate.
                book_requestcab.setVisibility(View.VISIBLE);
                detail_lay.setVisibility(View.VISIBLE);
                outstation_cab_list_item_lay.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_gray_radius, null));
                outstation_cab_number.setTextColor(context.getResources().getColor(R.color.oor_text));
                outstation_cab_return_response.setVisibility(View.GONE);
                outstation_cab_divername_language.setTextColor(context.getResources().getColor(R.color.oor_text));
                outstation_cab_rate.setTextColor(context.getResources().getColor(R.color.oor_text));
                os_llFarebreakup.setVisibility(View.VISIBLE);
                outstation_cab_rate.setVisibility(View.GONE);
                // The status returns to 0 straight after drawing, so the highlight lasts only
                // until this row is bound again, unless a tap sets 1 once more.
                cabCount.setCabautoCloseStatus(0);

                long diff = nowDateTime.getTime() - cabCount.getCabautoCloseDate().getTime();

                // Same three-minute rule as status 0: an older close date clears the date and
                // removes the item from the shared selection list.
                if (diff >= 180000L) {
                    cabCount.setCabautoCloseStatus(0);
                    cabCount.setCabautoCloseDate(null);
                    if (MainActivity.selectedCabList != null && !MainActivity.selectedCabList.isEmpty()) {
                        MainActivity.selectedCabList.remove(cabCount);
                    }
                    if (listener != null) {
                        listener.cabitemSelected(0);
                    }
                }
            } else if (cabCount.getCabautoCloseStatus() == 7) {
                // Status 7 shows only cabprocessing_cancel_lay among the controls; as with status
                // 1, the status drops back to 0 once drawn.
                book_requestcab.setVisibility(View.GONE);
                detail_lay.setVisibility(View.GONE);
                cabprocessing_cancel_lay.setVisibility(View.VISIBLE);
                outstation_cab_return_response.setVisibility(View.GONE);

                outstation_cab_list_item_lay.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_gray_radius, null));
                outstation_cab_number.setTextColor(context.getResources().getColor(R.color.oor_text));
                outstation_cab_divername_language.setTextColor(context.getResources().getColor(R.color.oor_text));
                outstation_cab_rate.setTextColor(context.getResources().getColor(R.color.oor_text));
                os_llFarebreakup.setVisibility(View.GONE);
                outstation_cab_rate.setVisibility(View.VISIBLE);
                cabCount.setCabautoCloseStatus(0);

            } else if (cabCount.getCabautoCloseStatus() == 2 || cabCount.getCabautoCloseStatus() == 3 || cabCount.getCabautoCloseStatus() == 4 || cabCount.getCabautoCloseStatus() == 5 || cabCount.getCabautoCloseStatus() == 6) {
                book_requestcab.setVisibility(View.GONE);
                detail_lay.setVisibility(View.GONE);
                outstation_cab_return_response.setVisibility(View.VISIBLE);
                os_llFarebreakup.setVisibility(View.GONE);
                outstation_cab_rate.setVisibility(View.VISIBLE);
                if (cabCount.getCabautoCloseStatus() == 2) {
                    outstation_cab_return_response.setText("No Response");
                } else if (cabCount.getCabautoCloseStatus() == 3) {
                    outstation_cab_return_response.setText("Rejected by Driver");
                } else if (cabCount.getCabautoCloseStatus() == 4) {
                    outstation_cab_return_response.setText("Cancelled by You");
                } else if (cabCount.getCabautoCloseStatus() == 5) {
                    outstation_cab_return_response.setText("Cancelled by Admin");
                } else if (cabCount.getCabautoCloseStatus() == 6) {
                    outstation_cab_return_response.setText("Cancelled by Driver");
                }

                outstation_cab_list_item_lay.setBackgroundColor(context.getResources().getColor(R.color.white));
                outstation_cab_number.setTextColor(context.getResources().getColor(R.color.shaeded_grey));
                outstation_cab_divername_language.setTextColor(context.getResources().getColor(R.color.shaeded_grey));
                outstation_cab_rate.setTextColor(context.getResources().getColor(R.color.shaeded_grey));

                Log.e("elapsedDay", nowDateTime + " = " + cabCount.getCabautoCloseDate());
                // Splits diff into whole days, hours, minutes and seconds; 95000 ms gives 0 days,
                // 0 hours, 1 minute and 35 seconds.
                long diff = nowDateTime.getTime() - cabCount.getCabautoCloseDate().getTime();
                long elapsedDays = diff / 86400000L;
                long remainderOfDay = diff % 86400000L;
                long elapsedHours = remainderOfDay / 3600000L;
                long remainderOfHour = remainderOfDay % 3600000L;
                long elapsedMinutes = remainderOfHour / 60000L;
                long remainderOfMinute = remainderOfHour % 60000L;
                long elapsedSeconds = remainderOfMinute / 1000L;

                Log.e("elapsedDay_1", elapsedDays + " hour=" + elapsedHours + " minutes=" + elapsedMinutes);

                Log.e("elapsedSeconds", elapsedSeconds + " " + remainderOfMinute);

                // Inside the window the reset is scheduled for its end rather than done now, so
                // the greyed message stays until three minutes after the close date.
                if (diff < 180000L) {
                    final long elapsedSecondsCal;
                    Log.e("elapsedSeconds_1", "" + elapsedSeconds);
                    // Rebuilds the elapsed seconds from minutes and seconds; for a diff from 0 to
                    // 180000 ms days and hours are zero. For 95000 ms this gives 1 × 60 + 35 = 95,
                    // so the delay below is (180 − 95) × 1000 = 85000 ms.
                    if (elapsedMinutes > 0) {
                        long elapsedSeconds1 = elapsedMinutes * 60;
                        elapsedSecondsCal = elapsedSeconds1 + elapsedSeconds;
                    } else {
                        elapsedSecondsCal = elapsedSeconds;
                    }
                    // reset the cab once the remaining part of the three minutes has passed
                    final long newcalgtCal = (180 - elapsedSecondsCal) * 1000;
                    // new Handler() uses the calling thread's looper, so run() comes back on the
                    // thread that called bind once the delay passes.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            Log.e("elapsedSeconds_1", "run" + newcalgtCal);
                            // The runnable works on the captured Nearby, not on the views, so it
                            // resets that item even if this holder has since been reused for
                            // another one.
                            cabCount.setCabautoCloseStatus(0);
                            cabCount.setCabautoCloseDate(null);

                            if (MainActivity.selectedCabList != null && !MainActivity.selectedCabList.isEmpty()) {

                                MainActivity.selectedCabList.remove(cabCount);

                            }
                            if (listener != null) {
                                Log.e("elapsedSeconds_1", "Success ");
                                listener.cabitemSelected(0);
                            }
                        }
                    }, newcalgtCal);

                } else {
                    // The window is already over, so status, date and selection membership are
                    // reset at once and the listener is notified.
                    cabCount.setCabautoCloseStatus(0);
                    cabCount.setCabautoCloseDate(null);

                    if (MainActivity.selectedCabList != null && !MainActivity.selectedCabList.isEmpty()) {

                        MainActivity.selectedCabList.remove(cabCount);

                    }

                    if (listener != null) {
                        Log.e("elapsedDay_1", "Success" + nowDateTime);
                        listener.cabitemSelected(0);
                    }
                }
            }
        } catch (Exception e) {
            // Fallback look for any exception above: a plain white row with black text, showing
            // only the rate.
            book_requestcab.setVisibility(View.GONE);
            outstation_cab_return_response.setVisibility(View.GONE);
            detail_lay.setVisibility(View.GONE);
            os_llFarebreakup.setVisibility(View.GONE);
            outstation_cab_rate.setVisibility(View.VISIBLE);
            outstation_cab_list_item_lay.setBackgroundColor(context.getResources().getColor(R.color.white));
            outstation_cab_number.setTextColor(context.getResources().getColor(R.color.oor_black1));
            outstation_cab_divername_language.setTextColor(context.getResources().getColor(R.color.oor_black1));
            outstation_cab_rate.setTextColor(context.getResources().getColor(R.color.oor_black1));
        }


        // Handlers are set again on every bind so each lambda captures the current cabCount;
        // getAdapterPosition is read at click time, not at bind time.
        os_llFarebreakup.setOnClickListener(v -> {
            if (listener != null) {
                listener.viewfarebreakupSelected(getAdapterPosition());
            }
        });

        // Booking asks for confirmation first. setCancelable(false) means only the two buttons
        // close the dialog, and only Yes calls bookCab with the item, its current position and
        // true.
        book_requestcab.setOnClickListener(v -> {
            if (listener != null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View dialogView = inflater.inflate(R.layout.yes_no_alertdialog_design, null);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setView(dialogView);
                alertDialog.setCancelable(false);
                TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
                TextView tvNegativeButton = dialogView.findViewById(R.id.tvNegativeButton);
                TextView tvPositiveButton = dialogView.findViewById(R.id.tvPositiveButton);
                tvMessage.setText(context.getResources().getString(R.string.doConfirm));
                tvNegativeButton.setText(context.getResources().getString(R.string.no_label));
                tvPositiveButton.setText(context.getResources().getString(R.string.yes_label));

                final AlertDialog alertDialogp = alertDialog.create();
                alertDialogp.show();
                tvNegativeButton.setOnClickListener(v1 -> alertDialogp.dismiss());
                tvPositiveButton.setOnClickListener(v12 -> {
                    alertDialogp.dismiss();
                    listener.bookCab(cabCount, getAdapterPosition(), true);

                });

            }
        });

        // Tapping the row selects the cab only when a listener exists and
        // MainActivity.bookingStatus equals "Initiate" ignoring case; otherwise the tap does
        // nothing.
        itemView.setOnClickListener(view -> {
            if (listener != null) {
                if (!MainActivity.bookingStatus.isEmpty() && MainActivity.bookingStatus.equalsIgnoreCase("Initiate")) {
                    Date nowDateTime = new Date();
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(nowDateTime);
                    nowDateTime = cal.getTime();
                    // An item never timed gets the current time, which makes diff 0 for this tap.
                    if (cabCount.getCabautoCloseDate() == null) {
                        cabCount.setCabautoCloseDate(nowDateTime);
                    }

                    // Same whole-unit split as in bind; a diff of 250000 ms gives 0 days, 0 hours
                    // and 4 minutes.
                    long diff = nowDateTime.getTime() - cabCount.getCabautoCloseDate().getTime();
                    long elapsedDays1 = diff / 86400000L;
                    long remainderOfDay1 = diff % 86400000L;
                    long elapsedHours1 = remainderOfDay1 / 3600000L;
                    long elapsedMinutes1 = (remainderOfDay1 % 3600000L) / 60000L;

                    // Stored before any branch, so the shared position changes even when the tap
                    // is refused with a toast.
                    MainActivity.selectedPosition = getAbsoluteAdapterPosition();

                    // A row that ended with a response (status 2 to 6) can be selected again only
                    // after at least three whole minutes since its close date; other statuses are
                    // selected at once.
                    if (cabCount.getCabautoCloseStatus() == 2 || cabCount.getCabautoCloseStatus() == 3 || cabCount.getCabautoCloseStatus() == 4 || cabCount.getCabautoCloseStatus() == 5 || cabCount.getCabautoCloseStatus() == 6) {
                        // Any elapsed day or hour already means more than three minutes have
                        // passed.
                        if (elapsedDays1 > 0 || elapsedHours1 > 0) {
                            cabCount.setCabautoCloseStatus(1);
                            // Selecting sets status 1 and saves the position and the item,
                            // serialised by Gson, to the "ah_firebase" preferences. apply() writes
                            // in the background, and the listener is then told the selected
                            // position.
                            SharedPreferences.Editor spEditor = context.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).edit();
                            spEditor.putInt("cabSelectedPosition", MainActivity.selectedPosition);
                            spEditor.putString("cabSelectedDriverId", new Gson().toJson(cabCount));
                            spEditor.apply();
                            if (listener != null) {
                                listener.cabitemSelected(MainActivity.selectedPosition);
                            }

                        } else if (elapsedDays1 == 0 && elapsedHours1 == 0 && elapsedMinutes1 >= 3) {

                            cabCount.setCabautoCloseStatus(1);
                            SharedPreferences.Editor spEditor = context.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).edit();
                            spEditor.putInt("cabSelectedPosition", MainActivity.selectedPosition);
                            spEditor.putString("cabSelectedDriverId", new Gson().toJson(cabCount));
                            spEditor.apply();
                            if (listener != null) {
                                listener.cabitemSelected(MainActivity.selectedPosition);
                            }

                        } else {
                            // The wait is counted in whole minutes: after 1 minute 50 seconds
                            // elapsedMinutes1 is 1, so the toast asks for 2 more minutes.
                            diff = 3 - elapsedMinutes1;
                            Toast.makeText(context, "Please try after " + diff + " minutes", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Statuses 0, 1 and 7, and any unhandled value, select straight away.
                        cabCount.setCabautoCloseStatus(1);
                        SharedPreferences.Editor spEditor = context.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).edit();
                        spEditor.putInt("cabSelectedPosition", MainActivity.selectedPosition);
                        spEditor.putString("cabSelectedDriverId", new Gson().toJson(cabCount));
                        spEditor.apply();
                        if (listener != null) {
                            listener.cabitemSelected(MainActivity.selectedPosition);
                        }


                    }


                }


            }

        });
        // Cancelling uses the same non-cancelable confirmation dialog with the cancelBooking
        // message; Yes passes the item to cancelCab.
        book_cancelcab.setOnClickListener(v -> {
            if (listener != null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View dialogView = inflater.inflate(R.layout.yes_no_alertdialog_design, null);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                alertDialog.setView(dialogView);
                alertDialog.setCancelable(false);
                TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
                TextView tvNegativeButton = dialogView.findViewById(R.id.tvNegativeButton);
                TextView tvPositiveButton = dialogView.findViewById(R.id.tvPositiveButton);
                tvMessage.setText(context.getResources().getString(R.string.cancelBooking));
                tvNegativeButton.setText(context.getResources().getString(R.string.no_label));
                tvPositiveButton.setText(context.getResources().getString(R.string.yes_label));

                final AlertDialog alertDialogp = alertDialog.create();
                alertDialogp.show();
                tvNegativeButton.setOnClickListener(v1 -> alertDialogp.dismiss());
                tvPositiveButton.setOnClickListener(v12 -> {
                    alertDialogp.dismiss();
                    listener.cancelCab(cabCount);

                });

            }
        });
    }

    /**
     * Chooses the cab image from the driver's gender, then the cab type, then the fuel type, where
     * only an exact "Battery" picks the battery drawable. A missing gender or one other than
     * "female" takes the "male" choices.
     */
    private void displaycabIcon(Nearby cabCount) {

        // String.valueOf turns a null gender into the text "null" rather than letting the switch
        // throw.
        switch (String.valueOf(cabCount.getDriver().getGender())) {
            default:
            case "male":
                // Cab type and fuel type are matched exactly and case-sensitively; a type other
                // than SEDAN, MINI or SUV loads the item's vehicle image instead of a bundled
                // drawable.
                switch (cabCount.getCabType()) {
                    case "SEDAN":
                        switch (cabCount.getFuel_type()) {
                            case "Battery":
                                Glide.with(context).load(R.drawable.sedan_battery).into(outstation_cab_image);
                                break;
                            default:
                                Glide.with(context).load(R.drawable.sedan_normal).into(outstation_cab_image);
                                break;
                        }

                        break;

                    case "MINI":
                        switch (cabCount.getFuel_type()) {
                            case "Battery":
                                Glide.with(context).load(R.drawable.mini_battery).into(outstation_cab_image);
                                break;
                            default:
                                Glide.with(context).load(R.drawable.mini_normal).into(outstation_cab_image);
                                break;
                        }
                        break;
                    case "SUV":
                        switch (cabCount.getFuel_type()) {
                            case "Battery":
                                Glide.with(context).load(R.drawable.suv_battery).into(outstation_cab_image);
                                break;
                            default:
                                Glide.with(context).load(R.drawable.suv_normal).into(outstation_cab_image);
                                break;
                        }

                        break;
                    // The autoselected drawable shows while the remote image loads and if loading
                    // fails; an exception from building the request is dropped, leaving the image
                    // view as it was.
                    default:
                        try {
                            // Glide.with(View) ties this load to the view's host, whereas the
                            // other loads go through the stored context.
                            Glide.with(outstation_cab_image).load(cabCount.getVehicleImage()).
                                    apply(new RequestOptions().placeholder(R.drawable.autoselected).
                                            error(R.drawable.autoselected)).into(outstation_cab_image);
                        } catch (Exception e) {
                        }

                        break;
                }
                break;
            case "female":
                switch (cabCount.getCabType()) {
                    case "SEDAN":
                        switch (cabCount.getFuel_type()) {
                            case "Battery":

                                // Both outcomes of the PINK_AUTO check load the same drawable, so
                                // for the known cab types female drivers get the same pictures as
                                // male ones.
                                if (cabCount.getVehicle_classification() != null && !cabCount.getVehicle_classification().isEmpty() && cabCount.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                    Glide.with(context).load(R.drawable.sedan_battery).into(outstation_cab_image);

                                } else {
                                    Glide.with(context).load(R.drawable.sedan_battery).into(outstation_cab_image);
                                }
                                break;
                            default:
                                if (cabCount.getVehicle_classification() != null && !cabCount.getVehicle_classification().isEmpty() && cabCount.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                    Glide.with(context).load(R.drawable.sedan_normal).into(outstation_cab_image);

                                } else {
                                    Glide.with(context).load(R.drawable.sedan_normal).into(outstation_cab_image);
                                }
                                break;
                        }

                        break;

                    case "MINI":
                        switch (cabCount.getFuel_type()) {
                            case "Battery":

                                if (cabCount.getVehicle_classification() != null && !cabCount.getVehicle_classification().isEmpty() && cabCount.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                    Glide.with(context).load(R.drawable.mini_battery).into(outstation_cab_image);

                                } else {
                                    Glide.with(context).load(R.drawable.mini_battery).into(outstation_cab_image);
                                }
                                break;
                            default:
                                if (cabCount.getVehicle_classification() != null && !cabCount.getVehicle_classification().isEmpty() && cabCount.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                    Glide.with(context).load(R.drawable.mini_normal).into(outstation_cab_image);

                                } else {
                                    Glide.with(context).load(R.drawable.mini_normal).into(outstation_cab_image);
                                }
                                break;
                        }
                        break;
                    case "SUV":
                        switch (cabCount.getFuel_type()) {
                            case "Battery":

                                if (cabCount.getVehicle_classification() != null && !cabCount.getVehicle_classification().isEmpty() && cabCount.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                    Glide.with(context).load(R.drawable.suv_battery).into(outstation_cab_image);

                                } else {
                                    Glide.with(context).load(R.drawable.suv_battery).into(outstation_cab_image);
                                }
                                break;
                            default:
                                if (cabCount.getVehicle_classification() != null && !cabCount.getVehicle_classification().isEmpty() && cabCount.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                    Glide.with(context).load(R.drawable.suv_normal).into(outstation_cab_image);

                                } else {
                                    Glide.with(context).load(R.drawable.suv_normal).into(outstation_cab_image);
                                }
                                break;
                        }

                        break;
                    // Same remote-image fallback as the male branch, but requested through the
                    // stored context.
                    default:
                        try {
                            Glide.with(context).load(cabCount.getVehicleImage()).
                                    apply(new RequestOptions().placeholder(R.drawable.autoselected).
                                            error(R.drawable.autoselected)).into(outstation_cab_image);
                        } catch (Exception e) {
                        }

                        break;
                }
                break;
        }
    }


}
