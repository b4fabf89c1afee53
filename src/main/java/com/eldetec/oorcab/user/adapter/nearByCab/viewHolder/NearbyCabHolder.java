/*
 * Displays one nearby cab in a RecyclerView row: two copies of its image, its minutes, its rounded
 * cost, and the driver's cab name, rating and model. It reports taps on the row back to the
 * adapter's listener. The adapter calls setCabType on every bind, and that call stores the item,
 * listener, position and selected index in the holder. A tap then passes the stored item and
 * selected index to the listener. Until setCabType has run, listener is null and taps do nothing.
 */
package com.eldetec.oorcab.user.adapter.nearByCab.viewHolder;

import android.content.Context;
import android.view.View;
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
import com.eldetec.oorcab.user.adapter.nearByCab.NearbyCabAdapter;
import com.eldetec.oorcab.user.models.Nearby;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class NearbyCabHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvMinute)
    public TextView tvMinute;

    @BindView(R.id.tvamount)
    public TextView tvamount;

    @BindView(R.id.cvCab)
    public LinearLayout cvCab;

    @BindView(R.id.ivCab)
    public ImageView ivCab;

    @BindView(R.id.tvmin)
    public TextView tvmin;

    @BindView(R.id.tvRs)
    public TextView tvRs;

    @BindView(R.id.tvRatting)
    public TextView tvRatting;

    @BindView(R.id.tvCabtype)
    public TextView tvCabtype;

    @BindView(R.id.tvModel)
    public TextView tvModel;

    boolean  iscolor= true;

    @BindView(R.id.Flbg)
    public RelativeLayout  Flbg;

    @BindView(R.id.Flbgclicked)
    public RelativeLayout  Flbgclicked;

    @BindView(R.id.selected_framelay)
    public FrameLayout  selected_framelay;
    private int row=0;
    /**
     * Starts at -1, is overwritten by every setCabType call and is handed back unchanged on a tap.
     */
    private int mSelectedItem = -1;

    @BindView(R.id.ivCab1)
    public ImageView ivCab1;


    private Context context;
    private NearbyCabAdapter.CabTypeListItemClickListener listener;
    private Nearby nearby;
    private int position;

    /**
     * The listener parameter is not stored here. Only setCabType assigns the field that
     * onCabClicked reads.
     */
    public NearbyCabHolder(View itemView, NearbyCabAdapter.CabTypeListItemClickListener listener) {
        super(itemView);
        // Fills the @BindView fields through NearbyCabHolder_ViewBinding and installs the cvCab
        // click handler. It must come before any field is used.
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    /**
     * Holders are reused across rows, so every call replaces all stored state. With a null nearby
     * the state is still stored, but the views keep whatever the previous row showed.
     */
    public void setCabType(Nearby nearby, NearbyCabAdapter.CabTypeListItemClickListener listener, String url, int position,int mSelectedItem) {
        this.nearby = nearby;
        this.listener = listener;
        this.position = position;
        this.mSelectedItem=mSelectedItem;

        if (nearby != null) {
            // Both caches are turned off, so each bind fetches the image from url again instead of
            // reusing an earlier copy. The same url feeds both image views.
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.skipMemoryCacheOf( true ))
                    .into(ivCab);

            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.skipMemoryCacheOf( true ))
                    .into(ivCab1);

            tvMinute.setText(nearby.getMin());
            // Rounds half up before showing a whole number, e.g. a cost of 149.5 shows 150 and
            // 149.4 shows 149.
            int amount=(int) Math.round(nearby.getCost());
            tvamount.setText(String.valueOf(amount));
            if (this.nearby.getDriver() != null)
                tvCabtype.setText(this.nearby.getDriver().getCab_name());

            // Rating and model are written only when present. When absent, the text left over from
            // an earlier row stays visible.
            if (nearby.getDriver() != null) {
                if (nearby.getDriver().getRating() != null)
                    tvRatting.setText(nearby.getDriver().getRating());
                if (nearby.getDriver().getModel() != null)
                    tvModel.setText(nearby.getDriver().getModel());
            }
        }
    }

    /**
     * Reached through the debounced listener that the binding class puts on cvCab. It is ignored
     * until setCabType has supplied a listener.
     */
    @OnClick(R.id.cvCab)
    public void onCabClicked() {
        if (listener != null) {
            listener.onNearbyCabClicked(this.nearby, mSelectedItem);
        }
    }
}
