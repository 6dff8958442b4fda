package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the settings screen: the premium card (the upgrade button, image and text while not
 * expanded, the other text while expanded) and the rows the screen listens to.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {

    /**
     * Shown while not expanded; expandedView is shown while expanded.
     */
    public final MaterialButton collapsedFirstView;

    public final ImageView collapsedSecondView;

    public final TextView collapsedThirdView;

    public final TextView expandedView;

    public final ImageView imageClose;

    public final SwitchCompat autoConnectSwitch;

    public final View viewAutoConnect;

    public final View viewFaq;

    public final View viewFeedback;

    public final View viewLanguage;

    public final View viewPrivacy;

    public final View viewRate;

    public final View viewShare;

    // The same views under the names the settings screen and its click handler read them by.
    public final MaterialButton buttonUpgrade;

    public final SwitchCompat settingsSwitch;

    /**
     * The app version the screen hands over; the layout has no view that shows it.
     */
    public String versionText;

    /**
     * Set through setExpanded, which also rebinds the premium card.
     */
    public boolean expanded;

    /**
     * The texts, decorations, group headers and spacing are accepted but not kept.
     */
    public FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount,
            Barrier barrierHeader, MaterialButton buttonUpgrade, ImageView imageClose,
            ImageView imagePremium, Space spaceBottom, SwitchCompat switchAutoConnect,
            TextView textAutoConnect, TextView textFaq, TextView textFeedback, TextView textGroup01,
            TextView textGroup02, TextView textLanguage, TextView textLanguageValue,
            TextView textPremium, TextView textPrivacy, TextView textRate, TextView textShare,
            TextView textUpgraded, View viewAutoConnect, View viewDecorConnect, View viewDecorFaq,
            View viewDecorLanguage, View viewDecorRate, View viewDecorShare, View viewFaq,
            View viewFeedback, View viewGroup01, View viewGroup02, View viewLanguage,
            View viewPrivacy, View viewRate, View viewShare) {
        // localFieldCount goes to ViewDataBinding for the observable fields it tracks.
        super(bindingComponent, root, localFieldCount);
        // buttonUpgrade fills both collapsedFirstView and buttonUpgrade, and switchAutoConnect
        // fills both autoConnectSwitch and settingsSwitch. Each pair is one view, so a change
        // through either name shows through the other.
        this.collapsedFirstView = buttonUpgrade;
        this.collapsedSecondView = imagePremium;
        this.collapsedThirdView = textPremium;
        this.expandedView = textUpgraded;
        this.imageClose = imageClose;
        this.autoConnectSwitch = switchAutoConnect;
        this.viewAutoConnect = viewAutoConnect;
        this.viewFaq = viewFaq;
        this.viewFeedback = viewFeedback;
        this.viewLanguage = viewLanguage;
        this.viewPrivacy = viewPrivacy;
        this.viewRate = viewRate;
        this.viewShare = viewShare;
        this.buttonUpgrade = buttonUpgrade;
        this.settingsSwitch = switchAutoConnect;
    }

    /**
     * Implementations must store the flag in expanded and rebind the card, since the screen reads
     * the field.
     */
    public abstract void setExpanded(boolean expanded);
}
