/*
 * Runnable that moves a LoopingViewPager one page forward with animation. It does nothing unless
 * the pager has an adapter, auto-scroll is on and there are at least two pages.
 * currentPagePosition is both read and written, so the pager's listener must keep it in step with
 * the shown page.
 */
package ui.looping;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.ui.custom.loopingviewpager.LoopingViewPager;

public final class AutoScrollTask implements Runnable {
    public final LoopingViewPager pager;

    @Override
    public final void run() {
        LoopingViewPager pager = this.pager;
        int stateFlags = LoopingViewPager.stateFlags;
        Intrinsics.checkNotNullParameter(pager, "this$0");
        if (pager.getAdapter() != null && pager.isAutoScroll) {
            androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();
            // A null adapter counts as 0 pages, so content with fewer than two pages is never
            // scrolled.
            if ((adapter == null ? 0 : adapter.getCount()) >= 2) {
                if (!pager.isInfinite) {
                    androidx.viewpager.widget.PagerAdapter adapter1 = pager.getAdapter();
                    // Without looping, the position wraps back to 0 when it is on the last
                    // page.
                    if ((adapter1 == null ? -1 : adapter1.getCount() - 1) == pager.currentPagePosition) {
                        // Example: with 4 pages, position 3 equals 4 - 1, so it resets to 0; from
                        // position 1 it moves to 2.
                        pager.currentPagePosition = 0;
                    } else {
                        pager.currentPagePosition++;
                    }
                } else {
                    // In infinite mode the position only grows; when it lands on the trailing edge
                    // copy, the page listener jumps back to the real page once scrolling settles.
                    pager.currentPagePosition++;
                }
                pager.setCurrentItem(pager.currentPagePosition, true);
            }
        }
    }

    public AutoScrollTask(LoopingViewPager pager) {
        this.pager = pager;
    }
}
