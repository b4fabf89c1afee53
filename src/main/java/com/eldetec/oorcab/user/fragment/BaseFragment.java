/*
 * Base for Nucleus support fragments. On view creation it binds ButterKnife views and hides the
 * soft keyboard. It also offers helpers to start an activity, pop the activity's back stack and
 * show toasts. `busSubscription` is cancelled on both resume and pause whenever it is set and
 * still active.
 */
package com.eldetec.oorcab.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import nucleus.presenter.Presenter;
import nucleus.view.NucleusSupportFragment;

import rx.Subscription;

public class BaseFragment<P extends Presenter> extends NucleusSupportFragment<P> {


    // View creation method--------------------------------------------------------------------------

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Uses the new view's window token; `hideKeyBoard` needs the fragment to be attached,
        // since it calls `getActivity()`.
        hideKeyBoard(view);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The same cancel also runs in `onPause`, so no active subscription survives either
        // transition.
        unSubscribeBus();

    }

    /**
     * Change activity.
     *
     * @param classTo the class to
     */
    protected void changeActivity(Class classTo) {
        Intent i = new Intent(getActivity(), classTo);
        // The new activity is started from the host activity, so the fragment must be attached.
        getActivity().startActivity(i);
    }

    /**
     * Pop fragment.
     */
    public void popFragment() {
        // Pops the activity's fragment manager, not this fragment's child manager.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Hide key board.
     *
     * @param view the view
     */
    protected void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void handleEvent(Object event) {// TO be override by Child classes.
    }

    protected void unSubscribeBus() {
        // Skips the call when nothing is subscribed or the subscription has already ended.
        if (busSubscription != null && !busSubscription.isUnsubscribed()) {
            busSubscription.unsubscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        unSubscribeBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private Subscription busSubscription;

    /**
     * Show toast.
     *
     * @param message the message
     */
    protected void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Same toast as `showToast`, but visible only within this package.
     */
    void showToast1(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
