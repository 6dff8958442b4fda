/*
 * Recomputes the MusicFragment's selection mode each time the pager settles on a page. Page 0
 * always gets DISABLED. Any other page gets ENABLED when the view model's track list holds tracks,
 * and DISABLED when that list is null or empty.
 */
package app.ui.explore.listener;

import androidx.viewpager2.widget.ViewPager2;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore.MusicFragment;
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode;

import java.util.Collection;

import androidx.lifecycle.MutableLiveData;

public final class ExplorePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MusicFragment fragment;

    @Override
    public void onPageSelected(int position) {
        MutableLiveData<MediaSelectionMode> selectionMode = fragment.getViewModel().selectionMode;
        MediaSelectionMode mode;
        if (position != 0) {
            Collection tracks = fragment.getViewModel().trackList.getValue();
            boolean empty = false;
            if (tracks == null || tracks.isEmpty()) {
                empty = true;
            }
            // For example, page 1 with three tracks yields ENABLED, while page 1 with no list yet
            // yields DISABLED.
            mode = empty ? MediaSelectionMode.DISABLED : MediaSelectionMode.ENABLED;
        } else {
            mode = MediaSelectionMode.DISABLED;
        }
        selectionMode.setValue(mode);
    }

    public ExplorePageChangeListener(MusicFragment fragment) {
        this.fragment = fragment;
    }
}
