package com.eldetec.oorcab.user.activity;

import android.content.Intent;
import android.widget.Toast;

import butterknife.ButterKnife;

import nucleus.presenter.Presenter;
import nucleus.view.NucleusAppCompatActivity;

/**
 * Base for the app's Nucleus activities. The presenter comes from the subclass's
 * {@code @RequiresPresenter}; the views are bound as soon as the content view is set.
 */
public class BaseActivity<P extends Presenter> extends NucleusAppCompatActivity<P> {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    /**
     * Change activity.
     *
     * @param classTo the class to
     */
    protected void changeActivity(Class classTo) {
        startActivity(new Intent(this, classTo));
    }

    /**
     * Show toast.
     *
     * @param message the message
     */
    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
