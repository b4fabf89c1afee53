// Stand-in for the device's geocoder (on a phone, the platform's geocoding service, which this host
// lacks): a Robolectric shadow of android.location.Geocoder, registered for every run in
// src/test/resources/robolectric.properties. It asks the stand-in's Google geocoding service
// (/maps/api/geocode/json at the app's maps_api_base_url) and turns its results into Addresses; a
// server that cannot be reached is an IOException, as on a phone without network.
package standin;

import android.location.Address;
import android.location.Geocoder;

import com.eldetec.oorcab.user.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Both lookups build one geocode query and fetch the JSON over HTTP from the app's maps base URL,
 * then turn each result, up to maxResults, into an Address with its line, position and named
 * parts.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {

    /**
     * No range check is made, so a latitude outside -90..90 or a longitude outside -180..180 is
     * sent to the server, whereas Android's Geocoder throws IllegalArgumentException.
     */
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        return lookup("latlng=" + latitude + "," + longitude, maxResults);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        return lookup("address=" + URLEncoder.encode(locationName, StandardCharsets.UTF_8), maxResults);
    }

    private static List<Address> lookup(String query, int maxResults) throws IOException {
        String base = RuntimeEnvironment.getApplication().getString(R.string.maps_api_base_url);
        JsonObject reply;
        try (InputStream in = new URL(base + "maps/api/geocode/json?key=device&" + query).openStream()) {
            reply = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        List<Address> found = new ArrayList<>();
        for (JsonElement element : reply.getAsJsonArray("results")) {
            if (found.size() == maxResults) {
                break;
            }
            JsonObject result = element.getAsJsonObject();
            JsonObject location = result.getAsJsonObject("geometry").getAsJsonObject("location");
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, result.get("formatted_address").getAsString());
            address.setLatitude(location.get("lat").getAsDouble());
            address.setLongitude(location.get("lng").getAsDouble());
            for (JsonElement component : result.getAsJsonArray("address_components")) {
                JsonObject part = component.getAsJsonObject();
                String types = part.get("types").toString();
                String name = part.get("long_name").getAsString();
                if (types.contains("\"point_of_interest\"")) {
                    address.setFeatureName(name);
                } else if (types.contains("\"sublocality\"")) {
                    address.setSubLocality(name);
                } else if (types.contains("\"locality\"")) {
                    address.setLocality(name);
                } else if (types.contains("\"administrative_area_level_1\"")) {
                    address.setAdminArea(name);
                } else if (types.contains("\"country\"")) {
                    address.setCountryName(name);
                    address.setCountryCode(part.get("short_name").getAsString());
                }
            }
            found.add(address);
        }
        return found;
    }
}
