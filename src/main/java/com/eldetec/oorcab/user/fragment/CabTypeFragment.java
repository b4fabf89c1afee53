/*
 * Runs the cab booking screen for three flows. City rides show each cab type as a tab whose
 * nearby-cab list is fetched and re-polled on a timer. Scheduled rides and special-area bookings
 * move through schedule config, fare estimate and confirmation panels. Outstation trips move
 * between a category list, a model list, a matching-cab list and a review panel, chosen by
 * MainActivity.outstationpageId 1 to 4. Click handlers and adapter callbacks call the presenter,
 * and the public on...Success and on...Failure methods take results back and swap panel
 * visibility. State is shared with other screens through static MainActivity and AppUtils fields
 * and through preferences: the "ah_firebase" file, the default preferences and SharedPrefsUtils.
 * onViewCreated must run before the callbacks, since it creates the date formats, the progress bar
 * array and the alert, and onCabListSuccess must size the per-tab arrays before pb, progressBar
 * and onCabsSuccess index them by pos.
 */
package com.eldetec.oorcab.user.fragment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.eftimoff.viewpagertransformers.DefaultTransformer;
import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.activity.MainActivity;
import com.eldetec.oorcab.user.activity.SearchLocationActivity;
import com.eldetec.oorcab.user.adapter.language.DriverLanguageSelecionAdapter;
import com.eldetec.oorcab.user.adapter.nearByCab.NearbyAutoAdpter;
import com.eldetec.oorcab.user.adapter.nearByCab.NearbyCabAdapter;
import com.eldetec.oorcab.user.adapter.ourservice.OurServiceAdapter;
import com.eldetec.oorcab.user.adapter.outstation.cabfilter.CabPreferenceSelecionAdapter;
import com.eldetec.oorcab.user.adapter.outstation.cablist.OutStationcabListAdapter;
import com.eldetec.oorcab.user.adapter.outstation.cabmodel.OutStationcabModelAdapter;
import com.eldetec.oorcab.user.adapter.outstation.cabtype.OutStationcabTypeAdapter;
import com.eldetec.oorcab.user.adapter.outstation.fueltypefilter.DriverFuelTypeSelecionAdapter;
import com.eldetec.oorcab.user.adapter.scedulecab.SceduleCabAdapter;
import com.eldetec.oorcab.user.controller.NoSwipeViewPager;
import com.eldetec.oorcab.user.http.request.OutstationRide;
import com.eldetec.oorcab.user.http.success.FavoriteLocationSuccess;
import com.eldetec.oorcab.user.interfaces.BackButtonListener;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.interfaces.MqttCallListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.AddressCoverage;
import com.eldetec.oorcab.user.models.AllLanguage;
import com.eldetec.oorcab.user.models.CabModelFilter;
import com.eldetec.oorcab.user.models.CabName;
import com.eldetec.oorcab.user.models.CabType;
import com.eldetec.oorcab.user.models.CabVariantType;
import com.eldetec.oorcab.user.models.Coverage;
import com.eldetec.oorcab.user.models.FareBreakup;
import com.eldetec.oorcab.user.models.FuelType;
import com.eldetec.oorcab.user.models.LastSD;
import com.eldetec.oorcab.user.models.MqttDriverLoc;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.models.OurServices;
import com.eldetec.oorcab.user.models.PolylineDistance;
import com.eldetec.oorcab.user.models.ReferralListData;
import com.eldetec.oorcab.user.models.Schedule;
import com.eldetec.oorcab.user.models.ScheduleFilterSelection;
import com.eldetec.oorcab.user.models.ScheduleItem;
import com.eldetec.oorcab.user.models.ScheduledConfig;
import com.eldetec.oorcab.user.models.Trip;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.models.UserLocations;
import com.eldetec.oorcab.user.models.UserOffers;
import com.eldetec.oorcab.user.models.ViewCab;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.eldetec.oorcab.user.utilities.TabAdapter;
import com.eldetec.oorcab.user.viewmodel.NearbyViewModel;
import com.eldetec.oorcab.user.viewmodel.UserViewModel;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import nucleus.factory.RequiresPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Nucleus reads this annotation to create the presenter for this view, so the class named here has
 * to stay the same as the type argument given to BaseFragment.
 *
 * Outstation booking screen. Most of its state lives in static MainActivity fields that it reads
 * and writes, such as the page id, trip type, ride type and dates.
 *
 * This class is the cab selection screen. It switches between the nearby-cab list, the schedule
 * steps (pick time, confirm, confirmed) and the special-area confirmation. Shared state goes
 * through AppUtils statics and SharedPrefsUtils.
 *
 * Screen for picking a cab type, booking it now or later, and showing the scheduled-trip
 * confirmation. The presenter is supplied through the RequiresPresenter annotation, and this
 * fragment receives the callbacks of every adapter it implements.
 *
 * Fragment for cab type selection and the outstation booking flow. Page, ride type, trip type,
 * chosen cabs and travel dates are shared with other screens through static fields on
 * MainActivity, so changes here are seen elsewhere.
 */
@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements NearbyCabAdapter.CabTypeListItemClickListener, NearbyAutoAdpter.AutoCabTypeListItemClickListener, IAlertListener, SceduleCabAdapter.CabnameClickListener, OurServiceAdapter.ServiceSelectedListener, OutStationcabTypeAdapter.CabSelectedListener, OutStationcabModelAdapter.CabModelSelectedListener, OutStationcabListAdapter.CabListSelectedListener , CabPreferenceSelecionAdapter.CabPreferenceSelectedListener, DriverLanguageSelecionAdapter.LanguageSelectedListener, DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener, MqttRequestUIupdateListener {

    /**
     * The host activity has to implement this interface: onAttach casts the activity to it and
     * keeps the result in cabEventListener.
     */
    public interface onCabEventListener {
        void cabEvent(int rideTypeStatus);
    }

    /**
     * Implemented by the host activity and cast in onAttach. someEvent gets one of three things:
     * the nearby result for the tab in view; null when schedule() takes over or a cab search
     * fails; or an empty NearbyCab with cabExists false from killnearByAPIcall and
     * OnClickSchedule.
     */
    public interface onSomeEventListener {
        void someEvent(NearbyCab n);
    }

    /**
     * Host activity callback, cast in onAttach. onViewCreated and onResume call hideProgressBar on
     * it when the cast worked.
     */
    public interface ProgressBarController {
        void hideProgressBar();
    }

    private static final int REQUEST_CODE_AUTOCOMPLETE = 1;

    /**
     * Supplied through newInstance. After a successful city booking, onBookingSuccess hands this
     * fragment to mqttmessageReceived; while it is null that step is skipped.
     */
    private MqttCallListener mqttlistener;
    private MqttDriverLoc mqttDriverLoc;

    /**
     * Static but weak, so code with no instance at hand can reach the current fragment while a
     * finished fragment can still be collected. get() may return null and has to be checked on
     * every use.
     *
     * Holds the instance most recently created in onCreate. The reference is weak, so this static
     * field does not keep a destroyed fragment alive.
     */
    private static WeakReference<CabTypeFragment> wrActivity;

    /**
     * Latest nearby result, stored by onCabsSuccess when the response's cab type is accepted.
     * cabmodelSelected builds the outstation cab list from it, and onClickCabBooking reads
     * isCabExists from it when no cab has been picked.
     */
    private NearbyCab nearByCabs;
    /**
     * Cab types that can be scheduled, rebuilt by schedule() from the cab list entries whose
     * getSchedule() is 1. OnClickPickUpTime refuses to go on while it is null or empty.
     */
    private List<CabName> cabNameList;
    /**
     * One cached nearby result per tab index, sized in onCabListSuccess. onCabsSuccess fills the
     * slot at pos by reading back the JSON it stored under the "<pos>Key" preference, and page
     * changes replay the slot to the host.
     */
    private NearbyCab[] nearbyCabs;
    private String nearbyjson;
    /**
     * Type name of the tab in view, set by page changes, onCabsSuccess and onCabnameClicked.
     * schedule() uses it as the preferred cab in schedule mode, and OnClickSchedule shows it in
     * the header.
     */
    private String sCabType;
    ///////////////////////VARIABLE DECLARATAION/////////////////////////////////////////////
    private Context context;

    private CabName cabName;
    /**
     * Type name of the outstation category passed to cabSelected. outstationScheduleconfirmtrip
     * sends a schedule request only while it is set.
     */
    private String cabTypeName;
    private CustomAlertDialog alert;
    private String driverid;
    private int rideTypeStatus;
    /**
     * Book-later marker from the saved address. While it is null the screen works as an instant
     * ride. When it is set, onResume and outstationUnSelected open the schedule panel, and the
     * back handlers restart MainActivity instead of reloading nearby cabs.
     */
    private String booklater;
    /**
     * Cabs shown in the outstation matching list, rebuilt by cabmodelSelected.
     * viewfarebreakupSelected reads a row's fare breakup from here by its position.
     */
    List<Nearby> sedanList;
    private String sedanString;
    private String suvString;
    private String microString;
    private String autoString;
    private String gender;
    /**
     * Chosen schedule time as text, normally in the "dd MMM yy, HH:mm" pattern of
     * simpleDateFormat. checkCabBookedTime may move it later, and OnClickBYes turns it into the
     * "yyyy-MM-dd HH:mm:ss" server form right before sending.
     */
    private String scheduleDate;
    /**
     * Date is mutable. If one Date object is assigned to two of these fields, a change made
     * through one shows in the other.
     *
     * selectedTravelDate is replaced by resetCurrentDate and setScheduleDate, but getTodayDate
     * sets it only while it is null.
     */
    private Date selectedTravelDate, todayDate, curdate;
    /**
     * All three are created in onViewCreated. simpleDateFormat uses "dd MMM yy, HH:mm";
     * simpleDateFormat1 uses "hh:mm a" for the sharing window; outstationDateFormat uses "dd MMM
     * yyyy HH:mm" for outstation labels. Code that formats with them needs the view to have been
     * created first.
     */
    private SimpleDateFormat simpleDateFormat, simpleDateFormat1, outstationDateFormat;

    /**
     * Copy of scheduleDate, taken when a cab is picked in the schedule list.
     */
    private String scheduleDate1;
    private String cityname;
    public static Nearby selected_cabtype;

    /**
     * Trip returned by a successful booking, also stored in AppUtils.tripLists. The cancel
     * handlers send its trip id and do nothing while it is null.
     */
    private Trip tripList;
    private LatLng source, dest;
    private String sourceaddress, destinationaddress;
    /**
     * Boxed coordinates loaded from the saved address. Places that call doubleValue on them or
     * unbox them, such as schedule() and searchDestinationIntent, need them to be non-null.
     */
    private Double dest_lat,source_lat,dest_lang,source_lang;
    private LatLng origin;
    private LatLng destination;
    /**
     * city_id, state_id and cab_type_id come from the category chosen in cabSelected and go into
     * the outstation ride request. city and state are taken from the booked cab's details.
     */
    private String city_id,state_id,city,state,statecode;
    /**
     * Schedule limits in minutes from the config response. scheMinTime is the shortest lead time
     * checkCabBookedTime accepts; maxTime is how far ahead the picker reaches.
     */
    private int maxTime,scheMinTime;
    /**
     * endTime starts as minutes, but ongetScheduledConfigSuccess stores it in milliseconds, so the
     * picker listener subtracts it from a Date directly. cabArrivedTime stays in minutes and is
     * used with Calendar.add in checkCabBookedTime.
     */
    private int endTime,cabArrivedTime;
    private onSomeEventListener someEventListener;
    private onCabEventListener cabEventListener;
    Polyline line;
    private GoogleMap googleMap;

    /**
     * Outstation copies of the schedule limits, filled only when the config arrives with
     * outstation selected. o_endTime and o_cabArrivedDuration end up in milliseconds; the others
     * stay in minutes.
     */
    private int o_cabArrivedTime,o_endTime,o_maxTime,o_scheMinTime;
    private int o_endDuration,o_cabArrivedDuration;
    /**
     * City sharing-window lengths. endDuration stays in minutes. cabArrivedDuration is turned into
     * milliseconds: with 30 minutes before and a 20-minute period it is 10 minutes, stored as
     * 600000.
     */
    private int endDuration,cabArrivedDuration;
    /**
     * Round-trip gap in minutes. setCabtype copies minutes into it and getCurrentDateAndTme
     * doubles it, so minutes "45" puts the return 90 minutes after now.
     */
    int returnminutes;

    /**
     * fromTime and toTime hold the "hh:mm a" ends of the driver-sharing window shown on the
     * schedule and confirmation panels.
     */
    private String estimate_cost,paymode,fromTime,toTime;
    /**
     * Per-tab flags indexed by pos. Cabs marks a tab whose nearby loading has been started, so a
     * page change starts it just once. When CabsOnce is true for a tab, loadAgain returns at once;
     * setupViewPager clears it for the tab in view.
     */
    private boolean[] Cabs,CabsOnce;
    /**
     * Tick count of each tab's progress thread, from 0 up to 130. It is read on the UI thread to
     * colour the bar.
     */
    private int[] progressState;
    /**
     * The eight bound bars, in the order set in onViewCreated; tab i drives progressBars[i].
     */
    private ProgressBar[] progressBars;
    /**
     * Number of nearby responses stored per tab. loadAgain sends another request only while it is
     * below 3, so schedule() and OnClickSchedule set it to 4 to stop reloads.
     */
    private int[] count;
    /**
     * When true for a tab, pb and the retry paths skip the nearby request. Schedule mode sets it
     * for every tab.
     */
    private boolean[] load;
    private Runnable[] runnables;
    private static Runnable runnable;

    /**
     * True when the ViewCab given to onCabListSuccess names one of the listed cab types; that
     * type's tab then becomes the starting pos.
     */
    private boolean isViewCabAvailable;
    /**
     * Cab picked in the nearby list, set by onNearbyCabClicked and displayReceivedData.
     * onClickCabBooking needs both this and type before it books.
     */
    private Nearby nearby;
    /**
     * Per-tab guard for pb. A tab's progress thread is started only while its flag is false, and
     * the thread clears the flag again when that tab times out while not in view.
     */
    private boolean[] selectedCabs;


    /**
     * Static, like selected_cabtype, so one adapter and one CabType are shared across instances
     * and outlive the fragment that set them.
     *
     * Static, so the same adapter is shared across fragment instances and outlives this view.
     */
    public static CabPreferenceSelecionAdapter cabPreferenceSelecionAdapter;
    /**
     * Latest cab list result, set at the top of onCabListSuccess. getlistofcab reads the tab order
     * from it, so tabTitles, nearbyCabs and the other per-tab arrays follow its getThree() order.
     */
    public static CabType cabType;

    /**
     * km, min and polylinestr come from the saved route. km reads like "12.4 km" or "800 m", and
     * the booking checks treat the " m" form as a route below one kilometre.
     */
    private String emptyKm,km,pickkm,min,pickmin,emptyKmCost,cabicon,schedate,placename,polylinestr;

    private PolylineDistance polylineDistance;
    private ArrayList coordinates;

    /**
     * Breakup list from the last estimate or special-area callback. The fare breakup buttons open
     * FareBreakupFragment only when this is non-null.
     */
    private List<FareBreakup> fareBreakups;
    /**
     * Outstation cab and its row position, kept by bookCab so that dialog flag 11 can book the
     * same cab again and onnButtonCopy can restore that row.
     */
    private Nearby outsttaionnearby;

    TextView title_bar;
    RelativeLayout header_view;
    ImageButton nav_back_button;
    ImageView ivNavDrawer;
    FrameLayout fragmentcontainer;

    /**
     * Created right before each booking request in bookCab and onClickCabBooking; onBookingSuccess
     * and onBookingFailure dismiss it.
     */
    ProgressDialog progressdialog;
    private Coverage coverage;

    private DriverLanguageSelecionAdapter languageAdapter;
    private DriverFuelTypeSelecionAdapter fueltypeAdapter;
    private OurServiceAdapter ourServiceAdapter;
    private OutStationcabListAdapter outStationcabAdapter;
    OutStationcabTypeAdapter outStationcabTypeAdapter;
    private AddressCoverage address;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Tab titles: the cab type names of the cab list, in its order. They are used for tab labels,
     * the booking text and sCabType.
     */
    private String[] tabTitles;
    /**
     * Created on the first setupViewPager run, on the child fragment manager, and then reused.
     * Later runs remove the old child fragments and clear it before adding the new tabs.
     */
    public TabAdapter tabAdapter;

    /**
     * Back listener from newInstance. onClickConfirmTrip calls it when no schedule panel is open
     * on a city ride.
     */
    private BackButtonListener listener;
    private CabTypeFragment.ProgressBarController progressBarListener;
    /**
     * City and state codes, read from the default preferences. A missing code arrives as the
     * four-letter text "null", not as a null reference; onCabsSuccess checks for that text.
     */
    private String citycode;
    private String cab_type_id;

    /**
     * Server pattern "yyyy-MM-dd HH:mm:ss" for pickup and schedule times sent to the presenter.
     */
    private SimpleDateFormat scheduleDateFormat;

    //  nearby cab list recycler view
    @BindView(R.id.rvCabname)
    RecyclerView rvCabname;

    //  service list recycler view
    @BindView(R.id.service_list)
    RecyclerView servicesList;

    //  source location edit text
    @BindView(R.id.etSource)
    EditText etSource;

    //  destination location edit text
    @BindView(R.id.etDestination)
    EditText etDestination;

    @BindView(R.id.ivCab)
    ImageView ivCab;

    @BindView(R.id.ivCab_confirmation)
    ImageView ivCab_confirmation;

    @BindView(R.id.ivImage)
    ImageView ivImage;

    @BindView(R.id.ivSBack)
    ImageView ivSBack;

    @BindView(R.id.llDatescheduleTrip)
    LinearLayout llDatescheduleTrip;

    @BindView(R.id.llScheduleTime)
    LinearLayout llScheduleTime;

    @BindView(R.id.llSche_cancel_confirm)
    LinearLayout llSche_cancel_confirm;

    @BindView(R.id.bDateSchedule)
    Button bDateSchedule;

    @BindView(R.id.llLanguagescheduleTrip)
    LinearLayout llLanguagescheduleTrip;
    @BindView(R.id.blanguagechooseSchedule)
    Button blanguagechooseSchedule;

    @BindView(R.id.llEndDatescheduleTrip)
    LinearLayout llEndDatescheduleTrip;

    @BindView(R.id.bEndDateSchedule)
    Button bEndDateSchedule;

    @BindView(R.id.infoMsg)
    TextView infoMsg;

    @BindView(R.id.llscheduleTrip)
    LinearLayout llscheduleTrip;



    @BindView(R.id.listView1)
    ListView listView;


    @BindView(R.id.breviewMyTrip)
    Button breviewMyTrip;

    @BindView(R.id.bDateSchedulelater)
    Button bDateSchedulelater;


    @BindView(R.id.ivReload)
    ImageView ivReload;


    /**
     * Looked up in the host activity's layout in onViewCreated rather than bound, like the other
     * unannotated views in this class.
     */
    CardView iv_confirmyoutriplay;

    ImageView ivconfirmtripBack;


    @BindView(R.id.bOSConfirmTrip)
    Button bOSConfirmTrip;


    @BindView(R.id.sdtPicker)
    SingleDateAndTimePicker sdtPicker;

    @BindView(R.id.start_dtPicker)
    SingleDateAndTimePicker start_dtPicker;

    @BindView(R.id.end_dtPicker)
    SingleDateAndTimePicker end_dtPicker;

    @BindView(R.id.tvAmount)
    TextView tvAmount;


    @BindView(R.id.btBooking)
    LinearLayout btBooking;
    @BindView(R.id.bScheduleBooking_confirmation)
    TextView bScheduleBooking_confirmation;

    @BindView(R.id.bScheduled_confirmation)
    LinearLayout bScheduled_confirmation;

    @BindView(R.id.llCancel)
    LinearLayout llCancel;

    @BindView(R.id.bCancelNo)
    Button bCancelNo;

    @BindView(R.id.bCancelYes)
    Button bCancelYes;

    @BindView(R.id.tvDate)
    TextView tvDate;

    @BindView(R.id.tvSource)
    TextView tvSource;

    @BindView(R.id.tvDestination)
    TextView tvDestination;

    @BindView(R.id.tvCost)
    TextView tvCost;

    @BindView(R.id.tvDriveTime)
    TextView tvDriveTime;

    @BindView(R.id.tvOfferSplCost)
    TextView tvOfferSplCost;



    @BindView(R.id.os_rvScheduletripfilter)
    RecyclerView os_rvScheduletripfilter;

    @BindView(R.id.os_driverlanguage)
    TextView os_driverlanguage;
    @BindView(R.id.os_driverfueltype)
    TextView os_driverfueltype;





    @BindView(R.id.tvCabtype)
    TextView tvCabtype;


    @BindView(R.id.bg_progress)
    RelativeLayout bg_progress;




    @BindView(R.id.llConfirm)
    LinearLayout llConfirm;

    @BindView(R.id.llTripConfirmation)
    LinearLayout llTripConfirmation;

    @BindView(R.id.tvDate_confirmation)
    TextView tvDate_confirmation;

    @BindView(R.id.tvSource_confirmation)
    TextView tvSource_confirmation;

    @BindView(R.id.tvDestination_confirmation)
    TextView tvDestination_confirmation;

    @BindView(R.id.tvCost_confirmation)
    TextView tvCost_confirmation;

    @BindView(R.id.tvCabtype_confirmation)
    TextView tvCabtype_confirmation;

    @BindView(R.id.tvCabNoAvailable)
    TextView tvCabNoAvailable;



    @BindView(R.id.progress)
    ProgressBar progress;


    @BindView(R.id.cancelreglay)
    LinearLayout cancelreglay;

    @BindView(R.id.tvSCabType)
    TextView tvSCabType;

    @BindView(R.id.btCancel)
    TextView btCancel;

    @BindView(R.id.btClose)
    Button btClose;

    @BindView(R.id.cvNearbys)
    CardView cvNearbys;

    @BindView(R.id.cvCheck)
    CardView cvCheck;

    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;

    @BindView(R.id.rlSplProgress)
    RelativeLayout rlSplProgress;

    @BindView(R.id.rlprograss)
    LinearLayout rlprograss;


    @BindView(R.id.llLoader)
    LinearLayout llLoader;

    @BindView(R.id.bYes)
    Button bYes;

    @BindView(R.id.bNo)
    Button bNo;

    @BindView(R.id.llNoCab)
    LinearLayout llNoCab;

    @BindView(R.id.progressLoader)
    RelativeLayout progressLoader;

    @BindView(R.id.llNoResponse)
    LinearLayout llNoResponse;

    @BindView(R.id.rvDriverLanguage)
    RecyclerView rvDriverLanguage;

    @BindView(R.id.rvDriverFuelType)
    RecyclerView rvDriverFuelType;

    @BindView(R.id.tvSorry)
    TextView tvSorry;



    @BindView(R.id.layoutView)
    LinearLayout layoutView;

    /**
     * Map container from the activity layout. It is shown while a cab is being chosen and hidden
     * while a booked trip is in progress.
     */
    LinearLayout map_lay;

    @BindView(R.id.flpickuplocation)
    FrameLayout flpickuplocation;

    /**
     * Tab pager for the cab types. Swiping is switched off while a nearby request is out, and
     * setupViewPager switches it back on.
     */
    @BindView(R.id.onBoardingPager)
    public NoSwipeViewPager onBoardingPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.paymentoptionlist)
    RecyclerView paymentoptionlist;

    @BindView(R.id.one_way_txt)
    TextView oneWayTxt;

    @BindView(R.id.round_trip_txt)
    TextView roundTripTxt;

    @BindView(R.id.one_way_trip_lay)
    LinearLayout oneWayTripLay;

    @BindView(R.id.round_trip_lay)
    LinearLayout roundTripLay;

    @BindView(R.id.search_destination)
    LinearLayout search_destination;

    LinearLayout llLocation;

    @BindView(R.id.outstation_findcabs)
    Button outstation_findcabs;

    //Outstation
    @BindView(R.id.outstation_start_time)
    TextView outStationStartTime;

    @BindView(R.id.outstation_return_time)
    TextView outStationReturnTime;


    @BindView(R.id.cab_selection_lay)
    LinearLayout cab_selection_lay;
    @BindView(R.id.outstation_trip_type_time_lay)
    LinearLayout outStationTripTypeTimeLay;

    @BindView(R.id.one_way_time_lay)
    LinearLayout oneWayTimeLay;

    @BindView(R.id.sch_estimate_lay)
    LinearLayout sch_estimate_lay;

    @BindView(R.id.round_trip_time_lay)
    LinearLayout roundTripTimeLay;

    @BindView(R.id.starttravel_datetime)
    TextView starttravel_datetime;


    @BindView(R.id.endtravel_datetime)
    TextView endtravel_datetime;

    @BindView(R.id.cash_lay)
    LinearLayout cash_lay;

    @BindView(R.id.cablist_sort_name)
    TextView cablist_sort_name;

    @BindView(R.id.cablist_sort)
    LinearLayout cablist_sort;

    @BindView(R.id.outstation_cablistprogressBar)
    ShimmerFrameLayout outstation_cablistprogressBar;

    @BindView(R.id.outstation_cabtypeprogressBar)
    ShimmerFrameLayout outstation_cabtypeprogressBar;


    @BindView(R.id.outstation_no_cab_found_lay)
    ConstraintLayout outstationNoCabFoundLay;

    // Outstation cab type and cab listing adapter
    @BindView(R.id.outstation_cab_type_list_lay)
    ConstraintLayout outStationCabTypeListLay;

    @BindView(R.id.outstation_cab_type_list)
    RecyclerView outstationCabTypeList;

    @BindView(R.id.outstation_cab_model_list_lay)
    ConstraintLayout outstationCabModelListLay;

    @BindView(R.id.outstation_selected_cab_list)
    RecyclerView outstationSelectedCabList ;

    @BindView(R.id.outstation_cab_model_list)
    RecyclerView outstationCabModelList ;

    @BindView(R.id.outstation_selected_cab_list_lay)
    ConstraintLayout outstationSelectdCabListLay;

    @BindView(R.id.outstation_sch_estimate_lay)
    LinearLayout outstation_sch_estimate_lay;

    @BindView(R.id.os_tvSource)
    TextView os_tvSource;
    @BindView(R.id.os_tvDestination)
    TextView os_tvDestination;
    @BindView(R.id.os_tvCost)
    TextView os_tvCost;
    @BindView(R.id.os_tvmodelname)
    TextView os_tvmodelname;
    @BindView(R.id.os_ivCab) ImageView os_ivCab;
    @BindView(R.id.boarding_point) TextView boardingPoint;
    @BindView(R.id.multi_loader) LinearLayout multi_loader;

    @BindView(R.id.driver_language_lay) LinearLayout driverLanguageLay;

    @BindView(R.id.driver_language_txt) TextView driverLanguagetxt;

    @BindView(R.id.llSplTripConfirmed) LinearLayout llSplTripConfirmed;
    @BindView(R.id.llLookAgain) TextView llLookAgain;

    @BindView(R.id.llTripConfirmed) LinearLayout llTripConfirmed;
    @BindView(R.id.tvSplBookId) TextView tvSplBookId;
    @BindView(R.id.tvSplTripDate) TextView tvSplTripDate;
    @BindView(R.id.tvSplCost) TextView tvSplCost;
    @BindView(R.id.tvCancelMessage) TextView tvCancelMessage;

    @BindView(R.id.ivCBack) ImageView ivCBack;
    @BindView(R.id.appBar) AppBarLayout appBar;

    @BindView(R.id.llSplAreaTrip) LinearLayout llSplAreaTrip;

    @BindView(R.id.tvSplAreaSource) TextView tvSplAreaSource;
    @BindView(R.id.tvSplAreDestination) TextView tvSplAreDestination;
    @BindView(R.id.btSplAreaOk) Button btSplAreaOk;

    @BindView(R.id.llDriverCancelled) LinearLayout llDriverCancelled;
    @BindView(R.id.bSchedule) TextView bSchedule;

    @BindView(R.id.bScheduleCancel) TextView bScheduleCancel;
    @BindView(R.id.llSplAreaAlert) LinearLayout llSplAreaAlert;
    @BindView(R.id.btSplAreaCancel) Button btSplAreaCancel;

    @BindView(R.id.bSplCancelNo) Button bSplCancelNo;
    @BindView(R.id.bSplCancelYes) Button bSplCancelYes;
    @BindView(R.id.bScheduleCancel_lay) LinearLayout bScheduleCancel_lay;

    @BindView(R.id.bSplNo) Button bSplNo;

    @BindView(R.id.bSplYes) Button bSplYes;

    @BindView(R.id.tvSplAreaSource1) TextView tvSplAreaSource1;
    @BindView(R.id.tvSplAreDestination1) TextView tvSplAreDestination1;

    @BindView(R.id.progressBarLines) ProgressBar progressBarLines;
    //Bike
    @BindView(R.id.progressBarLinesBike) ProgressBar progressBarLinesBike;
    //auto
    @BindView(R.id.progressBarLinesauto) ProgressBar progressBarLinesauto;
    //cab
    @BindView(R.id.progressBarLinesCab) ProgressBar progressBarLinesCab;
    //Bike_women
    @BindView(R.id.progressBarLinesWomenBike) ProgressBar progressBarLinesWomenBike;
    //suv
    @BindView(R.id.progressBarLinessuv) ProgressBar progressBarLinessuv;
    //sedan
    @BindView(R.id.progressBarLinessedan) ProgressBar progressBarLinessedan;
    //Microbus
    @BindView(R.id.progressBarLinemicro) ProgressBar progressBarLinemicro;

    @BindView(R.id.sch_estimate_lay_confirmation) LinearLayout sch_estimate_lay_confirmation;

    @BindView(R.id.lloutstationTripConfirmed) LinearLayout lloutstationTripConfirmedLay;
    @BindView(R.id.progressBar) RelativeLayout progressBar;
    @BindView(R.id.llSplAreaConfirm) LinearLayout llSplAreaConfirm;
    @BindView(R.id.llSplAreaCancelLay) LinearLayout  llSplAreaCancelLay;
    @BindView(R.id.bModifyScheduletrip) Button bModifyScheduletrip;

    @BindView(R.id.model_note_text) TextView modelSubHeading;
    @BindView(R.id.note_text) TextView note_text;
    @BindView(R.id.trip_lay) LinearLayout trip_lay;

    @BindView(R.id.payment_method_lay) LinearLayout payment_method_lay;
    @BindView(R.id.cabLoader) GifImageView cabLoader;
    @BindView(R.id.lloops) LinearLayout lloops;
    @BindView(R.id.llestimateprice) LinearLayout llestimateprice;
    @BindView(R.id.returnon_header) TextView returnon_header;
    @BindView(R.id.cancel_lay) LinearLayout cancel_lay;
    @BindView(R.id.cab_listing_header) TextView CabListingHeader;
    @BindView(R.id.referesh_cablist) Button RefereshCablist;
    @BindView(R.id.tv_returntime) TextView tv_returntime;
    @BindView(R.id.tvBooktext) TextView tvBooktext;
    @BindView(R.id.progressBar_scheduleloading) RelativeLayout progressBar_scheduleloading;
    @BindView(R.id.tv_pickupdate) TextView tv_pickupdate;
    @BindView(R.id.tv_triptype) TextView tv_triptype;
    @BindView(R.id.any_variant) CheckBox any_variant;

    @BindView(R.id.tvofferpricespl)
    TextView tvofferpricespl;
    @BindView(R.id.tvpricespl)
    TextView tvpricespl;
    @BindView(R.id.tvempty)
    TextView tvempty;
    @BindView(R.id.tvrefreshlist)
    TextView tvrefreshlist;
    /**
     * Driver language choices with an "Any" entry at index 0, rebuilt by onGetLanguageListSuccess.
     */
    ArrayList<AllLanguage> languageList = new ArrayList<>();
    /**
     * Ride preference filters from onGetLanguageListSuccess, with the first one selected. They are
     * shown on the outstation review page.
     */
    ArrayList<CabModelFilter> cabmodelfilterList = new ArrayList<>();

    /**
     * Cab type picked in the nearby list. While it is null, tapping the booking button only
     * explains why, which is why page changes and new nearby results reset it.
     */
    private String type;
    /**
     * Cab type used for scheduling and special-area booking. OnClickBYes and OnClickPickUpTime
     * refuse to go on while it is null, and onScheduleSuccess compares list entries against it.
     */
    private String cabtype = null;

    /**
     * Schedulable cab picked last, set by OnClickSchedule and onCabnameClicked. OnClickPickUpTime
     * reads its schedule flag after it has checked cabtype.
     */
    private CabName cabSchedule = null;
    private int progressStatus = 0;
    /**
     * One progress thread per tab, created in progressBar. onPause and the retry paths interrupt
     * them.
     */
    private Thread[] uiThread;
    private int nocabcount = 0;
    /**
     * Index of the selected cab-type tab. It is used for tabLayout, CabsOnce and progressBars, so
     * it must stay inside all three.
     *
     * Index of the selected cab in the per-cab arrays and in the cab list.
     */
    private int pos = 0;
    /**
     * Both come through newInstance and are forwarded to the nearby requests. minutes must be
     * numeric text, because setCabtype and getCurrentDateAndTme parse it.
     */
    private String minutes = "0";
    private String meter = "0";
    /**
     * Set once the booking button opens the confirmation panel. While it is true, hideclLoader
     * leaves the booking controls alone; onClickNo clears it.
     */
    private boolean btn = false;
    /**
     * Schedule mode, switched on by OnClickSchedule. schedule() asks for an estimate only in this
     * mode. When the tab in view times out, it reloads only while this flag is off or the cab list
     * is visible.
     */
    private boolean scedule = false;
    private boolean cabfail = false;
    private boolean callCabListAPI = false;
    /**
     * Starts true, and setUser replaces it. When onViewCreated reloads from the address while it
     * is true, the driver-cancelled panel is shown instead of the cab list.
     */
    private boolean isDriverCancelled = true;
    private String cancelMsg = "";
    /**
     * These start empty rather than null, so the equals checks in setSplAreaConfirmLay cannot
     * throw before a status or ride type has been assigned.
     *
     * setupViewPager and disableCabListView compare this with "Schedule". The empty default takes
     * the non-scheduled path.
     */
    private String tripFormat = "";
    /**
     * rideType "city" makes setSplAreaConfirmLay show the confirmed schedule. mqttStatus
     * DRIVER_CANCEL or ADMIN_CANCEL makes it show the cancellation alert.
     */
    private String rideType = "";
    private String mqttStatus = "";
    /**
     * Set from the observed user in onViewCreated's reload path, and sent with nearby and
     * outstation ride requests.
     */
    private int userid;
    /**
     * Blocks a second retry in onClickAgain until a nearby or cab variant response clears it.
     */
    private boolean isBookClick = false;

    /**
     * Lead time for a scheduled outstation pickup. ongetScheduledConfigSuccess splits the config
     * minutes into these hours and minutes; until then the lead is 1 hour 0 minutes.
     */
    private int o_hours = 1;
    private int o_minutes = 0;
    /**
     * Marks a nearby request started by a retry. When its response comes, multi_loader and
     * llNoResponse are hidden and the flag is cleared; a response without the flag shows
     * llNoResponse.
     */
    private boolean isTryAgainCLicked = false;
    /**
     * When true, picking one-way or round trip resets the travel and return dates to now through
     * getCurrentDateAndTme. Successful responses clear it.
     */
    private boolean triptypeOnclick = false;
    /**
     * Asks the next accepted nearby response to restart the progress thread of the tab in view.
     */
    private boolean nearbyAPICalled = false;

    /**
     * Sent as edit_key to the location search.
     */
    private String editKey = "";
    private User user;
    /**
     * 1 for quick trip, 2 for outstation one-way, 3 for round trip. outStationSelected turns 1
     * into 2 before it lays out the panels.
     */
    int ride_type = 1;
    private List<ReferralListData> referralListData = new ArrayList<>();
    private boolean isRoundTripSelected = false;
    private final ArrayList<FuelType> fuelTypeList = new ArrayList<>();
    /**
     * -1 until bookCab stores a row position.
     */
    private int outstationpos = -1;
    private ArrayList<UserOffers> userOffersArrayList;
    /**
     * Despite the name, this is true while an estimate request is out: it is set just before
     * estimate is called and cleared by onEstimateSuccess or onEstimateScheduleFailure.
     * OnClickPickUpTime waits while it is true.
     */
    private boolean estimatePriceReceived = false;

    // Updates the booking views for the cab type shown on the selected page
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // A new page starts with no cab chosen, so the booking button asks for a selection
            // again.
            type = null;
            Log.e("Type_page", "onPageSelected");
            pos = position;
            // MainActivity.cab holds a single entry, the type of the page in view; nearby requests
            // send this list.
            MainActivity.cab.clear();
            List<Nearby> list = getlistofcab();
            MainActivity.cab.add(list.get(pos).getType());
            sCabType = list.get(pos).getType();
            btBooking.setVisibility(View.VISIBLE);
            // getCitySchedule reads the first number of the stored ScheduleRideStatus, and the
            // schedule button shows only when that number is 1.
            int citySchedule = getCitySchedule();
            trip_lay.setVisibility(citySchedule == 1 ? View.VISIBLE : View.GONE);
            infoMsg.setVisibility(View.GONE);
            tvempty.setVisibility(View.GONE);
            cancel_lay.setVisibility(View.GONE);
            // Outstation uses its own panels, so the nearby replay and tab loading below are for
            // city rides.
            if (!MainActivity.isOutStationSelected) {
                // A cached result for the page is handed to the host again, so the host matches
                // the tab in view.
                if (nearbyCabs[pos] != null) {
                    someEventListener.someEvent(nearbyCabs[pos]);
                }
                if (nearbyCabs[pos] != null) {
                    if (!nearbyCabs[pos].isCabExists()) {
                        tvBooktext.setText(context.getResources().getString(R.string.no_label_cab) + " "
                                + tabTitles[pos] + " "
                                + context.getResources().getString(R.string.availnow));
                    } else {
                        tvBooktext.setText(context.getResources().getString(R.string.confirmText) + " "
                                + tabTitles[pos] + " "
                                + context.getResources().getString(R.string.confirmText1));
                        // With cabs present, any selection left in the tabs is cleared. The cast
                        // holds because setupViewPager adds only AutoFragment pages.
                        for (int i = 0; i < tabAdapter.getCount(); i++) {
                            AutoFragment item = (AutoFragment) tabAdapter.getItem(i);
                            if (item != null) {
                                item.clearSelection();
                            }
                        }
                    }
                }
                // Only the bar of the selected tab stays visible.
                for (int i = 0; i < count.length; i++) {
                    progressBars[i].setVisibility(i == pos ? View.VISIBLE : View.GONE);
                }
                // First visit to this tab: its count is reset, loading is allowed, and pb starts
                // the progress thread and requests nearby cabs. The tab is then marked as started,
                // so later visits use the cache.
                if (!Cabs[pos]) {
                    count[pos] = 0;
                    load[pos] = false;
                    pb(pos);
                    Cabs[pos] = true;
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {}

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
    };


    /**
     * Shows the special-area fare from the first breakup entry, which must exist. With a user
     * offer, the original cost is shown struck through in a smaller font and the offer rate beside
     * it. Both are formatted to two decimals, so "120" shows as "120.00".
     */
    public void onSplAreaEstimateSuccess(String s, List<FareBreakup> list) {
        hideLoader();
        fareBreakups = list;
        if (list.get(0).isUserOfferApplied()) {

            tvofferpricespl.setVisibility(View.VISIBLE);
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.helvetica);
            tvpricespl.setTypeface(typeface);
            tvpricespl.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.00f);
            String amount = String.format("%.2f", Double.parseDouble(list.get(0).getFinalCostBeforeOfferApply()));
            tvpricespl.setText(amount);
            String rate = String.format("%.2f", Double.parseDouble(list.get(0).getFinalRate()));
            tvpricespl.setBackgroundResource(R.drawable.strike_through_yellow_bg);
            tvofferpricespl.setText(rate);
        } else {
            tvofferpricespl.setVisibility(View.GONE);
            String amount = String.format("%.2f", Double.parseDouble(list.get(0).getFinalRate()));
            tvpricespl.setText(amount);
        }

    }

    public void onSplAreaEstimateFailure(String s) {
        // The estimate panel is left as it was; only the loaders are hidden.
        hideLoader();
    }

    /**
     * Turns the schedule config into limits and the picker range; only the first list entry is
     * read. For a city ride with shedule_start_before_min "30" and shedule_time_period_min "20",
     * endTime becomes 30 and cabArrivedTime 10 minutes. endTime is then stored as 1800000 ms and
     * cabArrivedDuration as 600000 ms. The outstation path returns early after setting its start
     * picker; the city path ends by calling schedule().
     */
    public void ongetScheduledConfigSuccess(int ScheduledConfigId, ArrayList<ScheduledConfig> list) {
        hideLoader();
        Log.e("ScheduledConfig", "ongetScheduledConfigSuccess");
        if (MainActivity.isOutStationSelected) {
            // Outstation runs the same arithmetic on the o_ fields; o_cabArrivedTime stays in
            // minutes.
            o_endTime = Integer.parseInt(list.get(0).getShedule_start_before_min());
            o_endDuration = Integer.parseInt(list.get(0).getShedule_start_before_min());
            o_cabArrivedDuration = Integer.parseInt(list.get(0).getShedule_time_period_min());
            o_cabArrivedTime = o_endTime - (Integer.parseInt(list.get(0).getShedule_time_period_min()));
            o_cabArrivedDuration = (o_endTime - o_cabArrivedDuration);
            o_endTime = o_endTime * 60000;
            o_cabArrivedDuration = o_cabArrivedDuration * 60000;
            o_scheMinTime = list.get(0).getShedule_minmimum_allowd_time_min();
            o_maxTime = list.get(0).getShedule_maximum_allowd_time_min();
            // The minimum lead is split into hours and minutes, so 150 gives 2 and 30.
            // setScheduleDate then moves the start picker and the pickup to now plus that lead.
            o_hours = o_scheMinTime / 60;
            o_minutes = (o_scheMinTime % 60);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, o_hours);
            calendar.add(Calendar.MINUTE, o_minutes);
            setScheduleDate(o_hours, o_minutes);
            Date minDate = calendar.getTime();

            Calendar maxcal = Calendar.getInstance();
            maxcal.add(Calendar.MINUTE, o_maxTime);
            Date maxDate = maxcal.getTime();

            start_dtPicker.setMaxDate(maxDate);
            start_dtPicker.setTextSize((int) context.getResources().getDimension(R.dimen._14sdp));

            // Outstation sharing window, measured back from the earliest allowed time.
            Date o_xb = new Date(minDate.getTime() - o_endTime);
            Date o_ab = new Date(minDate.getTime() - o_cabArrivedDuration);
            scheduleDate = simpleDateFormat.format(minDate);
            curdate = new Date(minDate.getTime());
            fromTime = simpleDateFormat1.format(o_xb);
            toTime = simpleDateFormat1.format(o_ab);
            // The outstation date panel is showing; the city schedule panel is not for it.
            return;
        } else {
            try {
                // Any exception in this block is logged, and the method still goes on to
                // schedule() with whatever was set so far.
                endTime = Integer.parseInt(list.get(0).getShedule_start_before_min());
                endDuration = Integer.parseInt(list.get(0).getShedule_start_before_min());
                cabArrivedDuration = Integer.parseInt(list.get(0).getShedule_time_period_min());
                cabArrivedTime = endTime - (Integer.parseInt(list.get(0).getShedule_time_period_min()));
                cabArrivedDuration = endTime - cabArrivedDuration;
                endTime = endTime * 60000;
                cabArrivedDuration = cabArrivedDuration * 60000;
                scheMinTime = list.get(0).getShedule_minmimum_allowd_time_min();
                maxTime = list.get(0).getShedule_maximum_allowd_time_min();
                // The earliest pickup is now plus scheMinTime, rounded up to the next ten minutes.
                // For example, 10:03 plus 60 gives 11:03, so 7 minutes are added to reach 11:10. A
                // time that is already on a ten is left as it is.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 0);
                calendar.add(Calendar.MINUTE, scheMinTime);
                int mins = calendar.get(Calendar.MINUTE);
                mins %= 10;
                if (mins != 0) calendar.add(Calendar.MINUTE, 10 - mins);
                Date minDate = calendar.getTime();

                Calendar maxcal = Calendar.getInstance();
                maxcal.add(Calendar.MINUTE, maxTime);
                Date maxDate = maxcal.getTime();

                sdtPicker.setDefaultDate(calendar.getTime());
                sdtPicker.setMinDate(minDate);
                sdtPicker.setMaxDate(maxDate);
                sdtPicker.setTextSize((int) context.getResources().getDimension(R.dimen.dimen_14sp));


                // scheduleDate and curdate start at the earliest time; the loop below replaces
                // them when this cab type has a saved choice.
                scheduleDate = simpleDateFormat.format(minDate);
                curdate = new Date(minDate.getTime());
                //Preset edited date
                if (!MainActivity.cabtypeScheduleList.isEmpty()) {
                    // Entries come from the sdtPicker listener. Each matching entry is applied in
                    // turn, so the last match wins.
                    for (int i = 0; i < MainActivity.cabtypeScheduleList.size(); i++) {
                        String editDate = MainActivity.cabtypeScheduleList.get(i);
                        // "<cab type id>,<date>": the id ends at the first comma; the date keeps
                        // its own comma ("dd MMM yy, HH:mm", the pattern it was written in).
                        int comma = editDate.indexOf(',');
                        if (ScheduledConfigId == Integer.parseInt(editDate.substring(0, comma))) {
                            String stringDate = editDate.substring(comma + 1);
                            try {
                                // Parsed with a copy of the writer's pattern; the shared
                                // simpleDateFormat stays as it is.
                                Date d = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.getDefault()).parse(stringDate);
                                sdtPicker.setDefaultDate(d);
                                // The picker sets it quietly: the ride is booked at the time it shows.
                                scheduleDate = simpleDateFormat.format(d);
                                curdate = new Date(d.getTime());
                            } catch (ParseException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
                // The driver-sharing window shown to the user runs from curdate - endTime to
                // curdate - cabArrivedDuration, both in milliseconds: from the earliest time, or
                // from the preset one as on the confirmation page.
                Date sharingFrom = new Date(curdate.getTime() - endTime);
                Date sharingTo = new Date(curdate.getTime() - cabArrivedDuration);
                String s = context.getResources().getString(R.string.cab_info_sharing_time) + " " + simpleDateFormat1.format(sharingFrom) + " to " + simpleDateFormat1.format(sharingTo);
                tvDriveTime.setText(s);
                fromTime = simpleDateFormat1.format(sharingFrom);
                toTime = simpleDateFormat1.format(sharingTo);
            } catch (Exception e) {
                Log.e("ScheduledConfig", "catch" + e.getMessage());
            }
        }
        // Runs after the city limits are set, so the schedule list and estimate use them.
        schedule();
    }

    public void onScheduleEstimateSuccess(String s, List<FareBreakup> list) {
        // Keeps the breakup for the fare dialogs; the cost text is not touched.
        fareBreakups = list;
    }

    /**
     * Rebuilds the stored list of scheduled trips without the cancelled id, copying only id and
     * request time, then restarts MainActivity. scheduled_status is cleared first, so the next cab
     * list does not reopen the confirmed panel.
     */
    public void onScheduleCancelSuccess(int ScheduledId) {
        SharedPrefsUtils.set("scheduled_status", false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        String schedule_trip_response = prefs.getString("schedule_triplist_response", null);
        List<ScheduleItem> new_scheduletripList = new ArrayList<>();
        ArrayList<ScheduleItem> riskList = new ArrayList<>();
        if (schedule_trip_response != null) {
            new_scheduletripList = ConversionUtils.getScheduletripList(schedule_trip_response);
            if (new_scheduletripList != null && !new_scheduletripList.isEmpty()) {
                for (int i = 0; i < new_scheduletripList.size(); i++) {
                    ScheduleItem risk = new ScheduleItem();
                    risk.setId(new_scheduletripList.get(i).getId());
                    risk.setReqTime(new_scheduletripList.get(i).getReqTime());
                    if (ScheduledId != new_scheduletripList.get(i).getId()) {
                        riskList.add(risk);
                    }
                }
            }
        }
        // The old stored response is cleared before the filtered list is saved through
        // AccountUtils.
        SharedPrefsUtils.set("schedule_triplist_response", null);
        AccountUtils.saveScheduleTripListResponse(riskList);
        changeActivity(MainActivity.class);
    }


    /**
     * Fills the confirmation cost from s, which has to parse as a number; "245.5" shows as
     * "245.50".
     */
    public void onScheduleEstimateFareSuccess(String s, List<FareBreakup> fareBreakups) {
        this.fareBreakups = fareBreakups;
        String amount = String.format("%.2f", Double.parseDouble(s));
        tvCost_confirmation.setText(amount);
    }

    public void onScheduleEstimateFareFailure(String error) {
        showToast(error);
    }

    @Override
    public void serviceSelected(OurServices ourServices, int position) {

        //check which service selected
        for (OurServices ourService : AppUtils.ourServicesArrayList) {
            // Names are compared exactly here, while the branches below compare ignoring case.
            ourService.setSelected(ourService.getServiceName().equals(ourServices.getServiceName()));
            // Only the selected service sets the outstation flag and the saved choice.
            if (!ourService.isSelected()) {
                continue;
            }
            if (ourService.getServiceName().equalsIgnoreCase(context.getResources().getString(R.string.outstation_name))){
                MainActivity.isOutStationSelected = true;
            } else
                MainActivity.isOutStationSelected = false;
            saveServicesSelectedPref(ourService);
        }
        // The adapter is set again so the highlight follows the new selection.
        servicesList.setAdapter(ourServiceAdapter);
        ourServiceAdapter.notifyDataSetChanged();
        MainActivity.outstationpageId = 1;
        llScheduleTime.setVisibility(View.VISIBLE);
        MainActivity.outstation_ride_type = 7;

        Log.e("Services selected", triptypeOnclick + " =" + MainActivity.outstationpageId+" = "+MainActivity.outstation_ride_type);


        triptypeOnclick = true;
        if (ourServices.getServiceName().equalsIgnoreCase(context.getResources().getString(R.string.quicktrip_name))) {
            ride_type = 1;
            outstationUnSelected();

        } else if (ourServices.getServiceName().equalsIgnoreCase(context.getResources().getString(R.string.outstation_name))) {
            ride_type = 2;
            outStationSelected();
        } else {
            showToast("Under Process");
            return;
        }
        Log.e("citystatecode_service", citycode + " =" + statecode);
        getcabList();
        if (!SharedPrefsUtils.getBoolean("spl_book_status")) {
            editKey = "destination_edit";
            searchDestinationIntent();
        }
    }

    /**
     * City and state codes are re-read from the default preferences, so the request uses the
     * latest saved codes. The filter "outstation_cabs" or "All" picks which cab types are asked
     * for.
     */
    private void getcabList(){
        if (!callCabListAPI) {
            callCabListAPI = true;
        }
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        citycode = sharedPreferences.getString("CITYCODEKEY", "null");
        statecode = sharedPreferences.getString("STATECODEKEY", "null");
        Log.e("citystatecode_caball", citycode + " =" + statecode);
        if (MainActivity.isOutStationSelected) {
            showOutstationCabTypeProgressBar(true);
            getPresenter().getCabList(citycode, statecode, "outstation_cabs");
        } else {
            getPresenter().getCabList(citycode, statecode, "All");
        }
    }

    /**
     * Shimmer and list are shown as opposites, and the shimmer animation runs only while the
     * shimmer is visible.
     */
    private void showOutstationCabTypeProgressBar(boolean show) {
        outstation_cabtypeprogressBar.setVisibility(show ? View.VISIBLE : View.GONE);

        if (show) {
            outstation_cabtypeprogressBar.startShimmerAnimation();
        } else {
            outstation_cabtypeprogressBar.stopShimmerAnimation();
        }

        outstationCabTypeList.setVisibility(show ? View.GONE : View.VISIBLE);
    }


    @OnClick(R.id.outstation_findcabs)
    void findNeayBycabs() {
        // Uses the category stored by cabTypeSelected. Without one, the user is told to pick a cab
        // type first.
        if (MainActivity.selected_cabtype != null) {
            cabSelected(MainActivity.selected_cabtype);
        } else {
            showToast("Select any Cab Type to proceed further");
        }
    }

    @Override
    public void cabTypeSelected(Nearby nearby) {
        // Outstation only: the pick is kept in the static MainActivity.selected_cabtype, and the
        // adapter is refreshed to show it.
        if (MainActivity.isOutStationSelected) {
            MainActivity.selected_cabtype = nearby;
            note_text.setText("You have selected " + nearby.getType());
            outStationcabTypeAdapter.notifyDataSetChanged();
        }

    }

    @OnClick(R.id.breviewMyTrip)
    void outstationschedulecabmodelSelected() {

        // Page 4 is the review page. It copies the trip type, addresses, pickup and return times
        // and the chosen filters into the summary views. The return time and its header are shown
        // only for round trips (trip_type 2).
        MainActivity.outstationpageId = 4;
        llScheduleTime.setVisibility(View.VISIBLE);
        lloutstationTripConfirmedLay.setVisibility(View.VISIBLE);
        outstationCabModelListLay.setVisibility(View.GONE);
        tv_triptype.setText(MainActivity.trip_type == 1 ? "Oneway trip":"Round trip");
        os_tvSource.setText(etSource.getText().toString());
        os_tvDestination.setText( etDestination.getText().toString());
        tv_pickupdate.setText(MainActivity.pickupdatetime);
        tv_returntime.setText(MainActivity.retundatetime);
        tv_returntime.setVisibility(MainActivity.trip_type == 1 ? View.GONE:View.VISIBLE);
        returnon_header.setVisibility(MainActivity.trip_type == 1 ? View.GONE:View.VISIBLE);
        OutStationcabModelAdapter.getAll();
        os_tvCost.setText("");

        // No selected model shows as "Any".
        if(OutStationcabModelAdapter.selectedmodelList().isEmpty())
            os_tvmodelname.setText("Any");
        else
            os_tvmodelname.setText(OutStationcabModelAdapter.selectedmodelList());
        os_driverlanguage.setText(driverLanguagetxt.getText().toString());
        // Selected fuel names are joined with commas, so two picks give "A,B". No selection, or no
        // adapter yet, gives empty text.
        if(fueltypeAdapter!= null && DriverFuelTypeSelecionAdapter.getSelected().size() > 0) {
            String[] fueltypearray = new String[DriverFuelTypeSelecionAdapter.getSelected().size()];
            for (int a =0; a< DriverFuelTypeSelecionAdapter.getSelected().size(); a++) {
                fueltypearray[a] = DriverFuelTypeSelecionAdapter.getSelected().get(a).getName();
            }
            os_driverfueltype.setText(String.join(",", fueltypearray));
        }else
            os_driverfueltype.setText("");

        os_rvScheduletripfilter.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // A new preference adapter is built on cabmodelfilterList each time the review opens, and
        // the static field points to it.
        cabPreferenceSelecionAdapter = new CabPreferenceSelecionAdapter(getActivity(), cabmodelfilterList);
        os_rvScheduletripfilter.setAdapter(cabPreferenceSelecionAdapter);
        cabPreferenceSelecionAdapter.setCabPreferences(cabmodelfilterList, this);
    }

    @OnClick(R.id.bModifyScheduletrip)
    void outstationScheduleModifyTrip() {
        // Back to page 2, the model list, which outstationVisibility lays out.
        lloutstationTripConfirmedLay.setVisibility(View.GONE);
        MainActivity.outstationpageId = 2;
        outstationVisibility();
    }

    @OnClick(R.id.bOSConfirmTrip)
    void outstationScheduleconfirmtrip() {
        // Tkm like "12.5 km" loses its letters, becomes "12.5 " and parses to 12.5. A value in
        // metres such as "800 m" contains " m" and is refused, as is any value below 1.
        if(cabTypeName!= null) {
            double outstation_dist = Double.parseDouble(MainActivity.Tkm.replaceAll("[a-zA-Z]", ""));
            if(MainActivity.Tkm.contains(" m")) {
                alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.not_less_1km), context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
            }else {
                if(outstation_dist < 1) {
                    alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.not_less_1km), context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
                }else {
                    // Trip duration in whole hours: "135 mins" gives 2.
                    String duration_str = String.valueOf(Integer.parseInt(MainActivity.Tmin.replace(" mins", "")) / 60);
                    // Refreshes the sharing text on the confirmation panel, and may push
                    // scheduleDate forward to the minimum lead.
                    checkCabBookedTime();
                    if (MainActivity.isOutStationSelected) {
                        // Disabling the button stops a second tap from sending another schedule
                        // request. onScheduleFailure makes it clickable again.
                        bOSConfirmTrip.setClickable(false);
                        // Pickup and return are kept as "dd-MM-yyyy HH:mm:ss" and sent in
                        // scheduleDateFormat. A text that does not parse ends in a
                        // RuntimeException.
                        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                        String formattedpickupdatetime;
                        String formattedreturndatetime = "";
                        try {
                            Date date = inputFormat.parse(MainActivity.pickupdatetime);
                            formattedpickupdatetime = scheduleDateFormat.format(date);
                            // Only round trips send a return time; one-way sends an empty string.
                            if (MainActivity.trip_type == 2) {
                                Date date1 = inputFormat.parse(MainActivity.retundatetime);
                                formattedreturndatetime = scheduleDateFormat.format(date1);
                            }
                        } catch (ParseException e) {
                            throw new RuntimeException(e);
                        }

                        // onScheduleSuccess shows the icon of cabtype.
                        cabtype = cabTypeName;
                        // With any_variant checked, no model ids are sent.
                        getPresenter().schedule(source_lat, source_lang, dest_lat, dest_lang,
                                sourceaddress, destinationaddress, cabTypeName, citycode, statecode,
                                MainActivity.Tkm.replace(" km", ""), duration_str, formattedpickupdatetime,
                                SharedPrefsUtils.getBoolean("isSplAreaStatus"),
                                SharedPrefsUtils.getString("splAreaCode"), "", polylinestr, MainActivity.outstation_ride_type,
                                MainActivity.trip_type, formattedreturndatetime,any_variant.isChecked() ? "": OutStationcabModelAdapter.selectedmodelIdList(), CabPreferenceSelecionAdapter.getSelected(),
                                DriverLanguageSelecionAdapter.getSelectedID(),
                                DriverFuelTypeSelecionAdapter.getSelectedID());
                        lloutstationTripConfirmedLay.setVisibility(View.GONE);
                    }
                }
            }
        }else {
            bOSConfirmTrip.setClickable(true);
            showToast("Select cabtype to book an schedule");
        }
    }

    /**
     * Outstation only. Stores the chosen category and clamps a past pickup to now. Chooses ride
     * type 7 (now) or 8 (scheduled) from how far ahead the pickup is, then asks the presenter to
     * create the ride. A ParseException on the stored dates is swallowed, and nothing is sent.
     */
    public void cabSelected(Nearby cabtypes) {
        if(MainActivity.isOutStationSelected) {
        Log.e("cabSelected","cabSelected"+MainActivity.pickupdatetime+ " "+cabtypes.getType() +" cab="+MainActivity.cab);

            MainActivity.findoutstationPage = 1;
            Log.e("findoutstationPage","findoutstationPage");
            MainActivity.cabtypes = cabtypes;
            city_id = cabtypes.getCity_id();
            state_id = cabtypes.getState_id();
            cab_type_id = cabtypes.getCab_type_id();
            cabTypeName = cabtypes.getType();
            // MainActivity.cab is replaced by this type only when it already has an entry.
            if(MainActivity.cab != null && !MainActivity.cab.isEmpty()) {
                MainActivity.cab.clear();
                MainActivity.cab.add(cabtypes.getType());
            }
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());

            try{
                Date date = inputFormat.parse(MainActivity.pickupdatetime);
                // todayDate is the snapshot taken by getTodayDate or getCurrentDateAndTme, not the
                // time of this call.
                if (date.before(todayDate)) {
                    date = todayDate;
                    MainActivity.pickupdatetime = setCurrentDate();// Set today's date
                    savePickUpdate(MainActivity.pickupdatetime);
                }
                long diff = date.getTime() - todayDate.getTime();
                long minutes = diff/(1000*60);
                // Lead in minutes decides the ride type. A ride-now pickup 120 minutes ahead
                // becomes type 8; one 30 minutes ahead stays 7, and its start label is refreshed.
                if(MainActivity.outstation_ride_type != 8) {
                    if(minutes >=90) {
                        MainActivity.outstation_ride_type = 8;
                    }else {
                        MainActivity.outstation_ride_type = 7;
                        outStationStartTime.setText(outstationDateFormat.format(date));
                    }
                }else if(MainActivity.outstation_ride_type == 8) {
                    if( minutes < 90) {
                        if(minutes >=60) {
                            setScheduleDate(o_hours, o_minutes);
                        }else {
                            MainActivity.outstation_ride_type = 7;
                            outStationStartTime.setText(outstationDateFormat.format(date));
                        }
                    }
                }
                Log.e("cabSelected","outstation_ride_type= "+MainActivity.outstation_ride_type + scheduleDateFormat.format(date));

            // One-way: the return time is cleared in memory and in the "ah_firebase" file before
            // the request.
            if(MainActivity.trip_type == 1) {
                MainActivity.retundatetime = "";
                SharedPreferences settings = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("ReturnDate", MainActivity.retundatetime);
                editor.apply();


                showLoader();
                getPresenter().getCreateOutstationRide(source_lat, source_lang, dest_lat, dest_lang,
                        sourceaddress, destinationaddress, userid,
                        scheduleDateFormat.format(date), MainActivity.retundatetime, String.valueOf(MainActivity.trip_type), city_id, state_id, cab_type_id
                        , MainActivity.outstation_ride_type,MainActivity.cab);
            } else{
                Log.e("returndatetime",MainActivity.retundatetime);
                Date returntime = new Date();
                // Round trip with no return time yet: the return defaults to now, and is shown,
                // saved and parsed back from its stored text.
                if (MainActivity.retundatetime.isEmpty()) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.HOUR,0);
                    calendar.add(Calendar.MINUTE, 0);
                    returntime = calendar.getTime();
                    MainActivity.retundatetime = inputFormat.format(returntime);
                    outStationReturnTime.setText(outstationDateFormat.format(returntime));
                    endtravel_datetime.setText("Return on "+ outstationDateFormat.format(returntime));
                    returntime = inputFormat.parse(MainActivity.retundatetime);
                    saveReturnDate(MainActivity.retundatetime);
                    Log.e("return_now",MainActivity.retundatetime);
                } else {
                    returntime = inputFormat.parse(MainActivity.retundatetime);
                    // A saved return before todayDate is moved to now and saved.
                    if (returntime.before(todayDate)) {
                        returntime = todayDate;
                        MainActivity.retundatetime = setCurrentDate(); // Default to today's date if selected date is before today
                        saveReturnDate(MainActivity.retundatetime);
                    }
                }
                // The ride is created only when the return is after the pickup; otherwise a toast
                // asks for a later return.
                if (returntime.after(date)) {
                    showLoader();
                    getPresenter().getCreateOutstationRide(source_lat, source_lang, dest_lat, dest_lang,
                            sourceaddress, destinationaddress, userid,
                            scheduleDateFormat.format(date), scheduleDateFormat.format(returntime), String.valueOf(MainActivity.trip_type), city_id, state_id, cab_type_id
                    , MainActivity.outstation_ride_type, MainActivity.cab);
                } else {
                    showToast1("Return Date & Time is must be greater then Travel Date & Time");
                }
            }

            } catch (ParseException e) {}
        }
    }

    @Override
    public void cabmodelSelected(Nearby _nearby, String screenStr) {
        // Builds the outstation matching list after nearby cabs arrive. Any screenStr other than
        // "Schedule" goes on; this fragment passes "RideNow".
        any_variant.setChecked(false);
        if(!screenStr.equalsIgnoreCase("Schedule")) {
            MainActivity.outstationpageId = 3;
            outStationCabTypeListLay.setVisibility(View.GONE);
            outstationCabModelListLay.setVisibility(View.GONE);
            if (outstationNoCabFoundLay.getVisibility() == View.GONE) {
                outstationSelectdCabListLay.setVisibility(View.VISIBLE);
            } else {
                outstationSelectdCabListLay.setVisibility(View.GONE);
            }
            Log.e("outstation_visibility", "cabmodelSelected = " + MainActivity.outstationpageId + " " + MainActivity.outstation_ride_type);
            CabListingHeader.setText(context.getString(R.string.select_any_cab_model) + " " + context.getResources().getString(R.string.cab));
            // sedanList merges the fresh cab list with MainActivity.selectedCabList, the cabs
            // already requested. A cab whose driver id is found there is represented by the stored
            // entry, which carries its request status.
            sedanList = new ArrayList<>();
            if(!MainActivity.selectedCabList.isEmpty()) {
                for (Nearby cabitem : nearByCabs.getNearByCabs().getCabListlist()) {
                    boolean has_driver = containsDriverId(MainActivity.selectedCabList, cabitem.getDriverId());
                    Log.e("cabitem", has_driver + " " + MainActivity.tripStatus+ " status= "+cabitem.getCabautoCloseStatus() +" date== "+cabitem.getCabautoCloseDate() + " = " + cabitem.getDriverId());
                    if (has_driver) {
                        for (Nearby driveritem : MainActivity.selectedCabList) {
                            if(driveritem.getDriverId() == cabitem.getDriverId()) {
                                Log.e("selectedcabitem", " status= " + driveritem.getCabautoCloseStatus() + " date== " + driveritem.getCabautoCloseDate());
                                // Statuses 2 to 6 are kept as stored.
                                if (driveritem.getCabautoCloseStatus() == 2 || driveritem.getCabautoCloseStatus() == 3 || driveritem.getCabautoCloseStatus() == 4 || driveritem.getCabautoCloseStatus() == 5 || driveritem.getCabautoCloseStatus() == 6) {
                                    sedanList.add(driveritem);
                                }else {

                                    Date date1 = new Date();

                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTime(date1);

                                    Date date2 = calendar.getTime();

                                    // A missing close date is set to now, which makes the elapsed
                                    // time 0.
                                    if (driveritem.getCabautoCloseDate() == null) {
                                        driveritem.setCabautoCloseDate(date2);
                                    }

                                    // Time elapsed since the cab's auto-close date
                                    long diff = date2.getTime() - driveritem.getCabautoCloseDate().getTime();

                                    // Define milliseconds in a second, minute, hour, and day
                                    long millisInSecond = 1000;
                                    long millisInMinute = millisInSecond * 60;
                                    long millisInHour = millisInMinute * 60;
                                    long millisInDay = millisInHour * 24;

                                    // Calculate the number of days, hours, and minutes
                                    long days = diff / millisInDay;
                                    diff = diff % millisInDay;

                                    long hours = diff / millisInHour;
                                    diff = diff % millisInHour;

                                    long minutes = diff / millisInMinute;

                                    // After 3 minutes or more, the stored status is kept. Within 3
                                    // minutes (2 min 30 s gives diff 150000, so minutes is 2), the
                                    // pending MainActivity.tripStatus is turned into a status code
                                    // and then cleared, so it is used once.
                                    if (days > 0 || hours > 0 || minutes >= 3)
                                    {
                                        sedanList.add(driveritem);
                                    } else {
                                        if(!MainActivity.tripStatus.isEmpty()) {
                                            driveritem.setCabStatus(MainActivity.tripStatus);
                                            // REQUESTED maps to 7, AUTO_CLOSE to 2, DRIVER_REJECT
                                            // to 3, USER_CANCEL to 4, ADMIN_CANCEL to 5,
                                            // DRIVER_CANCEL to 6, and anything else to 0.
                                            if (MainActivity.tripStatus.equalsIgnoreCase("REQUESTED"))
                                                driveritem.setCabautoCloseStatus(7);
                                            else if (MainActivity.tripStatus.equalsIgnoreCase("AUTO_CLOSE"))
                                                driveritem.setCabautoCloseStatus(2);
                                            else if (MainActivity.tripStatus.equalsIgnoreCase("DRIVER_REJECT"))
                                                driveritem.setCabautoCloseStatus(3);
                                            else if (MainActivity.tripStatus.equalsIgnoreCase("USER_CANCEL"))
                                                driveritem.setCabautoCloseStatus(4);
                                            else if (MainActivity.tripStatus.equalsIgnoreCase("ADMIN_CANCEL"))
                                                driveritem.setCabautoCloseStatus(5);
                                            else if (MainActivity.tripStatus.equalsIgnoreCase("DRIVER_CANCEL"))
                                                driveritem.setCabautoCloseStatus(6);
                                            else driveritem.setCabautoCloseStatus(0);
                                            Log.e("selectedcabitem", " after status= " + driveritem.getCabautoCloseStatus() + " date== " + driveritem.getCabautoCloseDate());
                                            MainActivity.tripStatus = "";
                                        }else driveritem.setCabautoCloseStatus(0);
                                        sedanList.add(driveritem);
                                    }
                                }
                            }
                        }
                    } else {
                        sedanList.add(cabitem);
                    }
                }

            }else
                sedanList.addAll(nearByCabs.getNearByCabs().getCabListlist());
            // More than three cabs fix the list height at 550 pixels so it scrolls; three or fewer
            // leave the current height as it is.
            if (!sedanList.isEmpty() && sedanList.size() > 3) {
                // Get the layout parameters of the RecyclerView
                ViewGroup.LayoutParams layoutParams = outstationSelectedCabList.getLayoutParams();
                // Fixed list height in pixels
                int totalItemHeight = 550;
                layoutParams.height = totalItemHeight;
                // Apply the modified layoutParams to the RecyclerView
                outstationSelectedCabList.setLayoutParams(layoutParams);
            }

            outstationSelectedCabList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            // A new adapter is made each time, so any sort chosen earlier is not carried over.
            outStationcabAdapter = new OutStationcabListAdapter(getActivity(), sedanList);
            outstationSelectedCabList.setAdapter(outStationcabAdapter);
            outStationcabAdapter.setCabList(sedanList, this);
            outStationcabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cabmodelItemSelected() {
        // Keeps "any variant" ticked exactly while no model is selected.
        if(OutStationcabModelAdapter.selectedmodelList().length() == 0)
            any_variant.setChecked(true);
        else
            any_variant.setChecked(false);
    }

    /**
     * True when any entry has the given driver id; false for an empty list.
     */
    public boolean containsDriverId(List<Nearby> nearbyList, int driverIdToCheck) {
        return nearbyList.stream()
                .filter(nearby -> nearby.getDriverId() == driverIdToCheck)
                .findFirst().isPresent();
    }

    @Override
    public void cabitemSelected(int cabId) {
        // The adapter keeps the selection; this only redraws the list.
        outStationcabAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.cablist_sort)
    void outstationCabListSorting() {
        // Sorts the adapter's own list in place and redraws it; the tapped title is shown
        // underlined.
        PopupMenu popup = new PopupMenu(getActivity(), cablist_sort);
        MenuInflater popupinflater = popup.getMenuInflater();
        popupinflater.inflate(R.menu.outstation_cablist_filter_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                cablist_sort_name.setText(item.getTitle());
                cablist_sort_name.setPaintFlags(cablist_sort_name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                switch (item.getItemId()) {
                    case R.id.match:

                        // Best match orders by driver id, highest first.
                        Collections.sort(outStationcabAdapter.getAll(), new Comparator<Nearby>() {
                                @Override
                                public int compare(Nearby nearby, Nearby t1) {
                                    return Integer.compare((t1.getDriverId()), nearby.getDriverId());
                                }
                            });
                        break;


                    case R.id.rating_high:

                        // Ratings are stored as text and parsed on each comparison, so a
                        // non-numeric rating throws.
                        Collections.sort(outStationcabAdapter.getAll(), new Comparator<Nearby>() {
                            @Override
                            public int compare(Nearby nearby, Nearby t1) {
                                return Double.compare(Double.parseDouble(t1.getDriver().getRating()),Double.parseDouble(nearby.getDriver().getRating()));
                            }
                        });
                        break;

                    case R.id.rating_low:

                        Collections.sort(outStationcabAdapter.getAll(), new Comparator<Nearby>() {
                            @Override
                            public int compare(Nearby nearby, Nearby t1) {
                                return Double.compare(Double.parseDouble(nearby.getDriver().getRating()),Double.parseDouble(t1.getDriver().getRating()));
                            }
                        });
                        break;

                    case R.id.fare_high:

                        // Fares are compared after rounding to whole units, so 10.4 and 9.6 tie at
                        // 10 and keep their order, since Collections.sort is stable.
                        Collections.sort(outStationcabAdapter.getAll(), new Comparator<Nearby>() {
                            @Override
                            public int compare(Nearby p1, Nearby p2) {
                                return  Integer.compare((int) Math.round(p2.getCost()), (int) Math.round(p1.getCost()));
                            }
                        });

                        break;

                    case R.id.fare_low:

                        Collections.sort(outStationcabAdapter.getAll(), new Comparator<Nearby>() {
                            @Override
                            public int compare(Nearby p1, Nearby p2) {
                                return Integer.compare((int) Math.round(p1.getCost()), (int) Math.round(p2.getCost()));
                            }
                        });
                        break;
                }
                outStationcabAdapter.notifyDataSetChanged();
                return true;
            }
        });

        popup.show();
    }

    @Override
    public void bookCab(final Nearby nearby, int position, boolean isSlectedVariant) {
        // Books the tapped outstation cab. The route distance in km must be at least 1 km;
        // otherwise an alert with flag 3 opens, whose OK restarts MainActivity. The cab and its
        // position are kept so flag 11 can book it again.
        outsttaionnearby=nearby;
        outstationpos=position;
        Bundle params = new Bundle();
        params.putString("location", placename);
        params.putString("destination", destinationaddress);
        params.putString("source", sourceaddress);
        params.putString("currency", estimate_cost);
        params.putString("content", source_lat + "," + source_lang + "," + dest_lat + "," + dest_lang);
        // Logs a Firebase Analytics SHARE event with the trip's places and coordinates.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, params);
        double travelkm = Double.parseDouble(km.replaceAll("[a-zA-Z]", ""));
        // Trips shorter than 1 km (given in metres or below 1.0 km) cannot be booked
        if (km.contains(" m")) {
            this.alert.alert_Two(context.getResources().getString(R.string.booking)
                    , context.getResources().getString(R.string.not_less_1km)
                    , context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
        } else {
            if (travelkm < 1) {
                this.alert.alert_Two(context.getResources().getString(R.string.booking)
                        , context.getResources().getString(R.string.not_less_1km)
                        , context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
            } else {
                // The loading animation is loaded into ivImage before the request goes out.
                DrawableImageViewTarget imageView = new DrawableImageViewTarget(this.ivImage);
                Glide.with(this).load(Integer.valueOf(R.raw.loading)).into(imageView);
                this.search_destination.setVisibility(View.GONE);
                city = outsttaionnearby.getCity();
                state = outsttaionnearby.getDriver().getState_code();
                driverid = String.valueOf(outsttaionnearby.getDriverId());
                pickkm = outsttaionnearby.getKm();
                pickmin = outsttaionnearby.getMin();
                type = outsttaionnearby.getCabType();
                estimate_cost = String.valueOf(outsttaionnearby.getCost());
                paymode = "CASH";

                coordinates = outsttaionnearby.getCoordinates();
                emptyKm = outsttaionnearby.getEmptykm();
                emptyKmCost = outsttaionnearby.getEmptykmcost();
                // AppUtils.booking marks a booking in progress; onResume and the nearby responses
                // read it to decide the layout.
                AppUtils.booking = true;
                progressdialog = new ProgressDialog(context);
                progressdialog.setMessage("Please wait, We are confirming your cab request" );
                progressdialog.setCancelable(false);
                progressdialog.show();
                getPresenter().booking(source_lat, source_lang, dest_lat, dest_lang, type, driverid, city, state, km
                        , estimate_cost, sourceaddress, destinationaddress, min, paymode, pickkm, pickmin, polylinestr,
                        this.coordinates, placename, minutes, meter, emptyKm, emptyKmCost, String.valueOf(MainActivity.trip_type),
                        MainActivity.outstation_ride_type,  isSlectedVariant,   outstationpos);
            }
        }
    }

    @Override
    public void viewfarebreakupSelected(int position) {

        // Opens the outstation fare breakup for the row; rows without breakup data do nothing.
        if (sedanList.size() > 0) {
            if (sedanList.get(position).getFarebreakuplist() != null) {
                OutstationEstimatedFareBreakup.newInstance(sedanList.get(position).getFarebreakuplist().getMinimumkm(),
                        sedanList.get(position).getFarebreakuplist().getBase_fare(),
                        sedanList.get(position).getFarebreakuplist().getExtrarate(),
                        sedanList.get(position).getFarebreakuplist().getTimecharge(),
                        sedanList.get(position).getFarebreakuplist().getOneway_return_total_Km(),
                        sedanList.get(position).getFarebreakuplist().getDistance_exempted_charge(),
                        sedanList.get(position).getFarebreakuplist().getTotal_return_charge_amt(),
                        sedanList.get(position).getFarebreakuplist().getKm(),
                        sedanList.get(position).getFarebreakuplist().getTravel_time(),
                        sedanList.get(position).getFarebreakuplist().getMinute_rate(),
                        sedanList.get(position).getFarebreakuplist().getFinalRate(),
                        sedanList.get(position).getFarebreakuplist().getGstAmt(),
                        sedanList.get(position).getFarebreakuplist().getCommAmt())
                        .show(requireActivity().getSupportFragmentManager(), "fare");
            }
        }
    }

    @Override
    public void cancelCab(Nearby nearby) {
        // Cancels the current trip, if there is one, with reason "user_cancel".
        TransitionManager.beginDelayedTransition(llCancel);
        map_lay.setVisibility(View.VISIBLE);
        Log.e("showhideMapView", "cancelcab");
        showhideMapView(false);
        if (tripList != null) {
            bg_progress.setVisibility(View.VISIBLE);
            String trip_id = tripList.getTripid();
            AppUtils.booking = false;
            hideKeyboard(getActivity());
            getPresenter().getReject(trip_id, "user_cancel");
        }
    }
    private void showhideMapView(boolean status) {
        // true makes the activity's container fill its parent; false lets it wrap its content.
        LinearLayout.LayoutParams params1;
        if (status) {
            params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        fragmentcontainer.setLayoutParams(params1);
    }


    public void onOutstationRideSuccess(OutstationRide rides,
                List<String> name,  double sourceLat, double sourceLon, double destLat, double destLon) {

    Log.e("outstation_Creation", "Created"+ MainActivity.outstationpageId+MainActivity.outstation_ride_type+
            MainActivity.findoutstationPage+"cab="+MainActivity.cab+" name="+name);

    // Handles a created outstation ride when the request came from cabSelected (findoutstationPage
    // 1). Ride type 7 goes to page 3 and requests matching cabs between the given points. Type 8
    // goes to page 2 and requests the models of the first cab type name, which must exist.
    hideLoader();
    if (MainActivity.findoutstationPage == 1) {
        if (MainActivity.outstation_ride_type == 7) {
            MainActivity.outstationpageId = 3;
            MainActivity.sourceList = new ArrayList<>();
            MainActivity.sourceList.add(sourceLat);
            MainActivity.sourceList.add(sourceLon);

            MainActivity.destList = new ArrayList<>();
            MainActivity.destList.add(destLat);
            MainActivity.destList.add(destLon);

            // The city and state codes are passed into the parameters named source_lat and
            // source_lang.
            getnearbycabList(citycode,statecode,name, minutes, meter, userid,gender);

        } else if (MainActivity.outstation_ride_type == 8) {
            MainActivity.outstationpageId = 2;
            getPresenter().getCabVariantType(name.get(0));
        }


    }


}

    public void onCabVariantListSuccess(List<CabVariantType> cabvariant) {

        // Same response bookkeeping as onCabsSuccess. When no booking is in progress, page 2 with
        // ride type 8 shows the model list, capped at 550 pixels when there are more than three
        // models.
        if (isTryAgainCLicked) {
            Log.e("isOutStationSelected_pos_1", "" + pos);
            isTryAgainCLicked = false;
            multi_loader.setVisibility(View.GONE);
            llNoResponse.setVisibility(View.GONE);
        } else {
            llNoResponse.setVisibility(View.VISIBLE);
        }
        llNoCab.setVisibility(View.GONE);
        ivReload.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        isBookClick = false;
        Log.e("Bookingstatus", AppUtils.booking + " status= " + MainActivity.tripStatus);
        // While a booking is in progress, the panels are left as they are.
        if (AppUtils.booking == false) {
            triptypeOnclick = false;

            outstationVisibility();
            Log.e("outstationpageId", MainActivity.outstationpageId + "ridetyp= " + MainActivity.outstation_ride_type + " " + fragmentcontainer.getVisibility());
            if (MainActivity.outstationpageId == 2) {
                if (MainActivity.outstation_ride_type == 8) {
                    modelSubHeading.setText(context.getResources().getString(R.string.select_any_cab_model) + " " + MainActivity.cab.get(0) +" "+  context.getResources().getString(R.string.select_any_cab_model_to_continue));
                   if(!cabvariant.isEmpty() && cabvariant.size()>3) {
                        ViewGroup.LayoutParams layoutParams = outstationCabModelList.getLayoutParams();
                        layoutParams.height = 550;
                        outstationCabModelList.setLayoutParams(layoutParams);
                    }

                    outstationCabModelList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    OutStationcabModelAdapter outStationcabModelAdapter = new OutStationcabModelAdapter(getActivity(), cabvariant);
                    outstationCabModelList.setAdapter(outStationcabModelAdapter);
                    outStationcabModelAdapter.setCabModels(cabvariant, this);
                    outStationcabModelAdapter.notifyDataSetChanged();
                    // Ticking "any variant" while models are selected clears them and rebuilds the
                    // adapter; unticking does nothing. Each response sets a new listener in place
                    // of the old one.
                    any_variant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            // Checking "any variant" clears the individually selected models
                            if (b && !OutStationcabModelAdapter.selectedmodelIdList().isEmpty()) {
                                for (int i=0;i<cabvariant.size();i++){
                                    cabvariant.get(i).setSelected(false);
                                }
                                outstationCabModelList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                                OutStationcabModelAdapter outStationcabModelAdapter = new OutStationcabModelAdapter(getActivity(),  cabvariant);
                                outstationCabModelList.setAdapter(outStationcabModelAdapter);
                                outStationcabModelAdapter.setCabModels(cabvariant, CabTypeFragment.this);
                                outStationcabModelAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                }

            } else if (MainActivity.outstationpageId == 1) {
                // Page 1 on a city ride shows the cab list again.
                if(!MainActivity.isOutStationSelected) {
                    cab_selection_lay.setVisibility(View.VISIBLE);
                    showhideMapView(false);
                }
            }


        }

    }

    @Override
    public void cabpreferenceitemSelected(ArrayList<CabModelFilter> cabfilterList, int pos) {
        // A new adapter on the updated list replaces the shown one and the static field.
        cabPreferenceSelecionAdapter = new CabPreferenceSelecionAdapter(getActivity(),  cabfilterList);
        os_rvScheduletripfilter.setAdapter(cabPreferenceSelecionAdapter);
        cabPreferenceSelecionAdapter.setCabPreferences(cabfilterList, this);
        cabPreferenceSelecionAdapter.notifyDataSetChanged();
    }


    public void onGetLanguageListSuccess(ScheduleFilterSelection scheduleFilterSelection) {

        // Builds three filter lists from the response. Languages and fuel types each get an "Any"
        // entry first, selected, with ids "0" and 0. Ride preferences keep their order, with the
        // first one selected.
        languageList = new ArrayList<>();
        AllLanguage model = new AllLanguage();
        model.setId("0");
        model.setLanguage_name("Any");
        model.setSelected(true);
        languageList.add(model);

        for (int i = 0; i < scheduleFilterSelection.getLanguages().size(); i++) {
            AllLanguage langmodel_one = new AllLanguage();
            langmodel_one.setId(scheduleFilterSelection.getLanguages().get(i).getId());
            langmodel_one.setLanguage_name(scheduleFilterSelection.getLanguages().get(i).getLanguage_name());
            langmodel_one.setSelected(false);
            languageList.add(langmodel_one);
        }
        setDriverLanguageList();

        // fuelTypeList is final, so it is cleared and refilled instead of replaced.
        fuelTypeList.clear();
        FuelType langmodel_one = new FuelType();
        langmodel_one.setId(0);
        langmodel_one.setName("Any");
        langmodel_one.setSelected(true);
        fuelTypeList.add(langmodel_one);

        for (int i = 0; i < scheduleFilterSelection.getFuel_types().size(); i++) {
            FuelType fueltypes = new FuelType();
            fueltypes.setId(scheduleFilterSelection.getFuel_types().get(i).getId());
            fueltypes.setName(scheduleFilterSelection.getFuel_types().get(i).getName());
            fueltypes.setSelected(false);
            fuelTypeList.add(fueltypes);
        }
        setDriverFuelTypeList();

        cabmodelfilterList = new ArrayList<>() ;
        for(int i=0; i<scheduleFilterSelection.getRide_preference_code().size() ; i++){
            CabModelFilter filter = new CabModelFilter();
            filter.setId(scheduleFilterSelection.getRide_preference_code().get(i).getId());
            filter.setSelected(i == 0);
            // best match, rating and pricing are mapped to localized names; any other preference
            // is added without a name.
            if(scheduleFilterSelection.getRide_preference_code().get(i).getName().equalsIgnoreCase("best match")){
                filter.setName(context.getResources().getString(R.string.schedule_filterby_matching));
            }else if(scheduleFilterSelection.getRide_preference_code().get(i).getName().equalsIgnoreCase("rating")){
                filter.setName(context.getResources().getString(R.string.schedule_filterby_rating));
            }else if(scheduleFilterSelection.getRide_preference_code().get(i).getName().equalsIgnoreCase("pricing")){
                filter.setName(context.getResources().getString(R.string.schedule_filterby_fare));
            }
            cabmodelfilterList.add(filter);

        }

    }
    private void setDriverFuelTypeList() {
        // Horizontal list of fuel types, whose adapter calls back fuelTypeSelected.
        rvDriverFuelType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false));
        fueltypeAdapter = new DriverFuelTypeSelecionAdapter(getActivity(), fuelTypeList);
        rvDriverFuelType.setAdapter(fueltypeAdapter);
        fueltypeAdapter.setFueltypes(fuelTypeList, this);
        fueltypeAdapter.notifyDataSetChanged();

    }
    @Override
    public void fuelTypeSelected(ArrayList<FuelType> fueltypeList) {
        // Rebuilds the fuel list from the adapter's updated list.
        rvDriverFuelType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false));
        fueltypeAdapter = new DriverFuelTypeSelecionAdapter(getActivity(), fueltypeList);
        rvDriverFuelType.setAdapter(fueltypeAdapter);
        fueltypeAdapter.setFueltypes(fueltypeList, this);
        fueltypeAdapter.notifyDataSetChanged();
    }
    @Override
    public void languageSelected(ArrayList<AllLanguage> languageList) {
        // Rebuilds the language list from the adapter's updated list, vertically as in
        // setDriverLanguageList.
        rvDriverLanguage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        languageAdapter = new DriverLanguageSelecionAdapter(getActivity(), languageList);
        rvDriverLanguage.setAdapter(languageAdapter);
        languageAdapter.setLanguages(languageList, this);
        languageAdapter.notifyDataSetChanged();
    }

    @Override
    public void mqttrequestedmessageReceived() {
        // A requested-trip message hides the cab list, shows the progress and cancel panels, hides
        // the map and lets the container fill.
        Log.e("mqttrequestedmessageReceived","mqttrequestedmessageReceived");
        cab_selection_lay.setVisibility(View.GONE);
        rlprograss.setVisibility(View.VISIBLE);
        llCancel.setVisibility(View.VISIBLE);
        map_lay.setVisibility(View.GONE);
        Log.e("showhideMapView","mqttrequestedmessageReceived");
        showhideMapView(true);
    }

    public void onUserLocationSuccess(List<UserLocations> userLocationlist, List<UserLocations> oorcabLocationList, List<UserLocations> userLocationUniqueList, FavoriteLocationSuccess result) {
        // Saves the user's locations. userLocationUniqueList is reversed in place, so the caller's
        // list changes too, and is then stored in AppUtils as it is.
        MainActivity.userloccall = false;
        if (result != null) {
            AccountUtils.saveUserLocResponse(result);
        }
        AppUtils.userUniqueLocations = new ArrayList<>();
        Collections.reverse(userLocationUniqueList);
        AppUtils.userUniqueLocations = userLocationUniqueList;


    }

    public void updateUI() {
        // Runs the resume logic directly, outside the lifecycle.
        onResume();
    }
    @Override
    public void onAttach(Context activity) {
        // Casts the host to the three listener interfaces and observes the shared UserViewModel
        // for the user. A failed cast is swallowed, which leaves the later listeners null and the
        // observer not set.
        super.onAttach(activity);
        try {
            someEventListener = (onSomeEventListener) activity;
            cabEventListener = (onCabEventListener) activity;
            progressBarListener = (ProgressBarController) activity;
            UserViewModel viewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
            // Observed with this fragment as owner. A null user leaves the previous one in place.
            viewModel.getUserData().observe(this, user -> {
                if (user != null) {
                    this.user = user;
                }

            });
        } catch (Exception e) {
        }
    }


    public void setUser(boolean isDriverCancelled, String cancelMsg, String tripFormat, String rideType, String mqttStatus) {
        // Sets the cancel and status values that onViewCreated and setSplAreaConfirmLay read, so
        // it has to be called before the view is created to take effect there.
        this.isDriverCancelled = isDriverCancelled;
        this.cancelMsg = cancelMsg;
        this.tripFormat = tripFormat;
        this.rideType = rideType;
        this.mqttStatus = mqttStatus;
    }

    public static CabTypeFragment newInstance(String type, String minutes, String Meter, BackButtonListener listeneer, MqttCallListener mqttCallListeneer) {
        // The values are stored on fields, not in an arguments Bundle, so a fragment recreated by
        // the system starts with the defaults.
        CabTypeFragment fragment = new CabTypeFragment();
        fragment.setCabtype(type, minutes, Meter, listeneer, mqttCallListeneer);
        return fragment;
    }

    private void setCabtype(String type, String minutes, String meter, BackButtonListener listener, MqttCallListener mqttListener) {
        // A non-numeric minutes throws NumberFormatException here; null gives a return gap of 0.
        this.type = type;
        this.minutes = minutes;
        if (minutes != null) {
            this.returnminutes = Integer.parseInt(minutes);
        } else {
            this.returnminutes = 0;
        }
        this.meter = meter;
        this.listener = listener;
        this.mqttlistener = mqttListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrActivity = new WeakReference<CabTypeFragment>(CabTypeFragment.this);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields to the inflated layout, so they are usable only
        // after this.
        final View view = inflater.inflate(R.layout.cab_type_fragment, container, false);
        ButterKnife.bind(this, view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());


        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Wires views from the host activity, builds the formats, and loads the saved address,
        // coverage and route. Sets the starting pickup time, then either loads the address fresh
        // or reloads it and shows the driver-cancelled panel or the cab list. The picker listeners
        // are attached at the end.
        super.onViewCreated(view, savedInstanceState);
        // context is the activity; later callbacks use it for resources.
        context = getActivity();
        iv_confirmyoutriplay = (CardView) getActivity().findViewById(R.id.iv_confirmyoutriplay);
        ivconfirmtripBack = (ImageView) getActivity().findViewById(R.id.ivconfirmtripBack);
        map_lay = (LinearLayout) getActivity().findViewById(R.id.map_lay);
        fragmentcontainer = (FrameLayout) getActivity().findViewById(R.id.container_body);
        title_bar = (TextView) getActivity().findViewById(R.id.title_bar);
        header_view = (RelativeLayout) getActivity().findViewById(R.id.header_view);
        nav_back_button = (ImageButton) getActivity().findViewById(R.id.nav_back_button);
        ivNavDrawer = (ImageView) getActivity().findViewById(R.id.ivNavDrawer);
        llLocation = (LinearLayout) getActivity().findViewById(R.id.llLocation);
        // The confirm-trip bar is hidden, and the header is shown with the back button.
        iv_confirmyoutriplay.setVisibility(View.GONE);
        header_view.setVisibility(View.VISIBLE);
        showbackButton();

        // Both back controls go through onClickConfirmTrip, which picks the step to return to.
        ivconfirmtripBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickConfirmTrip();
            }
        });
        nav_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickConfirmTrip();

            }
        });
        if (progressBarListener != null) {
            progressBarListener.hideProgressBar();
        }
        progressBar_scheduleloading.setVisibility(View.GONE);
        MainActivity.isBackPressed = true;
        String coveragej = SharedPrefsUtils.getString("CoverageKey");
        coverage = ConversionUtils.getCoverage(coveragej);
        String addressj = SharedPrefsUtils.getString("AddressKey");
        address = ConversionUtils.getAddress(addressj);

        String polyline = SharedPrefsUtils.getString("PolylineKey");
        citycode = SharedPrefsUtils.getString("CITYCODEKEY", "null");
        statecode = SharedPrefsUtils.getString("STATECODEKEY", "null");

        Log.e("citystatecode_oncreate", citycode + " =" + statecode + " min=" + minutes);
        cityname = SharedPrefsUtils.getString("cityname", "null");

        polylineDistance = ConversionUtils.getPolyline(polyline);
        scheduleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        simpleDateFormat = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.getDefault());
        outstationDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
        simpleDateFormat1 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        if (user != null && user.getGender() != null) {
            gender = user.getGender();
        }
        progressBars = new ProgressBar[]{progressBarLinesauto, progressBarLinemicro, progressBarLinessuv, progressBarLinessedan, progressBarLines, progressBarLinesBike, progressBarLinesWomenBike, progressBarLinesCab};
        // Loads the language, fuel and preference filter lists.
        getPresenter().getFilterSelectionPreferencelist();
        alert = new CustomAlertDialog(getContext());
        alert.setAlertListener(this);

        Log.e("CabTypeFragment", "Created" + this.hashCode());

        SharedPreferences pref = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE); // 0 - for private mode
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        String currentdate = dateFormat.format(date);
        // outstation trips keep the travel date chosen earlier
        if (MainActivity.isOutStationSelected&&(MainActivity.trip_type == 2 || (MainActivity.trip_type == 1 && MainActivity.outstation_ride_type == 8))) {
            MainActivity.pickupdatetime = pref.getString("TravelDate", currentdate);
        } else {
            MainActivity.pickupdatetime = currentdate;
        }
        Log.e("CabTypeFragment", MainActivity.pickupdatetime + " trip_type" + MainActivity.trip_type + "outstation_ride_type = " + MainActivity.outstation_ride_type);

        // A new fragment has neither field set, so it loads the address and the special-area or
        // schedule panel. When either field is already set, the saved address is reloaded below
        // instead.
        if (nearby == null && placename == null) {
            getAddressDetails();
            setSplAreaConfirmLay();
        } else {
            if (address != null) {
                if (address.getDestplacename() != null) {
                    placename = address.getDestplacename();
                }
                source_lat = address.getSourcelat();
                source_lang = address.getSourcelng();
                sourceaddress = address.getSourceaddress();
                Log.e("SOURCE-DR_CANCEL_10",source_lat+" ="+source_lang+" ="+sourceaddress);

                Log.e("CabTypeFragment", source_lat + source_lang + " else");

                dest_lat = address.getDestinationlat();
                dest_lang = address.getDestinationlng();

                MainActivity.sourceList = new ArrayList<>();
                if (source_lat != null) {
                    MainActivity.sourceList.add(source_lat);
                    MainActivity.sourceList.add(source_lang);
                    Log.e("SOURCEList_SRC_ELSE", source_lat + "" + source_lang + "");
                }
                if (dest_lat != null) {
                    MainActivity.destList = new ArrayList<>();
                    MainActivity.destList.add(dest_lat);
                    MainActivity.destList.add(dest_lang);
                    Log.e("SOURCEList_DESC_ELSE", dest_lat + "" + dest_lang + "");
                }
                destinationaddress = address.getDestinationaddress();
                Log.e("SOURCE-DR_CANCEL_10a",dest_lat+" ="+dest_lang+" ="+destinationaddress);
                booklater = address.getBooklater();
                String sname = address.getSourceaddress();
                // Addresses over 32 characters are cut to 32 and end with "...", so 40 characters
                // become 35.
                if (sname != null && !sname.isEmpty() && sname.length() > 32) {
                    sname = sname.substring(0, 32) + "...";
                }
                String dname = address.getDestinationaddress();
                if (dname != null && !dname.isEmpty() && dname.length() > 32) {
                    dname = dname.substring(0, 32) + "...";

                }

                etSource.setText(sname);
                etDestination.setText(dname);
                Log.e("SOURCE-DR_CANCEL_10b",etSource.getText().toString());
                Log.e("SOURCE-DR_CANCEL_10c",etDestination.getText().toString());

                tvSource_confirmation.setText(sname);
                tvDestination_confirmation.setText(dname);
                etSource.setEnabled(false);
                etDestination.setEnabled(false);
                if (polylineDistance != null) {
                    polylinestr = polylineDistance.getPolyline();
                    km = polylineDistance.getDistance();
                    min = polylineDistance.getTime();
                }
                // Records this route as the last known destination, expiring
                // AppUtils.locationSessionTiming minutes from now and stored in seconds.
                LastSD sd = new LastSD();
                sd.setAddressString(addressj);
                sd.setCoverageKey(coveragej);
                sd.setPolylineKey(polyline);
                sd.setDateTime((System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(AppUtils.locationSessionTiming)) / 1000);
                AccountUtils.saveLastKnownDestination(sd);

            }

            if (user != null) {
                userid = user.getUserId();
            }
            //driver cancelled
            if (isDriverCancelled) {

                // The cancelled panel's button reads "next"; tapping it runs onClickAgain, which
                // reloads the cab list.
                disableCabListView();
                llNoResponse.setVisibility(View.GONE);
                llDriverCancelled.setVisibility(View.VISIBLE);
                llLookAgain.setText(context.getResources().getString(R.string.next));
                llLookAgain.setClickable(true);

                if (!cancelMsg.isEmpty()) {
                    tvCancelMessage.setText(cancelMsg);
                }
            }
            else if (sourceaddress != null) {
                // Without a source address, no cab list is requested.
                getCabsList();
            }

            // Greys out the trip type selector when the city allows neither scheduled nor
            // rental-scheduled rides.
            checkSchedule();
        }

            sdtPicker.addOnDateChangedListener(new SingleDateAndTimePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(String displayed, Date date) {

                    // Each change stores the picked time and records it for the cab type in
                    // SCH_CABTYPE_ID as "<id>,<date>" in MainActivity.cabtypeScheduleList,
                    // replacing an earlier entry for the same id. ongetScheduledConfigSuccess
                    // reads these entries back to preset the picker.
                    curdate = new Date(date.getTime());
                    scheduleDate = simpleDateFormat.format(date);

                    String rStr = SharedPrefsUtils.getInt("SCH_CABTYPE_ID") + "," + scheduleDate;

                    if (MainActivity.cabtypeScheduleList.size() > 0) {
                        // Walks backwards, so removing an entry does not shift the ones still to
                        // be checked.
                        for (int i = MainActivity.cabtypeScheduleList.size() - 1; i >= 0; i--) {

                            String[] strArr = MainActivity.cabtypeScheduleList.get(i).split(",");
                            if(String.valueOf(SharedPrefsUtils.getInt("SCH_CABTYPE_ID")).equalsIgnoreCase(strArr[0])){
                                MainActivity.cabtypeScheduleList.remove(i);
                            }

                        }
                        MainActivity.cabtypeScheduleList.add(rStr);
                    } else {
                        MainActivity.cabtypeScheduleList.add(rStr);
                    }



                    // endTime and cabArrivedDuration are already in milliseconds. A 10:00 pick
                    // with 30 and 10 minutes shows a window from 09:30 AM to 09:50 AM.
                    Date newdate = new Date(date.getTime() - (endTime));
                    Date newdate1 = new Date(date.getTime() - (cabArrivedDuration));

                    String text = context.getResources().getString(R.string.cab_info_sharing_time) + " " + simpleDateFormat1.format(newdate) + " to " + simpleDateFormat1.format(newdate1);
                    tvDriveTime.setText(text);
                    fromTime = simpleDateFormat1.format(newdate);
                    toTime = simpleDateFormat1.format(newdate1);

                }
            });

        start_dtPicker.addOnDateChangedListener(new SingleDateAndTimePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(String displayed, Date date) {

                // A new start time updates the pickup text in "dd-MM-yyyy HH:mm:ss", both labels
                // and the saved "TravelDate"; dateFormat is the local formatter created earlier in
                // onViewCreated.
                MainActivity.pickupdatetime = dateFormat.format(date);
                selectedTravelDate = date;
                String text = "Travel on " + outstationDateFormat.format(selectedTravelDate);
                starttravel_datetime.setText(text);
                outStationStartTime.setText(outstationDateFormat.format(date));


                savePickUpdate(MainActivity.pickupdatetime);

            }
        });

        end_dtPicker.addOnDateChangedListener(new SingleDateAndTimePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                // A new return time is stored and saved the same way, under "ReturnDate".
                MainActivity.retundatetime = dateFormat.format(date);
                String text = "Return on " + outstationDateFormat.format(date);
                endtravel_datetime.setText(text);
                outStationReturnTime.setText(outstationDateFormat.format(date));

                saveReturnDate(MainActivity.retundatetime);

            }
        });

    }
    private void setSplAreaConfirmLay() {
        // Handles three cases. A driver or admin cancellation opens an alert with flag 1904, whose
        // OK restarts MainActivity. rideType "city" rebuilds the confirmed scheduled trip from the
        // SCHEDULE_* preferences and asks for its estimate. Anything else only shows the shortened
        // addresses and locks the fields.
        Log.d("<<SplAreaConfirm>>", "ststus-> " + mqttStatus + " ride_type=" + rideType + " trip+format" + tripFormat);
        if (mqttStatus.equals("DRIVER_CANCEL") || mqttStatus.equals("ADMIN_CANCEL")) {
            alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.booking_cancel), context.getResources().getString(R.string.ok), 1904, getContext());
        } else {
            if (rideType.equals("city")) {
                String df="";
                Log.d("<<99>>", "rideType-> " + rideType);
                AppUtils.ridelater=true;
                llConfirm.setVisibility(View.GONE);
                llscheduleTrip.setVisibility(View.GONE);
                llScheduleTime.setVisibility(View.VISIBLE);
                llTripConfirmed.setVisibility(View.VISIBLE);
                setTitleforScheduleConfirmationPage();

                bScheduleCancel_lay.setVisibility(View.VISIBLE);
                btClose.setVisibility(View.GONE);
                Log.e("schedleEstimate", "rideType-> " + rideType );
                // Coordinates are stored as text and fall back to "0.0".
                getPresenter().getScheduleEstimate(SharedPrefsUtils.getString("SCHEDULE_CABTYPE"), SharedPrefsUtils.getString("SCHEDULE_CITYCODE")
                        , SharedPrefsUtils.getString("SCHEDULE_STATECODE"), SharedPrefsUtils.getString("SCHEDULE_TKM"), SharedPrefsUtils.getString("SCHEDULE_MIN"),
                        Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_SRC_LAT","0.0"))
                        , Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_SRC_LANG","0.0"))
                        , Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_DES_LAT","0.0")),
                        Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_DES_LANG","0.0")), SharedPrefsUtils.getBoolean("isSplAreaStatus"),SharedPrefsUtils.getString("spl_area_id"),SharedPrefsUtils.getString("splAreaCode"),SharedPrefsUtils.getString("SCHEDULE_REQDATE"));
                // bYes is locked, so the confirmed trip cannot be scheduled again from this panel.
                bYes.setClickable(false);
                // Long addresses are cut to 32 characters for display
                if (address != null) {
                    if (address.getSourceaddress()!= null) {
                        df = address.getSourceaddress();
                        if (df!=null && !df.isEmpty()){
                            if (df.length()>32)
                            {
                                df=df.substring(0,32);
                                df=df+"...";
                            }}} else {
                        df = "";}
                } else {
                    df = "";
                }
                String dest="";
                if (address != null) {
                    if (address.getDestinationaddress() != null) {
                        dest = address.getDestinationaddress();
                        if (dest!=null && !dest.isEmpty()){
                            if (dest.length()>32)
                            {
                                dest=dest.substring(0,32);
                                dest=dest+"...";
                            }}
                    } else {
                        dest = "";
                    }
                } else {
                    dest = "";
                }
                // The shortened address is set first and then overwritten by the saved
                // SCHEDULE_SRC and SCHEDULE_DES texts.
                etSource.setText(df);
                String destination = dest;
                etDestination.setText(destination);
                etSource.setText((SharedPrefsUtils.getString("SCHEDULE_SRC")));
                etDestination.setText(SharedPrefsUtils.getString("SCHEDULE_DES"));
                etSource.setEnabled(false);
                etDestination.setEnabled(false);
                DecimalFormat dforamt = new DecimalFormat("##");
                SimpleDateFormat parseDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                SimpleDateFormat fmt = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                try {
                    // SCHEDULE_REQ is read as "yyyy-MM-dd HH:mm" and shown like "EEE dd MMM hh:mm
                    // a"; a parse failure leaves tvDate unchanged.
                    Date parseDateValue = parseDate.parse(SharedPrefsUtils.getString("SCHEDULE_REQ",""));
                    SimpleDateFormat shedule_date_year = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());

                    Date date = new Date(parseDateValue.getTime());
                    String formatedDate = shedule_date_year.format(parseDateValue) + " " + fmt.format(date);
                    Log.d("dda>>",formatedDate);
                    tvDate.setText(formatedDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                tvSource.setText((SharedPrefsUtils.getString("SCHEDULE_SRC")));
                tvDestination.setText(SharedPrefsUtils.getString("SCHEDULE_DES"));
                tvCost.setText(String.valueOf(SharedPrefsUtils.getString("SCHEDULE_COST")));
                tvCabtype.setText((SharedPrefsUtils.getString("SCHEDULE_CABTYPE")));
                // Picks the bundled picture for known cab types, or loads the saved icon.
                displayschedulecabIcon(SharedPrefsUtils.getString("SCHEDULE_CABTYPE"), SharedPrefsUtils.getString("SCHEDULE_CABICON"));
            } else {
                String df="";
                if (address != null) {

                    if (address.getSourceaddress()!= null) {
                        df = address.getSourceaddress();
                        if (df!=null && !df.isEmpty()){
                            if (df.length()>32)
                            {
                                df=df.substring(0,32);
                                df=df+"...";
                            }}} else {
                        df = "";}
                } else {
                    df = "";
                }
                String dest="";
                if (address != null) {
                    if (address.getDestinationaddress() != null) {
                        dest = address.getDestinationaddress();
                        if (dest!=null && !dest.isEmpty()){
                            if (dest.length()>32)
                            {
                                dest=dest.substring(0,32);
                                dest=dest+"...";
                            }}
                    } else {
                        dest = "";
                    }
                } else {
                    dest = "";
                }
                etSource.setText(df);
                String destination = dest;
                etDestination.setText(destination);
                etSource.setEnabled(false);
                etDestination.setEnabled(false);}
        }
    }


    private void getoutstationcablistlayoutVisibility() {
        // Hides every outstation panel and the no-cab panel, so callers afterwards show just the
        // one they want.
        outStationCabTypeListLay.setVisibility(View.GONE);
        outstationCabModelListLay.setVisibility(View.GONE);
        outstationSelectdCabListLay.setVisibility(View.GONE);
        outstationNoCabFoundLay.setVisibility(View.GONE);
        lloutstationTripConfirmedLay.setVisibility(View.GONE);
        llNoCab.setVisibility(View.GONE);

        Log.e("outstation_visibility", "getoutstationcablistlayoutVisibility = " + MainActivity.outstationpageId);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Interrupts every running progress thread, so ticking stops at its next sleep. The saved
        // per-tab nearby JSON is cleared too, once per thread found.
        if (uiThread != null && uiThread.length > 0) {
            for (Thread thread : uiThread) {
                if (thread != null) {
                    thread.interrupt();
                    Log.e("KeyResult", "onPause");
                    clearsavedData();
                }
            }
        }
    }

    private void getTodayDate() {
        Calendar currentDate = Calendar.getInstance();
        currentDate.add(Calendar.HOUR, 0);
        currentDate.add(Calendar.MINUTE, 0);
        // todayDate is a snapshot of now that later comparisons use; selectedTravelDate takes it
        // only while unset.
        todayDate = currentDate.getTime();
        if (selectedTravelDate == null) {
            selectedTravelDate = todayDate;
        }
        String lateTime = outstationDateFormat.format(todayDate);
        starttravel_datetime.setText("Travel on " + lateTime);
    }

    private String setCurrentDate() {
        // Returns now as "dd-MM-yyyy HH:mm:ss" without changing any state.
        Calendar currentDate = Calendar.getInstance();
        currentDate.add(Calendar.HOUR, 0);
        currentDate.add(Calendar.MINUTE, 0);
        Date todayDate = currentDate.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        return dateFormat.format(todayDate);
    }


    private String resetCurrentDate() {
        // Moves the start picker, pickup text, labels and saved "TravelDate" back to now, and
        // returns now in the same pattern.
        Calendar currentDate = Calendar.getInstance();
        currentDate.add(Calendar.HOUR, 0);
        currentDate.add(Calendar.MINUTE, 0);
        Date today = currentDate.getTime();
        start_dtPicker.setMinDate(today);
        start_dtPicker.selectDate(currentDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        MainActivity.pickupdatetime = dateFormat.format(currentDate.getTime());
        selectedTravelDate = currentDate.getTime();
        String lateTime = outstationDateFormat.format(currentDate.getTime());
        starttravel_datetime.setText("Travel on " + lateTime);
        outStationStartTime.setText(lateTime);
        savePickUpdate(MainActivity.pickupdatetime);
        return dateFormat.format(today);
    }

    private Date setScheduleDate(int hours, int mins) {
        // The pickup becomes now plus the given lead, so at 10:00 with 1 and 30 it is 11:30. That
        // time also becomes the picker's minimum, the shown travel time and the saved
        // "TravelDate".
        Calendar currentdate = Calendar.getInstance();
        currentdate.add(Calendar.HOUR, hours);
        currentdate.add(Calendar.MINUTE, mins);
        Date tomarrow = currentdate.getTime();
        start_dtPicker.setMinDate(tomarrow);
        start_dtPicker.selectDate(currentdate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        MainActivity.pickupdatetime = dateFormat.format(currentdate.getTime());
        selectedTravelDate = currentdate.getTime();
        String lateTime = outstationDateFormat.format(currentdate.getTime());
        starttravel_datetime.setText("Travel on " + lateTime);
        outStationStartTime.setText(lateTime);
        savePickUpdate(MainActivity.pickupdatetime);
        return currentdate.getTime();
    }

    private void savePickUpdate(String PickUpDate) {
        // Saved in the "ah_firebase" file and read back by onViewCreated and onResume; apply
        // writes in the background.
        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", 0);
        SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
        sharedPreferencesEdit.putString("TravelDate", PickUpDate);
        sharedPreferencesEdit.apply();
    }

    private void saveReturnDate(String ReturnDate) {
        SharedPreferences sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", 0);
        SharedPreferences.Editor sharedPreferencesEdit = sharedPreferences.edit();
        sharedPreferencesEdit.putString("ReturnDate", ReturnDate);
        sharedPreferencesEdit.apply();
    }

    public static Calendar setDatetoCalendar(Date date) {
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.setTime(date);
        return calendarInstance;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the screen each time it resumes, unless a scheduled trip is stored
        // (scheduled_status); then only the progress views are hidden. It restores dates from the
        // "ah_firebase" file, the service choice and the cab list request. Then, depending on
        // AppUtils.booking and the page id, it refetches the outstation ride, shows the in-trip
        // view or shows the city panels.
        if (progressBarListener != null) {
            progressBarListener.hideProgressBar();
        }
        progressBar_scheduleloading.setVisibility(View.GONE);
        if (!SharedPrefsUtils.getBoolean("scheduled_status")) {


            boolean serviceSelected = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getBoolean("serviceSelected", false);
            // Restores the last selected position saved in the "ah_firebase" file, or -1 when none
            // is saved.
            MainActivity.selectedPosition = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getInt("cabSelectedPosition", -1);
            Calendar nextDate = Calendar.getInstance();
            nextDate.add(Calendar.HOUR, 0);
            nextDate.add(Calendar.MINUTE, 0);
            Date nxDate = nextDate.getTime();
            SimpleDateFormat mobileDateFormate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            String pickupdate = mobileDateFormate.format(nxDate);

            //region To get pick up and destination date

            if (MainActivity.isOutStationSelected && (MainActivity.trip_type == 2 || (MainActivity.trip_type == 1 && MainActivity.outstation_ride_type == 8))) {
                MainActivity.pickupdatetime = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("TravelDate", pickupdate);

                // A scheduled pickup less than 90 minutes ahead: from 60 minutes up it is moved to
                // now plus the configured lead, and below 60 the trip falls back to ride now at
                // the current time.
                if (MainActivity.outstation_ride_type == 8) {
                    Date currentTime = nxDate;
                    Date pickupTime = null;

                    try {

                        // A stored "TravelDate" that does not match the pattern ends in a
                        // RuntimeException.
                        pickupTime = mobileDateFormate.parse(MainActivity.pickupdatetime);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    long timeDifferenceMillis = pickupTime.getTime() - currentTime.getTime();
                    long timeDifferenceMinutes = timeDifferenceMillis / (60 * 1000);
                    if (timeDifferenceMinutes < 90) {
                        if (timeDifferenceMinutes >=60 && timeDifferenceMinutes <= 90) {
                            setScheduleDate(o_hours, o_minutes);
                        } else {
                            MainActivity.outstation_ride_type = 7;
                            MainActivity.pickupdatetime = pickupdate;
                        }
                    }
                }
            } else {
                MainActivity.pickupdatetime = pickupdate;
            }
            // The return defaults to the current time when nothing is saved.
            MainActivity.retundatetime = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("ReturnDate", pickupdate);
            // endregion
            //region To get Driver details after booked

            Gson gson = new Gson();
            // A cab saved as JSON under "cabSelectedDriverId" is added once to
            // MainActivity.selectedCabList when its status is non-zero, so cabmodelSelected can
            // show its request state.
            String selectedDriverId = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("cabSelectedDriverId", "");
            if (!selectedDriverId.isEmpty()) {
                Nearby nearbyDriver = gson.fromJson(selectedDriverId, Nearby.class);
                boolean isPresentInList = containsDriverId(MainActivity.selectedCabList, nearbyDriver.getDriverId());

                Log.e("selectedCab", isPresentInList + " " + nearbyDriver.getDriverId());
                if (!isPresentInList) {
                    if (nearbyDriver.getCabautoCloseStatus() != 0) {
                        MainActivity.selectedCabList.add(nearbyDriver);
                    }
                }
                triptypeOnclick = false;
            }

            //endregion

            //region Checking selected service is outstation or not
            Log.e("triptypeOnclick", "onResume" + triptypeOnclick + MainActivity.findoutstationPage + " = " + MainActivity.outstation_ride_type + " = " + MainActivity.pickupdatetime);
            String serviceName = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("serviceName", context.getResources().getString(R.string.quicktrip_name));
            // Outstation is on only when a service was saved and its name is the outstation name,
            // ignoring case.
            MainActivity.isOutStationSelected = serviceSelected && serviceName.equalsIgnoreCase(getString(R.string.outstation_name));
            Log.e("onResume_outstation", ride_type + " = " + MainActivity.trip_type + " = " + serviceSelected + " =" + serviceName + " = " + MainActivity.isOutStationSelected + " =" + MainActivity.retundatetime + " " + MainActivity.outstationpageId);
            LinearLayoutManager horizontalLayoutManager
                    = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

            servicesList.setLayoutManager(horizontalLayoutManager);
            // The services row is rebuilt on each resume from AppUtils.ourServicesArrayList.
            ourServiceAdapter = new OurServiceAdapter(FacebookSdk.getApplicationContext(), AppUtils.ourServicesArrayList);
            ourServiceAdapter.setData(AppUtils.ourServicesArrayList, this);
            servicesList.setAdapter(ourServiceAdapter);
            ourServiceAdapter.notifyDataSetChanged();
            SharedPreferences sharedPreferencesForCityAndStateCode = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
            citycode = sharedPreferencesForCityAndStateCode.getString("CITYCODEKEY", "null");
            statecode = sharedPreferencesForCityAndStateCode.getString("STATECODEKEY", "null");
            Log.e("citystatecode_onresume", citycode + " =" + statecode);

            //region To set pick up date
            getTodayDate();
            try {
                Date pickupDate = mobileDateFormate.parse(MainActivity.pickupdatetime);
                Log.e("pickupDate", "" + pickupDate + " " + todayDate);
                // Check if the pick-up date is before the current date
                if (pickupDate.before(todayDate)) {
                    pickupDate = todayDate;
                    MainActivity.pickupdatetime = setCurrentDate();
                    savePickUpdate(MainActivity.pickupdatetime);
                }
                Calendar selectedCalendar = setDatetoCalendar(pickupDate);
                start_dtPicker.selectDate(selectedCalendar);
                String formattedDate = outstationDateFormat.format(pickupDate);
                Log.e("pickupDate", "" + formattedDate + " " + MainActivity.pickupdatetime);
                outStationStartTime.setText(formattedDate);
                starttravel_datetime.setText("Travel on " + formattedDate);
                //endregion

                if (!MainActivity.retundatetime.isEmpty()) {
                    Date returnDate = mobileDateFormate.parse(MainActivity.retundatetime);
                    if (returnDate.before(todayDate)) {
                        returnDate = todayDate;
                        MainActivity.retundatetime = setCurrentDate();
                        saveReturnDate(MainActivity.retundatetime);
                    }
                    Calendar returnCalendar = setDatetoCalendar(returnDate);
                    end_dtPicker.selectDate(returnCalendar);
                    String returnOnDate = outstationDateFormat.format(returnDate);
                    Log.e("returnDate", "" + returnOnDate + " " + MainActivity.retundatetime);
                    outStationReturnTime.setText(returnOnDate);
                    endtravel_datetime.setText("Return on " + returnOnDate);
                } else {
                    // With no return saved, the return starts at now.
                    String curDate = outstationDateFormat.format(nxDate);
                    MainActivity.retundatetime = mobileDateFormate.format(nxDate);
                    outStationReturnTime.setText(curDate);
                    endtravel_datetime.setText("Return on " + curDate);
                }
            } catch (Exception e) {
                // Reached when a stored date is not in the "dd-MM-yyyy HH:mm:ss" form. Past dates
                // are not clamped to today in this path.
                try {
                    Date pickupDate = outstationDateFormat.parse(MainActivity.pickupdatetime);
                    if (!MainActivity.retundatetime.isEmpty()) {
                        Date returnDate = outstationDateFormat.parse(MainActivity.retundatetime);
                        String returnOnDate = outstationDateFormat.format(returnDate);
                        outStationReturnTime.setText(returnOnDate);
                        endtravel_datetime.setText("Return on " + returnOnDate);
                    } else {
                        String curDate = outstationDateFormat.format(nxDate);
                        outStationReturnTime.setText(curDate);
                        endtravel_datetime.setText("Return on " + curDate);
                    }

                    Calendar selectedCalendar = setDatetoCalendar(pickupDate);
                    start_dtPicker.selectDate(selectedCalendar);
                    String formattedDate = outstationDateFormat.format(pickupDate);
                    outStationStartTime.setText(formattedDate);
                    starttravel_datetime.setText("Travel on " + formattedDate);
                } catch (ParseException ex) {
                    throw new RuntimeException(ex);
                }
            }
            // Lays out the outstation or city panels, then requests the cab list for the current
            // service.
            outstationVisibility();


            Log.e("citystatecode_onresume", citycode + " =" + statecode);
            getcabList();
            Log.e("Bookingstatus_Resume", AppUtils.booking + " status= " + MainActivity.tripStatus + " " + triptypeOnclick);
            if (AppUtils.booking) {
                // A booking in progress on outstation pages 2 to 4 with a requested or closed trip
                // status refetches the ride through cabSelected. The catch calls it once more if
                // the first call throws.
                if ((MainActivity.tripStatus.equalsIgnoreCase("REQUESTED") || MainActivity.tripStatus.equalsIgnoreCase("AUTO_CLOSE") || MainActivity.tripStatus.equalsIgnoreCase("DRIVER_REJECT") || MainActivity.tripStatus.equalsIgnoreCase("USER_CANCEL") || MainActivity.tripStatus.equalsIgnoreCase("ADMIN_CANCEL") || MainActivity.tripStatus.equalsIgnoreCase("DRIVER_CANCEL")) && MainActivity.isOutStationSelected) {
                    if (MainActivity.outstationpageId == 2 || MainActivity.outstationpageId == 3 || MainActivity.outstationpageId == 4) {
                        Log.e("onResume_selectedPos_if", MainActivity.selectedPosition + "");
                        try {
                            tripList = AppUtils.tripLists;
                            cabSelected(MainActivity.cabtypes);

                        } catch (Exception e) {
                            cabSelected(MainActivity.cabtypes);
                        }
                    }
                } else {

                    // Any other booking in progress shows the in-trip view: the loading animation,
                    // the progress and cancel panels for city rides, and the search hidden.
                    DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(ivImage);
                    Glide.with(this).load(R.raw.loading).into(imageViewTarget);
                    Log.e("cab_selection_lay", "onResume while in trip");
                    cab_selection_lay.setVisibility(View.GONE);
                    getoutstationcablistlayoutVisibility();
                    if (!MainActivity.isOutStationSelected) {
                        rlprograss.setVisibility(View.VISIBLE);
                        llCancel.setVisibility(View.VISIBLE);
                        map_lay.setVisibility(View.GONE);
                        Log.e("showhideMapView", "onResume while in trip");
                        showhideMapView(true);
                    }

                    search_destination.setVisibility(View.GONE);
                    tripList = AppUtils.tripLists;
                }


            } else {
                Log.e("onResume_selectedPos_else", MainActivity.selectedPosition + "" + MainActivity.outstationpageId + MainActivity.isOutStationSelected);
                // With no booking, outstation pages 2 to 4 are refetched the same way.
                if (MainActivity.isOutStationSelected && (MainActivity.outstationpageId == 2 || MainActivity.outstationpageId == 3 || MainActivity.outstationpageId == 4)) {
                    try {
                        tripList = AppUtils.tripLists;
                        Log.e("onResume_else_if", MainActivity.selectedPosition + "");
                        cabSelected(MainActivity.cabtypes);

                    } catch (Exception e) {
                        Log.e("onResume_else_else", MainActivity.selectedPosition + "");
                        cabSelected(MainActivity.cabtypes);
                    }

                } else if (!MainActivity.isOutStationSelected) {
                    Log.e("cab_selection_lay", "onResume no_active_trip " + booklater);
                    // A city ride without book-later shows the search and the cab list. With
                    // book-later, the schedule panel opens when none of the three schedule panels
                    // is showing.
                    if (booklater == null) {
                        search_destination.setVisibility(View.VISIBLE);
                        cab_selection_lay.setVisibility(View.VISIBLE);
                    } else {
                        if (llscheduleTrip.getVisibility() == View.GONE && llTripConfirmation.getVisibility() == View.GONE && llTripConfirmed.getVisibility() == View.GONE) {
                            llscheduleTrip.setVisibility(View.VISIBLE);
                        }
                    }
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).hideDestinationBottom();
                    }
                }

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Hides the header and clears the cached per-tab nearby JSON when the view goes.
        super.onDestroyView();
        Log.e("KeyResult", "onDestroyView");
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showFragmentHeader(false);
        }
        clearsavedData();
    }

    public LinearLayout getCabListingView() {
        // Gives the activity the cab list panel.
        return cab_selection_lay;
    }

    private void callScheduleConfigAPI() {
        // Shows the loaders, then requests the schedule config for the cab type, city and plan ids
        // saved in preferences.
        showLoader();
        rlProgress.setVisibility(View.VISIBLE);
        getPresenter().getScheduledConfig(String.valueOf(SharedPrefsUtils.getInt("SCH_CABTYPE_ID")), String.valueOf(SharedPrefsUtils.getInt("SCH_CITY_ID")), String.valueOf(SharedPrefsUtils.getInt("SCH_PLANID")), statecode, MainActivity.isOutStationSelected);
    }


    public void schedule() {
        // Switches the city screen into schedule mode. All tab loading is stopped: count 4 is over
        // loadAgain's limit of 3, and load true blocks pb. It rebuilds cabNameList and, in
        // schedule mode, picks the cab to estimate, saves the route under SCHEDULE_* keys and
        // requests an estimate. Then it shows the list in rvCabname.
        Log.e("scheduleonclick", "schedule");
        hideLoader();
        for (int i = 0; i < count.length; i++) {
            progressState[i] = 0;
            count[i] = 4;
            load[i] = true;
            progressBars[i].setVisibility(View.GONE);
        }
        // null tells the host that no nearby result is in view.
        someEventListener.someEvent(null);
        ivSBack.setVisibility(View.GONE);
        tvSCabType.setVisibility(View.GONE);
        if (llscheduleTrip.getVisibility() == View.GONE && llTripConfirmation.getVisibility() == View.GONE && llTripConfirmed.getVisibility() == View.GONE) {
            llscheduleTrip.setVisibility(View.VISIBLE);
        }
        setTitleforSchedulePage();

        Log.e("scheduleonclick", cabType.getCabType()+" pos="+pos+" schedule="+scedule);
        List<Nearby> list = getlistofcab();
        if (list != null) {
            int fixtype = 1;
            int selectedCabposition = pos;
            cabNameList = new ArrayList<>();
            List<String> sCab = new ArrayList<>();
            List<String> cList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // fixtype 1 keeps only cab types that can be scheduled.
                if (list.get(i).getType() != null && list.get(i).getSchedule() == fixtype) {
                    CabName cd = new CabName();
                    cd.setCabtype(list.get(i).getType());
                    cd.setDisplay_cab_type(list.get(i).getDisplay_cab_type());
                    cd.setCabtypeId(list.get(i).getCab_type_id());
                    cd.setPlanId(list.get(i).getPlan_id());
                    cd.setSchedule(list.get(i).getSchedule());
                    cd.setIcon(list.get(i).getIcon());
                    cabNameList.add(cd);


                }

            }
            // Chooses the cab: sCabType when it is in cabNameList, matched ignoring case; if
            // several match, the last one wins. If it is missing, the first cab is taken. For a
            // list of MINI and SEDAN, "SEDAN" selects position 1 and "AUTO" selects position 0.
            if(scedule) {
                cabtype = sCabType;
                Log.e("scheduleonclick_1", cabtype+" pos="+sCabType);
                try {
                    if (cabtype != null && cabNameList.size() > 0) {
                        boolean isfind = false;
                        for (int i = 0; i < cabNameList.size(); i++) {
                            if (cabNameList.get(i).getCabtype().equalsIgnoreCase(cabtype)) {
                                selectedCabposition = i;
                                isfind = true;
                            }

                        }
                        if (!isfind) {
                            if (cabNameList.size() > pos) {
                                if (!cabtype.equalsIgnoreCase(cabNameList.get(selectedCabposition).getCabtype())) {
                                    cabtype = cabNameList.get(0).getCabtype();
                                    selectedCabposition = 0;
                                }
                            } else {
                                cabtype = cabNameList.get(0).getCabtype();
                                selectedCabposition = 0;
                            }

                        }
                    } else {
                        // No sCabType: the first schedulable cab is used, or cabtype stays null
                        // when there is none.
                        if (!cabNameList.isEmpty()) {
                            cabtype = cabNameList.get(0).getCabtype();
                        }
                        selectedCabposition = 0;
                    }
                }catch (Exception e){
                    // Any exception falls back to the first cab.
                    cabtype = cabNameList.get(0).getCabtype();
                    Log.e("scheduleonclick_2", " catch"+e.getMessage());
                    selectedCabposition = 0;
                }
                    tvCabtype_confirmation.setText(cabtype);
                // Trip duration in whole hours, so "135 mins" gives "2".
                String tripMinutes = (String.valueOf(Integer.parseInt(MainActivity.Tmin.replace(" mins", "")) / 60));
                Calendar nextDate = Calendar.getInstance();
                nextDate.add(Calendar.DAY_OF_MONTH, 0);
                Date nxDate = nextDate.getTime();

                // The estimate is asked for now, in the "dd MMM yy, HH:mm" pattern.
                String pickupdate = simpleDateFormat.format(nxDate);
                // These SCHEDULE_* values are what the confirmed-trip panel reads back after a
                // restart.
                SharedPrefsUtils.set("SCHEDULE_CITYCODE", citycode);
                SharedPrefsUtils.set("SCHEDULE_STATECODE", statecode);
                SharedPrefsUtils.set("SCHEDULE_TKM", MainActivity.Tkm.replace(" km", ""));
                SharedPrefsUtils.set("SCHEDULE_MIN", tripMinutes);
                SharedPrefsUtils.set("SCHEDULE_SRC_LAT", source_lat.doubleValue());
                SharedPrefsUtils.set("SCHEDULE_SRC_LANG", source_lang.doubleValue());
                SharedPrefsUtils.set("SCHEDULE_DES_LAT", dest_lat.doubleValue());
                SharedPrefsUtils.set("SCHEDULE_DES_LANG", dest_lang.doubleValue());
                SharedPrefsUtils.set("SCHEDULE_REQDATE", pickupdate);
                rlProgress.setVisibility(View.VISIBLE);
                // Marks the estimate as pending until onEstimateSuccess or
                // onEstimateScheduleFailure clears it.
                estimatePriceReceived = true;
                getPresenter().estimate(cabtype, citycode, statecode, MainActivity.Tkm.replace(" km", ""), tripMinutes, source_lat, source_lang, dest_lat, dest_lang, SharedPrefsUtils.getBoolean("isSplAreaStatus"), SharedPrefsUtils.getString("spl_area_id"), SharedPrefsUtils.getString("splAreaCode"), pickupdate);
            }

            SceduleCabAdapter sceduleCabAdapter = new SceduleCabAdapter();
            sceduleCabAdapter.setListener(this);
            // The adapter gets the list, the position to mark, the schedule flag and booklater.
            sceduleCabAdapter.setCabNameList(cabNameList, selectedCabposition, scedule, true, booklater);
            rvCabname.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvCabname.setAdapter(sceduleCabAdapter);

            llScheduleTime.setVisibility(View.VISIBLE);
            Log.e("cab_selection_lay", "schedule" + fragmentcontainer.getVisibility() + " " + llscheduleTrip.getVisibility());
            // The cab list and outstation panels are hidden and the container is made visible, so
            // the schedule panel shows.
            cab_selection_lay.setVisibility(View.GONE);
            if (fragmentcontainer.getVisibility() == View.GONE) {
                fragmentcontainer.setVisibility(View.VISIBLE);
            }
            if (llscheduleTrip.getVisibility() == View.GONE && llTripConfirmation.getVisibility() == View.GONE && llTripConfirmed.getVisibility() == View.GONE) {
                llscheduleTrip.setVisibility(View.VISIBLE);
            }

            cab_selection_lay.setVisibility(View.GONE);
             getoutstationcablistlayoutVisibility();
            ivSBack.setVisibility(View.GONE);
        }
    }

    private List<Nearby> getlistofcab() {
        // Returns cabType's own list, not a copy, or a new empty list while no cab list has
        // arrived.
        if (cabType != null) {
            return cabType.getThree();
        } else {
            return new ArrayList<>();
        }

    }


    private void getCabsList() {
        List<Double> source = new ArrayList<>();
        source.add(source_lat);
        source.add(source_lang);
        List<Double> dest = new ArrayList<>();
        dest.add(dest_lat);
        dest.add(dest_lang);
        // Shows the loader, then requests the cab list when no booking is in progress and the
        // source latitude is non-zero.
        showLoader();

        if (AppUtils.booking == false&&source_lat!= 0.0) {
            Log.e("citystatecode_coveragecheck", citycode +" ="+statecode  );
            getcabList();
        }
    }

  /**
   * Method to process list of Cabtypes & their details
   */
    public void onCabListSuccess(CabType cabType, ViewCab cab) {
        // Handles a new cab list in four ways. A stored scheduled trip reopens its confirmed
        // panel. Outstation fills the category list. A city ride builds the tabs and starts
        // loading or scheduling. A special-area trip shows its estimate panel.
        if (outstation_cabtypeprogressBar.getVisibility() == View.VISIBLE) {
            showOutstationCabTypeProgressBar(false);
        }
        progressBar_scheduleloading.setVisibility(View.GONE);
      // Stored first, so getlistofcab and clearsavedData below already see the new list.
      CabTypeFragment.cabType = cabType;
        Log.e("KeyResult", "onCabListSuccess");
        clearsavedData();
      if(!SharedPrefsUtils.getBoolean("isSplAreaStatus")) {
            // A stored scheduled trip outside special areas takes over, and the confirmed panel is
            // rebuilt from the SCHEDULE_* preferences.
            if (SharedPrefsUtils.getBoolean("scheduled_status")) {
              AppUtils.ridelater = true;
              llConfirm.setVisibility(View.GONE);
              llscheduleTrip.setVisibility(View.GONE);
              llScheduleTime.setVisibility(View.VISIBLE);
              llTripConfirmed.setVisibility(View.VISIBLE);
              setTitleforScheduleConfirmationPage();


                if(MainActivity.isOutStationSelected){
                    getoutstationcablistlayoutVisibility();
                }

              bScheduleCancel_lay.setVisibility(View.VISIBLE);
              btClose.setVisibility(View.GONE);

              Log.e("ScheduleEstimate_onCabListSuccess", "cabtype-> " + SharedPrefsUtils.getString("SCHEDULE_CABTYPE"));
              getPresenter().getScheduleEstimate(SharedPrefsUtils.getString("SCHEDULE_CABTYPE"), SharedPrefsUtils.getString("SCHEDULE_CITYCODE"),
                      SharedPrefsUtils.getString("SCHEDULE_STATECODE"),
                SharedPrefsUtils.getString("SCHEDULE_TKM"), SharedPrefsUtils.getString("SCHEDULE_MIN"),
                Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_SRC_LAT","0.0")),
                Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_SRC_LANG","0.0")),
                Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_DES_LAT","0.0")),
                Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_DES_LANG","0.0")),
                                      SharedPrefsUtils.getBoolean("isSplAreaStatus"), SharedPrefsUtils.getString("spl_area_id"), SharedPrefsUtils.getString("splAreaCode"), SharedPrefsUtils.getString("SCHEDULE_REQDATE"));

              bYes.setClickable(false);
              etSource.setText(SharedPrefsUtils.getString("SCHEDULE_SRC"));
              etDestination.setText(SharedPrefsUtils.getString("SCHEDULE_DES"));
              etSource.setEnabled(false);
              etDestination.setEnabled(false);

              DecimalFormat precision = new DecimalFormat("##");
                SimpleDateFormat  format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
              SimpleDateFormat format1 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
              Date dt = null;
              try {
                // SCHEDULE_REQ is parsed as "yyyy-MM-dd HH:mm" for the date line; a parse failure
                // leaves dt null.
                dt = format.parse(SharedPrefsUtils.getString("SCHEDULE_REQ"));
              } catch (ParseException e) {
                e.printStackTrace();
              }
              final SimpleDateFormat sdfout = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
              Date dr = new Date(dt.getTime());
              String dd = sdfout.format(dt) + " " + format1.format(dr);
              Log.d("dda>>", dd);

              tvDate.setText(dd);
              tvSource.setText(SharedPrefsUtils.getString("SCHEDULE_SRC"));
              tvDestination.setText(SharedPrefsUtils.getString("SCHEDULE_DES"));
                tvCost.setText(String.valueOf(SharedPrefsUtils.getString("SCHEDULE_COST")));

                tvCabtype.setText(SharedPrefsUtils.getString("SCHEDULE_CABTYPE"));
                displayschedulecabIcon(SharedPrefsUtils.getString("SCHEDULE_CABTYPE"), SharedPrefsUtils.getString("SCHEDULE_CABICON"));

            }else if(MainActivity.isOutStationSelected) {

                // Outstation: with categories present, the route is copied into
                // MainActivity.sourceList and destList for the later ride request.
                if (!(cabType.getThree().isEmpty())) {
                    MainActivity.sourceList = new ArrayList<>();
                    MainActivity.sourceList.add(source_lat);
                    MainActivity.sourceList.add(source_lang);

                    Log.e("SOURCEList_3", String.valueOf(MainActivity.sourceList.get(0)) + String.valueOf(MainActivity.sourceList.get(1)));

                    MainActivity.destList = new ArrayList<>();
                    MainActivity.destList.add(dest_lat);
                    MainActivity.destList.add(dest_lang);


                if(!cabType.getThree().isEmpty()){
                // More than three categories cap the list at 550 pixels.
                if (cabType.getThree().size() > 3) {
                    ViewGroup.LayoutParams params = outstationCabTypeList.getLayoutParams();
                    params.height = 550;
                    outstationCabTypeList.setLayoutParams(params);
                }
                    outstationCabTypeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

                    // updating outstation cabtype adapter
                    outStationcabTypeAdapter = new OutStationcabTypeAdapter(getActivity(), cabType.getThree());
                    note_text.setText(context.getResources().getString(R.string.select_any_cab_category_to_continue));
                    outstationCabTypeList.setAdapter(outStationcabTypeAdapter);
                    outStationcabTypeAdapter.setCabTypes(cabType.getThree(), this);
                    outStationcabTypeAdapter.notifyDataSetChanged();
                }

                    // Only the arrays outstation uses are resized here; Cabs, selectedCabs,
                    // runnables and uiThread keep their earlier sizes.
                    List<Nearby> nealist = cabType.getThree();
                    tabTitles = new String[nealist.size()];
                    count = new int[nealist.size()];
                    nearbyCabs = new NearbyCab[nealist.size()];
                    CabsOnce = new boolean[nealist.size()];
                    progressState = new int[nealist.size()];
                    load = new boolean[nealist.size()];
                    isViewCabAvailable = false;
                    for (int i = 0; i < nealist.size(); i++) {
                        tabTitles[i] = nealist.get(i).getType();
                        count[i] = 0;
                        if (cab != null) {
                            if (nealist.get(i).getType().equalsIgnoreCase(cab.getCab_type()))
                                isViewCabAvailable = true;
                        }
                    }


                    // The ViewCab's type picks the starting tab, otherwise tab 0, and
                    // MainActivity.cab then holds that one type.
                    if (cab!= null && isViewCabAvailable)
                        pos = Arrays.asList(tabTitles).indexOf(cab.getCab_type());
                    else pos = 0;


                    MainActivity.cab = new ArrayList<>();
                    MainActivity.cab.add(cabType.getThree().get(pos).getType());
                } else Log.d("<<OUT-STATION>>","NO-CAB-TYPE");
                if (getActivity()instanceof MainActivity) ((MainActivity) getActivity()).hideDestinationBottom();

            }

            else {

                // City ride: every per-tab array is sized to the list and the tabs are added.
                List<Nearby> list = cabType.getThree();
                if (!(list.isEmpty())) {

                    this.cabType = cabType;
                    if (dest_lang != null && dest_lat != null) {
                        destination = new LatLng(dest_lat, dest_lang);
                    }
                    MainActivity.cab = new ArrayList<>();
                    tabTitles = new String[list.size()];
                    count = new int[list.size()];
                    progressState = new int[list.size()];
                    Cabs = new boolean[list.size()];
                    selectedCabs = new boolean[list.size()];
                    CabsOnce = new boolean[list.size()];
                    nearbyCabs = new NearbyCab[list.size()];
                    runnables = new Runnable[list.size()];
                    uiThread = new Thread[list.size()];
                    load = new boolean[list.size()];
                    isViewCabAvailable = false;
                    for (int i = 0; i < list.size(); i++) {
                        tabTitles[i] = list.get(i).getType();
                        count[i] = 0;
                        if (cab != null) {
                            if (list.get(i).getType().equalsIgnoreCase(cab.getCab_type()))
                                isViewCabAvailable = true;
                        }
                    }


                    if (cab != null && isViewCabAvailable)
                        pos = Arrays.asList(tabTitles).indexOf(cab.getCab_type());
                    else pos = 0;
                    try {
                        MainActivity.cab.clear();
                        MainActivity.cab.add(list.get(pos).getType());
                    viewPager(this.cabType);

                    int ScheduleCity = getCitySchedule();
                    // Schedule mode, or book-later on a city that allows scheduling, goes to the
                    // schedule config. Otherwise the nearby search starts for the starting tab,
                    // unless it has already started.
                    if (AppUtils.schedulecab && ScheduleCity == 1) {
                        MainActivity.cab.clear();
                        if (llTripConfirmation.getVisibility() == View.GONE && llTripConfirmed.getVisibility() == View.GONE) {
                            llscheduleTrip.setVisibility(View.VISIBLE);
                            setTitleforSchedulePage();
                        }
                        MainActivity.cab.add(list.get(pos).getType());
                        callScheduleConfigAPI();
                    } else if (booklater != null && ScheduleCity==1) {
                        if (llTripConfirmation.getVisibility() == View.GONE && llTripConfirmed.getVisibility() == View.GONE) {
                            llscheduleTrip.setVisibility(View.VISIBLE);
                            setTitleforSchedulePage();
                        }
                        MainActivity.cab.clear();
                        MainActivity.cab.add(list.get(pos).getType());
                        callScheduleConfigAPI();
                    }else {
                      if (!Cabs[pos]) {


                        if (MainActivity.sourceList != null && MainActivity.destList != null && citycode!= null) {

                          if (MainActivity.cab != null) {
                            MainActivity.cab.clear();

                            // pos is worked out again from the ViewCab, the same way as above.
                            if (cab != null && isViewCabAvailable)
                              pos = Arrays.asList(tabTitles).indexOf(cab.getCab_type());
                            else pos = 0;

                            MainActivity.cab.clear();
                            MainActivity.cab.add(list.get(pos).getType());

                            // Shows the bar at pos and hides the last tab's bar when pos is not
                            // the last; other bars are left as they are.
                            for (int i = 0; i <= count.length; i++) {
                              if (pos == i) {
                                progressBars[i].setVisibility(View.VISIBLE);
                              } else if (i == count.length - 1) {
                                progressBars[i].setVisibility(View.GONE);
                                break;
                              }
                            }
                            // The pager stays hidden until the nearby answer rebuilds it.
                            onBoardingPager.setVisibility(View.GONE);

                            if (!load[pos]) {

                                // Set before the request, so the accepted answer restarts the
                                // progress thread and hides the retry panel.
                                isTryAgainCLicked = true;
                                nearbyAPICalled=true;
                                getnearbycabList(citycode, statecode, MainActivity.cab, minutes, meter, userid, gender);
                            }
                          }
                        }

                        Cabs[pos] = true;
                      }
                    }
                  }catch(Exception e){
                        // Exceptions in tab setup are printed, and the screen stays as it is.
                        e.printStackTrace();
                 }
                }else {
                    // An empty city list shows the no-cab panel.
                    hideLoader();
                    disableCabListView();
                }
            }
        }else {
          // Special area: with a booking already stored, MainActivity is restarted. Otherwise the
          // special-area trip panel opens with the boarding counter and addresses, and an estimate
          // is requested for the cab type at pos.
          hideLoader();
          cabtype = cabType.getThree().get(pos).getType();
          if (SharedPrefsUtils.getBoolean("spl_book_status")) {
            changeActivity(MainActivity.class);
          } else {
            String splareaSource = address.getSourceaddress();
            String splareadest = address.getDestinationaddress();
            llSplAreaTrip.setVisibility(View.VISIBLE);
            boardingPoint.setText("Boarding Point - " +
              SharedPrefsUtils.getString("counter_name"));
            String fulladdress = address.getSourceaddress();
            // A source over 32 characters is cut and saved under etSourceAddre. The destination is
            // cut only when it is over 40 characters, but then to 32: 36 characters stay whole,
            // while 45 become 32 plus "...".
            if (fulladdress.length() > 32) {
              fulladdress = fulladdress.substring(0, 32) + "...";
              SharedPrefsUtils.set("etSourceAddre", fulladdress);
            }
            String destfulladdress = address.getDestinationaddress();
            if (destfulladdress.length() > 40) {
              destfulladdress = destfulladdress.substring(0, 32) + "...";
              SharedPrefsUtils.set("etDestinationAddre", destfulladdress);

            }

            etSource.setText(fulladdress);
            etDestination.setText(destfulladdress);
            etSource.setEnabled(false);
            etDestination.setEnabled(false);
            tvSplAreaSource1.setText(splareaSource);
            tvSplAreDestination1.setText(splareadest);

            showLoader();

            // Hours of the trip, so "135 mins" gives "2".
            String minutes = String.valueOf((Integer.parseInt(MainActivity.Tmin.replace(" mins", "")) / 60));
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 0);
            Date currentDate = calendar.getTime();
            String output = simpleDateFormat.format(currentDate);
            String kilometer = MainActivity.Tkm.replace(" km", "");

            // Saved for later special-area screens.
            SharedPrefsUtils.set("cab_type", cabtype);
            SharedPrefsUtils.set("t_min", minutes);
            SharedPrefsUtils.set("t_km", kilometer);
            SharedPrefsUtils.set("desti_lat", dest_lat.doubleValue());
            SharedPrefsUtils.set("desti_lng", dest_lang.doubleValue());
            SharedPrefsUtils.set("city_code", citycode);
            SharedPrefsUtils.set("state_code", statecode);

            getPresenter().splAreaEstimate(cabtype, citycode, statecode, MainActivity.Tkm.replace(" km", ""), minutes, source_lat, source_lang, dest_lat, dest_lang, SharedPrefsUtils.getBoolean("isSplAreaStatus"), SharedPrefsUtils.getString("spl_area_id"), SharedPrefsUtils.getString("splAreaCode"), output);
            llSplTripConfirmed.setVisibility(View.GONE);

            Log.e("cab_selection_lay", "cab/all");
            cab_selection_lay.setVisibility(View.GONE);

            getoutstationcablistlayoutVisibility();
            llNoCab.setVisibility(View.GONE);

            if (MainActivity.isOutStationSelected)  if (getActivity()instanceof MainActivity) ((MainActivity) getActivity()).hideDestinationBottom();

          }
        }
    }

    private int getCitySchedule(){
        // Reads "ScheduleRideStatus" from the "ah_firebase" file, drops its first and last
        // characters and parses the first comma-separated number, so "[1, 0]" gives 1. Missing
        // text or any parse error gives 0.
        try {
            Context applicationContext = FacebookSdk.getApplicationContext();
            SharedPreferences sp = applicationContext.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
            String ride_type = sp.getString("ScheduleRideStatus","");
            if(!ride_type.isEmpty()){
                String cityRide= ride_type.substring(1, ride_type.length() - 1);
                String cityRideArr[] = cityRide.split(",");
                return Integer.parseInt(cityRideArr[0].trim());
            }else {
                return 0;
            }

        }catch (Exception e){
            return 0;
        }
    }
  private int getOutstationSchedule(){
    // Same as getCitySchedule but reads the second number: "[1, 0]" gives 0. A text holding only
    // one number throws inside the try, which also gives 0.
    try {
      Context applicationContext = FacebookSdk.getApplicationContext();
      SharedPreferences sp = applicationContext.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
      String ride_type = sp.getString("ScheduleRideStatus","");
      if(!ride_type.isEmpty()){
          String cityRide= ride_type.substring(1, ride_type.length() - 1);
          String cityRideArr[] = cityRide.split(",");
          return Integer.parseInt(cityRideArr[1].trim());
      }else {
          return 0;
      }

    }catch (Exception e){
      return 0;
    }
  }

    /**
     * Nearby cab list progress bar
     */
    private void shownearbyprogressbar(boolean isShowing){
        // Besides the shimmer, this forces the outstation cab list panel visible and the category
        // panel hidden; the list itself is hidden while loading.
        if(isShowing) {
            outstation_cablistprogressBar.startShimmerAnimation();
        }else {
            outstation_cablistprogressBar.stopShimmerAnimation();
        }
        outstation_cablistprogressBar.setVisibility(isShowing?View.VISIBLE:View.GONE);

        outStationCabTypeListLay.setVisibility(View.GONE);
        outstationSelectdCabListLay.setVisibility(View.VISIBLE);

        outstationSelectedCabList.setVisibility(isShowing?View.GONE:View.VISIBLE);
    }


    private void getnearbycabList(String source_lat, String source_lang, List<String> vehicleType, String cabName, String selectedTime, int rideType, String earnTime) {

        // Reloads the saved address first, which also resets MainActivity.sourceList and destList.
        // Outstation sends its ride and trip types; city sends 0 for both and shows the gif
        // loader. Tab swiping stays locked until setupViewPager turns it back on.
        getAddressDetails();

        if (onBoardingPager != null) {
            onBoardingPager.setSwipeEnabled(false);
        }

        /*** out station cab list request ****/
        if (MainActivity.isOutStationSelected) {
            shownearbyprogressbar(true);
            getPresenter().getCabs(MainActivity.sourceList, MainActivity.destList, source_lat, source_lang, vehicleType,
                    cabName, selectedTime, rideType, earnTime, MainActivity.outstation_ride_type,MainActivity.trip_type,
                    destinationaddress,placename);
        }
        /*** for cab list request ****/
        else {
            Log.e("NearbyAPICallTime", "" + new Date());
            showclLoader();
            getPresenter().getCabs(MainActivity.sourceList, MainActivity.destList, source_lat, source_lang,
                    vehicleType, cabName, selectedTime, rideType, earnTime, 0, 0,destinationaddress,placename);

        }
    }

    @OnClick(R.id.btSplAreaCancel)
    void onSplCancelClick() {
        // Opens the yes/no row for cancelling the special-area booking.
        btSplAreaCancel.setVisibility(View.GONE);
        llSplAreaCancelLay.setVisibility(View.VISIBLE);
        bSplCancelYes.setClickable(true);
    }

    void onClickConfirmTrip() {

        // Back handling by state. Outstation page 1 restarts MainActivity, and pages 2 and 3 go
        // back to page 1. On a city ride, the schedule panel returns to the cab list, the
        // confirmation returns to the schedule panel, and otherwise the back listener is told.
        // Outstation page 4 matches no branch.
        if (MainActivity.isOutStationSelected && MainActivity.outstationpageId == 1) {

            outstationNoCabFoundLay.setVisibility(View.GONE);
            changeActivity(MainActivity.class);

        } else if (MainActivity.isOutStationSelected && (MainActivity.outstationpageId == 2 || MainActivity.outstationpageId == 3)) {

            MainActivity.outstationpageId = 1;

            outstationrideTypeLayout();

        } else if (!MainActivity.isOutStationSelected && llscheduleTrip.getVisibility() == View.VISIBLE) {


            // Leaving the schedule flow clears the stored scheduled flag before returning to the
            // cab list.
            SharedPrefsUtils.set("scheduled_status", false);
            llscheduleTrip.setVisibility(View.GONE);

            OnClickBack();


        } else if (!MainActivity.isOutStationSelected && llTripConfirmation.getVisibility() == View.VISIBLE) {

            llTripConfirmation.setVisibility(View.GONE);


            if (llscheduleTrip.getVisibility() == View.GONE && llTripConfirmation.getVisibility() == View.GONE && llTripConfirmed.getVisibility() == View.GONE) {
                llscheduleTrip.setVisibility(View.VISIBLE);
            }

            SharedPrefsUtils.set("scheduled_status", false);
        } else if (!MainActivity.isOutStationSelected) {
            SharedPrefsUtils.set("scheduled_status", false);
            if (listener != null) {
                listener.backbuttonSelected();
            }
        }

    }



    @OnClick(R.id.referesh_cablist)
    void outstationnearbyAPI() {

        // Refreshes the matching cab list: shows page 3 with the shimmer and runs cabSelected
        // again with the stored category.
        outstationSelectdCabListLay.setVisibility(View.VISIBLE);
        MainActivity.outstationpageId = 3;

        shownearbyprogressbar(true);

        cabSelected(MainActivity.cabtypes);

    }

    @OnClick(R.id.bScheduleCancel)
    void onScheduleCancelClick() {
        // Shows the confirm row for cancelling the scheduled trip and makes its yes button
        // tappable.
        bScheduleCancel.setVisibility(View.GONE);
        bScheduleCancel_lay.setVisibility(View.GONE);
        llSche_cancel_confirm.setVisibility(View.VISIBLE);
        bCancelYes.setClickable(true);
    }

    @OnClick(R.id.bCancelNo)
    void onScheduleCancelNoClick() {
        // Hides the confirm row again and locks its yes button.
        bScheduleCancel.setVisibility(View.VISIBLE);
        bScheduleCancel_lay.setVisibility(View.VISIBLE);
        llSche_cancel_confirm.setVisibility(View.GONE);
        bCancelYes.setClickable(false);
    }

    @OnClick(R.id.bCancelYes)
    void onScheduledCancelYesClick() {
        // Cancels the scheduled trip whose id was saved in onScheduleSuccess, with reason
        // "special_area".
        getPresenter().scheduleCancel(SharedPrefsUtils.getInt("SCHEDULE_ID"), "special_area");
    }

    @OnClick(R.id.bSplNo)
    void onSplAreaNoClick() {
        llSplAreaConfirm.setVisibility(View.GONE);
        btSplAreaOk.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btSplAreaOk)
    void OnSplAreaBooking() {
        // OK shows the yes/no confirm row in its place.
        llSplAreaConfirm.setVisibility(View.VISIBLE);
        btSplAreaOk.setVisibility(View.GONE);
        bSplYes.setClickable(true);
    }

    @OnClick(R.id.sch_estimate_lay)
    void onScheEsimateClick() {
        // The fare dialogs here and in the handlers below share the tag "fare" and show the last
        // stored breakup.
        if (fareBreakups != null) {
            FareBreakupFragment fareBreakupFragment = FareBreakupFragment.newInstance();
            fareBreakupFragment.setFareBreakups(fareBreakups);
            fareBreakupFragment.setTripStatus("DRIVER_ACCEPT");
            fareBreakupFragment.show(requireActivity().getSupportFragmentManager(), "fare");

        }
    }

    @OnClick(R.id.outstation_sch_estimate_lay)
    void onOutstationScheEsimateClick() {
        if (fareBreakups != null) {
            FareBreakupFragment fareBreakupFragment = FareBreakupFragment.newInstance();
            fareBreakupFragment.setFareBreakups(fareBreakups);
            fareBreakupFragment.setTripStatus("DRIVER_ACCEPT");
            fareBreakupFragment.show(requireActivity().getSupportFragmentManager(), "fare");

        }
    }

    @OnClick(R.id.bSplCancelYes)
    void onSplCancelYesClick() {
        // Cancels the special-area booking saved by onSplAreaSuccess, sending tripFormat.
        showLoader();
        getPresenter().splAreaCancel(SharedPrefsUtils.getInt("splAreaBookingId"), tripFormat);
    }

    @OnClick(R.id.bSplYes)
    void onSplAreaYesClicked() {
        // Books the special-area trip now. The yes button is locked first; short trips, in metres
        // or under 1 km, get the alert instead.
        bSplYes.setClickable(false);
        double distance = Double.parseDouble(MainActivity.Tkm.replaceAll("[a-zA-Z]", ""));
        if (MainActivity.Tkm.contains(" m"))
            alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.not_less_1km), context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
        else if (distance < 1) {
            alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.not_less_1km), context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
        } else {

            // A null Tmin sends "0" hours; otherwise "135 mins" sends "2".
            String Tmin = MainActivity.Tmin != null ? String.valueOf(Integer.parseInt(MainActivity.Tmin.replace(" mins", "")) / 60) : "0";
            String Tkm = MainActivity.Tkm.replace(" km", "");
            rlSplProgress.setVisibility(View.VISIBLE);

            Date date = Calendar.getInstance().getTime();
            date.setTime(date.getTime());
            // The booking time is now, in the "dd MMM yy, HH:mm" pattern.
            scheduleDate = simpleDateFormat.format(date);

            getPresenter().splAreaBooking(source_lat, source_lang, dest_lat, dest_lang, sourceaddress, destinationaddress, cabtype, citycode, statecode, Tkm, Tmin, scheduleDate, SharedPrefsUtils.getBoolean("isSplAreaStatus"), SharedPrefsUtils.getString("splAreaCode"), SharedPrefsUtils.getString("spl_area_id"), polylinestr);
        }
    }

    @OnClick(R.id.llFarebreakup)
    public void onClickFarebrkup() {
        if (fareBreakups != null) {
            FareBreakupFragment fareBreakupFragment = FareBreakupFragment.newInstance();
            fareBreakupFragment.setFareBreakups(fareBreakups);
            fareBreakupFragment.setTripStatus("DRIVER_ACCEPT");
            fareBreakupFragment.show(requireActivity().getSupportFragmentManager(), "fare");
        }
    }
    @OnClick(R.id.round_trip_lay)
    void onClickRoundTripLay(){
        // Round trip sets trip type 2 and ride type 3, highlights its button and shows the return
        // time row. Dates are reset to now only when triptypeOnclick is set.
        MainActivity.trip_type = 2;
        ride_type = 3;
        roundTripLay.setBackground(context.getResources().getDrawable(R.drawable.roundshape_rect_filled));
        oneWayTripLay.setBackground(context.getResources().getDrawable(R.drawable.roundshape_rect_outline));

        roundTripTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.oor_text));
        oneWayTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.oor_black));

        isRoundTripSelected = true;
        roundTripTimeLay.setVisibility(View.VISIBLE);
        setDriverLanguageList();
        Log.e("returndatetime_date",""+triptypeOnclick);
        if (triptypeOnclick) {
            getCurrentDateAndTme();
        }
    }
    @OnClick(R.id.one_way_trip_lay)
    void onClickOneWayTripLay(){
        // One-way sets trip type 1 and ride type 2, hides the return rows and refreshes the driver
        // language list.
        llEndDatescheduleTrip.setVisibility(View.GONE);
        MainActivity.trip_type = 1;
        ride_type = 2;
        oneWayTripLay.setBackground(context.getResources().getDrawable(R.drawable.roundshape_rect_filled));
        roundTripLay.setBackground(context.getResources().getDrawable(R.drawable.roundshape_rect_outline));
        oneWayTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.oor_text));
        roundTripTxt.setTextColor(ContextCompat.getColor(getContext(), R.color.oor_black));

        isRoundTripSelected = false;
        roundTripTimeLay.setVisibility(View.GONE);
        setDriverLanguageList();
        if (triptypeOnclick) {
            getCurrentDateAndTme();
        }

    }

    private void setDriverLanguageList() {

        // Shows the language list, then refreshes the summary text through
        // outstationlanguageconfirm.
        rvDriverLanguage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        languageAdapter = new DriverLanguageSelecionAdapter(getActivity(), languageList);
        rvDriverLanguage.setAdapter(languageAdapter);
        languageAdapter.setLanguages(languageList, this);

        outstationlanguageconfirm();
    }

    @OnClick(R.id.bSplCancelNo)
    void onSplCancelNoClick() {
        btSplAreaCancel.setVisibility(View.VISIBLE);
        llSplAreaCancelLay.setVisibility(View.GONE);
    }

    private void disableCabListView() {

        // With tripFormat other than "Schedule", stops the tab in view, tells the host there are
        // no cabs and shows the no-cab panel with every bar hidden. A scheduled trip shows its
        // confirmed panel instead.
        if (!tripFormat.equals("Schedule")) {
            bg_progress.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            ivReload.setVisibility(View.VISIBLE);

            killnearByAPIcall();

            // The bar at pos is tinted transparent.
            if (progressBars != null)
                progressBars[pos]
                        .getProgressDrawable()
                        .setColorFilter(context.getResources().getColor(R.color.transparent),
                                PorterDuff.Mode.SRC_IN);

            Log.e("cab_selection_lay", "disableCabListView");
            cab_selection_lay.setVisibility(View.GONE);
            getoutstationcablistlayoutVisibility();

            llNoCab.setVisibility(View.VISIBLE);
            llScheduleTime.setVisibility(View.GONE);
            lloops.setVisibility(View.VISIBLE);


            if (progressBars != null)
                for (ProgressBar bar : progressBars) {
                    bar.setVisibility(View.GONE);
                }
        } else {

            setSplAreaConfirmLay();

        }

    }

    private void killnearByAPIcall() {
        // Sends the host an empty result, with cabExists false and no cabs or distance.
        NearbyCab nearbyCab = new NearbyCab();
        nearbyCab.setCabExists(false);
        nearbyCab.setNearByCabs(null);
        nearbyCab.setNearbyDistance(null);
        someEventListener.someEvent(nearbyCab);
    }


    private void viewPager(CabType cabType) {

        // Keeps all pages alive by setting the offscreen limit to the list size, then adds one tab
        // per cab type.
        onBoardingPager.setOffscreenPageLimit(cabType.getThree().size());

        for (int i = 0; i < cabType.getThree().size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(((Nearby) cabType.getThree().get(i)).getType()));
        }
        appBar.setVisibility(View.VISIBLE);
        appBar.setElevation(0);
        tabLayout.setTabGravity(TabLayout.GRAVITY_START);
    }

    /*** display cab type viewpager layout ****/
    private void setupViewPager() {
        // Posted to the main thread, so it runs after the current work. If the fragment is not
        // added by then, tabAdapter stays null on the first run and nothing is built.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (tabAdapter == null) {
                if (isAdded()) {
                    tabAdapter = new TabAdapter(getChildFragmentManager());
                }
            } else {
                if (isAdded()) {
                    // Old tab pages are removed at once with commitNowAllowingStateLoss, so they
                    // are gone before the new pages are added.
                    for (Fragment f : getChildFragmentManager().getFragments()) {
                        getChildFragmentManager().beginTransaction().remove(f).commitNowAllowingStateLoss();
                    }
                    tabAdapter.clearFragments();
                }
            }

            if (tabAdapter != null) {
                List<Nearby> cablist = getlistofcab();
                for (int i = 0; i < cablist.size(); i++) {
                    // One AutoFragment per cab type; tabTitles must already hold as many titles as
                    // the list.
                    tabAdapter.addFragment(AutoFragment.newInstance(cabType, i), tabTitles[i]);
                }
                Log.e("cablist_size", cablist.size() + " = " + tabTitles.length);
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

                onBoardingPager.setAdapter(tabAdapter);
                tabLayout.setupWithViewPager(onBoardingPager);
                // Touches are swallowed while the pager has no pages.
                onBoardingPager.setOnTouchListener((v, event) -> {
                    PagerAdapter pagerAdapter = onBoardingPager.getAdapter();
                    return pagerAdapter == null || pagerAdapter.getCount() == 0;
                });
                // Removing before adding keeps a single copy of the page listener across rebuilds.
                onBoardingPager.removeOnPageChangeListener(pageChangeListener);
                onBoardingPager.addOnPageChangeListener(pageChangeListener);
                onBoardingPager.setPageTransformer(true, new DefaultTransformer());
                tabAdapter.notifyDataSetChanged();
                // Selecting pos can fire onPageSelected when the page changes.
                onBoardingPager.setCurrentItem(pos);
                Log.e("CabTYpe_Menu_Selection", "" + pos + onBoardingPager.getCurrentItem());

                Objects.requireNonNull(tabLayout.getTabAt(pos)).select();
                // Lets loadAgain retry the tab in view again after a rebuild.
                CabsOnce[pos] = false;
                cvNearbys.setVisibility(View.VISIBLE);
                onBoardingPager.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                onBoardingPager.setSwipeEnabled(true);
            }
        });
    }

    public ViewPager getViewPager() {
        return onBoardingPager;
    }

    public boolean isViewPagerReady() {
        // True once the pager has an adapter with pages.
        return onBoardingPager != null && onBoardingPager.getAdapter() != null && onBoardingPager.getAdapter().getCount() > 0;
    }

    public void onCabsSuccess(NearbyCab nearByCabs, boolean isOutstation) {
        // Takes a nearby result. The JSON form gives cabExists and the first cab's type, and the
        // tab with that type becomes pos, matched ignoring case, or 0 when none matches. An
        // accepted result is cached under "<pos>Key", counted, and shared through NearbyViewModel
        // and the host, and the pager is rebuilt.
        Log.e("onCabsSuccess", "onCabsSuccess"+ pos);
        if(outstation_cablistprogressBar.getVisibility() == View.VISIBLE){
            shownearbyprogressbar(false);
        }
      hideLoader();
        String nearBy = ConversionUtils.getNearbyString(nearByCabs);

        String key = "";
        boolean cabExists = false;
        // A JSON error shows a toast and leaves key empty and cabExists false.
        try {
            JSONObject jsonObj = new JSONObject(nearBy);
            cabExists = jsonObj.getBoolean("cabExists");
           if (cabExists) {
                JSONObject jsonObject1 = jsonObj.getJSONObject("cabs");
                JSONArray cabList = jsonObject1.getJSONArray("cabList");
                JSONObject obj = cabList.getJSONObject(0);
                key = obj.getString("cabType");
            }
        } catch (JSONException e) {
            showToast("Error while calling nearby api" + e.getMessage());
        }

        List<Nearby> cablist = getlistofcab();
        Log.e("isOutStationSelected",MainActivity.isOutStationSelected+" key"+key );
        // For tabs AUTO, MINI and SEDAN, key "SEDAN" moves pos to 2.
        if (!key.isEmpty()) {
            pos = 0;
                for (int i = 0; i < cablist.size(); i++) {
                    if (cablist.get(i).getType().equalsIgnoreCase(key)) {
                        Log.e("cabType", cablist.get(i).getType()+" key"+key +pos);
                        pos = i;
                        break;
                    }

            }
        } else if (pos < 0) {
            pos = 0;
        }

        // Accepted when the key names the tab at pos, or when there are no cabs. A key that
        // matches no tab leaves pos at 0 with a different type.
        if (key.equalsIgnoreCase(cablist.get(pos).getType())
                || key.equalsIgnoreCase("")) {
            this.nearByCabs = nearByCabs;
            NearbyViewModel nearbyViewModel = new ViewModelProvider(requireActivity()).get(NearbyViewModel.class);
            if(nearByCabs!=null){
                nearbyViewModel.setNearbyData(nearByCabs);
            }
            // Restarts the progress thread for the tab when a retry or a first load asked for it.
            if(nearbyAPICalled)  {
                progressBar(pos);
                nearbyAPICalled = false;
            }

            if (isTryAgainCLicked){
                Log.e("pb_call_nearby_api",pos+"");
                isTryAgainCLicked=false;
                multi_loader.setVisibility(View.GONE);
                llNoResponse.setVisibility(View.GONE);
            }else{
                llNoResponse.setVisibility(View.VISIBLE);
            }

            llNoCab.setVisibility(View.GONE);
            ivReload.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            isBookClick=false;

            Log.e("Bookingstatus",AppUtils.booking+" status= "+MainActivity.tripStatus+pos);
            // With no booking in progress, the outstation or city panels are laid out. Outstation
            // page 3 with ride type 7 builds the matching list, an empty outstation result shows
            // the outstation no-cab panel, and a city ride shows the cab list.
            if(!AppUtils.booking) {
                triptypeOnclick=false;
                Log.e("triptypeOnclick","onCabsSuccess"+ triptypeOnclick);
                outstationVisibility();
                Log.e("outstationpageId",MainActivity.outstationpageId+"ridetyp= "+MainActivity.outstation_ride_type);

                if (cabExists&&MainActivity.isOutStationSelected&&!nearByCabs.getNearByCabs().getCabListlist().isEmpty()) {
                        if (MainActivity.outstationpageId == 3&&MainActivity.outstation_ride_type == 7) {
                            cabmodelSelected(cablist.get(pos), "RideNow");
                        }

                } else if (!cabExists&&MainActivity.isOutStationSelected) {
                    outstationNoCabFoundLay.setVisibility(View.VISIBLE);
                    outstationCabModelListLay.setVisibility(View.GONE);
                    outstationSelectdCabListLay.setVisibility(View.GONE);
                }else if(!MainActivity.isOutStationSelected) {
                    cab_selection_lay.setVisibility(View.VISIBLE);
                    search_destination.setVisibility(View.VISIBLE);
                    if (fragmentcontainer.getVisibility() == View.GONE)
                        fragmentcontainer.setVisibility(View.VISIBLE);

                    Log.e("cab_selection_lay","cab/nearby "+cab_selection_lay.getVisibility()+fragmentcontainer.getVisibility());

                }
            }else{
                // During a booking, outstation page 3 still refreshes its list when a trip status
                // is pending and cabs came back.
                Log.e("outstation-else",MainActivity.outstationpageId+"ridetyp= "+MainActivity.outstation_ride_type);
                if ((MainActivity.tripStatus.equalsIgnoreCase("REQUESTED")
                        || MainActivity.tripStatus.equalsIgnoreCase("AUTO_CLOSE")
                        ||MainActivity.tripStatus.equalsIgnoreCase("DRIVER_REJECT")
                        ||MainActivity.tripStatus.equalsIgnoreCase("USER_CANCEL")
                        ||MainActivity.tripStatus.equalsIgnoreCase("ADMIN_CANCEL")
                        ||MainActivity.tripStatus.equalsIgnoreCase("DRIVER_CANCEL")
                )&&cabExists&&MainActivity.isOutStationSelected&&
                        (nearByCabs.getNearByCabs().getCabListlist()!=null&&!nearByCabs.getNearByCabs().getCabListlist().isEmpty())) {
                    if (MainActivity.outstationpageId == 3&&MainActivity.outstation_ride_type == 7) {
                        cabmodelSelected(cablist.get(pos), "RideNow");
                    }
                }
            }
            llScheduleTime.setVisibility(View.GONE);
            sCabType = tabTitles[pos];
            // The result is cached as JSON under "<pos>Key" and read back into nearbyCabs[pos].
            // btBooking reads the same key, and clearsavedData removes it.
            SharedPrefsUtils.setAchievements((pos) + "Key", nearBy);
            String cab = SharedPrefsUtils.getString((pos) + "Key");

            nearbyCabs[pos] = ConversionUtils.getAuto(cab);
            // Each accepted response raises the tab's count, and loadAgain reloads only while the
            // count is below 3.
            count[pos] = count[pos] + 1;
            if (!nearbyCabs[pos].isCabExists()) {
                tvBooktext.setText(context.getResources().getString(R.string.no_label_cab) + " " + tabTitles[pos] + " " + context.getResources().getString(R.string.availnow));
            } else {
                tvBooktext.setText(context.getResources().getString(R.string.confirmText) + " " + tabTitles[pos] + " " + context.getResources().getString(R.string.confirmText1));
            }
            type = null;

            Log.e("Type_page","onNearbyAPISuccess");
            cancel_lay.setVisibility(View.GONE);
            infoMsg.setVisibility(View.GONE);
            tvempty.setVisibility(View.GONE);
            btBooking.setVisibility(View.VISIBLE);
            int status = getCitySchedule();
            trip_lay.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;

            cvNearbys.setVisibility(View.VISIBLE);
            onBoardingPager.setVisibility(View.VISIBLE);
            someEventListener.someEvent(this.nearByCabs);
            setupViewPager();
        } else {
            // The first listed cab type differs from the selected tab: load that tab instead
            pb(pos);
        }
        // Saved user locations are fetched while MainActivity.userloccall is set and a city or
        // state code plus a non-zero source are known; onUserLocationSuccess clears the flag.
        if(MainActivity.userloccall) {
            if (((this.citycode != null && !this.citycode.isEmpty() && !this.citycode.equalsIgnoreCase("null")) || (this.statecode != null && !this.statecode.isEmpty() && !this.statecode.equalsIgnoreCase("null")))&& source_lat!=null&&(source_lat!=0.00)) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
                this.citycode = prefs.getString("CITYCODEKEY", "null");
                this.statecode = prefs.getString("STATECODEKEY", "null");
                getPresenter().getUserLocation(this.citycode, this.statecode, MainActivity.isOutStationSelected,source_lat,source_lang);
            }
        }
        Date date = new Date();
        Log.e("NearbyAPICallTime",date+ " = finished");
    }

    public void ongetcabFailure(String msg) {
        // A failed nearby request shows the message and the no-cab panel with a retry text, or the
        // scheduled panel when tripFormat is "Schedule".
        hideLoader();
        if(outstation_cablistprogressBar.getVisibility() == View.VISIBLE){
            shownearbyprogressbar(false);
        }
        showToast(msg);
        if (!tripFormat.equals("Schedule")) {
            llLookAgain.setClickable(true);
            this.bg_progress.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            ivReload.setVisibility(View.VISIBLE);
            tvCabNoAvailable.setText(getResources().getString(R.string.tryageinsorry));
            Log.e("cab_selection_lay","ongetcabFailure");
            cab_selection_lay.setVisibility(View.GONE);
            getoutstationcablistlayoutVisibility();
            llNoCab.setVisibility(View.VISIBLE);
            llScheduleTime.setVisibility(View.GONE);
            lloops.setVisibility(View.VISIBLE);
            someEventListener.someEvent(null);
        } else {
            setSplAreaConfirmLay();
        }
    }

    public void onFailure(String msg) {
        // A failed cab list request hides the loaders and lays out the current service.
        // triptypeOnclick is set first, so the dates are reset too.
        hideLoader();
        progressBar_scheduleloading.setVisibility(View.GONE);
        if(outstation_cabtypeprogressBar.getVisibility() == View.VISIBLE){
            showOutstationCabTypeProgressBar(false);
        }
        ivReload.setVisibility(View.VISIBLE);
        triptypeOnclick=true;
        Log.e("triptypeOnclick","onFailure"+ triptypeOnclick);
        outstationVisibility();
        llLookAgain.setClickable(true);
        this.bg_progress.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    public void onBookingFailure(String message) {
        // The cab went offline: alert flag 5 resets the booking state and reloads the list when OK
        // is tapped.
        if (progressdialog.isShowing())
            progressdialog.dismiss();
        hideLoader();
        alert.alert_Two("We are sorry!!", "This cab has gone offline." +
                        " Please select some other cab and try again!",
                "Ok", 5, getContext());
    }
    public void showLoader() {
        // Shows the full-screen progress; hideLoader hides it together with the other three
        // loaders.
        progressBar.setVisibility(View.VISIBLE);
    }
    public void hideLoader() {
        rlSplProgress.setVisibility(View.GONE);
        progressLoader.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        rlProgress.setVisibility(View.GONE);

    }

    private void showclLoader() {
        // Swaps the pager for the gif loader while nearby cabs load, and locks the booking and
        // schedule buttons.
        onBoardingPager.setVisibility(View.GONE);
        cabLoader.setVisibility(View.VISIBLE);
        llLoader.setVisibility(View.VISIBLE);
        cancel_lay.setVisibility(View.GONE);
        infoMsg.setVisibility(View.GONE);
        tvempty.setVisibility(View.GONE);
        tvrefreshlist.setVisibility(View.VISIBLE);
        tvrefreshlist.setText(context.getResources().getString(R.string.loadingtext));
        tvBooktext.setVisibility(View.GONE);
        btBooking.setVisibility(View.VISIBLE);
        setNearbyAPIHeight();
        int status = getCitySchedule();
        trip_lay.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        btBooking.setClickable(false);
        trip_lay.setClickable(false);
    }

    private void hideclLoader() {
        // Reverses showclLoader. Unless the confirm panel is open (btn), the booking controls are
        // shown again.
        onBoardingPager.setVisibility(View.VISIBLE);
        tvrefreshlist.setVisibility(View.GONE);
        cabLoader.setVisibility(View.GONE);
        llLoader.setVisibility(View.GONE);
        tvBooktext.setVisibility(View.VISIBLE);
        if (!btn) {
            infoMsg.setVisibility(View.GONE);
            btBooking.setVisibility(View.VISIBLE);
            int status = getCitySchedule();
            trip_lay.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        }
        btBooking.setClickable(true);
        checkSchedule();
    }

    // Enables the trip type selector only when the city supports scheduled or rental-scheduled rides
    private void checkSchedule() {
        // With no city features loaded, the selector is left as it is.
        if (AppUtils.cityFeatures != null) {
            if (AppUtils.cityFeatures.getSchedule().intValue() != 1
                    && AppUtils.cityFeatures.getRentalShedule().intValue() != 1) {
                trip_lay.setClickable(false);
                trip_lay.setAlpha(0.4f);
            } else {
                trip_lay.setClickable(true);
                trip_lay.setAlpha(1.0f);
            }
        }
    }

    public void onCurrentUserSuccess(User user,  ArrayList<UserOffers> userOffersList) {
        // Keeps the user and the offers from the current-user request.
        this.user = user;
        this.userOffersArrayList = userOffersList;
    }

    public void onCurrentUserFailure(String msg) {
        hideLoader();
    }

    @OnClick(R.id.btBooking)
    public void onClick() {
        // With no cab chosen, explains the state from the cached result for pos: cabs present,
        // none, or still loading. With a cab chosen, expands the nearby card to _310sdp and slides
        // in the confirm panel.
        if (type == null) {
            Log.e("onClick", "" + pos);
            String cab = SharedPrefsUtils.getString((pos) + "Key");
            NearbyCab nearbyCab = ConversionUtils.getAuto(cab);
            if (nearbyCab != null) {
                if (nearbyCab.isCabExists()) {
                    showToast("Please select a Cab from above list");
                } else {
                    showToast("No cab available now");
                }
            } else {
                showToast("Loading cab information. Please wait...");
            }
            btBooking.setVisibility(View.VISIBLE);
            infoMsg.setVisibility(View.GONE);
            tvempty.setVisibility(View.GONE);
        } else {
            btn = true;
            TransitionSet slideTr = new TransitionSet()
                    .addTransition(new Slide(Gravity.BOTTOM))
                    .setInterpolator(new LinearOutSlowInInterpolator());
            TransitionManager.beginDelayedTransition((ViewGroup) cab_selection_lay, slideTr);
            cancel_lay.setVisibility(View.VISIBLE);
            int height = context.getResources().getDimensionPixelSize(R.dimen._310sdp);
            ViewGroup.LayoutParams layout = cvNearbys.getLayoutParams();
            layout.height = height;
            cvNearbys.setLayoutParams(layout);
            btBooking.setVisibility(View.GONE);
            trip_lay.setVisibility(View.GONE);
            infoMsg.setVisibility(View.VISIBLE);
            tvempty.setVisibility(View.GONE);
        }
    }

    private void clearsavedData(){
        // Removes "0Key" up to one less than the current list size. context must be set, so this
        // needs onViewCreated to have run.
        List<Nearby> mlist = getlistofcab();
        for (int i = 0; i < mlist.size(); i++) {
            SharedPrefsUtils.removeKeys(context, new String[]{i + "Key"});
        }
    }

    private void clearspecificsavedData(int i){
            SharedPrefsUtils.removeKeys(context, new String[]{i + "Key"});
    }


    @OnClick(R.id.trip_lay)
    void OnClickSchedule() {
        // Switches the tab in view into schedule mode when its cab type allows regular or
        // scheduled rides. Loading stops on every tab, the host gets an empty result, the cab type
        // ids are saved and the schedule config is requested.
        List<Nearby> nearbyCabs1 = getlistofcab();
        if (nearbyCabs1.get(pos).getRegular() == 1 || nearbyCabs1.get(pos).getSchedule() == 1) {
            scedule = true;
            AppUtils.schedulecab = scedule;
            for (int i = 0; i < count.length; i++) {
                progressState[i] = 0;
                count[i] = 4;
                if (uiThread[i] != null) {
                    uiThread[i].interrupt();
                    clearspecificsavedData(i);
                }
                load[i] = true;
                progressBars[i].setVisibility(View.GONE);
            }
            NearbyCab nearbyCab = new NearbyCab();
            nearbyCab.setCabExists(false);
            nearbyCab.setNearByCabs(null);
            nearbyCab.setNearbyDistance(null);
            someEventListener.someEvent(nearbyCab);
            rvCabname.setVisibility(View.VISIBLE);
            llestimateprice.setVisibility(View.GONE);
            llConfirm.setVisibility(View.GONE);
            tvDriveTime.setVisibility(View.VISIBLE);
            bSchedule.setVisibility(View.VISIBLE);
            tvSCabType.setText("Cab Type" + " : " + sCabType);
            llScheduleTime.setVisibility(View.VISIBLE);
            if (llscheduleTrip.getVisibility() == View.GONE &&
                    llTripConfirmation.getVisibility() == View.GONE &&
                    llTripConfirmed.getVisibility() == View.GONE)
                llscheduleTrip.setVisibility(View.VISIBLE);
            setTitleforSchedulePage();
            CabName cabName = new CabName();
            cabName.setCabtype(nearbyCabs1.get(pos).getCabType());
            cabName.setDisplay_cab_type(nearbyCabs1.get(pos).getDisplay_cab_type());
            cabName.setCabtypeId(nearbyCabs1.get(pos).getCab_type_id());
            cabName.setPlanId(nearbyCabs1.get(pos).getPlan_id());
            // The schedule flag of the entry is taken from getRegular().
            cabName.setSchedule(nearbyCabs1.get(pos).getRegular());
            cabName.setIcon(nearbyCabs1.get(pos).getIcon());
            cabSchedule = cabName;
            SharedPrefsUtils.set("SCH_CABTYPE_ID", Integer.parseInt(nearbyCabs1.get(pos).getCab_type_id()));
            SharedPrefsUtils.set("SCH_PLANID", Integer.parseInt(nearbyCabs1.get(pos).getPlan_id()));
            callScheduleConfigAPI();
            Log.e("cab_selection_lay", "OnClickSchedule");
            cab_selection_lay.setVisibility(View.GONE);
            getoutstationcablistlayoutVisibility();
            cancel_lay.setVisibility(View.GONE);
            ivSBack.setVisibility(View.GONE);
        } else {
            showToast(sCabType + " " + context.getResources().getString(R.string.notavail));
        }
    }

    @OnClick(R.id.ivSBack)
    void OnClickBack() {
        // Back from the schedule panel. Without book-later, it leaves schedule mode, resets the
        // counts, replays the cached result and reloads nearby cabs for pos. With book-later, it
        // restarts MainActivity.
        Log.e("OnClickBack", "OnCLickBack");
        nearbyAPICalled = true;
        AppUtils.ridelater = false;
        AppUtils.schedulecab = false;
        cabtype = null;
        bYes.setClickable(true);
        llTripConfirmed.setVisibility(View.GONE);
        if (booklater == null) {
            load[pos] = false;
            for (int i = 0; i < count.length; i++) {
                count[i] = 0;
            }
            someEventListener.someEvent(nearbyCabs[pos]);
            progressBars[pos].setVisibility(View.VISIBLE);
            triptypeOnclick = true;
            Log.e("triptypeOnclick", "OnCLickBack" + triptypeOnclick);
            outstationVisibility();
            llScheduleTime.setVisibility(View.GONE);
            ivSBack.setVisibility(View.GONE);
            // load[pos] was just cleared, so the nearby request is sent.
            if (!load[pos]) {
                getnearbycabList(citycode, statecode, MainActivity.cab, minutes,
                        meter, userid, gender);
            }
        } else {
            AppUtils.getcabflag = false;
            changeActivity(MainActivity.class);
        }
    }

    @OnClick(R.id.ivCBack)
    void OnClickBackscedule() {
        // Same as OnClickBack, reached from the back arrow of the confirmed-trip panel.
        AppUtils.schedulecab = false;
        AppUtils.ridelater = false;
        bYes.setClickable(true);
        llTripConfirmed.setVisibility(View.GONE);
        if (booklater == null) {
            load[pos] = false;
            for (int i = 0; i < count.length; i++) {
                count[i] = 0;
            }
            someEventListener.someEvent(nearbyCabs[pos]);
            progressBars[pos].setVisibility(View.VISIBLE);
            triptypeOnclick = true;
            Log.e("triptypeOnclick", "onClickBackSchedule" + triptypeOnclick);
            outstationVisibility();
            llScheduleTime.setVisibility(View.GONE);
            ivCBack.setVisibility(View.GONE);
            if (!load[pos]) {
                getnearbycabList(citycode, statecode, MainActivity.cab, minutes,
                        meter, userid, gender);
            }
        } else {
            AppUtils.getcabflag = false;
            changeActivity(MainActivity.class);
        }
    }

    @OnClick(R.id.bSchedule)
    void OnClickPickUpTime() {
        // Checks run in order: a schedulable cab must exist, a cab type must be chosen, its
        // schedule flag must be non-zero and no estimate may be pending. Then the confirmation
        // panel slides in with its sharing window.
        if (cabNameList == null || cabNameList.isEmpty()) {
            showToast("No Cab Available To Schedule");
        } else if (cabtype == null) {
            showToast(context.getResources().getString(R.string.selectcabtype));
        } else if (cabSchedule.getSchedule() == 0) {
            showToast(cabtype + " " + context.getResources().getString(R.string.notavail));
        } else if (!estimatePriceReceived) {
            TransitionSet set = new TransitionSet()
                    .addTransition(new Slide(Gravity.BOTTOM))
                    .setInterpolator(new LinearOutSlowInInterpolator());
            TransitionManager.beginDelayedTransition(llConfirm, set);
            checkCabBookedTime();
            llTripConfirmation.setVisibility(View.VISIBLE);
            llscheduleTrip.setVisibility(View.GONE);
            setTitleforScheduleConfirmationPage();
        } else {
            showToast("Please wait, your approximate fare has processing...");
        }
    }

    @OnClick(R.id.bScheduleBooking_confirmation)
    void onScheduleBookingConfirmation() {
        // Swaps the schedule button for the yes/no confirm row.
        bScheduleBooking_confirmation.setVisibility(View.GONE);
        llConfirm.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.bNo)
    void OnClickBNo() {
        // No goes back to the schedule panel with the schedule button and sharing text visible.
        // load[pos] is cleared, so a later return to the cab list can load.
        load[pos] = false;
        TransitionSet set = new TransitionSet()
                .addTransition(new Slide(Gravity.BOTTOM))
                .setInterpolator(new LinearOutSlowInInterpolator());
        TransitionManager.beginDelayedTransition(llConfirm, set);
        if (llscheduleTrip.getVisibility() == View.GONE) {
            llscheduleTrip.setVisibility(View.VISIBLE);
        }
        setTitleforSchedulePage();

        llTripConfirmation.setVisibility(View.GONE);
        bScheduleBooking_confirmation.setVisibility(View.VISIBLE);
        bSchedule.setVisibility(View.VISIBLE);
        tvDriveTime.setVisibility(View.VISIBLE);
        llConfirm.setVisibility(View.GONE);
    }


    private void setTitleforSchedulePage() {

        // Only on city rides, and only while the schedule panel is visible, the header with the
        // back button is shown.
        if (!MainActivity.isOutStationSelected) {
            if (llscheduleTrip.getVisibility() == View.VISIBLE) {
                header_view.setVisibility(View.VISIBLE);
                showbackButton();
            }
        }
    }

    private void setTitleforScheduleConfirmationPage() {

        // Same as setTitleforSchedulePage, for the confirmation panel.
        if (!MainActivity.isOutStationSelected) {
            if (llTripConfirmation.getVisibility() == View.VISIBLE) {
                header_view.setVisibility(View.VISIBLE);
                showbackButton();
            }
        }
    }

    @OnClick(R.id.bYes)
    void OnClickBYes() {
        // Schedules the city ride. The distance must be at least 1 km, the duration goes in whole
        // hours, and checkCabBookedTime may push the time to the minimum lead. The time is read as
        // "dd MMM yy, HH:mm", then as "yyyy-MM-dd HH:mm", then through the Date(String)
        // constructor, and sent as "yyyy-MM-dd HH:mm:ss". bYes stays locked until
        // onScheduleFailure unlocks it.
        if (cabtype != null) {

            String tkm1 = MainActivity.Tkm.replaceAll("[a-zA-Z]", "");
            double tkm_1 = Double.parseDouble(tkm1);
            if (MainActivity.Tkm.contains(" m")) {
                alert.alert_Two(context.getResources().getString(R.string.booking),
                        context.getResources().getString(R.string.not_less_1km),
                        getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
            } else if (tkm_1 < 1) {
                alert.alert_Two(context.getResources().getString(R.string.booking),
                        context.getResources().getString(R.string.not_less_1km),
                        getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
            } else {
                String tmin = "0";
                if (!MainActivity.Tmin.isEmpty()) {
                    int val = Integer.parseInt(MainActivity.Tmin.replace(" mins", ""));
                    tmin = String.valueOf(val/60);
                }

                checkCabBookedTime();

                // The schedule date may come in either display or storage format; try both
                if (scheduleDate != null) {
                    try {
                        Log.e("schedule-if", "if" + scheduleDate);
                        SimpleDateFormat format = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.getDefault());
                        scheduleDate = scheduleDateFormat.format(format.parse(scheduleDate));
                    } catch (ParseException e) {
                        Log.e("schedule-if", "else" + scheduleDate);
                        try {
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                            scheduleDate = scheduleDateFormat.format(format.parse(scheduleDate));
                        } catch (ParseException pe) {
                            Log.e("schedule-if", "catch" + scheduleDate);
                            scheduleDate = scheduleDateFormat.format(new Date(scheduleDate));
                        }
                    }
                    bYes.setClickable(false);
                    // The outstation parameters go as zeros and empty strings.
                    getPresenter().schedule(source_lat, source_lang, dest_lat, dest_lang,
                            sourceaddress, destinationaddress, cabtype, citycode, statecode,
                            MainActivity.Tkm.replace(" km", ""),
                            tmin, scheduleDate, SharedPrefsUtils.getBoolean("isSplAreaStatus"),
                            SharedPrefsUtils.getString("splAreaCode"),"",polylinestr,
                            0,0,"",
                            "",0,"","");


                } else {
                    scheduleDate = scheduleDate1;
                    try {
                        Log.e("schedule-else", "if" + scheduleDate);
                        SimpleDateFormat format = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.getDefault());
                        scheduleDate = scheduleDateFormat.format(format.parse(scheduleDate));
                    } catch (ParseException e) {
                        try {
                            Log.e("schedule-else", "else" + scheduleDate);
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                            scheduleDate = scheduleDateFormat.format(format.parse(scheduleDate));
                        } catch (ParseException pe) {
                            Log.e("schedule-else", "catch" + scheduleDate);
                            scheduleDate = scheduleDateFormat.format(new Date(scheduleDate));
                        }
                    }
                    bYes.setClickable(false);
                    getPresenter().schedule(source_lat, source_lang, dest_lat, dest_lang, sourceaddress,
                            destinationaddress, cabtype, citycode, statecode,
                            MainActivity.Tkm.replace(" km", ""), tmin, scheduleDate,
                            SharedPrefsUtils.getBoolean("isSplAreaStatus"),
                            SharedPrefsUtils.getString("splAreaCode"),"",polylinestr,
                            0,0,"",
                            "",0,"","");


                }
            }
        } else {
            bYes.setClickable(true);
            showToast("Select cabtype to book an schedule");
        }
    }


    private void searchDestinationIntent() {
        // booklater is cleared so the search opens for an instant ride. The state name is worked
        // out from the source coordinates, which must be set.
        booklater = null;
        String addstr = ConversionUtils.getAddressString(address);
        Intent intent = new Intent(getContext(), SearchLocationActivity.class);
        intent.putExtra("AddressKey", addstr);
        intent.putExtra("CCODE", citycode);
        intent.putExtra("SCODE", statecode);
        intent.putExtra("CITY", cityname);
        intent.putExtra("State", MainActivity.getStateName(source_lat.doubleValue(), source_lang.doubleValue()));
        intent.putExtra("booklater", booklater);
        intent.putExtra("edit_key", editKey);
        intent.putExtra("from", "CabSelect");
        // The request goes through the activity, so the result with request code SEARCH_LOCATION is
        // delivered to the activity's onActivityResult.
        getActivity().startActivityForResult(intent, MainActivity.SEARCH_LOCATION);
    }

    public void onSplAreaCancelSuccess(String message) {
        // The stored booking flag is cleared before MainActivity restarts.
        SharedPrefsUtils.set("spl_book_status", false);
        changeActivity(MainActivity.class);
    }

    public void onSplAreaCancelFailure(String message) {
        showToast(message);
    }

    public void onSplAreaSuccess(Schedule schedule, ArrayList<FareBreakup> fareBreakupList) {
        // Stores the special-area booking (time, costs, offer flag, id and addresses) and shows
        // the confirmed panel. Only the first breakup entry is read. The "yyyy-MM-dd HH:mm"
        // request time is shown like "EEE dd MMM hh:mm a", and the alert's flag 4 reopens
        // setSplAreaConfirmLay on OK.
        hideclLoader();
        SharedPrefsUtils.set("spl_book_status", true);
        String tmin = "";
        if (MainActivity.Tmin != null) {
            // Hours from "135 mins" give "2"; a null Tmin leaves the text empty.
            int val = Integer.parseInt(MainActivity.Tmin.replace(" mins", ""));
            tmin = String.valueOf(val/60);
        }
        String tkm1 = MainActivity.Tkm.replace(" km", "");
        String strCostOfferApply = "";
        String strCostBeforeOfferApply;
        boolean userOfferApplied = fareBreakupList.get(0).isUserOfferApplied();
        if (userOfferApplied) {
            strCostOfferApply = String.format("%.2f", Double.parseDouble(fareBreakupList.get(0).getFinalRate()));
            strCostBeforeOfferApply = String.format("%.2f", Double.parseDouble(fareBreakupList.get(0).getFinalCostBeforeOfferApply()));
        } else {
            strCostBeforeOfferApply = String.format("%.2f", Double.parseDouble(fareBreakupList.get(0).getFinalRate()));
        }
        SharedPrefsUtils.set("scheduleReqTime_spl", schedule.getReqTime());
        SharedPrefsUtils.set("scheduleCost_spl", strCostBeforeOfferApply);
        SharedPrefsUtils.set("scheduleIsOfferApplied", userOfferApplied);
        SharedPrefsUtils.set("scheduleOfferCost_spl", strCostOfferApply);
        SharedPrefsUtils.set("splAreaBookingId", schedule.getId().intValue());
        SharedPrefsUtils.set("sourceaddress_spl", sourceaddress);
        SharedPrefsUtils.set("destinationaddress_spl", destinationaddress);
        SharedPrefsUtils.set("spl_trip", true);

        llSplAreaTrip.setVisibility(View.GONE);
        llSplAreaConfirm.setVisibility(View.GONE);
        Log.e("cab_selection_lay", "onSplAreaSuccess");
        cab_selection_lay.setVisibility(View.GONE);
        getoutstationcablistlayoutVisibility();
        llSplTripConfirmed.setVisibility(View.VISIBLE);

        Date date = null, newdate = null;
        try {
            SimpleDateFormat reqFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            date = reqFormat.parse(schedule.getReqTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
        newdate = new Date(date.getTime());
        String dateTxt = dayFormat.format(date) + " " + simpleDateFormat1.format(newdate);


        if (fareBreakupList.get(0).isUserOfferApplied()) {

            tvOfferSplCost.setVisibility(View.VISIBLE);
            Typeface tf = ResourcesCompat.getFont(getContext(), R.font.helvetica);
            tvSplCost.setTypeface(tf);
            tvSplCost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            String eFare = String.format("%.2f", Double.parseDouble(fareBreakupList.get(0).getFinalCostBeforeOfferApply()));
            tvSplCost.setText(eFare);
            String ofareJrny = String.format("%.2f", Double.parseDouble(fareBreakupList.get(0).getFinalRate()));
            tvSplCost.setBackgroundResource(R.drawable.strike_through_yellow_bg);
            tvOfferSplCost.setText(ofareJrny);
        } else {
            tvOfferSplCost.setVisibility(View.GONE);
            tvSplCost.setText(String.format("%.2f", Double.parseDouble(fareBreakupList.get(0).getFinalRate())));
        }

        tvSplTripDate.setText(dateTxt);
        tvSplAreaSource.setText(schedule.getSource());
        tvSplAreDestination.setText(schedule.getDest());
        SharedPrefsUtils.set("spl_area_des", schedule.getDest());
        alert.alert_Two(context.getResources().getString(R.string.booking),
                context.getResources().getString(R.string.booking_confirmed),
                context.getResources().getString(R.string.ok), 4, getContext());
    }

    public void onSplAreaFailure(String message) {
        hideLoader();
    }

    public void onScheduleSuccess(Schedule schedule) {
        // Appends the new trip (id and request time) to the stored list, resets the outstation
        // page and both dates to now, sets the scheduled flags and fills the confirmed panel, then
        // shows an alert with flag 4. cabtype must be set, since the icon lookup calls equals on
        // it.
        Log.e("onScheduleSuccess", "onScheduleSuccess");
        hideclLoader();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
        String getScheduledtripList = sharedPreferences.getString("schedule_triplist_response", null);
        List<ScheduleItem> scheduleItems = new ArrayList<>();
        ArrayList<ScheduleItem> scheduleItems1 = new ArrayList<>();
        if (getScheduledtripList != null) {
            scheduleItems = ConversionUtils.getScheduletripList(getScheduledtripList);
            if (scheduleItems != null && !scheduleItems.isEmpty()) {
                for (int i = 0; i < scheduleItems.size(); i++) {
                    ScheduleItem response = new ScheduleItem();
                    response.setId(scheduleItems.get(i).getId());
                    response.setReqTime(scheduleItems.get(i).getReqTime());
                    scheduleItems1.add(response);
                }
            }
        }
        ScheduleItem response = new ScheduleItem();
        response.setId(schedule.getId());
        response.setReqTime(schedule.getReqTime());
        scheduleItems1.add(response);
        String s = null;
        // The old stored list is cleared before the merged one is saved.
        SharedPrefsUtils.set("schedule_triplist_response", s);
        AccountUtils.saveScheduleTripListResponse(scheduleItems1);
        MainActivity.outstationpageId = 1;
        MainActivity.pickupdatetime = setCurrentDate();
        savePickUpdate(MainActivity.pickupdatetime);
        MainActivity.retundatetime = setCurrentDate();
        saveReturnDate(MainActivity.retundatetime);
        SharedPrefsUtils.set("scheduled_status", true);
        SharedPrefsUtils.set("SCHEDULE_ID", schedule.getId().intValue());
        AppUtils.ridelater = true;
        llConfirm.setVisibility(View.GONE);
        llscheduleTrip.setVisibility(View.GONE);
        llTripConfirmed.setVisibility(View.VISIBLE);
        Log.e("cab_selection_lay", "onScheduleSuccess");
        cab_selection_lay.setVisibility(View.GONE);
        setTitleforScheduleConfirmationPage();
        llTripConfirmation.setVisibility(View.GONE);
        bScheduleCancel_lay.setVisibility(View.VISIBLE);
        btClose.setVisibility(View.GONE);
        bYes.setClickable(false);
        DecimalFormat df = new DecimalFormat("##");
        Date date = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        SimpleDateFormat formatter1 = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        SharedPrefsUtils.set("scheduled_trip", true);

        try {
            // A request time that does not parse leaves date null.
            date = formatter.parse(schedule.getReqTime());
            SharedPrefsUtils.set("SCHEDULE_REQ", schedule.getReqTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat days = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
        Date d = new Date(date.getTime());
        String daysDate = days.format(date);
        String time = formatter1.format(d);
        tvDate.setText(daysDate + " " + time);
        tvSource.setText(schedule.getSource());
        tvDestination.setText(schedule.getDest());
        tvCost.setText(String.valueOf(schedule.getScheduleCost()));
        tvCabtype.setText(schedule.getCabType());
        SharedPrefsUtils.set("SCHEDULE_SRC", schedule.getSource());
        SharedPrefsUtils.set("SCHEDULE_DES", schedule.getDest());
        SharedPrefsUtils.set("SCHEDULE_COST", schedule.getScheduleCost().doubleValue());
        SharedPrefsUtils.set("SCHEDULE_CABTYPE", schedule.getCabType());
        List<Nearby> nearbyList = getlistofcab();
        // Finds the icon of the scheduled cab type in the cab list and saves it for later
        // restores.
        for (int j = 0; j < nearbyList.size(); j++) {
            if (cabtype.equals(nearbyList.get(j).getType())) {
                cabicon = nearbyList.get(j).getIcon();
                SharedPrefsUtils.set("SCHEDULE_CABICON", cabicon);
            }
        }
        displayschedulecabIcon(cabtype, cabicon);
        alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.scheduled_confirmed), context.getResources().getString(R.string.ok), 4, getContext());

    }

    public void onScheduleFailure(String message) {
        // Unlocks both schedule buttons; the alert's flag 2 restarts MainActivity on OK.
        hideLoader();
        bYes.setClickable(true);
        bOSConfirmTrip.setClickable(true);
        alert.alert_Two(context.getResources().getString(R.string.schedulelabel), context.getResources().getString(R.string.sceduletryagein), context.getResources().getString(R.string.ok), 2, getContext());

    }

    public void onEstimateScheduleFailure(String message) {
        // Clears the pending estimate, so the pick-up time step can open again.
        hideLoader();
        rlProgress.setVisibility(View.GONE);
        estimatePriceReceived = false;
        bYes.setClickable(true);
        alert.alert_Two(context.getResources().getString(R.string.schedulelabel), context.getResources().getString(R.string.sceduletryagein), context.getResources().getString(R.string.ok), 2, getContext());


    }

    private void onClickCabBooking(boolean isRideLater) {
        // Books the city cab. km is cleaned in place, so "1,234.5 km" becomes "1234.5". A km in
        // metres, a null km or a value below 0.5 opens the short-trip alert; otherwise the cab's
        // details are sent with isRideLater. Without a chosen cab, a toast says whether cabs
        // exist.
        double Km = 0.0;
        if (type != null && nearby != null) {
            if (km != null && !km.contains(" m")) {
                km = km.replaceAll(",", "");
                km = km.replaceAll("[^\\d.]", "");
                try {
                    Km = Double.parseDouble(km);
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }
            } else if (km == null) {
                km = " m";
            }
            // After stripping, km holds only digits and dots, so this branch is reached only when
            // km was null or given in metres.
            if (km.contains(" m")) {
                alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.not_less_1km), context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());

            } else {
                if (Km < 0.5) {
                    alert.alert_Two(context.getResources().getString(R.string.booking), context.getResources().getString(R.string.not_less_1km), context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
                } else {

                    DrawableImageViewTarget imageViewtarget = new DrawableImageViewTarget(ivImage);
                    Glide.with(this).load(R.raw.loading).into(imageViewtarget);


                    getoutstationcablistlayoutVisibility();
                    search_destination.setVisibility(View.GONE);
                    city = nearby.getCity();
                    state = nearby.getDriver().getState_code();
                    driverid = String.valueOf(nearby.getDriverId());
                    pickkm = nearby.getKm();
                    pickmin = nearby.getMin();
                    estimate_cost = String.valueOf(nearby.getCost());
                    paymode = "CASH";
                    coordinates = nearby.getCoordinates();
                    emptyKm = nearby.getEmptykm();
                    emptyKmCost = nearby.getEmptykmcost();
                    AppUtils.booking = true;
                    progressdialog = new ProgressDialog(context);
                    progressdialog.setMessage("Please wait, We are confirming your cab request");
                    progressdialog.setCancelable(false);
                    progressdialog.show();
                    // The outstation trip type and ride type go as "" and 0.
                    getPresenter().booking(source_lat, source_lang, dest_lat, dest_lang, type, driverid, city, state, km, estimate_cost, sourceaddress, destinationaddress, min, paymode, pickkm, pickmin, polylinestr, coordinates, placename, minutes, meter, emptyKm, emptyKmCost, "", 0, isRideLater, 0);
                }
            }
        } else if (nearByCabs.isCabExists())
            showToast("Please select a Cab from above list");
        else
            showToast("No " + type + " available now");

    }

    public void onBookingSuccess(Trip tripList, String response, int pos) {
        // Handles a booking answer. "Success" stores the trip; a city ride then switches to the
        // in-trip view and hands this fragment to mqttlistener, while outstation swaps the row at
        // pos to its processing layout, which needs that row on screen. An existing scheduled trip
        // asks, with flag 11 and pos, whether to book anyway. Any other text is shown as a toast.
        if (progressdialog.isShowing()) {
            progressdialog.dismiss();
        }
        if (response.equalsIgnoreCase("Success")) {
            this.tripList = tripList;
            AppUtils.tripLists = tripList;
            if (tripList != null && tripList.getTrip_status() != null) {
                // The trip status alert uses flag 3, so OK restarts MainActivity.
                alert.alert_Two(context.getResources().getString(R.string.booking), tripList.getTrip_status(), context.getResources().getString(R.string.close), 3, getContext());
            }
            if (!MainActivity.isOutStationSelected) {
                Log.e("cab_selection_lay", "onBookingSuccess");
                cab_selection_lay.setVisibility(View.GONE);
                rlprograss.setVisibility(View.VISIBLE);
                llCancel.setVisibility(View.VISIBLE);
                map_lay.setVisibility(View.GONE);
                Log.e("showhideMapView", "onBookingSuccess");
                showhideMapView(true);
                if (mqttlistener != null) {
                    mqttlistener.mqttmessageReceived(this);
                }
            } else {
                RecyclerView.ViewHolder holder = outstationSelectedCabList.findViewHolderForAdapterPosition(pos);
                LinearLayout detail_lay = holder.itemView.findViewById(R.id.detail_lay);
                LinearLayout cabprocessing_cancel_lay = holder.itemView.findViewById(R.id.cabprocessing_cancel_lay);
                detail_lay.setVisibility(View.GONE);
                cabprocessing_cancel_lay.setVisibility(View.VISIBLE);
            }
        } else if (response.equalsIgnoreCase("You_have_already_scheduled_a_Trip")) {
            alert.alert_One_Book(context.getResources().getString(R.string.sPickupTime), context.getResources().getString(R.string.ride_confirmation), context.getResources().getString(R.string.yes_label), context.getResources().getString(R.string.no_label), 11, pos);

        } else {
            showToast(response);
        }
    }

    public void onrejectSuccess() {
        // After a cancel, outstation runs onResume again, and city rides get back the map and the
        // cab list.
        bg_progress.setVisibility(View.GONE);
        if (MainActivity.isOutStationSelected) {
            onResume();
        } else {
            map_lay.setVisibility(View.VISIBLE);
            cab_selection_lay.setVisibility(View.VISIBLE);
            rlprograss.setVisibility(View.GONE);
            llCancel.setVisibility(View.GONE);
            Log.e("showhideMapView", "onrejectSuccess");
            showhideMapView(false);
        }
    }

    @Override
    public void onNearbyCabClicked(@Nullable Nearby nearby, int position) {
        // Position -1 clears the chosen type; any other position keeps the cab and shows the
        // booking controls. A null cab is stored but changes nothing else.
        Log.e("Type_page", "onNearbyCabClicked" + position);
        this.nearby = nearby;
        if (nearby != null) {
            if (position != -1) {
                btBooking.setVisibility(View.VISIBLE);
                int schedule_type = getCitySchedule();
                if (schedule_type == 1)
                    trip_lay.setVisibility(View.VISIBLE);
                else
                    trip_lay.setVisibility(View.GONE);
                infoMsg.setVisibility(View.GONE);
                tvempty.setVisibility(View.GONE);
                type = nearby.getCabType();
            } else {
                type = null;
            }

        }
    }

    void displayReceivedData(Nearby name, String caption, int VehiclePosition) {
        // Same as the click callback but without touching the views: -1 clears type, and otherwise
        // caption becomes type.
        Log.e("Type_page", "displayReceivedData");
        if (VehiclePosition == -1)
            type = null;
        else
            type = caption;
        nearby = name;
    }


    private void pb(int pos) {


        // Starts the tab's progress thread once until it is reset, hides the pager and, unless
        // load[pos] is set, asks for nearby cabs; an empty MainActivity.cab first gets the tab's
        // type. Nothing happens while the route, city code or cab list is missing.
        if (MainActivity.sourceList != null && MainActivity.destList != null && citycode != null && MainActivity.cab != null) {
            if (selectedCabs[pos] == false) {
                Log.e("pb_call", pos + " " + (!load[pos]));
                progressBar(pos);
                selectedCabs[pos] = true;
            }
            onBoardingPager.setVisibility(View.GONE);
            if (!load[pos]) {
                if (!MainActivity.cab.isEmpty()) {
                    getnearbycabList(citycode, statecode, MainActivity.cab, minutes, meter, userid, gender);
                } else {
                    List<Nearby> list = getlistofcab();
                    MainActivity.cab.add(list.get(pos).getType());
                    getnearbycabList(citycode, statecode, MainActivity.cab, minutes, meter, userid, gender);
                }
            }
        }


    }


    // set the height for nearby api
    private void setNearbyAPIHeight() {

        // Collapsed card height; onClick expands the card to _310sdp.
        int height = context.getResources().getDimensionPixelSize(R.dimen._260sdp);
        ViewGroup.LayoutParams params = cvNearbys.getLayoutParams();
        params.height = height;
        cvNearbys.setLayoutParams(params);


    }

    @OnClick(R.id.no)
    void onClickNo() {
        // Closes the confirm panel and brings back the booking and schedule controls.
        Transition transition = new TransitionSet()
                .addTransition(new Slide(Gravity.BOTTOM))
                .setInterpolator(new LinearOutSlowInInterpolator());
        TransitionManager.beginDelayedTransition(cab_selection_lay, transition);
        setNearbyAPIHeight();
        checkSchedule();
        cancel_lay.setVisibility(View.GONE);
        btBooking.setVisibility(View.VISIBLE);
        int schedule_type = getCitySchedule();
        if (schedule_type == 1) {
            trip_lay.setVisibility(View.VISIBLE);
        } else {
            trip_lay.setVisibility(View.GONE);
        }

        infoMsg.setVisibility(View.GONE);
        tvempty.setVisibility(View.GONE);
        btn = false;

    }

    @OnClick(R.id.yes)
    void onClickYes() {
        // Yes on the confirm panel logs the analytics event, then books with isRideLater true.
        Bundle bundle = new Bundle();
        bundle.putString("location", placename);
        bundle.putString("destination", destinationaddress);
        bundle.putString("source", sourceaddress);
        bundle.putString("currency", estimate_cost);
        bundle.putString("content", source_lat + "," + source_lang + "," + dest_lat + "," + dest_lang);
        mFirebaseAnalytics.logEvent("share", bundle);
        TransitionManager.beginDelayedTransition(cab_selection_lay);
        cancel_lay.setVisibility(View.GONE);
        onClickCabBooking(true);
    }

    @OnClick(R.id.bt_yes)
    void OnClickYes() {
        // Confirms the cancel from the in-trip panel, the same way cancelCab does.
        TransitionManager.beginDelayedTransition(llCancel);
        if (tripList != null) {
            bg_progress.setVisibility(View.VISIBLE);
            String tripid = tripList.getTripid();
            AppUtils.booking = false;
            hideKeyboard(getActivity());
            getPresenter().getReject(tripid, "user_cancel");
        }
    }

    @OnClick(R.id.btCancel)
    void onClickCancel() {
        // Shows the cancel confirm row with the map hidden.
        TransitionManager.beginDelayedTransition(llCancel);
        llCancel.setVisibility(View.VISIBLE);
        map_lay.setVisibility(View.GONE);
        Log.e("showhideMapView", "onClickCancel");
        showhideMapView(true);
        cancelreglay.setVisibility(View.VISIBLE);
        btCancel.setVisibility(View.GONE);
    }

    @OnClick(R.id.bt_no)
    void onClickbtNo() {
        // Hides the cancel confirm row and brings back the cancel button.
        TransitionManager.beginDelayedTransition(llCancel);
        cancelreglay.setVisibility(View.GONE);
        llCancel.setVisibility(View.VISIBLE);
        map_lay.setVisibility(View.GONE);
        Log.e("showhideMapView", "onClickbtNo");
        showhideMapView(true);
        btCancel.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.llLookAgain)
    void onClickAgain() {
        // After a driver cancel, reloads the cab list. Otherwise it retries the tab in view, once
        // per tap until an answer clears isBookClick: every tab's thread is stopped and its cache
        // cleared, the bars are reset, and a nearby request is sent for pos.
        if (isDriverCancelled) {
            triptypeOnclick = true;
            Log.e("triptypeOnclick", "llLookAgain" + triptypeOnclick);
            outstationVisibility();
            llNoCab.setVisibility(GONE);
            llDriverCancelled.setVisibility(GONE);
            llNoResponse.setVisibility(VISIBLE);
            if (sourceaddress != null) {
                getCabsList();
            }
        } else {
            if (!isBookClick) {
                isBookClick = true;
                if (MainActivity.sourceList == null || MainActivity.destList == null || citycode == null || MainActivity.cab == null) {
                    return;
                }
                for (int i = 0; i < count.length; i++) {
                    count[i] = 0;
                    if (uiThread[i] != null) {
                        uiThread[i].interrupt();
                        clearspecificsavedData(i);
                    }

                    progressState[i] = 0;
                    progressBars[i].setProgress(progressState[i]);
                    if (pos == i) {
                        progressBars[i].setVisibility(VISIBLE);
                    } else {
                        progressBars[i].setProgress(progressState[i]);
                        progressBars[i].setVisibility(GONE);
                    }
                }
                ivReload.setVisibility(GONE);
                // CabsOnce makes loadAgain skip this tab until setupViewPager clears it.
                CabsOnce[pos] = true;
                if (!load[pos]) {
                    isTryAgainCLicked = true;
                    nearbyAPICalled=true;
                    multi_loader.setVisibility(VISIBLE);
                    llNoResponse.setVisibility(GONE);
                    hideLoader();
                    hideclLoader();
                    getnearbycabList(citycode, statecode, MainActivity.cab, minutes, meter, userid, gender);
                }
            }
        }
    }

    private void progressBar(final int i) {
        // Runs a background ticker for tab i. Every 300 ms progressState rises by one, up to 130,
        // which takes about 39 seconds. Colours are set on the UI thread from the count read
        // there: up to 84 the normal colour, with the gif loader hidden for the tab in view; 85 to
        // 100 yellow, reached after about 25.5 seconds; above 100 transparent, with the gif loader
        // shown. The first lines below interrupt any thread still running for the tab, so one
        // thread ticks per tab.
        if (uiThread[i] != null) {
            uiThread[i].interrupt();
        }
        uiThread[i] = new Thread(() -> {
            progressState[i] = 0;
            // Update the progress bar
            while (i < progressState.length && progressState[i] < 130) {
                progressState[i]++;
                progressBars[i].setProgress(progressState[i]);
                // A detached fragment makes requireActivity throw; the exception is ignored and
                // the loop goes on.
                try {
                    requireActivity().runOnUiThread(() -> {
                        int state = progressState[i];
                        if (state >= 85 && state <= 100) {
                            if (getContext() != null) {
                                progressBars[i].getProgressDrawable().setColorFilter(getContext().getResources()
                                        .getColor(R.color.yellow), android.graphics.PorterDuff.Mode.SRC_IN);
                            }
                        } else if (state <= 100) {
                            if (getContext() != null) {
                                progressBars[i].getProgressDrawable().setColorFilter(getContext().getResources()
                                        .getColor(R.color.oor_background), android.graphics.PorterDuff.Mode.SRC_IN);
                            }
                            if (pos == i) {
                                hideclLoader();
                            }
                        } else if (state >= 100) {
                            if (getContext() != null) {
                                progressBars[i].getProgressDrawable().setColorFilter(getContext().getResources()
                                        .getColor(R.color.transparent), android.graphics.PorterDuff.Mode.SRC_IN);
                            }
                            if (pos == i) {
                                showclLoader();
                            }
                            // At 130 the tab's cache is dropped. The tab in view reloads through
                            // loadAgain, unless it is in schedule mode with the list hidden, and
                            // its count goes back to 0. For any other tab, the flags are reset so
                            // revisiting it starts over, and its thread is interrupted.
                            if (progressState[i] == 130) {
                                Log.d("Bottom_CTF", "progress-3" + i + " " + progressState[i]);
                                clearspecificsavedData(i);
                                if (pos == i) {
                                    if (!scedule || cab_selection_lay.getVisibility() == VISIBLE) {
                                        loadAgain(i);
                                    }
                                    progressState[i] = 0;
                                } else {
                                    load[i] = false;
                                    Cabs[i] = false;
                                    selectedCabs[i] = false;
                                    try {
                                        uiThread[i].interrupt();
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                    });
                } catch (Exception ignored) {
                }
                try {
                    // An interrupt during the sleep ends the loop and keeps the thread's interrupt
                    // flag set.
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        });
        uiThread[i].start();
    }

    private void loadAgain(int i) {
        // Reloads tab i after a timeout. It returns at once when the route or codes are missing or
        // the tab has already retried, and an index past the list is clamped to the last entry.
        // While count is below 3, a nearby request is sent if this fragment, found under the
        // "cabtype" tag, is visible and outstation is off. At 3 or more, a scheduled trip reopens
        // its panel; otherwise the no-cab panel shows.
        if (MainActivity.sourceList == null
                || MainActivity.destList == null
                || citycode == null
                || MainActivity.cab == null
                || CabsOnce[i]) {
            return;
        }
        MainActivity.cab.clear();
        List<Nearby> list=getlistofcab();
        if(!list.isEmpty()&&i>=list.size()){
            i=list.size()-1;
        }
        MainActivity.cab.add(list.get(i).getType());
        // Trace: the first answer makes count 1 and a timeout reloads; the second makes 2 and
        // another timeout reloads; the third makes 3, and the next timeout shows the no-cab panel.
        if (count[i] < 3) {
            if (!load[i]) {
                FragmentActivity activity = getActivity();
                if (activity != null && isAdded()) {
                    CabTypeFragment cabTypeFragment = (CabTypeFragment) activity.getSupportFragmentManager().findFragmentByTag("cabtype");
                    if (cabTypeFragment != null && cabTypeFragment.isVisible() && !MainActivity.isOutStationSelected) {
                        getnearbycabList(citycode, statecode, MainActivity.cab, minutes, meter, userid, gender);
                    }
                }
            }
            // Marks the retry, so this tab does not reload again until setupViewPager clears the
            // flag.
            CabsOnce[i] = true;
        } else if (tripFormat.equals("Schedule")) {
            setSplAreaConfirmLay();
        } else {
            uiThread[i].interrupt();
            clearspecificsavedData(i);
            progressBars[i].setVisibility(GONE);
            Log.e("cab_selection_lay", "loadAgain" );
            cab_selection_lay.setVisibility(GONE);
            getoutstationcablistlayoutVisibility();
            llNoCab.setVisibility(VISIBLE);
            llScheduleTime.setVisibility(GONE);
            lloops.setVisibility(VISIBLE);
            killnearByAPIcall();
            progressBars[i].getProgressDrawable()
                    .setColorFilter(context.getResources()
                            .getColor(R.color.transparent), android.graphics.PorterDuff.Mode.SRC_IN);
        }
    }


    @Override
    public void onpButton(DialogInterface dialog, int flag) {
        // Positive button of the alerts, by flag. 1, 3 and 1904 end the booking and restart
        // MainActivity; 5 resets after a failed booking and reloads the cab list. 4 shows the
        // special-area or schedule confirmed panel, 2 restarts MainActivity, and 11 books again
        // with isRideLater false.
        switch (flag) {
            case 1:
            case 3:
                AppUtils.booking = false;
                dialog.dismiss();
                changeActivity(MainActivity.class);
                break;
            case 5:
                AppUtils.booking = false;
                btBooking.setClickable(true);
                dialog.dismiss();
                cancel_lay.setVisibility(GONE);
                btBooking.setVisibility(VISIBLE);
                int city = getCitySchedule();
                trip_lay.setVisibility(city == 1 ? VISIBLE : GONE);
                infoMsg.setVisibility(GONE);
                tvempty.setVisibility(GONE);
                triptypeOnclick = true;
                Log.e("triptypeOnclick", "ONPButton" + triptypeOnclick);
                outstationVisibility();
                map_lay.setVisibility(VISIBLE);
                Log.e("showhideMapView", "triptypeOnclick");
                showhideMapView(false);
                // On outstation, the whole resume logic runs again instead.
                if (!MainActivity.isOutStationSelected) {
                    rlprograss.setVisibility(GONE);
                    llCancel.setVisibility(GONE);
                } else {
                    onResume();
                }
                search_destination.setVisibility(VISIBLE);
                if (sourceaddress != null) {
                    getCabsList();
                }
                break;
            case 4:
                dialog.dismiss();
                setSplAreaConfirmLay();
                break;
            case 2:
                dialog.dismiss();
                changeActivity(MainActivity.class);
                break;

            case 1904:
                AppUtils.booking = false;
                dialog.dismiss();
                changeActivity(MainActivity.class);
                break;
            case 11:
                dialog.dismiss();
                if (MainActivity.isOutStationSelected) {
                    bookCab(outsttaionnearby, outstationpos, false);
                } else {
                    onClickCabBooking(false);
                }
                break;
        }
    }


    @Override
    public void onnButton(DialogInterface dialog, int flag) {
        // Negative buttons just close the dialog.
        dialog.dismiss();
    }

    @Override
    public void onnButtonCopy(DialogInterface dialog, int flag, int flag1) {
        // No on the already-scheduled question: a city ride goes back through onClickConfirmTrip,
        // and an outstation row at position flag1 gets its request button back.
        if (flag == 11) {
            if (!MainActivity.isOutStationSelected) {
                onClickConfirmTrip();
            } else {
                RecyclerView.ViewHolder viewholder = outstationSelectedCabList.findViewHolderForAdapterPosition(flag1);
                TextView book_requestcab = viewholder.itemView.findViewById(R.id.book_requestcab);
                LinearLayout cabprocessing_cancel_lay = viewholder.itemView.findViewById(R.id.cabprocessing_cancel_lay);
                book_requestcab.setVisibility(VISIBLE);
                cabprocessing_cancel_lay.setVisibility(GONE);
            }
        }
        dialog.dismiss();
    }

    @Override
    public void onpButtonCopy(DialogInterface dialog, int flag, int flag1) {
        // Yes on the already-scheduled question books again with isRideLater false; other flags
        // leave the dialog open.
        if (flag == 11) {
            dialog.dismiss();
            if (MainActivity.isOutStationSelected) {
                bookCab(outsttaionnearby, outstationpos, false);
            } else {
                onClickCabBooking(false);
            }
        }
    }

    @Override
    public void onCabnameClicked(CabName data, boolean isfromGoback, int posi) {
        // A cab picked in the schedule list. Saves its ids, route and icon under SCH_* and
        // SCHEDULE_* keys, and requests an estimate for now. Unless coming back, it also requests
        // the schedule config, which rebuilds the list. scheduleDate is copied before anything
        // changes.
        cabtype = data.getCabtype();
        sCabType = data.getCabtype();
        pos = posi;
        SharedPrefsUtils.set("SCH_CABTYPE_ID", Integer.parseInt(data.getCabtypeId()));
        SharedPrefsUtils.set("SCH_PLANID", Integer.parseInt(data.getPlanId()));
        cabSchedule = data;
        llestimateprice.setVisibility(VISIBLE);
        scheduleDate1 = scheduleDate;
        // whole hours of the trip duration
        int temp = 0;
        if (!MainActivity.Tmin.isEmpty()) {
            temp = Integer.parseInt(MainActivity.Tmin.replace(" mins", ""));
            temp = temp / 60;
        }
        String min = String.valueOf(temp);
        Calendar k = Calendar.getInstance();
        k.add(Calendar.DAY_OF_MONTH, 0);
        Date reqDateTime = k.getTime();
        String reqData = simpleDateFormat.format(reqDateTime);
        tvCabtype_confirmation.setText(cabtype);
        // An icon load failure is ignored.
        try {
            displaycabIcon(data);
        } catch (Exception e) {
        }
        SharedPrefsUtils.set("SCHEDULE_CITYCODE", citycode);
        SharedPrefsUtils.set("SCHEDULE_STATECODE", statecode);
        SharedPrefsUtils.set("SCHEDULE_TKM", MainActivity.Tkm.replace(" km", ""));
        SharedPrefsUtils.set("SCHEDULE_MIN", min);
        SharedPrefsUtils.set("SCHEDULE_SRC_LAT", source_lat);
        SharedPrefsUtils.set("SCHEDULE_SRC_LANG", source_lang);
        SharedPrefsUtils.set("SCHEDULE_DES_LAT", dest_lat);
        SharedPrefsUtils.set("SCHEDULE_DES_LANG", dest_lang);
        SharedPrefsUtils.set("SCHEDULE_REQDATE", reqData);
        SharedPrefsUtils.set("SCHEDULE_CABICON", data.getIcon());

        rlProgress.setVisibility(VISIBLE);
        estimatePriceReceived = true;
        getPresenter().estimate(cabtype, citycode, statecode, MainActivity.Tkm.replace(" km", ""), min, source_lat, source_lang,
                dest_lat, dest_lang, SharedPrefsUtils.getBoolean("isSplAreaStatus"),
                SharedPrefsUtils.getString("spl_area_id"), SharedPrefsUtils.getString("splAreaCode"), reqData);
        if (!isfromGoback) {
            getPresenter().getScheduledConfig(data.getCabtypeId(), String.valueOf(SharedPrefsUtils.getInt("SCH_CITY_ID")), data.getPlanId(), statecode, MainActivity.isOutStationSelected);
        }

    }

    private void displayschedulecabIcon(String cabtype, String icon) {
        // Known cab types use bundled pictures; any other type loads the icon text through Glide
        // with a placeholder. MINI, SUV and SEDAN set FIT_END, while AUTO and BIKE keep the
        // current scale type. A null cabtype throws at the switch.
        switch (cabtype) {
            case "AUTO":
                Glide.with(this).load(R.drawable.yellow_male_auto).into(ivCab);
                break;
            case "BIKE":
                Glide.with(this).load(R.drawable.bike_male).into(ivCab);
                break;
            case "MINI":
                ivCab.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(this).load(R.drawable.mini_normal).into(ivCab);
                break;
            case "SUV":
                ivCab.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(this).load(R.drawable.suv_normal).into(ivCab);
                break;
            case "SEDAN":
                ivCab.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(this).load(R.drawable.sedan_normal).into(ivCab);
                break;
            default:
                Glide.with(context).load(icon).apply(new RequestOptions().placeholder(R.drawable.autoselected)
                        .error(R.drawable.autoselected)).into(ivCab);
                break;

        }
    }

    private void displaycabIcon(CabName data) {
        // Same choice for the confirmation image, except that BIKE sets FIT_CENTER here.
        switch (data.getCabtype()) {
            case "AUTO":
                Glide.with(this).load(R.drawable.yellow_male_auto).into(ivCab_confirmation);
                break;
            case "BIKE":
                ivCab_confirmation.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(this).load(R.drawable.bike_male).into(ivCab_confirmation);
                break;
            case "MINI":
                ivCab_confirmation.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(this).load(R.drawable.mini_normal).into(ivCab_confirmation);
                break;
            case "SUV":
                ivCab_confirmation.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(this).load(R.drawable.suv_normal).into(ivCab_confirmation);
                break;
            case "SEDAN":
                ivCab_confirmation.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(this).load(R.drawable.sedan_normal).into(ivCab_confirmation);
                break;
            default:
                Glide.with(context).load(data.getIcon()).apply(new RequestOptions().placeholder(R.drawable.autoselected)
                        .error(R.drawable.autoselected)).into(ivCab_confirmation);
                break;

        }
    }

    public void onEstimateSuccess(String cost, List<FareBreakup> fareBreakups) {

        // Shows the estimate in both cost views with two decimals ("245.5" as "245.50"), and
        // clears the pending flag so the next step can open.
        rlProgress.setVisibility(GONE);
        estimatePriceReceived = false;
        this.fareBreakups = fareBreakups;
        llestimateprice.setVisibility(VISIBLE);
        tvAmount.setText(String.format("%.2f", Double.parseDouble(cost)));
        tvCost_confirmation.setText(String.format("%.2f", Double.parseDouble(cost)));
    }

    @OnClick(R.id.btClose)
    public void onClickClose() {
        // Leaves schedule mode and restarts MainActivity.
        AppUtils.schedulecab = false;
        AppUtils.ridelater = false;
        AppUtils.getcabflag = false;
        changeActivity(MainActivity.class);
    }

    @OnClick(R.id.sch_estimate_lay_confirmation)
    public void onScheduledEstimate() {
        if (fareBreakups != null) {
            FareBreakupFragment fareBreakupFragment = FareBreakupFragment.newInstance();
            fareBreakupFragment.setFareBreakups(this.fareBreakups);
            fareBreakupFragment.setTripStatus("DRIVER_ACCEPT");
            fareBreakupFragment.show(requireActivity().getSupportFragmentManager(), "fare");
        }
    }



    public static void hideKeyboard(Activity activity) {
        // Hides the soft keyboard for the activity's window; activity must be non-null.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    private void checkCabBookedTime() {
        // Works out the sharing window for the confirmation panel. An empty scheduleDate becomes
        // now plus 30 minutes. The current time goes through the pattern too, so seconds are
        // dropped before the lead is counted.
        Date currentTime = Calendar.getInstance().getTime();
        String c_date = simpleDateFormat.format(currentTime);
        Date ondate = new Date(), oncabdate = new Date();
        Date onCabTime = new Date(), offcabtime = new Date(), startCabTime = new Date();
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.getDefault());
            if (scheduleDate == null || scheduleDate.isEmpty()) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.HOUR,0);
                c.add(Calendar.MINUTE,30);
                String formattedTime = inputFormat.format(c.getTime());
                scheduleDate = formattedTime;
            }
            // A parse failure leaves both dates at the time they were created, which gives a lead
            // of about 0.
            ondate = inputFormat.parse(scheduleDate);
            oncabdate = inputFormat.parse(c_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long timediff = ondate.getTime() - oncabdate.getTime();
        // The whole lead time in minutes, compared with scheMinTime.
        int minutes = (int) (timediff / 60000);
        Calendar cal1 = Calendar.getInstance();
        if(minutes<scheMinTime){
            cal1.setTime(ondate);
            // Pushes pickup forward by the shortfall. A lead of 20 minutes with scheMinTime 30 adds
            // 10 minutes. The result is stored in the simpleDateFormat pattern, not inputFormat's.
            cal1.add(Calendar.MINUTE, scheMinTime-minutes);
            Date newTime = cal1.getTime();
            scheduleDate = simpleDateFormat.format(newTime);
        }
        // The window ends are measured back from the pickup: with pickup 11:00, endDuration 30 and
        // cabArrivedTime 10, the text reads 10:30 AM to 10:50 AM.
        Calendar cal = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        try {
            // scheduleDate is parsed with simpleDateFormat, and the fallback uses the same "dd MMM
            // yy, HH:mm" pattern.
            onCabTime = simpleDateFormat.parse(scheduleDate);
        } catch (ParseException e) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.getDefault());
            try {
                onCabTime = inputFormat.parse(scheduleDate);
            } catch (ParseException f) {
            }
        }
        cal.setTime(onCabTime);
        cal.add(Calendar.MINUTE,-cabArrivedTime);

        String startcalendertime = simpleDateFormat.format(cal.getTime());
        cal2.setTime(onCabTime);
        cal2.add(Calendar.MINUTE, -endDuration);

        String endcalendertime = simpleDateFormat.format(cal2.getTime());
        try {
            offcabtime = simpleDateFormat.parse(endcalendertime);
            startCabTime = simpleDateFormat.parse(startcalendertime);

        } catch (ParseException e) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yy, HH:mm", Locale.getDefault());
            try {
                offcabtime = inputFormat.parse(endcalendertime);
                startCabTime = inputFormat.parse(startcalendertime);
            } catch (ParseException f) {
            }
        }
        fromTime = simpleDateFormat1.format(offcabtime);
        toTime = simpleDateFormat1.format(startCabTime);
        String s = context.getResources().getString(R.string.cab_info_sharing_time) + " " + fromTime + " to " + toTime;
        tvDate_confirmation.setText(s);
    }

    private void getCurrentDateAndTme() {
        // Resets both outstation times to now, then puts the return at now plus twice minutes, so
        // "45" gives 90 minutes later. Both are saved to "TravelDate" and "ReturnDate". The
        // pickers are set to now, with a minimum of now and 10-minute steps, and the end picker's
        // minimum then moves to the return time.
        Date currentTime = new Date();
        String travel_date=outstationDateFormat.format(currentTime);
        String return_date=outstationDateFormat.format(currentTime);
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        MainActivity.pickupdatetime=sdf.format(currentTime);
        MainActivity.retundatetime=sdf.format(currentTime);

        if (minutes!=null) {
            returnminutes = Integer.parseInt(minutes) * 2;
            Date currentTime1 = new Date();
            currentTime1.setTime(currentTime1.getTime() + TimeUnit.MINUTES.toMillis(returnminutes));
            return_date =outstationDateFormat.format(currentTime1);
            MainActivity.retundatetime=sdf.format(currentTime1);
        }
        SharedPreferences sharedPref = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("TravelDate", MainActivity.pickupdatetime);
        editor.putString("ReturnDate", MainActivity.retundatetime);
        editor.apply();
        Log.e("return_DateTime", MainActivity.retundatetime);

        outStationStartTime.setText(travel_date);
        outStationReturnTime.setText(return_date);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR, 0);
        c.add(Calendar.MINUTE, 0);
        Date dateTime = c.getTime();
        start_dtPicker.selectDate(c);
        start_dtPicker.setMinDate(dateTime);
        start_dtPicker.setStepSizeMinutes(10);
        start_dtPicker.setTextSize(((int) context.getResources().getDimension(R.dimen._14sdp)));
        // These two labels use the "dd MMM yy, HH:mm" pattern, unlike the outstationDateFormat
        // labels elsewhere.
        starttravel_datetime.setText("Travel on " + simpleDateFormat.format(dateTime));
        // todayDate and selectedTravelDate start equal, so the next travel-date check sees a lead
        // of 0 until the picker moves.
        todayDate = dateTime;
        selectedTravelDate = dateTime;
        end_dtPicker.selectDate(c);
        end_dtPicker.setMinDate(dateTime);
        end_dtPicker.setStepSizeMinutes(10);
        end_dtPicker.setTextSize(((int) context.getResources().getDimension(R.dimen._14sdp)));
        endtravel_datetime.setText("Return on " + simpleDateFormat.format(dateTime));
        if(minutes!=null){
            returnminutes=Integer.parseInt(minutes)*2;
            Calendar cal=Calendar.getInstance();
            cal.add(Calendar.HOUR, 0);
            cal.add(Calendar.MINUTE, returnminutes);
            Date endtime = cal.getTime();
            end_dtPicker.selectDate(cal);
            end_dtPicker.setMinDate(endtime);
            end_dtPicker.setTextSize(((int) context.getResources().getDimension(R.dimen._14sdp)));
            endtravel_datetime.setText("Return on " + simpleDateFormat.format(endtime));
        }
    }

    private void outStationSelected() {
        // Ride type 1 is turned into 2 and the method runs again for the layout; 2 and 3 lay out
        // the page for outstationpageId. Then the city panels are hidden, and the trip type button
        // for MainActivity.trip_type is applied.
        if (ride_type==1){
            ride_type=2;
            outStationSelected();
        }
        else if(ride_type==2||ride_type==3){
            outstationrideTypeLayout();
        }

        Log.e("outStationSelected",MainActivity.outstation_ride_type+"");
        Log.e("cab_selection_lay","outStationSelected");
        cab_selection_lay.setVisibility(View.GONE);
        outStationTripTypeTimeLay.setVisibility(View.VISIBLE);
        outstationNoCabFoundLay.setVisibility(View.GONE);
        llscheduleTrip.setVisibility(View.GONE);
        llNoCab.setVisibility(View.GONE);
        if (MainActivity.trip_type == 1) {
            onClickOneWayTripLay();
        } else {
            onClickRoundTripLay();
        }
    }

    private void outstationrideTypeLayout() {
        // Page ids: 1 shows categories, 2 the model list with ride type 8, 3 the matching cabs
        // with ride type 7 unless the no-cab panel is up, and 4 the review with ride type 8. Any
        // other id only shows the header.
        Log.e("outstation_visibility","outstationrideTypeLayout = "+MainActivity.outstationpageId+" = "+MainActivity.outstation_ride_type);
        if ((MainActivity.outstationpageId == 1) && (MainActivity.isOutStationSelected == true)) {
            outStationCabTypeListLay.setVisibility(View.VISIBLE);
            outstationCabModelListLay.setVisibility(View.GONE);
            outstationSelectdCabListLay.setVisibility(View.GONE);
            outstationNoCabFoundLay.setVisibility(View.GONE);
            setActionBarTitle(false);
        } else if ((MainActivity.outstationpageId == 2) && (MainActivity.isOutStationSelected == true)) {
            MainActivity.outstation_ride_type=8;
            outStationCabTypeListLay.setVisibility(View.GONE);
            outstationCabModelListLay.setVisibility(View.VISIBLE);
            outstationSelectdCabListLay.setVisibility(View.GONE);
            outstationNoCabFoundLay.setVisibility(View.GONE);
            lloutstationTripConfirmedLay.setVisibility(View.GONE);
            setActionBarTitle(false);
        } else if ((MainActivity.outstationpageId == 3) && (MainActivity.isOutStationSelected == true)) {
            MainActivity.outstation_ride_type=7;
            outStationCabTypeListLay.setVisibility(View.GONE);
            outstationCabModelListLay.setVisibility(View.GONE);
            if (outstationNoCabFoundLay.getVisibility() == View.GONE) {
                outstationSelectdCabListLay.setVisibility(View.VISIBLE);
                setActionBarTitle(false);
            } else {
                outstationSelectdCabListLay.setVisibility(View.GONE);
                setActionBarTitle(false);

            }
        } else if (MainActivity.outstationpageId == 4) {
            MainActivity.outstation_ride_type=8;
            outStationCabTypeListLay.setVisibility(View.GONE);
            outstationCabModelListLay.setVisibility(View.GONE);
            outstationSelectdCabListLay.setVisibility(View.GONE);
            outstationNoCabFoundLay.setVisibility(View.GONE);
            lloutstationTripConfirmedLay.setVisibility(View.VISIBLE);
        } else {
            setActionBarTitle(true);
        }
    }

    private void setActionBarTitle(boolean isShowHeader) {
        // Hides the confirm-trip bar and shows the header with the back button.
        iv_confirmyoutriplay.setVisibility(View.GONE);
        header_view.setVisibility(View.VISIBLE);
        showbackButton();
    }

    private void showbackButton() {
        // Shows the back button instead of the drawer icon and hides the location bar.
        ivNavDrawer.setVisibility(View.GONE);
        nav_back_button.setVisibility(View.VISIBLE);
        llLocation.setVisibility(View.GONE);
    }

    @OnClick(R.id.one_way_time_lay)
    void outstationTravelDateClick(){
            // Acts only when getOutstationSchedule returns 1 and at least one cab is chosen. The
            // stored cab type, city and plan ids are sent.
            if (getOutstationSchedule() == 1) {
                if (MainActivity.cab != null && !MainActivity.cab.isEmpty()) {
                    getPresenter().getScheduledConfig(String.valueOf(SharedPrefsUtils.getInt("SCH_CABTYPE_ID")), String.valueOf(SharedPrefsUtils.getInt("SCH_CITY_ID")), String.valueOf(SharedPrefsUtils.getInt("SCH_PLANID")),statecode,MainActivity.isOutStationSelected);
                    setScheduleDate(o_hours, o_minutes);
                    llDatescheduleTrip.setVisibility(View.VISIBLE);
                    llEndDatescheduleTrip.setVisibility(View.GONE);
                    llLanguagescheduleTrip.setVisibility(View.GONE);
                    llScheduleTime.setVisibility(View.VISIBLE);
                    MainActivity.outstationpageId=1;
                    getoutstationcablistlayoutVisibility();
                } else {
                    showToast("Please select the cab type");
                }
            }
    }
    @OnClick(R.id.round_trip_time_lay)
    void outstationReturnDateClick(){
        // Shows the return date picker panel on page 1.
        llDatescheduleTrip.setVisibility(View.GONE);
        llEndDatescheduleTrip.setVisibility(View.VISIBLE);
        llLanguagescheduleTrip.setVisibility(View.GONE);
        llScheduleTime.setVisibility(View.VISIBLE);
        MainActivity.outstationpageId=1;
        getoutstationcablistlayoutVisibility();
    }

    @OnClick(R.id.driver_language_lay)
    void outstationDriverLanguageSelection(){
        // Shows the driver language panel.
        llDatescheduleTrip.setVisibility(View.GONE);
        llEndDatescheduleTrip.setVisibility(View.GONE);
        llLanguagescheduleTrip.setVisibility(View.VISIBLE);
        llScheduleTime.setVisibility(View.VISIBLE);
        getoutstationcablistlayoutVisibility();

    }
    @OnClick(R.id.bDateSchedule)
    void outstationTravelDateNextClick() {
        // Ride type comes from the lead of the chosen date over todayDate: 100 minutes gives 8, 45
        // gives 7.
        llDatescheduleTrip.setVisibility(View.GONE);
        long diff = selectedTravelDate.getTime() - todayDate.getTime();
        long diffMinutes = diff / (60 * 1000) ;
        if(diffMinutes>=90) {
            MainActivity.outstation_ride_type=8;
        } else {
            MainActivity.outstation_ride_type=7;
        }
        MainActivity.outstationpageId=1;
        outstationrideTypeLayout();
    }
    @OnClick(R.id.bDateSchedulelater)
    void outstationScheduleBookCancel() {
        // Cancelling the date resets the pickup to now.
        resetCurrentDate();
        llDatescheduleTrip.setVisibility(View.GONE);
        MainActivity.outstationpageId=1;
        outstationrideTypeLayout();
    }
    @OnClick(R.id.bEndDateSchedule)
    void outstationReturndateNextClick() {
        llEndDatescheduleTrip.setVisibility(View.GONE);
        MainActivity.outstationpageId=1;
        outstationrideTypeLayout();

    }
    @OnClick(R.id.blanguagechooseSchedule)
    void outstationlanguageconfirm() {
        // Joins the selected language names with commas for the summary and closes the panel. With
        // no adapter or no selection, both texts are cleared and the panel stays open.
        if(languageAdapter!=null && DriverLanguageSelecionAdapter.getSelected().size() > 0){
            String lang[] = new String[DriverLanguageSelecionAdapter.getSelected().size()];
            for (int i = 0; i < DriverLanguageSelecionAdapter.getSelected().size(); i++) {
                lang[i] = ((AllLanguage) DriverLanguageSelecionAdapter.getSelected().get(i)).getLanguage_name();
            }
            driverLanguagetxt.setText(String.join(",",lang));
            os_driverlanguage.setText(driverLanguagetxt.getText().toString());
            llLanguagescheduleTrip.setVisibility(View.GONE);
            outstationrideTypeLayout();
        }else{
            driverLanguagetxt.setText("");
            os_driverlanguage.setText("");
        }
    }


    private void outstationUnSelected() {
        // City layout. Without book-later the cab list shows; with it, the schedule panel shows
        // when no confirmation is showing. Outstation panels and date rows are hidden.
        Log.e("outstationUnSelected",booklater+" ");
        if (booklater== null) {
            Log.e("cab_selection_lay","outstationUnSelected");
            cab_selection_lay.setVisibility(View.VISIBLE);
            if (cab_selection_lay.getVisibility() == View.VISIBLE) {
                setActionBarTitle(false);
            }

        }
        else {
            if (llTripConfirmation.getVisibility() == View.GONE && llTripConfirmed.getVisibility() == View.GONE) {
                llscheduleTrip.setVisibility(View.VISIBLE);
                setTitleforSchedulePage();
            }
        }
        getoutstationcablistlayoutVisibility();
        outStationTripTypeTimeLay.setVisibility(View.GONE);
        llDatescheduleTrip.setVisibility(View.GONE);
        llScheduleTime.setVisibility(View.GONE);

    }

    private void outstationVisibility() {
        // Lays out the outstation or city panels according to MainActivity.isOutStationSelected.
        Log.e("outstationVisibility",MainActivity.isOutStationSelected+""+MainActivity.outstationpageId);
        if (MainActivity.isOutStationSelected) {
            outStationSelected();
        } else {
            outstationUnSelected();
        }
    }
    public void saveServicesSelectedPref(OurServices ourservice) {
        // Saved so onResume can restore the chosen service.
        SharedPreferences sharedPref = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("serviceSelected", ourservice.isSelected());
        editor.putString("serviceName", ourservice.getServiceName());
        editor.apply();
    }

    // Loads the saved address and route from preferences and shows the (shortened) addresses.
    private void getAddressDetails() {
        // Resets sourceList, placename, booklater and the route fields from the saved JSON.
        address = ConversionUtils.getAddress(SharedPrefsUtils.getString("AddressKey"));
        if (address != null) {

            sourceaddress = address.getSourceaddress();
            destinationaddress = address.getDestinationaddress();
            source_lat = address.getSourcelat();
            source_lang = address.getSourcelng();
            dest_lat = address.getDestinationlat();
            dest_lang = address.getDestinationlng();

            MainActivity.sourceList = new ArrayList<>();

            if(source_lat!=null) {
                MainActivity.sourceList.add(source_lat);
                MainActivity.sourceList.add(source_lang);

                Log.e("SOURCEList_SRC", "" + source_lat + source_lang);
            }
            // MainActivity.destList is replaced only when a destination latitude exists; otherwise
            // the older list stays.
            if(dest_lat!=null) {
                MainActivity.destList = new ArrayList<>();
                MainActivity.destList.add(dest_lat);
                MainActivity.destList.add(dest_lang);

                Log.e("SOURCEList_DESC", "" + dest_lat + dest_lang);
            }

            if( address.getDestplacename()!=null) {
                placename = address.getDestplacename();
            }



            Log.e("SOURCE-DR_CANCEL_9",source_lat+" ="+source_lang+" ="+sourceaddress);
            Log.e("SOURCE-DR_CANCEL_9a",dest_lat+" ="+dest_lang+" ="+destinationaddress);

            Log.e("CabTypeFragment", source_lat + source_lang + " if");
            booklater = address.getBooklater();

            String source = address.getSourceaddress();
            if (source != null && !source.isEmpty())
                if (source.length() > 32) {
                    source = source.substring(0, 32) + "...";
                }
            String destination = address.getDestinationaddress();
            if (destination != null && !destination.isEmpty())
                if (destination.length() > 32) {
                    destination = destination.substring(0, 32) + "...";
                }
            if (source != null) {
                etSource.setText(source);

                Log.e("SOURCE-DR_CANCEL_10b",etSource.getText().toString());

                tvSource_confirmation.setText(source);
            }

            if (destination != null) {
                etDestination.setText(destination);
                tvDestination_confirmation.setText(destination);
                Log.e("SOURCE-DR_CANCEL_10c",etDestination.getText().toString());

            }

            polylineDistance = ConversionUtils.getPolyline(SharedPrefsUtils.getString("PolylineKey"));
            if(polylineDistance!=null) {
                polylinestr = polylineDistance.getPolyline();
                km = polylineDistance.getDistance();
                min = polylineDistance.getTime();
            }
        }
    }

    @Override
    public void onEditValue(DialogInterface dialog, String enteredValue, int proposePrice, int bookingtype) {

    }

    /**
     * This failure, like the ones below, changes nothing on screen.
     */
    public void onScheduleEstimateFailure(String error) {

    }

    public void onScheduleCancelFailure(String error) {

    }

    public void onUserLocFailure(String error) {

    }

    public void ongetScheduledConfigFailure(String error) {

    }

    public void onGetLanguageListFailure(String error) {

    }
}
