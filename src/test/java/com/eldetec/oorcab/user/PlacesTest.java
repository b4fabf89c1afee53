/*
 * Drives the rider app's place search, saved places, profile editing, profile photo upload, mobile
 * number change and log out through Robolectric, against a StandInServer that is started and
 * signed into before each test and stopped after it. Helpers open the home screen at a fixed
 * position, open the place search from it and pick suggestions. The tests then check what the
 * screens show and also ask UserService directly, awaiting its answer, so that the backend's own
 * state is confirmed.
 */
package com.eldetec.oorcab.user;

import static com.eldetec.oorcab.user.SignedIn.await;
import static com.eldetec.oorcab.user.SignedIn.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldetec.oorcab.user.activity.LoginActivity;
import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.activity.MobileOTPVerify;
import com.eldetec.oorcab.user.activity.SearchLocationActivity;
import com.eldetec.oorcab.user.fragment.ProfilePicEditFragment;
import com.eldetec.oorcab.user.models.AddressCoverage;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.models.UserLocations;
import com.eldetec.oorcab.user.services.UserService;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Places and profile: place search, saved places, profile, photo, mobile change, log out. */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    /**
     * A new server is started before each test and stopped after it, so no test sees another's
     * saved places, photo or number.
     */
    private StandInServer server;

    @Before
    public void signIn() {
        // The city ride is chosen, as in a new process.
        MainActivity.isOutStationSelected = false;
        server = SignedIn.startServer();
        // Later assertions depend on this number and name: pictureOf and the name checks expect
        // "9876512345" and "Ravi Kumar", so change them together.
        SignedIn.signIn(server, "9876512345", "Ravi Kumar");
    }

    @After
    public void stop() {
        SignedIn.close();
        server.stop();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // The condition holds at once, so this returns after waitUntil's first check; it is kept
        // for what waitUntil does before it checks.
        waitUntil(() -> true);
    }

    private static void toast(String text) {
        // Matches only the latest toast and only its exact text; an earlier toast with the same
        // text would also satisfy it, which is why consecutive checks in one test use different
        // texts.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static List<UserLocations> favourites() {
        // Reads the saved places from the backend around a point near the rider, so tests check
        // what was stored rather than what a screen shows.
        return await(UserService.getUserLoc("", "", false, 13.08, 80.27)).getUserFavLocations();
    }

    /** The home screen of the rider, who stands at Chennai Central, once it knows the city and the address there. */
    private static MainActivity home() {
        SignedIn.standAt(13.0827, 80.275);
        MainActivity a = SignedIn.open(MainActivity.class, null);
        // Both must hold: the Rental card appears once the city is known, and a non-empty
        // tv_location means the address has been filled in.
        waitUntil(() -> a.findViewById(R.id.cvRental).getVisibility() == View.VISIBLE
                && ((TextView) a.findViewById(R.id.tv_location)).length() > 0);
        return a;
    }

    /** Opens the place search from the home screen's drop field, once its saved places loaded. */
    private static SearchLocationActivity search(MainActivity home) {
        click(home, R.id.cvDestinationBootom);
        // Robolectric only records the intent that the click started, so the search screen is
        // built by hand from that intent and taken through its lifecycle.
        SearchLocationActivity a = Robolectric.buildActivity(SearchLocationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitUntil(() -> a.findViewById(R.id.sflFavorite).getVisibility() == View.GONE);
        return a;
    }

    /**
     * Taps the drop field, types, waits for the place search's answer and picks its first place.
     * The search asks at every second letter, so the typed text has an even length.
     */
    private static void pickDrop(SearchLocationActivity a, String typed) {
        click(a, R.id.etDestination);
        ((EditText) a.findViewById(R.id.etDestination)).setText(typed);
        ListView list = a.findViewById(R.id.listView1);
        // The first row must carry the typed text, so a list still left from an earlier search
        // does not count; after "Hebbal", typing "Guindy" waits until row 0 holds
        // main_text=Guindy.
        waitUntil(() -> list.getCount() > 0 && list.getItemAtPosition(0).toString().contains("main_text=" + typed));
        list.performItemClick(null, 0, 0);
        waitUntil(() -> true);
    }

    /** Picks a typed drop that the search accepts and hands it back to the home screen; returns the trip. */
    private static AddressCoverage pickAndReturn(MainActivity home, SearchLocationActivity a, String typed) {
        pickDrop(a, typed);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Robolectric does not deliver results between activities by itself, so the search's
        // result intent is handed to the home screen here.
        shadowOf(home).receiveResult(a.getIntent(), Activity.RESULT_OK, shadowOf(a).getResultIntent());
        assertTrue(((TextView) home.findViewById(R.id.tvDestination)).getText().toString().startsWith(typed + ", Chennai"));
        // The trip returned is rebuilt from the result's AddressKey extra, the same data the home
        // screen received.
        return ConversionUtils.getAddress(shadowOf(a).getResultIntent().getStringExtra("AddressKey"));
    }

    @Test
    public void searchesADropAndReturnsItToTheHomeScreen() {
        MainActivity home = home();
        SearchLocationActivity a = search(home);
        pickDrop(a, "Hebbal");
        // Hebbal lies too far from the pickup, so the search refuses it with this toast and stays
        // open.
        toast("Pickup and drop location distance should be less than 50km");
        assertFalse(a.isFinishing());
        // A search builds its own list: the suggestions shown change only when it is published.
        a.autocomplete("Guindy");
        // Row 0 still reads Hebbal after autocomplete("Guindy") returns.
        assertTrue(((ListView) a.findViewById(R.id.listView1)).getItemAtPosition(0).toString().contains("main_text=Hebbal"));

        AddressCoverage guindy = pickAndReturn(home, a, "Guindy");
        assertEquals(13.0067, guindy.getDestinationlat(), 1e-6);
        // Tkm is static, so its value is saved now to show that the second drop replaces it.
        String guindyKm = MainActivity.Tkm;

        // Back from the cab choice, the rider searches again.
        click(home, R.id.nav_back_button);
        // A new search screen is opened; the earlier one has already finished.
        AddressCoverage mylapore = pickAndReturn(home, search(home), "Mylapore");
        assertEquals(80.2676, mylapore.getDestinationlng(), 1e-6);
        assertNotEquals(guindyKm, MainActivity.Tkm);
    }

    @Test
    public void savesThePickupAsHomeAndListsItNextTime() {
        MainActivity home = home();
        click(search(home), R.id.IvFavSource);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The save button is found inside the dialog's own views, not the activity's.
        dialog.findViewById(R.id.btSave).performClick();
        toast("Location Added To Yours Favorites");

        RecyclerView saved = search(home).findViewById(R.id.rvLocations);
        waitUntil(() -> saved.getAdapter().getItemCount() == 1);
        // A RecyclerView creates its child rows only during layout, so without this measure and
        // layout pass getChildAt(0) would be null.
        saved.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        saved.layout(0, 0, 1080, 1920);
        assertEquals("home", ((TextView) saved.getChildAt(0).findViewById(R.id.workPlaceHTxt)).getText().toString());
    }

    @Test
    public void savesThePickupAsWorkFromTheFavouriteScreen() {
        MainActivity a = home();
        click(a, R.id.ivFavIcon);
        String address = ((TextView) a.findViewById(R.id.tvPlaceName)).getText().toString();
        click(a, R.id.rbOthers);
        click(a, R.id.btSave);
        // Others with no name typed is refused, and the empty list below shows that nothing was
        // stored.
        toast("Enter Location Name");
        assertTrue(favourites().isEmpty());

        click(a, R.id.rbWork);
        click(a, R.id.btSave);
        toast("Location Added To Yours Favorites");
        List<UserLocations> saved = favourites();
        assertEquals("work", saved.get(0).getPlacename());
        assertEquals(address, saved.get(0).getAddress());
    }

    @Test
    public void uploadsAPickedPhotoShowsItAndShowsItAgainOnReturn() throws Exception {
        MainActivity a = profile();
        // The profile fills the home's body below the header.
        waitUntil(() -> fillsBody(a));
        // A rider with no picture sees the placeholder.
        assertEquals(R.drawable.ic_driver, shadowOf(((ImageView) a.findViewById(R.id.ivProfilePic)).getDrawable()).getCreatedFromResId());
        click(a, R.id.ivProfilePic);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof ProfilePicEditFragment);
        TextView name = a.findViewById(R.id.tvName);
        waitUntil(() -> "Ravi Kumar".equals(name.getText().toString()));

        // Two pictures in turn, a red square one and a blue wide one: each is stored as picked,
        // then shown from the stand-in's address.
        for (int[] picture : new int[][]{{8, Color.RED}, {16, Color.BLUE}}) {
            // Each picture gets its own file, 8 pixels high and picture[0] wide, in one solid
            // colour.
            File png = new File(a.getCacheDir(), "me" + picture[0] + ".png");
            Bitmap bitmap = Bitmap.createBitmap(picture[0], 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(picture[1]);
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The stored picture's address before the upload, so the wait below can see it change.
            String before = server.pictureOf("9876512345");
            click(a, R.id.btChoose);
            Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            // The picker's answer is faked with the file's Uri, as if the rider chose that image.
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            // A changed address marks the new upload as done, for the second picture as well as
            // the first.
            waitUntil(() -> !server.pictureOf("9876512345").equals(before));
            try (InputStream stored = new URL(server.pictureOf("9876512345")).openStream()) {
                // The server holds the exact bytes of the picked PNG, not a re-encoded copy.
                assertArrayEquals(Files.readAllBytes(png.toPath()), stored.readAllBytes());
            }
            // The shown bitmap may be scaled, so the aspect ratio is checked instead of its size:
            // for 16 the width must be twice the height (16 / 8), for 8 it must be square; the
            // corner pixel tells which picture is shown.
            waitUntil(() -> photo(a) != null && photo(a).getWidth() == photo(a).getHeight() * picture[0] / 8
                    && photo(a).getPixel(0, 0) == picture[1]);
        }

        // Back at the home, then in Profile again: the profile and the photo screen show the last one.
        click(a, R.id.nav_back_button);
        // The first back leaves the photo screen and the second leaves the profile; map_lay having
        // a height marks the home as shown again.
        click(a, R.id.nav_back_button);
        waitUntil(() -> a.findViewById(R.id.map_lay).getHeight() > 0);
        click(a, R.id.nav_profile);
        waitUntil(() -> photo(a) != null && photo(a).getPixel(0, 0) == Color.BLUE);
        click(a, R.id.ivProfilePic);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof ProfilePicEditFragment);
        waitUntil(() -> photo(a) != null && photo(a).getPixel(0, 0) == Color.BLUE);
    }

    /** The hosted screen's frame takes the whole body below the header. */
    private static boolean fillsBody(Activity a) {
        View body = a.findViewById(R.id.container_body);
        // The body must start at the top of its parent, have a height and match the parent's
        // height exactly.
        return body.getTop() == 0 && body.getHeight() > 0 && body.getHeight() == ((View) body.getParent()).getHeight();
    }

    /** The picture that the shown screen's ivProfilePic holds, if one has been loaded into it. */
    private static Bitmap photo(Activity a) {
        Drawable shown = ((ImageView) a.findViewById(R.id.ivProfilePic)).getDrawable();
        // Gives null for no drawable or a non-bitmap one, so callers keep waiting until a loaded
        // picture appears.
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
    }

    /** The profile, opened from the home screen's drawer, once it has loaded. */
    private static MainActivity profile() {
        MainActivity a = home();
        click(a, R.id.nav_profile);
        EditText name = a.findViewById(R.id.etName);
        // A non-empty name field means the profile has been filled from the user's data.
        waitUntil(() -> name.getText().length() > 0);
        return a;
    }

    /**
     * Sets the text only, without focusing or clicking the field.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void updatesNameAndEmailRefusingEmptyOnes() {
        MainActivity a = profile();
        assertEquals("ravi.kumar@example.com", ((EditText) a.findViewById(R.id.etEmail)).getText().toString());
        // A lone space is refused as an empty name.
        type(a, R.id.etName, " ");
        click(a, R.id.btUpdate);
        toast(a.getString(R.string.error_name_empty));
        type(a, R.id.etName, "Ravi K");
        type(a, R.id.etEmail, "");
        click(a, R.id.btUpdate);
        toast(a.getString(R.string.error_email_empty));

        type(a, R.id.etEmail, "ravi@example.org");
        click(a, R.id.btUpdate);
        toast(a.getString(R.string.profile_updated));
        // The updated name and email are read back from the server, not from the form.
        User now = await(UserService.getCurrentUsermain()).getUser();
        assertEquals("Ravi K", now.getFullName());
        assertEquals("ravi@example.org", now.getEmail());
        // The drawer and the header show the new name.
        assertEquals("Ravi K", ((TextView) a.findViewById(R.id.tvUsername)).getText().toString());
        assertEquals("Ravi K", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void changesTheMobileNumberAfterItsOtp() {
        MainActivity a = profile();
        type(a, R.id.etMobile, "9123456780");
        click(a, R.id.tvChangeMobile);
        // The screen change may come after the click returns, so this waits until an activity has
        // actually been started.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MobileOTPVerify.class.getName(), next.getComponent().getClassName());

        MobileOTPVerify verify = Robolectric.buildActivity(MobileOTPVerify.class, next).setup().get();
        // Picks whichever of "0000" or "1111" differs from the OTP the server sent, so this entry
        // is always wrong and must be refused.
        type(verify, R.id.etOTP, "0000".equals(server.otpFor("9123456780")) ? "1111" : "0000");
        click(verify, R.id.btVerify);
        toast(verify.getString(R.string.valid_otp));
        // The server's real OTP is then entered and accepted.
        type(verify, R.id.etOTP, server.otpFor("9123456780"));
        click(verify, R.id.btVerify);
        toast(verify.getString(R.string.mobile_updated));
        assertTrue(verify.isFinishing());
        assertEquals("9123456780", await(UserService.getCurrentUsermain()).getUser().getTelephone());
    }

    @Test
    public void logsOutToSignIn() {
        MainActivity a = profile();
        click(a, R.id.btLogout);
        waitUntil(a::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Logging out also clears the current user held by AccountUtils.
        assertNull(AccountUtils.getCurrentUser());
    }
}
