package com.eldetec.oorcab.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.models.Driver;
import com.eldetec.oorcab.user.models.FareBreakup;
import com.eldetec.oorcab.user.presenters.FeedbackPresenter;

import java.util.List;

import nucleus.factory.RequiresPresenter;

/**
 * Rating of a finished trip: shows its driver and final fare, and sends the stars and a comment.
 * The server refuses a rating of no stars, and its message is shown.
 */
@RequiresPresenter(FeedbackPresenter.class)
public class FeedbackFragment extends BaseFragment<FeedbackPresenter> {
    private static final String TRIP_ID = "tripId";

    @BindView(R.id.ivProfilepic)
    ImageView ivProfilepic;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvprice)
    TextView tvprice;
    @BindView(R.id.rbRating)
    RatingBar rbRating;
    @BindView(R.id.etComment)
    EditText etComment;

    private String tripId;
    private Driver driver;

    public static FeedbackFragment newInstance(String tripId) {
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle args = new Bundle();
        args.putString(TRIP_ID, tripId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tripId = getArguments().getString(TRIP_ID);
        getPresenter().getDriverList(tripId);
        getPresenter().getFareList(tripId);
    }

    public void onDriverListSuccess(Driver driver) {
        this.driver = driver;
        tvName.setText(driver.getFull_name());
        Glide.with(this).load(driver.getProfile_pic()).placeholder(R.drawable.ic_driver).error(R.drawable.ic_driver).into(ivProfilepic);
    }

    public void onFareListSuccess(List<FareBreakup> fareBreakups) {
        tvprice.setText(getString(R.string.rs_word) + fareBreakups.get(0).getFinalRate());
    }

    /**
     * No thumbs-up choice is offered, so none is passed back with the result.
     */
    @OnClick(R.id.btSubmit)
    void onClickSubmit() {
        getPresenter().getRating(tripId, String.valueOf((int) rbRating.getRating()),
                driver == null ? null : driver.getDid(), etComment.getText().toString(), null);
    }

    /**
     * The rating is saved: the server's thanks is shown and the panel leaves the host, which hears of
     * it (TRIP_CLOSED).
     */
    public void onProfileUpdateSuccess(String message, String thumbsup) {
        showToast(message);
        getParentFragmentManager().beginTransaction().remove(this).commit();
        getParentFragmentManager().setFragmentResult(MainActivity.TRIP_CLOSED, new Bundle());
    }

    public void onFailure(String message) {
        showToast(message);
    }
}
