package com.eldetec.oorcab.user.fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.AddressCoverage;
import com.eldetec.oorcab.user.models.CabType;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.models.ViewCab;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.maps.model.LatLng;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements NearbyCabAdapter.CabTypeListItemClickListener, NearbyAutoAdpter.AutoCabTypeListItemClickListener, IAlertListener, SceduleCabAdapter.CabnameClickListener, OurServiceAdapter.ServiceSelectedListener, OutStationcabTypeAdapter.CabSelectedListener, OutStationcabModelAdapter.CabModelSelectedListener, OutStationcabListAdapter.CabListSelectedListener, CabPreferenceSelecionAdapter.CabPreferenceSelectedListener, DriverLanguageSelecionAdapter.LanguageSelectedListener, DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener, MqttRequestUIupdateListener  {

  public static CabType cabType;

  private  NearbyCab[] nearbyCabs;
  private boolean isViewCabAvailable;
  private String[] tabTitles;

  private boolean[] Cabs, selectedCabs, CabsOnce, load;

  private int[] count;
  private Runnable[] runnables;
  private   ProgressBar[] progressBars;
  private   Thread[] uiThread;
  private   int[] progressState;

    private  SimpleDateFormat simpleDateFormat;
    private  LatLng destination;
    private Double source_lat,source_lang,dest_lat,dest_lang;

    private   int userid;
    private  String  citycode,statecode,minutes="0",meter="0",gender;
    private  String cabtype = null;
    private String booklater;
    private String sourceaddress;
    private String destinationaddress;
    private AddressCoverage address;
    private  int pos= 0;
    private boolean isTryAgainCLicked=false;
    private boolean nearbyAPICalled=false;
    private Context context;


  @BindView(R.id.onBoardingPager)
  public NoSwipeViewPager onBoardingPager;
  @BindView(R.id.llSplAreaTrip)
  LinearLayout llSplAreaTrip;
  @BindView(R.id.tvSplAreaSource1)
  TextView tvSplAreaSource1;
  @BindView(R.id.tvSplAreDestination1)
  TextView tvSplAreDestination1;
  @BindView(R.id.llConfirm)
  LinearLayout llConfirm;
  @BindView(R.id.llTripConfirmation)
  LinearLayout llTripConfirmation;
  @BindView(R.id.llTripConfirmed)
  LinearLayout llTripConfirmed;
  @BindView(R.id.llSplTripConfirmed)
  LinearLayout llSplTripConfirmed;
  @BindView(R.id.llNoCab)
  LinearLayout llNoCab;
  @BindView(R.id.llScheduleTime)
  LinearLayout llScheduleTime;
  @BindView(R.id.llscheduleTrip)
  LinearLayout llscheduleTrip;
    @BindView(R.id.boarding_point)
    TextView boardingPoint;
    @BindView(R.id.progressBar_scheduleloading)
    RelativeLayout progressBar_scheduleloading;
    @BindView(R.id.bScheduleCancel_lay)
    LinearLayout bScheduleCancel_lay;
    @BindView(R.id.btClose)
    Button btClose;
    @BindView(R.id.etDestination)
    EditText etDestination;
    @BindView(R.id.etSource)
    EditText etSource;
    @BindView(R.id.tvCabtype)
    TextView tvCabtype;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvDestination)
    TextView tvDestination;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvSource)
    TextView tvSource;
    @BindView(R.id.bYes)
    Button bYes;

    @BindView(R.id.cab_selection_lay)
    LinearLayout cab_selection_lay;
    @BindView(R.id.outstation_selected_cab_list_lay)
    ConstraintLayout outstationSelectdCabListLay;
    @BindView(R.id.outstation_selected_cab_list)
    RecyclerView outstationSelectedCabList;
    @BindView(R.id.outstation_cablistprogressBar)
    ShimmerFrameLayout outstation_cablistprogressBar;
    @BindView(R.id.outstation_cabtypeprogressBar)
    ShimmerFrameLayout outstation_cabtypeprogressBar;


    private void getCabsList() {
        List<Double> source = new ArrayList<>();
        source.add(source_lat);
        source.add(source_lang);
        List<Double> dest = new ArrayList<>();
        dest.add(dest_lat);
        dest.add(dest_lang);
        showLoader();

        // The cab list is fetched only when no booking is in progress and a source latitude has
        // been set; a latitude of exactly 0.0 is treated as no source yet.
        if (AppUtils.booking == false&&source_lat!= 0.0) {
            Log.e("citystatecode_coveragecheck", citycode +" ="+statecode  );
            getcabList();
        }
    }

  // Outstation cab type and cab listing adapter

    @BindView(R.id.outstation_cab_type_list_lay)
    ConstraintLayout outStationCabTypeListLay;

    @BindView(R.id.outstation_cab_type_list)
    RecyclerView outstationCabTypeList;

    OutStationcabTypeAdapter outStationcabTypeAdapter;

    @BindView(R.id.note_text)
    TextView note_text;

  /**
   * Method to process list of Cabtypes & their details
   */
    public void onCabListSuccess(CabType cabType, ViewCab cab) {
        if (outstation_cabtypeprogressBar.getVisibility() == View.VISIBLE) {
            showOutstationCabTypeProgressBar(false);
        }
        progressBar_scheduleloading.setVisibility(View.GONE);
      CabTypeFragment.cabType = cabType;
        Log.e("KeyResult", "onCabListSuccess");
        clearsavedData();
      // There are four paths. With the special area off, a saved scheduled trip is shown first,
      // then the outstation category list, then the regular nearby-cab pager. With the special
      // area on, the last branch runs the special-area estimate.
      if(!SharedPrefsUtils.getBoolean("isSplAreaStatus")) {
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
              // The estimate for the scheduled trip is rebuilt entirely from persisted SCHEDULE_*
              // values, not from this fragment's fields. The coordinates default to "0.0" so that
              // parseDouble gets a number when a key is absent.
              getPresenter().getScheduleEstimate(SharedPrefsUtils.getString("SCHEDULE_CABTYPE"), SharedPrefsUtils.getString("SCHEDULE_CITYCODE"),
                      SharedPrefsUtils.getString("SCHEDULE_STATECODE"),
                SharedPrefsUtils.getString("SCHEDULE_TKM"), SharedPrefsUtils.getString("SCHEDULE_MIN"),
                Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_SRC_LAT","0.0")),
                Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_SRC_LANG","0.0")),
                Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_DES_LAT","0.0")),
                Double.parseDouble(SharedPrefsUtils.getString("SCHEDULE_DES_LANG","0.0")),
                                      SharedPrefsUtils.getBoolean("isSplAreaStatus"), SharedPrefsUtils.getString("spl_area_id"), SharedPrefsUtils.getString("splAreaCode"), SharedPrefsUtils.getString("SCHEDULE_REQDATE"));

              // The scheduled trip is shown read-only. Confirming is blocked and both address
              // fields are disabled.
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
                // SCHEDULE_REQ is expected as "yyyy-MM-dd HH:mm". It is shown as a short day name,
                // day and month, followed by a 12-hour time with AM/PM.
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

                if (!(cabType.getThree().isEmpty())) {
                    MainActivity.sourceList = new ArrayList<>();
                    MainActivity.sourceList.add(source_lat);
                    MainActivity.sourceList.add(source_lang);

                    Log.e("SOURCEList_3", String.valueOf(MainActivity.sourceList.get(0)) + String.valueOf(MainActivity.sourceList.get(1)));

                    MainActivity.destList = new ArrayList<>();
                    MainActivity.destList.add(dest_lat);
                    MainActivity.destList.add(dest_lang);


                if(!cabType.getThree().isEmpty()){
                // With more than three outstation categories, the list height is fixed at 550
                // pixels so it scrolls instead of pushing the rest of the sheet down.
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

                    List<Nearby> nealist = cabType.getThree();
                    tabTitles = new String[nealist.size()];
                    count = new int[nealist.size()];
                    nearbyCabs = new NearbyCab[nealist.size()];
                    CabsOnce = new boolean[nealist.size()];
                    progressState = new int[nealist.size()];
                    load = new boolean[nealist.size()];
                    isViewCabAvailable = false;
                    // Per-category state arrays are rebuilt on every success, sized to the current
                    // category list. Any earlier per-category flags are dropped.
                    for (int i = 0; i < nealist.size(); i++) {
                        tabTitles[i] = nealist.get(i).getType();
                        count[i] = 0;
                        if (cab != null) {
                            if (nealist.get(i).getType().equalsIgnoreCase(cab.getCab_type()))
                                isViewCabAvailable = true;
                        }
                    }


                    // The previously viewed cab type is reselected when it is still offered.
                    // Otherwise the first category is used.
                    if (cab!= null && isViewCabAvailable)
                        pos = Arrays.asList(tabTitles).indexOf(cab.getCab_type());
                    else pos = 0;


                    // MainActivity.cab carries the single selected category type, which later
                    // requests read.
                    MainActivity.cab = new ArrayList<>();
                    MainActivity.cab.add(cabType.getThree().get(pos).getType());
                } else Log.d("<<OUT-STATION>>","NO-CAB-TYPE");
                // In outstation mode the destination bottom panel is hidden once the category list
                // is shown.
                if (getActivity()instanceof MainActivity) ((MainActivity) getActivity()).hideDestinationBottom();

            }

            else {

                List<Nearby> list = cabType.getThree();
                if (!(list.isEmpty())) {

                    this.cabType = cabType;
                    // The destination point is built only when both coordinates are present.
                    // Otherwise the previous value is kept.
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

                    // The schedule flow takes over when the city flag from getCitySchedule is 1
                    // and either the global schedule flag or booklater is set. The schedule panel
                    // appears only if no confirmation panel is already open. In every other case,
                    // the nearby cabs for the selected category are requested right away.
                    int ScheduleCity = getCitySchedule();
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
                      // Cabs[pos] makes the nearby lookup happen at most once per category for
                      // each received list. The array is recreated on the next success, which
                      // allows a new lookup.
                      if (!Cabs[pos]) {


                        // The nearby request needs the source list, the destination list and a
                        // city code. If any of them is missing, the category is still marked as
                        // handled below.
                        if (MainActivity.sourceList != null && MainActivity.destList != null && citycode!= null) {

                          if (MainActivity.cab != null) {
                            MainActivity.cab.clear();

                            if (cab != null && isViewCabAvailable)
                              pos = Arrays.asList(tabTitles).indexOf(cab.getCab_type());
                            else pos = 0;

                            MainActivity.cab.clear();
                            MainActivity.cab.add(list.get(pos).getType());

                            for (int i = 0; i <= count.length; i++) {
                              if (pos == i) {
                                progressBars[i].setVisibility(View.VISIBLE);
                              } else if (i == count.length - 1) {
                                progressBars[i].setVisibility(View.GONE);
                                break;
                              }
                            }
                            onBoardingPager.setVisibility(View.GONE);

                            // load[pos] skips the request when this category has already loaded.
                            // isTryAgainCLicked and nearbyAPICalled record that a request is in
                            // flight.
                            if (!load[pos]) {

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
                        e.printStackTrace();
                 }
                }else {
                    // An empty category list hides the loader and disables the cab list instead of
                    // building the pager.
                    hideLoader();
                    disableCabListView();
                }
            }
        }else {
          hideLoader();
          // In special-area mode the cab type comes from the current pos, which keeps its value
          // from the previous list.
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
            // Source addresses longer than 32 characters are cut to 32 plus "...". The shortened
            // text is persisted only when it was cut.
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

            // Tmin is expected as "<n> mins", and integer division turns it into whole hours: "125
            // mins" becomes 125 / 60 = 2. A value that is not numeric throws NumberFormatException
            // here. This local variable hides the minutes field.
            String minutes = String.valueOf((Integer.parseInt(MainActivity.Tmin.replace(" mins", "")) / 60));
            Calendar calendar = Calendar.getInstance();
            // Adding 0 days leaves the calendar at the current time, so the estimate is requested
            // for now.
            calendar.add(Calendar.DATE, 0);
            Date currentDate = calendar.getTime();
            String output = simpleDateFormat.format(currentDate);
            // Tkm is expected as "<n> km", and only the suffix is removed: "12.5 km" becomes
            // "12.5".
            String kilometer = MainActivity.Tkm.replace(" km", "");

            // These values are persisted before the estimate call so that later screens can read
            // the same trip parameters.
            SharedPrefsUtils.set("cab_type", cabtype);
            SharedPrefsUtils.set("t_min", minutes);
            SharedPrefsUtils.set("t_km", kilometer);
            // dest_lat and dest_lang must be non-null here, since unboxing a null throws.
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

    /**
     * Reads the city scheduling flag from the "ScheduleRideStatus" preference. The stored text
     * loses its first and last characters and is split on commas, and the first element is the
     * flag: "[1, 0]" becomes "1, 0", then ["1", " 0"], which returns 1.
     */
    private int getCitySchedule(){
        // Any parse failure or malformed value yields 0, the same as an empty preference, so
        // scheduling stays off rather than the screen failing.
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
  /**
   * Same parsing as getCitySchedule, but returns the second element, which is the outstation flag:
   * "[1, 0]" returns 0. A value with a single element such as "[1]" falls into the catch and also
   * returns 0.
   */
  private int getOutstationSchedule(){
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
        // Shimmer animation and visibility are switched together so a hidden shimmer never keeps
        // animating.
        if(isShowing) {
            outstation_cablistprogressBar.startShimmerAnimation();
        }else {
            outstation_cablistprogressBar.stopShimmerAnimation();
        }
        outstation_cablistprogressBar.setVisibility(isShowing?View.VISIBLE:View.GONE);

        // Showing progress always switches from the category list to the selected-cab list layout.
        // The list itself stays hidden while the shimmer runs.
        outStationCabTypeListLay.setVisibility(View.GONE);
        outstationSelectdCabListLay.setVisibility(View.VISIBLE);

        outstationSelectedCabList.setVisibility(isShowing?View.GONE:View.VISIBLE);
    }

}
