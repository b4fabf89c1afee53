package com.eldetec.oorcab.user.fragment;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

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
import com.eldetec.oorcab.user.interfaces.IAlertListener;
import com.eldetec.oorcab.user.interfaces.MqttRequestUIupdateListener;
import com.eldetec.oorcab.user.models.AddressCoverage;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.models.PolylineDistance;
import com.eldetec.oorcab.user.presenters.CabTypePresenter;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import java.util.ArrayList;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CabTypePresenter.class)
public class CabTypeFragment extends BaseFragment<CabTypePresenter> implements NearbyCabAdapter.CabTypeListItemClickListener,
        NearbyAutoAdpter.AutoCabTypeListItemClickListener, IAlertListener,
        SceduleCabAdapter.CabnameClickListener,
        OurServiceAdapter.ServiceSelectedListener,
        OutStationcabTypeAdapter.CabSelectedListener,
        OutStationcabModelAdapter.CabModelSelectedListener,
        OutStationcabListAdapter.CabListSelectedListener,
        CabPreferenceSelecionAdapter.CabPreferenceSelectedListener,
        DriverLanguageSelecionAdapter.LanguageSelectedListener,
        DriverFuelTypeSelecionAdapter.FuelTypeSelectedListener,
        MqttRequestUIupdateListener {

    @BindView(R.id.etSource)
    EditText etSource;
    @BindView(R.id.etDestination)
    EditText etDestination;
    @BindView(R.id.tvSource_confirmation)
    TextView tvSource_confirmation;
    @BindView(R.id.tvDestination_confirmation)
    TextView tvDestination_confirmation;
    private String sourceaddress, destinationaddress, placename, km, min, polylinestr;
    private Double source_lat, source_lang, dest_lat, dest_lang;
    private PolylineDistance polylineDistance;

    private AddressCoverage address;
    private String booklater;

    // Loads the saved address and route from preferences and shows the (shortened) addresses.
    private void getAddressDetails() {
        // With no stored address, nothing in this method runs, so fields and views keep their
        // earlier state.
        address = ConversionUtils.getAddress(SharedPrefsUtils.getString("AddressKey"));
        if (address != null) {

            sourceaddress = address.getSourceaddress();
            destinationaddress = address.getDestinationaddress();
            source_lat = address.getSourcelat();
            source_lang = address.getSourcelng();
            dest_lat = address.getDestinationlat();
            dest_lang = address.getDestinationlng();

            // sourceList is always replaced, so with no source latitude it ends up empty. When
            // filled, index 0 holds the latitude and index 1 the longitude.
            MainActivity.sourceList = new ArrayList<>();

            if(source_lat!=null) {
                MainActivity.sourceList.add(source_lat);
                MainActivity.sourceList.add(source_lang);

                Log.e("SOURCEList_SRC", "" + source_lat + source_lang);
            }
            // destList is replaced only when a destination latitude exists. Otherwise it keeps the
            // list from an earlier call, while sourceList is always reset.
            if(dest_lat!=null) {
                MainActivity.destList = new ArrayList<>();
                MainActivity.destList.add(dest_lat);
                MainActivity.destList.add(dest_lang);

                Log.e("SOURCEList_DESC", "" + dest_lat + dest_lang);
            }

            // A null place name leaves placename as it was. It is not cleared.
            if( address.getDestplacename()!=null) {
                placename = address.getDestplacename();
            }



            Log.e("SOURCE-DR_CANCEL_9",source_lat+" ="+source_lang+" ="+sourceaddress);
            Log.e("SOURCE-DR_CANCEL_9a",dest_lat+" ="+dest_lang+" ="+destinationaddress);

            Log.e("CabTypeFragment", source_lat + source_lang + " if");
            booklater = address.getBooklater();

            String source = address.getSourceaddress();
            // Addresses longer than 32 characters are cut to their first 32 plus "...". A
            // 40-character address shows as 35 characters. Null and empty values pass through
            // unchanged.
            if (source != null && !source.isEmpty())
                if (source.length() > 32) {
                    source = source.substring(0, 32) + "...";
                }
            String destination = address.getDestinationaddress();
            if (destination != null && !destination.isEmpty())
                if (destination.length() > 32) {
                    destination = destination.substring(0, 32) + "...";
                }
            // Only null is skipped here, so an empty source string still clears both views.
            if (source != null) {
                etSource.setText(source);

                Log.e("SOURCE-DR_CANCEL_10b",etSource.getText().toString());

                tvSource_confirmation.setText(source);
            }

            // The same shortened text goes to both the edit field and the confirmation label, so
            // the two always match.
            if (destination != null) {
                etDestination.setText(destination);
                tvDestination_confirmation.setText(destination);
                Log.e("SOURCE-DR_CANCEL_10c",etDestination.getText().toString());

            }

            // The route is read only when an address was found. If no polyline is stored,
            // polylinestr, km and min keep their previous values.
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

    public interface onCabEventListener {
        void cabEvent(int selectedcabprice);
    }

    public interface onSomeEventListener {
        void someEvent(NearbyCab s);
    }

    public interface ProgressBarController {

        void hideProgressBar();
    }
}
