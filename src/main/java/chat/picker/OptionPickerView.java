/*
 * Runs a chat reply area that can swap its text box for a bottom-sheet option picker, and also
 * shows network error footers, input validation errors and a skip bubble. showOptionPicker builds
 * the sheet only when none exists, looks up its views, fills an OptionsAdapter and gives each
 * header button, the search field and a PickerSheetCallback a reference to this view.
 * PickerSheetCallback then calls showPicker and hidePicker to switch between the collapsed and
 * expanded looks. closePicker hides the sheet, and removePicker detaches it and clears sheet so a
 * later showOptionPicker can build a new one. The sheet view fields stay null until
 * showOptionPicker has run.
 */
package chat.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.helpshift.conversation.activeconversation.message.input.OptionInput;
import com.helpshift.support.activities.ParentActivity;
import com.helpshift.support.conversations.ConversationalFragment;
import com.helpshift.support.fragments.SupportFragment;

import app.support.AttrIds;
import app.support.ColorIds;
import app.support.DimenIds;
import app.support.DrawableRes;
import app.support.SupportLayoutIds;
import app.support.StringIds;
import app.support.StringUtils;
import app.support.ViewIds;
import app.support.widget.sheet.BottomSheetWrapper;
import app.support.widget.sheet.SheetLayoutListener;
import app.support.widget.sheet.SheetPostRunnable;
import app.support.conversation.view.ConversationViewImpl;
import app.support.conversation.view.reply.input.ReplyInputState;
import app.support.conversation.view.reply.input.ReplyInputTextState;
import app.support.ui.config.ReplyUiConfig;
import app.conversation.presenter.PickerOption;
import app.support.ui.picker.adapter.OptionsAdapter;

import java.util.List;

public class OptionPickerView extends BaseReplyView implements ConversationViewImpl {
    /**
     * Non-null from showOptionPicker until removePicker; showOptionPicker returns early while it
     * is set, and the close, collapse and search methods check it or require it.
     */
    public BottomSheetWrapper sheet;
    public View collapsedShadow;
    public View expandedShadow;
    public final PickerHost host;
    public RecyclerView optionsList;
    public EditText searchEditText;
    public ImageView searchButton;
    public ImageView clearButton;
    public ImageView backButton;
    public ImageView collapseButton;

    public TextView expandedHeaderText;
    public TextView collapsedHeaderText;
    public View expandedHeader;
    public View collapsedHeader;
    public View emptyView;
    public ImageView expandButton;

    public OptionsAdapter optionsAdapter;
    /**
     * Item decoration created lazily by showSkipBubble and kept across calls, so the same instance
     * can be removed again by hideSkipBubble.
     */
    public RecyclerView.ItemDecoration layoutListener;

    /**
     * Taken from the sheet when it is built and not cleared by removePicker, so closePicker also
     * checks sheet before acting.
     */
    public BottomSheetBehavior sheetBehavior;

    public TextView skipBubbleText;
    public LinearLayout skipBubble;
    public TextView errorReplyText;
    public LinearLayout networkErrorFooter;

    /**
     * Only the skip bubble and error views are looked up here from rootView; the picker's own
     * views exist only after showOptionPicker inflates the sheet.
     */
    public OptionPickerView(Context context,
                            RecyclerView messageList,
                            View rootView,
                            View conversationDetailView,
                            ViewDelegate viewDelegate,
                            View replyBox,
                            View replyText, ReplyUiConfig replyUiConfig,
                            PickerHost host) {
        super(context, messageList, rootView, conversationDetailView, viewDelegate, replyBox, replyText, replyUiConfig);
        skipBubbleText = (TextView) rootView.findViewById(ViewIds.skipBubbleTextView);
        skipBubble = (LinearLayout) rootView.findViewById(ViewIds.skipOuterBubble);

        errorReplyText = (TextView) rootView.findViewById(ViewIds.errorReplyTextView);
        networkErrorFooter = (LinearLayout) rootView.findViewById(ViewIds.networkErrorFooter);
        this.host = host;
    }

    @Override
    public void showNetworkError(int networkErrorType) {
        // Every call shows the footer and error icon and hides the progress bar first; a type not
        // listed below keeps that state and leaves the footer text unchanged.
        networkErrorFooter.setVisibility(View.VISIBLE);
        TextView networkErrorFooterText = networkErrorFooter.findViewById(ViewIds.networkErrorFooterText);
        final TextView networkErrorFooterTryAgainText = networkErrorFooter.findViewById(ViewIds.networkErrorFooterTryAgainText);
        final ProgressBar networkErrorProgressBar = networkErrorFooter.findViewById(ViewIds.networkErrorProgressBar);
        final ImageView networkErrorIcon = networkErrorFooter.findViewById(ViewIds.networkErrorIcon);
        networkErrorIcon.setVisibility(View.VISIBLE);
        StringUtils.setTintedIcon(this.context, networkErrorIcon, DrawableRes.hs__network_error, AttrIds.hs__errorTextColor);
        networkErrorProgressBar.setVisibility(View.GONE);

        Resources res = this.context.getResources();
        switch (networkErrorType) {
            // No internet connection.
            case 1:
                networkErrorFooterTryAgainText.setVisibility(View.GONE);
                networkErrorFooterText.setText(res.getString(StringIds.hs__no_internet_error));
                break;
            // Pre issue creation network error
            case 0:
                networkErrorFooterText.setText(res.getString(StringIds.hs__network_error_pre_issue_creation));
                networkErrorFooterTryAgainText.setVisibility(View.VISIBLE);
                networkErrorFooterTryAgainText.setText(" " + res.getString(StringIds.hs__tap_to_retry));
                // Tapping retry switches the footer to its connecting state (text, no icon,
                // spinner) before asking the presenter to retry, so the user sees progress while
                // the retry runs.
                networkErrorFooterTryAgainText.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        networkErrorFooterText.setText(res.getString(StringIds.hs__connecting));
                        networkErrorFooterTryAgainText.setVisibility(View.GONE);
                        networkErrorIcon.setVisibility(View.GONE);
                        networkErrorProgressBar.setVisibility(View.VISIBLE);
                        presenter.retry();
                    }
                });
                break;
            // Reconnecting to the network.
            case 2:
                networkErrorFooterText.setText(res.getString(StringIds.hs__network_reconnecting_error));
                networkErrorFooterTryAgainText.setVisibility(View.GONE);
                networkErrorIcon.setVisibility(View.GONE);
                networkErrorProgressBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void hideNetworkError() {
        networkErrorFooter.setVisibility(View.GONE);
    }

    @Override
    public void showValidationError(int errorType) {
        // Orientation picks both the wording and the display: landscape uses a dialog, portrait
        // uses the inline error text below the reply box.
        boolean isLandscape = rootView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        Resources res = context.getResources();
        // An error type outside the listed cases keeps this empty message, which is still shown.
        String errorMessage = "";
        switch (errorType) {
            case 4:
                if (isLandscape) {
                    errorMessage = res.getString(StringIds.hs__landscape_date_input_validation_error);
                } else {
                    errorMessage = res.getString(StringIds.hs__date_input_validation_error);
                }
                break;
            case 2:
                if (isLandscape) {
                    errorMessage = res.getString(StringIds.hs__landscape_email_input_validation_error);
                } else {
                    errorMessage = res.getString(StringIds.hs__email_input_validation_error);
                }
                break;
            case 3:
                if (isLandscape) {
                    errorMessage = res.getString(StringIds.hs__landscape_number_input_validation_error);
                } else {
                    errorMessage = res.getString(StringIds.hs__number_input_validation_error);
                }
                break;
            // Case 1 uses the same string in both orientations, unlike the other cases.
            case 1:
                errorMessage = res.getString(StringIds.hs__conversation_detail_error);
                break;
        }

        // Show error message
        if (isLandscape) {
            AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext());
            builder.setTitle(res.getString(StringIds.hs__landscape_input_validation_dialog_title));
            builder.setCancelable(true);
            builder.setMessage(errorMessage);
            // The OK button only cancels the dialog; because it is cancelable, back or an outside
            // tap also dismisses it.
            builder.setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            errorReplyText.setText(errorMessage);
            errorReplyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideErrorReply() {
        errorReplyText.setVisibility(View.GONE);
    }

    @Override
    public void showOptionPicker(List<PickerOption> options,
                                 String placeholder, boolean required,
                                 String skipText) {
        // Only one sheet can exist at a time, so a second call while a picker is open changes
        // nothing, including the options.
        if (sheet != null) {
            return;
        }
        boolean isTablet = StringUtils.isTablet(rootView.getContext());

        // Passed to the BottomSheetWrapper; tablets get 0.8 and all other devices 1.0.
        float heightMultiplier = 1f;
        if (isTablet) {
            heightMultiplier = 0.8f;
        }

        // The cast requires the view's context to be an Activity; any other Context throws
        // ClassCastException before the null check below.
        Window window = ((Activity) context).getWindow();
        int bottomSheetRes = SupportLayoutIds.hs__picker_layout;
        View contentView = this.conversationDetailView;

        if (window == null) {
            throw new IllegalArgumentException("Bottomsheet layout window can not be null");
        }

        // This local context, taken from conversationDetailView, shadows the field; the code below
        // writes this.context where the field is meant.
        Context context = contentView.getContext();
        View overlay = new View(context);

        // The overlay is added to the window with the window's own layout attributes and is
        // detached again by removePicker.
        window.addContentView(overlay, window.getAttributes());
        LayoutInflater layoutInflater = LayoutInflater.from(window.getContext());
        View content = layoutInflater.inflate(bottomSheetRes, null);
        // Wrapper layout holding the bottom sheet
        CoordinatorLayout dialogView = (CoordinatorLayout) layoutInflater.inflate(SupportLayoutIds.hs__bottomsheet_wrapper, null);
        FrameLayout bottomSheet = dialogView.findViewById(ViewIds.hs__bottom_sheet);
        // The wrapper keeps the inflated content, window, anchor, overlay, coordinator and sheet
        // frame; the fields below are all looked up inside its contentView.
        sheet = new BottomSheetWrapper(content, window,
                contentView, overlay, true,
                heightMultiplier, dialogView, bottomSheet);
        sheetBehavior = sheet.getBehavior();

        View contentDialog = sheet.contentView;

        collapsedShadow = contentDialog.findViewById(ViewIds.hs__picker_collapsed_shadow);
        expandedShadow = contentDialog.findViewById(ViewIds.hs__picker_expanded_shadow);

        optionsList = contentDialog.findViewById(ViewIds.hs__optionsList);
        optionsList.setLayoutManager(new LinearLayoutManager(contentDialog.getContext(), RecyclerView.VERTICAL, false));

        searchButton = contentDialog.findViewById(ViewIds.hs__picker_action_search);
        clearButton = contentDialog.findViewById(ViewIds.hs__picker_action_clear);
        collapseButton = contentDialog.findViewById(ViewIds.hs__picker_action_collapse);
        backButton = contentDialog.findViewById(ViewIds.hs__picker_action_back);
        searchEditText = contentDialog.findViewById(ViewIds.hs__picker_header_search);
        expandedHeader = contentDialog.findViewById(ViewIds.hs__picker_expanded_header);
        expandedHeaderText = contentDialog.findViewById(ViewIds.hs__expanded_picker_header_text);
        collapsedHeader = contentDialog.findViewById(ViewIds.hs__picker_collapsed_header);
        collapsedHeaderText = contentDialog.findViewById(ViewIds.hs__collapsed_picker_header_text);
        emptyView = contentDialog.findViewById(ViewIds.hs__empty_picker_view);
        expandButton = contentDialog.findViewById(ViewIds.hs__picker_action_expand);


        expandedHeaderText.setText(placeholder);
        collapsedHeaderText.setText(placeholder);
        // The voice-over string is formatted with the placeholder and set on both the header and
        // its text, so screen readers announce the same label for either.
        String collapsedHeaderVoiceOver = rootView.getResources().getString(StringIds.hs__picker_options_expand_header_voice_over, placeholder);
        collapsedHeader.setContentDescription(collapsedHeaderVoiceOver);
        collapsedHeaderText.setContentDescription(collapsedHeaderVoiceOver);

        StringUtils.tintDrawable(this.context, searchButton.getDrawable(), AttrIds.hs__expandedPickerIconColor);
        StringUtils.tintDrawable(this.context, backButton.getDrawable(), AttrIds.hs__expandedPickerIconColor);
        StringUtils.tintDrawable(this.context, collapseButton.getDrawable(), AttrIds.hs__expandedPickerIconColor);
        StringUtils.tintDrawable(this.context, clearButton.getDrawable(), AttrIds.hs__expandedPickerIconColor);
        StringUtils.tintDrawable(this.context, expandButton.getDrawable(), AttrIds.hs__collapsedPickerIconColor);


        // The 142 dp peek height is the height of the collapsed sheet; the bottom padding computed
        // below is derived from the same 142.
        sheetBehavior.setPeekHeight((int) StringUtils.dpToPx(this.context, 142));

        // The adapter receives the host so option taps can reach it; updateOptions later replaces
        // the adapter's list contents in place.
        optionsAdapter = new OptionsAdapter(options, host);
        optionsList.setAdapter(optionsAdapter);

        StringUtils.setGradientBackground(collapsedShadow,
                ContextCompat.getColor(this.context,
                        ColorIds.hs__color_40000000),
                0,
                GradientDrawable.Orientation.BOTTOM_TOP);

        // The base skip option and the bubble are hidden first; the bubble comes back only when
        // the input is optional and skipText is non-empty.
        super.hideSkipOption();
        hideSkipBubble();
        if (required || StringUtils.isNullOrEmpty(skipText)) {
            hideSkipBubble();
        } else {
            skipBubbleText.setOnClickListener(new SkipBubbleClickListener(this));
            skipBubbleText.setText(skipText);
            showSkipBubble();
        }

        hideKeyboard();

        // Deduct default padding + elevation of card view
        int padding = 14;
        if (isTablet) {
            float density = rootView.getResources().getDisplayMetrics().density;
            int verticalMargin = (int) (rootView.getResources().getDimension(DimenIds.activity_horizontal_margin_large) / density);
            padding += +verticalMargin + 4;
            CardView cardView = rootView.findViewById(ViewIds.hs__conversation_cardview_container);
            padding = (int) (padding + cardView.getCardElevation() / density);
        }

        setBottomPadding(rootView, 142 - padding);

        // Each listener holds this view and reads its fields when it fires, so all of them must be
        // created after the lookups above.
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));


        searchButton.setOnClickListener(new SearchOpenClickListener(this));

        backButton.setOnClickListener(new BackClickListener(this));

        clearButton.setOnClickListener(new ClearSearchClickListener(this));


        collapseButton.setOnClickListener(new CollapseClickListener(this));

        collapsedHeader.setOnClickListener(new ExpandClickListener(this));
        sheet.callbacks.add(new PickerSheetCallback(this));
        // Starts with the list visible and the empty view hidden, whatever state the layout file
        // gives them.
        showOptionsList();

        // Attach the sheet to its anchor once laid out, or straight to the window without one
        BottomSheetWrapper wrapper = sheet;
        // The content goes into the sheet frame before the sheet is attached; the
        // SheetLayoutListener is registered as a BottomSheetBehavior callback.
        wrapper.sheetContainer.addView(wrapper.contentView);
        wrapper.getBehavior().addBottomSheetCallback(new SheetLayoutListener(wrapper));
        View anchorView = wrapper.anchorView;
        if (anchorView != null) {
            // Attaching needs the anchor's size, so if it has not been laid out yet the attach is
            // posted to run after its next layout pass.
            if (ViewCompat.isLaidOut(anchorView)) {
                wrapper.attachToAnchor();
            } else {
                wrapper.anchorView.post(new SheetPostRunnable(wrapper));
            }
        } else {
            Window sheetWindow = wrapper.window;
            View wrapperView = wrapper.wrapperView;
            // Without an anchor, the content view's own layout params are switched to MATCH_PARENT
            // and reused for the wrapper view added to the window.
            ViewGroup.LayoutParams layoutParams = wrapper.contentView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            sheetWindow.addContentView(wrapperView, layoutParams);
        }
    }

    /**
     * Switches to the collapsed look: bottom shadow shown, search reset, list shown and scrolled
     * to the top, and accessibility given back to the rest of the screen. PickerSheetCallback
     * calls it on collapse and while settling at half the offset or less.
     */
    public static void showPicker(OptionPickerView optionPickerView) {
        optionPickerView.collapsedShadow.setVisibility(View.VISIBLE);
        StringUtils.setGradientBackground(optionPickerView.collapsedShadow,
                ContextCompat.getColor(optionPickerView.context, ColorIds.hs__color_40000000),
                0, GradientDrawable.Orientation.BOTTOM_TOP);
        optionPickerView.showOptionsList();
        // resetSearch clears the search text, so SearchTextWatcher reloads the full option list.
        optionPickerView.resetSearch();
        optionPickerView.collapsedHeader.setVisibility(View.VISIBLE);
        optionPickerView.expandedHeader.setVisibility(View.GONE);
        optionPickerView.optionsList.scrollToPosition(0);
        optionPickerView.restoreAccessibility();
    }

    /**
     * Switches to the expanded look. Despite the name, it shows the expanded header and a top
     * shadow, then hides the conversation from accessibility services until restoreAccessibility
     * runs.
     */
    public static void hidePicker(OptionPickerView optionPickerView) {
        optionPickerView.collapsedShadow.setVisibility(View.GONE);
        StringUtils.setGradientBackground(optionPickerView.expandedShadow,
                ContextCompat.getColor(optionPickerView.context, ColorIds.hs__color_40000000),
                0, GradientDrawable.Orientation.TOP_BOTTOM);
        optionPickerView.expandedHeader.setVisibility(View.VISIBLE);
        optionPickerView.collapsedHeader.setVisibility(View.GONE);
        if (optionPickerView.rootView != null) {
            // NO_HIDE_DESCENDANTS makes the root and all its children not important for
            // accessibility, so a screen reader sees only the sheet.
            optionPickerView.rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            // Requires the host to be a ConversationalFragment; any other PickerHost throws
            // ClassCastException here and in restoreAccessibility.
            ConversationalFragment conversationalFragment = (ConversationalFragment) optionPickerView.host;
            SupportFragment supportFragment = (SupportFragment) conversationalFragment.z;
            if (supportFragment != null) {
                if (supportFragment.x0 != null) {
                    // The previous importance of x0 is saved in y0 so restoreAccessibility can
                    // write it back instead of forcing AUTO.
                    supportFragment.y0 = supportFragment.x0.getImportantForAccessibility();
                    supportFragment.x0.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                } else {
                    // When x0 is null, the ParentActivity's x group is hidden instead;
                    // restoreAccessibility resets it to AUTO, not to a saved value.
                    Activity activity = supportFragment.N2(supportFragment);
                    if (activity instanceof ParentActivity) {
                        ViewGroup viewGroup = ((ParentActivity) activity).x;
                        if (viewGroup != null) {
                            viewGroup.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void hideClearButton() {
        // isShown is also false when an ancestor is hidden, so these checks skip the call only
        // when the view is already effectively visible or hidden.
        if (clearButton.isShown()) {
            clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showClearButton() {
        if (!clearButton.isShown()) {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void resetReplyInput() {
        // Along with the base reset, this hides the field label that applyReplyState may have
        // shown, undoes the date-style click mode and restores the default hint and input type.
        super.resetReplyInput();
        LinearLayout replyBoxLabelLayout = rootView.findViewById(ViewIds.replyBoxLabelLayout);
        replyBoxLabelLayout.setVisibility(View.GONE);
        replyEditText.setFocusableInTouchMode(true);
        replyEditText.setOnClickListener(null);
        resetInputHint();
        hideSkipBubble();
    }

    @Override
    public void showEmptyView() {
        if (!emptyView.isShown()) {
            emptyView.setVisibility(View.VISIBLE);
        }

        if (optionsList.isShown()) {
            optionsList.setVisibility(View.GONE);
        }
    }

    public final void showOptionsList() {
        if (emptyView.isShown()) {
            emptyView.setVisibility(View.GONE);
        }

        if (!optionsList.isShown()) {
            optionsList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateOptions(List<PickerOption> options) {
        // Before showOptionPicker runs there is no adapter and the new list is dropped; otherwise
        // the adapter's list is cleared, refilled and redrawn in full.
        if (optionsAdapter != null) {
            showOptionsList();
            OptionsAdapter adapter = optionsAdapter;
            adapter.options.clear();
            adapter.options.addAll(options);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDismiss() {
        closePicker(true);
        presenter = null;
    }

    @Override
    public void closePicker(boolean animate) {
        // Does nothing before the first picker is built or once the sheet has been removed.
        if (sheetBehavior == null) return;

        if (sheet != null) {
            if (animate) {
                // BottomSheetBehavior accepts the HIDDEN state only when the sheet is hideable.
                sheetBehavior.setHideable(true);
                // Clearing the callbacks removes PickerSheetCallback, so showPicker and hidePicker
                // stop running during the hide; the only callback left removes the views once
                // HIDDEN is reached.
                sheet.callbacks.clear();
                sheet.callbacks.add(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            removePicker();
                        }
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {
                    }
                });
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                removePicker();
            }
            // Runs right away, not after the animation ends: accessibility, keyboard, padding and
            // skip bubble are reset while the sheet is still sliding out.
            restoreAccessibility();
            hideKeyboard();
            setBottomPadding(rootView, 0);
            hideSkipBubble();
        }
    }

    /**
     * Puts the expanded header back into title mode (title, collapse and search icons shown;
     * search field, back and clear hidden) and lets the sheet be dragged again. It requires sheet
     * to be non-null. Clearing the text fires SearchTextWatcher with an empty query, which
     * restores all options.
     */
    public void resetSearch() {
        searchEditText.setVisibility(View.GONE);
        expandedHeaderText.setVisibility(View.VISIBLE);
        searchEditText.setText("");
        backButton.setVisibility(View.GONE);
        collapseButton.setVisibility(View.VISIBLE);
        clearButton.setVisibility(View.GONE);
        searchButton.setVisibility(View.VISIBLE);
        hideKeyboard();
        sheet.setDraggable(true);
    }

    /**
     * Requires sheet to be non-null. Removes the wrapper and overlay only if they are attached,
     * then clears sheet so showOptionPicker can build a new one.
     */
    public void removePicker() {
        BottomSheetWrapper wrapper = sheet;
        if (ViewCompat.isAttachedToWindow(wrapper.wrapperView)) {
            ((ViewGroup) wrapper.wrapperView.getParent()).removeView(wrapper.wrapperView);
        }
        View overlayView = wrapper.overlayView;
        if (overlayView != null && ViewCompat.isAttachedToWindow(overlayView)) {
            ((ViewGroup) wrapper.overlayView.getParent()).removeView(wrapper.overlayView);
        }
        sheet = null;
    }

    /**
     * Reverses hidePicker: the root goes back to AUTO and x0 gets the importance saved in y0, or
     * the ParentActivity group goes back to AUTO.
     */
    public final void restoreAccessibility() {
        if (this.rootView != null) {
            this.rootView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            ConversationalFragment conversationalFragment = (ConversationalFragment) this.host;
            SupportFragment supportFragment = (SupportFragment) conversationalFragment.z;
            if (supportFragment != null) {
                if (supportFragment.x0 != null) {
                    supportFragment.x0.setImportantForAccessibility(supportFragment.y0);
                } else {
                    Activity activity = supportFragment.N2(supportFragment);
                    if (activity instanceof ParentActivity) {
                        ViewGroup viewGroup = ((ParentActivity) activity).x;
                        if (viewGroup != null) {
                            viewGroup.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void applyReplyState(ReplyInputState state) {
        // A null state only restores the default hint and input type, and returns before the
        // padding is set below.
        if (state == null) {
            resetInputHint();
            return;
        } else if (state instanceof ReplyInputTextState) {
            ReplyInputTextState replyInputTextState = (ReplyInputTextState) state;
            // Starting value; every case below overwrites it before setInputType.
            int inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            replyEditText.setFocusableInTouchMode(true);
            replyEditText.setOnClickListener(null);
            // The label is shown only when non-empty and is never hidden here; resetReplyInput
            // hides it.
            if (!TextUtils.isEmpty(replyInputTextState.label)) {
                LinearLayout replyBoxLabelLayout = rootView.findViewById(ViewIds.replyBoxLabelLayout);
                replyBoxLabelLayout.setVisibility(View.VISIBLE);
                TextView replyBoxTextFieldLabel = replyBox.findViewById(ViewIds.replyFieldLabel);
                replyBoxTextFieldLabel.setText(replyInputTextState.label);
            }
            String text = TextUtils.isEmpty(replyInputTextState.hint) ? "" : replyInputTextState.hint;
            replyEditText.setHint(text);
            switch (replyInputTextState.type) {
                // Types 1 to 3 choose keyboard types; for example type 2 gives a multi-line text
                // field with the email-address variation.
                case 1:
                    inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                            | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                    break;
                case 2:
                    inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                            | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                    break;
                case 3:
                    inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                            | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                    break;
                // Type 4 turns off the keyboard: the field cannot take touch focus, a tap goes to
                // ReplyClickListener, and input type 0 means no soft input.
                case 4:
                    hideKeyboard();
                    replyEditText.setFocusableInTouchMode(false);
                    replyEditText.setOnClickListener(new ReplyClickListener(this));
                    inputType = 0;
                    break;
                default:
                    // For an unknown type, resetInputHint sets text with multi-line and
                    // capitalized sentences, and getInputType reads that back, so the default text
                    // type is applied again.
                    resetInputHint();
                    inputType = replyEditText.getInputType();
                    break;
            }
            replyEditText.setInputType(inputType);
            // The skip bubble is offered only for optional input with non-empty skip text, the
            // same rule showOptionPicker uses.
            if (replyInputTextState.required || TextUtils.isEmpty(replyInputTextState.skipText)) {
                hideSkipBubble();
            } else {
                skipBubbleText.setOnClickListener(new SkipClickListener(this));
                skipBubbleText.setText(replyInputTextState.skipText);
                showSkipBubble();
            }

            replyBox.setVisibility(View.VISIBLE);
        } else if (state instanceof OptionInput) {
            super.hideSkipOption();
            hideSkipBubble();
            hideKeyboard();
        }
        // Every non-null state leaves a 12 dp bottom padding on the conversation view and replaces
        // any padding that was there before.
        int extraMargin = (int) StringUtils.dpToPx(context, 12);
        conversationDetailView.setPadding(0, 0, 0, extraMargin);
    }

    public final void resetInputHint() {
        replyEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Takes a string resource id, so the hint follows the current locale.
        replyEditText.setHint(StringIds.hs__chat_hint);
    }

    /**
     * size is in dp and is converted to pixels; the left, top and right padding are kept.
     * showOptionPicker passes 128 on a phone, and closePicker passes 0.
     */
    public final void setBottomPadding(View view, int size) {
        int left = view.getPaddingLeft();
        int right = view.getPaddingRight();
        int top = view.getPaddingTop();
        int bottomDp = (int) StringUtils.dpToPx(context, size);
        view.setPadding(left, top, right, bottomDp);
    }

    /**
     * Tints both backgrounds from theme attributes each time, then shows the bubble.
     */
    public void showSkipBubble() {
        StringUtils.tintDrawable(rootView.getContext(),
                skipBubbleText.getBackground(),
                AttrIds.hs__selectableOptionColor);

        StringUtils.tintDrawable(rootView.getContext(),
                skipBubble.getBackground(),
                android.R.attr.windowBackground);

        skipBubble.setVisibility(View.VISIBLE);
        // The decoration is removed before it is added, so repeated calls never attach it twice.
        conversationDetailView.removeItemDecoration(layoutListener);
        if (layoutListener == null) {
            layoutListener = new PickerLayoutListener(this);
        }
        conversationDetailView.addItemDecoration(this.layoutListener);
    }

    @Override
    public void hideSkipBubble() {
        skipBubble.setVisibility(View.GONE);
        // Removing the decoration lets the conversation list lay out without the space kept for
        // the bubble.
        conversationDetailView.removeItemDecoration(layoutListener);
    }

    @Override
    public void hideSkipOption() {
        super.hideSkipOption();
        hideSkipBubble();
    }

    @Override
    public boolean collapseIfExpanded() {
        if (sheet != null && sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        return false;
    }
}
