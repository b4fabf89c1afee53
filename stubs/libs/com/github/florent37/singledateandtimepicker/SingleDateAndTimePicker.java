// Stand-in for com.github.florent37:singledateandtimepicker's SingleDateAndTimePicker, which no
// reachable registry serves. Written for this project from how its code calls the picker: an
// inline date-and-time picker of three columns (day, hour, minute), each with a "previous" and a
// "next" button around its value. The selection stays within the minimum and maximum dates, and
// minutes step by the step size. Listeners hear only the user's changes; the setters and
// selectDate change the selection quietly.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(String displayed, Date date);
    }

    private final List<OnDateChangedListener> listeners = new ArrayList<>();
    private final Calendar selected = Calendar.getInstance();
    private Date minDate;
    private Date maxDate;
    private int stepSizeMinutes = 5;
    private final List<TextView> texts = new ArrayList<>();
    private TextView dayText;
    private TextView hourText;
    private TextView minuteText;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        dayText = addColumn(Calendar.DAY_OF_MONTH, "day");
        hourText = addColumn(Calendar.HOUR_OF_DAY, "hour");
        minuteText = addColumn(Calendar.MINUTE, "minute");
        refresh();
    }

    public void addOnDateChangedListener(OnDateChangedListener listener) {
        listeners.add(listener);
    }

    public void setDefaultDate(Date date) {
        select(date);
    }

    public void selectDate(Calendar calendar) {
        select(calendar.getTime());
    }

    public void setMinDate(Date date) {
        minDate = new Date(date.getTime());
        select(selected.getTime());
    }

    public void setMaxDate(Date date) {
        maxDate = new Date(date.getTime());
        select(selected.getTime());
    }

    public void setStepSizeMinutes(int minutes) {
        stepSizeMinutes = Math.max(1, minutes);
    }

    // The size is in pixels, as the app passes Resources.getDimension values.
    public void setTextSize(int pixels) {
        for (TextView text : texts) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels);
        }
    }

    private TextView addColumn(int field, String name) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView previous = newText("\u25B2", "Previous " + name);
        TextView value = newText("", null);
        TextView next = newText("\u25BC", "Next " + name);
        previous.setOnClickListener(v -> step(field, -1));
        next.setOnClickListener(v -> step(field, 1));
        column.addView(previous);
        column.addView(value);
        column.addView(next);
        addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, field == Calendar.DAY_OF_MONTH ? 2 : 1));
        return value;
    }

    private TextView newText(String text, String description) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        if (description != null) {
            view.setContentDescription(description);
            view.setClickable(true);
        }
        texts.add(view);
        return view;
    }

    // A user's step: moves one field by one unit (minutes by the step size), keeps the result
    // within the limits and tells the listeners when the selection really changed.
    private void step(int field, int amount) {
        Calendar next = (Calendar) selected.clone();
        if (field == Calendar.MINUTE) {
            int minute = next.get(Calendar.MINUTE);
            int offset = minute % stepSizeMinutes;
            int change = amount > 0 ? stepSizeMinutes - offset : (offset != 0 ? -offset : -stepSizeMinutes);
            next.add(Calendar.MINUTE, change);
        } else {
            next.add(field, amount);
        }
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        long before = selected.getTimeInMillis();
        select(next.getTime());
        if (selected.getTimeInMillis() != before) {
            String displayed = displayedText();
            Date date = selected.getTime();
            for (OnDateChangedListener listener : new ArrayList<>(listeners)) {
                listener.onDateChanged(displayed, new Date(date.getTime()));
            }
        }
    }

    private void select(Date date) {
        Date clamped = date;
        if (maxDate != null && clamped.after(maxDate)) {
            clamped = maxDate;
        }
        if (minDate != null && clamped.before(minDate)) {
            clamped = minDate;
        }
        selected.setTime(clamped);
        refresh();
    }

    private void refresh() {
        dayText.setText(dayLabel());
        hourText.setText(String.format(Locale.getDefault(), "%02d", selected.get(Calendar.HOUR_OF_DAY)));
        minuteText.setText(String.format(Locale.getDefault(), "%02d", selected.get(Calendar.MINUTE)));
    }

    private String dayLabel() {
        Calendar today = Calendar.getInstance();
        boolean isToday = today.get(Calendar.YEAR) == selected.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == selected.get(Calendar.DAY_OF_YEAR);
        return isToday ? "Today" : new SimpleDateFormat("EEE d MMM", Locale.getDefault()).format(selected.getTime());
    }

    private String displayedText() {
        return dayText.getText() + " " + hourText.getText() + ":" + minuteText.getText();
    }
}
