// Stand-in for the rider app's backend (the 55 REST calls of catalog/api.md section 1) and for
// Google's geocoding and place-autocomplete web services, used for local runs and tests.
// Plain JDK HttpServer + Gson, in-memory state, bound to localhost, with an MQTT broker beside it
// (Push) that carries trip changes to the app. There is no SMS: every OTP it
// issues is printed to stdout. Success is 200 with the documented body; every error is a 4xx
// with {"status":false,"error":"<text>"}.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    public static final int DEFAULT_PORT = 8089;
    /** The broker's port, the one the app's mqtt_broker_url names. */
    public static final int MQTT_PORT = 1883;
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final ScheduledExecutorService driver = Executors.newSingleThreadScheduledExecutor();
    private final Push push;
    private final Rides rides;
    /** Images served under /images/NAME: the offers' placeholder and the riders' pictures. */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final Accounts accounts;

    private StandInServer(HttpServer http, Push push) {
        this.http = http;
        this.push = push;
        Data data = Data.load();
        accounts = new Accounts(data, images, "http://localhost:" + http.getAddress().getPort() + "/");
        rides = new Rides(data, accounts, push);
        Maps maps = new Maps(data);
        // Pre-login calls (no token).
        open("POST", "/api/otp/send", accounts::sendOtp);
        open("POST", "/api/otp/verify", accounts::verifyOtp);
        open("GET", "/api/users/exists", accounts::exists);
        open("POST", "/api/auth/token", accounts::token);
        open("POST", "/api/auth/register", accounts::register);
        // Account, devices, misc.
        auth("GET", "/api/user", accounts::currentUser);
        auth("POST", "/api/user/profile", accounts::updateProfile);
        auth("POST", "/api/user/picture", accounts::picture);
        auth("POST", "/api/user/session", accounts::session);
        auth("POST", "/api/logout", accounts::logout);
        auth("POST", "/api/devices", accounts::addDevice);
        auth("DELETE", "/api/devices", accounts::removeDevices);
        auth("POST", "/api/version", accounts::version);
        auth("POST", "/api/mqtt/delivery", accounts::mqttDelivery);
        auth("POST", "/api/mqtt/connection", accounts::mqttConnection);
        auth("POST", "/api/locations/favourites", accounts::saveFavourite);
        auth("POST", "/api/locations", accounts::locations);
        auth("POST", "/api/issues/list", accounts::issueList);
        auth("POST", "/api/issues", rides::raiseIssue);
        auth("POST", "/api/tickets", accounts::tickets);
        auth("POST", "/api/tickets/history", accounts::ticketHistory);
        auth("POST", "/api/feedback", accounts::generalFeedback);
        auth("GET", "/api/offers", accounts::offers);
        auth("POST", "/api/audit", accounts::audit);
        // Cities, cabs and fares.
        auth("POST", "/api/locations/resolve", rides::resolve);
        auth("GET", "/api/schedules/preferences", rides::preferences);
        auth("POST", "/api/cabs/types", rides::cabTypes);
        auth("POST", "/api/cabs/nearby", rides::nearby);
        auth("POST", "/api/cabs/around", rides::around);
        auth("POST", "/api/cabs/variants", rides::variants);
        auth("POST", "/api/fares/estimate", rides::estimate);
        // Trips.
        auth("POST", "/api/trips/book", rides::book);
        auth("POST", "/api/trips/status", rides::status);
        auth("POST", "/api/trips/update", rides::update);
        auth("POST", "/api/trips/ack", rides::ack);
        auth("GET", "/api/trips/active", rides::active);
        auth("GET", "/api/trips/current", rides::current);
        auth("POST", "/api/trips/message", rides::message);
        auth("POST", "/api/trips/cancel-current", rides::cancelCurrent);
        auth("POST", "/api/trips/cancel-reasons", rides::cancelReasons);
        auth("POST", "/api/trips/cancel", rides::cancel);
        auth("GET", "/api/trips/([^/]+)/driver", rides::driver);
        auth("POST", "/api/trips/fare", rides::fare);
        auth("POST", "/api/trips/feedback", rides::feedback);
        auth("POST", "/api/trips/history", rides::history);
        auth("POST", "/api/trips/invoice", rides::invoice);
        auth("POST", "/api/outstation/rides", rides::outstation);
        // Schedules and rental.
        auth("GET", "/api/schedules", rides::schedules);
        auth("POST", "/api/schedules", rides::schedule);
        auth("POST", "/api/schedules/cancel", rides::scheduleCancel);
        auth("POST", "/api/schedules/edit", rides::scheduleEdit);
        auth("POST", "/api/schedules/config", rides::scheduleConfig);
        auth("POST", "/api/rental/packages", rides::rentalPackages);
        auth("POST", "/api/rental/estimate", rides::rentalEstimate);
        auth("POST", "/api/rental/book", rides::rentalBook);
        // Google web services (their own reply format, a key is required).
        open("GET", "/maps/api/geocode/json", maps::geocode);
        open("GET", "/maps/api/place/autocomplete/json", maps::autocomplete);
        http.createContext("/", this::serve);
        http.createContext("/images/", this::image);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        driver.scheduleWithFixedDelay(() -> {
            synchronized (accounts) {
                try {
                    rides.drive(System.currentTimeMillis());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }, 100, 100, TimeUnit.MILLISECONDS);
    }

    /** Starts a server on localhost:port (0 picks a free port) and its broker on MQTT_PORT, and returns them running. */
    public static StandInServer start(int port) {
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on port " + port, e);
        }
        StandInServer server;
        try {
            server = new StandInServer(http, new Push(MQTT_PORT));
        } catch (RuntimeException e) {
            http.stop(0);
            throw e;
        }
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The OTP pending for a mobile number (null when none), for tests that cannot read stdout. */
    public String otpFor(String mobile) {
        synchronized (accounts) {
            return accounts.pendingOtp(mobile);
        }
    }

    /** How long the stand-in's driver takes for each move of a trip (a few seconds unless set). */
    public void driverStep(long millis) {
        rides.stepMillis = millis;
    }

    /** The driver makes his next move on this trip now, as he would once a step has passed. */
    public void moveOn(String tripid) {
        synchronized (accounts) {
            rides.moveOn(rides.trip(tripid));
        }
    }

    /** The address of the rider's profile picture, for tests. */
    public String pictureOf(String mobile) {
        synchronized (accounts) {
            return accounts.picture(mobile);
        }
    }

    public void stop() {
        driver.shutdownNow();
        http.stop(0);
        pool.shutdownNow();
        push.stop();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer server = start(port);
        System.out.println("Stand-in server listening on http://localhost:" + server.port() + "/, MQTT broker on tcp://localhost:" + MQTT_PORT);
    }

    // ---- routing ----------------------------------------------------------------------------

    interface Handler {
        Object handle(Call call);
    }

    private record Route(String method, Pattern path, boolean open, Handler handler) {
    }

    private void open(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), true, h));
    }

    private void auth(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), false, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object reply;
        try {
            reply = dispatch(ex);
        } catch (Fail f) {
            code = f.code;
            reply = map("status", false, "error", f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            reply = map("status", false, "error", "internal error: " + e);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void image(HttpExchange ex) throws IOException {
        byte[] body = images.get(ex.getRequestURI().getPath().substring("/images/".length()));
        if (body == null) {
            serve(ex);
            return;
        }
        String type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(body));
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Object dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.path.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!r.method.equals(ex.getRequestMethod())) {
                continue;
            }
            Call call = new Call(ex.getRequestURI().getRawQuery(), m, readBody(ex.getRequestBody()));
            synchronized (accounts) {
                if (!r.open) {
                    call.user = accounts.userFor(ex.getRequestHeaders().getFirst("Authorization"), call);
                }
                return r.handler.handle(call);
            }
        }
        throw new Fail(pathKnown ? 405 : 404, pathKnown ? "method not allowed" : "no such endpoint: " + path);
    }

    private static JsonElement readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject() || e.isJsonArray()) {
                return e;
            }
        } catch (JsonParseException ignored) {
            // reported below
        }
        throw new Fail(400, "body is not a JSON object or array");
    }

    // ---- request access and small helpers -----------------------------------------------------

    /** A failed call: HTTP code and the text sent as {"status":false,"error":text}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: query, path groups, JSON body, and (for token calls) the user and token. */
    static final class Call {
        final Map<String, String> query = new LinkedHashMap<>();
        final Matcher path;
        final JsonElement body;
        final JsonObject json;
        Accounts.User user;
        String token;

        Call(String rawQuery, Matcher path, JsonElement body) {
            this.path = path;
            this.body = body;
            this.json = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
        }

        /** Body value as text; null when absent or JSON null. */
        String s(String key) {
            JsonElement e = json.get(key);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** Body value as text, "" when absent. */
        String text(String key) {
            String v = s(key);
            return v == null ? "" : v.trim();
        }

        /** Body value as a number; accepts "12.5", "12.5 km", 12.5; null when absent or "null". */
        Double num(String key) {
            return number(s(key));
        }

        int integer(String key, int fallback) {
            Double d = num(key);
            return d == null ? fallback : d.intValue();
        }

        boolean flag(String key) {
            String v = s(key);
            return v != null && (v.equalsIgnoreCase("true") || v.equals("1"));
        }

        /** Body value that must be present and not blank. */
        String need(String key) {
            String v = text(key);
            if (v.isEmpty() || v.equals("null")) {
                throw new Fail(400, key + " is required");
            }
            return v;
        }

        double needNum(String key) {
            Double d = num(key);
            if (d == null) {
                throw new Fail(400, key + " is required");
            }
            return d;
        }

        /** A [lat, lng] list from the body; null when absent or malformed. */
        double[] point(String key) {
            JsonElement e = json.get(key);
            if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() < 2) {
                return null;
            }
            JsonArray a = e.getAsJsonArray();
            Double lat = number(a.get(0).isJsonNull() ? null : a.get(0).getAsString());
            Double lng = number(a.get(1).isJsonNull() ? null : a.get(1).getAsString());
            return lat == null || lng == null ? null : new double[]{lat, lng};
        }
    }

    private static final Pattern NUMBER = Pattern.compile("^\\s*(-?\\d+(?:\\.\\d+)?)");

    static Double number(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = NUMBER.matcher(text);
        return m.find() ? Double.valueOf(m.group(1)) : null;
    }

    /** An ordered JSON object from key, value pairs; null values are left out of the JSON. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("status", true);
        m.putAll(map(kv));
        return m;
    }
}
