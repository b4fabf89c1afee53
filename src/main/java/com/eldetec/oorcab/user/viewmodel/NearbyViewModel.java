package com.eldetec.oorcab.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.eldetec.oorcab.user.models.NearbyCab;

/**
 * The latest nearby-cab result, passed from the cab type screen to its pages.
 */
public class NearbyViewModel extends ViewModel {

    private final MutableLiveData<NearbyCab> nearbyData = new MutableLiveData<>();

    public void setNearbyData(NearbyCab nearbyCab) {
        nearbyData.setValue(nearbyCab);
    }

    public LiveData<NearbyCab> getNearbyData() {
        return nearbyData;
    }
}
