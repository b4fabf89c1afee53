package com.eldetec.oorcab.user.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eldetec.oorcab.user.activity.RentalActivity;

import java.util.Calendar;

/**
 * Pickup time picker of the rental screen. It opens on the current time and hands the picked time
 * to the RentalActivity fragment of the same host activity.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        return new TimePickerDialog(getActivity(), this, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
    }

    /**
     * updateTime records the picked time and its hour gap from now; updateTimes shows it.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        for (Fragment fragment : ((FragmentActivity) getActivity()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RentalActivity) {
                ((RentalActivity) fragment).updateTime(hourOfDay, minute);
                ((RentalActivity) fragment).updateTimes(hourOfDay, minute);
            }
        }
    }
}
