/*
 * Lets the rider pick a new drop, either from the recent places or from places found by typing.
 * Each edit of the text cancels the pending autocomplete request and starts a new one on an IO
 * thread. Its rows replace the predictions list, which the list view's adapter reads in place.
 * Tapping a prediction geocodes its description, also off the main thread, and the first address
 * found is returned through returnLocation. Both running requests are kept in fields so that a
 * newer request, or onDestroy, can cancel them.
 */
package com.eldetec.oorcab.user.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.locations.LocationAdapter;
import com.eldetec.oorcab.user.models.UserLocations;
import com.eldetec.oorcab.user.utilities.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picks a new drop for a trip under way: one of the recent places, or a place found by typing
 * (Google Places autocomplete, then the device Geocoder for its coordinates). Returns RESULT_OK
 * with the extras "lat", "lng" and "address".
 */
public class ChangeLocationActivity extends BaseActivity implements LocationAdapter.LocationListItemClickListener {
    private static final String API_KEY = "YOUR_PLACES_API_KEY";

    @BindView(R.id.etDestination)
    EditText etDestination;
    @BindView(R.id.listView1)
    ListView listView;
    @BindView(R.id.rvRecent)
    RecyclerView rvRecent;

    /**
     * Predictions for the text typed last, each with "description" and "main_text".
     */
    private final List<Map<String, String>> predictions = new ArrayList<>();

    /**
     * Only the newest autocomplete request is kept. Unsubscribing the previous one stops a slow
     * reply for older text from overwriting the rows for newer text.
     */
    private Subscription autocompleteSubscription;
    /**
     * A second tap cancels the lookup still running for the first, so only one result can call
     * returnLocation.
     */
    private Subscription geocodeSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_location);
        rvRecent.setLayoutManager(new LinearLayoutManager(this));
        // MainActivity fills this list when the saved places load. Until then the recent list has
        // no adapter and stays empty.
        if (AppUtils.userUniqueLocations != null) {
            LocationAdapter adapter = new LocationAdapter();
            adapter.setUserLocations(AppUtils.userUniqueLocations);
            adapter.setListener(this);
            rvRecent.setAdapter(adapter);
        }
        // The adapter holds this very list, so showPredictions must change it in place rather than
        // assign a new one.
        listView.setAdapter(new SimpleAdapter(this, predictions, R.layout.search_location_list,
                new String[]{"main_text", "description"}, new int[]{R.id.tvName, R.id.tvLoc}));
        // The full description, not the shorter main_text, is what gets geocoded and returned as
        // the address.
        listView.setOnItemClickListener((parent, view, position, id) -> onPredictionClicked(predictions.get(position).get("description")));
        etDestination.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();
                if (autocompleteSubscription != null) {
                    autocompleteSubscription.unsubscribe();
                }
                // Blank or all-space input starts no request, and the rows from the last reply
                // stay listed.
                if (!input.isEmpty()) {
                    // A network or JSON error only prints its stack trace, and the rows already
                    // shown stay.
                    autocompleteSubscription = Observable.fromCallable(() -> autocomplete(input))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ChangeLocationActivity.this::showPredictions, Throwable::printStackTrace);
                }
            }
        });
    }

    private List<Map<String, String>> autocomplete(String input) throws Exception {
        // The input is URL-encoded, so "anna nagar" goes out as "anna+nagar". Results are limited
        // to the country code in.
        String url = getString(R.string.maps_api_base_url) + "maps/api/place/autocomplete/json?key=" + API_KEY
                + "&components=country:in&input=" + URLEncoder.encode(input, "utf8");
        String json;
        try (InputStream in = new URL(url).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The "\A" delimiter makes the whole body one token. An empty body gives "", which
            // makes the JSONObject parse below throw.
            json = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
        // A reply without "predictions" throws a JSONException here, which ends in the error
        // handler of the subscribe call.
        JSONArray array = new JSONObject(json).getJSONArray("predictions");
        List<Map<String, String>> found = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject prediction = array.getJSONObject(i);
            Map<String, String> row = new HashMap<>();
            row.put("description", prediction.getString("description"));
            // optString gives "" when main_text is absent. A prediction without
            // structured_formatting throws instead.
            row.put("main_text", prediction.getJSONObject("structured_formatting").optString("main_text"));
            found.add(row);
        }
        return found;
    }

    private void showPredictions(List<Map<String, String>> found) {
        // Cleared and refilled in place, for the adapter that holds this list.
        predictions.clear();
        predictions.addAll(found);
        ((SimpleAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    private void onPredictionClicked(String description) {
        if (geocodeSubscription != null) {
            geocodeSubscription.unsubscribe();
        }
        // The Geocoder call blocks, so it runs on the IO scheduler and asks for at most one
        // address.
        geocodeSubscription = Observable.fromCallable(() -> new Geocoder(this).getFromLocationName(description, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<Address> addresses) -> {
                    // Only the first address counts. A null or empty result shows the same toast
                    // as a failure.
                    if (addresses != null && !addresses.isEmpty()) {
                        returnLocation(addresses.get(0).getLatitude(), addresses.get(0).getLongitude(), description);
                        return;
                    }
                    showToast(getString(R.string.trips_place_not_found));
                }, e -> {
                    e.printStackTrace();
                    showToast(getString(R.string.trips_place_not_found));
                });
    }

    @Override
    protected void onDestroy() {
        // Both requests are cancelled before super so that no callback touches the views of a
        // destroyed activity.
        if (autocompleteSubscription != null) {
            autocompleteSubscription.unsubscribe();
        }
        if (geocodeSubscription != null) {
            geocodeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onLocationClicked(UserLocations locations) {
        // A recent place already has coordinates, so it is returned without geocoding.
        returnLocation(locations.getLat(), locations.getLng(), locations.getAddress());
    }

    private void returnLocation(double lat, double lng, String address) {
        // lat and lng go as double extras and address as a String.
        setResult(RESULT_OK, new Intent().putExtra("lat", lat).putExtra("lng", lng).putExtra("address", address));
        finish();
    }

    @OnClick(R.id.ivBack)
    void onClickBack() {
        // No result is set, so the caller receives RESULT_CANCELED.
        finish();
    }
}
