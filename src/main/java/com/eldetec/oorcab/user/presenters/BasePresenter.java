/*
 * Generic Nucleus RxPresenter base that gives every presenter subclass the application-wide
 * Context, taken from the application singleton.
 */
package com.eldetec.oorcab.user.presenters;

import android.content.Context;

import com.eldetec.oorcab.user.OneCabApplication;

import nucleus.presenter.RxPresenter;

public class BasePresenter<View> extends RxPresenter<View> {
    protected Context getContext() {
        return OneCabApplication.getInstance().getApplicationContext();
    }
}
