/*
 * Custom view where the player sets how many of each declaration to claim: sira, 50, 100 and 400.
 * Tapping a button or its background image raises that count and wraps it back to zero past a
 * limit. The count is stored in data and shown in its label. Pressing OK turns the four counts
 * into a SelectedDeclaration array and stores it in GameManager.selectedDeclarations. tableId
 * picks the drawables used for the panel background and the four count containers, and setTableId
 * reapplies them.
 */
package org.pelrirel.balootmasters.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.Directions;
import app.ui.callback.Marker;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.game.model.DeclarationType;
import org.pelrirel.balootmasters.game.model.SelectProjectsData;
import org.pelrirel.balootmasters.game.model.SelectedDeclaration;

/**
 * The view is the single click listener for every button and background image, so onClick tells
 * them apart by view id.
 */
public final class SelectProjectsView extends FrameLayout implements Marker, View.OnClickListener {
    public AppCompatTextView siraText;
    public AppCompatTextView fiftyText;
    public AppCompatTextView hundredText;
    public AppCompatTextView fourHundredText;
    /**
     * Holds the four counts on screen. setData replaces the object and refreshes the labels, while
     * onClick edits its fields in place.
     */
    public SelectProjectsData data;
    /**
     * The default 700 matches no case in applyProjectBackground, so a new view uses the plain
     * project_bg and project_container drawables.
     */
    public int tableId;

    public SelectProjectsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // data and tableId must be set before initView, because initView reads the counts through
        // updateLabels and the table id through applyProjectBackground.
        this.data = new SelectProjectsData(0, 0, 0, 0);
        this.tableId = 700;
        initView(context);
    }

    public SelectProjectsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.data = new SelectProjectsData(0, 0, 0, 0);
        this.tableId = 700;
        initView(context);
    }

    /**
     * Inflates the layout into this view. Every lookup is null-checked, so a missing id only skips
     * that view's text and listener.
     */
    public final void initView(Context context) {
        View root = inflate(context, R.layout.select_projects_view, this);
        TextView siraButton = root.findViewById(R.id.sira_button);
        if (siraButton != null) {
            // Only the sira and OK captions go through localization; the numeric captions are
            // fixed strings.
            siraButton.setText(Directions.localize(this, "sira"));
        }
        if (siraButton != null) {
            siraButton.setOnClickListener(this);
        }
        TextView fiftyButton = root.findViewById(R.id.fifty_button);
        if (fiftyButton != null) {
            fiftyButton.setText("50");
        }
        if (fiftyButton != null) {
            fiftyButton.setOnClickListener(this);
        }
        TextView hundredButton = root.findViewById(R.id.hundred_button);
        if (hundredButton != null) {
            hundredButton.setText("100");
        }
        if (hundredButton != null) {
            hundredButton.setOnClickListener(this);
        }
        TextView fourHundredButton = root.findViewById(R.id.four_hundred_button);
        if (fourHundredButton != null) {
            fourHundredButton.setText("400");
        }
        if (fourHundredButton != null) {
            fourHundredButton.setOnClickListener(this);
        }
        BLTButton okButton = root.findViewById(R.id.ok_btn);
        if (okButton != null) {
            okButton.setText(Directions.localize(this, "ok"));
        }
        if (okButton != null) {
            okButton.setOnClickListener(this);
        }
        // The count labels are assigned before updateLabels runs; otherwise the null checks there
        // would skip them and the initial zeros would not show.
        this.siraText = root.findViewById(R.id.sira_text);
        this.fiftyText = root.findViewById(R.id.fifty_text);
        this.hundredText = root.findViewById(R.id.hundred_text);
        this.fourHundredText = root.findViewById(R.id.four_hundred_text);
        updateLabels();
        ImageView siraBackground = root.findViewById(R.id.sira_layout_background);
        ImageView fiftyBackground = root.findViewById(R.id.fifty_layout_background);
        ImageView hundredBackground = root.findViewById(R.id.hundred_layout_background);
        ImageView fourHundredBackground = root.findViewById(R.id.four_hundred_layout_background);
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // At construction tableId is still 700, so this applies the default theme. A later
        // setTableId call swaps it.
        applyProjectBackground(root, CollectionsKt.listOf(new ImageView[]{siraBackground, fiftyBackground, hundredBackground, fourHundredBackground}));
        if (siraBackground != null) {
            siraBackground.setOnClickListener(this);
        }
        if (fiftyBackground != null) {
            fiftyBackground.setOnClickListener(this);
        }
        if (hundredBackground != null) {
            hundredBackground.setOnClickListener(this);
        }
        if (fourHundredBackground != null) {
            fourHundredBackground.setOnClickListener(this);
        }
    }

    /**
     * Writes each count from data into its label and skips any label that was not found in the
     * layout.
     */
    public final void updateLabels() {
        AppCompatTextView siraTextView = this.siraText;
        if (siraTextView != null) {
            siraTextView.setText(String.valueOf(this.data.sira));
        }
        AppCompatTextView fiftyTextView = this.fiftyText;
        if (fiftyTextView != null) {
            fiftyTextView.setText(String.valueOf(this.data.fifty));
        }
        AppCompatTextView hundredTextView = this.hundredText;
        if (hundredTextView != null) {
            hundredTextView.setText(String.valueOf(this.data.hundred));
        }
        AppCompatTextView fourHundredTextView = this.fourHundredText;
        if (fourHundredTextView != null) {
            fourHundredTextView.setText(String.valueOf(this.data.fourHundred));
        }
    }

    public final SelectProjectsData getData() {
        return this.data;
    }

    public final int getTableId() {
        return this.tableId;
    }

    /**
     * Each button and its background image share one case, so tapping either one cycles the same
     * count.
     */
    @Override
    public void onClick(View view) {
        if (view != null) {
            switch (view.getId()) {
                case R.id.sira_button:
                case R.id.sira_layout_background:
                    // Sira, fifty and hundred cycle 0→1→2→0 with limit 2; the 400 count uses limit
                    // 1 and only toggles between 0 and 1.
                    int siraValue = cycleValue(getData().sira, 2);
                    getData().sira = siraValue;
                    AppCompatTextView siraTextView = this.siraText;
                    if (siraTextView != null) {
                        siraTextView.setText(String.valueOf(siraValue));
                        return;
                    }
                    return;
                case R.id.fifty_button:
                case R.id.fifty_layout_background:
                    int fiftyValue = cycleValue(getData().fifty, 2);
                    getData().fifty = fiftyValue;
                    AppCompatTextView fiftyTextView = this.fiftyText;
                    if (fiftyTextView != null) {
                        fiftyTextView.setText(String.valueOf(fiftyValue));
                        return;
                    }
                    return;
                case R.id.hundred_button:
                case R.id.hundred_layout_background:
                    int hundredValue = cycleValue(getData().hundred, 2);
                    getData().hundred = hundredValue;
                    AppCompatTextView hundredTextView = this.hundredText;
                    if (hundredTextView != null) {
                        hundredTextView.setText(String.valueOf(hundredValue));
                        return;
                    }
                    return;
                case R.id.four_hundred_button:
                case R.id.four_hundred_layout_background:
                    int fourHundredValue = cycleValue(getData().fourHundred, 1);
                    getData().fourHundred = fourHundredValue;
                    AppCompatTextView fourHundredTextView = this.fourHundredText;
                    if (fourHundredTextView != null) {
                        fourHundredTextView.setText(String.valueOf(fourHundredValue));
                        return;
                    }
                    return;
                case R.id.ok_btn:
                    // The loop fills slot 0 with Tierce from the sira count, then Fifty, Hundred
                    // and FourHundred from their counts. For counts sira 1, fifty 0, hundred 2,
                    // fourHundred 1, that gives Tierce 1, Fifty 0, Hundred 2, FourHundred 1.
                    SelectedDeclaration[] declarations = new SelectedDeclaration[4];
                    int i = 0;
                    while (i < 4) {
                        declarations[i] = i != 0 ? i != 1 ? i != 2 ? i != 3 ? new SelectedDeclaration(DeclarationType.Belote, 0) : new SelectedDeclaration(DeclarationType.FourHundred, getData().fourHundred) : new SelectedDeclaration(DeclarationType.Hundred, getData().hundred) : new SelectedDeclaration(DeclarationType.Fifty, getData().fifty) : new SelectedDeclaration(DeclarationType.Tierce, getData().sira);
                        i++;
                    }
                    GameManager companion = GameManager.INSTANCE;
                    Intrinsics.checkNotNullParameter(declarations, "declaration");
                    // Replaces whatever array the static field held before; nothing else in this
                    // view reads it back.
                    GameManager.selectedDeclarations = declarations;
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Null is rejected before the swap, and the labels are refreshed so the screen matches the new
     * counts.
     */
    public final void setData(SelectProjectsData value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.data = value;
        updateLabels();
    }

    public final void setTableId(int tableId) {
        this.tableId = tableId;
        // The images are looked up from getRootView(), the top of the window's view tree, not from
        // this view, so the first view in the window with each id is the one restyled.
        ImageView siraBackground = (ImageView) getRootView().findViewById(R.id.sira_layout_background);
        ImageView fiftyBackground = (ImageView) getRootView().findViewById(R.id.fifty_layout_background);
        ImageView hundredBackground = (ImageView) getRootView().findViewById(R.id.hundred_layout_background);
        ImageView fourHundredBackground = (ImageView) getRootView().findViewById(R.id.four_hundred_layout_background);
        View view = getRootView();
        Intrinsics.checkNotNullExpressionValue(view, "rootView");
        applyProjectBackground(view, CollectionsKt.listOf(new ImageView[]{siraBackground, fiftyBackground, hundredBackground, fourHundredBackground}));
    }

    // Steps the value up by one, wrapping to 0 once it passes the limit
    public final int cycleValue(int value, int maxLimit) {
        // For example, value 2 with limit 2 gives 3, which is over the limit, so the result is 0.
        // Value 0 with limit 1 gives 1, which is kept.
        int newValue = value + 1;
        return newValue > maxLimit ? 0 : newValue;
    }

    /**
     * Two parallel switches map tableId to a panel background and a container drawable. 701 and
     * 702 share the same pair, 703 to 707 each have their own, and any other id, 700 included,
     * falls back to the plain pair.
     */
    public final void applyProjectBackground(View view, List<? extends ImageView> imageViews) {
        int backgroundRes;
        int containerRes;

        // Determine background resource based on tableId
        switch (tableId) {
            case 701:
            case 702:
                backgroundRes = R.drawable.project_bg_701;
                break;
            case 703:
                backgroundRes = R.drawable.project_bg_703;
                break;
            case 704:
                backgroundRes = R.drawable.project_bg_704;
                break;
            case 705:
                backgroundRes = R.drawable.project_bg_705;
                break;
            case 706:
                backgroundRes = R.drawable.project_bg_706;
                break;
            case 707:
                backgroundRes = R.drawable.project_bg_707;
                break;
            default:
                backgroundRes = R.drawable.project_bg;
                break;
        }

        // Apply project layout background resource
        ConstraintLayout mainLayout = view.findViewById(R.id.project_main_layout);
        // The panel layout is found inside the view that was passed in: the inflated root from
        // initView, or the window root from setTableId.
        mainLayout.setBackgroundResource(backgroundRes);

        // Determine container resource based on tableId
        switch (tableId) {
            case 701:
            case 702:
                containerRes = R.drawable.project_container_701;
                break;
            case 703:
                containerRes = R.drawable.project_container_703;
                break;
            case 704:
                containerRes = R.drawable.project_container_704;
                break;
            case 705:
                containerRes = R.drawable.project_container_705;
                break;
            case 706:
                containerRes = R.drawable.project_container_706;
                break;
            case 707:
                containerRes = R.drawable.project_container_707;
                break;
            default:
                containerRes = R.drawable.project_container;
                break;
        }

        // Apply container resource to image views
        for (ImageView imageView : imageViews) {
            // All four count images get the same container drawable, so they always match the
            // current table theme.
            imageView.setImageResource(containerRes);
        }
    }

}
