/*
 * Renders a six-slot pager. layoutPages decides which page number each slot shows, setupPageButton
 * styles a slot and tags it with its page, and clearPageButton hides unused slots. A tap on a
 * bound slot comes back through onClick, which plays the button sound and passes the tagged page
 * to the PageListener. The outer slots can act as arrows that jump to the page just beyond the
 * visible window. Nothing here stores the current page, so the caller must run layoutPages again
 * after a selection.
 */
package org.pelrirel.balootmasters.custom.pagecontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import app.session2.LocaleManager;
import org.pelrirel.balootmasters.sound.SoundManager;
import app.leaderboards.ViewUtilsKt;

public final class PageControl extends ConstraintLayout implements View.OnClickListener {
    /**
     * Optional; when null, taps still play the sound but select nothing.
     */
    public PageListener listener;
    /**
     * Slot buttons bound from the page_control layout; slots 1 and 6 may show arrows, slots 2 to 5
     * only numbers.
     */
    public final BLTButton page1Button;
    public final BLTButton page2Button;
    public final BLTButton page3Button;
    public final BLTButton page4Button;
    public final BLTButton page5Button;
    public final BLTButton page6Button;

    /**
     * Both constructors inflate page_control into this view and bind the six slots by id; each id
     * must resolve to a BLTButton or the cast throws.
     */
    public PageControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.page_control, this);
        View pageView1 = findViewById(R.id.page_1);
        this.page1Button = (BLTButton) pageView1;
        View pageView2 = findViewById(R.id.page_2);
        this.page2Button = (BLTButton) pageView2;
        View pageView3 = findViewById(R.id.page_3);
        this.page3Button = (BLTButton) pageView3;
        View pageView4 = findViewById(R.id.page_4);
        this.page4Button = (BLTButton) pageView4;
        View pageView5 = findViewById(R.id.page_5);
        this.page5Button = (BLTButton) pageView5;
        View pageView6 = findViewById(R.id.page_6);
        this.page6Button = (BLTButton) pageView6;
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.default_background_color));
    }

    @Override
    public void onClick(View view) {
        SoundManager.INSTANCE.playButtonSound(getContext());
        // setupPageButton tags each bound slot with its page number; a view with any other tag, or
        // none, is ignored after the sound.
        Object tag = view == null ? null : view.getTag();
        if (tag instanceof Integer) {
            PageListener pageListener = this.listener;
            if (pageListener != null) {
                pageListener.onPageSelected(((Number) tag).intValue());
            }
        }
    }

    public final void setListener(PageListener listener) {
        this.listener = listener;
    }

    public PageControl(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        inflate(getContext(), R.layout.page_control, this);
        View pageView1 = findViewById(R.id.page_1);
        this.page1Button = (BLTButton) pageView1;
        View pageView2 = findViewById(R.id.page_2);
        this.page2Button = (BLTButton) pageView2;
        View pageView3 = findViewById(R.id.page_3);
        this.page3Button = (BLTButton) pageView3;
        View pageView4 = findViewById(R.id.page_4);
        this.page4Button = (BLTButton) pageView4;
        View pageView5 = findViewById(R.id.page_5);
        this.page5Button = (BLTButton) pageView5;
        View pageView6 = findViewById(R.id.page_6);
        this.page6Button = (BLTButton) pageView6;
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.default_background_color));
    }

    /**
     * Always overwrites title: mask bit 16 yields "" and otherwise null, and bit 8 forces res to
     * 0. layoutPages passes 24 (8 | 16), so middle slots get res 0 and show their page number,
     * which leaves the title unused.
     */
    public static void bindPageButton$default(PageControl pageControl, BLTButton button, int currentPage, int pageNumber, int res, String title, int mask) {
        if ((mask & 8) != 0) {
            res = 0;
        }
        title = (mask & 16) != 0 ? "" : null;
        pageControl.setupPageButton(button, currentPage, pageNumber, res, title);
    }

    /**
     * Removing the listener keeps a hidden slot from reporting the page still held in its tag.
     */
    public final void clearPageButton(BLTButton button) {
        button.setOnClickListener(null);
        ViewUtilsKt.setGone(button);
    }

    /**
     * A nonzero res marks an arrow slot, which shows title over that background. With res 0 the
     * slot shows its page number through ViewUtilsKt.formatNumber, on light_square if it is
     * currentPage and dark_square otherwise. The text color is then set from the final background:
     * default_text_color on light_square, default_background_color otherwise, replacing the color
     * set in the number branch.
     */
    public final void setupPageButton(BLTButton button, int currentPage, int pageNumber, int res, String title) {
        button.setOnClickListener(this);
        if (res != 0) {
            button.setText(title);
        } else {
            button.setText(ViewUtilsKt.formatNumber(Integer.valueOf(pageNumber)));
            button.setTextColor(ContextCompat.getColor(getContext(), R.color.default_text_color));
        }
        if (res == 0) {
            res = pageNumber == currentPage ? R.drawable.light_square : R.drawable.dark_square;
        }
        button.setTextColor(res == R.drawable.light_square ? ContextCompat.getColor(getContext(), R.color.default_text_color) : ContextCompat.getColor(getContext(), R.color.default_background_color));
        button.setBackgroundResource(res);
        // onClick hands this tag to the listener, so an arrow slot selects the page number it was
        // given.
        button.setTag(Integer.valueOf(pageNumber));
        ViewUtilsKt.setVisible(button);
    }

    /**
     * Maps slots 1 to 6 to page numbers in a SparseIntArray, where 0 means the slot is empty, and
     * then binds or clears each slot. With six pages or fewer, or while currentPage is at most 5,
     * pages map to themselves and only slots 1 to 6 are read.
     */
    public final void layoutPages(int currentPage, int pageCount) {
        SparseIntArray results = new SparseIntArray();
        if (pageCount > 6 && currentPage > 5) {
            // Pages past 5 fall into windows of four starting at 6, 10, 14 and so on: currentPage
            // 7 gives ceil(2/4.0)=1, so (1-1)*4+6=6, and currentPage 10 gives ceil(5/4.0)=2, so
            // 10.
            int groupStart = ((int) (float) Math.ceil((currentPage - 5) / 4.0f) - 1) * 4 + 6;
            // Near the end the window is pinned to the last six pages: pageCount 12 and
            // currentPage 10 give groupStart 10, and 15 > 12 shows pages 7 to 12. Otherwise slot 1
            // holds the page before the window and slot 6 the page after it, so currentPage 7 of
            // 20 shows pages 5 to 10.
            if (groupStart + 5 > pageCount) {
                results.put(6, pageCount);
                results.put(5, pageCount - 1);
                results.put(4, pageCount - 2);
                results.put(3, pageCount - 3);
                results.put(2, pageCount - 4);
                results.put(1, pageCount - 5);
            } else {
                results.put(1, groupStart - 1);
                results.put(2, groupStart);
                results.put(3, groupStart + 1);
                results.put(4, groupStart + 2);
                results.put(5, groupStart + 3);
                results.put(6, groupStart + 4);
            }
        } else {
            // With pageCount of 6 or fewer, slots above pageCount stay 0 and get cleared;
            // pageCount 0 clears every slot.
            for (int page = 1; page < pageCount + 1; page++) {
                results.put(page, page);
            }
        }
        // The first and last slots become arrows when more pages lie beyond them
        for (int slot = 1; slot < 7; slot++) {
            int pageNumber;
            switch (slot) {
                case 1:
                    pageNumber = results.get(1, 0);
                    if (pageNumber != 0) {
                        // Slot 1 becomes an arrow on light_square unless it holds page 1; the
                        // arrow glyph is swapped when LocaleManager.isArabic is set.
                        setupPageButton(this.page1Button, currentPage, pageNumber, pageNumber != 1 ? R.drawable.light_square : 0, LocaleManager.isArabic ? ">" : "<");
                        break;
                    } else {
                        clearPageButton(this.page1Button);
                        break;
                    }
                case 2:
                    pageNumber = results.get(2, 0);
                    if (pageNumber != 0) {
                        bindPageButton$default(this, this.page2Button, currentPage, pageNumber, 0, null, 24);
                        break;
                    } else {
                        clearPageButton(this.page2Button);
                        break;
                    }
                case 3:
                    pageNumber = results.get(3, 0);
                    if (pageNumber != 0) {
                        bindPageButton$default(this, this.page3Button, currentPage, pageNumber, 0, null, 24);
                        break;
                    } else {
                        clearPageButton(this.page3Button);
                        break;
                    }
                case 4:
                    pageNumber = results.get(4, 0);
                    if (pageNumber != 0) {
                        bindPageButton$default(this, this.page4Button, currentPage, pageNumber, 0, null, 24);
                        break;
                    } else {
                        clearPageButton(this.page4Button);
                        break;
                    }
                case 5:
                    pageNumber = results.get(5, 0);
                    if (pageNumber != 0) {
                        bindPageButton$default(this, this.page5Button, currentPage, pageNumber, 0, null, 24);
                        break;
                    } else {
                        clearPageButton(this.page5Button);
                        break;
                    }
                case 6:
                    pageNumber = results.get(6, 0);
                    if (pageNumber != 0) {
                        // Slot 6 becomes an arrow unless it already holds the last page, with its
                        // glyph swapped the same way.
                        setupPageButton(this.page6Button, currentPage, pageNumber, pageNumber != pageCount ? R.drawable.light_square : 0, LocaleManager.isArabic ? "<" : ">");
                        break;
                    } else {
                        clearPageButton(this.page6Button);
                        break;
                    }
                default:
                    break;
            }
        }
    }

    /**
     * Receives the page number stored in the tapped slot's tag.
     */
    public interface PageListener {
        void onPageSelected(int page);
    }
}
