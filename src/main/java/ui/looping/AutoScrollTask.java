package ui.looping;

import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.ui.custom.loopingviewpager.LoopingViewPager;

/**
 * Advances the pager by one page, with animation, when auto scroll is on and there are at least
 * two pages.
 */
public final class AutoScrollTask implements Runnable {
    public final LoopingViewPager pager;

    @Override
    public final void run() {
        LoopingViewPager pager = this.pager;
        int stateFlags = LoopingViewPager.stateFlags;
        g.e(pager, "this$0");
        if (pager.getAdapter() != null && pager.isAutoScroll) {
            y0.f0.a.a adapter = pager.getAdapter();
            if ((adapter == null ? 0 : adapter.b()) >= 2) {
                // In infinite mode the position only grows. LoopingPageListener moves the pager
                // off the edge copies.
                if (!pager.isInfinite) {
                    y0.f0.a.a adapter1 = pager.getAdapter();
                    // Without looping, the position wraps back to 0 when it equals the adapter
                    // count.
                    if ((adapter1 == null ? -1 : adapter1.b()) == pager.currentPagePosition) {
                        pager.currentPagePosition = 0;
                    } else {
                        pager.currentPagePosition++;
                    }
                } else {
                    pager.currentPagePosition++;
                }
                pager.v(pager.currentPagePosition, true);
            }
        }
    }

    public AutoScrollTask(LoopingViewPager pager) {
        this.pager = pager;
    }
}
