package com.eldetec.oorcab.user.fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.activity.MainActivity;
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
import com.eldetec.oorcab.user.http.success.FavoriteLocationSuccess;
import com.eldetec.oorcab.user.interfaces.BackButtonListener;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.interfaces.MqttCallListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.AddressCoverage;
import com.eldetec.oorcab.user.models.Coverage;
import com.eldetec.oorcab.user.models.LastSD;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.models.PolylineDistance;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.models.UserLocations;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.eldetec.oorcab.user.viewmodel.UserViewModel;
import com.facebook.FacebookSdk;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements NearbyCabAdapter.CabTypeListItemClickListener, NearbyAutoAdpter.AutoCabTypeListItemClickListener, IAlertListener, SceduleCabAdapter.CabnameClickListener, OurServiceAdapter.ServiceSelectedListener, OutStationcabTypeAdapter.CabSelectedListener, OutStationcabModelAdapter.CabModelSelectedListener, OutStationcabListAdapter.CabListSelectedListener, CabPreferenceSelecionAdapter.CabPreferenceSelectedListener, DriverLanguageSelecionAdapter.LanguageSelectedListener,
        DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener, MqttRequestUIupdateListener {
    /**
     * Holds the instance most recently created in onCreate. The reference is weak, so this static
     * field does not keep a destroyed fragment alive.
     */
    private static WeakReference<CabTypeFragment> wrActivity;
    TextView title_bar;
    RelativeLayout header_view;
    ImageButton nav_back_button;
    ImageView ivNavDrawer;
    FrameLayout fragmentcontainer;
    LinearLayout map_lay;
    @BindView(R.id.end_dtPicker)
    SingleDateAndTimePicker end_dtPicker;
    @BindView(R.id.sdtPicker)
    SingleDateAndTimePicker sdtPicker;
    @BindView(R.id.start_dtPicker)
    SingleDateAndTimePicker start_dtPicker;
    @BindView(R.id.starttravel_datetime)
    TextView starttravel_datetime;
    @BindView(R.id.outstation_start_time)
    TextView outStationStartTime;
    @BindView(R.id.endtravel_datetime)
    TextView endtravel_datetime;
    @BindView(R.id.outstation_return_time)
    TextView outStationReturnTime;
    @BindView((R.id.etSource))
    EditText etSource;
    @BindView((R.id.etDestination))
    EditText etDestination;
    @BindView(R.id.cab_selection_lay)
    LinearLayout cab_selection_lay;
    CardView iv_confirmyoutriplay;
    ImageView ivconfirmtripBack;
    LinearLayout llLocation;
    @BindView(R.id.tvSource_confirmation)
    TextView tvSource_confirmation;
    @BindView(R.id.tvDestination_confirmation)
    TextView tvDestination_confirmation;
    @BindView(R.id.progressBar_scheduleloading)
    RelativeLayout progressBar_scheduleloading;
    @BindView(R.id.llNoResponse)
    LinearLayout llNoResponse;
    @BindView(R.id.llDriverCancelled)
    LinearLayout llDriverCancelled;
    @BindView(R.id.tvCancelMessage)
    TextView tvCancelMessage;
    @BindView(R.id.llCancel)
    LinearLayout llCancel;
    @BindView(R.id.llLookAgain)
    TextView llLookAgain;
    @BindView(R.id.tvDriveTime)
    TextView tvDriveTime;
    @BindView(R.id.rlprograss)
    LinearLayout rlprograss;
    @BindView(R.id.progressBarLines)
    ProgressBar progressBarLines;
    //cab
    @BindView(R.id.progressBarLinesCab)
    ProgressBar progressBarLinesCab;
    //Bike_women
    @BindView(R.id.progressBarLinesWomenBike)
    ProgressBar progressBarLinesWomenBike;
    //Bike
    @BindView(R.id.progressBarLinesBike)
    ProgressBar progressBarLinesBike;
    //Microbus
    @BindView(R.id.progressBarLinemicro)
    ProgressBar progressBarLinemicro;
    //suv
    @BindView(R.id.progressBarLinessuv)
    ProgressBar progressBarLinessuv;
    //sedan
    @BindView(R.id.progressBarLinessedan)
    ProgressBar progressBarLinessedan;
    //auto
    @BindView(R.id.progressBarLinesauto)
    ProgressBar progressBarLinesauto;
    private Context context;
    private CustomAlertDialog alert;
    private BackButtonListener listener;
    private MqttCallListener mqttlistener;
    private Nearby nearby;
    private User user;
    private String min, meter = "0", minutes = "0";
    private String polylinestr, placename, km;
    private FirebaseAnalytics mFirebaseAnalytics;
    private Double source_lang, source_lat, dest_lang, dest_lat;
    private String type, sourceaddress, destinationaddress;
    private int userid;
    private Date selectedTravelDate;
    private Date curdate;
    private String gender;
    private String scheduleDate;
    private int endTime;
    private int cabArrivedDuration;
    int returnminutes;
    /**
     * Defaults to true. Unless setUser passes false, onViewCreated shows the driver-cancelled
     * panel instead of loading the cab list.
     */
    private boolean isDriverCancelled = true;
    private String cancelMsg = "";
    private String tripFormat = "";
    private String rideType = "";
    private String mqttStatus = "";
    public interface onSomeEventListener {
        public void someEvent(NearbyCab nearbycab);
    }
    public interface onCabEventListener {
        public void cabEvent(int n);
    }

    public interface ProgressBarController {
        void hideProgressBar();
    }
    private ProgressBarController progressBarListener;
    private onSomeEventListener someEventListener;
    private onCabEventListener cabEventListener;
    private SimpleDateFormat simpleDateFormat, outstationDateFormat, simpleDateFormat1, scheduleDateFormat;
    private String booklater;
    private AddressCoverage address;
    private Coverage coverage;
    private String citycode, cityname, statecode;
    private PolylineDistance polylineDistance;
    private ProgressBar[] progressBars;
    private String fromTime, toTime;

    @Override
    public void mqttrequestedmessageReceived() {
        Log.e("mqttrequestedmessageReceived","mqttrequestedmessageReceived");
        cab_selection_lay.setVisibility(View.GONE);
        rlprograss.setVisibility(View.VISIBLE);
        llCancel.setVisibility(View.VISIBLE);
        map_lay.setVisibility(View.GONE);
        Log.e("showhideMapView","mqttrequestedmessageReceived");
        showhideMapView(true);
    }

    /**
     * Callback for the favourite-location fetch. The unique list is published even when result is
     * null; only the save is skipped.
     */
    public void onUserLocationSuccess(List<UserLocations> userLocationlist, List<UserLocations> oorcabLocationList, List<UserLocations> userLocationUniqueList, FavoriteLocationSuccess result) {
        MainActivity.userloccall = false;
        if (result != null) {
            AccountUtils.saveUserLocResponse(result);
        }
        AppUtils.userUniqueLocations = new ArrayList<>();
        // Reverses in place, so the caller's list object is also reordered and is the same list
        // stored in AppUtils.
        Collections.reverse(userLocationUniqueList);
        AppUtils.userUniqueLocations = userLocationUniqueList;


    }

    public void updateUI() {
        onResume();
    }
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // The three casts share one try block. If an earlier cast fails, the later listeners
            // stay null, which is why their uses are null-checked.
            someEventListener = (onSomeEventListener) activity;
            cabEventListener = (onCabEventListener) activity;
            progressBarListener = (ProgressBarController) activity;
            UserViewModel viewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
            // The observer is tied to the fragment's lifecycle. LiveData delivers only once the
            // fragment is at least started, which is after onViewCreated. A null emission never
            // replaces a user that was already received.
            viewModel.getUserData().observe(this, user -> {
                if (user != null) {
                    this.user = user;
                }

            });
        } catch (Exception e) {
        }
    }


    /**
     * The fields set here are read in onViewCreated, so this must be called before the view is
     * created. cancelMsg must not be null when isDriverCancelled is true, because isEmpty is
     * called on it.
     */
    public void setUser(boolean isDriverCancelled, String cancelMsg, String tripFormat, String rideType, String mqttStatus) {
        this.isDriverCancelled = isDriverCancelled;
        this.cancelMsg = cancelMsg;
        this.tripFormat = tripFormat;
        this.rideType = rideType;
        this.mqttStatus = mqttStatus;
    }

    /**
     * Values go into fields rather than an arguments Bundle. A fragment recreated by the system
     * therefore starts with type and the listeners null and returnminutes 0.
     */
    public static CabTypeFragment newInstance(String type, String minutes, String Meter, BackButtonListener listeneer, MqttCallListener mqttCallListeneer) {
        CabTypeFragment fragment = new CabTypeFragment();
        fragment.setCabtype(type, minutes, Meter, listeneer, mqttCallListeneer);
        return fragment;
    }

    private void setCabtype(String type, String minutes, String meter, BackButtonListener listener, MqttCallListener mqttListener) {
        this.type = type;
        this.minutes = minutes;
        // minutes must be null or an integer string; for example "15" gives 15. Any other text
        // makes parseInt throw NumberFormatException.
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
        final View view = inflater.inflate(R.layout.cab_type_fragment, container, false);
        // Binds every @BindView field. It must run before any of those views are used.
        ButterKnife.bind(this, view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());


        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = getActivity();
        // These views belong to the activity's layout, not to this fragment's. If one is absent,
        // findViewById returns null and the setVisibility calls below throw.
        iv_confirmyoutriplay = (CardView) getActivity().findViewById(R.id.iv_confirmyoutriplay);
        ivconfirmtripBack = (ImageView) getActivity().findViewById(R.id.ivconfirmtripBack);
        map_lay = (LinearLayout) getActivity().findViewById(R.id.map_lay);
        fragmentcontainer = (FrameLayout) getActivity().findViewById(R.id.container_body);
        title_bar = (TextView) getActivity().findViewById(R.id.title_bar);
        header_view = (RelativeLayout) getActivity().findViewById(R.id.header_view);
        nav_back_button = (ImageButton) getActivity().findViewById(R.id.nav_back_button);
        ivNavDrawer = (ImageView) getActivity().findViewById(R.id.ivNavDrawer);
        llLocation = (LinearLayout) getActivity().findViewById(R.id.llLocation);
        iv_confirmyoutriplay.setVisibility(View.GONE);
        header_view.setVisibility(View.VISIBLE);
        showbackButton();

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
        // The fallback is the four-letter text "null", not a Java null, so these strings are never
        // null here.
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
        // The array order decides which bar each index refers to.
        progressBars = new ProgressBar[]{progressBarLinesauto, progressBarLinemicro, progressBarLinessuv, progressBarLinessedan, progressBarLines, progressBarLinesBike, progressBarLinesWomenBike, progressBarLinesCab};
        getPresenter().getFilterSelectionPreferencelist();
        alert = new CustomAlertDialog(getContext());
        alert.setAlertListener(this);

        Log.e("CabTypeFragment", "Created" + this.hashCode());

        SharedPreferences pref = FacebookSdk.getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE); // 0 - for private mode
        Date date = new Date();
        // Same pattern for pickupdatetime, for the TravelDate fallback and in both pickers below.
        // All of these strings stay in one format.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        String currentdate = dateFormat.format(date);
        // outstation trips keep the travel date chosen earlier
        if (MainActivity.isOutStationSelected&&(MainActivity.trip_type == 2 || (MainActivity.trip_type == 1 && MainActivity.outstation_ride_type == 8))) {
            MainActivity.pickupdatetime = pref.getString("TravelDate", currentdate);
        } else {
            MainActivity.pickupdatetime = currentdate;
        }
        Log.e("CabTypeFragment", MainActivity.pickupdatetime + " trip_type" + MainActivity.trip_type + "outstation_ride_type = " + MainActivity.outstation_ride_type);

        // With neither set, address details are fetched fresh. Otherwise the route is rebuilt from
        // the saved AddressCoverage.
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

                // sourceList is always reset, even when source_lat is null. destList is replaced
                // only when dest_lat is present, so otherwise it keeps its earlier contents.
                MainActivity.sourceList = new ArrayList<>();
                // Latitude and longitude are always added as a pair, latitude first.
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
                // Longer names are cut to 32 characters plus "...". For example, a 40-character
                // address is shown as 35 characters.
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
                // Source and destination are read-only on this screen; they come from the saved
                // address.
                etSource.setEnabled(false);
                etDestination.setEnabled(false);
                if (polylineDistance != null) {
                    polylinestr = polylineDistance.getPolyline();
                    km = polylineDistance.getDistance();
                    min = polylineDistance.getTime();
                }
                LastSD sd = new LastSD();
                sd.setAddressString(addressj);
                sd.setCoverageKey(coveragej);
                sd.setPolylineKey(polyline);
                // Expiry time in seconds, not milliseconds. If locationSessionTiming were 30, the
                // value would be now plus 1,800,000 ms, divided by 1000.
                sd.setDateTime((System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(AppUtils.locationSessionTiming)) / 1000);
                AccountUtils.saveLastKnownDestination(sd);

            }

            if (user != null) {
                userid = user.getUserId();
            }
            //driver cancelled
            if (isDriverCancelled) {

                // The cancelled state takes precedence. The cab list is requested only when not
                // cancelled and a source address is known.
                disableCabListView();
                llNoResponse.setVisibility(View.GONE);
                llDriverCancelled.setVisibility(View.VISIBLE);
                // context is the host activity captured at the start of onViewCreated.
                llLookAgain.setText(context.getResources().getString(R.string.next));
                llLookAgain.setClickable(true);

                if (!cancelMsg.isEmpty()) {
                    tvCancelMessage.setText(cancelMsg);
                }
            }
            else if (sourceaddress != null) {
                getCabsList();
            }

            checkSchedule();

            sdtPicker.addOnDateChangedListener(new SingleDateAndTimePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(String displayed, Date date) {

                    // A copy is stored so the picker's Date object is not shared.
                    curdate = new Date(date.getTime());
                    scheduleDate = simpleDateFormat.format(date);

                    // Entries have the form "<cab type id>,<formatted date>". The date pattern
                    // itself contains a comma, so after the split only strArr[0], the id, is
                    // compared.
                    String rStr = SharedPrefsUtils.getInt("SCH_CABTYPE_ID") + "," + scheduleDate;

                    if (MainActivity.cabtypeScheduleList.size() > 0) {
                        for (int i = 0; i < MainActivity.cabtypeScheduleList.size(); i++) {

                            String[] strArr = MainActivity.cabtypeScheduleList.get(i).split(",");
                            if(String.valueOf(SharedPrefsUtils.getInt("SCH_CABTYPE_ID")).equalsIgnoreCase(strArr[0])){
                                MainActivity.cabtypeScheduleList.remove(i);
                                MainActivity.cabtypeScheduleList.add(rStr);
                            }else{
                                MainActivity.cabtypeScheduleList.add(rStr);
                            }

                        }
                    } else {
                        MainActivity.cabtypeScheduleList.add(rStr);
                    }



                    // Date arithmetic is in milliseconds, so endTime and cabArrivedDuration are
                    // millisecond offsets. For example, a 10:00 pick with endTime 1,800,000 shows
                    // 09:30. Both offsets stay 0 unless set, which shows the same time twice.
                    Date newdate = new Date(date.getTime() - (endTime));
                    Date newdate1 = new Date(date.getTime() - (cabArrivedDuration));

                    String text = context.getResources().getString(R.string.cab_info_sharing_time) + " " + simpleDateFormat1.format(newdate) + " to " + simpleDateFormat1.format(newdate1);
                    tvDriveTime.setText(text);
                    // Kept separately from the label text so the window's start and end can be
                    // read without parsing tvDriveTime.
                    fromTime = simpleDateFormat1.format(newdate);
                    toTime = simpleDateFormat1.format(newdate1);

                }
            });

        }

        start_dtPicker.addOnDateChangedListener(new SingleDateAndTimePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(String displayed, Date date) {

                // Uses the local dateFormat from above, so pickupdatetime keeps the dd-MM-yyyy
                // HH:mm:ss pattern.
                MainActivity.pickupdatetime = dateFormat.format(date);
                selectedTravelDate = date;
                String text = "Travel on " + outstationDateFormat.format(selectedTravelDate);
                starttravel_datetime.setText(text);
                outStationStartTime.setText(outstationDateFormat.format(date));


                // Saved only after MainActivity.pickupdatetime is updated, so the stored value
                // matches the field.
                savePickUpdate(MainActivity.pickupdatetime);

            }
        });

        end_dtPicker.addOnDateChangedListener(new SingleDateAndTimePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(String displayed, Date date) {
                // MainActivity.retundatetime uses the same pattern as pickupdatetime.
                MainActivity.retundatetime = dateFormat.format(date);
                String text = "Return on " + outstationDateFormat.format(date);
                endtravel_datetime.setText(text);
                outStationReturnTime.setText(outstationDateFormat.format(date));

                saveReturnDate(MainActivity.retundatetime);

            }
        });

    }

}
