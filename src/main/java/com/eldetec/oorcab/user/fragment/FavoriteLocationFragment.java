/*
 * Lets the rider save one place from the fragment arguments as a favorite. newInstance packs
 * latitude, longitude, address and the place's own name into the arguments, and onViewCreated
 * shows the address and preselects Home. The three radio handlers swap the icon and the name
 * field's text. onClickSave turns the checked button into a type and hands everything, with the
 * signed-in user's id, to the presenter's getlatlong. onLatlng confirms and pops the fragment;
 * onFailure only shows a message.
 */
package com.eldetec.oorcab.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.presenters.FavoriteLocationPresenter;
import com.eldetec.oorcab.user.utilities.AccountUtils;

import nucleus.factory.RequiresPresenter;

/**
 * Saves one place, given in the arguments, as the rider's Home, Work or a named Other place. The
 * type chosen is sent as the place name, as SearchLocationActivity's dialog does.
 */
@RequiresPresenter(FavoriteLocationPresenter.class)
public class FavoriteLocationFragment extends BaseFragment<FavoriteLocationPresenter> {

    @BindView(R.id.rbHome)
    RadioButton rbHome;
    @BindView(R.id.rbWork)
    RadioButton rbWork;
    @BindView(R.id.rbOthers)
    RadioButton rbOthers;
    @BindView(R.id.etplacename)
    EditText etPlaceName;
    @BindView(R.id.tvPlaceName)
    TextView tvPlaceName;
    @BindView(R.id.ivFacIcon)
    ImageView ivFacIcon;

    /**
     * placeName is the place's own name, sent with the chosen type.
     */
    public static FavoriteLocationFragment newInstance(double lat, double lng, String address, String placeName) {
        // These keys must match the ones read back in onViewCreated and onClickSave. Both read
        // getArguments() without a null check, so the fragment must be built through this method.
        Bundle args = new Bundle();
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        args.putString("address", address);
        args.putString("placename", placeName);
        FavoriteLocationFragment fragment = new FavoriteLocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fav_location, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvPlaceName.setText(getArguments().getString("address"));
        // The handler is called directly here, not through a click, which is why onClickHome
        // checks rbHome itself. The form opens with Home selected, its icon shown and "Home
        // Location" filled in.
        onClickHome();
    }

    @OnClick(R.id.rbHome)
    public void onClickHome() {
        rbHome.setChecked(true);
        ivFacIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_home_green, null));
        // For Home and Work this text is only shown; onClickSave sends the fixed type and ignores
        // the field.
        etPlaceName.setText("Home Location");
    }

    @OnClick(R.id.rbWork)
    public void onClickWork() {
        ivFacIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_work_green, null));
        etPlaceName.setText("Working Location");
    }

    @OnClick(R.id.rbOthers)
    public void onClickOthers() {
        ivFacIcon.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.fav_green, null));
        // The field is cleared so the hint shows, and so onClickSave refuses Others until a name
        // is typed.
        etPlaceName.setText("");
        etPlaceName.setHint("Please enter location name");
    }

    /**
     * Home and Work are sent as "home" and "work"; Other sends the typed name, which must not be
     * empty.
     */
    @OnClick(R.id.btSave)
    public void onClickSave() {
        String type;
        if (rbHome.isChecked()) {
            type = "home";
        } else if (rbWork.isChecked()) {
            type = "work";
        } else {
            // Example: " Gym " is trimmed and sent as "Gym", while a field of only spaces trims to
            // empty and is refused.
            type = etPlaceName.getText().toString().trim();
            if (type.isEmpty()) {
                showToast("Enter Location Name");
                return;
            }
        }
        Bundle args = getArguments();
        // The user id comes from the stored current user, turned to text. The place's own name
        // travels separately from the type.
        getPresenter().getlatlong(args.getDouble("lat"), args.getDouble("lng"),
                String.valueOf(AccountUtils.getCurrentUser().getUserId()), args.getString("address"),
                type, args.getString("placename"));
    }

    @OnClick(R.id.btCancel)
    public void onClickCancel() {
        popFragment();
    }

    public void onLatlng() {
        showToast("Location Added To Yours Favorites");
        popFragment();
    }

    public void onFailure(String str) {
        showToast(str);
    }
}
