/*
 * Each save serializes its object with one shared Gson instance and writes the string through
 * SharedPrefsUtils; each get reads that string back and parses it into the same type. A get
 * returns data only after its matching save, and saving again replaces the earlier value under the
 * key.
 */
package com.eldetec.oorcab.user.utilities;

import com.eldetec.oorcab.user.constants.Constants;
import com.eldetec.oorcab.user.http.request.AuditLocal;
import com.eldetec.oorcab.user.http.request.AuditRequest;
import com.eldetec.oorcab.user.http.success.CurrentUserSuccess;
import com.eldetec.oorcab.user.http.success.FavoriteLocationSuccess;
import com.eldetec.oorcab.user.models.LastSD;
import com.eldetec.oorcab.user.models.MobileToken;
import com.eldetec.oorcab.user.models.ScheduleItem;
import com.eldetec.oorcab.user.models.User;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

/**
 * Keeps the session in the default preferences, each object as Gson JSON under its Constants key.
 * A getter returns null when nothing was saved.
 */
public class AccountUtils {

    /**
     * Gson instances are thread-safe, so this one static instance serves every call.
     */
    private static final Gson gson = new Gson();

    /**
     * The token of the last sign-in, whether by registration or by OTP; OneCabApiClient sends it.
     */
    public static void saveMobileToken(MobileToken mobileToken) {
        SharedPrefsUtils.set(Constants.TOKEN, gson.toJson(mobileToken));
    }

    public static MobileToken getMobileToken() {
        // Parses whatever string is stored under TOKEN; a value written by saveMobileToken reads
        // back with its access_token key.
        return gson.fromJson(SharedPrefsUtils.getString(Constants.TOKEN), MobileToken.class);
    }

    public static void saveTokenCreatedTime(Date date) {
        // Stores epoch milliseconds from Date.getTime: a date one second past the epoch is saved
        // as 1000. A null date throws.
        SharedPrefsUtils.set(Constants.TOKEN_CREATED_TIME, date.getTime());
    }

    public static void saveCurrentUser(User user) {
        SharedPrefsUtils.set(Constants.CURRENT_USER, gson.toJson(user));
    }

    public static User getCurrentUser() {
        return gson.fromJson(SharedPrefsUtils.getString(Constants.CURRENT_USER), User.class);
    }

    public static void saveCurrentUserResponse(CurrentUserSuccess currentUserSuccess) {
        SharedPrefsUtils.set(Constants.CURRENT_USER_RESPONSE, gson.toJson(currentUserSuccess));
    }

    public static void saveUserLocResponse(FavoriteLocationSuccess favoriteLocationSuccess) {
        SharedPrefsUtils.set(Constants.USER_LOC_RESPONSE, gson.toJson(favoriteLocationSuccess));
    }

    /**
     * Read back as ConversionUtils.getScheduletripList of the string under the same key.
     */
    public static void saveScheduleTripListResponse(List<ScheduleItem> scheduleItems) {
        // Writes a JSON array of objects keyed id and Req_time.
        SharedPrefsUtils.set(Constants.SCHEDULE_TRIPLIST_RESPONSE, gson.toJson(scheduleItems));
    }

    public static void saveLastKnownDestination(LastSD lastSD) {
        SharedPrefsUtils.set(Constants.LAST_KNOWN_DESTINATION, gson.toJson(lastSD));
    }

    public static AuditLocal getGMapAudit() {
        return gson.fromJson(SharedPrefsUtils.getString(Constants.GMAP_AUDIT), AuditLocal.class);
    }

    /**
     * Wraps the list in a new AuditLocal before saving, so getGMapAudit returns that wrapper
     * rather than the bare list; the list passed in replaces any audit stored earlier.
     */
    public static void saveGMapAudit(List<AuditRequest> auditRequestList) {
        AuditLocal auditLocal = new AuditLocal();
        auditLocal.setAuditRequestList(auditRequestList);
        SharedPrefsUtils.set(Constants.GMAP_AUDIT, gson.toJson(auditLocal));
    }
}
