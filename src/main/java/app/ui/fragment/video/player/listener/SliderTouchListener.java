package app.ui.fragment.video.player.listener;

import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerFragment$addEvents$10$onStopTrackingTouch$1;

import com.google.android.material.slider.Slider;

import y0.r.i;

/**
 * Marks the fragment as seeking while the user drags the slider, so other position updates can
 * tell a drag is in progress.
 */
public final class SliderTouchListener implements z0.f.b.d.y.b {
    public final VideoPlayerFragment fragment;

    public SliderTouchListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override // z0.f.b.d.y.b
    public void a(Object obj) {
        g.e((Slider) obj, "slider");
        this.fragment.isSeeking = true;
    }

    @Override // z0.f.b.d.y.b
    public void b(Object obj) {
        Slider slider = (Slider) obj;
        g.e(slider, "slider");
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // The flag is cleared before the coroutine starts, so the seek work runs with seeking
        // already reported as over.
        videoPlayerFragment.isSeeking = false;
        // The seek coroutine is tied to the fragment's lifecycle scope, so it does not outlive the
        // fragment.
        i.b(videoPlayerFragment).e(new VideoPlayerFragment$addEvents$10$onStopTrackingTouch$1(this.fragment, slider, null));
    }
}
