/*
 * Receives carousel updates: scroll phases, the pages now visible and the selected page index.
 */
package app.carousel;

import java.util.List;

public interface PageListener {

    void onScrollEvent(ScrollEvent event);

    void onPagesChanged(List<VisiblePageState> pages);

    void onPageSelected(int page);
}
