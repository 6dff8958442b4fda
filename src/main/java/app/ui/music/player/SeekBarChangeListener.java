/*
 * Follows the user's drag on the music player's slider. Touch start sets the fragment's
 * isUserSeeking flag. Touch end clears the flag and launches a coroutine in the fragment's
 * lifecycle scope, given the fragment and the slider, that runs only while the fragment is at
 * least started.
 */
package app.ui.music.player;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerFragment$addEvents$9$onStopTrackingTouch$1;

import com.google.android.material.slider.Slider;

import androidx.lifecycle.LifecycleOwnerKt;

@SuppressWarnings("unused")
public final class SeekBarChangeListener implements Slider.OnSliderTouchListener {
    public final MusicPlayerFragment fragment;

    public SeekBarChangeListener(MusicPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartTrackingTouch(Slider o) {
        Intrinsics.checkNotNullParameter((Slider) o, "slider");
        fragment.isUserSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(Slider o) {
        Slider slider = (Slider) o;
        Intrinsics.checkNotNullParameter(slider, "slider");
        MusicPlayerFragment fragment = this.fragment;
        // The flag is cleared before the launch, so it is already false when the launched work
        // runs.
        fragment.isUserSeeking = false;
        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new MusicPlayerFragment$addEvents$9$onStopTrackingTouch$1(this.fragment, slider, null));
    }
}
