// Part of the stand-in server for the rider app's backend (local runs and tests): users, OTPs
// (printed to stdout, there is no SMS), access tokens, profile, devices, saved and recent places,
// support tickets, general feedback, offers and audit records. All in memory.
package standin;

import standin.StandInServer.Call;
import standin.StandInServer.Fail;

import com.google.gson.JsonElement;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static standin.StandInServer.map;
import static standin.StandInServer.ok;

/**
 * Holds riders, OTPs, bearer sessions, tickets, feedback, audit records and device and MQTT
 * reports in memory; its request handlers take a Call and return maps built with map or ok, or
 * throw Fail with an HTTP status. sendOtp stores a random 4-digit code for ten minutes and prints
 * it, verifyOtp checks it without using it up, and token and register use it up before issueToken
 * stores a thirty-day session under a random token. userFor turns a Bearer header into that
 * session's user and puts the token on the Call, which session and logout then read. Users are
 * keyed by their normalized mobile number, so updateProfile moves the entry when the number
 * changes. remember counts recent addresses case-insensitively, and locations orders them by
 * distance from a given source, else by count, before merging them after the saved places.
 */
final class Accounts {

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern MOBILE = Pattern.compile("\\+?\\d{10,13}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final long OTP_MILLIS = 10 * 60_000L;
    private static final int TOKEN_SECONDS = 30 * 24 * 3600;
    private static final Map<String, Object> VERSION = map("latest_ver", 1, "min_ver", 1, "manditory", 0, "db_ver", "1");

    /** A rider. The non-transient fields are the User JSON. */
    static final class User {
        int user_id;
        String full_name;
        String email;
        String gender;
        String telephone;
        String profile_pic = "";
        transient final List<Rides.Trip> trips = new ArrayList<>();
        transient final List<Rides.Sched> schedules = new ArrayList<>();
        transient final List<Loc> favourites = new ArrayList<>();
        transient final Map<String, Loc> recents = new LinkedHashMap<>();
        transient final List<Ticket> tickets = new ArrayList<>();
        transient final Map<String, String> devices = new LinkedHashMap<>();
        transient int mqttConnection;
    }

    /** A UserLocations entry: findout 1 = recent drop, 2 = recent pickup, 3 = saved place. */
    static final class Loc {
        String address;
        String placename;
        Double lat;
        Double lng;
        int findout;
        String count = "1";
    }

    /** A support ticket (MyTicketsData JSON); its messages are the MyTicketHistoryData list. */
    static final class Ticket {
        int id;
        String tripid;
        String status = "OPEN";
        String issue_id;
        String comment;
        String desc;
        String created_at;
        String updated_at;
        transient final List<Map<String, Object>> history = new ArrayList<>();
        /** Whether the rider's ticket list has shown it; support takes it up after that. */
        transient boolean listed;
    }

    private record Otp(String code, long expires) {
    }

    private record Session(User user, long expires) {
    }

    private final Data data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<JsonElement> audits = new ArrayList<>();
    private final List<Map<String, Object>> deliveries = new ArrayList<>();
    private int nextUser = 1;
    private int nextTicket = 1;
    private int nextDevice = 1;
    private int pictures;
    /** The images served under /images/ (StandInServer), by name. */
    private final Map<String, byte[]> images;
    /** This server's address, "http://localhost:PORT/". */
    private final String base;

    Accounts(Data data, Map<String, byte[]> images, String base) {
        this.data = data;
        this.images = images;
        this.base = base;
        // Each offer's image: a plain placeholder, served here.
        for (Map<String, Object> offer : data.offers) {
            String name = "offer-" + offer.get("id") + ".png";
            images.put(name, data.offerImage);
            offer.put("imageurl", base + "images/" + name);
        }
    }

    static String now() {
        return LocalDateTime.now().format(TS);
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    /** The user of an "Authorization: Bearer <token>" header, else 401. */
    User userFor(String header, Call call) {
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        Session s = sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) {
            sessions.remove(token);
            throw new Fail(401, token.isEmpty() ? "missing access token" : "invalid or expired access token");
        }
        call.token = token;
        return s.user;
    }

    // ---- sign-in ------------------------------------------------------------------------------

    private static String mobile(String raw) {
        String m = raw == null ? "" : raw.replaceAll("[\\s-]", "");
        if (!MOBILE.matcher(m).matches()) {
            throw new Fail(400, "invalid mobile number");
        }
        return m;
    }

    /** Checks the pending OTP of a number; a used OTP is removed. */
    private void checkOtp(String mobile, String code, boolean use) {
        Otp otp = otps.get(mobile);
        if (otp == null) {
            throw new Fail(400, "no OTP was sent to " + mobile);
        }
        if (otp.expires < System.currentTimeMillis()) {
            otps.remove(mobile);
            throw new Fail(400, "OTP expired, request a new one");
        }
        if (!otp.code.equals(code == null ? "" : code.trim())) {
            throw new Fail(400, "invalid OTP");
        }
        if (use) {
            otps.remove(mobile);
        }
    }

    private Map<String, Object> issueToken(User u) {
        String token = digits(16) + Long.toHexString(random.nextLong());
        sessions.put(token, new Session(u, System.currentTimeMillis() + TOKEN_SECONDS * 1000L));
        return map("access_token", token, "token_type", "Bearer", "expires_in", TOKEN_SECONDS,
                "refresh_token", Long.toHexString(random.nextLong()));
    }

    String pendingOtp(String mobile) {
        Otp otp = otps.get(mobile);
        return otp == null ? null : otp.code;
    }

    String picture(String mobile) {
        return users.get(mobile).profile_pic;
    }

    Object sendOtp(Call c) {
        String m = mobile(c.s("mobile"));
        String code = digits(4);
        otps.put(m, new Otp(code, System.currentTimeMillis() + OTP_MILLIS));
        System.out.println("OTP for " + m + ": " + code);
        System.out.flush();
        return map("details", map("mobile", m));
    }

    Object verifyOtp(Call c) {
        String m = mobile(c.s("mobile"));
        checkOtp(m, c.need("otp"), false);
        return map("details", map("mobile", m, "verified", true));
    }

    Object exists(Call c) {
        String m = mobile(c.query.get("mobile"));
        String type = c.query.getOrDefault("type", "user");
        if (!type.isEmpty() && !type.equalsIgnoreCase("user")) {
            throw new Fail(400, "unsupported account type: " + type);
        }
        User u = users.get(m);
        if (u == null) {
            u = new User();
            u.telephone = m;
            u.full_name = "";
            u.email = "";
            u.gender = "";
        }
        return map("already_exists", users.containsKey(m), "user", u);
    }

    Object token(Call c) {
        String m = mobile(c.s("mobile"));
        User u = users.get(m);
        if (u == null) {
            throw new Fail(404, "no account for " + m + ", please register");
        }
        checkOtp(m, c.need("otp"), true);
        boolean live = sessions.values().stream().anyMatch(s -> s.user == u && s.expires > System.currentTimeMillis());
        sessions.values().removeIf(s -> s.user == u);
        return map("ses_exists", live, "token", issueToken(u));
    }

    Object register(Call c) {
        String m = mobile(c.s("telephone"));
        String name = c.need("full_name");
        String email = c.need("email");
        if (!EMAIL.matcher(email).matches()) {
            throw new Fail(400, "invalid email address");
        }
        if (users.containsKey(m)) {
            throw new Fail(409, "mobile number " + m + " is already registered");
        }
        checkOtp(m, c.need("otp"), true);
        User u = new User();
        u.user_id = nextUser++;
        u.full_name = name;
        u.email = email;
        u.gender = c.text("gender");
        u.telephone = m;
        users.put(m, u);
        return ok("token", issueToken(u));
    }

    // ---- account --------------------------------------------------------------------------------

    Object currentUser(Call c) {
        return ok("user", c.user, "settings", map("home_ride", true, "edit_ride", true), "version", VERSION,
                "offer", data.offers);
    }

    Object updateProfile(Call c) {
        User u = c.user;
        String email = c.text("email");
        if (!email.isEmpty() && !EMAIL.matcher(email).matches()) {
            throw new Fail(400, "invalid email address");
        }
        String phone = c.text("telephone").replaceAll("[\\s-]", "");
        if (MOBILE.matcher(phone).matches() && !phone.equals(u.telephone)) {
            if (users.containsKey(phone)) {
                throw new Fail(409, "mobile number " + phone + " belongs to another account");
            }
            users.remove(u.telephone);
            u.telephone = phone;
            users.put(phone, u);
        }
        if (!c.text("full_name").isEmpty()) {
            u.full_name = c.text("full_name");
        }
        if (!email.isEmpty()) {
            u.email = email;
        }
        if (!c.text("gender").isEmpty()) {
            u.gender = c.text("gender");
        }
        if (!c.text("profile_pic").isEmpty()) {
            u.profile_pic = c.text("profile_pic");
        }
        return ok("message", "Profile updated", "user", u);
    }

    /** The picture comes as Base64 text; it is stored and served, each upload at its own address. */
    Object picture(Call c) {
        byte[] picture;
        try {
            picture = Base64.getDecoder().decode(c.need("file"));
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "file must be the picture in Base64");
        }
        String name = "user-" + c.user.user_id + "-" + (++pictures) + ".img";
        images.put(name, picture);
        c.user.profile_pic = base + "images/" + name;
        return ok("uploadurl", c.user.profile_pic);
    }

    Object session(Call c) {
        sessions.entrySet().removeIf(e -> e.getValue().user == c.user && !e.getKey().equals(c.token));
        return ok("message", "Other sessions ended");
    }

    Object logout(Call c) {
        sessions.remove(c.token);
        return ok("message", "Logged out");
    }

    Object addDevice(Call c) {
        String fcm = c.need("fcm_id");
        String id = c.user.devices.computeIfAbsent(fcm, k -> "DEV" + nextDevice++);
        return ok("device", id);
    }

    Object removeDevices(Call c) {
        c.user.devices.clear();
        return ok("message", "Devices removed");
    }

    Object version(Call c) {
        return ok("version", VERSION);
    }

    Object mqttDelivery(Call c) {
        deliveries.add(map("user_id", c.user.user_id, "tripid", c.text("tripid"), "status", c.text("status"),
                "is_read", c.integer("is_read", 0), "type", c.text("type"), "at", now()));
        return ok("message", "Delivery recorded");
    }

    Object mqttConnection(Call c) {
        c.user.mqttConnection = c.integer("mqtt_connection", 0);
        return ok("message", "Connection state recorded");
    }

    // ---- places ---------------------------------------------------------------------------------

    Object saveFavourite(Call c) {
        Double lat = c.num("lat");
        Double lng = c.num("lng");
        if (lat == null || lng == null) {
            throw new Fail(400, "lat and lng are required");
        }
        String label = c.need("placename");
        Loc l = new Loc();
        l.address = c.need("address");
        l.placename = label;
        l.lat = lat;
        l.lng = lng;
        l.findout = 3;
        c.user.favourites.removeIf(f -> f.placename.equalsIgnoreCase(label));
        c.user.favourites.add(l);
        return ok("message", "Place saved as " + label);
    }

    /** Records a place used in a booking or schedule as a recent search. */
    void remember(User u, String address, String place, Double lat, Double lng, int findout) {
        if (address == null || address.isBlank() || lat == null || lng == null) {
            return;
        }
        Loc l = u.recents.get(address.toLowerCase());
        if (l == null) {
            l = new Loc();
            l.address = address;
            l.placename = place == null || place.isBlank() ? address : place;
            l.lat = lat;
            l.lng = lng;
            l.findout = findout;
            u.recents.put(address.toLowerCase(), l);
        } else {
            l.count = String.valueOf(Integer.parseInt(l.count) + 1);
        }
    }

    Object locations(Call c) {
        Double lat = c.num("source_lat");
        Double lng = c.num("source_long");
        List<Loc> recent = new ArrayList<>(c.user.recents.values());
        if (lat != null && lng != null) {
            recent.sort(Comparator.comparingDouble(l -> Data.km(lat, lng, l.lat, l.lng)));
        } else {
            recent.sort(Comparator.comparingInt((Loc l) -> Integer.parseInt(l.count)).reversed());
        }
        Map<String, Loc> unique = new LinkedHashMap<>();
        for (Loc l : c.user.favourites) {
            unique.putIfAbsent(l.address.toLowerCase(), l);
        }
        for (Loc l : recent) {
            unique.putIfAbsent(l.address.toLowerCase(), l);
        }
        return ok("user", recent, "user_fav_locs", c.user.favourites, "uniquePlaces", new ArrayList<>(unique.values()));
    }

    // ---- support, feedback, offers, audit -----------------------------------------------------

    Object issueList(Call c) {
        return ok("issues", data.issues);
    }

    Ticket openTicket(User u, String tripid, String issueId, String desc, String comment) {
        Ticket t = new Ticket();
        t.id = nextTicket++;
        t.tripid = tripid;
        t.issue_id = issueId;
        t.desc = desc;
        t.comment = comment;
        t.created_at = now();
        t.updated_at = t.created_at;
        // The history: the creation on the left, each status change on the right.
        t.history.add(map("chat_side", "left", "status", "OPEN", "made_by_user_name", u.full_name,
                "desc", comment.isEmpty() ? desc : comment, "updated_at", t.created_at));
        u.tickets.add(0, t);
        return t;
    }

    /** The rider's tickets. Support takes up each open ticket that an earlier reading listed. */
    Object tickets(Call c) {
        String asked = c.text("user_id");
        if (!asked.isEmpty() && !asked.equals(String.valueOf(c.user.user_id))) {
            throw new Fail(403, "these tickets belong to another user");
        }
        for (Ticket t : c.user.tickets) {
            if (t.listed && t.status.equals("OPEN")) {
                t.status = "IN PROGRESS";
                t.updated_at = now();
                t.history.add(map("chat_side", "right", "status", t.status, "made_by_user_name", "Support",
                        "desc", "We are looking into ticket #" + t.id + ".", "updated_at", t.updated_at));
            }
            t.listed = true;
        }
        return ok("message", c.user.tickets);
    }

    Object ticketHistory(Call c) {
        int id = c.integer("id", -1);
        for (Ticket t : c.user.tickets) {
            if (t.id == id) {
                return ok("message", t.history);
            }
        }
        throw new Fail(404, "no ticket " + id);
    }

    Object generalFeedback(Call c) {
        Map<String, Object> f = map("user_id", c.user.user_id, "performance", c.text("performance"),
                "availability", c.text("availability"), "support", c.text("support"), "other", c.text("other"), "at", now());
        if (f.values().stream().skip(1).limit(4).allMatch(v -> v.toString().isEmpty())) {
            throw new Fail(400, "feedback is empty");
        }
        feedback.add(f);
        return ok("message", "Thank you for your feedback");
    }

    Object offers(Call c) {
        return ok("list_of_offers", data.offers);
    }

    Object audit(Call c) {
        if (!c.body.isJsonArray()) {
            throw new Fail(400, "audit body must be a JSON array");
        }
        c.body.getAsJsonArray().forEach(audits::add);
        return ok("message", c.body.getAsJsonArray().size() + " audit records stored");
    }
}
