package com.eldetec.oorcab.user.fragment;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.CabName;
import com.eldetec.oorcab.user.models.FareBreakup;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements NearbyCabAdapter.CabTypeListItemClickListener,
        NearbyAutoAdpter.AutoCabTypeListItemClickListener, IAlertListener, SceduleCabAdapter.CabnameClickListener,
        OurServiceAdapter.ServiceSelectedListener, OutStationcabTypeAdapter.CabSelectedListener,
        OutStationcabModelAdapter.CabModelSelectedListener, OutStationcabListAdapter.CabListSelectedListener,
        CabPreferenceSelecionAdapter.CabPreferenceSelectedListener, DriverLanguageSelecionAdapter.LanguageSelectedListener,
        DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener, MqttRequestUIupdateListener {

    @BindView(R.id.btBooking)
    LinearLayout btBooking;
    @BindView(R.id.cab_selection_lay)
    LinearLayout cab_selection_lay;
    @BindView(R.id.cancel_lay)
    LinearLayout cancel_lay;
    private String citycode;
    private Context context;
    private Double dest_lang;
    private Double dest_lat;
    private String gender;
    @BindView(R.id.infoMsg)
    TextView infoMsg;
    @BindView(R.id.ivCab)
    ImageView ivCab;
    @BindView(R.id.ivCab_confirmation)
    ImageView ivCab_confirmation;
    @BindView(R.id.ivReload)
    ImageView ivReload;
    @BindView(R.id.llCancel)
    LinearLayout llCancel;
    @BindView(R.id.llDriverCancelled)
    LinearLayout llDriverCancelled;
    @BindView(R.id.llNoCab)
    LinearLayout llNoCab;
    @BindView(R.id.llNoResponse)
    LinearLayout llNoResponse;
    @BindView(R.id.llScheduleTime)
    LinearLayout llScheduleTime;
    @BindView(R.id.llestimateprice)
    LinearLayout llestimateprice;
    @BindView(R.id.lloops)
    LinearLayout lloops;
    LinearLayout map_lay;
    @BindView(R.id.multi_loader)
    LinearLayout multi_loader;
    @BindView(R.id.outstation_selected_cab_list)
    RecyclerView outstationSelectedCabList;
    private Nearby outsttaionnearby;
    @BindView(R.id.progressBar)
    RelativeLayout progressBar;
    @BindView(R.id.rlProgress)
    RelativeLayout rlProgress;
    @BindView(R.id.rlprograss)
    LinearLayout rlprograss;
    private String sCabType;
    private String scheduleDate;
    private String scheduleDate1;
    @BindView(R.id.search_destination)
    LinearLayout search_destination;
    private SimpleDateFormat simpleDateFormat;
    private Double source_lang;
    private Double source_lat;
    private String sourceaddress;
    private String statecode;
    @BindView(R.id.trip_lay)
    LinearLayout trip_lay;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvCabtype_confirmation)
    TextView tvCabtype_confirmation;
    @BindView(R.id.tvCost_confirmation)
    TextView tvCost_confirmation;
    @BindView(R.id.tvempty)
    TextView tvempty;
    private int userid;
    private boolean estimatePriceReceived = false;
    private String cabtype = null;
    private CabName cabSchedule = null;
    /**
     * Index of the selected cab in the per-cab arrays and in the cab list.
     */
    private int pos = 0;
    private String minutes = "0";
    private String meter = "0";
    private boolean scedule = false;
    private boolean isDriverCancelled = true;
    private String tripFormat = "";
    private boolean isBookClick = false;
    private boolean isTryAgainCLicked = false;
    private boolean triptypeOnclick = false;
    private boolean nearbyAPICalled = false;
    private int outstationpos = -1;

    @OnClick(R.id.llLookAgain)
    void onClickAgain() {
        // After a driver cancellation the whole cab list is fetched again. Otherwise only the
        // selected cab is retried.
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
            // Ignores repeated taps while a booking retry is in flight.
            if (!isBookClick) {
                isBookClick = true;
                if (MainActivity.sourceList == null || MainActivity.destList == null || citycode == null || MainActivity.cab == null) {
                    return;
                }
                for (int i = 0; i < count.length; i++) {
                    count[i] = 0;
                    if (uiThread[i] != null) {
                        // The ticker is stopped first so it cannot overwrite the progress that is
                        // reset to 0 just below.
                        uiThread[i].interrupt();
                        clearspecificsavedData(i);
                    }

                    progressState[i] = 0;
                    progressBars[i].setProgress(progressState[i]);
                    // After a reset only the selected cab's bar is visible, at 0 progress.
                    if (pos == i) {
                        progressBars[i].setVisibility(VISIBLE);
                    } else {
                        progressBars[i].setProgress(progressState[i]);
                        progressBars[i].setVisibility(GONE);
                    }
                }
                ivReload.setVisibility(GONE);
                // Set before the fetch so loadAgain returns early for this index when its timer
                // ends.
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

    /**
     * These arrays run in parallel and are indexed by cab position, the same index as pos. The
     * loops use count.length to index the others, so none may be shorter than count.
     */
    private int[] progressState ;
    private ProgressBar[] progressBars ;
    private int[] count ;
    private boolean[] selectedCabs ;
    private boolean[] load ;
    private boolean[] CabsOnce;
    private boolean[] Cabs;
    private Thread[] uiThread ;

    private void progressBar(final int i) {
        uiThread[i] = new Thread(() -> {
            progressState[i] = 0;
            // Update the progress bar
            while (i < progressState.length && progressState[i] < 130) {
                progressState[i]++;
                progressBars[i].setProgress(progressState[i]);
                try {
                    // setProgress above may be called off the UI thread, but colour filters and
                    // layout changes must run on it. requireActivity() throws once the fragment is
                    // detached, and the catch below swallows that so the ticker keeps going.
                    requireActivity().runOnUiThread(() -> {
                        int state = progressState[i];
                        // Colour bands by tick: up to 84 (about 25 s) is normal colour, 85–100
                        // (about 25.5–30 s) is yellow as a warning, and above 100 the bar goes
                        // transparent while the loader shows.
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
                            if (progressState[i] == 130) {
                                Log.d("Bottom_CTF", "progress-3" + i + " " + progressState[i]);
                                clearspecificsavedData(i);
                                if (pos == i) {
                                    // In schedule mode the reload only happens while the cab
                                    // selection layout is on screen.
                                    if (!scedule || cab_selection_lay.getVisibility() == VISIBLE) {
                                        loadAgain(i);
                                    }
                                    // Resetting to 0 keeps the loop running for another cycle, but
                                    // only for the selected cab. Other indexes stay at 130, so
                                    // their loop ends.
                                    progressState[i] = 0;
                                } else {
                                    // A cab that is not selected drops all its per-index flags, so
                                    // a later selection starts fresh.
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
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        });
        uiThread[i].start();
    }

    /**
     * Runs at the end of a timer cycle. It retries the nearby search for cab i, or gives up and
     * shows the no-cab state.
     */
    private void loadAgain(int i) {
        if (MainActivity.sourceList == null
                || MainActivity.destList == null
                || citycode == null
                || MainActivity.cab == null
                || CabsOnce[i]) {
            return;
        }
        MainActivity.cab.clear();
        List<Nearby> list=getlistofcab();
        // Clamps a stale index to the last cab. For example, i = 4 with 3 cabs becomes 2.
        if(!list.isEmpty()&&i>=list.size()){
            i=list.size()-1;
        }
        MainActivity.cab.add(list.get(i).getType());
        // Retries are allowed while count[i] is 0, 1 or 2.
        if (count[i] < 3) {
            if (!load[i]) {
                FragmentActivity activity = getActivity();
                if (activity != null && isAdded()) {
                    // Fetches only while the fragment tagged "cabtype" is visible and outstation
                    // mode is off.
                    CabTypeFragment cabTypeFragment = (CabTypeFragment) activity.getSupportFragmentManager().findFragmentByTag("cabtype");
                    if (cabTypeFragment != null && cabTypeFragment.isVisible() && !MainActivity.isOutStationSelected) {
                        getnearbycabList(citycode, statecode, MainActivity.cab, minutes, meter, userid, gender);
                    }
                }
            }
            CabsOnce[i] = true;
        } else if (tripFormat.equals("Schedule")) {
            setSplAreaConfirmLay();
        } else {
            // Giving up: stop the ticker, drop its saved data and show the no-cab and oops views.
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
        // Flags 1, 3 and 1904 clear AppUtils.booking and return to MainActivity. 5 restores the
        // booking screen, 4 opens the special-area confirmation, and 11 retries the booking. Other
        // flags leave the dialog open.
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
                // The trip layout is shown only when getCitySchedule() returns 1.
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
                if (!MainActivity.isOutStationSelected) {
                    rlprograss.setVisibility(GONE);
                    llCancel.setVisibility(GONE);
                } else {
                    // In outstation mode the progress views are left alone and onResume() is
                    // called directly to rebuild the screen.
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
            // Unlike 1, 3 and 1904, this case leaves AppUtils.booking unchanged.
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
        dialog.dismiss();
    }

    @Override
    public void onnButtonCopy(DialogInterface dialog, int flag, int flag1) {
        // flag1 must be the adapter position of a row that is currently laid out.
        // findViewHolderForAdapterPosition returns null otherwise.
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
        // Only flag 11 is handled here. For any other flag the dialog stays open.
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
        cabtype = data.getCabtype();
        sCabType = data.getCabtype();
        pos = posi;
        // Both ids must be numeric strings, otherwise parseInt throws NumberFormatException.
        SharedPrefsUtils.set("SCH_CABTYPE_ID", Integer.parseInt(data.getCabtypeId()));
        SharedPrefsUtils.set("SCH_PLANID", Integer.parseInt(data.getPlanId()));
        cabSchedule = data;
        llestimateprice.setVisibility(VISIBLE);
        scheduleDate1 = scheduleDate;
        // whole hours of the trip duration
        int temp = 0;
        if (!MainActivity.Tmin.isEmpty()) {
            // Tmin is expected to look like "135 mins". That gives 135 / 60 = 2, and "45 mins"
            // gives 0.
            temp = Integer.parseInt(MainActivity.Tmin.replace(" mins", ""));
            temp = temp / 60;
        }
        String min = String.valueOf(temp);
        Calendar k = Calendar.getInstance();
        // Adding zero days keeps the current date and time, so reqData is the request moment.
        k.add(Calendar.DAY_OF_MONTH, 0);
        Date reqDateTime = k.getTime();
        String reqData = simpleDateFormat.format(reqDateTime);
        tvCabtype_confirmation.setText(cabtype);
        try {
            displaycabIcon(data);
        } catch (Exception e) {
        }
        SharedPrefsUtils.set("SCHEDULE_CITYCODE", citycode);
        SharedPrefsUtils.set("SCHEDULE_STATECODE", statecode);
        // Tkm is expected to look like "12.5 km", which is stored as "12.5".
        SharedPrefsUtils.set("SCHEDULE_TKM", MainActivity.Tkm.replace(" km", ""));
        SharedPrefsUtils.set("SCHEDULE_MIN", min);
        SharedPrefsUtils.set("SCHEDULE_SRC_LAT", source_lat);
        SharedPrefsUtils.set("SCHEDULE_SRC_LANG", source_lang);
        SharedPrefsUtils.set("SCHEDULE_DES_LAT", dest_lat);
        SharedPrefsUtils.set("SCHEDULE_DES_LANG", dest_lang);
        SharedPrefsUtils.set("SCHEDULE_REQDATE", reqData);
        SharedPrefsUtils.set("SCHEDULE_CABICON", data.getIcon());

        rlProgress.setVisibility(VISIBLE);
        // Stays true until onEstimateSuccess clears it.
        estimatePriceReceived = true;
        getPresenter().estimate(cabtype, citycode, statecode, MainActivity.Tkm.replace(" km", ""), min, source_lat, source_lang,
                dest_lat, dest_lang, SharedPrefsUtils.getBoolean("isSplAreaStatus"),
                SharedPrefsUtils.getString("spl_area_id"), SharedPrefsUtils.getString("splAreaCode"), reqData);
        // Coming back via go-back skips reloading the schedule config.
        if (!isfromGoback) {
            getPresenter().getScheduledConfig(data.getCabtypeId(), String.valueOf(SharedPrefsUtils.getInt("SCH_CITY_ID")), data.getPlanId(), statecode, MainActivity.isOutStationSelected);
        }

    }

    /**
     * Cab type keys are case-sensitive. Unknown types load the icon URL, with autoselected as both
     * placeholder and error image. A scale type set here stays on ivCab for later calls.
     */
    private void displayschedulecabIcon(String cabtype, String icon) {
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
        switch (data.getCabtype()) {
            case "AUTO":
                Glide.with(this).load(R.drawable.yellow_male_auto).into(ivCab_confirmation);
                break;
            case "BIKE":
                // Scale type persists across calls, so BIKE resets FIT_END left by a car type.
                // AUTO keeps whatever was set before.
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

    private List<FareBreakup> fareBreakups;

    public void onEstimateSuccess(String cost, List<FareBreakup> fareBreakups) {

        rlProgress.setVisibility(GONE);
        estimatePriceReceived = false;
        this.fareBreakups = fareBreakups;
        llestimateprice.setVisibility(VISIBLE);
        // cost must parse as a double and is shown with two decimals in the default locale. For
        // example, "123.4" becomes "123.40".
        tvAmount.setText(String.format("%.2f", Double.parseDouble(cost)));
        tvCost_confirmation.setText(String.format("%.2f", Double.parseDouble(cost)));
    }

    @OnClick(R.id.btClose)
    public void onClickClose() {
        // The schedule and ride-later flags are cleared before leaving so MainActivity starts in
        // the normal mode.
        AppUtils.schedulecab = false;
        AppUtils.ridelater = false;
        AppUtils.getcabflag = false;
        changeActivity(MainActivity.class);
    }

    @OnClick(R.id.btFare)
    public void onScheduledEstimate() {
        // fareBreakups stays null until an estimate succeeds, so the button does nothing before
        // that.
        if (fareBreakups != null) {
            FareBreakupFragment fareBreakupFragment = FareBreakupFragment.newInstance();
            fareBreakupFragment.setFareBreakups(this.fareBreakups);
            fareBreakupFragment.setTripStatus("DRIVER_ACCEPT");
            fareBreakupFragment.show(requireActivity().getSupportFragmentManager(), "fare");
        }
    }



    /**
     * Works with any activity. The 0 flag passes no extra hide options.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
