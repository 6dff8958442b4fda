/*
 * Keeps the onboarding screen's two buttons and back image. The banner, guide images, guide texts
 * and title reach the constructor but are not stored, so only those three views can be reached
 * through this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OnboardingBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonSetupWifi;
    @NonNull
    public final MaterialButton buttonStart;
    @NonNull
    public final ImageView imageBack;


    public OnboardingBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonSetupWifi, MaterialButton buttonStart, ImageView imageBack,
        ImageView imageBanner, ImageView imageGuide01, ImageView imageGuide02, TextView textGuide01,
        TextView textGuide02, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSetupWifi = buttonSetupWifi;
        this.buttonStart = buttonStart;
        this.imageBack = imageBack;
    }
}
