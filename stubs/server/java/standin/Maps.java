// Part of the stand-in server (local runs and tests): a stand-in for Google's Geocoding (reverse
// and forward) and Places Autocomplete web services, answering from the shipped place list
// (/standin/places.json) in Google's JSON shape with the fields the app reads.
package standin;

import standin.Data.Place;
import standin.StandInServer.Call;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.StandInServer.map;

final class Maps {

    private static final double GEOCODE_RADIUS_KM = 100;
    private final Data data;
    private final Set<String> regionWords = new HashSet<>();

    Maps(Data data) {
        this.data = data;
        for (Place p : data.places) {
            regionWords.addAll(List.of((p.city + " " + p.state + " india").toLowerCase().split("\\s+")));
        }
    }

    private static Map<String, Object> reply(String status, String key, Object results) {
        return map(key, results, "status", status);
    }

    private static Map<String, Object> denied(Call c, String key) {
        String apiKey = c.query.get("key");
        return apiKey == null || apiKey.isBlank()
                ? map(key, List.of(), "status", "REQUEST_DENIED", "error_message", "You must use an API key") : null;
    }

    /**
     * GET /maps/api/geocode/json?latlng=LAT,LNG&key=...: the nearest shipped place, or beyond
     * GEOCODE_RADIUS_KM of every one, the state whose centre is nearest; with
     * address=TEXT instead, the shipped places whose name, area, city and state hold every word of
     * the text, the one whose name the text starts with first.
     */
    Object geocode(Call c) {
        Map<String, Object> denied = denied(c, "results");
        if (denied != null) {
            return denied;
        }
        String address = c.query.getOrDefault("address", "").toLowerCase().trim();
        if (!address.isEmpty()) {
            List<Map<String, Object>> results = new ArrayList<>();
            for (Place p : data.places) {
                String hay = (p.name + " " + p.area + " " + p.city + " " + p.state + " india").toLowerCase();
                if (List.of(address.split("[\\s,]+")).stream().allMatch(hay::contains)) {
                    results.add(address.startsWith(p.name.toLowerCase()) ? 0 : results.size(), result(p));
                }
            }
            return reply(results.isEmpty() ? "ZERO_RESULTS" : "OK", "results", results);
        }
        String[] ll = c.query.getOrDefault("latlng", "").split(",");
        Double lat = ll.length == 2 ? StandInServer.number(ll[0]) : null;
        Double lng = ll.length == 2 ? StandInServer.number(ll[1]) : null;
        if (lat == null || lng == null) {
            return map("results", List.of(), "status", "INVALID_REQUEST", "error_message", "latlng or address is required");
        }
        Place p = data.nearestPlace(lat, lng);
        if (p == null || Data.km(lat, lng, p.lat, p.lng) > GEOCODE_RADIUS_KM) {
            Data.State st = data.nearestState(lat, lng);
            return st == null ? reply("ZERO_RESULTS", "results", List.of()) : reply("OK", "results", List.of(map(
                    "address_components", List.of(
                            map("long_name", st.name, "short_name", st.code, "types", List.of("administrative_area_level_1", "political")),
                            map("long_name", "India", "short_name", "IN", "types", List.of("country", "political"))),
                    "formatted_address", st.name + ", India", "geometry", map("location", map("lat", lat, "lng", lng)),
                    "place_id", "standin-state-" + st.code, "types", List.of("administrative_area_level_1", "political"))));
        }
        return reply("OK", "results", List.of(result(p)));
    }

    /** A geocoding result for a shipped place, with the fields the app reads. */
    private Map<String, Object> result(Place p) {
        String stateCode = data.cities.stream().filter(x -> x.state.equals(p.state)).map(x -> x.state_code).findFirst().orElse(p.state);
        List<Map<String, Object>> parts = List.of(
                map("long_name", p.name, "short_name", p.name, "types", List.of("point_of_interest", "establishment")),
                map("long_name", p.area, "short_name", p.area, "types", List.of("sublocality", "political")),
                map("long_name", p.city, "short_name", p.city, "types", List.of("locality", "political")),
                map("long_name", p.state, "short_name", stateCode, "types", List.of("administrative_area_level_1", "political")),
                map("long_name", "India", "short_name", "IN", "types", List.of("country", "political")));
        Map<String, Object> result = map("address_components", parts, "formatted_address", description(p),
                "geometry", map("location", map("lat", p.lat, "lng", p.lng)), "place_id", placeId(p),
                "types", List.of("point_of_interest"));
        return result;
    }

    /**
     * GET /maps/api/place/autocomplete/json?input=...&key=...: places whose name, area or city
     * hold every typed word. The app puts the current city or state before the typed text, so
     * such region words only rank the places of that region first (up to 5 predictions).
     */
    Object autocomplete(Call c) {
        Map<String, Object> denied = denied(c, "predictions");
        if (denied != null) {
            return denied;
        }
        String input = c.query.getOrDefault("input", "").toLowerCase().trim();
        if (input.isEmpty()) {
            return map("predictions", List.of(), "status", "INVALID_REQUEST", "error_message", "input is required");
        }
        List<String> typed = new ArrayList<>();
        List<String> region = new ArrayList<>();
        for (String w : input.split("[\\s,]+")) {
            (regionWords.contains(w) ? region : typed).add(w);
        }
        if (typed.isEmpty()) {
            typed = region;
        }
        List<Place> hits = new ArrayList<>();
        for (Place p : data.places) {
            String hay = (p.name + " " + p.area + " " + p.city).toLowerCase();
            if (typed.stream().allMatch(hay::contains)) {
                hits.add(p);
            }
        }
        hits.sort(Comparator.comparingInt(p -> inRegion(p, region) ? 0 : 1));
        List<Map<String, Object>> predictions = new ArrayList<>();
        for (Place p : hits.subList(0, Math.min(5, hits.size()))) {
            String secondary = description(p).substring(p.name.length() + 2);
            predictions.add(map("description", description(p), "place_id", placeId(p),
                    "structured_formatting", map("main_text", p.name, "secondary_text", secondary),
                    "types", List.of("establishment")));
        }
        return reply(predictions.isEmpty() ? "ZERO_RESULTS" : "OK", "predictions", predictions);
    }

    private static boolean inRegion(Place p, List<String> region) {
        String where = (p.city + " " + p.state).toLowerCase();
        return region.stream().anyMatch(where::contains);
    }

    private static String description(Place p) {
        String area = p.area.equalsIgnoreCase(p.name) ? "" : p.area + ", ";
        return p.name + ", " + area + p.city + ", " + p.state + ", India";
    }

    private String placeId(Place p) {
        return "standin-place-" + data.places.indexOf(p);
    }
}
