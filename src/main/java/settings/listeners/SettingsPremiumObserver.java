package settings.listeners;

import androidx.lifecycle.Observer;

import app.ui.binding.FragmentSettingsBinding;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.settings.SettingsFragment;

/**
 * The premium state: a premium user sees the upgraded text in place of the upgrade card.
 */
public final class SettingsPremiumObserver implements Observer<Boolean> {
    public final SettingsFragment fragment;

    public SettingsPremiumObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null value counts as not premium; Boolean.TRUE.equals keeps null from being unboxed.
     */
    @Override
    public final void onChanged(Boolean isPremium) {
        ((FragmentSettingsBinding) fragment.getBinding()).setExpanded(Boolean.TRUE.equals(isPremium));
    }
}
