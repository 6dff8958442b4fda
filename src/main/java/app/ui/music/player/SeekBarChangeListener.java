package app.ui.music.player;

import c1.j.b.g;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.player.MusicPlayerFragment$addEvents$9$onStopTrackingTouch$1;

import com.google.android.material.slider.Slider;

import y0.r.i;

@SuppressWarnings("unused")
public final class SeekBarChangeListener implements z0.f.b.d.y.b {
    public final MusicPlayerFragment fragment;

    public SeekBarChangeListener(MusicPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        g.e((Slider) o, "slider");
        fragment.isUserSeeking = true;
    }

    @Override
    public void b(Object o) {
        Slider slider = (Slider) o;
        g.e(slider, "slider");
        MusicPlayerFragment fragment = this.fragment;
        // The flag is cleared before the seek starts, so progress updates resume right after the
        // touch ends.
        fragment.isUserSeeking = false;
        // The seek runs as a coroutine in the fragment's lifecycle scope, so it is cancelled if
        // the fragment is destroyed.
        i.b(fragment).e(new MusicPlayerFragment$addEvents$9$onStopTrackingTouch$1(this.fragment, slider, null));
    }
}
