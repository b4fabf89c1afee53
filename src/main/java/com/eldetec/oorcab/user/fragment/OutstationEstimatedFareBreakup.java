/*
 * Shows an outstation trip's estimated fare breakdown in a dialog fragment. A caller builds it
 * with newInstance, which packs thirteen fare strings into the arguments Bundle. onViewCreated
 * binds the views, reads those strings back under the same keys and writes them into the layout,
 * most of them reformatted to two decimals. The keys written in newInstance and read in
 * onViewCreated must stay identical, or the value comes back null. The OK button dismisses the
 * dialog.
 */
package com.eldetec.oorcab.user.fragment;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;

public class OutstationEstimatedFareBreakup extends BaseDialogueFragment {
    @BindView(R.id.os_tvbaseFare)
    TextView os_tvbaseFare;

    @BindView(R.id.os_tvadditionalkm)
    TextView os_tvadditionalkm;

    @BindView(R.id.os_tvToatlfare)
    TextView os_tvToatlfare;
    @BindView(R.id.os_btok)
    Button os_btok;
    @BindView(R.id.os_base_fare_label)
    TextView os_base_fare_label;

    @BindView(R.id.os_additional_ride_time)
    TextView os_additional_ride_time;
    @BindView(R.id.os_additional_ride_time_min)
    TextView os_additional_ride_time_min;
    @BindView(R.id.os_return_ride_charge_km)
    TextView os_return_ride_charge_km;
    @BindView(R.id.os_return_ride_charge_lay)
    LinearLayout os_return_ride_charge_lay;
    @BindView(R.id.note_km_min_amount)
    TextView note_km_min_amount;
    @BindView(R.id.os_return_ride_charge)
    TextView os_return_ride_charge;
    /**
     * Raw argument strings, filled only in onViewCreated from the arguments Bundle; they stay null
     * until then and are parsed only when displayed.
     */
    private String basefare_min_km,basefare_rate,fare_additional_km,charge_for_additional_km,oneway_returnride_charge_km,oneway_returnride_charge_rate,note_time_charge_km,note_time_charge_hour,note_time_charge_per_min;
    private String total_fare,oneway_returnride_charge_rate_perkm,gstAmount,othersAmt;

    /**
     * Stores every value under a fixed key in the arguments Bundle rather than in fields, because
     * Android keeps a fragment's arguments when it recreates the fragment, while fields set here
     * would be lost. The last two parameters are stored under the keys gst and tv_others.
     */
    public static OutstationEstimatedFareBreakup newInstance(String basefare_min_km, String basefare_rate, String fare_additional_km,
                                                             String charge_for_additional_km, String oneway_returnride_charge_km,
                                                             String oneway_returnride_charge_rate_per_km, String oneway_returnride_charge_rate,
                                                             String note_time_charge_km, String note_time_charge_hour,
                                                             String note_time_charge_per_min, String total_fare, String gst, String tv_others) {
        OutstationEstimatedFareBreakup fragment = new OutstationEstimatedFareBreakup();
        Bundle data = new Bundle();
        data.putString("basefare_min_km", basefare_min_km);
        data.putString("basefare_rate", basefare_rate);
        data.putString("fare_additional_km", fare_additional_km);
        data.putString("charge_for_additional_km", charge_for_additional_km);
        data.putString("oneway_returnride_charge_km", oneway_returnride_charge_km);
        data.putString("oneway_returnride_charge_rate_perkm", oneway_returnride_charge_rate_per_km);
        data.putString("oneway_returnride_charge_rate", oneway_returnride_charge_rate);
        data.putString("note_time_charge_km", note_time_charge_km);
        data.putString("note_time_charge_hour", note_time_charge_hour);
        data.putString("note_time_charge_per_min", note_time_charge_per_min);
        data.putString("total_fare", total_fare);
        data.putString("gst", gst);
        data.putString("tv_others", tv_others);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is not added to container here; the caller
        // attaches it.
        View view = inflater.inflate(R.layout.outsttaion_estimated_farebreakup, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Binding must come before any view field is used below; until then every @BindView field
        // is null.
        ButterKnife.bind(this, v);
        try {

            Bundle data = getArguments();
            // With no arguments nothing is filled, and the layout keeps its default texts.
            if (data != null) {
                basefare_min_km = data.getString("basefare_min_km");
                basefare_rate = data.getString("basefare_rate");
                fare_additional_km = data.getString("fare_additional_km");
                charge_for_additional_km = data.getString("charge_for_additional_km");
                oneway_returnride_charge_km = data.getString("oneway_returnride_charge_km");
                oneway_returnride_charge_rate_perkm = data.getString("oneway_returnride_charge_rate_perkm");
                oneway_returnride_charge_rate = data.getString("oneway_returnride_charge_rate");
                note_time_charge_km = data.getString("note_time_charge_km");
                note_time_charge_hour = data.getString("note_time_charge_hour");
                note_time_charge_per_min = data.getString("note_time_charge_per_min");
                total_fare = data.getString("total_fare");
                gstAmount = data.getString("gst");
                othersAmt = data.getString("tv_others");

                // The limit passes through checkDoubleFormat, so 40.0 shows as 40 and 12.345 as
                // 12.35 inside the up-to phrase; a null limit throws and lands in the catch below.
                os_base_fare_label.setText(getResources().getString(R.string.os_basefare) + " " + getResources().getString(R.string.open_brace) + getResources().getString(R.string.up_to) + " " + checkDoubleFormat(basefare_min_km) + " " + getResources().getString(R.string.km_brase));
                // Each amount is parsed and shown with two decimals in the default locale, e.g.
                // 150 becomes 150.00; a non-numeric or null string throws here and skips every
                // later line.
                os_tvbaseFare.setText(String.format("%.2f", Double.parseDouble(basefare_rate)));
                os_tvadditionalkm.setText(String.format("%.2f", Double.parseDouble(fare_additional_km)));
                // The return-ride row is hidden only when the charge string is exactly "0"; any
                // other text keeps it visible, and a null string throws.
                os_return_ride_charge_lay.setVisibility(oneway_returnride_charge_rate.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
                // The distance and per-km rate go in as raw strings without reformatting, so they
                // show exactly as passed to newInstance.
                os_return_ride_charge.setText(getResources().getString(R.string.oneway_return_ride_charge) + " (" + oneway_returnride_charge_km + " " + getResources().getString(R.string.km) + " @ Rs " + oneway_returnride_charge_rate_perkm + " per Km)");
                // The additional-km charge is written to the view bound as
                // os_additional_ride_time_min, and the return-ride amount on the next line comes
                // from the rate argument rather than the per-km one.
                os_additional_ride_time_min.setText(String.format("%.2f",Double.parseDouble(charge_for_additional_km)));
                os_return_ride_charge_km.setText(String.format("%.2f",Double.parseDouble(oneway_returnride_charge_rate)));
                os_tvToatlfare.setText(String.format("%.2f",Double.parseDouble(total_fare)));
                // Builds HTML so that the three note values appear in bold between the four note
                // strings; the values are inserted without escaping.
                String text = getResources().getString(R.string.extra_amount_included_note) + "<b> " + note_time_charge_km + " </b>" +
                        getResources().getString(R.string.extra_amount_included_note_1) + "<b> " +
                        note_time_charge_hour + " </b>" +
                        getResources().getString(R.string.extra_amount_included_note_2) + "<b> " +
                        note_time_charge_per_min + "</b>" + getResources().getString(R.string.extra_amount_included_note_3);
                // Html.fromHtml turns the b tags into bold spans before the text is set.
                note_km_min_amount.setText(Html.fromHtml(text));
                 os_tvGst.setText(String.format("%.2f",Double.parseDouble(gstAmount)));
                os_tvOthers.setText(String.format("%.2f",Double.parseDouble(othersAmt)));
            }
        } catch (Exception e) {
            // Any exception stops the fill at the failing line: views set before it keep their new
            // text, later ones keep the layout defaults, and only a log entry records it.
            Log.e("FareBreakUps", e.toString());
        }
    }

    /**
     * Bound like the fields above; binding goes by annotation, so declaring it after the methods
     * changes nothing.
     */
    @BindView(R.id.os_tvGst)
    TextView os_tvGst;


    @BindView(R.id.os_tvOthers)
    TextView os_tvOthers;

    /**
     * Runs through the click listener that the binding attaches to os_btok.
     */
    @OnClick(R.id.os_btok)
    public void onbackClick() {
        dismiss();
    }

    /**
     * Rounds the value to two decimals when it has more, and drops a trailing zero decimal.
     *
     * @param price string value
     * @return formated string value
     */
    private String checkDoubleFormat(String price) {
        // Values without a dot are returned unchanged, e.g. 40 stays 40; a null price throws
        // NullPointerException here.
        if (price.contains(".")) {
            String[] priceArray = price.split("\\.");
            // More than two decimals are rounded, e.g. 12.345 becomes 12.35.
            if (priceArray[1].length() > 2) {
                price = String.format("%.2f", Double.parseDouble(price));
            } else if (priceArray[1].length() == 1 && priceArray[1].equalsIgnoreCase("0")) {
                // Reached for a single decimal that is 0, e.g. 10.0 becomes 10.
                price = priceArray[0];
            } else if (priceArray[1].length() == 2 && priceArray[1].substring(1, 2).equalsIgnoreCase("0")) {
                // Reached for two decimals ending in 0, which drops only the last digit, e.g.
                // 10.50 becomes 10.5 and 10.00 becomes 10.0; other two-decimal values such as
                // 10.25 fall through unchanged.
                price = priceArray[0] + "." + priceArray[1].substring(0, 1);
            }
        }
        return price;
    }
}
