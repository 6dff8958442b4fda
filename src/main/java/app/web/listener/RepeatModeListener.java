/*
 * Maps the player's repeat toggle onto the media service: checked sets repeat mode ALL, and
 * unchecked sets NONE.
 */
package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import cast.screenmirroring.smarttv.chromecast.service.MediaService;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseDialogFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.PlayerFragment;

public final class RepeatModeListener implements CompoundButton.OnCheckedChangeListener {
    public final PlayerFragment fragment;

    public RepeatModeListener(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BaseDialogFragment playerFragment = this.fragment;
        int i = PlayerFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(playerFragment, "this$0");
        MediaService mediaService = playerFragment.getMediaService();
        // When getMediaService returns null, the toggle change is dropped here and no repeat mode
        // is set. ALL and NONE are the only two modes this toggle ever sets.
        if (mediaService != null) {
            mediaService.setRepeatMode(isChecked ? MediaService.RepeatMode.ALL : MediaService.RepeatMode.NONE);
        }
    }
}
