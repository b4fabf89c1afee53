package com.eldetec.oorcab.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eldetec.oorcab.user.activity.RentalActivity;
import com.eldetec.oorcab.user.models.Rental;
import com.eldetec.oorcab.user.models.ScheduleTrip;
import com.eldetec.oorcab.user.services.UserService;
import com.eldetec.oorcab.user.utilities.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import standin.StandInServer;

/** The rental screen, hosted the way the home screen hosts it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class RentalTest {

    private StandInServer server;
    private FragmentActivity host;

    @Before
    public void setUp() {
        server = SignedIn.startServer();
        SignedIn.signIn(server, "9876500008", "Renu Rental");
        AppUtils.difftime = AppUtils.hour = AppUtils.min = 0;
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Shows the rental screen for a new booking. */
    private void show(Rental rental) {
        RentalActivity screen = new RentalActivity();
        screen.setRental(rental);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, screen).commitNow();
    }

    private void bookingForm() {
        show(new Rental("CHN", "Chennai Central", "13.0827", "80.2750"));
        SignedIn.waitUntil(() -> text(R.id.tvEstimate).startsWith("Rs "));
    }

    private String text(int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        host.findViewById(id).performClick();
        SignedIn.waitUntil(() -> true);
    }

    private List<ScheduleTrip> upcoming() {
        return SignedIn.await(UserService.getScheduleList()).getTripList();
    }

    @Test
    public void showsRentalCabTypesAndEstimatesForOneToFiveHours() {
        bookingForm();
        Spinner cabs = host.findViewById(R.id.spinercabtype);
        assertEquals(3, cabs.getCount());
        assertEquals("MINI", ((TextView) cabs.getSelectedView().findViewById(R.id.tvCabtype)).getText().toString());
        Spinner hours = host.findViewById(R.id.spinerhrs);
        for (int h = 1; h <= 5; h++) {
            hours.setSelection(h - 1);
            String cost = "Rs " + Math.round(h * 250 * 1.05);
            SignedIn.waitUntil(() -> text(R.id.tvEstimate).equals(cost));
            assertEquals(h * 10 + " KM", text(R.id.tvKm));
        }
    }

    @Test
    public void booksRentalNowAndCancelsThePendingRequest() {
        bookingForm();
        click(R.id.btRentalBooking);
        SignedIn.waitUntil(() -> host.findViewById(R.id.rlrentalreq).getVisibility() == View.VISIBLE);
        assertEquals(1, upcoming().size());
        assertEquals(View.VISIBLE, host.findViewById(R.id.llCancel).getVisibility());
        click(R.id.btCancel);
        assertEquals(View.VISIBLE, host.findViewById(R.id.cancelreglay).getVisibility());
        click(R.id.bt_yes);
        SignedIn.waitUntil(() -> host.findViewById(R.id.bg_progress).getVisibility() == View.GONE);
        assertTrue(upcoming().isEmpty());
    }

    @Test
    public void booksRentalAtAPickedDateAndTime() {
        bookingForm();
        click(R.id.llDate);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        click(R.id.llTime);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("10:30 am", text(R.id.tvTime));

        click(R.id.btRentalBooking);
        String placed = host.getString(R.string.yourspc);
        SignedIn.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != time && d.isShowing() && ((TextView) d.findViewById(R.id.tvMessage)).getText().toString().equals(placed);
        });
        assertEquals(tomorrow + " 10:30", upcoming().get(0).getReqTime().substring(0, 16));
    }
}
