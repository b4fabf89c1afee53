/*
 * Binds one nearby-vehicle entry into a RecyclerView row: setCabType writes the ETA, rounded fare,
 * cab name, rating and model into the bound views and, when a user offer applies, shows the
 * discounted fare and gives the original fare area a strike-through background. When the entry has
 * a driver, displaycabIcon picks a drawable from driver gender, cab type, fuel type and vehicle
 * classification, loads it with Glide into two image views, and usually calls setCabHeight so both
 * views get the same size. A tap on the row hands the last bound entry and selection index to the
 * listener. Because the holder's views are reused, the constructor keeps the fare area's first
 * background so offer styling can be undone.
 */
package com.eldetec.oorcab.user.adapter.nearByCab.viewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.nearByCab.NearbyAutoAdpter;
import com.eldetec.oorcab.user.models.Nearby;
import com.bumptech.glide.Glide;

/**
 * Row holder whose bound state (entry, listener, selection index) comes from the most recent
 * setCabType call and is read back when the row is tapped.
 */
public class NearbyAutoHolder extends RecyclerView.ViewHolder {

    /**
     * Last entry passed to setCabType; it is what onCabClicked reports, so it stays null until the
     * first bind.
     */
    private Nearby nearby;
    /**
     * Set by the constructor and replaced on every setCabType call, so clicks go to the most
     * recently supplied listener.
     */
    private NearbyAutoAdpter.AutoCabTypeListItemClickListener listener;
    @BindView(R.id.tvCabtype)
    public TextView tvCabtype;
    @BindView(R.id.ivCab)
    public ImageView ivCab;

    @BindView(R.id.ivCab1)
    public ImageView ivCab1;

    @BindView(R.id.Flbg)
    public RelativeLayout Flbg;
    @BindView(R.id.Flbgclicked)
    public RelativeLayout Flbgclicked;
    @BindView(R.id.selected_framelay)
    public FrameLayout  selected_framelay;
    @BindView(R.id.framelay)
    public FrameLayout framelay;
    @BindView(R.id.tvRs1)
    public TextView tvRs1;
    @BindView(R.id.offer_lay)
    public LinearLayout offer_lay;
    @BindView(R.id.cost_lay)
    public LinearLayout cost_lay;

    @BindView(R.id.tvOfferAmount)
    public TextView tvOfferAmount;
    @BindView(R.id.tvamount)
    public TextView tvamount;
    @BindView(R.id.tvMinute1)
    public TextView tvMinute1;

    @BindView(R.id.tvRs)
    public TextView tvRs;

    @BindView(R.id.tvmin)
    public TextView tvmin;

    @BindView(R.id.tvmin1)
    public TextView tvmin1;

    @BindView(R.id.cvCab)
    public LinearLayout cvCab;
    @BindView(R.id.tvMinute)
    public TextView tvMinute;

    @BindView(R.id.tvRatting)
    public TextView tvRatting;
    @BindView(R.id.tvModel)
    public TextView tvModel;

    @BindView(R.id.tvComma1)
    public TextView  tvComma1;
    boolean iscolor = true;


    private int row = 0;
    private int position;
    /**
     * Selection index forwarded unchanged to the listener on click; it stays -1 until setCabType
     * supplies a value.
     */
    private int selecteditem=-1;
    private Context context;
    /**
     * The background cost_lay had when inflated, kept so a row that previously showed an offer can
     * drop the strike-through look when bound to an entry without one.
     */
    private Drawable costLayBackground;

    public NearbyAutoHolder(View itemView, NearbyAutoAdpter.AutoCabTypeListItemClickListener listener) {
        super(itemView);
        this.listener=listener;
        // Binding must happen before the next lines, because cost_lay is null until ButterKnife
        // fills the annotated fields.
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        // Captured once here rather than per bind; by the time a later bind runs, cost_lay may
        // already carry the strike-through resource.
        costLayBackground = cost_lay.getBackground();
    }

    /**
     * Stores the click state first, then fills views only when nearby is non-null; a null entry
     * leaves every view showing whatever the previous bind wrote.
     */
    public void setCabType(Nearby nearby, NearbyAutoAdpter.AutoCabTypeListItemClickListener listener, String state, int position,
                           int selecteditem) {
        this.nearby=nearby;
        this.listener=listener;
        this.position=position;
        this.selecteditem=selecteditem;
        if (nearby!=null) {
            // The icon is only chosen when a driver exists, since displaycabIcon reads the
            // driver's gender; without a driver both image views keep their previous images.
            if (nearby.getDriver() != null) {
                displaycabIcon(nearby);
            }
            tvMinute.setText(nearby.getMin());
            // Math.round rounds half up before the cast drops the fraction, so a cost of 123.5
            // shows as 124 and 123.49 shows as 123.
            int rounded_Number = (int) Math.round(nearby.getCost());
            tvamount.setText(String.valueOf(rounded_Number));
            if (nearby.getDriver() != null) {
                tvCabtype.setText(this.nearby.getDriver().getCab_name());
                // A null rating or model skips the setText call, so the view keeps its current
                // text instead of being cleared.
                if (nearby.getDriver().getRating() != null) {
                    tvRatting.setText(nearby.getDriver().getRating());
                }
                if (nearby.getDriver().getModel() != null) {
                    tvModel.setText(nearby.getDriver().getModel());
                }
            }
            // Offer path: the discounted fare is rounded the same way as the normal fare, and the
            // ETA is repeated in the offer row next to it.
            if (nearby.isUserOfferApplied()) {
                offer_lay.setVisibility(View.VISIBLE);
                int rounded_Number1 = (int) Math.round(nearby.getRide_fare_after_offer_apply());
                tvOfferAmount.setText(String.valueOf(rounded_Number1));
                tvMinute1.setText(nearby.getMin());
                // Replacing the background with a resource is why the constructor saved the
                // original; the else branch below puts it back.
                cost_lay.setBackgroundResource(R.drawable.strike_through);
            } else {
                // The offer row is hidden here and cost_lay gets back its original background.
                offer_lay.setVisibility(View.GONE);
                cost_lay.setBackground(costLayBackground);
            }
        }
    }

    // Picks the cab icon and its height by driver gender, cab type, fuel type and vehicle classification
    private void displaycabIcon(Nearby nearby) {
        // Logged on every call, which is once per bind of a row that has a driver.
        Log.e("DisplayCabIcon_call","Called");

            // Gender, cab type and fuel type are compared case-sensitively with equals and a
            // String switch, so a null value for any of them throws a NullPointerException, and a
            // gender other than exactly "male" or "female" leaves both icons and heights as they
            // were.
            String gender = nearby.getDriver().getGender();
            if (gender.equals("male")) {
                // Each case sets the size first and then loads the same drawable into ivCab and
                // ivCab1, so both image views always show matching images.
                switch (nearby.getCabType()) {
                    case "MINI":
                        setCabHeight(ivCab,ivCab1, "normal");
                        // Only the exact value "Battery" selects the battery drawable; any other
                        // fuel type, including "battery", falls to the normal one.
                        if (nearby.getFuel_type().equals("Battery")) {
                            Glide.with(context).load(R.drawable.mini_battery).into(ivCab);
                            Glide.with(context).load(R.drawable.mini_battery).into(ivCab1);
                        } else {
                            Glide.with(context).load(R.drawable.mini_normal).into(ivCab);
                            Glide.with(context).load(R.drawable.mini_normal).into(ivCab1);
                        }
                        break;
                    case "SUV":
                        setCabHeight(ivCab,ivCab1, "normal");
                        if (nearby.getFuel_type().equals("Battery")) {
                            Glide.with(context).load(R.drawable.suv_battery).into(ivCab);
                            Glide.with(context).load(R.drawable.suv_battery).into(ivCab1);
                        } else {
                            Glide.with(context).load(R.drawable.suv_normal).into(ivCab);
                            Glide.with(context).load(R.drawable.suv_normal).into(ivCab1);
                        }

                        break;
                    case "SEDAN":
                        setCabHeight(ivCab,ivCab1, "normal");
                        if (nearby.getFuel_type().equals("Battery")) {
                            Glide.with(context).load(R.drawable.sedan_battery).into(ivCab);
                            Glide.with(context).load(R.drawable.sedan_battery).into(ivCab1);
                        } else {
                            Glide.with(context).load(R.drawable.sedan_normal).into(ivCab);
                            Glide.with(context).load(R.drawable.sedan_normal).into(ivCab1);
                        }

                        break;
                    case "AUTO":

                        // AUTO is the only male case whose height depends on fuel: a battery auto
                        // gets the "battery" size (taller view and max height), a non-battery auto
                        // gets the "normal" size.
                        if (nearby.getFuel_type().equals("Battery")) {
                            setCabHeight(ivCab,ivCab1, "battery");
                            Glide.with(context).load(R.drawable.green_male_auto).into(ivCab);
                            Glide.with(context).load(R.drawable.green_male_auto).into(ivCab1);
                        } else {
                            setCabHeight(ivCab,ivCab1, "normal");
                            Glide.with(context).load(R.drawable.yellow_male_auto).into(ivCab);
                            Glide.with(context).load(R.drawable.yellow_male_auto).into(ivCab1);
                        }

                        break;
                    // Bike heights are always "normal"; classification only picks the drawable,
                    // matched case-insensitively, so "bullet" and "Bullet" both choose the bullet
                    // icon and anything else, including null or empty, falls to the plain bike
                    // icon.
                    case "BIKE":
                        setCabHeight(ivCab,ivCab1, "normal");
                        if (nearby.getFuel_type().equals("Battery")) {
                            // The null and empty checks guard the equalsIgnoreCase call;
                            // equalsIgnoreCase already returns false for an empty string, so only
                            // the null check changes the outcome.
                            if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("BULLET")) {
                                Glide.with(context).load(R.drawable.bullot_male_battery).into(ivCab);
                                Glide.with(context).load(R.drawable.bullot_male_battery).into(ivCab1);
                            }else if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("SCOOTY")){
                                Glide.with(context).load(R.drawable.scooty_male_battery).into(ivCab);
                                Glide.with(context).load(R.drawable.scooty_male_battery).into(ivCab1);

                            }else {
                                Glide.with(context).load(R.drawable.bike_male_battery).into(ivCab);
                                Glide.with(context).load(R.drawable.bike_male_battery).into(ivCab1);
                            }

                        } else {

                            if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("BULLET")) {
                                Glide.with(context).load(R.drawable.bullot_male).into(ivCab);
                                Glide.with(context).load(R.drawable.bullot_male).into(ivCab1);
                            }else if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("SCOOTY")){
                                Glide.with(context).load(R.drawable.scooty_male).into(ivCab);
                                Glide.with(context).load(R.drawable.scooty_male).into(ivCab1);

                            }else {
                                Glide.with(context).load(R.drawable.bike_male).into(ivCab);
                                Glide.with(context).load(R.drawable.bike_male).into(ivCab1);

                            }

                        }

                        break;
                    // Unknown cab types do not call setCabHeight, so both views keep whatever
                    // height an earlier bind of this holder set.
                    default:
                        // Loads the entry's own vehicle image when present; otherwise a null model
                        // is loaded so Glide replaces the image the reused views still show.
                        if (nearby.getVehicleImage() != null) {
                            Glide.with(context).load(nearby.getVehicleImage()).into(ivCab);
                            Glide.with(context).load(nearby.getVehicleImage()).into(ivCab1);
                        } else {
                            Glide.with(context).load((String) null).into(ivCab);
                            Glide.with(context).load((String) null).into(ivCab1);
                        }
                }

            } else if (gender.equals("female")) {
                // For MINI, SUV and SEDAN the PINK_AUTO test does not change the result: both arms
                // load the same drawable.
                switch (nearby.getCabType()) {
                    case "MINI":
                        setCabHeight(ivCab,ivCab1, "normal");
                        if (nearby.getFuel_type().equals("Battery")) {
                            if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                Glide.with(context).load(R.drawable.mini_battery).into(ivCab);
                                Glide.with(context).load(R.drawable.mini_battery).into(ivCab1);
                            }else {
                                Glide.with(context).load(R.drawable.mini_battery).into(ivCab);
                                Glide.with(context).load(R.drawable.mini_battery).into(ivCab1);
                            }

                        } else {
                            if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                Glide.with(context).load(R.drawable.mini_normal).into(ivCab);
                                Glide.with(context).load(R.drawable.mini_normal).into(ivCab1);
                            }else {
                                Glide.with(context).load(R.drawable.mini_normal).into(ivCab);
                                Glide.with(context).load(R.drawable.mini_normal).into(ivCab1);
                            }

                        }

                        break;
                    case "SUV":
                        setCabHeight(ivCab,ivCab1, "normal");
                        if (nearby.getFuel_type().equals("Battery")) {
                            if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                Glide.with(context).load(R.drawable.suv_battery).into(ivCab);
                                Glide.with(context).load(R.drawable.suv_battery).into(ivCab1);
                            }else {
                                Glide.with(context).load(R.drawable.suv_battery).into(ivCab);
                                Glide.with(context).load(R.drawable.suv_battery).into(ivCab1);
                            }

                        } else {
                            if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                Glide.with(context).load(R.drawable.suv_normal).into(ivCab);
                                Glide.with(context).load(R.drawable.suv_normal).into(ivCab1);
                            }else {
                                Glide.with(context).load(R.drawable.suv_normal).into(ivCab);
                                Glide.with(context).load(R.drawable.suv_normal).into(ivCab1);
                            }

                        }

                        break;
                    case "SEDAN":
                        setCabHeight(ivCab,ivCab1, "normal");
                        if (nearby.getFuel_type().equals("Battery")) {
                            if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                Glide.with(context).load(R.drawable.sedan_battery).into(ivCab);
                                Glide.with(context).load(R.drawable.sedan_battery).into(ivCab1);
                            }else {
                                Glide.with(context).load(R.drawable.sedan_battery).into(ivCab);
                                Glide.with(context).load(R.drawable.sedan_battery).into(ivCab1);
                            }

                        } else {
                            if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                Glide.with(context).load(R.drawable.sedan_normal).into(ivCab);
                                Glide.with(context).load(R.drawable.sedan_normal).into(ivCab1);
                            }else {
                                Glide.with(context).load(R.drawable.sedan_normal).into(ivCab);
                                Glide.with(context).load(R.drawable.sedan_normal).into(ivCab1);
                            }

                        }

                        break;
                    // Female AUTO heights by case: battery with PINK_AUTO uses "battery_pink",
                    // battery otherwise uses "battery", non-battery PINK_AUTO uses "pink", and
                    // non-battery otherwise uses "battery_pink".
                    case "AUTO":

                        if (nearby.getFuel_type().equals("Battery")) {
                            if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                setCabHeight(ivCab,ivCab1, "battery_pink");
                                Glide.with(context).load(R.drawable.battery_pink_auto).into(ivCab);
                                Glide.with(context).load(R.drawable.battery_pink_auto).into(ivCab1);
                            }else {
                                setCabHeight(ivCab,ivCab1, "battery");
                                Glide.with(context).load(R.drawable.green_female_auto).into(ivCab);
                                Glide.with(context).load(R.drawable.green_female_auto).into(ivCab1);
                            }

                        } else {
                            if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("PINK_AUTO")) {
                                setCabHeight(ivCab,ivCab1, "pink");
                                Glide.with(context).load(R.drawable.pink_female_auto).into(ivCab);
                                Glide.with(context).load(R.drawable.pink_female_auto).into(ivCab1);
                            }else {
                                setCabHeight(ivCab,ivCab1, "battery_pink");
                                Glide.with(context).load(R.drawable.yellow_female_auto).into(ivCab);
                                Glide.with(context).load(R.drawable.yellow_female_auto).into(ivCab1);
                            }

                        }

                        break;
                    // Female bikes follow the male bike rules, except the battery bullet case
                    // loads the same drawable the male branch uses.
                    case "BIKE":
                        setCabHeight(ivCab,ivCab1, "normal");
                        if (nearby.getFuel_type().equals("Battery")) {
                            if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("BULLET")) {
                                Glide.with(context).load(R.drawable.bullot_male_battery).into(ivCab);
                                Glide.with(context).load(R.drawable.bullot_male_battery).into(ivCab1);
                            }else if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("SCOOTY")){
                                Glide.with(context).load(R.drawable.scooty_female_battery).into(ivCab);
                                Glide.with(context).load(R.drawable.scooty_female_battery).into(ivCab1);

                            }else {
                                Glide.with(context).load(R.drawable.bike_female_battery).into(ivCab);
                                Glide.with(context).load(R.drawable.bike_female_battery).into(ivCab1);
                            }

                        } else {
                            if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("BULLET")) {
                                Glide.with(context).load(R.drawable.bullet_female).into(ivCab);
                                Glide.with(context).load(R.drawable.bullet_female).into(ivCab1);
                            }else if (nearby.getVehicle_classification() != null
                                    && !nearby.getVehicle_classification().isEmpty()
                                    && nearby.getVehicle_classification().equalsIgnoreCase("SCOOTY")){
                                Glide.with(context).load(R.drawable.scooty_female).into(ivCab);
                                Glide.with(context).load(R.drawable.scooty_female).into(ivCab1);

                            }else {
                                Glide.with(context).load(R.drawable.bike_female).into(ivCab);
                                Glide.with(context).load(R.drawable.bike_female).into(ivCab1);
                            }

                        }

                        break;
                    default:
                        if (nearby.getVehicleImage() != null) {
                            Glide.with(context).load(nearby.getVehicleImage()).into(ivCab);
                            Glide.with(context).load(nearby.getVehicleImage()).into(ivCab1);
                        } else {
                            Glide.with(context).load((String) null).into(ivCab);
                            Glide.with(context).load((String) null).into(ivCab1);
                        }
                }

            }
        }
        /**
         * Sizes both cab image views from a named state; the state is lowercased first, so "Pink"
         * and "pink" select the same sizes, and any unknown name, including "normal", gets the
         * default.
         */
        private void setCabHeight (ImageView ivCab,ImageView ivCab1, String state){
            // Any missing input makes this a no-op, leaving the views at their current sizes
            // rather than throwing.
            if(context==null || state==null || ivCab==null || ivCab1==null){
                return;
            }
            // getDimension returns pixels as a float, and the int casts below drop the fraction,
            // so a dimension resolving to 96.8 pixels becomes 96.
            int setHeight=0;
            // The max height starts at the default size, so only the three named cases below
            // change it.
            int setMaxHeight=(int)context.getResources().getDimension(R.dimen._45sdp);

            switch (state.toLowerCase()) {
                // Resulting sizes (height / max height): pink 53sdp / 53sdp, battery 55sdp /
                // 55sdp, battery_pink 52sdp / 53sdp, and anything else 45sdp / 45sdp.
                case "pink":
                    setHeight =(int)context.getResources().getDimension(R.dimen._53sdp);
                    setMaxHeight = (int) context.getResources().getDimension(R.dimen._53sdp);
                    break;

                case "battery":
                    setHeight = (int) context.getResources().getDimension(R.dimen._55sdp);
                    setMaxHeight = (int) context.getResources().getDimension(R.dimen._55sdp);
                    break;

                case "battery_pink":
                    setHeight = (int) context.getResources().getDimension(R.dimen._52sdp);
                    setMaxHeight = (int) context.getResources().getDimension(R.dimen._53sdp);
                    break;

                default:
                    // Default height for other cab types (e.g., Mini, SUV, etc.)
                    setHeight = (int) context.getResources().getDimension(R.dimen._45sdp);
            }

            // Apply the max height
            ivCab.setMaxHeight(setMaxHeight);
            // Both views get identical values so either one is sized the same as the other for the
            // same entry.
            ivCab1.setMaxHeight(setMaxHeight);

            // Set layout params height
            ViewGroup.LayoutParams params = ivCab.getLayoutParams();
            // The height is only written when the view already has layout params; if it has none,
            // requestLayout still runs but the view keeps its size.
            if (params != null) {
                params.height = setHeight;
                ivCab.setLayoutParams(params);
            }
            ivCab.requestLayout();

            ViewGroup.LayoutParams params1 = ivCab1.getLayoutParams();
            if (params1 != null) {
                params1.height = setHeight;
                ivCab1.setLayoutParams(params1);
            }
            ivCab1.requestLayout();
        }

    /**
     * ButterKnife wires this to taps on the cvCab container, the row's outer layout bound above.
     */
    @OnClick({R.id.cvCab})
    public void onCabClicked() {
        Log.e("CAB_CLICK", "Cab clicked");
        // Reports the entry and selection index stored by the last setCabType call, so a tap
        // before any bind passes a null entry and -1; with no listener only an error log is
        // written.
        if(listener!=null) {
            listener.onNearbyCabClicked(nearby, selecteditem);
        }else {
            Log.e("CAB_CLICK", "Listener is null!");
        }
    }
}
