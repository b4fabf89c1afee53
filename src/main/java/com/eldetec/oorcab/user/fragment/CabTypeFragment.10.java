package com.eldetec.oorcab.user.fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.eldetec.oorcab.user.controller.NoSwipeViewPager;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.models.UserOffers;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.eldetec.oorcab.user.viewmodel.NearbyViewModel;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nucleus.factory.RequiresPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements NearbyCabAdapter.CabTypeListItemClickListener, NearbyAutoAdpter.AutoCabTypeListItemClickListener, IAlertListener, SceduleCabAdapter.CabnameClickListener, OurServiceAdapter.ServiceSelectedListener , OutStationcabTypeAdapter.CabSelectedListener ,OutStationcabModelAdapter.CabModelSelectedListener, OutStationcabListAdapter.CabListSelectedListener, CabPreferenceSelecionAdapter.CabPreferenceSelectedListener, DriverLanguageSelecionAdapter.LanguageSelectedListener, DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener , MqttRequestUIupdateListener{

    private CustomAlertDialog alert;

    private Context context;

    @BindView(R.id.infoMsg)
    TextView infoMsg;

    @BindView(R.id.search_destination)
    LinearLayout search_destination;

    @BindView(R.id.cvNearbys)
    CardView cvNearbys;

    @BindView(R.id.btBooking)
    LinearLayout btBooking;

    @BindView(R.id.tvempty)
    TextView tvempty;

    @BindView(R.id.tvBooktext)
    TextView tvBooktext;

    @BindView(R.id.trip_lay)
    LinearLayout trip_lay;

    @BindView(R.id.cancel_lay)
    LinearLayout cancel_lay;

    @BindView(R.id.cab_selection_lay)
    LinearLayout cab_selection_lay;

    @BindView(R.id.lloops)
    LinearLayout lloops;

    @BindView(R.id.llNoCab)
    LinearLayout llNoCab;

    @BindView(R.id.llNoResponse)
    LinearLayout llNoResponse;

    @BindView(R.id.llLoader)
    LinearLayout llLoader;

    @BindView(R.id.cabLoader)
    GifImageView cabLoader;

    @BindView(R.id.tvCabNoAvailable)
    TextView tvCabNoAvailable;

    @BindView(R.id.llLookAgain)
    TextView llLookAgain;

    @BindView(R.id.ivReload)
    ImageView ivReload;

    @BindView(R.id.tvrefreshlist)
    TextView tvrefreshlist;

    @BindView(R.id.progressBar_scheduleloading)
    RelativeLayout progressBar_scheduleloading;

    @BindView(R.id.bg_progress)
    RelativeLayout bg_progress;

    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;

    @BindView(R.id.rlSplProgress)
    RelativeLayout rlSplProgress;

    @BindView(R.id.progressBar)
    RelativeLayout progressBar;

    @BindView(R.id.progressLoader)
    RelativeLayout progressLoader;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.llScheduleTime)
    LinearLayout llScheduleTime;

    @BindView(R.id.multi_loader)
    LinearLayout multi_loader;

    @BindView(R.id.onBoardingPager)
    public NoSwipeViewPager onBoardingPager;

    ProgressDialog progressdialog;


    @BindView(R.id.outstation_no_cab_found_lay)
    ConstraintLayout outstationNoCabFoundLay;

    @BindView(R.id.outstation_cab_model_list_lay)
    ConstraintLayout outstationCabModelListLay;

    @BindView(R.id.outstation_selected_cab_list_lay)
    ConstraintLayout outstationSelectdCabListLay;

    @BindView(R.id.outstation_cabtypeprogressBar)
    ShimmerFrameLayout outstation_cabtypeprogressBar;

    @BindView(R.id.outstation_cablistprogressBar)
    ShimmerFrameLayout outstation_cablistprogressBar;


    FrameLayout fragmentcontainer;
    private String[] tabTitles;
    private onSomeEventListener someEventListener;
    private int[] count;
    private int pos = 0;
    private NearbyCab[] nearbyCabs;
    private boolean btn = false;
    private String type;
    private String tripFormat = "";
    private boolean isBookClick=false;
    private boolean isTryAgainCLicked= false;
    private boolean triptypeOnclick=false;
    private boolean nearbyAPICalled =false;
    private NearbyCab nearByCabs ;

    private String citycode,statecode;

    private Double source_lat;
    private Double source_lang;

    private User user;
    private ArrayList<UserOffers> userOffersArrayList;
    private String sCabType;

    /**
     * Accepts a nearby-cabs response only if its first listed cab type matches the tab at pos. The
     * response is serialized to JSON and read back, and the same string is cached per tab under
     * "<pos>Key".
     */
    public void onCabsSuccess(NearbyCab nearByCabs, boolean isOutstation) {
        Log.e("onCabsSuccess", "onCabsSuccess"+ pos);
        if(outstation_cablistprogressBar.getVisibility() == View.VISIBLE){
            shownearbyprogressbar(false);
        }
      hideLoader();
        String nearBy = ConversionUtils.getNearbyString(nearByCabs);

        // Stays "" when cabExists is false or the JSON can't be read. An empty key makes the
        // response apply to the current pos unchanged.
        String key = "";
        boolean cabExists = false;
        try {
            JSONObject jsonObj = new JSONObject(nearBy);
            cabExists = jsonObj.getBoolean("cabExists");
           if (cabExists) {
                JSONObject jsonObject1 = jsonObj.getJSONObject("cabs");
                JSONArray cabList = jsonObject1.getJSONArray("cabList");
                // Only the first entry of cabList decides which tab the response belongs to.
                JSONObject obj = cabList.getJSONObject(0);
                key = obj.getString("cabType");
            }
        } catch (JSONException e) {
            // After a parse error, cabExists stays false and key stays "", so the response is
            // handled as "no cab available" for the current tab.
            showToast("Error while calling nearby api" + e.getMessage());
        }

        List<Nearby> cablist = getlistofcab();
        Log.e("isOutStationSelected",MainActivity.isOutStationSelected+" key"+key );
        // pos is reset to 0 before the search. If no tab type equals key, pos stays 0, the check
        // below fails, and pb(0) runs.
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

        // Requires cablist to hold more than pos entries. An empty cab list makes get(0) throw.
        if (key.equalsIgnoreCase(cablist.get(pos).getType())
                || key.equalsIgnoreCase("")) {
            this.nearByCabs = nearByCabs;
            NearbyViewModel nearbyViewModel = new ViewModelProvider(requireActivity()).get(NearbyViewModel.class);
            if(nearByCabs!=null){
                nearbyViewModel.setNearbyData(nearByCabs);
            }
            // Runs progressBar(pos) only once for each nearby call that set this flag.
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
            if(!AppUtils.booking) {
                triptypeOnclick=false;
                Log.e("triptypeOnclick","onCabsSuccess"+ triptypeOnclick);
                outstationVisibility();
                Log.e("outstationpageId",MainActivity.outstationpageId+"ridetyp= "+MainActivity.outstation_ride_type);

                // Auto-selects the first matching model as "RideNow" only for outstation page 3
                // with ride type 7, and only when the response has cabs.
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
                Log.e("outstation-else",MainActivity.outstationpageId+"ridetyp= "+MainActivity.outstation_ride_type);
                // While a booking is in progress, auto-selection happens only if the current trip
                // status is one of these listed states.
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
            // tabTitles, nearbyCabs and count are indexed by pos, so each must be at least as long
            // as the tab list.
            sCabType = tabTitles[pos];
            // Example: for pos 2 the JSON is stored under "2Key". It is read back so
            // nearbyCabs[pos] matches what onClick later loads.
            SharedPrefsUtils.setAchievements((pos) + "Key", nearBy);
            String cab = SharedPrefsUtils.getString((pos) + "Key");

            nearbyCabs[pos] = ConversionUtils.getAuto(cab);
            // Counts the responses accepted for each tab.
            count[pos] = count[pos] + 1;
            if (!nearbyCabs[pos].isCabExists()) {
                tvBooktext.setText(context.getResources().getString(R.string.no_label_cab) + " " + tabTitles[pos] + " " + context.getResources().getString(R.string.availnow));
            } else {
                tvBooktext.setText(context.getResources().getString(R.string.confirmText) + " " + tabTitles[pos] + " " + context.getResources().getString(R.string.confirmText1));
            }
            // A null type means no cab has been picked yet, so onClick shows a hint instead of the
            // confirm layout.
            type = null;

            Log.e("Type_page","onNearbyAPISuccess");
            cancel_lay.setVisibility(View.GONE);
            infoMsg.setVisibility(View.GONE);
            tvempty.setVisibility(View.GONE);
            btBooking.setVisibility(View.VISIBLE);
            int status = getCitySchedule();
            // The trip type row is shown only when getCitySchedule() returns 1.
            trip_lay.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;

            cvNearbys.setVisibility(View.VISIBLE);
            onBoardingPager.setVisibility(View.VISIBLE);
            // Passes the accepted response on; the failure path passes null instead.
            // someEventListener must already be set.
            someEventListener.someEvent(this.nearByCabs);
            setupViewPager();
        } else {
            // The first listed cab type differs from the selected tab: load that tab instead
            pb(pos);
        }
        // Refreshes the user location only when a city or state code is already present (non-empty
        // and not the text "null") and source_lat is non-null and non-zero.
        if(MainActivity.userloccall) {
            if (((this.citycode != null && !this.citycode.isEmpty() && !this.citycode.equalsIgnoreCase("null")) || (this.statecode != null && !this.statecode.isEmpty() && !this.statecode.equalsIgnoreCase("null")))&& source_lat!=null&&(source_lat!=0.00)) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext());
                // Both codes are reloaded from default preferences, with the text "null" as the
                // fallback value.
                this.citycode = prefs.getString("CITYCODEKEY", "null");
                this.statecode = prefs.getString("STATECODEKEY", "null");
                getPresenter().getUserLocation(this.citycode, this.statecode, MainActivity.isOutStationSelected,source_lat,source_lang);
            }
        }
        Date date = new Date();
        Log.e("NearbyAPICallTime",date+ " = finished");
    }

    /**
     * Outside "Schedule" mode this shows the retry screen; in "Schedule" mode it shows the
     * special-area confirm layout instead.
     */
    public void ongetcabFailure(String msg) {
        hideLoader();
        if(outstation_cablistprogressBar.getVisibility() == View.VISIBLE){
            shownearbyprogressbar(false);
        }
        showToast(msg);
        if (!tripFormat.equals("Schedule")) {
            // Makes the "look again" action tappable again after the failed request.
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
        hideLoader();
        progressBar_scheduleloading.setVisibility(View.GONE);
        if(outstation_cabtypeprogressBar.getVisibility() == View.VISIBLE){
            showOutstationCabTypeProgressBar(false);
        }
        ivReload.setVisibility(View.VISIBLE);
        // Set before outstationVisibility() runs.
        triptypeOnclick=true;
        Log.e("triptypeOnclick","onFailure"+ triptypeOnclick);
        outstationVisibility();
        llLookAgain.setClickable(true);
        this.bg_progress.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
    }

    /**
     * progressdialog must already exist before this is called.
     */
    public void onBookingFailure(String message) {
        if (progressdialog.isShowing())
            progressdialog.dismiss();
        hideLoader();
        alert.alert_Two("We are sorry!!", "This cab has gone offline." +
                        " Please select some other cab and try again!",
                "Ok", 5, getContext());
    }
    public void showLoader() {
        progressBar.setVisibility(View.VISIBLE);
    }
    /**
     * Hides all four loader layers, whichever one was shown.
     */
    public void hideLoader() {
        rlSplProgress.setVisibility(View.GONE);
        progressLoader.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        rlProgress.setVisibility(View.GONE);

    }

    /**
     * Booking and trip type taps are disabled while loading. hideclLoader re-enables booking and
     * lets checkSchedule decide about trip_lay.
     */
    private void showclLoader() {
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
        onBoardingPager.setVisibility(View.VISIBLE);
        tvrefreshlist.setVisibility(View.GONE);
        cabLoader.setVisibility(View.GONE);
        llLoader.setVisibility(View.GONE);
        tvBooktext.setVisibility(View.VISIBLE);
        // btn becomes true once the confirm layout has opened in onClick. After that, finishing a
        // load no longer brings back the booking button or info message.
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
        // When cityFeatures is null, trip_lay keeps its earlier state, which is unclickable after
        // showclLoader.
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
        this.user = user;
        this.userOffersArrayList = userOffersList;
    }

    public void onCurrentUserFailure(String msg) {
        hideLoader();
    }

    /**
     * With no cab picked, shows a toast based on the cached "<pos>Key" data. With a cab picked,
     * expands the card to _310sdp and shows the cancel layer.
     */
    @OnClick(R.id.btBooking)
    public void onClick() {
        if (type == null) {
            Log.e("onClick", "" + pos);
            String cab = SharedPrefsUtils.getString((pos) + "Key");
            NearbyCab nearbyCab = ConversionUtils.getAuto(cab);
            // A null result means no response has been cached for this tab yet.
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
            // Must run before the visibility changes below so they animate as a slide from the
            // bottom.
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

    /**
     * Removes "0Key" up to "(n-1)Key" for the current n tabs. Cached entries at indices n and
     * above are left in place.
     */
    private void clearsavedData(){
        List<Nearby> mlist = getlistofcab();
        for (int i = 0; i < mlist.size(); i++) {
            SharedPrefsUtils.removeKeys(context, new String[]{i + "Key"});
        }
    }

    /**
     * Removes only the cached response for tab i.
     */
    private void clearspecificsavedData(int i){
            SharedPrefsUtils.removeKeys(context, new String[]{i + "Key"});
    }

}
