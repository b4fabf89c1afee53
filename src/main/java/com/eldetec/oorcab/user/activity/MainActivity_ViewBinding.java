/*
 * Connects a MainActivity to the views of its layout: the constructor looks up each view by its
 * resource id, casts it to the type of the matching activity field and assigns it, and for some
 * views also installs a click listener that calls one of the activity's methods. A missing view or
 * a wrong type makes construction fail at once instead of leaving a null field. The binding keeps
 * the activity in `target` and the clickable views in its own fields, so unbind() can later null
 * every assigned field and detach every listener it set. unbind() may run only once per binding.
 */
package com.eldetec.oorcab.user.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Butter Knife's Unbinder, so whoever builds this object through the constructor must
 * keep it and call unbind() when the activity's views are no longer used.
 */
public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null value here to detect a
     * second call and reject it.
     */
    private MainActivity target;

    /**
     * Raw references to each view that received a click listener, kept only so unbind() can remove
     * those listeners; the last five have no matching field on the activity because those views
     * are bound for clicks only.
     */
    private View ivDropdownView;
    private View ivUpView;
    private View ivFavIconView;
    private View cvDestinationBootomView;
    private View cvSwitchTripView;
    private View llRentalView;
    private View edit_loc_layView;
    private View llLookAgainView;
    private View ivNavDrawerView;
    private View oorLegalView;
    private View llCabNowView;
    private View llRentalviewView;

    /**
     * Searches the whole window through its decor view, so the activity's content view must
     * already be set; otherwise the first required lookup fails and throws.
     */
    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: Butter Knife's Utils throws IllegalStateException if an id is
     * absent from `source` or the view is not of the requested class, and the quoted description
     * names the field or method in that message. `target` is final because the anonymous click
     * listeners below capture it.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Reused as scratch space for each view that needs both a typed field and a listener, so
        // the raw view can also be saved in a binding field.
        View view;
        // findRequiredViewAsType is a find plus cast in one call, used for views that only fill a
        // field and get no listener.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", GifImageView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.navDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'navDrawerLayout'", DrawerLayout.class);
        target.tvdestLocality = Utils.findRequiredViewAsType(source, R.id.tvdestLocality, "field 'tvdestLocality'", TextView.class);
        target.fldriver = Utils.findRequiredViewAsType(source, R.id.fldriver, "field 'fldriver'", FrameLayout.class);
        target.cvNetwork = Utils.findRequiredViewAsType(source, R.id.cvNetwork, "field 'cvNetwork'", CardView.class);
        target.internet_status = Utils.findRequiredViewAsType(source, R.id.internet_status, "field 'internet_status'", TextView.class);
        target.llDestination = Utils.findRequiredViewAsType(source, R.id.llDestination, "field 'llDestination'", LinearLayout.class);
        target.destination_search_bottom_view = Utils.findRequiredViewAsType(source, R.id.destination_search_bottom_view, "field 'destination_search_bottom_view'", LinearLayout.class);
        // Views with a field and a click method take three steps: one required lookup, a cast of
        // that same view into the activity field, and a copy of the raw view into ivDropdownView
        // so unbind() can reach it after the activity field is cleared.
        view = Utils.findRequiredView(source, R.id.ivDropdown, "field 'ivDropdown' and method 'bottomdownClick'");
        target.ivDropdown = Utils.castView(view, R.id.ivDropdown, "field 'ivDropdown'", ImageView.class);
        ivDropdownView = view;
        // Butter Knife's DebouncingOnClickListener turns off clicks for all its instances while
        // one click is handled and turns them back on through a post to the main thread, so a
        // second tap in the same frame on any bound view reaches no method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.bottomdownClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivUp, "field 'ivUp' and method 'bottomupClick'");
        target.ivUp = Utils.castView(view, R.id.ivUp, "field 'ivUp'", ImageView.class);
        ivUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.bottomupClick();
            }
        });
        // The next view ids match their field names, so a renamed id in the layout shows up here
        // as a required-view failure at startup.
        target.rvCurrent = Utils.findRequiredViewAsType(source, R.id.rvCurrent, "field 'rvCurrent'", RecyclerView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.llLocation = Utils.findRequiredViewAsType(source, R.id.llLocation, "field 'llLocation'", LinearLayout.class);
        // The id (new_marker) differs from the field name, so the layout id must be kept under
        // that name even if the field is renamed.
        target.currentLocOorMarker = Utils.findRequiredViewAsType(source, R.id.new_marker, "field 'currentLocOorMarker'", ImageView.class);
        target.llHomebottom = Utils.findRequiredViewAsType(source, R.id.llHomebottom, "field 'llHomebottom'", LinearLayout.class);
        target.flfeedback = Utils.findRequiredViewAsType(source, R.id.flfeedback, "field 'flfeedback'", FrameLayout.class);
        target.llNoCab = Utils.findRequiredViewAsType(source, R.id.llNoCab, "field 'llNoCab'", LinearLayout.class);
        target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
        target.cvOTP = Utils.findRequiredViewAsType(source, R.id.cvOTP, "field 'cvOTP'", LinearLayout.class);
        target.tvOTP = Utils.findRequiredViewAsType(source, R.id.tvOTP, "field 'tvOTP'", TextView.class);
        target.progressBarLine = Utils.findRequiredViewAsType(source, R.id.progressBarLine, "field 'progressBarLine'", ProgressBar.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        // The field is filled from the layout id bottom_sheet1; both names have to stay in step
        // with the layout.
        target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet1, "field 'layoutBottomSheet'", LinearLayout.class);
        target.ivReload = Utils.findRequiredViewAsType(source, R.id.ivReload, "field 'ivReload'", ImageView.class);
        target.llLoc = Utils.findRequiredViewAsType(source, R.id.llLoc, "field 'llLoc'", LinearLayout.class);
        // The id lldLoc and the field lldloc differ only in letter case; resource ids are case
        // sensitive, so neither can be changed alone.
        target.lldloc = Utils.findRequiredViewAsType(source, R.id.lldLoc, "field 'lldloc'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.sNEstablished = Utils.findRequiredViewAsType(source, R.id.sNEstablished, "field 'sNEstablished'", LinearLayout.class);
        target.llGetCab = Utils.findRequiredViewAsType(source, R.id.llGetCab, "field 'llGetCab'", LinearLayout.class);
        target.sflFavorite = Utils.findRequiredViewAsType(source, R.id.sflFavorite, "field 'sflFavorite'", ShimmerFrameLayout.class);
        target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
        target.bottom_loader = Utils.findRequiredViewAsType(source, R.id.bottom_loader, "field 'bottom_loader'", LinearLayout.class);
        // Clicks on the favourite icon call favSClick on the activity.
        view = Utils.findRequiredView(source, R.id.ivFavIcon, "field 'ivFavIcon' and method 'favSClick'");
        target.ivFavIcon = Utils.castView(view, R.id.ivFavIcon, "field 'ivFavIcon'", ImageView.class);
        ivFavIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.favSClick();
            }
        });
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        // The clickable destination container is also kept as a typed field; its click calls
        // onClickDestination.
        view = Utils.findRequiredView(source, R.id.cvDestinationBootom, "field 'cvDestinationBootom' and method 'onClickDestination'");
        target.cvDestinationBootom = Utils.castView(view, R.id.cvDestinationBootom, "field 'cvDestinationBootom'", LinearLayout.class);
        cvDestinationBootomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickDestination();
            }
        });
        target.rvTrip = Utils.findRequiredViewAsType(source, R.id.rvTrip, "field 'rvTrip'", RecyclerView.class);
        target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tvDestination, "field 'tvDestination'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cvSwitchTrip, "field 'cvSwitchTrip' and method 'onClickTrip'");
        target.cvSwitchTrip = Utils.castView(view, R.id.cvSwitchTrip, "field 'cvSwitchTrip'", CardView.class);
        cvSwitchTripView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickTrip();
            }
        });
        target.tvCabNow = Utils.findRequiredViewAsType(source, R.id.tvCabNow, "field 'tvCabNow'", TextView.class);
        target.tvRental = Utils.findRequiredViewAsType(source, R.id.tvRental, "field 'tvRental'", TextView.class);
        // The rental container gets both a field and a listener that calls onClickRentalContiue, a
        // different method from onClickRental, which is bound later to the separate llRentalview
        // id.
        view = Utils.findRequiredView(source, R.id.llRental, "field 'llRental' and method 'onClickRentalContiue'");
        target.llRental = Utils.castView(view, R.id.llRental, "field 'llRental'", LinearLayout.class);
        llRentalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickRentalContiue();
            }
        });
        target.cvRental = Utils.findRequiredViewAsType(source, R.id.cvRental, "field 'cvRental'", CardView.class);
        target.cvCabnow = Utils.findRequiredViewAsType(source, R.id.cvCabnow, "field 'cvCabnow'", CardView.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", RelativeLayout.class);
        target.rlrentalreq = Utils.findRequiredViewAsType(source, R.id.rlrentalreq, "field 'rlrentalreq'", RelativeLayout.class);
        target.btContinue = Utils.findRequiredViewAsType(source, R.id.btContinue, "field 'btContinue'", TextView.class);
        target.llRentalbg = Utils.findRequiredViewAsType(source, R.id.llRentalbg, "field 'llRentalbg'", LinearLayout.class);
        target.cvCurrentlocation = Utils.findRequiredViewAsType(source, R.id.cvCurrentlocation, "field 'cvCurrentlocation'", LinearLayout.class);
        target.schedule_trip = Utils.findRequiredViewAsType(source, R.id.schedule_trip, "field 'schedule_trip'", TextView.class);
        // The source-location edit row calls onClickSourceEdit; its field and listener come from
        // the same lookup, so both always refer to one view.
        view = Utils.findRequiredView(source, R.id.edit_loc_lay, "field 'edit_loc_lay' and method 'onClickSourceEdit'");
        target.edit_loc_lay = Utils.castView(view, R.id.edit_loc_lay, "field 'edit_loc_lay'", LinearLayout.class);
        edit_loc_layView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSourceEdit();
            }
        });
        target.spl_offer_lay = Utils.findRequiredViewAsType(source, R.id.spl_offer_lay, "field 'spl_offer_lay'", LinearLayout.class);
        target.spl_offer_img = Utils.findRequiredViewAsType(source, R.id.spl_offer_img, "field 'spl_offer_img'", ImageView.class);
        // The field servicesList is filled from the id service_list, and
        // book_now_later_spineer_lay below from book_now_later_lay.
        target.servicesList = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'servicesList'", RecyclerView.class);
        target.fab_upcoming_ride = Utils.findRequiredViewAsType(source, R.id.fab_upcoming_ride, "field 'fab_upcoming_ride'", FloatingActionButton.class);
        target.book_now_later_selected = Utils.findRequiredViewAsType(source, R.id.book_now_later_selected, "field 'book_now_later_selected'", TextView.class);
        target.book_now_later_spineer_lay = Utils.findRequiredViewAsType(source, R.id.book_now_later_lay, "field 'book_now_later_spineer_lay'", LinearLayout.class);
        target.header_view = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'header_view'", RelativeLayout.class);
        target.iv_confirmyoutriplay = Utils.findRequiredViewAsType(source, R.id.iv_confirmyoutriplay, "field 'iv_confirmyoutriplay'", CardView.class);
        target.ivconfirmtripBack = Utils.findRequiredViewAsType(source, R.id.ivconfirmtripBack, "field 'ivconfirmtripBack'", ImageView.class);
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TextView.class);
        target.nav_back_button = Utils.findRequiredViewAsType(source, R.id.nav_back_button, "field 'nav_back_button'", ImageButton.class);
        target.map_lay = Utils.findRequiredViewAsType(source, R.id.map_lay, "field 'map_lay'", LinearLayout.class);
        // From here on, each view is bound only for clicks: the activity gets no field for it, so
        // the description mentions only the method, and the raw view lives solely in this binding.
        view = Utils.findRequiredView(source, R.id.llLookAgain, "method 'onClickLook'");
        llLookAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickLook();
            }
        });
        // A click on the navigation drawer icon calls onRotate.
        view = Utils.findRequiredView(source, R.id.ivNavDrawer, "method 'onRotate'");
        ivNavDrawerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRotate();
            }
        });
        // oorLegal, llCabNow and llRentalview follow the same click-only pattern and call
        // onClickLegal, onClickCabnow and onClickRental.
        view = Utils.findRequiredView(source, R.id.oorLegal, "method 'onClickLegal'");
        oorLegalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickLegal();
            }
        });
        view = Utils.findRequiredView(source, R.id.llCabNow, "method 'onClickCabnow'");
        llCabNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickCabnow();
            }
        });
        view = Utils.findRequiredView(source, R.id.llRentalview, "method 'onClickRental'");
        llRentalviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickRental();
            }
        });
    }

    /**
     * Clears everything the constructor set, so the activity's view fields and the listeners no
     * longer hold references once the views are discarded. A second call throws
     * IllegalStateException instead of dereferencing nulls.
     */
    @Override
    public void unbind() {
        // A local copy is taken before `this.target` is nulled, because the field assignments
        // below still need the activity.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any other work, so a call that fails partway through is still rejected as
        // already cleared on the next try.
        this.target = null;

        // Each field assigned in the constructor is reset to null here, in the same order; any
        // field added to the constructor needs a matching line here.
        target.progressBar = null;
        target.progress = null;
        target.navDrawerLayout = null;
        target.tvdestLocality = null;
        target.fldriver = null;
        target.cvNetwork = null;
        target.internet_status = null;
        target.llDestination = null;
        target.destination_search_bottom_view = null;
        target.ivDropdown = null;
        target.ivUp = null;
        target.rvCurrent = null;
        target.tv_location = null;
        target.tv_name = null;
        target.llLocation = null;
        target.currentLocOorMarker = null;
        target.llHomebottom = null;
        target.flfeedback = null;
        target.llNoCab = null;
        target.tvLoading = null;
        target.cvOTP = null;
        target.tvOTP = null;
        target.progressBarLine = null;
        target.tvUsername = null;
        target.layoutBottomSheet = null;
        target.ivReload = null;
        target.llLoc = null;
        target.lldloc = null;
        target.tvTitle = null;
        target.sNEstablished = null;
        target.llGetCab = null;
        target.sflFavorite = null;
        target.viewSwitcher = null;
        target.bottom_loader = null;
        target.ivFavIcon = null;
        target.tvVersion = null;
        target.cvDestinationBootom = null;
        target.rvTrip = null;
        target.tvDestination = null;
        target.cvSwitchTrip = null;
        target.tvCabNow = null;
        target.tvRental = null;
        target.llRental = null;
        target.cvRental = null;
        target.cvCabnow = null;
        target.llHeader = null;
        target.rlrentalreq = null;
        target.btContinue = null;
        target.llRentalbg = null;
        target.cvCurrentlocation = null;
        target.schedule_trip = null;
        target.edit_loc_lay = null;
        target.spl_offer_lay = null;
        target.spl_offer_img = null;
        target.servicesList = null;
        target.fab_upcoming_ride = null;
        target.book_now_later_selected = null;
        target.book_now_later_spineer_lay = null;
        target.header_view = null;
        target.iv_confirmyoutriplay = null;
        target.ivconfirmtripBack = null;
        target.title_bar = null;
        target.nav_back_button = null;
        target.map_lay = null;

        // Each listener is an anonymous class that captures the activity, so a view would keep the
        // activity reachable through it; clearing the listener and then the stored view breaks
        // both links.
        ivDropdownView.setOnClickListener(null);
        ivDropdownView = null;
        ivUpView.setOnClickListener(null);
        ivUpView = null;
        ivFavIconView.setOnClickListener(null);
        ivFavIconView = null;
        cvDestinationBootomView.setOnClickListener(null);
        cvDestinationBootomView = null;
        cvSwitchTripView.setOnClickListener(null);
        cvSwitchTripView = null;
        llRentalView.setOnClickListener(null);
        llRentalView = null;
        edit_loc_layView.setOnClickListener(null);
        edit_loc_layView = null;
        // The click-only views are detached the same way; they can be reached only through these
        // binding fields because the activity has no field for them.
        llLookAgainView.setOnClickListener(null);
        llLookAgainView = null;
        ivNavDrawerView.setOnClickListener(null);
        ivNavDrawerView = null;
        oorLegalView.setOnClickListener(null);
        oorLegalView = null;
        llCabNowView.setOnClickListener(null);
        llCabNowView = null;
        // This is the last listener set by the constructor, so after this line the binding holds
        // no views and no activity.
        llRentalviewView.setOnClickListener(null);
        llRentalviewView = null;
    }
}
