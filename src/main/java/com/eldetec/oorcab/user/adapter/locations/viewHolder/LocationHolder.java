/*
 * Fills one location row from a UserLocations: address and place name go into two text views, and
 * a pin icon is chosen from the entry's findout code and name. Views are bound through ButterKnife
 * in the constructor. The item and listener stored by setLocations are what the row-click handler
 * later reports, so each rebind changes which location a tap delivers.
 */
package com.eldetec.oorcab.user.adapter.locations.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.locations.LocationAdapter;
import com.eldetec.oorcab.user.models.UserLocations;

import java.util.Locale;

public class LocationHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.workPlaceHTxt)
    TextView workPlaceHTxt;
    @BindView(R.id.workPlaceTxt)
    TextView workPlaceTxt;
    @BindView(R.id.ivpin)
    ImageView ivpin;
    @BindView(R.id.llwork)
    LinearLayout llwork;

    private Context context;
    private LocationAdapter.LocationListItemClickListener listener;
    private UserLocations locations;

    public LocationHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    /**
     * When locations is null nothing is updated, so a recycled row keeps the text and icon from
     * its previous bind. The listener is still stored either way.
     */
    public void setLocations(UserLocations locations, LocationAdapter.LocationListItemClickListener listener, int position) {
        this.locations = locations;
        this.listener = listener;
        if (locations != null) {
            workPlaceTxt.setText(locations.getAddress());
            workPlaceHTxt.setText(locations.getPlacename());
            // Codes 1 and 2 share the recent icon, code 3 picks by name, and any other code falls
            // back to the locate-on-map icon.
            if (locations.getFindout() == 1 || locations.getFindout() == 2) {
                ivpin.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_recent, null));
            } else if (locations.getFindout() == 3) {
                // The comparison lowercases with the default locale, so "Home" becomes "home" and
                // gets ic_home, "WORK" gets ic_work, and any other name gets the heart icon.
                if (locations.getPlacename().toLowerCase(Locale.getDefault()).equals("home"))
                    ivpin.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_home, null));
                else if (locations.getPlacename().toLowerCase(Locale.getDefault()).equals("work"))
                    ivpin.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_work, null));
                else
                    ivpin.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.heart_like, null));
            } else
                ivpin.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.locateonmap_icon, null));
        }


    }

    /**
     * Wired to the llwork container, so a tap anywhere on that layout reports the last bound
     * location. With no listener set, the tap is ignored.
     */
    @OnClick(R.id.llwork)
    void onFriendClicked() {
        if (listener != null)
            listener.onLocationClicked(locations);
    }
}
