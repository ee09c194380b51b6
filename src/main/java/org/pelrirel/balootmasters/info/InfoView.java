/*
 * A fragment that shows a localized title and message passed in through its arguments.
 * setupContentView binds the layout first, and getBinding throws until that has happened.
 * setupViews then requires both the titleKey and messageKey arguments, localizes them, stores the
 * title and fills infoText. onViewCreated pushes getTitle() into the title text, so it shows
 * whatever title holds at that moment. renderModel and onOtherClick ignore their input.
 */
package org.pelrirel.balootmasters.info;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

import app.Directions;
import app.infoview.InfoViewArgs;
import app.infoview.InfoViewModel;
import app.ui.binding.InfoViewBinding;
import app.util.helpers.AppUtils;

public final class InfoView extends BaseFragment<BaseModel, InfoViewModel> {
    /**
     * Assigned only in setupContentView. Any getBinding call before that throws.
     */
    public InfoViewBinding binding;

    /**
     * Starts empty and only gets the localized titleKey in setupViews. If there is no arguments
     * bundle, the title stays empty.
     */
    public String title = "";

    @Override
    public InfoViewBinding getBinding() {
        InfoViewBinding infoViewBinding = this.binding;
        if (infoViewBinding != null) {
            return infoViewBinding;
        }
        // This call always throws, so the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void renderModel(BaseModel modelData) {
        Intrinsics.checkNotNullParameter(modelData, "modelData");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Uses the title field as it stands now, which is either the value set in setupViews or
        // the empty default.
        setTitleText(getTitle());
    }

    @Override
    public void onOtherClick(View view) {
    }

    @Override
    public Class<InfoViewModel> getModelClazz() {
        return InfoViewModel.class;
    }

    @Override
    public int getStubLayout() {
        return R.layout.info_view;
    }

    @Override
    public void setupViews() {
        // Without an arguments bundle, the text is left unchanged, but the scroll behaviour below
        // is still applied.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            HashMap hashMap = new HashMap();
            // Both keys are mandatory. A missing key or a null value throws
            // IllegalArgumentException before anything is shown. titleKey's presence is checked
            // through AppUtils.bundleContainsKey with InfoViewArgs, while messageKey uses
            // Bundle.containsKey.
            if (AppUtils.bundleContainsKey(InfoViewArgs.class, bundle, "titleKey")) {
                String string = bundle.getString("titleKey");
                if (string != null) {
                    hashMap.put("titleKey", string);
                } else {
                    throw new IllegalArgumentException("Argument \"titleKey\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"titleKey\" is missing and does not have an android:defaultValue");
            }
            if (bundle.containsKey("messageKey")) {
                String string2 = bundle.getString("messageKey");
                if (string2 != null) {
                    hashMap.put("messageKey", string2);
                } else {
                    throw new IllegalArgumentException("Argument \"messageKey\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"messageKey\" is missing and does not have an android:defaultValue");
            }
            // The map holds only non-null strings at this point, so these checks cannot fail.
            String titleKey = (String) hashMap.get("titleKey");
            Intrinsics.checkNotNullExpressionValue(titleKey, "args.titleKey");
            String messageKey = (String) hashMap.get("messageKey");
            Intrinsics.checkNotNullExpressionValue(messageKey, "args.messageKey");
            // The arguments are keys passed through Directions.localize, not display text. Only
            // the title is stored for later; the message goes straight into the view.
            this.title = Directions.localize(this, titleKey);
            getBinding().infoText.setText(Directions.localize(this, messageKey));
        }
        Directions.scrollBehavior(getBinding().scrollContainer);
    }

    @Override
    public void setupContentView(View fragmentView) {
        Intrinsics.checkNotNullParameter(fragmentView, "fragmentView");
        // Binds to the already inflated fragment view, and later getBinding calls depend on this
        // assignment.
        InfoViewBinding bind = InfoViewBinding.bind(fragmentView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(fragmentView)");
        Intrinsics.checkNotNullParameter(bind, "<set-?>");
        this.binding = bind;
    }
}
