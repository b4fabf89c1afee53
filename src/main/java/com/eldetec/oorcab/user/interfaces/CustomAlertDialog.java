/*
 * Builds and shows modal dialogs from two inflated layouts and forwards each button press to one
 * shared IAlertListener, along with the dialog and ids supplied by the caller. The context given
 * at construction inflates every view. setAlertListener must run before any button is tapped,
 * because each click handler calls the listener with no null check. The dialogs never dismiss
 * themselves: closing is left to the listener, which receives the dialog. The edit dialog also
 * bounds a date-time picker relative to the current time and collects the picked value for the
 * save callback.
 */
package com.eldetec.oorcab.user.interfaces;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.eldetec.oorcab.user.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomAlertDialog {
    /**
     * Used for inflation, dialog building and resources in every method, including alert_Two,
     * which ignores its own context argument for these.
     */
    private Context context;
    /**
     * Shared by every dialog this instance shows; handlers read the field at click time, so
     * replacing it also changes the target for dialogs already open.
     */
    private IAlertListener alertListener;

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public void setAlertListener(IAlertListener alertListener) {
        this.alertListener = alertListener;
    }

    /**
     * Two-button dialog; both callbacks receive the same position so the listener can tell which
     * item the dialog was for.
     */
    public void alert_One(String title, String message, String pButton, String nButton, int position) {
        View alertCustomdialog = LayoutInflater.from(context).inflate(R.layout.design_alert, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(alertCustomdialog);
        // Back press and outside taps cannot close it, so the dialog only ends when a button's
        // listener closes it.
        alert.setCancelable(false);

        TextView tvTitle = alertCustomdialog.findViewById(R.id.tvTitle);
        TextView tvMessage = alertCustomdialog.findViewById(R.id.tvMessage);
        TextView tvNeagtiveButton = alertCustomdialog.findViewById(R.id.tvNegativeButton);
        TextView tvPositiveButton = alertCustomdialog.findViewById(R.id.tvPositiveButton);

        tvTitle.setText(title);
        tvMessage.setText(message);
        tvNeagtiveButton.setText(nButton);
        tvPositiveButton.setText(pButton);

        AlertDialog alertDialog = alert.create();
        alertDialog.show();

        // Negative press goes to onnButton and positive press to onpButton; neither handler
        // dismisses the dialog here.
        tvNeagtiveButton.setOnClickListener(view -> {
            alertListener.onnButton(alertDialog, position);
        });
        tvPositiveButton.setOnClickListener(view -> {
            alertListener.onpButton(alertDialog, position);
        });

    }
    /**
     * Same layout and flow as alert_One, but presses go to the Copy callbacks with
     * outstation_trip_id as an extra argument.
     */
    public void alert_One_Book(String title, String message, String pButton, String nButton, int position,int outstation_trip_id) {
        View alertCustomdialog = LayoutInflater.from(context).inflate(R.layout.design_alert, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(alertCustomdialog);
        alert.setCancelable(false);

        TextView tvTitle = alertCustomdialog.findViewById(R.id.tvTitle);
        TextView tvMessage = alertCustomdialog.findViewById(R.id.tvMessage);
        TextView tvNeagtiveButton = alertCustomdialog.findViewById(R.id.tvNegativeButton);
        TextView tvPositiveButton = alertCustomdialog.findViewById(R.id.tvPositiveButton);

        tvTitle.setText(title);
        tvMessage.setText(message);
        tvNeagtiveButton.setText(nButton);
        tvPositiveButton.setText(pButton);

        AlertDialog alertDialog = alert.create();
        alertDialog.show();

        tvNeagtiveButton.setOnClickListener(view -> {
            alertListener.onnButtonCopy(alertDialog, position,outstation_trip_id);

        });
        tvPositiveButton.setOnClickListener(view -> {
            alertListener.onpButtonCopy(alertDialog, position,outstation_trip_id);

        });

    }

    /**
     * Single-button variant: the negative button is hidden, so only onpButton can fire.
     */
    public void alert_Two(String title, String message, String pButton, int position, Context context) {

        View alertCustomdialog = LayoutInflater.from(this.context).inflate(R.layout.design_alert, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(this.context);
        alert.setView(alertCustomdialog);
        alert.setCancelable(false);

        TextView tvTitle = alertCustomdialog.findViewById(R.id.tvTitle);
        TextView tvMessage = alertCustomdialog.findViewById(R.id.tvMessage);
        TextView tvNeagtiveButton = alertCustomdialog.findViewById(R.id.tvNegativeButton);
        TextView tvPositiveButton = alertCustomdialog.findViewById(R.id.tvPositiveButton);

        tvTitle.setText(title);
        tvMessage.setText(message);
        tvPositiveButton.setText(pButton);
        tvNeagtiveButton.setVisibility(View.GONE);

        AlertDialog alertDialog = alert.create();
        // The context parameter serves only as a null check; with null the dialog is built but
        // never shown, and any exception from show() is printed and swallowed, so the caller gets
        // no signal.
        if (context != null) {
            try {
                alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The handler is attached even when show() was skipped or failed.
        tvPositiveButton.setOnClickListener(view -> {
            alertListener.onpButton(alertDialog, position);
        });

    }

    public void passPosition(int position) {

    }

    //alert dialog edit schedule
    public void edit(int position,int id, String scheduleDate, int min_hours, int max_hours) {
        Date inputDate = null;

        // Input must match yyyy-MM-dd HH:mm:ss; a value without the seconds part fails to parse.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // On ParseException the trace is printed and inputDate stays null, so the picker default
        // falls back to the current time.
        try {
            inputDate = simpleDateFormat.parse(scheduleDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        View alertCustomDialog = LayoutInflater.from(context).inflate(R.layout.design_schedule_edit, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setView(alertCustomDialog);
        alert.setCancelable(false);

        SingleDateAndTimePicker singleDateAndTimePicker = (SingleDateAndTimePicker) alertCustomDialog.findViewById(R.id.sdtEditPicker);
        TextView tvEditDrivertime=(TextView)alertCustomDialog.findViewById(R.id.tvEditDriveTime);
        Button cancel = alertCustomDialog.findViewById(R.id.tvCancelEdit);
        Button save = alertCustomDialog.findViewById(R.id.tvSaveEdit);

        // One-slot array lets the date-change listener store the picked value for the save handler
        // to read; it stays null until the picker reports a change.
        String[] editdate = new String[1];
        // Hidden until the first date change fills in the arrival window text.
        tvEditDrivertime.setVisibility(View.GONE);
        Calendar calendarMinDate = Calendar.getInstance();
        calendarMinDate.add(Calendar.DATE, 0);
        // min_hours is added as minutes: with 30, the earliest selectable time is now plus 30
        // minutes.
        calendarMinDate.add(Calendar.MINUTE, min_hours);
        Calendar calendarDefaultDate = Calendar.getInstance();
        singleDateAndTimePicker.setMinDate(calendarMinDate.getTime());

        // Without a parsed input date, the default stays at the moment calendarDefaultDate was
        // created.
        if (inputDate != null) {
            calendarDefaultDate.setTime(inputDate);
        }
        singleDateAndTimePicker.setDefaultDate(calendarDefaultDate.getTime());

        Calendar calendarMaxDate = Calendar.getInstance();
        // max_hours is also added as minutes, so 1440 makes the latest selectable time now plus
        // 1440 minutes, one day.
        calendarMaxDate.add(Calendar.MINUTE, max_hours);
        singleDateAndTimePicker.setMaxDate(calendarMaxDate.getTime());

        singleDateAndTimePicker.setTextSize((int) context.getResources().getDimension(R.dimen._14sdp));

        singleDateAndTimePicker.addOnDateChangedListener(new SingleDateAndTimePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                // The saved value drops seconds (yyyy-MM-dd HH:mm), unlike the input format.
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                SimpleDateFormat sdf1 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                editdate[0] = sdf2.format(date);
                // arrival window starts 15 minutes before the chosen time
                Date time=new Date((date.getTime())-(1000*60*15));
                // For example, picking 10:30 AM shows 10:15 AM to 10:30 AM, since 1000*60*15 is
                // 900000 ms.
                tvEditDrivertime.setText("Driver may arrive between "+sdf1.format(time)+" to "+sdf1.format(date));
                tvEditDrivertime.setVisibility(View.VISIBLE);
            }
        });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        // Save passes the last picked value, or null if the picker never reported a change,
        // together with both position and id.
        save.setOnClickListener(view -> {
            alertListener.onEditValue(alertDialog, editdate[0], position,id);
        });
        // Cancel reuses onnButton but puts id in its position argument.
        cancel.setOnClickListener(view -> {
            alertListener.onnButton(alertDialog, id);
        });


    }

}
