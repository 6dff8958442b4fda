package settings.listeners;

import android.widget.CompoundButton;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsFragment;

/**
 * The auto-connect switch: its state is saved as the auto-connect preference, which the media
 * service reads when a known TV shows up again.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public SettingsCheckedListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every change of checked state, also one made from code. Setting the switch from
        // the stored value writes that value back.
        fragment.getViewModel().sharedPrefRepo.setAutoConnect(isChecked);
    }
}
