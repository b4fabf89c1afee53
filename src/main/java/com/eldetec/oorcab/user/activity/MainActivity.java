package com.eldetec.oorcab.user.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eldetec.oorcab.user.OneCabApplication;
import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.UpcomingTrips.UpcomingTripAdapter;
import com.eldetec.oorcab.user.adapter.locations.LocationAdapter;
import com.eldetec.oorcab.user.constants.Constants;
import com.eldetec.oorcab.user.fragment.AutoFragment;
import com.eldetec.oorcab.user.fragment.CabTypeFragment;
import com.eldetec.oorcab.user.fragment.DriverDetailsFragment;
import com.eldetec.oorcab.user.fragment.FavoriteLocationFragment;
import com.eldetec.oorcab.user.fragment.FeedbackFragment;
import com.eldetec.oorcab.user.fragment.ProfileFragment;
import com.eldetec.oorcab.user.fragment.TripHistoryFragment;
import com.eldetec.oorcab.user.fragment.UpcomingTripFragment;
import com.eldetec.oorcab.user.http.request.AuditLocal;
import com.eldetec.oorcab.user.http.success.CurrentUserSuccess;
import com.eldetec.oorcab.user.http.success.FavoriteLocationSuccess;
import com.eldetec.oorcab.user.http.success.LatlngSuccess;
import com.eldetec.oorcab.user.http.success.NearByCabSuccess;
import com.eldetec.oorcab.user.interfaces.BackButtonListener;
import com.eldetec.oorcab.user.interfaces.MqttCallListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.AddressCoverage;
import com.eldetec.oorcab.user.models.City;
import com.eldetec.oorcab.user.models.CitySplArea;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.models.Offers;
import com.eldetec.oorcab.user.models.OurServices;
import com.eldetec.oorcab.user.models.PolylineDistance;
import com.eldetec.oorcab.user.models.Rental;
import com.eldetec.oorcab.user.models.RideType;
import com.eldetec.oorcab.user.models.ScheduleCheck;
import com.eldetec.oorcab.user.models.ScheduleTrip;
import com.eldetec.oorcab.user.models.Trip;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.models.UserConfig;
import com.eldetec.oorcab.user.models.UserLocations;
import com.eldetec.oorcab.user.models.UserSettings;
import com.eldetec.oorcab.user.models.VersionCheck;
import com.eldetec.oorcab.user.presenters.MainPresenter;
import com.eldetec.oorcab.user.services.ConnectivityReceiver;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.eldetec.oorcab.user.viewmodel.UserViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import nucleus.factory.RequiresPresenter;
import pl.droidsonroids.gif.GifImageView;

/**
 * Home screen. It finds the pickup point, the service area and its ride types, shows saved and
 * recent places, and hosts the booking screens: CabTypeFragment (tag "cabtype") once a
 * destination is chosen, RentalActivity (a fragment) for rentals, and the drawer's screens. The
 * static fields below carry the booking state that the booking screens share.
 */
@RequiresPresenter(MainPresenter.class)
public class MainActivity extends BaseActivity<MainPresenter> implements CabTypeFragment.onSomeEventListener,
        CabTypeFragment.onCabEventListener, CabTypeFragment.ProgressBarController, AutoFragment.onAutoEventListener,
        BackButtonListener, MqttCallListener, ConnectivityReceiver.ConnectivityReceiverListener,
        LocationAdapter.LocationListItemClickListener {

    /** Request code of SearchLocationActivity; CabTypeFragment starts it with the same code. */
    public static final int SEARCH_LOCATION = 1;
    private static final int LOCATION_PERMISSION = 2;
    /** Trip states in which a driver is assigned and the driver panel is shown. */
    private static final List<String> DRIVER_STATES = Arrays.asList("DRIVER_ACCEPT", "WAITING", "TRIP_START", "REROUTE", "CHANGE_LOC");
    /** The result the driver and rating panels give when they close: the trip needs no panel any more. */
    public static final String TRIP_CLOSED = "tripClosed";

    public static boolean isOutStationSelected, userloccall, isBackPressed;
    public static String booklater, bookingStatus, pickupdatetime, retundatetime;
    public static String tripStatus = "";
    /** Route length and time of the chosen trip, as "12.4 km" and "31 mins". */
    public static String Tkm = "", Tmin = "";
    public static List<Nearby> selectedCabList = new ArrayList<>();
    public static List<String> cab = new ArrayList<>();
    public static List<String> cabtypeScheduleList = new ArrayList<>();
    public static List<Double> sourceList = new ArrayList<>();
    public static List<Double> destList = new ArrayList<>();
    public static Nearby cabtypes, selected_cabtype;
    public static int selectedPosition, findoutstationPage;
    /** 1 one-way, 2 round trip. */
    public static int trip_type = 1;
    /** 7 outstation now, 8 outstation later. */
    public static int outstation_ride_type = 7;
    public static int outstationpageId = 1;

    GifImageView progressBar;
    ProgressBar progress;
    DrawerLayout navDrawerLayout;
    TextView tvdestLocality;
    FrameLayout fldriver;
    CardView cvNetwork;
    TextView internet_status;
    LinearLayout llDestination;
    LinearLayout destination_search_bottom_view;
    ImageView ivDropdown;
    ImageView ivUp;
    RecyclerView rvCurrent;
    TextView tv_location;
    TextView tv_name;
    LinearLayout llLocation;
    ImageView currentLocOorMarker;
    LinearLayout llHomebottom;
    FrameLayout flfeedback;
    LinearLayout llNoCab;
    TextView tvLoading;
    LinearLayout cvOTP;
    TextView tvOTP;
    ProgressBar progressBarLine;
    TextView tvUsername;
    LinearLayout layoutBottomSheet;
    ImageView ivReload;
    LinearLayout llLoc;
    LinearLayout lldloc;
    TextView tvTitle;
    LinearLayout sNEstablished;
    LinearLayout llGetCab;
    ShimmerFrameLayout sflFavorite;
    ViewSwitcher viewSwitcher;
    LinearLayout bottom_loader;
    ImageView ivFavIcon;
    TextView tvVersion;
    LinearLayout cvDestinationBootom;
    RecyclerView rvTrip;
    TextView tvDestination;
    CardView cvSwitchTrip;
    TextView tvCabNow;
    TextView tvRental;
    LinearLayout llRental;
    CardView cvRental;
    CardView cvCabnow;
    RelativeLayout llHeader;
    RelativeLayout rlrentalreq;
    TextView btContinue;
    LinearLayout llRentalbg;
    LinearLayout cvCurrentlocation;
    TextView schedule_trip;
    LinearLayout edit_loc_lay;
    LinearLayout spl_offer_lay;
    ImageView spl_offer_img;
    RecyclerView servicesList;
    FloatingActionButton fab_upcoming_ride;
    TextView book_now_later_selected;
    LinearLayout book_now_later_spineer_lay;
    RelativeLayout header_view;
    CardView iv_confirmyoutriplay;
    ImageView ivconfirmtripBack;
    TextView title_bar;
    ImageButton nav_back_button;
    LinearLayout map_lay;

    /** Pickup (and, once chosen, destination) of the next trip. */
    private AddressCoverage addressCoverage = new AddressCoverage();
    private String cityCode, stateCode, cityName;
    private MqttRequestUIupdateListener tripListener;
    /** The push channel: the signed-in rider's topic carries each change of their trips. */
    private MqttAsyncClient mqtt;
    private int mqttUserId;
    /** Waits for the first fix while no last known position is there. */
    private LocationListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rvCurrent.setLayoutManager(new LinearLayoutManager(this));
        rvTrip.setLayoutManager(new LinearLayoutManager(this));
        try {
            tvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText("");
        }
        for (int id : new int[]{R.id.nav_history, R.id.nav_upcoming, R.id.nav_profile, R.id.nav_feedback, R.id.nav_language, R.id.nav_logout}) {
            findViewById(id).setOnClickListener(this::onDrawerItem);
        }
        ivReload.setOnClickListener(v -> findCurrentLocation());
        fab_upcoming_ride.setOnClickListener(v -> getPresenter().getUpcomingTrips());
        nav_back_button.setOnClickListener(v -> onBackPressed());
        // The home header and bottom sheet come back whenever the last hosted screen is closed.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                bookNow();
                // After a ride is scheduled, the sheet asks for a new drop, as after a cancel.
                if (SharedPrefsUtils.getBoolean("scheduled_trip")) {
                    SharedPrefsUtils.set("scheduled_trip", false);
                    showBookingSheet();
                }
                showFragmentHeader(false);
                nav_back_button.setOnClickListener(v -> onBackPressed());
            } else {
                showFragmentHeader(true);
            }
        });

        getPresenter().getCurrentUser();
        getPresenter().getOfferList();
        // With no trip to follow, the check still tells whether the rider may book.
        getPresenter().getStatus(AppUtils.tripLists != null ? AppUtils.tripLists.getTripid() : SharedPrefsUtils.getString("laste_tripId"));
        bookNow();
        getSupportFragmentManager().setFragmentResultListener(TRIP_CLOSED, this, (key, result) -> showBookingSheet());
        // The rider's name, as loaded and after each profile update.
        new ViewModelProvider(this).get(UserViewModel.class).getUserData().observe(this, user -> {
            tvUsername.setText(user.getFullName());
            tv_name.setText(user.getFullName());
        });
        connectMqtt();
        AuditLocal audit = AccountUtils.getGMapAudit();
        if (audit != null && audit.getAuditRequestList() != null && !audit.getAuditRequestList().isEmpty()) {
            getPresenter().sendAudit(audit.getAuditRequestList());
        }
        findCurrentLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ConnectivityReceiver.connectivityReceiverListener = this;
        onNetworkConnectionChanged(ConnectivityReceiver.isConnected());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ConnectivityReceiver.connectivityReceiverListener == this) {
            ConnectivityReceiver.connectivityReceiverListener = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (locationListener != null) {
            ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(locationListener);
            locationListener = null;
        }
        if (mqtt != null) {
            try {
                if (mqtt.isConnected()) {
                    getPresenter().connectMqttStatus(mqttUserId, 0);
                    mqtt.disconnectForcibly(0, 1000, false);
                }
                mqtt.close(true);
            } catch (MqttException e) {
                // The channel is gone already.
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (navDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            navDrawerLayout.closeDrawer(GravityCompat.START, false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A state name for a position, from the device geocoder; empty when it knows none.
     */
    public static String getStateName(double lat, double lng) {
        try {
            List<Address> addresses = new Geocoder(OneCabApplication.getStaticContext(), Locale.getDefault()).getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAdminArea() != null) {
                return addresses.get(0).getAdminArea();
            }
        } catch (Exception e) {
            // No geocoder on the device, or no network: no name.
        }
        return "";
    }

    // ---- pickup point and service area ----------------------------------------------------------

    /**
     * Takes the device's last known position, or waits for the first fix. Without the location
     * permission it asks for it first.
     */
    private void findCurrentLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ApiCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showToast(getString(R.string.gpsenable));
                }
                ApiCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION);
            }
            return;
        }
        tvLoading.setText(R.string.main_finding_location);
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            onLocationFound(location);
        } else {
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location fix) {
                    locationManager.removeUpdates(this);
                    locationListener = null;
                    onLocationFound(fix);
                }
            };
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            findCurrentLocation();
        }
    }

    private void onLocationFound(Location location) {
        addressCoverage.setSourcelat(location.getLatitude());
        addressCoverage.setSourcelng(location.getLongitude());
        sourceList = new ArrayList<>();
        sourceList.add(location.getLatitude());
        sourceList.add(location.getLongitude());
        getPresenter().getPlaceDetailsForLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        getPresenter().getlatlong(location.getLatitude(), location.getLongitude(), "");
    }

    public void onGetPlaceDetailsForLatLngSuccess(LatLng latLng, Address address) {
        if (address == null) {
            onGetPlaceDetailsForLatLngFailure(latLng);
            return;
        }
        addressCoverage.setSourceaddress(address.getAddressLine(0));
        addressCoverage.setSourceplacename(address.getFeatureName());
        addressCoverage.setSourceCityName(address.getLocality());
        tv_location.setText(address.getAddressLine(0));
        clearFindingLocation();
    }

    /**
     * With no address for the position, the pickup is shown and sent as its coordinates.
     */
    public void onGetPlaceDetailsForLatLngFailure(LatLng latLng) {
        String position = String.format(Locale.US, "%.5f, %.5f", latLng.latitude, latLng.longitude);
        addressCoverage.setSourceaddress(position);
        tv_location.setText(position);
        clearFindingLocation();
    }

    /** The "finding your location" line goes once the pickup is known; a refused pickup's reason stays. */
    private void clearFindingLocation() {
        if (getString(R.string.main_finding_location).contentEquals(tvLoading.getText())) {
            tvLoading.setText("");
        }
    }

    /**
     * The service area of the pickup: its codes are kept for the booking screens, the ride types
     * it offers become the services list (ride type 1 quick trip, 2 outstation, 3 rental) and a
     * special area (airport counter) is stored for the fare requests.
     */
    public void onLatlng(String code, String state_code, String fence, String cityOrState, String cityOrStateId, CitySplArea splArea,
                         int ridetype_outstation_status, List<RideType> ride_type_status, List<RideType> ride_type_schedule_status,
                         boolean upcoming_trip, LatlngSuccess latlngSuccess) {
        cityCode = code;
        stateCode = state_code;
        cityName = cityOrState;
        SharedPrefsUtils.set("CITYCODEKEY", code);
        SharedPrefsUtils.set("STATECODEKEY", state_code);
        SharedPrefsUtils.set("cityname", cityOrState);
        SharedPrefsUtils.set("SCH_CITY_ID", Integer.parseInt(cityOrStateId));
        SharedPrefsUtils.set("isSplAreaStatus", splArea != null && splArea.isStatus());
        SharedPrefsUtils.set("splAreaCode", splArea != null ? splArea.getSpecial_area_code() : "");
        SharedPrefsUtils.set("spl_area_id", splArea != null ? splArea.getSpl_area_id() : "");
        SharedPrefsUtils.set("counter_name", splArea != null ? splArea.getName() : "");
        // The booking screens read from this list which ride types can be scheduled: city first,
        // then outstation.
        List<Integer> scheduleStatus = new ArrayList<>();
        for (RideType rideType : ride_type_schedule_status) {
            scheduleStatus.add(rideType.getStatus());
        }
        getSharedPreferences("ah_firebase", MODE_PRIVATE).edit().putString("ScheduleRideStatus", scheduleStatus.toString()).apply();
        AppUtils.ourServicesArrayList.clear();
        cvRental.setVisibility(View.GONE);
        for (RideType rideType : ride_type_status) {
            if (rideType.getStatus() != 1) {
                continue;
            }
            if (rideType.getRide_type_id() == 1) {
                AppUtils.ourServicesArrayList.add(new OurServices(getString(R.string.quicktrip_name)));
            } else if (rideType.getRide_type_id() == 2 && ridetype_outstation_status == 1) {
                AppUtils.ourServicesArrayList.add(new OurServices(getString(R.string.outstation_name)));
            } else if (rideType.getRide_type_id() == 3) {
                cvRental.setVisibility(View.VISIBLE);
            }
        }
        fab_upcoming_ride.setVisibility(upcoming_trip ? View.VISIBLE : View.GONE);
        sflFavorite.setVisibility(View.VISIBLE);
        getPresenter().getUserLocation(code, state_code, isOutStationSelected, addressCoverage.getSourcelat(), addressCoverage.getSourcelng());
        getPresenter().getcab(code, state_code, sourceList, "city", SharedPrefsUtils.getString("splAreaCode"), "All");
    }

    public void onLatlongFailure(String error) {
        tvLoading.setText(error);
        llNoCab.setVisibility(View.VISIBLE);
    }

    /** Nearby cabs found for the pickup; with none, the "no cab" panel offers to look again. */
    public void onCabsSuccess(NearbyCab nearbyCab, NearByCabSuccess nearByCabSuccess) {
        if (noCabs(nearbyCab)) {
            onNocabFailure();
        } else {
            someEvent(nearbyCab);
        }
    }

    public void onNocabFailure() {
        llNoCab.setVisibility(View.VISIBLE);
    }

    /**
     * Cabs handed over by the cab choice hide the "no cab" panel; its cleared list (null or
     * empty) leaves the panel as the home's own search left it.
     */
    @Override
    public void someEvent(NearbyCab n) {
        if (!noCabs(n)) {
            llNoCab.setVisibility(View.GONE);
        }
    }

    private static boolean noCabs(NearbyCab n) {
        return n == null || n.getNearByCabs() == null || n.getNearByCabs().getCabListlist() == null
                || n.getNearByCabs().getCabListlist().isEmpty();
    }

    void onClickLook() {
        llNoCab.setVisibility(View.GONE);
        findCurrentLocation();
    }

    // ---- user, offers, places -------------------------------------------------------------------

    public void onCurrentUserSuccess(User user, UserSettings settings, VersionCheck version, CurrentUserSuccess currentUserSuccess) {
        AccountUtils.saveCurrentUserResponse(currentUserSuccess);
        new ViewModelProvider(this).get(UserViewModel.class).setUserData(user);
        edit_loc_lay.setVisibility(settings != null && !settings.isEdit_ride() ? View.GONE : View.VISIBLE);
        // The push token, once a messaging service has stored it, is registered once per sign-in.
        String pushToken = getSharedPreferences("ah_firebase", MODE_PRIVATE).getString("regId", null);
        if (pushToken != null && !SharedPrefsUtils.getBoolean(Constants.IS_FCM_TOKEN_SENT)) {
            getPresenter().getUserAndAddDevice(pushToken);
        }
    }

    public void onCurrentUserFailure(String error) {
        showToast(error);
    }

    public void onOfferListSuccess(List<Offers> offers) {
        if (offers == null || offers.isEmpty()) {
            spl_offer_lay.setVisibility(View.GONE);
            return;
        }
        spl_offer_lay.setVisibility(View.VISIBLE);
        Glide.with(this).load(offers.get(0).getImageurl()).into(spl_offer_img);
    }

    public void onOfferListFailure(String error) {
        spl_offer_lay.setVisibility(View.GONE);
    }

    public void onUserLocationSuccess(List<UserLocations> uniquePlaces, FavoriteLocationSuccess favoriteLocationSuccess) {
        sflFavorite.setVisibility(View.GONE);
        AccountUtils.saveUserLocResponse(favoriteLocationSuccess);
        AppUtils.userUniqueLocations = uniquePlaces;
        LocationAdapter adapter = new LocationAdapter();
        adapter.setUserLocations(uniquePlaces != null ? uniquePlaces : new ArrayList<>());
        adapter.setListener(this);
        rvCurrent.setAdapter(adapter);
    }

    public void onUserLocFailure(String error) {
        sflFavorite.setVisibility(View.GONE);
        showToast(error);
    }

    /** A saved or recent place becomes the destination. */
    @Override
    public void onLocationClicked(UserLocations location) {
        AddressCoverage trip = ConversionUtils.getAddress(ConversionUtils.getAddressString(addressCoverage));
        trip.setDestinationaddress(location.getAddress());
        trip.setDestplacename(location.getPlacename());
        trip.setDestinationlat(location.getLat());
        trip.setDestinationlng(location.getLng());
        setTrip(ConversionUtils.getAddressString(trip));
    }

    /** Opens the favourite screen for the pickup, to save it as Home, Work or a named place. */
    void favSClick() {
        if (addressCoverage.getSourcelat() == null || AccountUtils.getCurrentUser() == null) {
            return;
        }
        String name = addressCoverage.getSourceplacename() != null ? addressCoverage.getSourceplacename() : addressCoverage.getSourceaddress();
        showFragment(FavoriteLocationFragment.newInstance(addressCoverage.getSourcelat(), addressCoverage.getSourcelng(),
                addressCoverage.getSourceaddress(), name), "favourite");
    }

    public void onLatlng() {
        ivFavIcon.setImageResource(R.drawable.fav_green);
        getPresenter().getUserLocation(cityCode, stateCode, isOutStationSelected, addressCoverage.getSourcelat(), addressCoverage.getSourcelng());
    }

    public void onFailure(String error) {
        showToast(error);
    }

    // ---- destination and booking ----------------------------------------------------------------

    void onClickDestination() {
        openSearch("DesEdit");
    }

    void onClickSourceEdit() {
        openSearch("SourceEdit");
    }

    /**
     * Opens the place search with the extras it reads: the trip so far, the area codes, the pickup
     * position and which field to edit.
     */
    private void openSearch(String from) {
        if (addressCoverage.getSourcelat() == null || addressCoverage.getSourceaddress() == null) {
            showToast(getString(R.string.main_finding_location));
            return;
        }
        Intent intent = new Intent(this, SearchLocationActivity.class);
        intent.putExtra("AddressKey", ConversionUtils.getAddressString(addressCoverage));
        intent.putExtra("CCODE", cityCode);
        intent.putExtra("SCODE", stateCode);
        intent.putExtra("CITY", cityName);
        intent.putExtra("State", stateCode);
        intent.putExtra("S_LAT_LONG", addressCoverage.getSourcelat() + "," + addressCoverage.getSourcelng());
        intent.putExtra("booklater", booklater);
        intent.putExtra("from", from);
        intent.putExtra("edit_key", from.equals("SourceEdit") ? "source_edit" : "destination_edit");
        startActivityForResult(intent, SEARCH_LOCATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEARCH_LOCATION && resultCode == RESULT_OK && data != null && data.getStringExtra("AddressKey") != null) {
            setTrip(data.getStringExtra("AddressKey"));
        }
    }

    /**
     * Takes a trip (pickup and destination, as stored under "AddressKey") and opens the cab
     * choice for it.
     */
    private void setTrip(String addressString) {
        SharedPrefsUtils.setAchievements("AddressKey", addressString);
        addressCoverage = ConversionUtils.getAddress(addressString);
        tv_location.setText(addressCoverage.getSourceaddress());
        tvDestination.setText(addressCoverage.getDestinationaddress());
        tvdestLocality.setText(addressCoverage.getDestplacename());
        sourceList = new ArrayList<>();
        sourceList.add(addressCoverage.getSourcelat());
        sourceList.add(addressCoverage.getSourcelng());
        destList = new ArrayList<>();
        destList.add(addressCoverage.getDestinationlat());
        destList.add(addressCoverage.getDestinationlng());
        float[] metres = new float[1];
        Location.distanceBetween(addressCoverage.getSourcelat(), addressCoverage.getSourcelng(),
                addressCoverage.getDestinationlat(), addressCoverage.getDestinationlng(), metres);
        // Straight-line length; 2.5 minutes a kilometre, the pace the fare server counts.
        Tkm = String.format(Locale.US, "%.1f km", metres[0] / 1000);
        Tmin = Math.max(1, Math.round(metres[0] / 400)) + " mins";
        PolylineDistance route = new PolylineDistance();
        route.setDistance(Tkm);
        route.setTime(Tmin);
        SharedPrefsUtils.setAchievements("PolylineKey", new Gson().toJson(route));
        showCabTypes();
    }

    /** A new home, and the home that the cab choice closes back to, book for now, not later. */
    private static void bookNow() {
        AppUtils.schedulecab = AppUtils.ridelater = false;
    }

    /** Opens the cab choice for the stored trip. */
    private void showCabTypes() {
        CabTypeFragment cabTypes = CabTypeFragment.newInstance(null, null, null, this, this);
        cabTypes.setUser(false, "", "", "", "");
        showFragment(cabTypes, "cabtype");
    }

    /** Shows a screen over the home content; back closes it again. */
    private void showFragment(Fragment fragment, String tag) {
        navDrawerLayout.closeDrawer(GravityCompat.START, false);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_body, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void hideDestinationBottom() {
        layoutBottomSheet.setVisibility(View.GONE);
    }

    /**
     * true: a hosted screen is showing, with a back button in the header. false: the home header,
     * pickup line and bottom sheet.
     */
    public void showFragmentHeader(boolean show) {
        nav_back_button.setVisibility(show ? View.VISIBLE : View.GONE);
        findViewById(R.id.ivNavDrawer).setVisibility(show ? View.GONE : View.VISIBLE);
        llLocation.setVisibility(show ? View.GONE : View.VISIBLE);
        layoutBottomSheet.setVisibility(show ? View.GONE : View.VISIBLE);
        title_bar.setText(show ? "" : getString(R.string.app_name));
        // Another hosted screen fills the body below the header; the cab choice sizes it itself.
        View body = findViewById(R.id.container_body);
        if (!(getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof CabTypeFragment)) {
            body.getLayoutParams().height = show ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            body.requestLayout();
        }
    }

    @Override
    public void backbuttonSelected() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /** Tabs of cab types carry no ride-type change here. */
    @Override
    public void cabEvent(int rideTypeStatus) {
    }

    /** The chosen driver's position; this screen draws no map, so it is not shown. */
    @Override
    public void autoEvent(ArrayList<Double> coordinates, String type, int id) {
    }

    /**
     * A ride was booked: its state is checked at once, and the booking screen hears of it while a
     * pushed state says it is requested.
     */
    @Override
    public void mqttmessageReceived(MqttRequestUIupdateListener listener) {
        tripListener = listener;
        if (AppUtils.tripLists != null) {
            getPresenter().getStatus(AppUtils.tripLists.getTripid());
        }
    }

    /**
     * Joins the push channel with the signed-in rider's topic. Each message names a trip and its new
     * state: it is acknowledged and the trip's state checked again, so the screens follow the trip;
     * a requested trip puts the booking screen that handed itself over in its waiting view.
     */
    private void connectMqtt() {
        if (AccountUtils.getCurrentUser() == null) {
            return;
        }
        int userId = mqttUserId = AccountUtils.getCurrentUser().getUserId();
        String topic = "user/" + userId;
        try {
            mqtt = new MqttAsyncClient(getString(R.string.mqtt_broker_url), MqttAsyncClient.generateClientId(), new MemoryPersistence());
            mqtt.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    try {
                        mqtt.subscribe(topic, 1);
                        runOnUiThread(() -> getPresenter().connectMqttStatus(userId, 1));
                    } catch (MqttException e) {
                        // Not joined; the next reconnect tries again.
                    }
                }

                @Override
                public void connectionLost(Throwable cause) {
                    runOnUiThread(() -> getPresenter().connectMqttStatus(userId, 0));
                }

                @Override
                public void messageArrived(String from, MqttMessage message) {
                    JsonObject change = JsonParser.parseString(new String(message.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
                    String tripId = change.get("tripid").getAsString();
                    String status = change.get("status").getAsString();
                    runOnUiThread(() -> {
                        if (!isDestroyed()) {
                            getPresenter().MqttDelivery(tripId, status, 1, topic);
                            if (status.equals("REQUESTED") && tripListener != null) {
                                tripListener.mqttrequestedmessageReceived();
                            }
                            getPresenter().getStatus(tripId);
                        }
                    });
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            options.setAutomaticReconnect(true);
            mqtt.connect(options);
        } catch (MqttException e) {
            mqtt = null;
        }
    }

    public void onmqttSuccess() {
    }

    public void onMqttConnected() {
    }

    // ---- trip state -----------------------------------------------------------------------------

    /**
     * Shows what the trip state calls for, one at a time: the booking screen while the ride is
     * requested (the rental screen for a rental), the driver panel alone once a driver has it,
     * the rating panel when it has ended unrated, the driver's cancel on the booking screen; and a
     * scheduled ride as a note on the home screen.
     */
    public void onStatusSuccess(String status, List<Trip> tripList, UserConfig config, ScheduleCheck scheduleCheck,
                                String laste_tripId, String booking_status) {
        tripStatus = status == null ? "" : status;
        bookingStatus = booking_status;
        SharedPrefsUtils.set("laste_tripId", laste_tripId);
        if (config != null) {
            AppUtils.isSessionActive = Boolean.TRUE.equals(config.getIsSessionActive());
            AppUtils.locationSessionTiming = config.getLocationSessionTiming();
        }
        if (scheduleCheck != null && scheduleCheck.isHas_schedule()) {
            schedule_trip.setText(getString(R.string.main_scheduled_at, scheduleCheck.getReq_time()));
            schedule_trip.setVisibility(View.VISIBLE);
        }
        CabTypeFragment cabTypes = (CabTypeFragment) getSupportFragmentManager().findFragmentByTag("cabtype");
        if (tripStatus.equals("DRIVER_CANCEL") && cabTypes != null) {
            // The booking screen is redrawn with the driver's cancel and a way to look again.
            cabTypes.setUser(true, getString(R.string.booking_cancel), "", "city", tripStatus);
            getSupportFragmentManager().beginTransaction().detach(cabTypes).commitNowAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().attach(cabTypes).commitNowAllowingStateLoss();
        }
        AppUtils.booking = tripList != null && !tripList.isEmpty();
        if (tripStatus.equals("TRIP_END")) {
            // The rider's last trip has ended and waits for its rating.
            showTripPanel(flfeedback, FeedbackFragment.newInstance(laste_tripId));
        }
        if (!AppUtils.booking) {
            return;
        }
        AppUtils.tripLists = tripList.get(0);
        if ("Package".equals(AppUtils.tripLists.getTrip_type()) && "REQUESTED".equals(AppUtils.tripLists.getTrip_status())) {
            showRentalRequest(AppUtils.tripLists);
        } else if (tripStatus.equals("REQUESTED")) {
            if (cabTypes == null) {
                showCabTypes();
            }
        } else if (DRIVER_STATES.contains(tripStatus)) {
            showTripPanel(fldriver, DriverDetailsFragment.newInstance(AppUtils.tripLists.getTripid()));
        }
    }

    /**
     * Shows one trip panel alone, the driver panel or the rating panel: the booking screens, the
     * booking sheet and the other panel leave. A panel already showing stays.
     */
    private void showTripPanel(FrameLayout frame, Fragment panel) {
        FragmentManager fragments = getSupportFragmentManager();
        if (fragments.isStateSaved()) {
            return;
        }
        tripListener = null;
        fragments.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FrameLayout other = frame == fldriver ? flfeedback : fldriver;
        FragmentTransaction transaction = fragments.beginTransaction();
        if (fragments.findFragmentById(other.getId()) != null) {
            transaction.remove(fragments.findFragmentById(other.getId()));
        }
        Fragment shown = fragments.findFragmentById(frame.getId());
        if (shown == null || shown.getClass() != panel.getClass() || frame.getVisibility() != View.VISIBLE) {
            transaction.replace(frame.getId(), panel);
        }
        transaction.commit();
        other.setVisibility(View.GONE);
        frame.setVisibility(View.VISIBLE);
        layoutBottomSheet.setVisibility(View.GONE);
    }

    /** After a cancel from the driver panel, or a rating, the booking sheet comes back as after a fresh start. */
    private void showBookingSheet() {
        tvDestination.setText("");
        tvdestLocality.setText("");
        addressCoverage.setDestinationaddress(null);
        addressCoverage.setDestplacename(null);
        addressCoverage.setDestinationlat(null);
        addressCoverage.setDestinationlng(null);
        fldriver.setVisibility(View.GONE);
        flfeedback.setVisibility(View.GONE);
        AppUtils.booking = false;
        AppUtils.tripLists = null;
        showFragmentHeader(false);
    }

    public void onFailurestatus(String error) {
        tripStatus = "";
    }

    /** Closes the list of rides. */
    void onClickTrip() {
        cvSwitchTrip.setVisibility(View.GONE);
    }

    /** Upcoming (scheduled) rides, listed over the home screen; a tap opens one. */
    public void onScheduleListSuccess(List<ScheduleTrip> scheduleTrips) {
        if (scheduleTrips == null || scheduleTrips.isEmpty()) {
            showToast(getString(R.string.main_no_upcoming));
            return;
        }
        UpcomingTripAdapter adapter = new UpcomingTripAdapter();
        adapter.setRideHistorySchema(scheduleTrips);
        adapter.setListener((scheduleTrip, position) -> {
            UpcomingTripActivity.scheduleTrip = scheduleTrip;
            changeActivity(UpcomingTripActivity.class);
        });
        rvTrip.setAdapter(adapter);
        cvSwitchTrip.setVisibility(View.VISIBLE);
    }

    public void onScheduleFailure(String error) {
        showToast(error);
    }

    // ---- city ride and rental -------------------------------------------------------------------

    void onClickCabnow() {
        selectRideMode(false);
        llRental.setVisibility(View.GONE);
        cvDestinationBootom.setVisibility(View.VISIBLE);
        if (getSupportFragmentManager().findFragmentByTag("rental") != null) {
            getSupportFragmentManager().popBackStack();
        }
    }

    void onClickRental() {
        selectRideMode(true);
        getPresenter().getRental(cityCode);
    }

    private void selectRideMode(boolean rental) {
        cvCabnow.setCardBackgroundColor(ContextCompat.getColor(this, rental ? R.color.white : R.color.yellow));
        cvRental.setCardBackgroundColor(ContextCompat.getColor(this, rental ? R.color.yellow : R.color.white));
    }

    /** The city's rental packages: with any, the pickup can go on to the rental form. */
    public void onRentalSuccess(List<City> cities) {
        if (cities == null || cities.isEmpty()) {
            showToast(getString(R.string.rental) + " " + getString(R.string.notavail));
            return;
        }
        AppUtils.cityFeatures = cities.get(0);
        cvDestinationBootom.setVisibility(View.GONE);
        llRental.setVisibility(View.VISIBLE);
    }

    /**
     * A rental requested for now that no driver has taken yet: the rental screen's waiting view,
     * whose Cancel rejects the package. A rental screen already showing stays.
     */
    private void showRentalRequest(Trip trip) {
        if (getSupportFragmentManager().findFragmentByTag("rental") == null && !getSupportFragmentManager().isStateSaved()) {
            RentalActivity rental = new RentalActivity();
            rental.setTrip(trip);
            showFragment(rental, "rental");
        }
    }

    void onClickRentalContiue() {
        RentalActivity rental = new RentalActivity();
        rental.setRental(new Rental(cityCode, addressCoverage.getSourceaddress(),
                String.valueOf(addressCoverage.getSourcelat()), String.valueOf(addressCoverage.getSourcelng())));
        showFragment(rental, "rental");
    }

    // ---- drawer, push token, audit, logout ------------------------------------------------------

    void onRotate() {
        navDrawerLayout.openDrawer(GravityCompat.START, false);
    }

    void onClickLegal() {
        navDrawerLayout.closeDrawer(GravityCompat.START, false);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PRIVACY_POLICY)));
    }

    private void onDrawerItem(View item) {
        int id = item.getId();
        if (id == R.id.nav_history) {
            showFragment(new TripHistoryFragment(), "history");
        } else if (id == R.id.nav_upcoming) {
            showFragment(new UpcomingTripFragment(), "upcoming");
        } else if (id == R.id.nav_profile) {
            showFragment(new ProfileFragment(), "profile");
        } else if (id == R.id.nav_feedback) {
            changeActivity(FeedbackActivity.class);
        } else if (id == R.id.nav_language) {
            changeActivity(LanguageActivity.class);
        } else if (id == R.id.nav_logout) {
            getPresenter().devicedelete();
        }
    }

    void bottomdownClick() {
        llHomebottom.setVisibility(View.GONE);
        ivDropdown.setVisibility(View.GONE);
        ivUp.setVisibility(View.VISIBLE);
    }

    void bottomupClick() {
        llHomebottom.setVisibility(View.VISIBLE);
        ivUp.setVisibility(View.GONE);
        ivDropdown.setVisibility(View.VISIBLE);
    }

    public void onAddDeviceSuccess(String device) {
        SharedPrefsUtils.set(Constants.IS_FCM_TOKEN_SENT, true);
        SharedPrefsUtils.set(Constants.DEVICE_CREATE_RESPONSE, device);
    }

    public void onAddDeviceFailure(String error) {
        SharedPrefsUtils.set(Constants.IS_FCM_TOKEN_SENT, false);
    }

    /** The uploaded place-search records are dropped from the device. */
    public void onAuditSuccessResponse(String message) {
        SharedPrefsUtils.removeKeys(this, Constants.GMAP_AUDIT);
    }

    public void onAuditFailureResponse(String error) {
    }

    public void onAddressAuditSuccessResponse(String message) {
    }

    public void onAddressAuditFailureResponse(String error) {
    }

    /** The device is unregistered first; then the session ends. */
    public void onDeviceDeleteSuccess() {
        getPresenter().logout();
    }

    public void onLogoutSuccess() {
        SharedPrefsUtils.clearPreferences(this);
        AppUtils.tripLists = null;
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void onLogoutFailure(String error) {
        showToast(error);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        cvNetwork.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        internet_status.setText(isConnected ? "" : getString(R.string.main_no_internet));
    }
}
