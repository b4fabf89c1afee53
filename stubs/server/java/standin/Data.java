// Part of the stand-in server for the rider app's backend and Google's web services (local runs
// and tests): the shipped data (/standin/cities.json, places.json, catalog.json on the class
// path), distances, the fare rule and the simulated fleet placed around a pickup point.
package standin;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.map;

final class Data {

    static final class City {
        int id;
        String code;
        String name;
        String state;
        String state_code;
        int state_id;
        double lat;
        double lng;
        double radius_km;
        double night_pct;
        Area special_area;
        List<Cab> cabs;
    }

    static final class Area {
        String spl_area_id;
        String special_area_code;
        String name;
        double lat;
        double lng;
        double radius_km;
    }

    /** One cab category of a city with its tariff. */
    static final class Cab {
        int cab_type_id;
        int plan_id;
        int seats;
        String type;
        String display;
        String desc;
        String fuel;
        String model;
        double base_fare;
        double base_km;
        double per_km;
        double per_min;
        double hour_rate;
        double cancel_fee;
        int rental;
        int schedule;
        int outstation;
    }

    static final class Place {
        String name;
        String area;
        String city;
        String state;
        double lat;
        double lng;
    }

    /** A state's centre, for naming the state of a position away from every shipped place. */
    static final class State {
        String name;
        String code;
        double lat;
        double lng;
    }

    static final class Profile {
        String name;
        String gender;
        String language;
        String rating;
    }

    /** A simulated driver waiting near a pickup point. */
    static final class Car {
        int did;
        City city;
        Cab cab;
        double lat;
        double lng;
        double km;
        int min;
    }

    private static final class Cities {
        List<City> cities;
        List<State> states;
    }

    private static final class Places {
        List<Place> places;
    }

    private static final class Catalog {
        List<Profile> drivers;
        JsonObject variants;
        JsonObject preferences;
        List<Map<String, Object>> issues;
        List<Map<String, Object>> cancel_reasons;
        List<Map<String, Object>> offers;
    }

    final List<City> cities;
    final List<State> states;
    final List<Place> places;
    final List<Profile> drivers;
    final JsonObject variants;
    final JsonObject preferences;
    final List<Map<String, Object>> issues;
    final List<Map<String, Object>> cancelReasons;
    final List<Map<String, Object>> offers;
    /** The offers' placeholder image (PNG). */
    byte[] offerImage;

    private Data(Cities c, Places p, Catalog k) {
        cities = c.cities;
        states = c.states;
        places = p.places;
        drivers = k.drivers;
        variants = k.variants;
        preferences = k.preferences;
        issues = k.issues;
        cancelReasons = k.cancel_reasons;
        offers = k.offers;
    }

    static Data load() {
        Data data = new Data(read("cities.json", Cities.class), read("places.json", Places.class), read("catalog.json", Catalog.class));
        try (InputStream in = Data.class.getResourceAsStream("/standin/offer.png")) {
            data.offerImage = in.readAllBytes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }

    private static <T> T read(String name, Class<T> type) {
        try (InputStream in = Data.class.getResourceAsStream("/standin/" + name)) {
            if (in == null) {
                throw new IllegalStateException("missing resource /standin/" + name);
            }
            return StandInServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lookups ----------------------------------------------------------------------------

    /** City by code, id or name (case-insensitive); null for blank or unknown. */
    City city(String key) {
        if (key == null || key.isBlank() || key.equals("null")) {
            return null;
        }
        for (City c : cities) {
            if (key.equalsIgnoreCase(c.code) || key.equals(String.valueOf(c.id)) || key.equalsIgnoreCase(c.name)) {
                return c;
            }
        }
        return null;
    }

    /** The city whose service radius holds the point, else null. */
    City cityAt(double lat, double lng) {
        City best = null;
        for (City c : cities) {
            double d = km(lat, lng, c.lat, c.lng);
            if (d <= c.radius_km && (best == null || d < km(lat, lng, best.lat, best.lng))) {
                best = c;
            }
        }
        return best;
    }

    /** First city of a state given by code, id or name; null when none. */
    City cityInState(String state) {
        if (state == null || state.isBlank()) {
            return null;
        }
        for (City c : cities) {
            if (state.equalsIgnoreCase(c.state_code) || state.equalsIgnoreCase(c.state) || state.equals(String.valueOf(c.state_id))) {
                return c;
            }
        }
        return null;
    }

    /** City from a code/name, else from the state, else from the point. */
    City resolve(String cityKey, String state, Double lat, Double lng) {
        City c = city(cityKey);
        if (c == null && lat != null && lng != null) {
            c = cityAt(lat, lng);
        }
        return c != null ? c : cityInState(state);
    }

    static Cab cab(City city, String type) {
        if (city != null && type != null) {
            for (Cab k : city.cabs) {
                if (k.type.equalsIgnoreCase(type.trim()) || String.valueOf(k.cab_type_id).equals(type.trim())) {
                    return k;
                }
            }
        }
        return null;
    }

    Place nearestPlace(double lat, double lng) {
        Place best = null;
        for (Place p : places) {
            if (best == null || km(lat, lng, p.lat, p.lng) < km(lat, lng, best.lat, best.lng)) {
                best = p;
            }
        }
        return best;
    }

    State nearestState(double lat, double lng) {
        return states.stream().min(java.util.Comparator.comparingDouble(x -> km(lat, lng, x.lat, x.lng))).orElse(null);
    }

    // ---- distance, time and fare -------------------------------------------------------------

    /** Great-circle (haversine) distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Trip minutes for a distance at a city average of 24 km/h. */
    static int minutes(double km) {
        return (int) Math.max(1, Math.round(km * 2.5));
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static boolean night(LocalDateTime when) {
        return when.getHour() >= 22 || when.getHour() < 6;
    }

    /**
     * The fare rule: base fare covers base_km; then per_km for the rest, per_min for the time,
     * the city's night surcharge (22:00-06:00) on that, and 5% GST; the total is whole rupees.
     * The map carries the FareBreakup / EstimatedFareBreakup keys.
     */
    static Map<String, Object> fare(City city, Cab k, double km, int min, LocalDateTime when) {
        double extraKm = Math.max(0, km - k.base_km);
        double kmCharge = extraKm * k.per_km;
        double timeCharge = min * k.per_min;
        double ride = k.base_fare + kmCharge + timeCharge;
        boolean isNight = night(when);
        double nightCharge = isNight ? ride * city.night_pct / 100 : 0;
        double gst = (ride + nightCharge) * 0.05;
        long total = Math.round(ride + nightCharge + gst);
        return map("Km", round2(km), "min", String.valueOf(min), "timecharge", round2(timeCharge),
                "extrarate", round2(kmCharge), "finalRate", total, "gstAmt", round2(gst), "estimate", total,
                "commAmt", 0, "minute_rate", k.per_min, "km_rate", k.per_km, "cancel_amount", k.cancel_fee,
                "total_return_charge_amt", 0, "distance_exempted_charge", 0, "distance_exempted_KM", 0,
                "oneway_return_total_Km", 0, "additional_km", round2(extraKm), "travel_time", String.valueOf(min),
                "base_fare", k.base_fare, "minimumkm", k.base_km, "emptykm", 0, "emptykmcost", 0,
                "hide_pickup_km", false, "extrarimetime", 0, "offerValue", 0, "isUserOfferApplied", false,
                "nightFareRate", round2(nightCharge), "isNightFare", isNight, "ride_fare_after_offer_apply", total,
                "ridefare", round2(ride), "per_hour_rate", k.per_min * 60, "minuts_per_km", 2.5,
                "final_cost_before_offer_apply", total);
    }

    /** A rental package's cost: its hours at the cab's hour rate, and 5% GST, in whole rupees. */
    static long packageCost(Cab k, int hours) {
        return Math.round(hours * k.hour_rate * 1.05);
    }

    /** A rental package's fare in the fare's keys (a package has no night charge). */
    static Map<String, Object> packageFare(City city, Cab k, int hours) {
        double ride = hours * k.hour_rate;
        long total = packageCost(k, hours);
        Map<String, Object> fare = fare(city, k, hours * 10, hours * 60, LocalDateTime.now().withHour(12));
        fare.putAll(map("base_fare", ride, "minimumkm", hours * 10, "additional_km", 0, "extrarate", 0, "timecharge", 0,
                "gstAmt", round2(ride * 0.05), "ridefare", ride, "finalRate", total, "estimate", total,
                "ride_fare_after_offer_apply", total, "final_cost_before_offer_apply", total, "per_hour_rate", k.hour_rate));
        return fare;
    }

    static long total(Map<String, Object> fare) {
        return (Long) fare.get("finalRate");
    }

    // ---- simulated fleet ----------------------------------------------------------------------

    /**
     * Three drivers of one cab category waiting around a pickup, nearest first. Their ids and
     * places follow from the city, the category and the pickup alone, so a repeated request
     * sees the same cars.
     */
    static List<Car> fleet(City city, Cab k, double lat, double lng) {
        List<Car> cars = new ArrayList<>();
        int seed = (int) Math.abs(Math.round(lat * 1000) * 31 + Math.round(lng * 1000));
        for (int slot = 0; slot < 3; slot++) {
            Car c = new Car();
            c.did = city.id * 1000 + k.cab_type_id * 10 + slot + 1;
            c.city = city;
            c.cab = k;
            double dist = 0.3 + 0.6 * slot + 0.1 * k.cab_type_id;
            double bearing = Math.toRadians((seed + k.cab_type_id * 53 + slot * 120) % 360);
            c.lat = lat + dist / 111.0 * Math.cos(bearing);
            c.lng = lng + dist / (111.0 * Math.cos(Math.toRadians(lat))) * Math.sin(bearing);
            c.km = round2(km(lat, lng, c.lat, c.lng));
            c.min = (int) Math.max(1, Math.round(c.km * 3));
            cars.add(c);
        }
        return cars;
    }

    /** The Driver JSON of a fleet driver (id decoded back to its city and category). */
    Map<String, Object> driver(int did) {
        City city = city(String.valueOf(did / 1000));
        Cab k = cab(city, String.valueOf(did % 1000 / 10));
        if (k == null) {
            return null;
        }
        Profile p = drivers.get(did % drivers.size());
        return map("id", did, "did", did, "full_name", p.name, "cab_name", k.display, "model", k.model,
                "rating", p.rating, "gender", p.gender, "language_name", p.language, "state_code", city.state_code,
                "regno", String.format("%s %02d AB %04d", city.state_code, city.id * 7, did), "mobile",
                String.format("98%08d", did * 7919 % 100000000), "profile_pic", "", "cab_type", k.type);
    }
}
