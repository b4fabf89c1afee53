package com.eldetec.oorcab.user.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eldetec.oorcab.user.R;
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
import com.eldetec.oorcab.user.interfaces.BackButtonListener;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.interfaces.MqttCallListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.AddressCoverage;
import com.eldetec.oorcab.user.models.CabName;
import com.eldetec.oorcab.user.models.CabType;
import com.eldetec.oorcab.user.models.Coverage;
import com.eldetec.oorcab.user.models.FareBreakup;
import com.eldetec.oorcab.user.models.MqttDriverLoc;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.models.PolylineDistance;
import com.eldetec.oorcab.user.models.Trip;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.TabAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nucleus.factory.RequiresPresenter;

import pl.droidsonroids.gif.GifImageView;

/**
 * Nucleus reads this annotation to create the presenter for this view, so the class named here has
 * to stay the same as the type argument given to BaseFragment.
 */
@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements NearbyCabAdapter.CabTypeListItemClickListener, NearbyAutoAdpter.AutoCabTypeListItemClickListener, IAlertListener, SceduleCabAdapter.CabnameClickListener, OurServiceAdapter.ServiceSelectedListener, OutStationcabTypeAdapter.CabSelectedListener, OutStationcabModelAdapter.CabModelSelectedListener, OutStationcabListAdapter.CabListSelectedListener , CabPreferenceSelecionAdapter.CabPreferenceSelectedListener, DriverLanguageSelecionAdapter.LanguageSelectedListener, DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener, MqttRequestUIupdateListener {

    public interface onCabEventListener {
        void cabEvent(int rideTypeStatus);
    }

    public interface onSomeEventListener {
        void someEvent(NearbyCab n);
    }

    public interface ProgressBarController {
        void hideProgressBar();
    }

    /**
     * Request code for the autocomplete result. It must differ from every other request code whose
     * result comes back to this fragment, or the results cannot be told apart.
     */
    private static final int REQUEST_CODE_AUTOCOMPLETE = 1;

    private MqttCallListener mqttlistener;
    private MqttDriverLoc mqttDriverLoc;

    /**
     * Static but weak, so code with no instance at hand can reach the current fragment while a
     * finished fragment can still be collected. get() may return null and has to be checked on
     * every use.
     */
    private static WeakReference<CabTypeFragment> wrActivity;

    private NearbyCab nearByCabs;
    private List<CabName> cabNameList;
    private NearbyCab[] nearbyCabs;
    private String nearbyjson;
    private String sCabType;
    private Context context;

    private CabName cabName;
    private String cabTypeName;
    private CustomAlertDialog alert;
    private String driverid;
    private int rideTypeStatus;
    private String booklater;
    List<Nearby> sedanList;
    private String sedanString;
    private String suvString;
    private String microString;
    private String autoString;
    private String gender;
    private String scheduleDate;
    /**
     * Date is mutable. If one Date object is assigned to two of these fields, a change made
     * through one shows in the other.
     */
    private Date selectedTravelDate, todayDate, curdate;
    /**
     * SimpleDateFormat is not thread-safe, so each of these must only be used from one thread at a
     * time, such as the main thread.
     */
    private SimpleDateFormat simpleDateFormat, simpleDateFormat1, outstationDateFormat;

    private String scheduleDate1;
    private String cityname;
    /**
     * Static and public, so one selected cab type is shared by every instance and by other
     * classes. It keeps its value after this fragment is destroyed or recreated.
     */
    public static Nearby selected_cabtype;

    private Trip tripList;
    private LatLng source, dest;
    private String sourceaddress, destinationaddress;
    /**
     * These are boxed Doubles, so each can be null before a location is set. Unboxing a null one
     * in arithmetic or when building a LatLng throws NullPointerException.
     */
    private Double dest_lat,source_lat,dest_lang,source_lang;
    private LatLng origin;
    private LatLng destination;
    private String city_id,state_id,city,state,statecode;
    private int maxTime,scheMinTime;
    private int endTime,cabArrivedTime;
    private onSomeEventListener someEventListener;
    private onCabEventListener cabEventListener;
    Polyline line;
    private GoogleMap googleMap;

    private int o_cabArrivedTime,o_endTime,o_maxTime,o_scheMinTime;
    private int o_endDuration,o_cabArrivedDuration;
    private int endDuration,cabArrivedDuration;
    int returnminutes;

    private String estimate_cost,paymode,fromTime,toTime;
    private boolean[] Cabs,CabsOnce;
    private int[] progressState;
    private ProgressBar[] progressBars;
    private int[] count;
    private boolean[] load;
    private Runnable[] runnables;
    /**
     * Unlike the runnables array, this is static, so it outlives any one fragment instance.
     * Whatever it captures stays reachable until the field is reassigned.
     */
    private static Runnable runnable;

    private boolean isViewCabAvailable;
    private Nearby nearby;
    private boolean[] selectedCabs;


    /**
     * Static, like selected_cabtype, so one adapter and one CabType are shared across instances
     * and outlive the fragment that set them.
     */
    public static CabPreferenceSelecionAdapter cabPreferenceSelecionAdapter;
    public static CabType cabType;

    private String emptyKm,km,pickkm,min,pickmin,emptyKmCost,cabicon,schedate,placename,polylinestr;

    private PolylineDistance polylineDistance;
    /**
     * Raw ArrayList, so elements come back as Object and need a cast. The compiler does not check
     * what is added.
     */
    private ArrayList coordinates;

    private List<FareBreakup> fareBreakups;
    private Nearby outsttaionnearby;

    TextView title_bar;
    RelativeLayout header_view;
    ImageButton nav_back_button;
    ImageView ivNavDrawer;
    FrameLayout fragmentcontainer;

    ProgressDialog progressdialog;
    private Coverage coverage;

    private DriverLanguageSelecionAdapter languageAdapter;
    private DriverFuelTypeSelecionAdapter fueltypeAdapter;
    private OurServiceAdapter ourServiceAdapter;
    private OutStationcabListAdapter outStationcabAdapter;
    OutStationcabTypeAdapter outStationcabTypeAdapter;
    private AddressCoverage address;
    private FirebaseAnalytics mFirebaseAnalytics;

    private String[] tabTitles;
    public TabAdapter tabAdapter;

    private BackButtonListener listener;
    private CabTypeFragment.ProgressBarController progressBarListener;
    private String citycode;
    private String cab_type_id;

    /**
     * The same one-thread rule applies as for the other SimpleDateFormat fields.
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

    LinearLayout map_lay;

    @BindView(R.id.flpickuplocation)
    FrameLayout flpickuplocation;

    /**
     * Public so other classes can drive the pager. It is null until the fragment's views are
     * bound.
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
    @BindView(R.id.progressBarLinesBike) ProgressBar progressBarLinesBike;
    @BindView(R.id.progressBarLinesauto) ProgressBar progressBarLinesauto;
    @BindView(R.id.progressBarLinesCab) ProgressBar progressBarLinesCab;
    @BindView(R.id.progressBarLinesWomenBike) ProgressBar progressBarLinesWomenBike;
    @BindView(R.id.progressBarLinessuv) ProgressBar progressBarLinessuv;
    @BindView(R.id.progressBarLinessedan) ProgressBar progressBarLinessedan;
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

}
