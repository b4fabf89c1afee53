/*
 * Lets a rider choose the pick-up and drop points of a trip and returns them to the calling
 * screen. onCreate parses the incoming "AddressKey" string into AddressCoverage objects and asks
 * the presenter for the rider's recent and favourite places, which arrive in onUserLocationSuccess
 * and fill two RecyclerViews. Typing more than three non-space characters runs the Filter from
 * getFilter, whose autocomplete call fills arrayList for the suggestion ListView; other input
 * filters the saved places instead. A choice reaches onLocationSelected or onLocationClicked,
 * which write into addressCoverage, and reDirect then checks the pair and finishes with the
 * serialized result. The source and destination flags, set by the text watchers, click handlers
 * and onCreate, tell every one of these methods which field is being edited.
 */
package com.eldetec.oorcab.user.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.ourservice.OurServiceAdapter;
import com.eldetec.oorcab.user.adapter.searchLocation.SearchAdapter;
import com.eldetec.oorcab.user.http.request.AuditLocal;
import com.eldetec.oorcab.user.http.request.AuditRequest;
import com.eldetec.oorcab.user.http.success.FavoriteLocationSuccess;
import com.eldetec.oorcab.user.models.AddressCoverage;
import com.eldetec.oorcab.user.models.OurServices;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.models.UserLocations;
import com.eldetec.oorcab.user.presenters.SearchLocationPresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import nucleus.factory.RequiresPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nucleus creates the SearchLocationPresenter that getPresenter() returns; the presenter calls
 * back into onUserLocationSuccess. Taps on saved-place rows arrive through the SearchAdapter
 * listener (onLocationClicked, onFavClicked), autocomplete goes through the Filterable contract
 * (getFilter), and service chips go through serviceSelected.
 */
@RequiresPresenter(SearchLocationPresenter.class)
public class SearchLocationActivity
        extends BaseActivity<SearchLocationPresenter>
        implements SearchAdapter.LocationListItemClickListener, Filterable,
        OurServiceAdapter.ServiceSelectedListener {

    /**
     * Pick-up field; any text change in it marks the pick-up as the end being edited unless
     * isSourceChangeable is set.
     */
    @BindView(R.id.etSource)
    EditText etSource;
    @BindView(R.id.etDestination)
    EditText etDestination;
    /**
     * Shows the Places suggestions held in arrayList, one row per HashMap through simpleAdapter.
     */
    @BindView(R.id.listView1)
    ListView listView;
    /**
     * Recent places (userLocations), bound by onsetAdapter.
     */
    @BindView(R.id.rvRecent)
    RecyclerView rvRecent;
    /**
     * Favourite places, bound by onsetAdapter1 and viewMore; filter() also puts its local matches
     * here.
     */
    @BindView(R.id.rvLocations)
    RecyclerView rvLocations;
    @BindView(R.id.llRecent)
    LinearLayout llRecent;
    @BindView(R.id.tvViewMore)
    TextView tvViewMore;
    @BindView(R.id.ivViewMore)
    ImageView ivViewMore;
    @BindView(R.id.ivDClose)
    ImageView ivDClose;
    @BindView(R.id.ivSClose)
    ImageView ivSClose;

    /**
     * Star for saving the drop point as a favourite (favDClick); IvFavDesok is its counterpart,
     * shown instead when the drop address is already a saved place.
     */
    @BindView(R.id.IvFavDes)
    ImageView IvFavDes;
    @BindView(R.id.IvFavDesok)
    ImageView IvFavDesok;
    /**
     * Same pair as above for the pick-up; favSClick handles the tap.
     */
    @BindView(R.id.IvFavSource)
    ImageView IvFavSource;
    @BindView(R.id.IvFavSourceok)
    ImageView IvFavSourceok;
    @BindView(R.id.nsvLP)
    NestedScrollView nsvLP;
    /**
     * Placeholder animations shown by showLoader while the saved places load and hidden again by
     * hideLoader.
     */
    @BindView(R.id.sflFavorite)
    ShimmerFrameLayout sflFavorite;
    @BindView(R.id.sflRecently)
    ShimmerFrameLayout sflRecently;
    /**
     * Row that toggles the favourites list between its trimmed and its full form through viewMore.
     */
    @BindView(R.id.rlViewMore)
    LinearLayout rlViewMore;
    @BindView(R.id.cab_selection_location_editlay)
    LinearLayout cab_selection_location_editlay;
    /**
     * Horizontal chips built from AppUtils.ourServicesArrayList; a tap reaches serviceSelected.
     */
    @BindView(R.id.service_list)
    RecyclerView servicesList;


    /**
     * Together with tospin, maps each row's HashMap keys to views: "main_text" goes to tvName and
     * "description" goes to tvLoc in search_location_list.
     */
    String[] fromspin;
    int[] tospin;
    /**
     * Suggestion rows for listView. autocomplete replaces it on the filter's worker thread,
     * publishResults binds it on the UI thread, and serviceSelected and reDirect clear it.
     */
    private ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
    private SimpleAdapter simpleAdapter;
    /**
     * userLocations holds the recent places and userFavLocations the favourites, in reversed
     * order. Both stay null until onUserLocationSuccess assigns them.
     */
    private List<UserLocations> userLocations, userFavLocations;
    /**
     * Last list autocomplete returned. Keystrokes that skip the API publish this older list again,
     * so its size becomes the filter count.
     */
    private   ArrayList<String> resultList;

    /**
     * addressCoverage is the trip being edited and the one returned to the caller.
     * cabSelectAddressCoverage keeps the incoming trip, which reDirect restores when Back leaves
     * an end empty.
     */
    private AddressCoverage addressCoverage, addressCoverage2, cabSelectAddressCoverage;
    /**
     * Pick-up coordinates sent with the saved-place query; a null or zero latitude skips that
     * query.
     */
    private Double s_lat, s_long;
    /**
     * Favourites left after onsetAdapter1 or viewMore trim the list for its collapsed form.
     */
    private List<UserLocations> filteredLocations;
    /**
     * viewML is true while the full favourites list is shown. source and destination name the end
     * being edited; removeAddress, onLocationClicked and onLocationSelected test source first, so
     * when both are true the pick-up is the end acted on.
     */
    private boolean viewML = false, source = false, destination = false, destname = false;
    private User user;
    private SearchAdapter adapter;
    private String etdest, etsource, citycode, statecode, booklater, city, addressstring,
            State, city_name, from, editKey, selectedFromList,
            address, placeName, favstr, cityName;

    /**
     * Like destname, this becomes true once a selection has written the field's text, so the text
     * watcher skips the search for that change; a touch or click on the field clears it again.
     */
    private boolean sourcename = false;

    List<Address> addressList;
    private static final String OUT_JSON = "/json";
    /**
     * Resolved once, when the class is initialised, from the application's static context, so that
     * context must already exist.
     */
    private static final String PLACES_API_BASE = com.eldetec.oorcab.user.OneCabApplication.getStaticContext().getString(R.string.maps_api_base_url) + "maps/api/place";
    private static final String TYPE_AUTOCOMPLETE = "/autocomplete";
    /**
     * Set just before onUserLocationSuccess writes a favourite's name into etSource, so the
     * pick-up watcher ignores that change; a touch on etSource clears it.
     */
    private boolean isSourceChangeable = false;
    /**
     * One UUID per autocomplete session, created on the first request while
     * AppUtils.isSessionActive holds; onLocationSelected nulls it, so the next search starts a new
     * session.
     */
    private String autoCompleteSessionToken = null;
    private static final String API_KEY = "YOUR_PLACES_API_KEY";
    /**
     * Non-space length of the previous filter input, compared with the current one so that the API
     * is queried only while the text grows or keeps its length.
     */
    private int prevSKCount = 0;
    /**
     * One audit record per field. SourceFun and DestinationFun create it, each searched keystroke
     * appends the typed text and raises the hit count, and saveGAudit stores it and nulls it.
     */
    private AuditRequest sourceAuditRequest = null, desAuditRequest = null;
    private OurServiceAdapter ourServiceAdapter;
    /**
     * Set by onBackPressed just before reDirect, so reDirect takes its branch that restores the
     * incoming trip.
     */
    private boolean isBackClicked = false;

    /**
     * Reads the extras, chooses which field to edit, starts the saved-place query, and installs
     * the watchers and adapters. The watchers are added only after the first setText calls, so
     * those prefilled texts trigger no search.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_popup);
        cab_selection_location_editlay.setVisibility(View.VISIBLE);
        addressCoverage = new AddressCoverage();
        addressCoverage2 = new AddressCoverage();
        cabSelectAddressCoverage = new AddressCoverage();

        Intent i = getIntent();
        if (i != null) {
            addressstring = i.getStringExtra("AddressKey");
            citycode = i.getStringExtra("CCODE");
            statecode = i.getStringExtra("SCODE");


            Log.e("citystate_code_sl", "" + citycode + statecode + isSourceChangeable);
            // Same value set when the string parsed in the lines below yields the coordinates.
            String s_LatLong = i.getStringExtra("S_LAT_LONG");
            // S_LAT_LONG, when sent, must be "lat,lng". The cab screen sends none: the pick-up in
            // AddressKey is used instead (below).
            if (s_LatLong != null) {
                String[] splitlatlong = s_LatLong.split(",");
                s_lat = Double.valueOf(splitlatlong[0]);
                s_long = Double.valueOf(splitlatlong[1]);
            }
            State = i.getStringExtra("State");
            city_name = i.getStringExtra("CITY");
            booklater = i.getStringExtra("booklater");
            from = i.getStringExtra("from");
            editKey = i.getStringExtra("edit_key");
            // All three start from the same incoming string. addressCoverage is edited from here
            // on, and cabSelectAddressCoverage stays as the snapshot reDirect falls back on.
            addressCoverage = ConversionUtils.getAddress(addressstring);
            addressCoverage2 = ConversionUtils.getAddress(addressstring);
            cabSelectAddressCoverage = ConversionUtils.getAddress(addressstring);
            // With no S_LAT_LONG extra, the pick-up coordinates stored in the address are used for
            // the saved-place query.
            if (s_lat == null && addressCoverage != null) {
                s_lat = addressCoverage.getSourcelat();
                s_long = addressCoverage.getSourcelng();
            }
            user = AccountUtils.getCurrentUser();
            // reverseLayout is true here, so the favourites list is drawn from the bottom up and
            // its last item appears at the top.
            rvLocations.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
            rvRecent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }
        if (addressCoverage != null) {
            Log.e("<<SEARCH_DESTINATION>>", "Source= " + addressCoverage.getSourceaddress() + " Des=" + addressCoverage.getDestinationaddress() + " " + from);

            // With both ends known, "from" chooses the end to re-enter; in each case removeAddress
            // clears only that end, because the flags are set just before it runs.
            if (addressCoverage.getSourceaddress() != null && addressCoverage.getDestinationaddress() != null) {
                Log.e("<<SEARCH_DESTINATION>>", "IF_OnCreate");
                if (from != null && from.contains("Des")) {
                    etDestination.requestFocus();
                    etSource.setText(addressCoverage.getSourceaddress());
                    ivSClose.setVisibility(View.VISIBLE);
                    ivDClose.setVisibility(View.GONE);
                    source = false;
                    destination = true;
                    removeAddress();
                } else if (from != null && from.contains("Source")) {
                    Log.e("<<SEARCH_DESTINATION>>", "etSource focus" + from);
                    etSource.requestFocus();
                    etDestination.setText(addressCoverage.getDestinationaddress());
                    ivDClose.setVisibility(View.VISIBLE);
                    ivSClose.setVisibility(View.GONE);
                    source = true;
                    destination = false;
                    removeAddress();
                } else if (from != null && from.contains("CabSelect")) {
                    addressCoverage.getDestinationlat();
                    addressCoverage.getDestinationlng();
                    addressCoverage.getSourcelat();
                    addressCoverage.getSourcelng();
                    Log.d("<<SEARCH_DESTINATION>>", "VALUE-> " + editKey);

                    // editKey must be present when "from" contains "CabSelect", because
                    // equalsIgnoreCase is called on it directly.
                    if (editKey.equalsIgnoreCase("source_edit")) {
                        Log.e("<<SEARCH_DESTINATION>>", "etSource focus 2");
                        etSource.requestFocus();
                        source = true;
                        destination = false;
                        Log.d("<<SEARCH_DESTINATION>>", "IF CALLED");
                        etDestination.setText(addressCoverage.getDestinationaddress());
                        removeAddress();
                    } else if (editKey.equalsIgnoreCase("destination_edit")) {
                        etDestination.requestFocus();
                        source = false;
                        destination = true;
                        etSource.setText(addressCoverage.getSourceaddress());
                        Log.d("<<SEARCH_DESTINATION>>", "ELSE IF CALLED");
                        removeAddress();
                    } else {
                        etSource.requestFocus();
                        Log.e("<<SEARCH_DESTINATION>>", "etSource focus 3");
                        source = true;
                        destination = true;
                        Log.d("<<SEARCH_DESTINATION>>", "ELSE CALLED");
                        removeAddress();
                    }
                }
            } else if (addressCoverage.getSourceaddress() != null) {
                Log.e("<<SEARCH_DESTINATION>>", "ELSE_OnCreate");
                etSource.setText(addressCoverage.getSourceaddress());
                etSource.setTextIsSelectable(true);
                etSource.setSelectAllOnFocus(true);
                ivSClose.setVisibility(View.VISIBLE);
                ivDClose.setVisibility(View.GONE);
                source = false;
                destination = true;

                removeAddress();
            } else if (addressCoverage.getDestinationaddress() != null) {
                Log.e("<<SEARCH_DESTINATION>>", "ELSE_DESC_OnCreate");
                etSource.requestFocus();
                etDestination.setText(addressCoverage.getDestinationaddress());
                etDestination.selectAll();
                ivSClose.setVisibility(View.GONE);
                ivDClose.setVisibility(View.VISIBLE);
                source = true;
                destination = false;

                removeAddress();
            }
            validationstr();
        } else {
            validationstr();
        }
        // && binds tighter than ||, so the query runs when either the city code or the state code
        // is real, meaning non-null, non-empty and not the text "null", and the pick-up latitude
        // is non-zero.
        if (citycode != null && !citycode.isEmpty() && !citycode.equalsIgnoreCase("null")
                || statecode != null && !statecode.isEmpty() && !statecode.equalsIgnoreCase("null")) {
            if (s_lat != null && s_lat != 0) {
                showLoader();
                getPresenter().getUserLocation(citycode, statecode, MainActivity.isOutStationSelected, s_lat, s_long);

            }
        }
        // Searches for the pick-up as the user types. Over three non-space characters goes to the
        // Places filter; three or fewer filters the saved places locally.
        etSource.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                Log.e("<<SEARCH_DESTINATION>>", "etSource onchange "+isSourceChangeable);
                // Skips the change that onUserLocationSuccess makes when it writes a favourite's
                // name.
                if (!isSourceChangeable) {

                    try {
                        source = true;
                        destination = false;
                        String text;
                        // Spaces are dropped before counting, so "a b c d" counts 4 and already
                        // reaches the Places search.
                        text = charSequence.toString().replace(" ","");

                        if (text.length() > 3) {
                            Log.e("<<SEARCH_DESTINATION>>", text);
                            if (!sourcename) {
                                // Builds up the audit. A first keystroke "Main" stores "Main" with
                                // a hit count of 1; the next, "Main R", stores "Main, Main R" with
                                // a count of 2.
                                if (sourceAuditRequest != null) {
                                    String str = null;
                                    int totalHit = 1;
                                    if (sourceAuditRequest.getAutoComplete() != null) {
                                        str = sourceAuditRequest.getAutoComplete() + ", " + charSequence.toString();
                                        totalHit = totalHit + Integer.parseInt(sourceAuditRequest.getTotalHit());
                                    } else {
                                        str = charSequence.toString();
                                    }

                                    sourceAuditRequest.setAutoComplete(str);
                                    sourceAuditRequest.setTotalHit(String.valueOf(totalHit));
                                }

                                listView.setVisibility(View.VISIBLE);
                                if (etSource.getText().toString().isEmpty()) {
                                    ivSClose.setVisibility(View.GONE);
                                    IvFavSource.setVisibility(View.GONE);
                                    IvFavSourceok.setVisibility(View.GONE);
                                    listView.setVisibility(View.GONE);
                                } else {
                                    ivSClose.setVisibility(View.VISIBLE);
                                    listView.setVisibility(View.VISIBLE);

                                }
                                // Each call creates a new Filter. Android runs its
                                // performFiltering on a worker thread and its publishResults on
                                // the UI thread.
                                getFilter().filter(charSequence.toString());
                            }
                        } else {
                            filter(charSequence.toString());

                            if (etSource.getText().toString().isEmpty()) {
                                ivSClose.setVisibility(View.GONE);
                                IvFavSource.setVisibility(View.GONE);
                                IvFavSourceok.setVisibility(View.GONE);
                                listView.setVisibility(View.GONE);
                            } else {
                                ivSClose.setVisibility(View.VISIBLE);

                            }
                            // Both lists are rebuilt on each short edit so that they show again
                            // once the suggestion list is hidden.
                            if (!userLocations.isEmpty()) {
                                onsetAdapter();
                            }
                            if (!userFavLocations.isEmpty()) {
                                onsetAdapter1();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Fires on every touch event. It clears isSourceChangeable and sourcename so that typed
        // text is searched again, and performClick runs onClickSource, which clears the pick-up
        // through SourceFun. Returning false lets the EditText take focus and place the cursor as
        // usual.
        etSource.setOnTouchListener((view, motionEvent) -> {
            isSourceChangeable=false;
            Log.e("<<SEARCH_DESTINATION>>", "etSource ontouch "+isSourceChangeable);
            etSource.performClick();
            sourcename=false;
            validationstr();
            return false;
        });
        // Same as the pick-up touch handler; performClick runs onClickDestination, which clears
        // the drop through DestinationFun.
        etDestination.setOnTouchListener((view, motionEvent) -> {
            Log.e("<<SEARCH_DESTINATION>>", "etDestination onchange");
            etDestination.performClick();
            destname = false;
            validationstr();
            return false;
        });
        // Same flow as the pick-up watcher, except that destname is the only gate and no
        // isSourceChangeable check is made.
        etDestination.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("<<SEARCH_DESTINATION>>", "etDestination onchange");

                try {
                    source = false;
                    destination = true;
                    if (!destname) {
                        String text = charSequence.toString().replace(" ","");
                        if (text.length() > 3) {
                            Log.e("<<SEARCH_DESTINATION>>", text);
                            int totalHit = 1;
                            if (desAuditRequest != null) {
                                String str = null;
                                if (desAuditRequest.getAutoComplete() != null) {
                                    str = desAuditRequest.getAutoComplete() + ", " + charSequence.toString();
                                    totalHit = totalHit + Integer.parseInt(desAuditRequest.getTotalHit());
                                } else {
                                    str = charSequence.toString();
                                }

                                desAuditRequest.setAutoComplete(str);
                                desAuditRequest.setTotalHit(String.valueOf(totalHit));
                            }
                            listView.setVisibility(View.VISIBLE);
                            if (etDestination.getText().toString().isEmpty()) {
                                IvFavDesok.setVisibility(View.GONE);
                                ivDClose.setVisibility(View.GONE);
                                IvFavDes.setVisibility(View.GONE);
                                listView.setVisibility(View.GONE);
                            } else {

                                ivDClose.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.VISIBLE);
                            }
                            getFilter().filter(charSequence.toString());
                        } else {
                            filter(charSequence.toString());
                            if (etDestination.getText().toString().isEmpty()) {
                                IvFavDesok.setVisibility(View.GONE);
                                ivDClose.setVisibility(View.GONE);
                                IvFavDes.setVisibility(View.GONE);
                                listView.setVisibility(View.GONE);
                            } else {
                                ivDClose.setVisibility(View.VISIBLE);
                            }
                            if (!userLocations.isEmpty()) {
                                onsetAdapter();
                            }
                            if (!userFavLocations.isEmpty()) {
                                onsetAdapter1();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        fromspin = new String[]{"main_text", "description"};
        tospin = new int[]{R.id.tvName, R.id.tvLoc};
        // The suggestion adapter is normally bound later, by publishResults, after autocomplete
        // has built arrayList.
        if (arrayList != null && arrayList.size() > 0) {
            simpleAdapter = new SimpleAdapter(getApplicationContext(), arrayList, R.layout
                    .search_location_list, fromspin, tospin);
            listView.setAdapter(simpleAdapter);
        }
        // Turns a tapped suggestion into coordinates. The row text is split on "=", and which
        // piece is the address depends on which key HashMap.toString printed first; both key
        // orders are handled below.
        listView.setOnItemClickListener((adapterView, view, pos, l) -> {
            if (arrayList != null && arrayList.size() > 0 && arrayList.size() > pos) {
                try {
                    // Items are HashMap strings such as "{description=..., main_text=...}"
                    selectedFromList = String.valueOf(listView.getItemAtPosition(pos));
                    if (selectedFromList.startsWith("{description")) {
                        // For "{description=MG Road, Indiranagar, Bengaluru, Karnataka, India,
                        // main_text=MG Road}", add[1] ends in "main_text" (stripped next) and
                        // add[2] is "MG Road}".
                        String[] add = selectedFromList.split("=");
                        address = add[1];
                        placeName = add[2];
                        address = address.replace("main_text", "");
                        placeName = placeName.replace("}", "").trim();

                        String[] address1 = address.split(",");
                        // The fourth comma piece from the end is taken as the city. For the
                        // address above, which ends in ", ", the pieces are "MG Road", "
                        // Indiranagar", " Bengaluru", " Karnataka", " India" and " ", so cityName
                        // is " Indiranagar". An address with fewer than four pieces throws, the
                        // catch below takes it, and the tap selects nothing.
                        cityName = address1[address1.length - 4];

                        // The Geocoder lookup runs on the UI thread. An empty result makes get(0)
                        // throw, and the tap is then ignored.
                        addressList = new Geocoder(getApplicationContext()).getFromLocationName(address, 5);
                        onLocationSelected(addressList.get(0), address, placeName);
                    } else if (selectedFromList.startsWith("{main_text")) {
                        String[] add = selectedFromList.split("=");
                        placeName = add[1];
                        address = add[2];
                        placeName = placeName.replace("description", "").trim();
                        address = address.replace("}", "").trim();

                        String[] address1 = address.split(",");
                        cityName = address1[address1.length - 4];

                        addressList = new Geocoder(getApplicationContext()).getFromLocationName(address, 5);
                        onLocationSelected(addressList.get(0), address, placeName);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        listView.setVisibility(View.GONE);

        // Service chips come from the shared AppUtils.ourServicesArrayList, and this activity is
        // their selection listener.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        servicesList.setLayoutManager(layoutManager);
        ourServiceAdapter = new OurServiceAdapter(getApplicationContext(), AppUtils.ourServicesArrayList);
        ourServiceAdapter.setData(AppUtils.ourServicesArrayList, SearchLocationActivity.this);
        ourServiceAdapter.notifyDataSetChanged();
        servicesList.setAdapter(ourServiceAdapter);
    }

    /**
     * Sets the favourite icons and clear buttons from the two field texts. An empty field hides
     * its three icons. Otherwise each recent place is compared with the stored address: a match
     * shows the "ok" star and stops, and a miss shows the plain star and the clear button. Before
     * userLocations arrives, a non-empty field leaves its icons as they are.
     */
    public void validationstr() {
        etdest = etDestination.getText().toString();
        etsource = etSource.getText().toString();
        if (etsource.isEmpty()) {
            IvFavSource.setVisibility(View.GONE);
            IvFavSourceok.setVisibility(View.GONE);
            ivSClose.setVisibility(View.GONE);
        } else {
            if (userLocations != null) {
                for (int i = 0; i < userLocations.size(); i++) {
                    if (addressCoverage.getSourceaddress() != null) {
                        if (userLocations.get(i).getAddress().equals(addressCoverage.getSourceaddress())) {
                            IvFavSourceok.setVisibility(View.VISIBLE);
                            IvFavSource.setVisibility(View.GONE);
                            break;
                        } else {
                            IvFavSourceok.setVisibility(View.GONE);
                            IvFavSource.setVisibility(View.VISIBLE);
                            ivSClose.setVisibility(View.VISIBLE);
                        }
                    } else {
                        IvFavSourceok.setVisibility(View.GONE);
                        IvFavSource.setVisibility(View.VISIBLE);
                        ivSClose.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        if (etdest.isEmpty()) {
            IvFavDes.setVisibility(View.GONE);
            IvFavDesok.setVisibility(View.GONE);
            ivDClose.setVisibility(View.GONE);
        } else {

            if (userLocations != null) {
                for (int i = 0; i < userLocations.size(); i++) {
                    if (addressCoverage.getDestinationaddress() != null) {
                        if (userLocations.get(i).getAddress().equals(addressCoverage.getDestinationaddress())) {
                            IvFavDesok.setVisibility(View.VISIBLE);
                            IvFavDes.setVisibility(View.GONE);
                            break;
                        } else {
                            IvFavDesok.setVisibility(View.GONE);
                            IvFavDes.setVisibility(View.VISIBLE);
                            ivDClose.setVisibility(View.VISIBLE);
                        }
                    } else {
                        IvFavDesok.setVisibility(View.GONE);
                        IvFavDes.setVisibility(View.VISIBLE);
                        ivDClose.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Presenter callback with the saved places. Collections.reverse reorders the lists the
     * presenter passed in; they are not copies. It then looks for the current pick-up among the
     * favourites, binds both lists, and ends the loading state.
     */
    public void onUserLocationSuccess(List<UserLocations> locations, List<UserLocations> favLocations, List<UserLocations> unqLocations, FavoriteLocationSuccess favoriteLocationSuccess) {
        if (favoriteLocationSuccess != null) {
            // Stores the raw response through AccountUtils before the lists are used.
            AccountUtils.saveUserLocResponse(favoriteLocationSuccess);
        }
        userLocations = new ArrayList<>();
        userFavLocations = new ArrayList<>();
        AppUtils.userUniqueLocations = new ArrayList<>();

        userLocations = locations;
        Collections.reverse(favLocations);
        userFavLocations = favLocations;
        Collections.reverse(unqLocations);
        AppUtils.userUniqueLocations = unqLocations;

        if (favLocations != null) {
            for (int i = 0; i < favLocations.size(); i++) {
                // A favourite whose address equals the pick-up puts its place name in etSource;
                // isSourceChangeable keeps the watcher from starting a search for it.
                if (favLocations.get(i).getAddress().equals(addressCoverage.getSourceaddress())) {
                    Log.e("onUserLocationSuccess", "" + favLocations.get(i).getAddress() + " address = " + addressCoverage.getSourceaddress());
                    isSourceChangeable=true;
                   etSource.setText(favLocations.get(i).getPlacename());
                    IvFavSourceok.setVisibility(View.VISIBLE);
                    IvFavSource.setVisibility(View.GONE);
                    break;
                } else {
                    IvFavSourceok.setVisibility(View.GONE);
                    IvFavSource.setVisibility(View.VISIBLE);

                }
            }
            onsetAdapter1();
        }
        hideLoader();

        // The recent section appears only when there is at least one recent place.
        if (!locations.isEmpty()) {
            llRecent.setVisibility(View.VISIBLE);
            onsetAdapter();
        }
    }

    /**
     * Creates a new SearchAdapter on each call instead of updating the old one; with no recent
     * places, the adapter gets no list.
     */
    public void onsetAdapter() {

        adapter = new SearchAdapter();
        adapter.setListener(this);
        if (userLocations != null && !userLocations.isEmpty()) {
            adapter.setUserLocations(userLocations);
        }
        rvRecent.setVisibility(View.VISIBLE);
        rvRecent.setAdapter(adapter);
    }

    /**
     * Binds the favourites, fully when viewML is set and trimmed otherwise, and sets the label and
     * arrow to match.
     */
    public void onsetAdapter1() {

        llRecent.setVisibility(View.VISIBLE);
        adapter = new SearchAdapter();
        adapter.setListener(this);
        if (userFavLocations != null && !userFavLocations.isEmpty()) {

            if (viewML) {
                adapter.setUserLocations(userFavLocations);
                tvViewMore.setText(getResources().getString(R.string.viewLess));
                ivViewMore.setImageDrawable(getDrawable(R.drawable.ic_up_arrow));
            } else {
                filteredLocations = new ArrayList<>();
                filteredLocations.clear();
                filteredLocations.addAll(userFavLocations);
                // Trimming from the front: 4 or 5 favourites lose the first two, leaving 2 or 3;
                // more than 5 keep the last five, so 8 drop the first 3; 3 or fewer stay as they
                // are.
                if (filteredLocations.size() < 6 && filteredLocations.size() > 3) {
                    filteredLocations.subList(0, 2).clear();
                } else if (filteredLocations.size() > 5){
                    filteredLocations.subList(0, (filteredLocations.size() -5 )).clear();
                }
                adapter.setUserLocations(filteredLocations);
                tvViewMore.setText(getResources().getString(R.string.viewMore));
                ivViewMore.setImageDrawable(getDrawable(R.drawable.ic_down_arrow));
            }

        }
        rvLocations.setVisibility(View.VISIBLE);
        rvLocations.setAdapter(adapter);
    }

    /**
     * The "view more" row is hidden while loading so that it cannot act on lists that are not
     * there yet.
     */
    public void showLoader() {
        sflFavorite.setVisibility(View.VISIBLE);
        sflRecently.setVisibility(View.VISIBLE);
        rlViewMore.setVisibility(View.GONE);
        sflRecently.startShimmerAnimation();
        sflFavorite.startShimmerAnimation();
    }

    /**
     * Ends the loading state and shows both lists even if they are empty.
     */
    public void hideLoader() {
        sflFavorite.setVisibility(View.GONE);
        rlViewMore.setVisibility(View.VISIBLE);
        sflRecently.setVisibility(View.GONE);
        sflRecently.stopShimmerAnimation();
        sflFavorite.stopShimmerAnimation();
        rvLocations.setVisibility(View.VISIBLE);
        rvRecent.setVisibility(View.VISIBLE);
    }

    /**
     * Tap on the pick-up field, also reached through performClick from its touch handler. It
     * re-enables search for typed text and clears the current pick-up.
     */
    @OnClick(R.id.etSource)
    public void onClickSource() {
        sourcename = false;
        destination = false;
        source = true;
        SourceFun();
    }

    @OnClick(R.id.etDestination)
    public void onClickDestination() {
        destname = false;
        destination = true;
        source = false;
        DestinationFun();
    }

    /**
     * Both the arrow and its row toggle the favourites list.
     */
    @OnClick(R.id.ivViewMore)
    public void onClickIvViewMore() {
        viewMore();
    }

    @OnClick(R.id.rlViewMore)
    public void onClickViewMore() {
        viewMore();
    }

    /**
     * Switches between all favourites and the trimmed set (same trimming rule as onsetAdapter1).
     * viewML returns to false only when favourites exist. Collapsing scrolls nsvLP back to the top
     * so the shortened list stays in view.
     */
    private void viewMore() {
        if (!viewML) {
            viewML = true;
            if (userFavLocations != null && !userFavLocations.isEmpty()) {
                adapter = new SearchAdapter();
                adapter.setListener(this);
                adapter.setUserLocations(userFavLocations);
                rvLocations.setAdapter(adapter);
                tvViewMore.setText(getResources().getString(R.string.viewLess));
                ivViewMore.setImageDrawable(getDrawable(R.drawable.ic_up_arrow));
            }
        } else {
            if (userFavLocations != null && !userFavLocations.isEmpty()) {
                viewML = false;
                filteredLocations = new ArrayList<>();
                filteredLocations.clear();
                filteredLocations.addAll(userFavLocations);
                if (filteredLocations.size() < 6 && filteredLocations.size() > 3) {
                    filteredLocations.subList(0, 2).clear();
                } else if (filteredLocations.size() > 5){
                    filteredLocations.subList(0, (filteredLocations.size()-5)).clear();
                }
                adapter = new SearchAdapter();
                adapter.setListener(this);
                adapter.setUserLocations(filteredLocations);
                rvLocations.setAdapter(adapter);
                nsvLP.scrollTo(0, 0);
                tvViewMore.setText(getResources().getString(R.string.viewMore));
                ivViewMore.setImageDrawable(getDrawable(R.drawable.ic_down_arrow));
            }
        }
        hideKeyboard(this);
    }

    /**
     * Starts a fresh pick-up search. It clears the current pick-up, stores any pending pick-up
     * audit, and opens a new audit record. user must be set, because its id is read without a
     * check.
     */
    private void SourceFun() {
        Log.e("<<SEARCH_DESTINATION>>", "SourceFun");
        source = true;
        destination = false;

        // Clearing the text calls the pick-up watcher with empty text, which filters the saved
        // places locally.
        removeAddress();

        etSource.requestFocus();
        ivSClose.setVisibility(View.GONE);

        // Right after removeAddress the field is normally empty, so the short-text branch hides
        // the list and icons.
        String trim = etSource.getText().toString();
        if (!trim.isEmpty() && trim.length() > 3) {
            ivSClose.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        } else {
            ivSClose.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            IvFavSource.setVisibility(View.GONE);
            IvFavSourceok.setVisibility(View.GONE);
        }
        saveGAudit(true, false);


        sourceAuditRequest = new AuditRequest();
        sourceAuditRequest.setUserId(user.getUserId());
        sourceAuditRequest.setAppName("OORCab");
        sourceAuditRequest.setApiType("AutoComplete");
        sourceAuditRequest.setMethod("OnSourceSearchLocation");
    }

    /**
     * Same as SourceFun for the drop field, with its own audit record.
     */
    private void DestinationFun() {
        source = false;
        destination = true;
        removeAddress();

        etDestination.requestFocus();
        ivDClose.setVisibility(View.GONE);
        String trim = etDestination.getText().toString();
        if (!trim.isEmpty() && trim.length() > 3) {
            listView.setVisibility(View.VISIBLE);
            ivDClose.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
            ivDClose.setVisibility(View.GONE);
            IvFavDesok.setVisibility(View.GONE);
            IvFavDes.setVisibility(View.GONE);
        }

        saveGAudit(false, true);

        desAuditRequest = new AuditRequest();
        desAuditRequest.setUserId(user.getUserId());
        desAuditRequest.setAppName("OORCab");
        desAuditRequest.setApiType("AutoComplete");
        desAuditRequest.setMethod("OnDestinationSearchLocation");
    }


    /**
     * Stores the pending audit records the flags ask for. A record is kept only if some text was
     * searched (autoComplete is set). It is appended to the stored list, or starts a new list when
     * none exists, and is then nulled so that it cannot be stored twice.
     */
    private void saveGAudit(boolean isSave, boolean isDes) {
        if (sourceAuditRequest != null && isSave && sourceAuditRequest.getAutoComplete() != null) {
            AuditLocal auditLocal = AccountUtils.getGMapAudit();
            if (auditLocal != null) {
                auditLocal.getAuditRequestList().add(sourceAuditRequest);
            } else {
                auditLocal = new AuditLocal();
                List<AuditRequest> auditRequestList = new ArrayList<>();
                auditRequestList.add(sourceAuditRequest);
                auditLocal.setAuditRequestList(auditRequestList);
            }
            // Writes the whole list back through AccountUtils, not only the new entry.
            AccountUtils.saveGMapAudit(auditLocal.getAuditRequestList());
            sourceAuditRequest = null;
        }


        if (desAuditRequest != null && isDes && desAuditRequest.getAutoComplete() != null) {
            AuditLocal auditLocal = AccountUtils.getGMapAudit();
            if (auditLocal != null) {
                auditLocal.getAuditRequestList().add(desAuditRequest);
            } else {
                auditLocal = new AuditLocal();
                List<AuditRequest> auditRequestList = new ArrayList<>();
                auditRequestList.add(desAuditRequest);
                auditLocal.setAuditRequestList(auditRequestList);
            }
            AccountUtils.saveGMapAudit(auditLocal.getAuditRequestList());
            desAuditRequest = null;
        }
    }

    /**
     * Tap on a saved-place row. It fills the end being edited with that place's coordinates,
     * address and name, then lets reDirect check the trip. The name shown is the favourite's place
     * name when the address is among the favourites. Any exception is dropped without logging.
     */
    @Override
    public void onLocationClicked(UserLocations userLocations) {
        try {
            hideKeyboard(this);
            Log.e("<<SEARCH_DESTINATION>>", "onLocationClicked" + source + " " + destination);
            if (source) {
                sourcename = true;

                if (userFavLocations != null) {
                    for (int i = 0; i < userFavLocations.size(); i++) {
                        if (userFavLocations.get(i).getAddress().equals(userLocations.getAddress())) {
                            etSource.setText(userFavLocations.get(i).getPlacename());
                            IvFavSourceok.setVisibility(View.VISIBLE);
                            IvFavSource.setVisibility(View.GONE);
                        } else {
                            etSource.setText(userLocations.getAddress());
                            IvFavSourceok.setVisibility(View.GONE);
                            IvFavSource.setVisibility(View.VISIBLE);
                        }
                    }
                }
                addressCoverage.setSourcelat(userLocations.getLat());
                addressCoverage.setSourcelng(userLocations.getLng());
                addressCoverage.setSourceaddress(userLocations.getAddress());
                addressCoverage.setSourceplacename(userLocations.getPlacename());
                addressCoverage.setBooklater(booklater);
                reDirect();
            } else if (destination) {
                destname = true;
                if (userFavLocations != null) {
                    for (int i = 0; i < userFavLocations.size(); i++) {
                        if (userFavLocations.get(i).getAddress().equals(userLocations.getAddress())) {
                            etDestination.setText(userFavLocations.get(i).getPlacename());
                            IvFavDesok.setVisibility(View.VISIBLE);
                            IvFavDes.setVisibility(View.GONE);
                            break;
                        } else {
                            etDestination.setText(userLocations.getAddress());
                            IvFavDesok.setVisibility(View.GONE);
                            IvFavDes.setVisibility(View.VISIBLE);
                        }
                    }
                }
                addressCoverage.setDestinationlat(userLocations.getLat());
                addressCoverage.setDestinationlng(userLocations.getLng());
                addressCoverage.setDestinationaddress(userLocations.getAddress());
                Log.d("DESTI-LOC_CLICK", addressCoverage.getDestinationaddress());
                addressCoverage.setDestplacename(userLocations.getPlacename());

                addressCoverage.setBooklater(booklater);
                reDirect();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Applies a Geocoder result from the suggestion list to the end being edited: coordinates come
     * from literal, text from the parsed address, place name and cityName. reDirect follows.
     * Setting sourcename or destname first keeps the setText calls below from starting a new
     * search.
     */
    public void onLocationSelected(Address literal, String address, String placeName) {
        try {
            hideKeyboard(this);
            // Picking a suggestion ends the autocomplete session, so the next search gets a new
            // token.
            autoCompleteSessionToken = null;
            Log.e("<<SEARCH_DESTINATION>>", "onLocationSelected" + source + " " + destination);
            if (source) {
                sourcename = true;

                if (addressCoverage == null) {
                    addressCoverage = new AddressCoverage();
                }

                addressCoverage.setSourcelat(literal.getLatitude());
                addressCoverage.setSourcelng(literal.getLongitude());
                addressCoverage.setSourceaddress(address);
                // The pick-up place name falls back to the full address when the suggestion had no
                // main text.
                if (placeName != null && !placeName.isEmpty()) {
                    Log.e("PlaceName", placeName);
                    addressCoverage.setSourceplacename(placeName);
                } else {
                    Log.e("PlaceName1", address);
                    addressCoverage.setSourceplacename(address);
                }

                addressCoverage.setSourceCityName(cityName);
                if (userFavLocations != null) {
                    if (userFavLocations.size() > 0) {
                        for (int i = 0; i < userFavLocations.size(); i++) {
                            Log.d("<<FAV_LOC>>", "TRUE-FOR");
                            if (userFavLocations.get(i).getAddress().equals(address)) {
                                Log.d("<<FAV_LOC>>", "TRUE");
                                etSource.setText(userFavLocations.get(i).getPlacename());
                                IvFavSourceok.setVisibility(View.VISIBLE);
                                IvFavSource.setVisibility(View.GONE);
                            } else {
                                Log.d("<<FAV_LOC>>", "FALSE");
                                etSource.setText(address);
                                IvFavSourceok.setVisibility(View.GONE);
                                IvFavSource.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        etSource.setText(address);
                        IvFavSourceok.setVisibility(View.GONE);
                        IvFavSource.setVisibility(View.VISIBLE);
                    }
                }
                addressCoverage.setBooklater(booklater);
                reDirect();
            } else if (destination) {
                destname = true;

                if (addressCoverage == null) {
                    addressCoverage = new AddressCoverage();
                }
                addressCoverage.setDestinationlat(literal.getLatitude());
                addressCoverage.setDestinationlng(literal.getLongitude());
                addressCoverage.setDestinationaddress(address);
                Log.d("DESTI-LOC_SEL", addressCoverage.getDestinationaddress());
                addressCoverage.setDestplacename(placeName);
                addressCoverage.setDestCityName(cityName);
                if (userFavLocations != null) {
                    if (userFavLocations.size() > 0) {
                        for (int i = 0; i < userFavLocations.size(); i++) {
                            if (userFavLocations.get(i).getAddress().equals(placeName)) {
                                etDestination.setText(userFavLocations.get(i).getPlacename());
                                IvFavDesok.setVisibility(View.VISIBLE);
                                IvFavDes.setVisibility(View.GONE);
                            } else {
                                etDestination.setText(address);
                                IvFavDesok.setVisibility(View.GONE);
                                IvFavDes.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        etDestination.setText(address);
                        IvFavDesok.setVisibility(View.GONE);
                        IvFavDes.setVisibility(View.VISIBLE);
                    }
                }
                addressCoverage.setBooklater(booklater);
                // Sets the static MainActivity.userloccall before reDirect may finish this
                // activity.
                MainActivity.userloccall = true;
                reDirect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the end that source or destination points to, checking source first. Values become
     * "" and 0.0 rather than null, so reDirect's isEmpty checks treat that end as missing.
     * setText("") also runs the field's text watcher.
     */
    public void removeAddress() {

        Log.d("<<SEARCH_DESTINATION>>", "removeAddress" + source + " " + destination);

        if (source) {
            Log.d("<<SEARCH_DESTINATION>>", "SOURCE CALLED");
            if (addressCoverage != null) {
                addressCoverage.setSourcelat(0.0);
                addressCoverage.setSourcelng(0.0);
                addressCoverage.setSourceaddress("");
                addressCoverage.setSourceplacename("");
                etSource.setText("");
            }
        } else if (destination) {
            Log.d("<<SEARCH_DESTINATION>>", "DESTINATION CALLED");
            if (addressCoverage != null) {
                addressCoverage.setDestinationlat(0.0);
                addressCoverage.setDestinationlng(0.0);
                addressCoverage.setDestinationaddress("");
                addressCoverage.setDestplacename("");
                Log.d("DESTI-ADD_REM", addressCoverage.getDestinationaddress());
                etDestination.setText("");
            }
        }
    }

    /**
     * Checks the trip and, when it passes, returns it. Unless outstation is selected, the two ends
     * must lie between 0.5 and 50 km apart. A pass stores pending audits, stamps the user id,
     * serializes addressCoverage, saves it under "AddressKey" and finishes with RESULT_OK. Any
     * exception is dropped.
     */
    public void reDirect() {
        try {
            Log.d("<<SEARCH_DESTINATION>>", "reDirect" + isBackClicked + " " + from);

            // Back from the cab screen: if either end is empty, the snapshot taken on entry is
            // copied back. When both ends are still filled, this branch does nothing and the
            // activity stays open.
            if (isBackClicked && from.contains("CabSelect")) {

                if (addressCoverage.getSourceaddress() == null || addressCoverage.getDestinationaddress() == null || addressCoverage.getSourceaddress().isEmpty() || addressCoverage.getDestinationaddress().isEmpty()) {

                    addressCoverage.setSourceaddress(cabSelectAddressCoverage.getSourceaddress());
                    addressCoverage.setSourceplacename(cabSelectAddressCoverage.getSourceplacename());
                    addressCoverage.setSourcelng(cabSelectAddressCoverage.getSourcelng());
                    addressCoverage.setSourcelat(cabSelectAddressCoverage.getSourcelat());
                    addressCoverage.setDestinationaddress(cabSelectAddressCoverage.getDestinationaddress());
                    addressCoverage.setDestinationlat(cabSelectAddressCoverage.getDestinationlat());
                    addressCoverage.setDestinationlng(cabSelectAddressCoverage.getDestinationlng());
                    addressCoverage.setDestplacename(cabSelectAddressCoverage.getDestplacename());
                    hideKeyboard(this);


                    // Distance check on the restored trip, with the same limits as the normal path
                    // below.
                    double distanceInKM = getDistance(cabSelectAddressCoverage.getSourcelat(), cabSelectAddressCoverage.getSourcelng(), cabSelectAddressCoverage.getDestinationlat(), cabSelectAddressCoverage.getDestinationlng());
                    if (distanceInKM > 50 && !MainActivity.isOutStationSelected) {
                        etDestination.setText("");
                        etDestination.requestFocus();
                        IvFavDesok.setVisibility(View.GONE);
                        IvFavDes.setVisibility(View.GONE);
                        showToast("Pickup and drop location distance should be less than 50km");
                    } else  if (distanceInKM<0.5 && !MainActivity.isOutStationSelected) {
                        etDestination.setText("");
                        etDestination.requestFocus();
                        IvFavDesok.setVisibility(View.GONE);
                        IvFavDes.setVisibility(View.GONE);
                        showToast(getResources().getString(R.string.not_less_1km));
                    } else {

                        saveGAudit(true, true);
                        addressCoverage.setUserid(user.getUserId());
                        String str = ConversionUtils.getAddressString(addressCoverage);
                        SharedPrefsUtils.setAchievements("AddressKey", str);
                        Intent intent = new Intent();
                        intent.putExtra("AddressKey", str);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }

            } else {
                Log.d("<<SEARCH_DESTINATION>>", "reDirect_if src= " + addressCoverage.getSourceaddress() + " desc= " + addressCoverage.getDestinationaddress());

                // Neither end set: the pick-up is asked for first.
                if ((addressCoverage.getSourceaddress() == null && addressCoverage.getDestinationaddress() == null) || (addressCoverage.getSourceaddress().isEmpty() && addressCoverage.getDestinationaddress().isEmpty())) {
                    Log.d("<<SEARCH_DESTINATION>>", "Enter pick up and drop location");
                    showToast("Enter pick up and drop location");
                    etSource.requestFocus();
                    source = true;
                    destination = false;
                } else if (addressCoverage.getSourceaddress() != null && !addressCoverage.getSourceaddress().isEmpty()) {
                    if (addressCoverage.getDestinationaddress() != null && !addressCoverage.getDestinationaddress().isEmpty()) {

                        Log.d("<<SEARCH_DESTINATION>>", "reDirect_else" + source + " " + destination);
                        // Equal addresses clear the field being edited, not necessarily the drop.
                        if (addressCoverage.getSourceaddress().equals(addressCoverage.getDestinationaddress())) {

                            if (source) {
                                etSource.setText("");
                                etSource.requestFocus();
                                IvFavSourceok.setVisibility(View.GONE);
                                IvFavSource.setVisibility(View.GONE);
                            } else if (destination) {
                                etDestination.setText("");
                                etDestination.requestFocus();
                                IvFavDesok.setVisibility(View.GONE);
                                IvFavDes.setVisibility(View.GONE);
                            }
                            showToast("Pickup and drop location should not be the same.");

                        } else {
                            hideKeyboard(this);
                            double distanceInKM = getDistance(addressCoverage.getSourcelat(), addressCoverage.getSourcelng(), addressCoverage.getDestinationlat(), addressCoverage.getDestinationlng());
                            // Example: 62.4 km without outstation clears the drop; 0.3 km clears
                            // it too; 12 km passes. With outstation selected, any distance passes.
                            if (distanceInKM > 50 && !MainActivity.isOutStationSelected) {
                                etDestination.setText("");
                                etDestination.requestFocus();
                                IvFavDesok.setVisibility(View.GONE);
                                IvFavDes.setVisibility(View.GONE);
                                showToast("Pickup and drop location distance should be less than 50km");
                            } else if (distanceInKM<0.5 && !MainActivity.isOutStationSelected) {
                                etDestination.setText("");
                                etDestination.requestFocus();
                                IvFavDesok.setVisibility(View.GONE);
                                IvFavDes.setVisibility(View.GONE);
                                showToast(getResources().getString(R.string.not_less_1km));
                            } else {

                                saveGAudit(true, true);
                                addressCoverage.setUserid(user.getUserId());
                                String str = ConversionUtils.getAddressString(addressCoverage);
                                // The result is written to shared preferences as well as put on
                                // the result Intent.
                                SharedPrefsUtils.setAchievements("AddressKey", str);
                                Intent intent = new Intent();
                                intent.putExtra("AddressKey", str);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    } else {
                        Log.d("<<SEARCH_DESTINATION>>", "Enter drop location");
                        showToast("Enter drop location");
                        etDestination.requestFocus();
                        source = false;
                        destination = true;
                        listView.setVisibility(View.GONE);
                        // The keyboard is reopened on the drop field after the "Enter drop
                        // location" message.
                        InputMethodManager imm = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? (InputMethodManager) getSystemService(InputMethodManager.class) : null;
                        imm.showSoftInput(etDestination, 0);
                    }
                } else {
                    Log.d("<<SEARCH_DESTINATION>>", "Enter pick up location");
                    showToast("Enter pick up location");
                    etSource.requestFocus();
                    source = true;
                    destination = false;
                    // A missing pick-up also empties the suggestion rows.
                    if (arrayList != null && !arrayList.isEmpty()) {
                        arrayList.clear();
                    }
                    listView.setVisibility(View.GONE);
                }
                Log.d("<<SEARCH_DESTINATION>>", "Finished");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Straight-line distance in kilometres. Location.distanceTo returns metres, so 2350 m gives
     * 2.35. The Double arguments are unboxed, so a null coordinate throws.
     */
    private double getDistance(Double sourceLat, Double sourceLong, Double destinationLat, Double destinationLong) {
        double dis;
        Location pickUp = new Location("pickuplocation");
        pickUp.setLatitude(sourceLat);
        pickUp.setLongitude(sourceLong);


        Location drop = new Location("droplocation");
        drop.setLatitude(destinationLat);
        drop.setLongitude(destinationLong);

        dis = pickUp.distanceTo(drop) / 1000.0;

        return dis;
    }

    /**
     * Offers to save the pick-up as a favourite. saveLoc receives lat, lng, address and the
     * pick-up city name, in that order.
     */
    @OnClick(R.id.IvFavSource)
    public void favSClick() {
        if (addressCoverage.getSourceaddress() != null && !addressCoverage.getSourceaddress().isEmpty()) {
            saveLoc(new String[]{String.valueOf(addressCoverage.getSourcelat()), String.valueOf(addressCoverage.getSourcelng()), addressCoverage.getSourceaddress(), addressCoverage.getSourceCityName()});
        } else {
            showToast("Enter pick location to save");
        }
    }

    /**
     * Offers to save the drop. Its fourth element is the pick-up city name, as the line below
     * builds it.
     */
    @OnClick(R.id.IvFavDes)
    public void favDClick() {
        if (addressCoverage.getDestinationaddress() != null && !addressCoverage.getDestinationaddress().isEmpty()) {
            saveLoc(new String[]{String.valueOf(addressCoverage.getDestinationlat()), String.valueOf(addressCoverage.getDestinationlng()), addressCoverage.getDestinationaddress(), addressCoverage.getSourceCityName()});
        } else {
            showToast("Enter drop location to save");
        }
    }

    /**
     * Clears the static AppUtils.getcabflag before the shared back handling runs.
     */
    @OnClick(R.id.ivBack)
    public void onClicBack() {
        AppUtils.getcabflag = false;
        onBackPressed();
    }

    /**
     * Clears the pick-up and refocuses it; the flags are set first so that removeAddress acts on
     * the pick-up.
     */
    @OnClick(R.id.ivSClose)
    public void onSClose() {
        ivSClose.setVisibility(View.GONE);
        source = true;
        destination = false;
        removeAddress();
        Log.e("<<SEARCH_DESTINATION>>", "onSClose");
        etSource.requestFocus();
        IvFavSourceok.setVisibility(View.GONE);
        IvFavSource.setVisibility(View.GONE);
    }

    /**
     * Clears the drop and refocuses it; the flags are set first so that removeAddress acts on the
     * drop.
     */
    @OnClick(R.id.ivDClose)
    public void onDClose() {
        ivDClose.setVisibility(View.GONE);
        source = false;
        destination = true;
        removeAddress();
        etDestination.requestFocus();
        IvFavDesok.setVisibility(View.GONE);
        IvFavDes.setVisibility(View.GONE);
    }

    /**
     * Static, so any Activity can use it; it hides the soft keyboard for whichever window holds
     * focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) view = new View(activity);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * super.onBackPressed is never called. From "DesEdit" or "SourceEdit" (exact matches) the
     * activity closes with RESULT_CANCELED; otherwise it closes only if reDirect finishes it.
     * Pending audits are stored first in every case.
     */
    @Override
    public void onBackPressed() {
        MainActivity.booklater = null;
        saveGAudit(true, true);
        if (from != null && from.equals("DesEdit")) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (from != null && from.equals("SourceEdit")) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            isBackClicked = true;
            reDirect();
        }
    }

    /**
     * Each call returns a new Filter; the text watchers call it once for each searched change.
     */
    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    try {
                        int count = constraint.toString().replace(" ","").length();
                        // Query the places API only on every 2nd (up to 10 chars) or 4th keystroke while typing forward
                        if (prevSKCount <= count) {
                            if (count <= 10) {
                                if (count % 2 == 0) {
                                    Log.d("GAPI : 2", count + " | " + autoCompleteSessionToken);
                                    resultList = autocomplete(constraint.toString());
                                }
                            } else {
                                if (count % 4 == 0) {
                                    Log.d("GAPI : 4", count + " | " + autoCompleteSessionToken);
                                    resultList = autocomplete(constraint.toString());
                                }
                            }
                        }
                        // Updated on every call, queried or not, so the next comparison uses the
                        // latest length.
                        prevSKCount = count;

                        filterResults.values = resultList;
                        // A null or empty result counts 0, which makes publishResults invalidate
                        // the list.
                        filterResults.count = (resultList != null && !resultList.isEmpty()) ? resultList.size() : 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                try {

                    // A new SimpleAdapter is bound to the list that autocomplete last built, so
                    // an empty answer shows an empty list. With no results it is invalidated.
                    if (arrayList != null) {
                        simpleAdapter = new SimpleAdapter(getApplicationContext(), arrayList, R.layout
                                .search_location_list, fromspin, tospin);
                        listView.setAdapter(simpleAdapter);
                    }
                    if (simpleAdapter != null) {
                        if (results != null && results.count > 0) {
                            simpleAdapter.notifyDataSetChanged();
                        } else {
                            simpleAdapter.notifyDataSetInvalidated();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        return filter;
    }

    /**
     * Runs on the filter's worker thread, so the blocking network read stays off the UI thread. It
     * returns the prediction descriptions, or null when the request fails with an IOException. As
     * a side effect it rebuilds arrayList.
     */
    public ArrayList<String> autocomplete(String input) {
        ArrayList<String> resultList = null;
        ArrayList<String> resultDescList = null;

        HttpURLConnection conn = null;
        StringBuilder jsonResults = new StringBuilder();
        try {
            String title = getSharedPreferences("CODE", Context.MODE_PRIVATE)
                    .getString("cityname", "");
            city = title;
            // Results are limited to India by "components=country:in".
            String url = PLACES_API_BASE + TYPE_AUTOCOMPLETE + OUT_JSON + "?key=" + API_KEY + "&components=country:in";
            // Outstation searches put the state before the typed text and other searches put the
            // city name. Example: city_name "Pune", input "mg road", session active:
            // "...&sessiontoken=<uuid>&input=%20Pune%20mg+road", because URLEncoder turns the
            // space into "+" while the prefix keeps literal %20 escapes.
            if (AppUtils.isSessionActive) {
                if (autoCompleteSessionToken == null) {
                    autoCompleteSessionToken = UUID.randomUUID().toString();
                }

                if (MainActivity.isOutStationSelected)
                    if (State != null) {
                        url += "&sessiontoken=" + autoCompleteSessionToken + "&input=%20" + State + "%20" + URLEncoder.encode(input, "utf8");
                    } else {
                        url += "&sessiontoken=" + autoCompleteSessionToken + "&input=" + URLEncoder.encode(input, "utf8");
                    }
                else if (city_name != null) {
                    url += "&sessiontoken=" + autoCompleteSessionToken + "&input=%20" + city_name + "%20" + URLEncoder.encode(input, "utf8");
                } else {
                    url += "&sessiontoken=" + autoCompleteSessionToken + "&input=" + URLEncoder.encode(input, "utf8");
                }
            } else {
                if (MainActivity.isOutStationSelected)
                    if (State != null) {
                        url += "&input=%20" + State + "%20" + URLEncoder.encode(input, "utf8");
                    } else {
                        url += "&input=" + URLEncoder.encode(input, "utf8");
                    }
                else if (city_name != null) {
                    url += "&input=%20" + city_name + "%20" + URLEncoder.encode(input, "utf8");
                } else {
                    url += "&input=" + URLEncoder.encode(input, "utf8");
                }
            }

            URL obj = new URL(url);
            Log.i("PlaceApi >>", obj.toString());
            conn = (HttpURLConnection) obj.openConnection();
            // The whole response body is read into jsonResults in 1024-character chunks.
            InputStreamReader in = new InputStreamReader(conn.getInputStream());
            // Load the results into a StringBuilder
            int read;
            char[] buff = new char[1024];
            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        } catch (IOException e) {
            // An IOException returns null before any parsing, and arrayList keeps its previous
            // rows.
            return resultList;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        try {
            // Create a JSON object hierarchy from the results
            JSONObject jsonObj = new JSONObject(jsonResults.toString());
            // A response without "predictions" throws JSONException, which is logged; the method
            // then returns null.
            JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");

            // Extract the Place descriptions from the results
            resultList = new ArrayList<String>(predsJsonArray.length());
            resultDescList = new ArrayList<String>(predsJsonArray.length());
            ArrayList<String> resultTextList = new ArrayList<String>(predsJsonArray.length());
            for (int i = 0; i < predsJsonArray.length(); i++) {
                // Three parallel lists: the full prediction JSON, its description, and
                // structured_formatting.main_text (empty when absent).
                resultList.add(predsJsonArray.getJSONObject(i).toString());
                resultDescList.add(predsJsonArray.getJSONObject(i).getString("description"));
                String jsonValue1 = getJsonValue("structured_formatting", getJsonObject(predsJsonArray, i).toString());
                String text = getJsonValue("main_text", jsonValue1.toString());
                resultTextList.add(text);
            }
            saveArray(resultList.toArray(new String[resultList.size()]), "predictionsArray", getApplicationContext());
            // arrayList is replaced only after every prediction has parsed. A prediction without
            // "description" throws JSONException in the loop, and arrayList keeps its previous
            // entries. getJsonValue returns "" rather than null, so a missing main_text still
            // produces an entry. The new list is filled apart from the one the shown adapter
            // holds; publishResults binds it on the UI thread.
            arrayList = new ArrayList<>();
            for (int j = 0; j < resultDescList.size(); j++) {
                HashMap<String, String> h = new HashMap<>();
                h.put("description", resultDescList.get(j));
                h.put("main_text", resultTextList.get(j));
                Log.i("PlaceApi >>", resultTextList.get(j));
                if (resultDescList.get(j) != null && resultTextList.get(j) != null) {
                    arrayList.add(h);
                }
            }
        } catch (JSONException | IllegalStateException e) {
            Log.e("", "Cannot process JSON results", e);
        }

        return resultDescList;
    }

    private void saveArray(String[] array, String arrayName, Context mContext) {
    }

    /**
     * Reads one string field from a JSON text. It returns "" when the text does not parse, the key
     * is missing, or the value is empty or the literal "null". Example: ("main_text",
     * "{\"main_text\":\"MG Road\"}") gives "MG Road".
     */
    public String getJsonValue(String jsonKey, String res) {
        String errStr = "";
        String predictions;
        try {
            JSONObject jObj = new JSONObject(res);
            predictions = jObj.getString(jsonKey);

            if (predictions != null && !predictions.equals("null") && !predictions.equals("")) {
                return predictions;
            } else {
                return errStr;
            }
        } catch (JSONException jErr) {
        }
        return errStr;
    }

    /**
     * Returns the element at i, or null when the index is out of range or not an object.
     */
    public JSONObject getJsonObject(JSONArray array, int i) {
        JSONObject jsonObject = null;
        try {
            jsonObject = array.getJSONObject(i);
        } catch (JSONException e) {
        }
        return jsonObject;
    }


    public void onFailure(String str) {

    }

    /**
     * Confirms in a toast that a favourite was added.
     */
    public void onLatlng() {
        showToast("Location Added To Yours Favorites");
    }

    /**
     * Star on a saved-place row; the row's place name goes in the fourth slot of saveLoc's array.
     */
    @Override
    public void onFavClicked(UserLocations locations) {
        saveLoc(new String[]{String.valueOf(locations.getLat()), String.valueOf(locations.getLng()), locations.getAddress(), locations.getPlacename()});
    }

    public void onUserLocFailure(String str) {

    }

    /**
     * Dialog that names a favourite before saving it. strings holds lat, lng, address and a fourth
     * value passed through unchanged; lat and lng must parse as doubles. Home and Work save the
     * types "home" and "work", and Others saves whatever name was typed, refusing an empty one.
     * The presenter's getlatlong does the save.
     */
    public void saveLoc(final String[] strings) {
        final View dialogView = LayoutInflater.from(SearchLocationActivity.this).inflate(R.layout.fav_location, null);
        AlertDialog.Builder alert = new AlertDialog.Builder(SearchLocationActivity.this);
        alert.setView(dialogView);
        alert.setCancelable(false);

        RadioButton rbHome = dialogView.findViewById(R.id.rbHome);
        RadioButton rbWork = dialogView.findViewById(R.id.rbWork);
        RadioButton rbOthers = dialogView.findViewById(R.id.rbOthers);
        TextView etPlaceName = dialogView.findViewById(R.id.etplacename);
        TextView tvPlaceName = dialogView.findViewById(R.id.tvPlaceName);
        TextView btCancel = dialogView.findViewById(R.id.btCancel);
        TextView btSave = dialogView.findViewById(R.id.btSave);
        ImageView ivFacIcon = dialogView.findViewById(R.id.ivFacIcon);
        final String[] type = new String[1];

        // The click happens before any listener is attached, so it only checks Home; the label is
        // set on the next line.
        rbHome.performClick();
        etPlaceName.setText("Home Location");
        tvPlaceName.setText(strings[2]);

        // The dialog is shown before the radio listeners are set; these are in place before the
        // user can tap anything.
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
        rbHome.setOnClickListener(view -> {
            ivFacIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_home_green, null));
            etPlaceName.setText("Home Location");
        });
        rbWork.setOnClickListener(view -> {
            ivFacIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_work_green, null));
            etPlaceName.setText("Working Location");
        });
        rbOthers.setOnClickListener(view -> {
            ivFacIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.fav_green, null));
            etPlaceName.setText("");
            etPlaceName.setHint("Please enter location name");
        });
        btCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        btSave.setOnClickListener(view -> {
            if (rbHome.isChecked()) {
                alertDialog.dismiss();
                type[0] = "home";
                Double.valueOf(strings[0]);
                getPresenter().getlatlong(Double.valueOf(strings[0]), Double.valueOf(strings[1]), String.valueOf(user.getUserId()), strings[2], type[0], strings[3]);
            } else if (rbWork.isChecked()) {
                alertDialog.dismiss();
                type[0] = "work";
                getPresenter().getlatlong(Double.valueOf(strings[0]), Double.valueOf(strings[1]), String.valueOf(user.getUserId()), strings[2], type[0], strings[3]);
            } else {
                if (etPlaceName.getText().toString().isEmpty()) {
                    showToast("Enter Location Name");
                } else {
                    alertDialog.dismiss();
                    type[0] = etPlaceName.getText().toString();
                    getPresenter().getlatlong(Double.valueOf(strings[0]), Double.valueOf(strings[1]), String.valueOf(user.getUserId()), strings[2], type[0], strings[3]);
                }
            }
        });
    }

    /**
     * Local search over recent places by place name, shown in the favourites list. "ho" matches
     * names containing "ho" or "HO". userLocations must already be loaded.
     */
    void filter(String text) {
        List<UserLocations> temp = new ArrayList<>();
        for (UserLocations d : userLocations) {
            if (d.getPlacename() != null && (d.getPlacename().contains(text.toLowerCase()) || d.getPlacename().contains(text.toUpperCase()))) {
                temp.add(d);
            }
        }
        adapter = new SearchAdapter();
        adapter.setListener(this);
        //update recyclerview
        adapter.setUserLocations(temp);
        adapter.notifyDataSetChanged();
        rvLocations.setVisibility(View.VISIBLE);
        rvLocations.setAdapter(adapter);
    }

    /**
     * Marks the tapped service as the only selected one, matched by name. Choosing the outstation
     * service sets MainActivity.isOutStationSelected, and the choice is saved to the "ah_firebase"
     * preferences. Saved places are then reloaded for the stored city and state codes, and the
     * drop is cleared, since limits and places depend on the service.
     */
    @Override
    public void serviceSelected(OurServices our_services, int position) {
        // Drops the old suggestions, since outstation searches put a different prefix before the
        // typed text.
        arrayList.clear();
        for (OurServices ourServices : AppUtils.ourServicesArrayList) {
            if (ourServices.getServiceName().equals(our_services.getServiceName())) {
                ourServices.setSelected(true);

            } else {
                ourServices.setSelected(false);
            }
            // Only the selected service sets the outstation flag and the saved choice.
            if (!ourServices.isSelected()) {
                continue;
            }
            boolean isSelected = ourServices.getServiceName().equalsIgnoreCase(getResources().getString(R.string.outstation_name));
            MainActivity.isOutStationSelected = isSelected;

            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("ah_firebase", Activity.MODE_PRIVATE).edit();
            editor.putBoolean("serviceSelected", ourServices.isSelected());
            editor.putString("serviceName", ourServices.getServiceName());
            editor.apply();
        }
        servicesList.setAdapter(ourServiceAdapter);
        ourServiceAdapter.notifyDataSetChanged();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The default "null" string is what the check below treats as an absent code.
        citycode = sharedPreferences.getString("CITYCODEKEY", "null");
        statecode = sharedPreferences.getString("STATECODEKEY", "null");

        if (citycode != null && !citycode.isEmpty() && !citycode.equalsIgnoreCase("null")
                || statecode != null && !statecode.isEmpty() && !statecode.equalsIgnoreCase("null")) {
            if (s_lat != null && s_lat != 0) {
                getPresenter().getUserLocation(citycode, statecode, MainActivity.isOutStationSelected, s_lat, s_long);
            }
        }

        // With these flags, removeAddress clears the drop, so it has to be entered again under the
        // new service.
        source = false;
        destination = true;
        removeAddress();

    }
}
