/*
 * Keeps the player fragment's isTracking flag in step with touches on a seek slider. When a touch
 * ends, it hands the slider to a coroutine on the fragment's lifecycle scope.
 */
package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.PlayerFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.PlayerFragment$addEvents$8$onStopTrackingTouch$1;

import com.google.android.material.slider.Slider;

public final class PlayerSliderListener implements Slider.OnSliderTouchListener {
    public final PlayerFragment fragment;

    public PlayerSliderListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public void onStartTrackingTouch(Slider obj) {
        Slider slider = (Slider) obj;
        Intrinsics.checkNotNullParameter(slider, "slider");
        // The flag stays true for as long as the finger is on the slider, until
        // onStopTrackingTouch resets it.
        this.fragment.isTracking = true;
    }

    @Override // com.google.android.material.slider.Slider.OnSliderTouchListener
    public void onStopTrackingTouch(Slider obj) {
        Slider slider = (Slider) obj;
        Intrinsics.checkNotNullParameter(slider, "slider");
        PlayerFragment playerFragment = this.fragment;
        // The flag is reset before the coroutine is launched, so it is already false when that
        // block runs.
        playerFragment.isTracking = false;
        // launchWhenStarted runs the block only while the fragment is at least STARTED and
        // suspends it otherwise. The block receives the fragment and the released slider.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(playerFragment).launchWhenStarted(new PlayerFragment$addEvents$8$onStopTrackingTouch$1(this.fragment, slider, null));
    }
}
