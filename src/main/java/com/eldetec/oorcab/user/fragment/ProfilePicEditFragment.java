/*
 * Shows the rider's name and current photo, lets them pick an image and uploads it. onClickChoose
 * opens the system picker, whose result comes back to onImagePicked. That method reads the file
 * and passes it to the presenter's uploadimage, and onImageUploadSuccess then loads the returned
 * address into the photo. The loader shown before reading is hidden by either the success or the
 * failure callback.
 */
package com.eldetec.oorcab.user.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eldetec.oorcab.user.R;
import com.eldetec.oorcab.user.http.success.CurrentUserSuccess;
import com.eldetec.oorcab.user.models.User;
import com.eldetec.oorcab.user.presenters.ProfilePicEditPresenter;
import com.eldetec.oorcab.user.utilities.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import nucleus.factory.RequiresPresenter;

/**
 * Edits the profile photo: an image picked from the device is uploaded, and the photo at the
 * returned address is shown.
 */
@RequiresPresenter(ProfilePicEditPresenter.class)
public class ProfilePicEditFragment extends BaseFragment<ProfilePicEditPresenter> {

    @BindView(R.id.ivProfilePic)
    ImageView ivProfilePic;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rlProgressBar)
    RelativeLayout rlProgressBar;

    /**
     * Registered with the fragment, before it starts, as AndroidX requires. A cancelled pick gives
     * null and uploads nothing.
     */
    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onImagePicked);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_pic_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The photo and name are requested from the server each time the view is made, not taken
        // from ProfileFragment.
        getPresenter().getUserProfile();
    }

    public void onUserProfileSuccess(User user, CurrentUserSuccess currentUserSuccess) {
        tvName.setText(user.getFullName());
        if (!AppUtils.isEmpty(user.getProfilePic())) {
            Glide.with(this).load(user.getProfilePic()).into(ivProfilePic);
        }
    }

    @OnClick(R.id.btChoose)
    public void onClickChoose() {
        // The MIME filter lets the picker offer any image type.
        pickImage.launch("image/*");
    }

    /** The picked image itself goes up, as Base64 text (PictureUploadRequest encodes nothing). */
    private void onImagePicked(Uri uri) {
        if (uri != null) {
            // The loader is shown before reading, since the whole file is read on the main thread.
            rlProgressBar.setVisibility(View.VISIBLE);
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
                ByteArrayOutputStream picture = new ByteArrayOutputStream();
                // The file is read in 8 KB chunks until read returns -1, and the whole image is
                // held in memory.
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    picture.write(buffer, 0, read);
                }
                // NO_WRAP gives one line with no breaks. The size grows by a third; for example,
                // 3,000,000 bytes become 4,000,000 characters.
                getPresenter().uploadimage(Base64.encodeToString(picture.toByteArray(), Base64.NO_WRAP));
            } catch (IOException e) {
                // A read error hides the loader and shows the exception's message instead of
                // uploading.
                onFailure(e.getMessage());
            }
        }
    }

    public void onImageUploadSuccess(String url) {
        rlProgressBar.setVisibility(View.GONE);
        // The address returned by the upload is loaded rather than the local file, so the image
        // shown comes from that address.
        Glide.with(this).load(url).into(ivProfilePic);
    }

    public void onFailure(String error) {
        rlProgressBar.setVisibility(View.GONE);
        showToast(error);
    }
}
