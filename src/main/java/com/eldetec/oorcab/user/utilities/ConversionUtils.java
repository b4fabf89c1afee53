/*
 * Each method is a single Gson call on a shared instance: a get method parses a string into its
 * model, and a String method serializes a model back. Malformed JSON makes Gson throw
 * JsonSyntaxException.
 */
package com.eldetec.oorcab.user.utilities;

import com.eldetec.oorcab.user.models.AddressCoverage;
import com.eldetec.oorcab.user.models.Coverage;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.models.OneCabApiError;
import com.eldetec.oorcab.user.models.PolylineDistance;
import com.eldetec.oorcab.user.models.RideHistory;
import com.eldetec.oorcab.user.models.ScheduleItem;
import com.eldetec.oorcab.user.models.User;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson conversions between models and the JSON strings kept in preferences. A null or empty
 * string reads back as null.
 */
public class ConversionUtils {

    private static final Gson gson = new Gson();

    /**
     * Parses a server error body such as {"status":false,"error":"..."}.
     */
    public static OneCabApiError getError(String json) {
        // Keys missing from the body leave their fields at default values instead of failing.
        return gson.fromJson(json, OneCabApiError.class);
    }

    public static AddressCoverage getAddress(String json) {
        // Pairs with getAddressString, so an AddressCoverage written by one reads back through the
        // other.
        return gson.fromJson(json, AddressCoverage.class);
    }

    public static String getAddressString(AddressCoverage addressCoverage) {
        return gson.toJson(addressCoverage);
    }

    public static NearbyCab getAuto(String json) {
        // The reverse of getNearbyString: parses a NearbyCab from its JSON.
        return gson.fromJson(json, NearbyCab.class);
    }

    public static String getNearbyString(NearbyCab nearbyCab) {
        return gson.toJson(nearbyCab);
    }

    public static Coverage getCoverage(String json) {
        return gson.fromJson(json, Coverage.class);
    }

    public static PolylineDistance getPolyline(String json) {
        return gson.fromJson(json, PolylineDistance.class);
    }

    public static String getRideString(RideHistory rideHistory) {
        return gson.toJson(rideHistory);
    }

    public static List<ScheduleItem> getScheduletripList(String json) {
        // The anonymous TypeToken subclass keeps the generic List<ScheduleItem> type at runtime,
        // so Gson builds ScheduleItem elements rather than maps.
        return gson.fromJson(json, new TypeToken<List<ScheduleItem>>() {
        }.getType());
    }

    public static String getUserString(User user) {
        return gson.toJson(user);
    }
}
