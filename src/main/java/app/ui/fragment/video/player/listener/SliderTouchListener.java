/*
 * Tracks whether the user is dragging the video seek slider by setting the fragment's isSeeking
 * flag. When the drag ends, it clears the flag and launches a coroutine, given the fragment and
 * the slider, in the fragment's lifecycle scope.
 */
package app.ui.fragment.video.player.listener;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.video.player.VideoPlayerFragment$addEvents$10$onStopTrackingTouch$1;

import com.google.android.material.slider.Slider;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    public final VideoPlayerFragment fragment;

    public SliderTouchListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public void onStartTrackingTouch(Slider obj) {
        Intrinsics.checkNotNullParameter((Slider) obj, "slider");
        this.fragment.isSeeking = true;
    }

    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public void onStopTrackingTouch(Slider obj) {
        Slider slider = (Slider) obj;
        Intrinsics.checkNotNullParameter(slider, "slider");
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // The flag is cleared before the launch, so it is already false even while the coroutine
        // waits for the started state.
        videoPlayerFragment.isSeeking = false;
        // launchWhenStarted runs the block only while the fragment is at least started, and the
        // scope cancels it when the lifecycle is destroyed.
        LifecycleOwnerKt.getLifecycleScope(videoPlayerFragment).launchWhenStarted(new VideoPlayerFragment$addEvents$10$onStopTrackingTouch$1(this.fragment, slider, null));
    }
}
