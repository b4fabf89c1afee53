/*
 * Base for Nucleus presenter-backed dialogs. It gives them a title-less `dialogueTheme` style,
 * binds views once the view exists, and offers helpers that show or hide an optional progress bar
 * and show short toasts.
 */
package com.eldetec.oorcab.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldetec.oorcab.user.R;

import nucleus.presenter.Presenter;

public abstract class BaseDialogueFragment<P extends Presenter> extends NucleusDialogueFragment<P> {
    /**
     * Nullable because a dialog layout may have no `progressBar`; the loader methods check for
     * null before using it.
     */
    @Nullable
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in `onCreate`, before the dialog is built, so it takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialogueTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs after the view is created, so annotated fields are null before this point.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showLoader() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

    }

    public void hideLoader() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    protected void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
