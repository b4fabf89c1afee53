// Part of the stand-in server for the rider app's backend (local runs and tests): service areas,
// cab lists, nearby cabs, estimates, bookings that the stand-in's driver moves on by himself, one
// state a step (REQUESTED -> DRIVER_ACCEPT -> WAITING -> TRIP_START -> TRIP_END; DRIVER_CANCEL when
// the requested driver is on an earlier rider's trip), each of his moves pushed to the rider (Push),
// cancels, ratings, ride history, schedules, outstation requests and rental packages. All in memory.
package standin;

import standin.Accounts.User;
import standin.Data.Cab;
import standin.Data.Car;
import standin.Data.City;
import standin.StandInServer.Call;
import standin.StandInServer.Fail;

import com.google.gson.JsonElement;

import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.Accounts.TS;
import static standin.StandInServer.map;
import static standin.StandInServer.ok;

final class Rides {

    private static final Set<String> ACTIVE = Set.of("REQUESTED", "DRIVER_ACCEPT", "WAITING", "TRIP_START", "REROUTE", "CHANGE_LOC");
    private static final Map<String, String> NEXT = Map.of("REQUESTED", "DRIVER_ACCEPT", "DRIVER_ACCEPT", "WAITING",
            "WAITING", "TRIP_START", "TRIP_START", "TRIP_END", "REROUTE", "TRIP_END", "CHANGE_LOC", "TRIP_END");
    private static final Pattern TIME = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?");
    /** The app's display form, which it sends as the time of a ride now, e.g. "05 Mar 25, 14:30". */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yy, HH:mm", Locale.ENGLISH);
    private static final int PAGE = 10;
    private static final int MAX_AHEAD_MIN = 7 * 24 * 60;

    /** A booked ride. The non-transient fields are the Trip JSON. */
    static final class Trip {
        String tripid;
        String trip_status;
        String source;
        String dest;
        String dest_place;
        Double source_lat;
        Double source_long;
        Double dest_lat;
        Double dest_long;
        String cab_type;
        String city;
        String state_code;
        double km;
        int min;
        long estimate_cost;
        Long final_cost;
        int driverid;
        String pickupkm;
        String pickuptime;
        String paymode;
        String req_time;
        String otp;
        String trip_type = "city";
        /** A rental request's package reference, which the rental screen's reject sends back. */
        String schedule_flag;
        Integer rating;
        transient int id;
        /** When the trip last changed state (ms); the driver's next move is a step later. */
        transient long movedAt;
        transient User user;
        transient City cityRef;
        transient Cab cab;
        transient Map<String, Object> fare;
        transient String cancelReason;
        transient String invoiceTo;
        transient final List<String> messages = new ArrayList<>();
    }

    /** A scheduled ride or rental package. The non-transient fields are the Schedule / ScheduleTrip JSON. */
    static final class Sched {
        int id;
        String Req_time;
        String source;
        String dest;
        Double source_lat;
        Double source_long;
        Double dest_lat;
        Double dest_long;
        String cab_type;
        String cab_type_id;
        String city;
        String city_id;
        String plan_id;
        String state;
        String km;
        String min;
        double schedule_cost;
        String icon = "";
        String trip_route = "";
        String trip_type;
        String hours;
        String returndatetime;
        String spl_area_id;
        String special_area_code;
        boolean special_area_status;
        String status = "SCHEDULED";
        transient User user;
        transient City cityRef;
        transient Cab cab;
        transient LocalDateTime when;
    }

    private final Data data;
    private final Accounts accounts;
    private final Push push;
    /** How long the driver takes for each move, in ms. */
    volatile long stepMillis = 4000;
    private final Map<String, Trip> trips = new LinkedHashMap<>();
    private final Map<Integer, Sched> schedules = new HashMap<>();
    private final Map<Integer, List<Integer>> ratings = new HashMap<>();
    private final List<JsonElement> outstationRides = new ArrayList<>();
    private int nextTrip = 1001;
    private int nextSched = 1;

    Rides(Data data, Accounts accounts, Push push) {
        this.data = data;
        this.accounts = accounts;
        this.push = push;
    }

    // ---- helpers ------------------------------------------------------------------------------

    static LocalDateTime parseTime(String text) {
        Matcher m = text == null ? null : TIME.matcher(text.trim());
        if (m == null || !m.lookingAt()) {
            try {
                return text == null ? null : LocalDateTime.parse(text.trim(), SHOWN);
            } catch (DateTimeException e) {
                return null;
            }
        }
        try {
            return LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                    Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        } catch (DateTimeException e) {
            return null;
        }
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** Trip {km, minutes}: haversine between the points, else the client's figures. */
    private static double[] route(Double sLat, Double sLng, Double dLat, Double dLng, Double kmHint, Double minHint) {
        if (sLat != null && sLng != null && dLat != null && dLng != null) {
            double km = round1(Data.km(sLat, sLng, dLat, dLng));
            return new double[]{km, Data.minutes(km)};
        }
        double km = kmHint == null ? 0 : kmHint;
        return new double[]{km, minHint == null ? Data.minutes(km) : minHint};
    }

    /** An outstation request names a ride type (7 one way, 8 ride later) or a trip type (1 one way, 2 round). */
    private static boolean asksOutstation(Call c) {
        return !c.text("ride_type_id").isEmpty() && !c.text("ride_type_id").equals("0") || c.integer("trip_type_id", 0) > 0;
    }

    private City city(Call c, String cityKey, String stateKey, Double lat, Double lng) {
        City city = data.resolve(c.text(cityKey), c.text(stateKey), lat, lng);
        if (city == null) {
            throw new Fail(404, "no cab service at this location");
        }
        return city;
    }

    private static Cab cab(City city, String type) {
        Cab k = Data.cab(city, type);
        if (k == null) {
            throw new Fail(404, type + " cabs are not available in " + city.name);
        }
        return k;
    }

    private Trip trip(Call c, String key) {
        String id = c.need(key);
        Trip t = trips.get(id);
        if (t == null || t.user != c.user) {
            throw new Fail(404, "no trip " + id);
        }
        return t;
    }

    private Trip activeTrip(User u) {
        for (Trip t : u.trips) {
            if (ACTIVE.contains(t.trip_status)) {
                return t;
            }
        }
        return null;
    }

    private List<Trip> activeTrips(User u) {
        List<Trip> list = new ArrayList<>();
        for (Trip t : u.trips) {
            if (ACTIVE.contains(t.trip_status)) {
                list.add(t);
            }
        }
        return list;
    }

    private boolean busy(int did) {
        for (Trip t : trips.values()) {
            if (t.driverid == did && ACTIVE.contains(t.trip_status)) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> driver(int did) {
        Map<String, Object> d = data.driver(did);
        List<Integer> r = ratings.get(did);
        if (d != null && r != null) {
            double avg = r.stream().mapToInt(Integer::intValue).average().orElse(0);
            d.put("rating", String.format("%.1f", (Double.parseDouble((String) d.get("rating")) * 20 + avg * r.size()) / (20 + r.size())));
        }
        return d;
    }

    private static Map<String, Object> cabEntry(City city, Cab k) {
        return map("type", k.type, "cabType", k.type, "display_cab_type", k.display, "icon", "", "desc", k.desc,
                "traveller_count", String.valueOf(k.seats), "regular", 1, "rental", k.rental, "rental_shedule", k.rental,
                "schedule", k.schedule, "cab_type_id", String.valueOf(k.cab_type_id), "plan_id", String.valueOf(k.plan_id),
                "city_id", String.valueOf(city.id), "city", city.code, "state_id", String.valueOf(city.state_id),
                "fuel_type", k.fuel, "minimum_rate", String.valueOf(k.base_fare));
    }

    /**
     * One Nearby entry: a waiting car and the fare of the asked trip in it. An outstation fare
     * reports its night charge as commAmt, the "Others" line of the outstation breakup.
     */
    private Map<String, Object> nearbyEntry(Car car, double km, int min, boolean outstation) {
        Map<String, Object> fare = Data.fare(car.city, car.cab, km, min, LocalDateTime.now());
        if (outstation) {
            fare.put("commAmt", fare.get("nightFareRate"));
        }
        Map<String, Object> d = driver(car.did);
        long total = Data.total(fare);
        Map<String, Object> n = cabEntry(car.city, car.cab);
        n.putAll(map("did", car.did, "km", String.valueOf(car.km), "min", String.valueOf(car.min), "cost", (double) total,
                "finalFairRound", String.valueOf(total), "farebreakuplist", fare, "driver", d,
                "coordinates", List.of(car.lat, car.lng), "driverloc", List.of(car.lat, car.lng),
                "vehicle_category", car.cab.display, "vehicle_classification", "", "vehicle_image", "", "name", car.cab.display,
                "vehicle_model_year", "", "year", "", "group", "1", "max_rating", "5", "regno", d.get("regno"),
                "full_name", d.get("full_name"), "language_name", d.get("language_name"), "gender", d.get("gender"),
                "emptykm", "0", "emptykmcost", "0", "cabStatus", "AVAILABLE", "isUserOfferApplied", false,
                "userOfferAmount", 0, "userOfferId", 0, "ride_fare_after_offer_apply", (double) total));
        return n;
    }

    /** The NearByCabsResponse body for free cars of the given categories around a point. */
    private Map<String, Object> cabsAround(City city, List<Cab> kinds, double lat, double lng, double km, int min, boolean outstation) {
        List<Car> cars = new ArrayList<>();
        if (city != null) {
            for (Cab k : kinds) {
                Data.fleet(city, k, lat, lng).stream().filter(car -> !busy(car.did)).forEach(cars::add);
            }
        }
        cars.sort(Comparator.comparingDouble(car -> car.km));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Car car : cars) {
            list.add(nearbyEntry(car, km, min, outstation));
        }
        Map<String, Object> info = map("cabs", map("cabList", list),
                "distance", map("distance", km + " km", "duration", min + " mins"), "cabExists", !list.isEmpty());
        return ok("cabinfo", info, "cabExists", !list.isEmpty());
    }

    private Map<String, Object> scheduleCheck(User u) {
        Sched next = upcoming(u).stream().findFirst().orElse(null);
        return next == null ? map("has_schedule", false)
                : map("has_schedule", true, "schedule_id", next.id, "req_time", next.Req_time);
    }

    private List<Sched> upcoming(User u) {
        List<Sched> list = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (Sched s : u.schedules) {
            if (s.status.equals("SCHEDULED") && s.when.isAfter(now.minusMinutes(5))) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparing(s -> s.when));
        return list;
    }

    // ---- service area, cab lists, estimates ------------------------------------------------------

    Object resolve(Call c) {
        Double lat = c.num("lat");
        Double lng = c.num("lng");
        if (lat == null || lng == null) {
            throw new Fail(400, "lat and lng are required");
        }
        City city = data.cityAt(lat, lng);
        City region = city != null ? city : data.cityInState(c.text("state"));
        if (region == null) {
            throw new Fail(404, "no cab service at this location");
        }
        Data.Area a = region.special_area;
        boolean inArea = a != null && Data.km(lat, lng, a.lat, a.lng) <= a.radius_km;
        Map<String, Object> area = a == null ? map("status", false)
                : map("spl_area_id", a.spl_area_id, "special_area_code", a.special_area_code, "name", a.name, "status", inArea);
        List<Map<String, Object>> locs = new ArrayList<>();
        for (City x : data.cities) {
            if (x.state_code.equals(region.state_code)) {
                locs.add(map("id", x.id, "name", x.name, "lat", x.lat, "lng", x.lng, "radius_km", x.radius_km));
            }
        }
        boolean outstation = region.cabs.stream().anyMatch(k -> k.outstation == 1);
        boolean rental = region.cabs.stream().anyMatch(k -> k.rental == 1);
        List<Map<String, Object>> types = List.of(map("ride_type_id", 1, "name", "Quick Trip", "status", 1),
                map("ride_type_id", 2, "name", "Outstation", "status", outstation ? 1 : 0),
                map("ride_type_id", 3, "name", "Rental", "status", rental ? 1 : 0));
        Map<String, Object> reply = ok("state", region.state, "state_code", region.state_code,
                "stateid", String.valueOf(region.state_id), "locs", locs, "state_special_area", area,
                "ridetype_outstation_status", outstation ? 1 : 0, "ride_type_status", types, "ride_type_schedule_status", types,
                "upcoming_trip", !upcoming(c.user).isEmpty());
        if (city != null) {
            reply.putAll(map("city", city.name, "cityid", String.valueOf(city.id), "code", city.code,
                    "fence", city.lat + "," + city.lng + "," + city.radius_km, "city_special_area", area));
        }
        return reply;
    }

    Object preferences(Call c) {
        return ok("preferences", data.preferences);
    }

    Object cabTypes(Call c) {
        City city = city(c, "city_code", "state_code", null, null);
        boolean outstation = c.text("type_of_filter").equalsIgnoreCase("outstation_cabs");
        boolean rental = c.text("type").equalsIgnoreCase("Package");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Cab k : city.cabs) {
            if ((!outstation || k.outstation == 1) && (!rental || k.rental == 1)) {
                list.add(cabEntry(city, k));
            }
        }
        return ok("cabs", map("3", list), "CabType", map("cab_type", list.isEmpty() ? "" : list.get(0).get("type")));
    }

    Object nearby(Call c) {
        double[] src = c.point("source");
        if (src == null) {
            throw new Fail(400, "source [lat, lng] is required");
        }
        double[] dst = c.point("destination");
        City city = data.resolve(c.text("city"), c.text("state"), src[0], src[1]);
        Double meters = c.num("meters");
        double[] r = route(src[0], src[1], dst == null ? null : dst[0], dst == null ? null : dst[1],
                meters == null ? null : meters / 1000, c.num("minutes"));
        List<Cab> kinds = new ArrayList<>();
        JsonElement asked = c.json.get("cabType");
        if (city != null && asked != null && asked.isJsonArray()) {
            asked.getAsJsonArray().forEach(e -> {
                Cab k = Data.cab(city, e.getAsString());
                if (k != null) {
                    kinds.add(k);
                }
            });
        } else if (city != null && asked != null && asked.isJsonPrimitive()) {
            Cab k = Data.cab(city, asked.getAsString());
            if (k != null) {
                kinds.add(k);
            }
        }
        if (city != null && (asked == null || asked.isJsonNull() || asked.isJsonArray() && asked.getAsJsonArray().isEmpty())) {
            kinds.addAll(city.cabs);
        }
        boolean outstation = asksOutstation(c);
        return cabsAround(city, kinds, src[0], src[1], r[0], (int) r[1], outstation);
    }

    Object around(Call c) {
        double[] src = c.point("source");
        if (src == null) {
            throw new Fail(400, "source [lat, lng] is required");
        }
        City city = data.resolve(c.text("city"), c.text("state"), src[0], src[1]);
        boolean outstation = c.text("type_of_filter").equalsIgnoreCase("outstation_cabs");
        List<Cab> kinds = new ArrayList<>();
        if (city != null) {
            city.cabs.stream().filter(k -> !outstation || k.outstation == 1).forEach(kinds::add);
        }
        return cabsAround(city, kinds, src[0], src[1], 0, 0, outstation);
    }

    Object variants(Call c) {
        String type = c.need("cabType").toUpperCase();
        if (data.cities.stream().noneMatch(x -> Data.cab(x, type) != null)) {
            throw new Fail(404, "unknown cab type " + type);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        if (data.variants.has(type)) {
            data.variants.getAsJsonArray(type).forEach(e -> list.add(map("id", e.getAsJsonObject().get("id").getAsInt(),
                    "cab_type", type, "variant_name", e.getAsJsonObject().get("variant_name").getAsString(),
                    "year_model", e.getAsJsonObject().get("year_model").getAsString(), "isSelected", false)));
        }
        return ok("cabvariant", list);
    }

    Object estimate(Call c) {
        Double sLat = c.num("source_lat");
        Double sLng = c.num("source_long");
        City city = city(c, "city", "state", sLat, sLng);
        Cab k = cab(city, c.need("cab_type"));
        double[] r = route(sLat, sLng, c.num("dest_lat"), c.num("dest_long"), c.num("km"), c.num("min"));
        LocalDateTime when = parseTime(c.s("Req_time"));
        Map<String, Object> fare = Data.fare(city, k, r[0], (int) r[1], when == null ? LocalDateTime.now() : when);
        return map("status", true, "trip", String.valueOf(Data.total(fare)), "fare", List.of(fare));
    }

    // ---- trips --------------------------------------------------------------------------------

    Object book(Call c) {
        double sLat = c.needNum("source_lat");
        double sLng = c.needNum("source_long");
        City city = city(c, "city_code", "state_code", sLat, sLng);
        Cab k = cab(city, c.need("cabtype"));
        User u = c.user;
        Trip active = activeTrip(u);
        if (active != null) {
            return ok("message", "You already have an active trip (" + active.tripid + ")", "trip", active);
        }
        LocalDateTime now = LocalDateTime.now();
        boolean scheduledSoon = upcoming(u).stream().anyMatch(s -> Math.abs(Duration.between(now, s.when).toMinutes()) <= 60);
        // The app asks with reservationBooking true first, and again with false once the rider
        // has confirmed the "already scheduled" dialog.
        if (scheduledSoon && c.flag("reservationBooking")) {
            return ok("message", "You_have_already_scheduled_a_Trip");
        }
        List<Car> cars = Data.fleet(city, k, sLat, sLng);
        int wanted = c.integer("driverid", 0);
        // The request goes to the driver the rider picked, even one another rider has taken since
        // the list was shown; that driver then cancels it (see status).
        Car picked = cars.stream().filter(x -> x.did == wanted).findFirst().orElse(null);
        cars.removeIf(car -> busy(car.did));
        if (picked == null && cars.isEmpty()) {
            return ok("message", "No " + k.type + " available now");
        }
        Car car = picked != null ? picked : cars.get(0);
        double[] r = route(sLat, sLng, c.num("dest_lat"), c.num("dest_long"), c.num("km"), c.num("min"));
        Trip t = newTrip(u, car, c.text("source"), sLat, sLng, r[0], (int) r[1], Data.fare(city, k, r[0], (int) r[1], now));
        t.dest = c.text("dest");
        t.dest_place = c.text("dest_place");
        t.dest_lat = c.num("dest_lat");
        t.dest_long = c.num("dest_long");
        t.paymode = c.text("paymode").isEmpty() ? "CASH" : c.text("paymode");
        accounts.remember(u, t.dest, t.dest_place, t.dest_lat, t.dest_long, 1);
        return ok("message", "Success", "trip", t);
    }

    /** A request, now, to this car's driver from a pickup; the driver moves it on from REQUESTED. */
    private Trip newTrip(User u, Car car, String source, double sLat, double sLng, double km, int min, Map<String, Object> fare) {
        Trip t = new Trip();
        t.tripid = String.valueOf(nextTrip++);
        t.id = nextTrip - 1001;
        t.trip_status = "REQUESTED";
        t.movedAt = System.currentTimeMillis();
        t.user = u;
        t.cityRef = car.city;
        t.cab = car.cab;
        t.source = source;
        t.source_lat = sLat;
        t.source_long = sLng;
        t.cab_type = car.cab.type;
        t.city = car.city.code;
        t.state_code = car.city.state_code;
        t.km = km;
        t.min = min;
        t.fare = fare;
        t.estimate_cost = Data.total(fare);
        t.driverid = car.did;
        t.pickupkm = String.valueOf(car.km);
        t.pickuptime = String.valueOf(car.min);
        t.paymode = "CASH";
        t.req_time = LocalDateTime.now().format(TS);
        t.otp = accounts.digits(4);
        trips.put(t.tripid, t);
        u.trips.add(0, t);
        accounts.remember(u, source, source, sLat, sLng, 2);
        return t;
    }

    /** The driver moves on each active trip whose last change is a step old. */
    void drive(long now) {
        for (Trip t : trips.values()) {
            if (ACTIVE.contains(t.trip_status) && now - t.movedAt >= stepMillis) {
                moveOn(t);
            }
        }
    }

    /**
     * The driver's next move: he accepts a request (or cancels it while an earlier request holds
     * him), arrives, starts the trip and ends it.
     */
    void moveOn(Trip t) {
        boolean driverTaken = trips.values().stream().anyMatch(o -> o.id < t.id && o.driverid == t.driverid && ACTIVE.contains(o.trip_status));
        String next = t.trip_status.equals("REQUESTED") && driverTaken ? "DRIVER_CANCEL" : NEXT.get(t.trip_status);
        if (next != null && ACTIVE.contains(t.trip_status)) {
            if (next.equals("TRIP_END")) {
                t.final_cost = t.estimate_cost;
            }
            t.trip_status = next;
            t.movedAt = System.currentTimeMillis();
            push.tripChanged(t.user, t.tripid, next);
        }
    }

    Trip trip(String tripid) {
        return trips.get(tripid);
    }

    /** Reports the trip's state; a finished trip, once rated, is no longer followed. */
    Object status(Call c) {
        // No trip to follow: "Initiate", the rider may start a booking.
        String state = "Initiate";
        if (c.s("tripid") != null && !c.s("tripid").isEmpty()) {
            Trip t = trip(c, "tripid");
            state = t.rating != null ? state : t.trip_status;
        }
        User u = c.user;
        return ok("message", state, "booking_status", state, "active_trip", activeTrips(u),
                "config", map("user_isSessionActive", true, "locationSessionTiming", 5, "awayDistance", 100),
                "schedule", scheduleCheck(u), "laste_tripId", u.trips.isEmpty() ? "" : u.trips.get(0).tripid);
    }

    private void cancelTrip(Trip t, String reason) {
        if (!ACTIVE.contains(t.trip_status)) {
            throw new Fail(409, "trip " + t.tripid + " is already " + t.trip_status);
        }
        if (t.trip_status.equals("TRIP_START") || t.trip_status.equals("REROUTE")) {
            throw new Fail(409, "trip " + t.tripid + " has started and cannot be cancelled");
        }
        t.final_cost = cancelFee(t);
        t.trip_status = "USER_CANCEL";
        t.cancelReason = reason;
    }

    private static long cancelFee(Trip t) {
        return t.trip_status.equals("REQUESTED") ? 0 : Math.round(t.cab.cancel_fee);
    }

    private static void userCancelOnly(String status) {
        if (!status.isEmpty() && !status.equalsIgnoreCase("user_cancel")) {
            throw new Fail(400, "unsupported status " + status);
        }
    }

    Object update(Call c) {
        if (!c.text("typeid").isEmpty() && c.text("changetype").equalsIgnoreCase("package")) {
            userCancelOnly(c.text("status"));
            // The package is a rental request (its trip's schedule_flag) or a scheduled rental.
            Trip request = trips.get(c.text("typeid"));
            if (request != null && request.user == c.user && c.text("typeid").equals(request.schedule_flag)) {
                cancelTrip(request, "");
            } else {
                cancelSchedule(sched(c, c.integer("typeid", -1)));
            }
            return ok("message", "Package booking cancelled");
        }
        Trip t = trip(c, "tripid");
        Double dLat = c.num("dest_lat");
        Double dLng = c.num("dest_lng");
        if (dLat != null && dLng != null) {
            if (!ACTIVE.contains(t.trip_status)) {
                throw new Fail(409, "trip " + t.tripid + " is already " + t.trip_status);
            }
            t.dest_lat = dLat;
            t.dest_long = dLng;
            t.dest = c.text("dest_addr");
            double[] r = route(t.source_lat, t.source_long, dLat, dLng, null, null);
            t.km = r[0];
            t.min = (int) r[1];
            t.fare = Data.fare(t.cityRef, t.cab, t.km, t.min, LocalDateTime.now());
            t.estimate_cost = Data.total(t.fare);
            return ok("message", "Destination changed", "trip", t);
        }
        if (c.text("status").isEmpty()) {
            throw new Fail(400, "status or a new destination is required");
        }
        userCancelOnly(c.text("status"));
        cancelTrip(t, c.text("desc"));
        return ok("message", "Trip cancelled", "trip", t);
    }

    Object ack(Call c) {
        Trip t = trip(c, "tripid");
        return ok("message", "Acknowledged", "trip", t);
    }

    Object active(Call c) {
        Trip t = activeTrip(c.user);
        return ok("activeTrip", t == null ? "" : t.tripid);
    }

    Object current(Call c) {
        return ok("active_trip", activeTrips(c.user));
    }

    Object message(Call c) {
        Trip t = trip(c, "tripid");
        t.messages.add(c.need("message"));
        return ok("message", "Message sent");
    }

    Object cancelCurrent(Call c) {
        Trip t = activeTrip(c.user);
        if (t == null) {
            throw new Fail(404, "no active trip");
        }
        cancelTrip(t, "");
        return ok("message", "Trip cancelled", "trip", t);
    }

    Object cancelReasons(Call c) {
        Trip t = trip(c, "tripid");
        long fee = ACTIVE.contains(t.trip_status) ? cancelFee(t) : 0;
        return ok("reason", data.cancelReasons, "cancel", map("cancel_fee_flag", fee > 0 ? "1" : "0",
                "cancel_fee_flag_msg", fee > 0 ? "A cancellation fee of Rs " + fee + " applies" : "No cancellation fee",
                "cancel_fee_amt", String.valueOf(fee)));
    }

    Object cancel(Call c) {
        Trip t = trip(c, "tripid");
        userCancelOnly(c.text("status"));
        String reason = c.text("others");
        String id = c.text("cancel_reason_id");
        if (!id.isEmpty()) {
            Map<String, Object> known = data.cancelReasons.stream()
                    .filter(r -> String.valueOf(((Number) r.get("id")).intValue()).equals(id)).findFirst()
                    .orElseThrow(() -> new Fail(400, "unknown cancel_reason_id " + id));
            reason = reason.isEmpty() ? (String) known.get("reason") : reason;
        }
        cancelTrip(t, reason);
        return ok("message", "Trip cancelled", "trip", t);
    }

    Object driver(Call c) {
        Trip t = trips.get(c.path.group(1));
        if (t == null || t.user != c.user) {
            throw new Fail(404, "no trip " + c.path.group(1));
        }
        Map<String, Object> d = driver(t.driverid);
        d.putAll(map("otp", t.otp, "tripid", t.tripid, "trip_status", t.trip_status, "estimate_cost", t.estimate_cost));
        return ok("driver", d);
    }

    Object fare(Call c) {
        return ok("fare", List.of(trip(c, "tripid").fare));
    }

    /** The app crosses the names (trip id may arrive in "comment"), so both are tried. */
    Object feedback(Call c) {
        int rating = c.integer("rating", 0);
        if (rating < 1 || rating > 5) {
            throw new Fail(400, "rating must be 1 to 5");
        }
        Trip t = trips.get(c.text("tripid"));
        String comment = c.text("comment");
        if (t == null || t.user != c.user) {
            t = trips.get(comment);
            comment = c.text("tripid");
        }
        if (t == null || t.user != c.user) {
            throw new Fail(404, "no such trip to rate");
        }
        if (!t.trip_status.equals("TRIP_END")) {
            throw new Fail(409, "only finished trips can be rated");
        }
        if (t.rating != null) {
            throw new Fail(409, "trip " + t.tripid + " is already rated");
        }
        t.rating = rating;
        t.messages.add("feedback: " + comment);
        ratings.computeIfAbsent(t.driverid, k -> new ArrayList<>()).add(rating);
        return ok("message", "Thanks for rating your ride");
    }

    private Map<String, Object> ride(Trip t) {
        Map<String, Object> d = driver(t.driverid);
        return map("id", t.id, "tripid", t.tripid, "source", t.source, "dest", t.dest, "booking_status", t.trip_status,
                "rating", t.rating == null ? 0 : t.rating, "full_name", d.get("full_name"), "drivername", d.get("full_name"),
                "actualkm", String.valueOf(t.km), "actualaddr", t.dest, "paymode", t.paymode, "role", "user",
                "driverpic", "", "route", "", "trip_type", t.trip_type, "req_time", t.req_time,
                "estimate_cost", String.valueOf(t.estimate_cost), "final_cost", String.valueOf(t.final_cost == null ? 0 : t.final_cost),
                "regno", d.get("regno"), "cab_type", t.cab_type, "bookingdate", t.req_time);
    }

    /** Finished and cancelled trips, newest first, 10 a page; pages count from 1 (0 means 1). */
    Object history(Call c) {
        String from = c.text("from");
        String to = c.text("to");
        List<Trip> done = new ArrayList<>();
        for (Trip t : c.user.trips) {
            String day = t.req_time.substring(0, 10);
            if (!ACTIVE.contains(t.trip_status) && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                done.add(t);
            }
        }
        int last = Math.max(1, (done.size() + PAGE - 1) / PAGE);
        int page = Math.max(1, c.integer("page", 1));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(done.size(), page * PAGE); i++) {
            rows.add(ride(done.get(i)));
        }
        return ok("trip", map("current_page", page, "data", rows, "per_page", PAGE, "total", done.size(), "last_page", last,
                "next_page_url", page < last ? "/api/trips/history?page=" + (page + 1) : null,
                "prev_page_url", page > 1 ? "/api/trips/history?page=" + (page - 1) : null));
    }

    Object invoice(Call c) {
        Trip t = trip(c, "tripid");
        if (ACTIVE.contains(t.trip_status)) {
            throw new Fail(409, "trip " + t.tripid + " has not ended yet");
        }
        String email = c.text("email").isEmpty() ? c.user.email : c.text("email");
        if (email == null || !email.contains("@")) {
            throw new Fail(400, "a valid email is required");
        }
        t.invoiceTo = email;
        return ok("message", "Invoice sent to " + email, "trip", map("current_page", 1, "data", List.of(ride(t))));
    }

    Object outstation(Call c) {
        c.need("source");
        c.need("destination");
        if (c.num("source_lat") == null || c.num("destination_lat") == null) {
            throw new Fail(400, "source and destination coordinates are required");
        }
        LocalDateTime pickup = parseTime(c.need("pickupdatetime"));
        if (pickup == null) {
            throw new Fail(400, "pickupdatetime must be yyyy-MM-dd HH:mm");
        }
        String back = c.text("returndatetime");
        LocalDateTime ret = back.isEmpty() ? null : parseTime(back);
        if (!back.isEmpty() && (ret == null || ret.isBefore(pickup))) {
            throw new Fail(400, "returndatetime must be after pickupdatetime");
        }
        outstationRides.add(c.json);
        return ok("message", "Success", "outstationRide", c.json);
    }

    // ---- schedules and rental ---------------------------------------------------------------------

    private Sched sched(Call c, int id) {
        Sched s = schedules.get(id);
        if (s == null || s.user != c.user) {
            throw new Fail(404, "no schedule " + id);
        }
        return s;
    }

    private static void cancelSchedule(Sched s) {
        if (!s.status.equals("SCHEDULED")) {
            throw new Fail(409, "schedule " + s.id + " is already " + s.status);
        }
        s.status = "CANCELLED";
    }

    private static LocalDateTime scheduleTime(String text, int minAhead) {
        LocalDateTime when = parseTime(text);
        if (when == null) {
            throw new Fail(400, "time must be yyyy-MM-dd HH:mm");
        }
        long ahead = Duration.between(LocalDateTime.now(), when).toMinutes();
        if (ahead < minAhead - 1 || ahead > MAX_AHEAD_MIN) {
            throw new Fail(400, "pick a time between " + minAhead + " minutes and 7 days from now");
        }
        return when;
    }

    private static void noClash(User u, LocalDateTime when, Sched self) {
        for (Sched s : u.schedules) {
            if (s != self && s.status.equals("SCHEDULED") && Math.abs(Duration.between(when, s.when).toMinutes()) < 30) {
                throw new Fail(409, "You_have_already_scheduled_a_Trip");
            }
        }
    }

    private Sched newSched(User u, City city, Cab k, LocalDateTime when) {
        Sched s = new Sched();
        s.id = nextSched++;
        s.user = u;
        s.cityRef = city;
        s.cab = k;
        s.when = when;
        s.Req_time = when.format(TS);
        s.cab_type = k.type;
        s.cab_type_id = String.valueOf(k.cab_type_id);
        s.plan_id = String.valueOf(k.plan_id);
        s.city = city.code;
        s.city_id = String.valueOf(city.id);
        s.state = city.state_code;
        schedules.put(s.id, s);
        u.schedules.add(s);
        return s;
    }

    Object schedules(Call c) {
        return map("status", true, "trip", upcoming(c.user));
    }

    Object schedule(Call c) {
        boolean outstation = asksOutstation(c);
        // A special-area (counter) ride is booked for now.
        LocalDateTime when = scheduleTime(c.need("Req_time"), outstation ? 120 : c.flag("special_area_status") ? 0 : 15);
        double sLat = c.needNum("source_lat");
        double sLng = c.needNum("source_long");
        City city = city(c, "city", "state", sLat, sLng);
        Cab k = cab(city, c.need("cab_type"));
        if (k.schedule != 1) {
            throw new Fail(400, k.type + " rides cannot be scheduled");
        }
        noClash(c.user, when, null);
        double[] r = route(sLat, sLng, c.num("dest_lat"), c.num("dest_long"), c.num("km"), c.num("min"));
        Map<String, Object> fare = Data.fare(city, k, r[0], (int) r[1], when);
        Sched s = newSched(c.user, city, k, when);
        s.source = c.need("source");
        s.dest = c.text("dest");
        s.source_lat = sLat;
        s.source_long = sLng;
        s.dest_lat = c.num("dest_lat");
        s.dest_long = c.num("dest_long");
        s.km = String.valueOf(r[0]);
        s.min = String.valueOf((int) r[1]);
        s.schedule_cost = Data.total(fare);
        s.special_area_status = c.flag("special_area_status");
        s.spl_area_id = c.text("spl_area_id");
        s.special_area_code = c.text("special_area_code");
        s.returndatetime = c.text("returndatetime");
        s.trip_type = s.special_area_status ? "special_area" : outstation ? "outstation" : "city";
        accounts.remember(c.user, s.source, s.source, sLat, sLng, 2);
        accounts.remember(c.user, s.dest, s.dest, s.dest_lat, s.dest_long, 1);
        return map("status", true, "trip", s, "fare", List.of(fare));
    }

    Object scheduleCancel(Call c) {
        cancelSchedule(sched(c, c.integer("id", -1)));
        return ok("trip", "Schedule cancelled");
    }

    Object scheduleEdit(Call c) {
        Sched s = sched(c, c.integer("id", -1));
        if (!s.status.equals("SCHEDULED")) {
            throw new Fail(409, "schedule " + s.id + " is already " + s.status);
        }
        LocalDateTime when = scheduleTime(c.need("Req_time"), s.trip_type.equals("outstation") ? 120 : 15);
        noClash(c.user, when, s);
        s.when = when;
        s.Req_time = when.format(TS);
        if (!s.trip_type.equals("Package")) {
            s.schedule_cost = Data.total(Data.fare(s.cityRef, s.cab, Double.parseDouble(s.km), Integer.parseInt(s.min), when));
        }
        return ok("trip", "Schedule moved to " + s.Req_time);
    }

    Object scheduleConfig(Call c) {
        boolean outstation = c.text("type_filter").equalsIgnoreCase("outstation_schedule");
        return map("status", true, "schedule", List.of(map("id", "1", "cab_type_id", c.text("cab_type_id"),
                "city_id", c.text("city_id"), "plan_id", c.text("plan_id"), "group", "1", "regular", "1", "rental", "0",
                "rental_shedule", "0", "outside_ride", outstation ? "1" : "0", "schedule", "1", "special_area", "0",
                "status", "1", "updated_at", Accounts.now(), "shedule_start_before_min", "30", "shedule_try_limit_min", "10",
                "shedule_minmimum_allowd_time_min", outstation ? 120 : 15,
                "shedule_maximum_allowd_time_min", MAX_AHEAD_MIN, "shedule_time_period_min", "15")));
    }

    Object rentalPackages(Call c) {
        City city = city(c, "city", "state_code", c.num("source_lat"), c.num("source_long"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Cab k : city.cabs) {
            if (k.rental == 1) {
                list.add(map("id", k.plan_id, "cab_type_id", k.cab_type_id, "city_id", city.id, "plan_id", k.plan_id,
                        "group", 1, "regular", 1, "rental", 1, "rental_shedule", 1, "schedule", k.schedule, "status", 1,
                        "created_at", "2024-01-01 00:00:00", "updated_at", "2024-01-01 00:00:00", "type", k.type, "icon", "",
                        "traveller_count", k.seats, "desc", k.desc, "per_hour_rate", k.hour_rate));
            }
        }
        return ok("city", list);
    }

    private static Cab rentalCab(City city, String type) {
        Cab k = cab(city, type);
        if (k.rental != 1) {
            throw new Fail(404, "no rental package for " + k.type + " in " + city.name);
        }
        return k;
    }

    private static int hours(Call c) {
        int h = c.integer("hours", 0);
        if (h < 1 || h > 12) {
            throw new Fail(400, "hours must be 1 to 12");
        }
        return h;
    }

    Object rentalEstimate(Call c) {
        City city = city(c, "city", "state", null, null);
        Cab k = rentalCab(city, c.need("cab_type"));
        int h = hours(c);
        return ok("estimate_cost", String.valueOf(Data.packageCost(k, h)), "km", String.valueOf(h * 10));
    }

    Object rentalBook(Call c) {
        double sLat = c.needNum("source_lat");
        double sLng = c.needNum("source_long");
        City city = city(c, "city", "state", sLat, sLng);
        Cab k = rentalCab(city, c.need("cab_type"));
        int h = hours(c);
        // Booked for now (type N), the rental is the rider's current request, which the driver takes.
        if (c.text("type").equalsIgnoreCase("N")) {
            Trip active = activeTrip(c.user);
            if (active != null) {
                throw new Fail(409, "You already have an active trip (" + active.tripid + ")");
            }
            Car car = Data.fleet(city, k, sLat, sLng).stream().filter(x -> !busy(x.did)).findFirst().orElse(null);
            if (car == null) {
                throw new Fail(409, "No " + k.type + " available now");
            }
            Trip t = newTrip(c.user, car, c.need("source"), sLat, sLng, h * 10, h * 60, Data.packageFare(city, k, h));
            t.trip_type = "Package";
            t.schedule_flag = t.tripid;
            return ok("trip", map("id", t.id, "tripid", t.tripid, "cab_type", k.type, "hours", String.valueOf(h),
                    "km", String.valueOf(h * 10), "req_time", t.req_time, "estimate_cost", String.valueOf(t.estimate_cost), "status", t.trip_status));
        }
        LocalDateTime when = c.text("req_time").isEmpty() ? LocalDateTime.now() : parseTime(c.text("req_time"));
        if (when == null || when.isBefore(LocalDateTime.now().minusMinutes(5))) {
            throw new Fail(400, "req_time must be a future yyyy-MM-dd HH:mm");
        }
        noClash(c.user, when, null);
        Sched s = newSched(c.user, city, k, when);
        s.trip_type = "Package";
        s.source = c.need("source");
        s.dest = "";
        s.source_lat = sLat;
        s.source_long = sLng;
        s.hours = String.valueOf(h);
        s.km = String.valueOf(h * 10);
        s.min = String.valueOf(h * 60);
        s.schedule_cost = Data.packageCost(k, h);
        accounts.remember(c.user, s.source, s.source, sLat, sLng, 2);
        return ok("trip", map("id", s.id, "tripid", String.valueOf(s.id), "cab_type", k.type, "hours", s.hours, "km", s.km,
                "req_time", s.Req_time, "estimate_cost", String.valueOf((long) s.schedule_cost), "status", s.status));
    }

    /** Support ticket about a trip (or general when no trip id is given). */
    Object raiseIssue(Call c) {
        String tripid = c.text("tripid");
        if (!tripid.isEmpty()) {
            trip(c, "tripid");
        }
        String issueId = c.text("issue_id");
        String issue = c.text("issue");
        if (issue.isEmpty() && !issueId.isEmpty()) {
            issue = data.issues.stream().filter(i -> String.valueOf(((Number) i.get("id")).intValue()).equals(issueId))
                    .map(i -> (String) i.get("reason")).findFirst().orElse("");
        }
        String text = c.text("issue_txt");
        if (issue.isEmpty() && text.isEmpty()) {
            throw new Fail(400, "describe the issue");
        }
        Accounts.Ticket t = accounts.openTicket(c.user, tripid, issueId, issue, text);
        return ok("message", "Ticket #" + t.id + " raised", "ticket_id", t.id);
    }
}
