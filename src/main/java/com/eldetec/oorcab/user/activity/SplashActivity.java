package com.eldetec.oorcab.user.activity;

import android.os.Bundle;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.http.success.CurrentUserSuccess;
import com.eldetec.oorcab.user.presenters.SplashPresenter;

import nucleus.factory.RequiresPresenter;

/**
 * Start screen after the permissions. A stored session loads its user and opens MainActivity;
 * without one the server refuses and LoginActivity opens.
 */
@RequiresPresenter(SplashPresenter.class)
public class SplashActivity extends BaseActivity<SplashPresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getPresenter().getCurrentUser();
    }

    public void onCurrentUserSuccess(CurrentUserSuccess currentUserSuccess) {
        changeActivity(MainActivity.class);
        finish();
    }

    public void onCurrentUserFailure(String error) {
        changeActivity(LoginActivity.class);
        finish();
    }
}
