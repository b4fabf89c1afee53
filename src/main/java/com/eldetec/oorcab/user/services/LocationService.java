package com.eldetec.oorcab.user.services;

import android.location.Address;
import android.location.Geocoder;

import com.eldetec.oorcab.user.OneCabApplication;
import com.eldetec.oorcab.user.http.success.PlaceAddressSuccess;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Singleton that turns a map position into an address with the device Geocoder.
 */
public class LocationService {

    private static LocationService locationService = new LocationService();

    public static LocationService createInstance() {
        return locationService;
    }

    private LocationService() {
    }

    /**
     * Emits the position with the first address found for it, or with a null address when the
     * Geocoder finds none.
     */
    public Observable<PlaceAddressSuccess> getPlaceDetailsForLatLng(LatLng latLng) {
        return Observable.fromCallable(() -> {
            List<Address> addresses = new Geocoder(OneCabApplication.getStaticContext(), Locale.getDefault())
                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
            return new PlaceAddressSuccess(latLng, addresses == null || addresses.isEmpty() ? null : addresses.get(0));
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
