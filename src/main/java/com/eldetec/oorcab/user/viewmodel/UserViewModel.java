/*
 * Holds the signed-in User in a MutableLiveData. setUserData replaces it with setValue, which must
 * run on the main thread, and getUserData exposes it read-only to observers.
 */
package com.eldetec.oorcab.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.eldetec.oorcab.user.models.User;

/**
 * The signed-in user, shared by the screens of one activity.
 */
public class UserViewModel extends ViewModel {

    private final MutableLiveData<User> userData = new MutableLiveData<>();

    public void setUserData(User user) {
        userData.setValue(user);
    }

    public LiveData<User> getUserData() {
        return userData;
    }
}
