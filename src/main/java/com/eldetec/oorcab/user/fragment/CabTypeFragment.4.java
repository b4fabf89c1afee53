package com.eldetec.oorcab.user.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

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
import com.eldetec.oorcab.user.http.request.OutstationRide;
import com.eldetec.oorcab.user.interfaces.CustomAlertDialog;
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.AllLanguage;
import com.eldetec.oorcab.user.models.CabModelFilter;
import com.eldetec.oorcab.user.models.CabVariantType;
import com.eldetec.oorcab.user.models.FuelType;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.ScheduleFilterSelection;
import com.eldetec.oorcab.user.models.Trip;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.facebook.FacebookSdk;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements NearbyCabAdapter.CabTypeListItemClickListener,
        NearbyAutoAdpter.AutoCabTypeListItemClickListener, IAlertListener, SceduleCabAdapter.CabnameClickListener,
        OurServiceAdapter.ServiceSelectedListener,
        OutStationcabTypeAdapter.CabSelectedListener,
        OutStationcabModelAdapter.CabModelSelectedListener,
        OutStationcabListAdapter.CabListSelectedListener,
        CabPreferenceSelecionAdapter.CabPreferenceSelectedListener,DriverLanguageSelecionAdapter.LanguageSelectedListener,
        DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener, MqttRequestUIupdateListener {

    ///////////////////////VARIABLE DECLARATAION/////////////////////////////////////////////
    private Context context;
    private Nearby nearby,outsttaionnearby;
    ProgressDialog progressdialog;
    private OutStationcabListAdapter outStationcabAdapter;
    List<Nearby> sedanList;
    LinearLayout map_lay;
    private Double source_lat, source_lang, dest_lat, dest_lang;
    private String sourceaddress, destinationaddress, placename, driverid,
            city, paymode, type, state, km, pickkm, pickmin, estimate_cost, min,
            polylinestr, emptyKm
            ,emptyKmCost,citycode,statecode,gender;
    private int userid;
    private int pos = 0;
    private boolean isBookClick = false;
    private boolean isTryAgainCLicked = false;
    private boolean triptypeOnclick = false;
    private ArrayList coordinates;
    private CustomAlertDialog alert;
    /**
     * Kept as strings, "0" until set; both are passed unchanged to the booking and nearby-cab
     * requests.
     */
    private String minutes = "0", meter = "0";
    @BindView(R.id.outstation_cab_model_list)
    RecyclerView outstationCabModelList;
    @BindView(R.id.rvDriverLanguage)
    RecyclerView rvDriverLanguage;
    ArrayList<AllLanguage> languageList = new ArrayList<>();
    private DriverLanguageSelecionAdapter languageAdapter;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.llNoCab)
    LinearLayout llNoCab;
    @BindView(R.id.llNoResponse)
    LinearLayout llNoResponse;
    @BindView(R.id.ivReload)
    ImageView ivReload;
    @BindView(R.id.bg_progress)
    RelativeLayout bg_progress;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.multi_loader)
    LinearLayout multi_loader;
    @BindView(R.id.any_variant)
    CheckBox any_variant;
    @BindView(R.id.llCancel)
    LinearLayout llCancel;
    @BindView(R.id.cab_selection_lay)
    LinearLayout cab_selection_lay;
    @BindView(R.id.search_destination)
    LinearLayout search_destination;
    ArrayList<CabModelFilter> cabmodelfilterList = new ArrayList<>();
    private FirebaseAnalytics mFirebaseAnalytics;
    public static CabPreferenceSelecionAdapter cabPreferenceSelecionAdapter;

    @BindView(R.id.cablist_sort)
    LinearLayout cablist_sort;
    @BindView(R.id.cablist_sort_name)
    TextView cablist_sort_name;
    @BindView(R.id.os_rvScheduletripfilter)
    RecyclerView os_rvScheduletripfilter;
    @BindView(R.id.rvDriverFuelType)
    RecyclerView rvDriverFuelType;
    private DriverFuelTypeSelecionAdapter fueltypeAdapter;
    private final ArrayList<FuelType> fuelTypeList = new ArrayList<>();
    @BindView(R.id.model_note_text)
    TextView modelSubHeading;
    /**
     * -1 until a cab in the outstation list is booked; bookCab stores the tapped row position
     * here.
     */
    private int outstationpos = -1;

    @OnClick(R.id.cablist_sort)
    void outstationCabListSorting() {
        PopupMenu popup = new PopupMenu(getActivity(), cablist_sort);
        MenuInflater popupinflater = popup.getMenuInflater();
        popupinflater.inflate(R.menu.outstation_cablist_filter_menu, popup.getMenu());

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The picked option's title becomes the sort label, underlined, before the list is
                // reordered.
                cablist_sort_name.setText(item.getTitle());
                cablist_sort_name.setPaintFlags(cablist_sort_name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                switch (item.getItemId()) {
                    case R.id.match:

                        Collections.sort(outStationcabAdapter.getAll(), new Comparator<Nearby>() {
                                @Override
                                public int compare(Nearby nearby, Nearby t1) {
                                    // Arguments are swapped, so "match" lists cabs by driver id,
                                    // highest first.
                                    return Integer.compare((t1.getDriverId()), nearby.getDriverId());
                                }
                            });
                        break;


                    case R.id.rating_high:

                        Collections.sort(outStationcabAdapter.getAll(), new Comparator<Nearby>() {
                            @Override
                            public int compare(Nearby nearby, Nearby t1) {
                                // Highest rating first. Ratings are strings parsed on every
                                // comparison; a rating that is not a number throws
                                // NumberFormatException out of the sort.
                                return Double.compare(Double.parseDouble(t1.getDriver().getRating()),Double.parseDouble(nearby.getDriver().getRating()));
                            }
                        });
                        break;

                    case R.id.rating_low:

                        Collections.sort(outStationcabAdapter.getAll(), new Comparator<Nearby>() {
                            @Override
                            public int compare(Nearby nearby, Nearby t1) {
                                // Lowest rating first, the same parsing as the high-rating order.
                                return Double.compare(Double.parseDouble(nearby.getDriver().getRating()),Double.parseDouble(t1.getDriver().getRating()));
                            }
                        });
                        break;

                    case R.id.fare_high:

                        Collections.sort(outStationcabAdapter.getAll(), new Comparator<Nearby>() {
                            @Override
                            public int compare(Nearby p1, Nearby p2) {
                                // Fares are rounded to whole units before comparing. For example,
                                // 100.4 and 99.6 both become 100 and count as equal, and
                                // Collections.sort, being stable, leaves such rows in their
                                // current order. Arguments are swapped here for highest fare
                                // first.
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
                // The sort reorders the list returned by getAll; the adapter is told to rebind
                // every row so the new order shows.
                outStationcabAdapter.notifyDataSetChanged();
                return true;
            }
        });

        popup.show();
    }

    @Override
    public void bookCab(final Nearby nearby, int position, boolean isSlectedVariant) {
        outsttaionnearby=nearby;
        outstationpos=position;
        Bundle params = new Bundle();
        params.putString("location", placename);
        params.putString("destination", destinationaddress);
        params.putString("source", sourceaddress);
        params.putString("currency", estimate_cost);
        params.putString("content", source_lat + "," + source_lang + "," + dest_lat + "," + dest_lang);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, params);
        // Strips letters and keeps the number. "12.5 km" becomes "12.5 " and parses to 12.5. "850
        // m" becomes "850 " and parses to 850, which is why the metres check below must run before
        // the numeric one.
        double travelkm = Double.parseDouble(km.replaceAll("[a-zA-Z]", ""));
        // Trips shorter than 1 km (given in metres or below 1.0 km) cannot be booked
        if (km.contains(" m")) {
            this.alert.alert_Two(context.getResources().getString(R.string.booking)
                    , context.getResources().getString(R.string.not_less_1km)
                    , context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
        } else {
            // Distance in km but below one, e.g. "0.8 km" gives 0.8.
            if (travelkm < 1) {
                this.alert.alert_Two(context.getResources().getString(R.string.booking)
                        , context.getResources().getString(R.string.not_less_1km)
                        , context.getResources().getString(R.string.ok_alert_pbtn), 3, getContext());
            } else {
                DrawableImageViewTarget imageView = new DrawableImageViewTarget(this.ivImage);
                Glide.with(this).load(Integer.valueOf(R.raw.loading)).into(imageView);
                this.search_destination.setVisibility(View.GONE);
                // Copies the chosen cab's details into the fragment fields. The booking call below
                // reads those fields, so these steps must run first.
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
                // While this flag is true, onCabVariantListSuccess skips all of its page updates.
                // cancelCab sets it back to false.
                AppUtils.booking = true;
                progressdialog = new ProgressDialog(context);
                progressdialog.setMessage("Please wait, We are confirming your cab request" );
                // The dialog cannot be dismissed by the user while the booking request is pending.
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

        // Only guards against an empty list; position must still be within sedanList.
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
        TransitionManager.beginDelayedTransition(llCancel);
        map_lay.setVisibility(View.VISIBLE);
        Log.e("showhideMapView", "cancelcab");
        showhideMapView(false);
        // With no current trip only the layout changes; no reject request is sent and the booking
        // flag stays as it was.
        if (tripList != null) {
            bg_progress.setVisibility(View.VISIBLE);
            String trip_id = tripList.getTripid();
            AppUtils.booking = false;
            hideKeyboard(getActivity());
            getPresenter().getReject(trip_id, "user_cancel");
        }
    }



    private Trip tripList;
    FrameLayout fragmentcontainer;
    /**
     * true lets the fragment container fill its parent; false shrinks it to wrap its content.
     */
    private void showhideMapView(boolean status) {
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

    hideLoader();
    // Acts only when findoutstationPage is 1. Ride type 7 moves to page 3 and loads nearby cabs.
    // Ride type 8 moves to page 2 and loads the variants of the first name, so name must not be
    // empty there.
    if (MainActivity.findoutstationPage == 1) {
        if (MainActivity.outstation_ride_type == 7) {
            MainActivity.outstationpageId = 3;
            // sourceList and destList each hold exactly [latitude, longitude], in that order.
            MainActivity.sourceList = new ArrayList<>();
            MainActivity.sourceList.add(sourceLat);
            MainActivity.sourceList.add(sourceLon);

            MainActivity.destList = new ArrayList<>();
            MainActivity.destList.add(destLat);
            MainActivity.destList.add(destLon);

            getnearbycabList(citycode,statecode,name, minutes, meter, userid,gender);

        } else if (MainActivity.outstation_ride_type == 8) {
            MainActivity.outstationpageId = 2;
            getPresenter().getCabVariantType(name.get(0));
        }


    }


}

    public void onCabVariantListSuccess(List<CabVariantType> cabvariant) {

        // A retry that succeeds hides both the loader and the no-response view. Otherwise the
        // no-response view stays visible alongside the results.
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
        if (AppUtils.booking == false) {
            triptypeOnclick = false;

            outstationVisibility();
            Log.e("outstationpageId", MainActivity.outstationpageId + "ridetyp= " + MainActivity.outstation_ride_type + " " + fragmentcontainer.getVisibility());
            if (MainActivity.outstationpageId == 2) {
                if (MainActivity.outstation_ride_type == 8) {
                    modelSubHeading.setText(context.getResources().getString(R.string.select_any_cab_model) + " " + MainActivity.cab.get(0) +" "+  context.getResources().getString(R.string.select_any_cab_model_to_continue));
                   // More than three variants get a fixed list height of 550 pixels so the list
                   // scrolls instead of growing.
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
                                outStationcabModelAdapter.setCabModels(cabvariant, (OutStationcabModelAdapter.CabModelSelectedListener) FacebookSdk.getApplicationContext());
                                outStationcabModelAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                }

            } else if (MainActivity.outstationpageId == 1) {
                // Page 1 shows the cab type picker, with the map container wrapped, only when no
                // outstation cab is already selected.
                if(!MainActivity.isOutStationSelected) {
                    cab_selection_lay.setVisibility(View.VISIBLE);
                    showhideMapView(false);
                }
            }


        }

    }

    @Override
    public void cabpreferenceitemSelected(ArrayList<CabModelFilter> cabfilterList, int pos) {
        // Replaces the shared static adapter with one built on the list handed back from the
        // selection, so the new choice is drawn.
        cabPreferenceSelecionAdapter = new CabPreferenceSelecionAdapter(getActivity(),  cabfilterList);
        os_rvScheduletripfilter.setAdapter(cabPreferenceSelecionAdapter);
        cabPreferenceSelecionAdapter.setCabPreferences(cabfilterList, this);
        cabPreferenceSelecionAdapter.notifyDataSetChanged();
    }


    /**
     * Builds the language, fuel type and ride preference filter lists from the server response.
     * Each list starts with its default entry selected.
     */
    public void onGetLanguageListSuccess(ScheduleFilterSelection scheduleFilterSelection) {

        languageList = new ArrayList<>();
        // "Any" with id "0" is always first in the language list and starts selected; server
        // languages follow unselected.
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

        FuelType langmodel_one = new FuelType();
        // "Any" with id 0 leads the fuel types and starts selected.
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
            // Only the first ride preference starts selected.
            filter.setSelected(i == 0);
            // Server names are matched ignoring case. A name other than these three leaves the
            // filter without a display name.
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
        rvDriverFuelType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false));
        fueltypeAdapter = new DriverFuelTypeSelecionAdapter(getActivity(), fuelTypeList);
        rvDriverFuelType.setAdapter(fueltypeAdapter);
        fueltypeAdapter.setFueltypes(fuelTypeList, this);
        fueltypeAdapter.notifyDataSetChanged();

    }
    /**
     * Rebuilds the adapter from the list handed back on selection so the changed selection is
     * drawn.
     */
    @Override
    public void fuelTypeSelected(ArrayList<FuelType> fueltypeList) {
        rvDriverFuelType.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false));
        fueltypeAdapter = new DriverFuelTypeSelecionAdapter(getActivity(), fueltypeList);
        rvDriverFuelType.setAdapter(fueltypeAdapter);
        fueltypeAdapter.setFueltypes(fueltypeList, this);
        fueltypeAdapter.notifyDataSetChanged();
    }
    /**
     * Same rebuild for the language list, in a vertical layout.
     */
    @Override
    public void languageSelected(ArrayList<AllLanguage> languageList) {
        rvDriverLanguage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        languageAdapter = new DriverLanguageSelecionAdapter(getActivity(), languageList);
        rvDriverLanguage.setAdapter(languageAdapter);
        languageAdapter.setLanguages(languageList, this);
        languageAdapter.notifyDataSetChanged();
    }




}
