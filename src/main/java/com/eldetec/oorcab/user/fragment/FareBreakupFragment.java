/*
 * Shows a dialog that breaks a trip's fare into its parts. Build it with `newInstance`, then call
 * `setFareBreakups` with a non-empty list and `setTripStatus`, both before the view is created.
 * `onViewCreated` binds the views and fills text and row visibility from the first list element
 * only. `checkDoubleFormat` trims the decimals of the km figures. Any exception during filling,
 * from a null list or status to a number string that does not parse, is caught and logged, so
 * every view after the failing step keeps its layout defaults. The OK button dismisses the dialog.
 */
package com.eldetec.oorcab.user.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.models.FareBreakup;

import java.text.DecimalFormat;
import java.util.List;

public class FareBreakupFragment extends BaseDialogueFragment {


    /**
     * Only index 0 is ever read; it must be set before `onViewCreated` runs.
     */
    private List<FareBreakup> fareBreakups;
    /**
     * `"TRIP_END"` selects the final-total label; any other value selects the estimate label; null
     * throws inside the try block.
     */
    private String tripStatus;
    @BindView(R.id.tvbaseFare)
    TextView tvbaseFare;
    @BindView(R.id.tvFareAter)
    TextView tvFareAter;
    @BindView(R.id.tvRidetime)
    TextView tvRidetime;
    @BindView(R.id.tvGst)
    TextView tvGst;
    @BindView(R.id.tvOthers)
    TextView tvOthers;
    @BindView(R.id.tvToatlfare)
    TextView tvToatlfare;
    @BindView(R.id.tvminchrg_view)
    TextView tvminchrg_view;
    @BindView(R.id.tvFareAfter)
    TextView tvFareAfter;
    @BindView(R.id.tvpermin)
    TextView tvpermin;
    @BindView(R.id.tvFarekm)
    TextView tvFarekm;
    @BindView(R.id.tvTotalFare)
    TextView tvTotalFare;

    @BindView(R.id.llCancellation)
    LinearLayout llCancellation;

    @BindView(R.id.tvCancellationCharge)
    TextView tvCancellationCharge;
    @BindView(R.id.base_fare_lable)
    TextView base_fare_lable;
    public void setFareBreakups(List<FareBreakup> fareBreakups) {
        this.fareBreakups = fareBreakups;
    }

    /**
     * Minimum km as display text, produced by `checkDoubleFormat` in `onViewCreated`.
     */
    private String minimumkm;


    @BindView(R.id.emptykm)
    TextView emptykm;
    @BindView(R.id.emptykm_cost)
    TextView emptykm_cost;
    @BindView(R.id.emptykm_lay)
    LinearLayout emptykm_lay;

    @BindView(R.id.discount_lay)
    LinearLayout discount_lay;

    @BindView(R.id.discount_cost)
    TextView discount_cost;

    @BindView(R.id.night_fare_lay)
    LinearLayout night_fare_lay;
    @BindView(R.id.night_fare)
    TextView night_fare;

    private boolean isNightFare = false;

    @BindView(R.id.returnchargeamt_lay)
    LinearLayout returnchargeamt_lay;
    @BindView(R.id.returncharge_cost)
    TextView returncharge_cost;

    @BindView(R.id.distanceexemptedcharge_cost)
    TextView distanceexemptedcharge_cost;
    @BindView(R.id.returntime_charge_key)
    TextView returntime_charge_key;



    /**
     * Nothing goes into the arguments `Bundle`, so the two setters are the only way the dialog
     * receives its data.
     */
    public static FareBreakupFragment newInstance() {
        return new FareBreakupFragment();
    }
    public void setTripStatus(String tripStatus) {
        this.tripStatus=tripStatus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fare_breakup_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first: every `@BindView` field is null until this call.
        ButterKnife.bind(this, view);

        // One catch covers the whole fill, so a failure part way leaves the remaining rows
        // unfilled.
        try {

            String emptyKm = fareBreakups.get(0).getEmptykm();
            String empty_km_cost = fareBreakups.get(0).getEmptykmcost();
            // For example, `emptykm` "3.5" gives `<empty_km> (3.5 <km>)`, built from the two
            // string resources.
            String empty_km_text = this.getResources().getString(R.string.empty_km) +" ("+emptyKm+" "+getResources().getString(R.string.km)+")";

            if(!fareBreakups.get(0).isHide_pickup_km()){
                emptykm_lay.setVisibility(View.VISIBLE);
                emptykm.setText(empty_km_text);
                // `%.2f` pads and rounds using the default locale, e.g. "12.5" becomes "12.50".
                emptykm_cost.setText(String.format("%.2f",(Double.parseDouble(empty_km_cost))));
            }else {
                emptykm_lay.setVisibility(View.GONE);
            }

            if(fareBreakups.get(0).isUserOfferApplied()){
                discount_lay.setVisibility(View.VISIBLE);
                String offerValue = fareBreakups.get(0).getOfferValue();



                discount_cost.setText(String.format("%.2f",(Double.parseDouble(offerValue))));
            }else {
                discount_lay.setVisibility(View.GONE);

            }

            isNightFare = fareBreakups.get(0).isNightFare();
            if(isNightFare){
                night_fare_lay.setVisibility(View.VISIBLE);
                String night_rate = fareBreakups.get(0).getNightFareRate();
                night_fare.setText(String.format("%.2f",(Double.parseDouble(night_rate))));
            }else {
                // The night rate is not parsed while its row is hidden.
                String night_rate = fareBreakups.get(0).getNightFareRate();
                night_fare.setText(night_rate);

                night_fare_lay.setVisibility(View.GONE);
            }

            // `###` keeps no fraction and rounds half-even, e.g. 3.7 gives "4" and 2.5 gives "2".
            DecimalFormat df = new DecimalFormat("###");
            if(tripStatus.equals("TRIP_END"))
            tvTotalFare.setText(getResources().getString(R.string.totalfare));
            else
                tvTotalFare.setText(getResources().getString(R.string.estimatetotalfare));

            // E.g. a minimum printed as "4.0" becomes "4" and is reused in the base-fare label.
            minimumkm = checkDoubleFormat(String.valueOf(fareBreakups.get(0).getMinimumkm()));


            String baseFare = getResources().getString(R.string.base_fare_breakup) + " ("+getResources().getString(R.string.up_to)+" " +minimumkm+" "+getResources().getString(R.string.km_base)+")";;


            base_fare_lable.setText(baseFare);
            // A positive cancel amount is formatted directly, since it is numeric, with a leading
            // space, e.g. 50 gives " 50.00".
            if(fareBreakups.get(0).getCancelAmount()>0){
                llCancellation.setVisibility(View.VISIBLE);
                tvCancellationCharge.setText(" "+String.format("%.2f",(fareBreakups.get(0).getCancelAmount())));
            }else {
                llCancellation.setVisibility(View.GONE);
            }
            tvbaseFare.setText( String.format("%.2f",(Double.parseDouble(fareBreakups.get(0).getBase_fare()))));
            tvFareAter.setText(String.format("%.2f",(Double.parseDouble(fareBreakups.get(0).getExtrarate()))));
            tvGst.setText(String.format("%.2f",(Double.parseDouble(fareBreakups.get(0).getGstAmt()))));

            // The per-km rate comes from the distance-exempted charge, e.g. "5" gives `(@Rs 5.00/-
            // per Km)` after the `returntime_charge` label.
            returntime_charge_key.setText(getResources().getString(R.string.returntime_charge)+" (@Rs "+String.format("%.2f",(Double.parseDouble(fareBreakups.get(0).getDistance_exempted_charge())))+"/- per Km)");

            tvRidetime.setText(String.format("%.2f",(Double.parseDouble(fareBreakups.get(0).getTimecharge()))));
            // The asterisk is appended to the final rate after formatting, e.g. "250" gives
            // "250.00*".
            tvToatlfare.setText(String.format("%.2f",(Double.parseDouble((fareBreakups.get(0).getFinalRate()))))+"*");
            tvOthers.setText(String.format("%.2f",(Double.parseDouble(fareBreakups.get(0).getCommAmt()))));
            double extra_km;
            // E.g. km 7.5 and minimum 4 give 3.5; a trip shorter than the minimum gives a negative
            // value, and km of 0 or less forces 0.
            if (fareBreakups.get(0).getKm() > 0) {
                 extra_km = (fareBreakups.get(0).getKm() - fareBreakups.get(0).getMinimumkm());
            } else {
                 extra_km = 0;
            }
            String laststr_ridetime = "";
            String open_brace=getResources().getString(R.string.open_brace);
            String min_brace=getResources().getString(R.string.min_brace);
            String min_minute=fareBreakups.get(0).getMin();
            String mBrace=getResources().getString(R.string.ridetime);



            tvminchrg_view.setText(mBrace);

            // Extra km beyond the minimum is shown only when positive
            String mextra_km = "";
            // `extra_km` only decides whether the suffix is shown; the number printed is
            // `getAdditional_km`. A negative value gives a single space and zero gives an empty
            // string.
            if (!String.valueOf(extra_km).contains("-")) {
                if (extra_km > 0)
                    mextra_km= " "+open_brace+(checkDoubleFormat(String.valueOf(fareBreakups.get(0).getAdditional_km())))+" " +getResources().getString(R.string.km_brase);


            } else {
                mextra_km =" ";
            }

            String str_km=getResources().getString(R.string.km_fare);

            // E.g. minimum 4.0 gives "4" from `df`, with no dot left for `checkDoubleFormat` to
            // trim, followed by the km label and any extra-km suffix.
            laststr_ridetime=getResources().getString(R.string.fareafter)+" " + checkDoubleFormat(String.valueOf(df.format(fareBreakups.get(0).getMinimumkm(  ))))+" "+str_km+mextra_km;


            tvFarekm.setText(laststr_ridetime);
            tvFareAfter.setText(getResources().getString(R.string.fare_after_base) + " " + df.format(fareBreakups.get(0).getMinimumkm()) + " "+getResources().getString(R.string.km_dis)+" " + (String.format("%.2f",(Double.parseDouble(fareBreakups.get(0).getKm_rate())))) + " "+getResources().getString(R.string.per_km));
            // Any per-hour rate other than null or exactly "0" (so "0.00" still qualifies) shows
            // the hourly text; otherwise the text is built from minutes per km and the per-minute
            // rate.
            if(fareBreakups.get(0).getPer_hour_rate()!=null&& !fareBreakups.get(0).getPer_hour_rate().equalsIgnoreCase("0")) {
                tvpermin.setText(getResources().getString(R.string.ride_time_charge_per) + " " + ((String.format("%.2f",(Double.parseDouble(fareBreakups.get(0).getPer_hour_rate()))))+" " +getResources().getString(R.string.per_hrs)));
            }
            else{
                tvpermin.setText(getResources().getString(R.string.ride_time_charge_per_firstpart) + " " + (fareBreakups.get(0).getMinuts_per_km())
                        + " " + getResources().getString(R.string.ride_time_charge_per_secondpart) + fareBreakups.get(0).getMinute_rate()+" "+getResources().getString(R.string.ride_time_charge_per_lastpart));
            }
            // The row is hidden only when the total is exactly 0, but its text is set either way.
            returnchargeamt_lay.setVisibility(fareBreakups.get(0).getTotal_return_charge_amt()==0? View.GONE:View.VISIBLE);
            returncharge_cost.setText(String.format("%.2f",(Double.parseDouble(String.valueOf(fareBreakups.get(0).getTotal_return_charge_amt())))));
            // Hidden only for the exact string "0"; "0.0" keeps it visible.
            distanceexemptedcharge_cost.setVisibility(fareBreakups.get(0).getDistance_exempted_charge().equalsIgnoreCase("0")? View.GONE:View.VISIBLE);
            distanceexemptedcharge_cost.setText(this.getResources().getString(R.string.distanceexempted_charge)+" - "+fareBreakups.get(0).getOneway_return_total_Km()+" Km");



        }catch (Exception e){
            Log.e("FareBreakUps",e.toString());
        }
    }

    @OnClick(R.id.btok)
    public void onbackClick() {
        this.dismiss();
    }


    /**
     * Trims decimal text without changing its value: "3.14159" becomes "3.14", "4.0" becomes "4",
     * "4.50" becomes "4.5", "4.00" becomes "4.0", while "4.5", "4.25" and text without a dot come
     * back unchanged.
     */
    private String checkDoubleFormat(String value) {
        if (value.contains(".")) {
            String[] VarArray = value.split("\\.");
            if (VarArray[1].length() > 2) {
                // More than two decimals are rounded to two via the default locale, which may use
                // a comma separator.
                value=(String.format("%.2f",(Double.parseDouble(value))));

            } else if (VarArray[1].length() == 1 && VarArray[1].equalsIgnoreCase("0")) {
                value=VarArray[0];
            } else if (VarArray[1].length() == 2) {
                if (VarArray[1].substring(1, 2).equalsIgnoreCase("0")) {
                    value=VarArray[0] + "." + VarArray[1].substring(0, 1);
                }
            }

        }
        return value;
    }
}
