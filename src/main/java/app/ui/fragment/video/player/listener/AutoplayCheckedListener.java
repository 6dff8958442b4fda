/*
 * Maps the autoplay switch to the media service's repeat mode and logs each toggle.
 */
package app.ui.fragment.video.player.listener;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.service.MediaService;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerFragment;

public final class AutoplayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final VideoPlayerFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The fragment is read through its BaseFragment type, which is where mediaService and the
        // analytics manager are reached.
        BaseFragment baseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        MediaService mediaService = baseFragment.mediaService;
        // With no service bound the mode change is skipped, but the event is still logged.
        if (mediaService != null) {
            mediaService.setRepeatMode(z ? MediaService.RepeatMode.ALL : MediaService.RepeatMode.NONE);
        }
        // The event is logged without parameters whether the switch is turned on or off.
        baseFragment.getAnalyticsManager().logEvent("video_event_autoplay", null);
    }

    public AutoplayCheckedListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }
}
