/*
 * Shows past trips one server page at a time. The presenter delivers each page to
 * onRideHistoryListSuccess or onHisFailure, and the fragment keeps the last TripData. Scrolling to
 * the end asks for current_page + 1 and pull-to-refresh asks for current_page - 1, each only when
 * the matching page URL is present. A shimmer placeholder covers the first load and a progress bar
 * covers later page loads. The loading flag is set before each page request, cleared by either
 * callback, and reported to the scroll listener through isLoading().
 */
package com.eldetec.oorcab.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.activity.RideHistoryActivity;
import com.eldetec.oorcab.user.adapter.rideHistory.RideHistoryAdapter;
import com.eldetec.oorcab.user.interfaces.PaginationScrollListener;
import com.eldetec.oorcab.user.models.RideHistory;
import com.eldetec.oorcab.user.models.TripData;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.presenters.RideHistoryPresenter;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RideHistoryPresenter.class)
public class TripHistoryFragment extends BaseFragment<RideHistoryPresenter> implements RideHistoryAdapter.RideHistoryListItemClickListener{
    /**
     * Optional date range. When both are non-null every page request carries them; otherwise the
     * range-free presenter call is used.
     */
    private String from, to;
    /**
     * Last page received. Its current_page and next/prev URLs drive every later page request, and
     * while it is null neither scrolling nor refreshing requests anything.
     */
    private TripData tripData;
    private int currentPage;
    @BindView(R.id.rvHistory)
    RecyclerView rvHistory;
    @BindView(R.id.tvNoHistory)
    TextView tvNoHistory;
    @BindView(R.id.flHTripDetails)
    FrameLayout flHTripDetails;
    @BindView(R.id.sfHistory)
    ShimmerFrameLayout sfHistory;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private User user;
    private List<RideHistory> rideHistoryList;
    private LinearLayoutManager layoutManager;
    /**
     * Bundle key under which the list's scroll position is saved and looked up again.
     */
    private String LIST_STATE_KEY = "lastPositions";
    private Parcelable mListState;
    @BindView(R.id.simpleSwipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Starts true, so isLoading() reports a load in progress until the first presenter callback
     * clears it.
     */
    private boolean loading = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trip_history, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rvHistory.setHasFixedSize(true);
        // Keeps up to 100 off-screen rows bound, so scrolling back to them does not rebind them.
        rvHistory.setItemViewCacheSize(100);
        rvHistory.setDrawingCacheEnabled(true);
        rvHistory.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvHistory.setLayoutManager(layoutManager);
        // Reapplies the scroll position that onSaveInstanceState stored under LIST_STATE_KEY.
        if (savedInstanceState != null) {
            mListState = savedInstanceState.getParcelable(LIST_STATE_KEY);
            if (mListState != null) {
                layoutManager.onRestoreInstanceState(mListState);
            }
        }
        rvHistory.addOnScrollListener(new PaginationScrollListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                // Marked busy before the checks below, so it stays true even when no request is
                // sent; only a presenter callback clears it.
                loading = true;
                if (tripData!=null) {
                    // Example: with current_page 3 the next request is for page 4, sent only if
                    // next_page_url is non-null.
                    currentPage = tripData.getCurrent_page();
                    currentPage = currentPage + 1;
                    if (from != null && to != null) {
                        if (from != null && to != null) {
                            if (tripData.getNext_page_url() != null) {
                                showsLoader();
                                getPresenter().getTripHistory(from, to, currentPage);
                            }
                        }
                    } else {
                        if (tripData.getNext_page_url() != null) {
                            showsLoader();
                            getPresenter().getTripHistory(  currentPage);
                        }
                    }
                }
            }

            // The page count and last-page flag are fixed values; the end of the list is
            // recognised only by the null next_page_url check in loadMoreItems.
            @Override
            public int getTotalPageCount() {
                return 0;
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }
        });
        // Pull-to-refresh loads the previous page
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Waits 100 ms on a handler for the current thread, then closes the
                        // refresh spinner before deciding whether an earlier page exists.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // This method will be executed once the timer is over
                                swipeRefreshLayout.setRefreshing(false);
                                if (tripData!=null) {
                                    // Example: on page 3 a refresh requests page 2; if
                                    // prev_page_url is null nothing is requested and loading keeps
                                    // its current value.
                                    currentPage = tripData.getCurrent_page();
                                    currentPage = currentPage - 1;
                                    if (from != null && to != null) {
                                        if (from != null && to != null) {
                                            if (tripData.getPrev_page_url() != null) {
                                                loading = true;
                                                showsLoader();  getPresenter().getTripHistory(from, to, currentPage);
                                            }
                                        }
                                    } else {
                                        if (tripData.getPrev_page_url() != null) {
                                            loading = true;
                                            showsLoader();
                                            getPresenter().getTripHistory(  currentPage);
                                        }
                                    }
                                }
                            }
                        }, 100);


                    }
                }
        );


        // The first load asks for page 0 and uses the shimmer placeholder rather than the progress
        // bar.
        showLoader();
        getPresenter().getTripHistory(from, to,0);
    }


    /**
     * Shimmer placeholder for the initial load; showsLoader and hidesLoader handle the progress
     * bar for later pages.
     */
    public  void showLoader() {
        sfHistory.startShimmerAnimation();
        sfHistory.setVisibility(View.VISIBLE);
    }

    public  void hideLoader() {
        sfHistory.stopShimmerAnimation();
        sfHistory.setVisibility(View.GONE);
    }

    /**
     * Each delivered page replaces the adapter's whole list instead of appending to it, so only
     * the latest page is shown. A null or empty list switches to the empty-state text.
     */
    public void onRideHistoryListSuccess(TripData tripData) {
        this.tripData = tripData;
        hideLoader();
        hidesLoader();
        loading = false;
        rideHistoryList = tripData.getRideHistories();
        hideLoader();
        if(rideHistoryList != null && !rideHistoryList.isEmpty()){
            rvHistory.setVisibility(View.VISIBLE);
            tvNoHistory.setVisibility(View.GONE);
            onsetAdapter();
        }
        else{
            rvHistory.setVisibility(View.GONE);
            tvNoHistory.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A fresh adapter is built and attached for every delivery, and row clicks come back through
     * onHistoryClicked.
     */
    private void onsetAdapter(){
        RideHistoryAdapter adapter = new RideHistoryAdapter();
        adapter.setListener(this);
        adapter.setRideHistoryScema(rideHistoryList);
        adapter.notifyDataSetChanged();
        rvHistory.setAdapter(adapter);
    }
    
    /**
     * The list is hidden and the empty-state text shown even if earlier pages were on screen. Both
     * loaders are cleared and loading is reset.
     */
    public void onHisFailure(String msg){
        hideLoader();
        hidesLoader();
        loading = false;
        rvHistory.setVisibility(View.GONE);
        tvNoHistory.setVisibility(View.VISIBLE);

    }

    @Override
    public void onHistoryClicked(RideHistory rideHis) {
        // The chosen row is handed over through a static field, which must be assigned before
        // startActivity.
        RideHistoryActivity.history = rideHis;
        startActivity(new Intent(getContext(),RideHistoryActivity.class));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Captures the layout manager's scroll state, which onActivityCreated and onResume apply
        // back.
        mListState = layoutManager.onSaveInstanceState();
        outState.putParcelable(LIST_STATE_KEY, mListState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the last saved or restored scroll state; mListState stays null until one of
        // those has happened.
        if (mListState != null) {

            layoutManager.onRestoreInstanceState(mListState);
        }
    }

    /**
     * Progress bar for page requests made by scrolling or refreshing.
     */
    public  void showsLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public  void hidesLoader() {
        progressBar.setVisibility(View.GONE);
    }
}
