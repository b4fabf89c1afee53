package com.eldetec.oorcab.user.services;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.eldetec.oorcab.user.OneCabApplication;
import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.http.success.PlaceAddressSuccess;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Singleton that turns a map position into an address with the device Geocoder, or with the
 * Google Geocoding web service when the Geocoder finds none.
 */
public class LocationService {

    private static final String API_KEY = "YOUR_GOOGLE_MAPS_API_KEY";

    private static LocationService locationService = new LocationService();

    public static LocationService createInstance() {
        return locationService;
    }

    private LocationService() {
    }

    /**
     * Emits the position with the first address found for it, or with a null address when neither
     * lookup finds one.
     */
    public Observable<PlaceAddressSuccess> getPlaceDetailsForLatLng(LatLng latLng) {
        return Observable.fromCallable(() -> {
            Context context = OneCabApplication.getStaticContext();
            List<Address> addresses;
            try {
                addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(latLng.latitude, latLng.longitude, 1);
            } catch (IOException e) {
                addresses = null;
            }
            return new PlaceAddressSuccess(latLng, addresses == null || addresses.isEmpty() ? webAddress(context, latLng) : addresses.get(0));
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The web service's first result as an Address: its formatted address as line 0, its place,
     * locality and state components; null when it has no result.
     */
    private Address webAddress(Context context, LatLng latLng) throws Exception {
        URL url = new URL(context.getString(R.string.maps_api_base_url) + "maps/api/geocode/json?key=" + API_KEY
                + "&latlng=" + latLng.latitude + "," + latLng.longitude);
        try (InputStream in = url.openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            JSONArray results = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONArray("results");
            if (results.length() == 0) {
                return null;
            }
            JSONObject result = results.getJSONObject(0);
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, result.getString("formatted_address"));
            address.setLatitude(latLng.latitude);
            address.setLongitude(latLng.longitude);
            JSONArray parts = result.getJSONArray("address_components");
            for (int i = 0; i < parts.length(); i++) {
                JSONObject part = parts.getJSONObject(i);
                String types = part.getJSONArray("types").toString();
                if (types.contains("\"point_of_interest\"")) {
                    address.setFeatureName(part.getString("long_name"));
                } else if (types.contains("\"locality\"")) {
                    address.setLocality(part.getString("long_name"));
                } else if (types.contains("\"administrative_area_level_1\"")) {
                    address.setAdminArea(part.getString("long_name"));
                }
            }
            return address;
        }
    }
}
