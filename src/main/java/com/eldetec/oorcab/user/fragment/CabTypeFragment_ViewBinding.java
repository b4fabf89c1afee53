/*
 * Connects a CabTypeFragment to the widgets of its inflated layout and later undoes that
 * connection. The constructor walks the root view once. For each required id it finds the view,
 * casts it to the declared widget type and stores it in a fragment field. For clickable ids it
 * also installs a debounced listener that forwards the tap to a no-argument fragment method, and
 * keeps that view in a private field here. unbind must run at most once, after the constructor has
 * returned; it nulls the fragment fields it filled, removes each listener it installed and drops
 * its own view handles.
 */
package com.eldetec.oorcab.user.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.controller.NoSwipeViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and release its views
 * through unbind. The private view fields below exist only so unbind can reach the exact views
 * whose listeners were set, including views that have no matching field on the fragment.
 */
public class CabTypeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the end of construction until the first unbind call; unbind reads it to detect a
   * repeated call and nulls it before clearing anything else.
   */
  private CabTypeFragment target;

  /**
   * Each of these View fields keeps the clickable view whose listener the constructor set. unbind
   * can then call setOnClickListener(null) on it directly, without the source view and without
   * repeating the id lookup.
   */
  private View btBookingView;

  private View tripLayView;

  private View bScheduleView;

  private View ivSBackView;

  private View ivCBackView;

  private View bNoView;

  private View bYesView;

  private View llLookAgainView;

  private View btCancelView;

  private View btSplAreaOkView;

  private View bSplNoView;

  private View bSplYesView;

  private View refereshCablistView;

  private View btSplAreaCancelView;

  private View bSplCancelNoView;

  private View bSplCancelYesView;

  private View bScheduleCancelView;

  private View bCancelNoView;

  private View bCancelYesView;

  private View btCloseView;

  private View schEstimateLayView;

  private View outstationSchEstimateLayView;

  private View schEstimateLayConfirmationView;

  private View bScheduleBookingConfirmationView;

  private View oneWayTripLayView;

  private View roundTripLayView;

  private View oneWayTimeLayView;

  private View roundTripTimeLayView;

  private View driverLanguageLayView;

  private View bDateSchedulelaterView;

  private View bDateScheduleView;

  private View bEndDateScheduleView;

  private View blanguagechooseScheduleView;

  private View breviewMyTripView;

  private View bOSConfirmTripView;

  private View bModifyScheduletripView;

  private View cablistSortView;

  private View outstationFindcabsView;

  private View llFarebreakupView;

  /**
   * For the ids llFarebreakup, no, yes, bt_yes and bt_no, these fields are the only references
   * kept at all, because the fragment receives no field for them; detaching their listeners in
   * unbind depends entirely on these handles.
   */
  private View noView;

  private View yesView;

  private View btYesView;

  private View btNoView;

  /**
   * source is the root that every id is searched under, so it must be the inflated layout
   * containing all of them. If an id is absent or has the wrong widget class, the library throws
   * IllegalStateException part-way through. Fields and listeners set before that point stay in
   * place, and no binding object is returned to unbind them.
   */
  public CabTypeFragment_ViewBinding(CabTypeFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable id: the view is fetched untyped into it, cast
    // into the fragment field, stored in this object's own handle field, and then given its
    // listener, in that order.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted text only feeds
    // the error message, naming the fragment field when the id is missing or the widget class does
    // not match. Because this class assigns target fields directly, those fields must not be
    // private in the fragment.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", RelativeLayout.class);
    target.outstation_cabtypeprogressBar = Utils.findRequiredViewAsType(source, R.id.outstation_cabtypeprogressBar, "field 'outstation_cabtypeprogressBar'", ShimmerFrameLayout.class);
    target.note_text = Utils.findRequiredViewAsType(source, R.id.note_text, "field 'note_text'", TextView.class);
    // progressLoader, rlProgress and progressBar are all bound as RelativeLayout, so each of these
    // ids must be a RelativeLayout or subclass in the layout, whatever its name suggests.
    target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progressLoader, "field 'progressLoader'", RelativeLayout.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", RelativeLayout.class);
    target.cvNearbys = Utils.findRequiredViewAsType(source, R.id.cvNearbys, "field 'cvNearbys'", CardView.class);
    // The description names both the field and the handler, so a missing btBooking id reports that
    // both the btBooking field and the onClick method depend on it.
    view = Utils.findRequiredView(source, R.id.btBooking, "field 'btBooking' and method 'onClick'");
    // castView checks the view found above against LinearLayout; the layout element with id
    // btBooking must be a LinearLayout or a subclass, or binding stops here.
    target.btBooking = Utils.castView(view, R.id.btBooking, "field 'btBooking'", LinearLayout.class);
    btBookingView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target. Nulling
    // the field in unbind therefore does not release the fragment from the view; only removing the
    // listener does. The library's debounce uses one enabled flag shared by all its listeners and
    // re-enables it from a posted task. A second tap on any bound view before that task runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is not passed on, so handlers cannot tell from the call which view
        // fired. Each handler is invoked from this class in the same package, so it must be
        // non-private and take no arguments.
        target.onClick();
      }
    });
    target.rlprograss = Utils.findRequiredViewAsType(source, R.id.rlprograss, "field 'rlprograss'", LinearLayout.class);
    // onBoardingPager must be the app's NoSwipeViewPager class or a subclass in the layout; a
    // plain ViewPager at this id fails the cast.
    target.onBoardingPager = Utils.findRequiredViewAsType(source, R.id.onBoardingPager, "field 'onBoardingPager'", NoSwipeViewPager.class);
    target.cancel_lay = Utils.findRequiredViewAsType(source, R.id.cancel_lay, "field 'cancel_lay'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.llCancel, "field 'llCancel'", LinearLayout.class);
    // trip_lay forwards to OnClickSchedule; the leading capital is part of the method's name, and
    // the fragment must declare it with exactly that spelling.
    view = Utils.findRequiredView(source, R.id.trip_lay, "field 'trip_lay' and method 'OnClickSchedule'");
    target.trip_lay = Utils.castView(view, R.id.trip_lay, "field 'trip_lay'", LinearLayout.class);
    tripLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSchedule();
      }
    });
    target.infoMsg = Utils.findRequiredViewAsType(source, R.id.infoMsg, "field 'infoMsg'", TextView.class);
    target.payment_method_lay = Utils.findRequiredViewAsType(source, R.id.payment_method_lay, "field 'payment_method_lay'", LinearLayout.class);
    target.cab_selection_lay = Utils.findRequiredViewAsType(source, R.id.cab_selection_lay, "field 'cab_selection_lay'", LinearLayout.class);
    target.progressBar_scheduleloading = Utils.findRequiredViewAsType(source, R.id.progressBar_scheduleloading, "field 'progressBar_scheduleloading'", RelativeLayout.class);
    // Only the RecyclerView reference is stored; no adapter or layout manager is set by this
    // binding, so the list shows nothing until the fragment supplies them.
    target.paymentoptionlist = Utils.findRequiredViewAsType(source, R.id.paymentoptionlist, "field 'paymentoptionlist'", RecyclerView.class);
    target.cash_lay = Utils.findRequiredViewAsType(source, R.id.cash_lay, "field 'cash_lay'", LinearLayout.class);
    target.cancelreglay = Utils.findRequiredViewAsType(source, R.id.cancelreglay, "field 'cancelreglay'", LinearLayout.class);
    target.llScheduleTime = Utils.findRequiredViewAsType(source, R.id.llScheduleTime, "field 'llScheduleTime'", LinearLayout.class);
    target.llNoCab = Utils.findRequiredViewAsType(source, R.id.llNoCab, "field 'llNoCab'", LinearLayout.class);
    target.lloops = Utils.findRequiredViewAsType(source, R.id.lloops, "field 'lloops'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    // The progressBarLines family is bound one ProgressBar per id; each layout element must be a
    // ProgressBar or subclass, and renaming a field here requires the same rename in the fragment
    // and in unbind.
    target.progressBarLines = Utils.findRequiredViewAsType(source, R.id.progressBarLines, "field 'progressBarLines'", ProgressBar.class);
    target.progressBarLinesBike = Utils.findRequiredViewAsType(source, R.id.progressBarLinesBike, "field 'progressBarLinesBike'", ProgressBar.class);
    target.progressBarLinesWomenBike = Utils.findRequiredViewAsType(source, R.id.progressBarLinesWomenBike, "field 'progressBarLinesWomenBike'", ProgressBar.class);
    target.progressBarLinesCab = Utils.findRequiredViewAsType(source, R.id.progressBarLinesCab, "field 'progressBarLinesCab'", ProgressBar.class);
    target.progressBarLinesauto = Utils.findRequiredViewAsType(source, R.id.progressBarLinesauto, "field 'progressBarLinesauto'", ProgressBar.class);
    target.progressBarLinemicro = Utils.findRequiredViewAsType(source, R.id.progressBarLinemicro, "field 'progressBarLinemicro'", ProgressBar.class);
    target.progressBarLinessuv = Utils.findRequiredViewAsType(source, R.id.progressBarLinessuv, "field 'progressBarLinessuv'", ProgressBar.class);
    target.progressBarLinessedan = Utils.findRequiredViewAsType(source, R.id.progressBarLinessedan, "field 'progressBarLinessedan'", ProgressBar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.ivReload = Utils.findRequiredViewAsType(source, R.id.ivReload, "field 'ivReload'", ImageView.class);
    target.bg_progress = Utils.findRequiredViewAsType(source, R.id.bg_progress, "field 'bg_progress'", RelativeLayout.class);
    // bSchedule is cast to TextView, so a Button or any other TextView subclass in the layout
    // passes; its taps go to OnClickPickUpTime, not to anything named after the schedule.
    view = Utils.findRequiredView(source, R.id.bSchedule, "field 'bSchedule' and method 'OnClickPickUpTime'");
    target.bSchedule = Utils.castView(view, R.id.bSchedule, "field 'bSchedule'", TextView.class);
    bScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickPickUpTime();
      }
    });
    // sdtPicker must be the SingleDateAndTimePicker widget from the picker library at this id; any
    // other view class fails the cast.
    target.sdtPicker = Utils.findRequiredViewAsType(source, R.id.sdtPicker, "field 'sdtPicker'", SingleDateAndTimePicker.class);
    target.tvDriveTime = Utils.findRequiredViewAsType(source, R.id.tvDriveTime, "field 'tvDriveTime'", TextView.class);
    // ivSBack and ivCBack are two separate back controls routed to different handlers, OnClickBack
    // and OnClickBackscedule, so changing one leaves the other untouched.
    view = Utils.findRequiredView(source, R.id.ivSBack, "field 'ivSBack' and method 'OnClickBack'");
    target.ivSBack = Utils.castView(view, R.id.ivSBack, "field 'ivSBack'", ImageView.class);
    ivSBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCBack, "field 'ivCBack' and method 'OnClickBackscedule'");
    target.ivCBack = Utils.castView(view, R.id.ivCBack, "field 'ivCBack'", ImageView.class);
    ivCBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBackscedule();
      }
    });
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.llConfirm, "field 'llConfirm'", LinearLayout.class);
    // bNo and bYes call OnClickBNo and OnClickBYes. These are different methods from onClickNo and
    // onClickYes, which are wired further down to the ids no and yes.
    view = Utils.findRequiredView(source, R.id.bNo, "field 'bNo' and method 'OnClickBNo'");
    target.bNo = Utils.castView(view, R.id.bNo, "field 'bNo'", Button.class);
    bNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.bYes, "field 'bYes' and method 'OnClickBYes'");
    target.bYes = Utils.castView(view, R.id.bYes, "field 'bYes'", Button.class);
    bYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBYes();
      }
    });
    target.tvSCabType = Utils.findRequiredViewAsType(source, R.id.tvSCabType, "field 'tvSCabType'", TextView.class);
    // cabLoader must be a GifImageView from the GIF library imported above, not a plain ImageView.
    target.cabLoader = Utils.findRequiredViewAsType(source, R.id.cabLoader, "field 'cabLoader'", GifImageView.class);
    target.llLoader = Utils.findRequiredViewAsType(source, R.id.llLoader, "field 'llLoader'", LinearLayout.class);
    target.rvCabname = Utils.findRequiredViewAsType(source, R.id.rvCabname, "field 'rvCabname'", RecyclerView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.llestimateprice = Utils.findRequiredViewAsType(source, R.id.llestimateprice, "field 'llestimateprice'", LinearLayout.class);
    target.tvempty = Utils.findRequiredViewAsType(source, R.id.tvempty, "field 'tvempty'", TextView.class);
    target.tvrefreshlist = Utils.findRequiredViewAsType(source, R.id.tvrefreshlist, "field 'tvrefreshlist'", TextView.class);
    target.tvBooktext = Utils.findRequiredViewAsType(source, R.id.tvBooktext, "field 'tvBooktext'", TextView.class);
    // The fragment field listView is bound to the id listView1. The layout must declare listView1
    // and the fragment must declare listView; the error text uses the field name, not the id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'listView'", ListView.class);
    target.cvCheck = Utils.findRequiredViewAsType(source, R.id.cvCheck, "field 'cvCheck'", CardView.class);
    target.flpickuplocation = Utils.findRequiredViewAsType(source, R.id.flpickuplocation, "field 'flpickuplocation'", FrameLayout.class);
    // llLookAgain is bound and cast as a TextView despite its prefix; if the layout gives this id
    // a layout container instead, the cast on the next line fails.
    view = Utils.findRequiredView(source, R.id.llLookAgain, "field 'llLookAgain' and method 'onClickAgain'");
    target.llLookAgain = Utils.castView(view, R.id.llLookAgain, "field 'llLookAgain'", TextView.class);
    llLookAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAgain();
      }
    });
    target.llTripConfirmed = Utils.findRequiredViewAsType(source, R.id.llTripConfirmed, "field 'llTripConfirmed'", LinearLayout.class);
    target.ivCab = Utils.findRequiredViewAsType(source, R.id.ivCab, "field 'ivCab'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tvSource, "field 'tvSource'", TextView.class);
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tvDestination, "field 'tvDestination'", TextView.class);
    // The os_ fields are a second set of trip-summary widgets with their own ids, separate from
    // tvSource, tvDestination and ivCab above; updating one set does not touch the other.
    target.os_tvSource = Utils.findRequiredViewAsType(source, R.id.os_tvSource, "field 'os_tvSource'", TextView.class);
    target.os_tvDestination = Utils.findRequiredViewAsType(source, R.id.os_tvDestination, "field 'os_tvDestination'", TextView.class);
    target.os_ivCab = Utils.findRequiredViewAsType(source, R.id.os_ivCab, "field 'os_ivCab'", ImageView.class);
    target.os_tvmodelname = Utils.findRequiredViewAsType(source, R.id.os_tvmodelname, "field 'os_tvmodelname'", TextView.class);
    target.os_tvCost = Utils.findRequiredViewAsType(source, R.id.os_tvCost, "field 'os_tvCost'", TextView.class);
    target.os_driverlanguage = Utils.findRequiredViewAsType(source, R.id.os_driverlanguage, "field 'os_driverlanguage'", TextView.class);
    target.os_driverfueltype = Utils.findRequiredViewAsType(source, R.id.os_driverfueltype, "field 'os_driverfueltype'", TextView.class);
    target.os_rvScheduletripfilter = Utils.findRequiredViewAsType(source, R.id.os_rvScheduletripfilter, "field 'os_rvScheduletripfilter'", RecyclerView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tvCost, "field 'tvCost'", TextView.class);
    target.llscheduleTrip = Utils.findRequiredViewAsType(source, R.id.llscheduleTrip, "field 'llscheduleTrip'", LinearLayout.class);
    target.layoutView = Utils.findRequiredViewAsType(source, R.id.layoutView, "field 'layoutView'", LinearLayout.class);
    target.tvCabNoAvailable = Utils.findRequiredViewAsType(source, R.id.tvCabNoAvailable, "field 'tvCabNoAvailable'", TextView.class);
    target.tvSorry = Utils.findRequiredViewAsType(source, R.id.tvSorry, "field 'tvSorry'", TextView.class);
    // btCancel is cast to TextView and forwards to onClickCancel; the later cancel buttons use
    // handlers of their own.
    view = Utils.findRequiredView(source, R.id.btCancel, "field 'btCancel' and method 'onClickCancel'");
    target.btCancel = Utils.castView(view, R.id.btCancel, "field 'btCancel'", TextView.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    target.llDriverCancelled = Utils.findRequiredViewAsType(source, R.id.llDriverCancelled, "field 'llDriverCancelled'", LinearLayout.class);
    target.tvCancelMessage = Utils.findRequiredViewAsType(source, R.id.tvCancelMessage, "field 'tvCancelMessage'", TextView.class);
    target.llNoResponse = Utils.findRequiredViewAsType(source, R.id.llNoResponse, "field 'llNoResponse'", LinearLayout.class);
    target.llSplAreaAlert = Utils.findRequiredViewAsType(source, R.id.llSplAreaAlert, "field 'llSplAreaAlert'", LinearLayout.class);
    target.llSplAreaTrip = Utils.findRequiredViewAsType(source, R.id.llSplAreaTrip, "field 'llSplAreaTrip'", LinearLayout.class);
    // Here and in the outstation_ lines below, the id and the field are spelled differently
    // (driver_language_txt to driverLanguagetxt, and so on). The layout must declare the id, and
    // the fragment must declare the field name.
    target.driverLanguagetxt = Utils.findRequiredViewAsType(source, R.id.driver_language_txt, "field 'driverLanguagetxt'", TextView.class);
    // These outstation containers are cast to ConstraintLayout, so the layout must use that class
    // or a subclass for each of these ids.
    target.outStationCabTypeListLay = Utils.findRequiredViewAsType(source, R.id.outstation_cab_type_list_lay, "field 'outStationCabTypeListLay'", ConstraintLayout.class);
    target.lloutstationTripConfirmedLay = Utils.findRequiredViewAsType(source, R.id.lloutstationTripConfirmed, "field 'lloutstationTripConfirmedLay'", LinearLayout.class);
    // Two ShimmerFrameLayout ids are bound, outstation_cabtypeprogressBar near the top and
    // outstation_cablistprogressBar here; each needs the shimmer library's class in the layout.
    target.outstation_cablistprogressBar = Utils.findRequiredViewAsType(source, R.id.outstation_cablistprogressBar, "field 'outstation_cablistprogressBar'", ShimmerFrameLayout.class);
    target.tv_triptype = Utils.findRequiredViewAsType(source, R.id.tv_triptype, "field 'tv_triptype'", TextView.class);
    target.tv_pickupdate = Utils.findRequiredViewAsType(source, R.id.tv_pickupdate, "field 'tv_pickupdate'", TextView.class);
    target.tv_returntime = Utils.findRequiredViewAsType(source, R.id.tv_returntime, "field 'tv_returntime'", TextView.class);
    target.returnon_header = Utils.findRequiredViewAsType(source, R.id.returnon_header, "field 'returnon_header'", TextView.class);
    target.outstationCabModelListLay = Utils.findRequiredViewAsType(source, R.id.outstation_cab_model_list_lay, "field 'outstationCabModelListLay'", ConstraintLayout.class);
    target.outstationSelectdCabListLay = Utils.findRequiredViewAsType(source, R.id.outstation_selected_cab_list_lay, "field 'outstationSelectdCabListLay'", ConstraintLayout.class);
    target.outstationNoCabFoundLay = Utils.findRequiredViewAsType(source, R.id.outstation_no_cab_found_lay, "field 'outstationNoCabFoundLay'", ConstraintLayout.class);
    target.CabListingHeader = Utils.findRequiredViewAsType(source, R.id.cab_listing_header, "field 'CabListingHeader'", TextView.class);
    target.modelSubHeading = Utils.findRequiredViewAsType(source, R.id.model_note_text, "field 'modelSubHeading'", TextView.class);
    target.outstationCabTypeList = Utils.findRequiredViewAsType(source, R.id.outstation_cab_type_list, "field 'outstationCabTypeList'", RecyclerView.class);
    target.outstationCabModelList = Utils.findRequiredViewAsType(source, R.id.outstation_cab_model_list, "field 'outstationCabModelList'", RecyclerView.class);
    target.outstationSelectedCabList = Utils.findRequiredViewAsType(source, R.id.outstation_selected_cab_list, "field 'outstationSelectedCabList'", RecyclerView.class);
    target.rlSplProgress = Utils.findRequiredViewAsType(source, R.id.rlSplProgress, "field 'rlSplProgress'", RelativeLayout.class);
    // Each special-area button (btSplAreaOk, bSplNo, bSplYes and the cancel trio below) calls its
    // own handler, and none of them share a method; a change to one handler affects only its
    // button.
    view = Utils.findRequiredView(source, R.id.btSplAreaOk, "field 'btSplAreaOk' and method 'OnSplAreaBooking'");
    target.btSplAreaOk = Utils.castView(view, R.id.btSplAreaOk, "field 'btSplAreaOk'", Button.class);
    btSplAreaOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSplAreaBooking();
      }
    });
    // llSplTripConfirmed and llSplAreaConfirm are plain LinearLayout fields with no listener; only
    // the buttons inside this area take taps through this binding.
    target.llSplTripConfirmed = Utils.findRequiredViewAsType(source, R.id.llSplTripConfirmed, "field 'llSplTripConfirmed'", LinearLayout.class);
    target.llSplAreaConfirm = Utils.findRequiredViewAsType(source, R.id.llSplAreaConfirm, "field 'llSplAreaConfirm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bSplNo, "field 'bSplNo' and method 'onSplAreaNoClick'");
    target.bSplNo = Utils.castView(view, R.id.bSplNo, "field 'bSplNo'", Button.class);
    bSplNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSplAreaNoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bSplYes, "field 'bSplYes' and method 'onSplAreaYesClicked'");
    target.bSplYes = Utils.castView(view, R.id.bSplYes, "field 'bSplYes'", Button.class);
    bSplYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSplAreaYesClicked();
      }
    });
    // The refresh button's handler is outstationnearbyAPI itself. A tap invokes that method
    // directly, with no intermediate click method, under the same debounce as the other buttons.
    view = Utils.findRequiredView(source, R.id.referesh_cablist, "field 'RefereshCablist' and method 'outstationnearbyAPI'");
    target.RefereshCablist = Utils.castView(view, R.id.referesh_cablist, "field 'RefereshCablist'", Button.class);
    refereshCablistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outstationnearbyAPI();
      }
    });
    // The special-area labels come in two sets, tvSplAreaSource and tvSplAreDestination and the
    // same names ending in 1. Each id is separate, and the spellings must match the fragment
    // exactly.
    target.tvSplTripDate = Utils.findRequiredViewAsType(source, R.id.tvSplTripDate, "field 'tvSplTripDate'", TextView.class);
    target.tvSplBookId = Utils.findRequiredViewAsType(source, R.id.tvSplBookId, "field 'tvSplBookId'", TextView.class);
    target.tvSplAreaSource = Utils.findRequiredViewAsType(source, R.id.tvSplAreaSource, "field 'tvSplAreaSource'", TextView.class);
    target.tvSplAreDestination = Utils.findRequiredViewAsType(source, R.id.tvSplAreDestination, "field 'tvSplAreDestination'", TextView.class);
    target.tvSplAreaSource1 = Utils.findRequiredViewAsType(source, R.id.tvSplAreaSource1, "field 'tvSplAreaSource1'", TextView.class);
    target.tvSplAreDestination1 = Utils.findRequiredViewAsType(source, R.id.tvSplAreDestination1, "field 'tvSplAreDestination1'", TextView.class);
    target.tvSplCost = Utils.findRequiredViewAsType(source, R.id.tvSplCost, "field 'tvSplCost'", TextView.class);
    target.tvOfferSplCost = Utils.findRequiredViewAsType(source, R.id.tvOfferSplCost, "field 'tvOfferSplCost'", TextView.class);
    // btSplAreaCancel opens the cancel path through onSplCancelClick, while bSplCancelNo and
    // bSplCancelYes below answer it through onSplCancelNoClick and onSplCancelYesClick.
    view = Utils.findRequiredView(source, R.id.btSplAreaCancel, "field 'btSplAreaCancel' and method 'onSplCancelClick'");
    target.btSplAreaCancel = Utils.castView(view, R.id.btSplAreaCancel, "field 'btSplAreaCancel'", Button.class);
    btSplAreaCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSplCancelClick();
      }
    });
    target.llSplAreaCancelLay = Utils.findRequiredViewAsType(source, R.id.llSplAreaCancelLay, "field 'llSplAreaCancelLay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bSplCancelNo, "field 'bSplCancelNo' and method 'onSplCancelNoClick'");
    target.bSplCancelNo = Utils.castView(view, R.id.bSplCancelNo, "field 'bSplCancelNo'", Button.class);
    bSplCancelNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSplCancelNoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bSplCancelYes, "field 'bSplCancelYes' and method 'onSplCancelYesClick'");
    target.bSplCancelYes = Utils.castView(view, R.id.bSplCancelYes, "field 'bSplCancelYes'", Button.class);
    bSplCancelYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSplCancelYesClick();
      }
    });
    // multi_loader is bound as a LinearLayout, so the loader at this id must be a layout container
    // rather than a ProgressBar.
    target.multi_loader = Utils.findRequiredViewAsType(source, R.id.multi_loader, "field 'multi_loader'", LinearLayout.class);
    target.boardingPoint = Utils.findRequiredViewAsType(source, R.id.boarding_point, "field 'boardingPoint'", TextView.class);
    target.tvpricespl = Utils.findRequiredViewAsType(source, R.id.tvpricespl, "field 'tvpricespl'", TextView.class);
    target.tvofferpricespl = Utils.findRequiredViewAsType(source, R.id.tvofferpricespl, "field 'tvofferpricespl'", TextView.class);
    // etSource and etDestination are cast to EditText, so the layout must use an EditText or
    // subclass for each of these ids.
    target.etSource = Utils.findRequiredViewAsType(source, R.id.etSource, "field 'etSource'", EditText.class);
    target.etDestination = Utils.findRequiredViewAsType(source, R.id.etDestination, "field 'etDestination'", EditText.class);
    target.search_destination = Utils.findRequiredViewAsType(source, R.id.search_destination, "field 'search_destination'", LinearLayout.class);
    target.bScheduleCancel_lay = Utils.findRequiredViewAsType(source, R.id.bScheduleCancel_lay, "field 'bScheduleCancel_lay'", LinearLayout.class);
    // bScheduleCancel is a TextView forwarding to onScheduleCancelClick. Its confirm pair below
    // calls onScheduleCancelNoClick and onScheduledCancelYesClick; note the extra d in the second,
    // which the fragment must match.
    view = Utils.findRequiredView(source, R.id.bScheduleCancel, "field 'bScheduleCancel' and method 'onScheduleCancelClick'");
    target.bScheduleCancel = Utils.castView(view, R.id.bScheduleCancel, "field 'bScheduleCancel'", TextView.class);
    bScheduleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduleCancelClick();
      }
    });
    target.llSche_cancel_confirm = Utils.findRequiredViewAsType(source, R.id.llSche_cancel_confirm, "field 'llSche_cancel_confirm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bCancelNo, "field 'bCancelNo' and method 'onScheduleCancelNoClick'");
    target.bCancelNo = Utils.castView(view, R.id.bCancelNo, "field 'bCancelNo'", Button.class);
    bCancelNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduleCancelNoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bCancelYes, "field 'bCancelYes' and method 'onScheduledCancelYesClick'");
    target.bCancelYes = Utils.castView(view, R.id.bCancelYes, "field 'bCancelYes'", Button.class);
    bCancelYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduledCancelYesClick();
      }
    });
    // btClose forwards to onClickClose; like the other listeners, it is detached in unbind through
    // btCloseView.
    view = Utils.findRequiredView(source, R.id.btClose, "field 'btClose' and method 'onClickClose'");
    target.btClose = Utils.castView(view, R.id.btClose, "field 'btClose'", Button.class);
    btCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // Layout containers can be tappable too: sch_estimate_lay and outstation_sch_estimate_lay are
    // LinearLayouts whose taps go to onScheEsimateClick and onOutstationScheEsimateClick, spelled
    // as the fragment declares them.
    view = Utils.findRequiredView(source, R.id.sch_estimate_lay, "field 'sch_estimate_lay' and method 'onScheEsimateClick'");
    target.sch_estimate_lay = Utils.castView(view, R.id.sch_estimate_lay, "field 'sch_estimate_lay'", LinearLayout.class);
    schEstimateLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheEsimateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.outstation_sch_estimate_lay, "field 'outstation_sch_estimate_lay' and method 'onOutstationScheEsimateClick'");
    target.outstation_sch_estimate_lay = Utils.castView(view, R.id.outstation_sch_estimate_lay, "field 'outstation_sch_estimate_lay'", LinearLayout.class);
    outstationSchEstimateLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOutstationScheEsimateClick();
      }
    });
    // The trip-confirmation widgets are a third set of cab, date and place views with
    // _confirmation ids, separate from both the plain and the os_ sets above.
    target.llTripConfirmation = Utils.findRequiredViewAsType(source, R.id.llTripConfirmation, "field 'llTripConfirmation'", LinearLayout.class);
    target.ivCab_confirmation = Utils.findRequiredViewAsType(source, R.id.ivCab_confirmation, "field 'ivCab_confirmation'", ImageView.class);
    target.tvCabtype_confirmation = Utils.findRequiredViewAsType(source, R.id.tvCabtype_confirmation, "field 'tvCabtype_confirmation'", TextView.class);
    target.tvCabtype = Utils.findRequiredViewAsType(source, R.id.tvCabtype, "field 'tvCabtype'", TextView.class);
    target.tvDate_confirmation = Utils.findRequiredViewAsType(source, R.id.tvDate_confirmation, "field 'tvDate_confirmation'", TextView.class);
    target.tvSource_confirmation = Utils.findRequiredViewAsType(source, R.id.tvSource_confirmation, "field 'tvSource_confirmation'", TextView.class);
    target.tvDestination_confirmation = Utils.findRequiredViewAsType(source, R.id.tvDestination_confirmation, "field 'tvDestination_confirmation'", TextView.class);
    // sch_estimate_lay_confirmation forwards to onScheduledEstimate, a different handler from
    // onScheEsimateClick on the similar sch_estimate_lay id above.
    view = Utils.findRequiredView(source, R.id.sch_estimate_lay_confirmation, "field 'sch_estimate_lay_confirmation' and method 'onScheduledEstimate'");
    target.sch_estimate_lay_confirmation = Utils.castView(view, R.id.sch_estimate_lay_confirmation, "field 'sch_estimate_lay_confirmation'", LinearLayout.class);
    schEstimateLayConfirmationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduledEstimate();
      }
    });
    target.tvCost_confirmation = Utils.findRequiredViewAsType(source, R.id.tvCost_confirmation, "field 'tvCost_confirmation'", TextView.class);
    // bScheduled_confirmation gets a field but no listener; the tappable element in this area is
    // bScheduleBooking_confirmation, set up on the next lines.
    target.bScheduled_confirmation = Utils.findRequiredViewAsType(source, R.id.bScheduled_confirmation, "field 'bScheduled_confirmation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bScheduleBooking_confirmation, "field 'bScheduleBooking_confirmation' and method 'onScheduleBookingConfirmation'");
    target.bScheduleBooking_confirmation = Utils.castView(view, R.id.bScheduleBooking_confirmation, "field 'bScheduleBooking_confirmation'", TextView.class);
    bScheduleBookingConfirmationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduleBookingConfirmation();
      }
    });
    // servicesList is bound from the id service_list; as with the other RecyclerViews, no adapter
    // is set here.
    target.servicesList = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'servicesList'", RecyclerView.class);
    // The one-way and round-trip selectors are bound as a pair, each with its own handler. Nothing
    // in this binding links their states; any choice between them happens in onClickOneWayTripLay
    // and onClickRoundTripLay.
    view = Utils.findRequiredView(source, R.id.one_way_trip_lay, "field 'oneWayTripLay' and method 'onClickOneWayTripLay'");
    target.oneWayTripLay = Utils.castView(view, R.id.one_way_trip_lay, "field 'oneWayTripLay'", LinearLayout.class);
    oneWayTripLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOneWayTripLay();
      }
    });
    view = Utils.findRequiredView(source, R.id.round_trip_lay, "field 'roundTripLay' and method 'onClickRoundTripLay'");
    target.roundTripLay = Utils.castView(view, R.id.round_trip_lay, "field 'roundTripLay'", LinearLayout.class);
    roundTripLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoundTripLay();
      }
    });
    target.outStationTripTypeTimeLay = Utils.findRequiredViewAsType(source, R.id.outstation_trip_type_time_lay, "field 'outStationTripTypeTimeLay'", LinearLayout.class);
    target.oneWayTxt = Utils.findRequiredViewAsType(source, R.id.one_way_txt, "field 'oneWayTxt'", TextView.class);
    target.roundTripTxt = Utils.findRequiredViewAsType(source, R.id.round_trip_txt, "field 'roundTripTxt'", TextView.class);
    // The two time rows forward to outstationTravelDateClick and outstationReturnDateClick; the
    // text views outstation_start_time and outstation_return_time, bound below, get fields but no
    // listeners.
    view = Utils.findRequiredView(source, R.id.one_way_time_lay, "field 'oneWayTimeLay' and method 'outstationTravelDateClick'");
    target.oneWayTimeLay = Utils.castView(view, R.id.one_way_time_lay, "field 'oneWayTimeLay'", LinearLayout.class);
    oneWayTimeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outstationTravelDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.round_trip_time_lay, "field 'roundTripTimeLay' and method 'outstationReturnDateClick'");
    target.roundTripTimeLay = Utils.castView(view, R.id.round_trip_time_lay, "field 'roundTripTimeLay'", LinearLayout.class);
    roundTripTimeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outstationReturnDateClick();
      }
    });
    // driverLanguageLay forwards to outstationDriverLanguageSelection; the related
    // rvDriverLanguage list and llLanguagescheduleTrip container below are bound without
    // listeners.
    view = Utils.findRequiredView(source, R.id.driver_language_lay, "field 'driverLanguageLay' and method 'outstationDriverLanguageSelection'");
    target.driverLanguageLay = Utils.castView(view, R.id.driver_language_lay, "field 'driverLanguageLay'", LinearLayout.class);
    driverLanguageLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outstationDriverLanguageSelection();
      }
    });
    target.rvDriverFuelType = Utils.findRequiredViewAsType(source, R.id.rvDriverFuelType, "field 'rvDriverFuelType'", RecyclerView.class);
    target.outStationStartTime = Utils.findRequiredViewAsType(source, R.id.outstation_start_time, "field 'outStationStartTime'", TextView.class);
    target.outStationReturnTime = Utils.findRequiredViewAsType(source, R.id.outstation_return_time, "field 'outStationReturnTime'", TextView.class);
    // llDatescheduleTrip, llEndDatescheduleTrip and llLanguagescheduleTrip are plain LinearLayout
    // fields; the buttons that act on them are wired further down.
    target.llDatescheduleTrip = Utils.findRequiredViewAsType(source, R.id.llDatescheduleTrip, "field 'llDatescheduleTrip'", LinearLayout.class);
    target.llEndDatescheduleTrip = Utils.findRequiredViewAsType(source, R.id.llEndDatescheduleTrip, "field 'llEndDatescheduleTrip'", LinearLayout.class);
    target.llLanguagescheduleTrip = Utils.findRequiredViewAsType(source, R.id.llLanguagescheduleTrip, "field 'llLanguagescheduleTrip'", LinearLayout.class);
    target.starttravel_datetime = Utils.findRequiredViewAsType(source, R.id.starttravel_datetime, "field 'starttravel_datetime'", TextView.class);
    target.endtravel_datetime = Utils.findRequiredViewAsType(source, R.id.endtravel_datetime, "field 'endtravel_datetime'", TextView.class);
    target.rvDriverLanguage = Utils.findRequiredViewAsType(source, R.id.rvDriverLanguage, "field 'rvDriverLanguage'", RecyclerView.class);
    // The handler names here do not mirror the field names: bDateSchedulelater calls
    // outstationScheduleBookCancel, and bDateSchedule, bEndDateSchedule and
    // blanguagechooseSchedule call the travel-date, return-date and language handlers. Go by the
    // method in each listener, not by the field.
    view = Utils.findRequiredView(source, R.id.bDateSchedulelater, "field 'bDateSchedulelater' and method 'outstationScheduleBookCancel'");
    target.bDateSchedulelater = Utils.castView(view, R.id.bDateSchedulelater, "field 'bDateSchedulelater'", Button.class);
    bDateSchedulelaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outstationScheduleBookCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.bDateSchedule, "field 'bDateSchedule' and method 'outstationTravelDateNextClick'");
    target.bDateSchedule = Utils.castView(view, R.id.bDateSchedule, "field 'bDateSchedule'", Button.class);
    bDateScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outstationTravelDateNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bEndDateSchedule, "field 'bEndDateSchedule' and method 'outstationReturndateNextClick'");
    target.bEndDateSchedule = Utils.castView(view, R.id.bEndDateSchedule, "field 'bEndDateSchedule'", Button.class);
    bEndDateScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outstationReturndateNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blanguagechooseSchedule, "field 'blanguagechooseSchedule' and method 'outstationlanguageconfirm'");
    target.blanguagechooseSchedule = Utils.castView(view, R.id.blanguagechooseSchedule, "field 'blanguagechooseSchedule'", Button.class);
    blanguagechooseScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outstationlanguageconfirm();
      }
    });
    // start_dtPicker and end_dtPicker both need the same picker class as sdtPicker above. The
    // binding only stores them and sets no range or listener on either.
    target.start_dtPicker = Utils.findRequiredViewAsType(source, R.id.start_dtPicker, "field 'start_dtPicker'", SingleDateAndTimePicker.class);
    target.end_dtPicker = Utils.findRequiredViewAsType(source, R.id.end_dtPicker, "field 'end_dtPicker'", SingleDateAndTimePicker.class);
    // breviewMyTrip forwards to outstationschedulecabmodelSelected, bOSConfirmTrip to
    // outstationScheduleconfirmtrip and bModifyScheduletrip to outstationScheduleModifyTrip; each
    // button has exactly one handler.
    view = Utils.findRequiredView(source, R.id.breviewMyTrip, "field 'breviewMyTrip' and method 'outstationschedulecabmodelSelected'");
    target.breviewMyTrip = Utils.castView(view, R.id.breviewMyTrip, "field 'breviewMyTrip'", Button.class);
    breviewMyTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outstationschedulecabmodelSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.bOSConfirmTrip, "field 'bOSConfirmTrip' and method 'outstationScheduleconfirmtrip'");
    target.bOSConfirmTrip = Utils.castView(view, R.id.bOSConfirmTrip, "field 'bOSConfirmTrip'", Button.class);
    bOSConfirmTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outstationScheduleconfirmtrip();
      }
    });
    view = Utils.findRequiredView(source, R.id.bModifyScheduletrip, "field 'bModifyScheduletrip' and method 'outstationScheduleModifyTrip'");
    target.bModifyScheduletrip = Utils.castView(view, R.id.bModifyScheduletrip, "field 'bModifyScheduletrip'", Button.class);
    bModifyScheduletripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outstationScheduleModifyTrip();
      }
    });
    // cablist_sort is a tappable LinearLayout calling outstationCabListSorting; cablist_sort_name,
    // bound next, only holds a TextView reference with no listener.
    view = Utils.findRequiredView(source, R.id.cablist_sort, "field 'cablist_sort' and method 'outstationCabListSorting'");
    target.cablist_sort = Utils.castView(view, R.id.cablist_sort, "field 'cablist_sort'", LinearLayout.class);
    cablistSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outstationCabListSorting();
      }
    });
    target.cablist_sort_name = Utils.findRequiredViewAsType(source, R.id.cablist_sort_name, "field 'cablist_sort_name'", TextView.class);
    // any_variant must be a CheckBox or subclass; no listener is attached here, so this binding
    // does not react when it is toggled.
    target.any_variant = Utils.findRequiredViewAsType(source, R.id.any_variant, "field 'any_variant'", CheckBox.class);
    // outstation_findcabs forwards to findNeayBycabs, spelled exactly as shown; it is the last id
    // that fills a fragment field.
    view = Utils.findRequiredView(source, R.id.outstation_findcabs, "field 'outstation_findcabs' and method 'findNeayBycabs'");
    target.outstation_findcabs = Utils.castView(view, R.id.outstation_findcabs, "field 'outstation_findcabs'", Button.class);
    outstationFindcabsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findNeayBycabs();
      }
    });
    // From here on, ids are bound only for their handlers. findRequiredView still fails if the id
    // is absent, but no cast is made and no fragment field is written. These views can therefore
    // be of any View class, and only this object's handle refers to them.
    view = Utils.findRequiredView(source, R.id.llFarebreakup, "method 'onClickFarebrkup'");
    llFarebreakupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFarebrkup();
      }
    });
    // The ids no and yes call onClickNo and onClickYes, which differ from OnClickBNo and
    // OnClickBYes wired to bNo and bYes earlier.
    view = Utils.findRequiredView(source, R.id.no, "method 'onClickNo'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.yes, "method 'onClickYes'");
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYes();
      }
    });
    // bt_yes calls OnClickYes with a capital O, a separate method from onClickYes bound to the id
    // yes just above. Java names are case-sensitive, so swapping the two changes which handler
    // runs.
    view = Utils.findRequiredView(source, R.id.bt_yes, "method 'OnClickYes'");
    btYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickYes();
      }
    });
    // bt_no calls onClickbtNo, distinct from onClickNo on the id no and from OnClickBNo on bNo;
    // the three no-buttons each reach a different method.
    view = Utils.findRequiredView(source, R.id.bt_no, "method 'onClickbtNo'");
    btNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickbtNo();
      }
    });
  }

  /**
   * Undoes the constructor in two phases: first the fragment's view fields are nulled, then each
   * listener is removed and each handle here is dropped. The views themselves are not changed
   * beyond losing their listeners.
   */
  @Override
  public void unbind() {
    // Copied to a local first so the fragment's fields can still be cleared after this.target is
    // nulled two lines down.
    CabTypeFragment target = this.target;
    // A repeated unbind throws instead of doing nothing, so the caller must pair exactly one
    // unbind with one successful construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because this is nulled before the clearing below, a second call after a failure part-way
    // through hits the check above rather than running the clearing again.
    this.target = null;

    // After this point the fragment no longer holds the old widgets, so it can outlive its view
    // without keeping them. Any fragment code that reads these fields after unbind sees null.
    target.progressBar = null;
    target.outstation_cabtypeprogressBar = null;
    target.note_text = null;
    target.progressLoader = null;
    target.rlProgress = null;
    target.cvNearbys = null;
    target.btBooking = null;
    target.rlprograss = null;
    target.onBoardingPager = null;
    target.cancel_lay = null;
    target.ivImage = null;
    target.llCancel = null;
    target.trip_lay = null;
    target.infoMsg = null;
    target.payment_method_lay = null;
    target.cab_selection_lay = null;
    target.progressBar_scheduleloading = null;
    target.paymentoptionlist = null;
    target.cash_lay = null;
    target.cancelreglay = null;
    target.llScheduleTime = null;
    target.llNoCab = null;
    target.lloops = null;
    target.tabLayout = null;
    target.appBar = null;
    target.progressBarLines = null;
    target.progressBarLinesBike = null;
    target.progressBarLinesWomenBike = null;
    target.progressBarLinesCab = null;
    target.progressBarLinesauto = null;
    target.progressBarLinemicro = null;
    target.progressBarLinessuv = null;
    target.progressBarLinessedan = null;
    target.progress = null;
    target.ivReload = null;
    target.bg_progress = null;
    target.bSchedule = null;
    target.sdtPicker = null;
    target.tvDriveTime = null;
    target.ivSBack = null;
    target.ivCBack = null;
    target.llConfirm = null;
    target.bNo = null;
    target.bYes = null;
    target.tvSCabType = null;
    target.cabLoader = null;
    target.llLoader = null;
    target.rvCabname = null;
    target.tvAmount = null;
    target.llestimateprice = null;
    target.tvempty = null;
    target.tvrefreshlist = null;
    target.tvBooktext = null;
    target.listView = null;
    target.cvCheck = null;
    target.flpickuplocation = null;
    target.llLookAgain = null;
    target.llTripConfirmed = null;
    target.ivCab = null;
    target.tvDate = null;
    target.tvSource = null;
    target.tvDestination = null;
    target.os_tvSource = null;
    target.os_tvDestination = null;
    target.os_ivCab = null;
    target.os_tvmodelname = null;
    target.os_tvCost = null;
    target.os_driverlanguage = null;
    target.os_driverfueltype = null;
    target.os_rvScheduletripfilter = null;
    target.tvCost = null;
    target.llscheduleTrip = null;
    target.layoutView = null;
    target.tvCabNoAvailable = null;
    target.tvSorry = null;
    target.btCancel = null;
    target.llDriverCancelled = null;
    target.tvCancelMessage = null;
    target.llNoResponse = null;
    target.llSplAreaAlert = null;
    target.llSplAreaTrip = null;
    target.driverLanguagetxt = null;
    target.outStationCabTypeListLay = null;
    target.lloutstationTripConfirmedLay = null;
    target.outstation_cablistprogressBar = null;
    target.tv_triptype = null;
    target.tv_pickupdate = null;
    target.tv_returntime = null;
    target.returnon_header = null;
    target.outstationCabModelListLay = null;
    target.outstationSelectdCabListLay = null;
    target.outstationNoCabFoundLay = null;
    target.CabListingHeader = null;
    target.modelSubHeading = null;
    target.outstationCabTypeList = null;
    target.outstationCabModelList = null;
    target.outstationSelectedCabList = null;
    target.rlSplProgress = null;
    target.btSplAreaOk = null;
    target.llSplTripConfirmed = null;
    target.llSplAreaConfirm = null;
    target.bSplNo = null;
    target.bSplYes = null;
    target.RefereshCablist = null;
    target.tvSplTripDate = null;
    target.tvSplBookId = null;
    target.tvSplAreaSource = null;
    target.tvSplAreDestination = null;
    target.tvSplAreaSource1 = null;
    target.tvSplAreDestination1 = null;
    target.tvSplCost = null;
    target.tvOfferSplCost = null;
    target.btSplAreaCancel = null;
    target.llSplAreaCancelLay = null;
    target.bSplCancelNo = null;
    target.bSplCancelYes = null;
    target.multi_loader = null;
    target.boardingPoint = null;
    target.tvpricespl = null;
    target.tvofferpricespl = null;
    target.etSource = null;
    target.etDestination = null;
    target.search_destination = null;
    target.bScheduleCancel_lay = null;
    target.bScheduleCancel = null;
    target.llSche_cancel_confirm = null;
    target.bCancelNo = null;
    target.bCancelYes = null;
    target.btClose = null;
    target.sch_estimate_lay = null;
    target.outstation_sch_estimate_lay = null;
    target.llTripConfirmation = null;
    target.ivCab_confirmation = null;
    target.tvCabtype_confirmation = null;
    target.tvCabtype = null;
    target.tvDate_confirmation = null;
    target.tvSource_confirmation = null;
    target.tvDestination_confirmation = null;
    target.sch_estimate_lay_confirmation = null;
    target.tvCost_confirmation = null;
    target.bScheduled_confirmation = null;
    target.bScheduleBooking_confirmation = null;
    target.servicesList = null;
    target.oneWayTripLay = null;
    target.roundTripLay = null;
    target.outStationTripTypeTimeLay = null;
    target.oneWayTxt = null;
    target.roundTripTxt = null;
    target.oneWayTimeLay = null;
    target.roundTripTimeLay = null;
    target.driverLanguageLay = null;
    target.rvDriverFuelType = null;
    target.outStationStartTime = null;
    target.outStationReturnTime = null;
    target.llDatescheduleTrip = null;
    target.llEndDatescheduleTrip = null;
    target.llLanguagescheduleTrip = null;
    target.starttravel_datetime = null;
    target.endtravel_datetime = null;
    target.rvDriverLanguage = null;
    target.bDateSchedulelater = null;
    target.bDateSchedule = null;
    target.bEndDateSchedule = null;
    target.blanguagechooseSchedule = null;
    target.start_dtPicker = null;
    target.end_dtPicker = null;
    target.breviewMyTrip = null;
    target.bOSConfirmTrip = null;
    target.bModifyScheduletrip = null;
    target.cablist_sort = null;
    target.cablist_sort_name = null;
    target.any_variant = null;
    // Only ids that were given fragment fields are cleared here; llFarebreakup, no, yes, bt_yes
    // and bt_no have nothing on the fragment and are handled only through their handles below.
    target.outstation_findcabs = null;

    // Each listener is removed before its handle is dropped. The listeners hold the fragment
    // captured in the constructor, so skipping this would leave the fragment reachable from any
    // view that outlives the binding. Each handle is non-null whenever the constructor returned
    // normally, which is the only way this object exists.
    btBookingView.setOnClickListener(null);
    btBookingView = null;
    tripLayView.setOnClickListener(null);
    tripLayView = null;
    bScheduleView.setOnClickListener(null);
    bScheduleView = null;
    ivSBackView.setOnClickListener(null);
    ivSBackView = null;
    ivCBackView.setOnClickListener(null);
    ivCBackView = null;
    bNoView.setOnClickListener(null);
    bNoView = null;
    bYesView.setOnClickListener(null);
    bYesView = null;
    llLookAgainView.setOnClickListener(null);
    llLookAgainView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btSplAreaOkView.setOnClickListener(null);
    btSplAreaOkView = null;
    bSplNoView.setOnClickListener(null);
    bSplNoView = null;
    bSplYesView.setOnClickListener(null);
    bSplYesView = null;
    refereshCablistView.setOnClickListener(null);
    refereshCablistView = null;
    btSplAreaCancelView.setOnClickListener(null);
    btSplAreaCancelView = null;
    bSplCancelNoView.setOnClickListener(null);
    bSplCancelNoView = null;
    bSplCancelYesView.setOnClickListener(null);
    bSplCancelYesView = null;
    bScheduleCancelView.setOnClickListener(null);
    bScheduleCancelView = null;
    bCancelNoView.setOnClickListener(null);
    bCancelNoView = null;
    bCancelYesView.setOnClickListener(null);
    bCancelYesView = null;
    btCloseView.setOnClickListener(null);
    btCloseView = null;
    schEstimateLayView.setOnClickListener(null);
    schEstimateLayView = null;
    outstationSchEstimateLayView.setOnClickListener(null);
    outstationSchEstimateLayView = null;
    schEstimateLayConfirmationView.setOnClickListener(null);
    schEstimateLayConfirmationView = null;
    bScheduleBookingConfirmationView.setOnClickListener(null);
    bScheduleBookingConfirmationView = null;
    oneWayTripLayView.setOnClickListener(null);
    oneWayTripLayView = null;
    roundTripLayView.setOnClickListener(null);
    roundTripLayView = null;
    oneWayTimeLayView.setOnClickListener(null);
    oneWayTimeLayView = null;
    roundTripTimeLayView.setOnClickListener(null);
    roundTripTimeLayView = null;
    driverLanguageLayView.setOnClickListener(null);
    driverLanguageLayView = null;
    bDateSchedulelaterView.setOnClickListener(null);
    bDateSchedulelaterView = null;
    bDateScheduleView.setOnClickListener(null);
    bDateScheduleView = null;
    bEndDateScheduleView.setOnClickListener(null);
    bEndDateScheduleView = null;
    blanguagechooseScheduleView.setOnClickListener(null);
    blanguagechooseScheduleView = null;
    breviewMyTripView.setOnClickListener(null);
    breviewMyTripView = null;
    bOSConfirmTripView.setOnClickListener(null);
    bOSConfirmTripView = null;
    bModifyScheduletripView.setOnClickListener(null);
    bModifyScheduletripView = null;
    cablistSortView.setOnClickListener(null);
    cablistSortView = null;
    outstationFindcabsView.setOnClickListener(null);
    outstationFindcabsView = null;
    // llFarebreakup, no, yes, bt_yes and bt_no can be detached only through these handles, since
    // the constructor gave the fragment no fields for them.
    llFarebreakupView.setOnClickListener(null);
    llFarebreakupView = null;
    noView.setOnClickListener(null);
    noView = null;
    yesView.setOnClickListener(null);
    yesView = null;
    btYesView.setOnClickListener(null);
    btYesView = null;
    btNoView.setOnClickListener(null);
    btNoView = null;
  }
}
