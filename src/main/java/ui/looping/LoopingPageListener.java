/*
 * Page-change listener for LoopingViewPager that keeps the pager's own state in step with
 * ViewPager events. It records scroll state and the selected position, and restarts the
 * auto-scroll timer on each selection. In infinite mode it jumps off an edge copy once scrolling
 * settles, and it reports indicator progress as a real-item index rather than a pager page.
 */
package ui.looping;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.ui.custom.loopingviewpager.LoopingViewPager;

public final class LoopingPageListener implements ViewPager.OnPageChangeListener {
    public final LoopingViewPager pager;

    // When scrolling stops on an edge copy, jumps to the matching real page.
    @Override
    public void onPageScrollStateChanged(int state) {
        int previousState = this.pager.scrollState;
        this.pager.scrollState = state;
        // State 0 is ViewPager's idle state, so the jump waits until any animation has finished.
        if (state == 0 && this.pager.isInfinite) {
            if (this.pager.getAdapter() == null) {
                return;
            }
            androidx.viewpager.widget.PagerAdapter adapter = this.pager.getAdapter();
            int count;
            if (adapter == null) {
                count = 0;
            } else {
                count = adapter.getCount();
            }
            if (count < 2) {
                return;
            }
            int currentItem = this.pager.getCurrentItem();
            if (currentItem == 0) {
                // Example: 3 items give 5 pages with copies at 0 and 4; landing on 0 jumps without
                // animation to 3, the real last item, and landing on 4 jumps to 1.
                this.pager.setCurrentItem(count - 2, false);
            } else if (currentItem == count - 1) {
                this.pager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Returns early when no progress callback is set, skipping the position mapping.
        if (this.pager.getOnIndicatorProgress() == null) {
            return;
        }
        Function2<Integer, Float, Unit> onIndicatorProgress = this.pager.getOnIndicatorProgress();
        if (onIndicatorProgress != null) {
            if (this.pager.isInfinite && this.pager.getAdapter() != null) {
                androidx.viewpager.widget.PagerAdapter adapter = this.pager.getAdapter();
                Intrinsics.checkNotNull(adapter);
                int count = adapter.getCount();
                // Example: with 5 pages, position 0 maps to 5 - 1 - 2 = 2, position 4 is past 3
                // and maps to 0, and position 2 maps to 1.
                if (position == 0) {
                    count--;
                    position = count - 2;
                } else {
                    count -= 2;
                    if (position > count) {
                        position = 0;
                    } else {
                        position--;
                    }
                }
            }
            onIndicatorProgress.invoke(position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentPagePosition equal to the shown page, since AutoScrollTask advances from
        // this value.
        this.pager.currentPagePosition = position;
        if (this.pager.isAutoScrollActive) {
            // Removing before posting leaves a single pending run, so a manual swipe restarts the
            // full interval instead of stacking timers.
            this.pager.autoScrollHandler.removeCallbacks(this.pager.autoScrollRunnable);
            this.pager.autoScrollHandler.postDelayed(this.pager.autoScrollRunnable, this.pager.interval);
        }
    }

    public LoopingPageListener(LoopingViewPager loopingViewPager) {
        this.pager = loopingViewPager;
    }
}
