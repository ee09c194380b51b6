/*
 * Shows a grid of club avatar options, lets the user pick one, and lets the user upload a picture
 * from the device as the club avatar. The host calls setupContentView to bind the layout, then
 * setupViews to create the adapter and grid. renderModel later feeds options from the
 * AvatarViewModel into that adapter, so it must run after setupViews. A tap on an option goes
 * straight to the view model. An upload request first checks fame points against the observed
 * price and then asks for storage permission. A picked image that arrives in onActivityResult with
 * request code 147 is downscaled and uploaded, and a successful upload response reloads the
 * avatars.
 */
package app.club.avatar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.ui.binding.ClubAvatarBinding;
import ui.update.UIUpdate;
import app.session2.NetworkUtils;
import app.session2.PermissionUtils;
import app.ui.callback.SystemMessageListener;
import app.ui.model.BaseNetworkViewModel;
import app.ui.tab.TabContentFragment;

import java.io.IOException;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.clubavatar.model.ClubAvatarModel;
import org.pelrirel.balootmasters.clubavatar.service.ClubAvatarService;
import org.pelrirel.balootmasters.clubavatar.tabs.avatar.model.AvatarViewModel;
import org.pelrirel.balootmasters.common.model.UploadImageResponse;
import org.pelrirel.balootmasters.custom.recycler.BLTStaggeredGridLayoutManager;
import org.pelrirel.balootmasters.profileimage.model.Option;
import org.pelrirel.balootmasters.service.comunication.BaseModel;
import org.pelrirel.balootmasters.service.comunication.SystemMessage;
import org.pelrirel.balootmasters.service.comunication.SystemMessageType;

import kotlin.math.MathKt;

/**
 * The fragment passes itself to the adapter it creates as that adapter's listener, so avatar
 * selections come back to onAvatarSelected.
 */
public final class ClubAvatarFragment extends TabContentFragment implements AvatarSelectorAdapter.OnAvatarClickListener {
    /**
     * Created in setupViews. setupViews and renderModel throw UninitializedPropertyAccessException
     * if it is still null when they read it.
     */
    public AvatarSelectorAdapter adapter;
    /**
     * Set once by setupContentView and read through getBinding, which throws while it is still
     * null.
     */
    public ClubAvatarBinding binding;

    @Override
    public Class<AvatarViewModel> getModelClazz() {
        return AvatarViewModel.class;
    }

    @Override
    public int getStubLayout() {
        return R.layout.club_avatar_layout;
    }

    @Override
    public void setupContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "fragmentView");
        ClubAvatarBinding bind = ClubAvatarBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(fragmentView)");
        Intrinsics.checkNotNullParameter(bind, "<set-?>");
        this.binding = bind;
    }

    @Override
    public ClubAvatarBinding getBinding() {
        ClubAvatarBinding clubAvatarBinding = this.binding;
        if (clubAvatarBinding != null) {
            return clubAvatarBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void setupViews() {
        int orientation;
        boolean landscape;
        // The adapter is created here, and renderModel throws if it runs before setupViews.
        this.adapter = new AvatarSelectorAdapter(this);
        getBinding().avatarCountText.setText(Directions.localize(this, "avatar_cost"));
        ((AvatarViewModel) getViewController()).avatarPriceLiveData.observe(getViewLifecycleOwner(), value -> updateFamePoints(this, value));
        // Zero add and change durations make the full notifyDataSetChanged refreshes from
        // renderModel appear at once instead of animating every cell.
        RecyclerView.ItemAnimator itemAnimator = getBinding().avatarList.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setAddDuration(0);
        }
        RecyclerView.ItemAnimator itemAnimator2 = getBinding().avatarList.getItemAnimator();
        if (itemAnimator2 != null) {
            itemAnimator2.setChangeDuration(0);
        }
        // Without a context the grid is laid out as portrait (1). A configuration value of 2 is
        // Configuration.ORIENTATION_LANDSCAPE.
        Context context = getContext();
        if (context == null) {
            orientation = 1;
        } else {
            orientation = context.getResources().getConfiguration().orientation;
        }
        if (orientation == 2) {
            landscape = true;
        } else {
            landscape = false;
        }
        Context context2 = getContext();
        // The tablet flag is cached in a shared static the first time a context is available. If
        // it was never set it counts as false, so the grid falls back to phone columns.
        if (NetworkUtils.isTablet == null && context2 != null) {
            NetworkUtils.isTablet = Boolean.valueOf(context2.getResources().getBoolean(R.bool.is_tablet));
        }
        Boolean bool = NetworkUtils.isTablet;
        if (bool == null) {
            bool = false;
        }
        boolean booleanValue = bool.booleanValue();
        // Tablets always get 7 columns whatever the orientation. Phones get 4 in landscape and 3
        // in portrait, so a phone turned sideways shows 4 avatars per row.
        int spanCount = 7;
        if ((booleanValue && landscape) || booleanValue) {
            spanCount = 7;
        } else if (landscape) {
            spanCount = 4;
        } else {
            spanCount = 3;
        }
        getBinding().avatarList.setLayoutManager(new BLTStaggeredGridLayoutManager(spanCount, 1));
        Directions.recyclerBehavior(getBinding().avatarList, 0);
        RecyclerView recyclerView = getBinding().avatarList;
        AvatarSelectorAdapter avatarSelectorAdapter = this.adapter;
        if (avatarSelectorAdapter != null) {
            recyclerView.setAdapter(avatarSelectorAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Runs on each price emission and writes the price into titleText. A null price shows as the
     * text null, because String.valueOf receives an Object.
     */
    public static final void updateFamePoints(ClubAvatarFragment clubAvatarFragment, Integer num) {
        Intrinsics.checkNotNullParameter(clubAvatarFragment, "this$0");
        clubAvatarFragment.getBinding().titleText.setText(String.valueOf(num));
    }

    // Forwards the permission result to PermissionUtils.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        PermissionUtils.handlePermissionResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void renderModel(BaseModel baseModel) {
        // The cast runs before the null check, so any other BaseModel subtype throws
        // ClassCastException here.
        ClubAvatarModel clubAvatarModel = (ClubAvatarModel) baseModel;
        Intrinsics.checkNotNullParameter(clubAvatarModel, "modelData");
        AvatarSelectorAdapter avatarSelectorAdapter = this.adapter;
        if (avatarSelectorAdapter != null) {
            Option[] options = clubAvatarModel.getOptions();
            // A null options array is stored as null, and the whole list is then redrawn.
            if (options != null) {
                avatarSelectorAdapter.options = options;
            } else {
                avatarSelectorAdapter.options = null;
            }
            avatarSelectorAdapter.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void onUploadRequested() {
        // Nothing happens while the model or the price has not loaded yet. With 40 fame points and
        // a price of 50, a neutral toast is shown and no permission is requested. With 50 and 50
        // the check passes, because only strictly fewer points block the upload.
        ClubAvatarModel clubAvatarModel = ((AvatarViewModel) getViewController()).getModel();
        Integer price = ((AvatarViewModel) getViewController()).avatarPriceLiveData.getValue();
        if (clubAvatarModel != null && price != null) {
            if (clubAvatarModel.getFamePoints() < price.intValue()) {
                // If no callback activity is attached, the toast is skipped and the method
                // returns.
                SystemMessageListener callbackActivity = getCallbackActivity();
                if (callbackActivity != null) {
                    callbackActivity.onSystemMessage(new SystemMessage(SystemMessageType.TOAST_NEUTRAL, "insufficient_fame_points_message", null));
                    return;
                }
                return;
            }
            PermissionUtils.requestStoragePermission(this);
        }
    }

    // Decodes the picked image, scales it down to at most 1920 px per side and uploads it as the club avatar.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            Uri uri;
            Bitmap bitmap;
            // A URI is kept only for request code 147 with RESULT_OK (-1) and a non-null intent.
            // Any other result, including a cancelled picker, ends here with no effect.
            if (requestCode != 147 || resultCode != -1 || intent == null) {
                uri = null;
            } else {
                uri = intent.getData();
            }
            Activity activity = getActivity();
            // Also skipped while the fragment is detached, because the content resolver comes from
            // the activity.
            if (uri != null && activity != null) {
                try {
                    // API 28 and later decode through ImageDecoder. Earlier versions use
                    // MediaStore.Images.Media.getBitmap.
                    if (Build.VERSION.SDK_INT >= 28) {
                        bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(activity.getContentResolver(), uri));
                    } else {
                        bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
                    }
                    Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                    Intrinsics.checkNotNullParameter(bitmap, "realImage");
                    // Scaling uses the smaller of the two ratios, so both sides fit and the aspect
                    // ratio holds. A 3840x2160 image gives min(0.5, 0.889) = 0.5 and becomes
                    // 1920x1080, and a 1000x2500 image becomes 768x1920. Images within 1920 on
                    // both sides are uploaded as decoded.
                    if (bitmap.getWidth() > 1920 || bitmap.getHeight() > 1920) {
                        float min = Math.min(1920.0f / ((float) bitmap.getWidth()), 1920.0f / ((float) bitmap.getHeight()));
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, MathKt.roundToInt(((float) bitmap.getWidth()) * min), MathKt.roundToInt(min * ((float) bitmap.getHeight())), true);
                        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(realImage, width, height, true)");
                        bitmap = createScaledBitmap;
                    }
                    ((AvatarViewModel) getViewController()).uploadImage(bitmap, "/clubs/uploadAvatar");
                } catch (IOException e) {
                    // A missing or unreadable file is logged, no upload starts, and the user is told the image was not processed.
                    e.printStackTrace();
                    SystemMessageListener callbackActivity = getCallbackActivity();
                    if (callbackActivity != null) {
                        callbackActivity.onSystemMessage(new SystemMessage(SystemMessageType.TOAST_NEUTRAL, "image_not_processed_msg", null));
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onOtherClick(View view) {}

    /**
     * The option's value goes straight to the view model. No fame-point check is made on this
     * path.
     */
    @Override
    public void onAvatarSelected(Option option) {
        Intrinsics.checkNotNullParameter(option, "item");
        ((AvatarViewModel) getViewController()).setAvatar(option.getOption());
    }

    @Override
    public void handleOtherUpdate(UIUpdate uIUpdate) {
        Intrinsics.checkNotNullParameter(uIUpdate, "uiUpdate");
        Intrinsics.checkNotNullParameter(uIUpdate, "uiUpdate");
        // Only upload responses are handled. The event is cleared whether or not the upload
        // succeeded, and only a success reloads the avatar options.
        if (uIUpdate.data instanceof UploadImageResponse) {
            ((AvatarViewModel) getViewController()).clearEvent();
            BaseModel baseModel = uIUpdate.data;
            if (baseModel.hasSuccess()) {
                ((AvatarViewModel) getViewController()).loadAvatars();
            }
        }
    }

    /**
     * Shows the same not-processed toast as a failed decode and repeats no request.
     */
    @Override
    public void onRetryRequested() {
        SystemMessageListener callbackActivity = getCallbackActivity();
        if (callbackActivity != null) {
            callbackActivity.onSystemMessage(new SystemMessage(SystemMessageType.TOAST_NEUTRAL, "image_not_processed_msg", null));
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
