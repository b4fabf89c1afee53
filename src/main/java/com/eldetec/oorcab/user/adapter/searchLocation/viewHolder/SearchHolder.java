/*
 * Fills one location row with a count, an address and a place name, and picks the pin icon from
 * the location's findout value and name. setLocations stores both the location and the listener.
 * The two click handlers forward that stored location, so a tap before the first bind does nothing
 * because the listener is still null.
 */
package com.eldetec.oorcab.user.adapter.searchLocation.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.searchLocation.SearchAdapter;
import com.eldetec.oorcab.user.models.UserLocations;

import java.util.Locale;

public class SearchHolder extends RecyclerView.ViewHolder {

    private UserLocations locations;
    private SearchAdapter.LocationListItemClickListener listener;
    private Context context;
    @BindView(R.id.workPlaceHTxt)
    TextView workPlaceHTxt;
    @BindView(R.id.workPlaceTxt)
    TextView workPlaceTxt;
    @BindView(R.id.ivpin)
    ImageView ivpin;
    @BindView(R.id.tvCount)
    TextView tvCount;

    public SearchHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.context = itemView.getContext();
    }

    public void setLocations(UserLocations userLocations,SearchAdapter.LocationListItemClickListener listener){
        this.locations  = userLocations;
        this.listener = listener;
        // With a null location, the views keep whatever an earlier bind showed.
        if(locations != null){
            tvCount.setText(locations.getCount());
            workPlaceTxt.setText(locations.getAddress());
            workPlaceHTxt.setText(locations.getPlacename());
            // For example, findout 1 or 2 shows the recent icon, 3 picks by name, and any other
            // value, such as 0, shows the locate-on-map icon.
            if(locations.getFindout() == 1 || locations.getFindout() == 2){
                ivpin.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),R.drawable.ic_recent,null));
            }
            else if(locations.getFindout() == 3){
                // The place name must be non-null when findout is 3. It is lowercased with the
                // device locale, so "Home" or "HOME" both match "home".
                if(locations.getPlacename().toLowerCase(Locale.getDefault()).equals("home")){
                    ivpin.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),R.drawable.ic_home,null));
                }else if(locations.getPlacename().toLowerCase(Locale.getDefault()).equals("work")){
                    ivpin.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),R.drawable.ic_work,null));
                }else {
                    // Any findout-3 entry not named home or work gets the heart icon.
                    ivpin.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),R.drawable.heart_like,null));
                }
            }
            else {
                ivpin.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),R.drawable.locateonmap_icon,null));
            }
        }
    }

    @OnClick(R.id.llwork)
    void onClickLocation(){
        if(listener != null){
            listener.onLocationClicked(locations);
        }
    }

    /**
     * The pin icon works as the favourite button, separate from the row-body click on llwork.
     */
    @OnClick(R.id.ivpin)
    void onFavClicked(){
        if(listener != null){
            listener.onFavClicked(locations);
        }
    }
}
