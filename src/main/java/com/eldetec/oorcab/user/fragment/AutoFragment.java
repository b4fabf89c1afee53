/*
 * Shows the nearby drivers for one cab type in a horizontal list, or a "no cab" panel when there
 * are none. The type is picked by `pos`, which `newInstance`/`setCabType` store before the view
 * exists. `onViewCreated` reads the saved driver data under the key `pos + "Key"` and converts it
 * with `ConversionUtils.getAuto`. `onSetAutoAdapterDriver` then builds the adapter. A tap on a
 * driver flows back through `onNearbyCabClicked` to the host activity's `onAutoEventListener` and
 * to the `CabTypeFragment` tagged "cabtype". `onAttach` requires the host activity to implement
 * `onAutoEventListener`, and it also observes the shared `NearbyViewModel`.
 */
package com.eldetec.oorcab.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.adapter.nearByCab.NearbyAutoAdpter;
import com.eldetec.oorcab.user.models.CabType;
import com.eldetec.oorcab.user.models.Nearby;
import com.eldetec.oorcab.user.models.NearbyCab;
import com.eldetec.oorcab.user.utilities.ConversionUtils;
import com.eldetec.oorcab.user.utilities.SharedPrefsUtils;
import com.eldetec.oorcab.user.viewmodel.NearbyViewModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Receives driver taps from `NearbyAutoAdpter` and implements `CabTypeFragment`'s cab-event
 * callback.
 */
public class AutoFragment extends BaseFragment implements NearbyAutoAdpter.AutoCabTypeListItemClickListener, CabTypeFragment.onCabEventListener {

    @BindView(R.id.rvNearby)
    RecyclerView rvNearby;
    @BindView(R.id.cvCab)
    LinearLayout cvCab;
    @BindView(R.id.llNoCab)
    LinearLayout llNoCab;
    @BindView(R.id.tvCabNotAvailable)
    TextView tvCabNotAvailable;
    @BindView(R.id.tvnocab)
    TextView tvnocab;
    @BindView(R.id.ivCab)
    ImageView ivCab;
    @BindView(R.id.tvSwipe)
    TextView tvSwipe;
    private NearbyCab nearByCabs;
    private NearbyAutoAdpter nearbyAutoAdpter;
    /**
     * Index into `cabType.getThree()` and also the prefix of the preferences key: pos 2 reads
     * "2Key".
     */
    private int pos;
    private String cabicon, type;
    private CabType cabType;
    private ArrayList coordinates;
    /**
     * Both fields are set from the same host context in `onAttach`, so they refer to the same
     * listener.
     */
    private onAutoEventListener someEventListener,EventListener;

    public interface onCabEventListener {

        void cabEvent(int pos);
    }

    public interface onAutoEventListener {
        /**
         * `id` is the tapped driver's id, or 0 when the tap cleared the selection (adapter
         * position -1).
         */
        void autoEvent(ArrayList<Double> coordinates, String type, int id);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The ViewModel comes from the activity's store, so fragments of the same activity share
        // this instance and its data.
        ViewModel model = new ViewModelProvider((requireActivity())).get(NearbyViewModel.class);
        NearbyViewModel viewModel = (NearbyViewModel) model;
        // The observer is bound to this fragment's lifecycle, and null updates are ignored so the
        // last list is kept.
        viewModel.getNearbyData().observe(this, nearByCabs -> {
            if (nearByCabs != null) {
                this.nearByCabs = nearByCabs;
            }
        });
        // The cast fails as soon as the fragment attaches if the host does not implement
        // `onAutoEventListener`, and it is rethrown with the host's description.
        try {
            someEventListener = (onAutoEventListener) context;
            EventListener = (onAutoEventListener) context;
        } catch (final ClassCastException e) {

            throw new ClassCastException(context.toString() + " must implement onSomeEventListener");
        }
    }

    /**
     * `cabType` and `pos` are set on the instance directly, and both must be in place before
     * `onViewCreated` runs because it reads them.
     */
    public static AutoFragment newInstance(CabType cabType, int pos) {
        AutoFragment autofragment = new AutoFragment();
        autofragment.setCabType(cabType, pos);
        return autofragment;
    }

    public void setCabType(CabType cabType, int pos) {
        this.cabType = cabType;
        this.pos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.auto_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String cabData = SharedPrefsUtils.getString(pos + "Key");
        Log.e("KeyResult", "pos = " + pos + ", data = " + cabData);
        // The converted data replaces whatever the ViewModel observer stored; when conversion
        // returns null the adapter is never built and the views keep their layout defaults.
        if ((this.nearByCabs = ConversionUtils.getAuto(cabData)) != null) {
            onSetAutoAdapterDriver();
        }
    }


    /**
     * Takes the icon and type for this `pos` from `cabType.getThree()`. Any exception here, such
     * as a `pos` past the end of that list, is caught and logged, leaving the views unchanged.
     */
    private void onSetAutoAdapterDriver() {
        try {
            // A null list, or one without drivers, shows the no-cab panel instead.
            cabicon = cabType.getThree().get(pos).getIcon();
            type = cabType.getThree().get(pos).getType();
            nearbyAutoAdpter = new NearbyAutoAdpter();
            nearbyAutoAdpter.setListener(this);
            nearbyAutoAdpter.setCabType(nearByCabs, cabicon, type, pos, getContext());
            // The list is shown only when the driver list exists and the adapter reports at least
            // one item; otherwise the `cvCab` and `llNoCab` panels are shown.
            if (nearByCabs.getNearByCabs() != null && nearbyAutoAdpter.getItemCount() > 0) {
                cvCab.setVisibility(View.GONE);
                llNoCab.setVisibility(View.GONE);

                rvNearby.setVisibility(View.VISIBLE);
                // A new horizontal layout manager is attached each time the adapter is set.
                rvNearby.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                rvNearby.setAdapter(nearbyAutoAdpter);
            } else {
                cvCab.setVisibility(View.VISIBLE);
                llNoCab.setVisibility(View.VISIBLE);
                // The hint tells the user to swipe when other cab types exist, and to wait when
                // this is the only one.
                if (cabType.getThree().size() > 1) {
                    tvSwipe.setText(requireContext().getResources().getString(R.string.swipe));
                } else {
                    tvSwipe.setText(requireContext().getResources().getString(R.string.wait));

                }
                // For type "AUTO" this gives the `cTypeContent` text, then " AUTO ", then the
                // `availfor` text.
                String s = getResources().getString(R.string.cTypeContent) + " " + type + " " + getResources().getString(R.string.availfor);
                tvCabNotAvailable.setText(s);
                tvnocab.setText("Sorry, No " + type + " " + getResources().getString(R.string.availnow));
                displaycabIcon(cabType.getThree().get(pos));
            }

        } catch (Exception e) {
            Log.e("AutoFragment", "Could not show nearby drivers for pos = " + pos, e);
        }

    }

    /**
     * Does nothing before the adapter exists; otherwise it clears the selection and redraws every
     * row.
     */
    public void clearSelection() {
        if(nearbyAutoAdpter != null) {
            nearbyAutoAdpter.clearSelection();
            nearbyAutoAdpter.notifyDataSetChanged();
        }
    }

    /**
     * Only valid after `onSetAutoAdapterDriver` has built the adapter; before that the field is
     * null.
     */
    public int getCabSelected(){
        return nearbyAutoAdpter.getSelectedPosition();
    }

    /**
     * Five known type names map to bundled drawables, and only the three car types are aligned
     * with `FIT_END`. Any other type loads the entry's own icon, falling back to the auto drawable
     * when that icon is null.
     */
    private void displaycabIcon(Nearby nearby) {
        switch (nearby.getType()) {
            case "SEDAN":
                ivCab.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(this)
                        .load(R.drawable.sedan_normal)
                        .into(ivCab);
                break;
            case "MINI":
                ivCab.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(this)
                        .load(R.drawable.mini_normal)
                        .into(ivCab);
                break;
            case "SUV":
                ivCab.setScaleType(ImageView.ScaleType.FIT_END);
                Glide.with(this)
                        .load(R.drawable.suv_normal)
                        .into(ivCab);
                break;
            case "BIKE":
                Glide.with(this)
                        .load(R.drawable.bike_male)
                        .into(ivCab);
                break;
            case "AUTO":
                Glide.with(this)
                        .load(R.drawable.yellow_male_auto)
                        .into(ivCab);
                break;
            default:
                if (nearby.getIcon() != null) {
                    Glide.with(this)
                            .load(nearby.getIcon())
                            .into(ivCab);
                } else {
                    Glide.with(this)
                            .load(R.drawable.yellow_male_auto)
                            .into(ivCab);
                }
                break;
        }
    }

    @Override
    public void onNearbyCabClicked(Nearby nearByCab, int cabPos) {
        if (nearByCab != null) {
            type = nearByCab.getCabType();

            coordinates = nearByCab.getCoordinates();
            if(cabPos == -1){
                someEventListener.autoEvent(coordinates,type,0);
            } else {
                someEventListener.autoEvent(coordinates,type,nearByCab.getDriverId());
            }
            CabTypeFragment fragment = (CabTypeFragment) requireActivity().getSupportFragmentManager().findFragmentByTag("cabtype");
            if (fragment != null) {
                fragment.displayReceivedData(nearByCab, type, cabPos);
            }

        }
    }

    @Override
    public void cabEvent(int pos) {

    }
}
