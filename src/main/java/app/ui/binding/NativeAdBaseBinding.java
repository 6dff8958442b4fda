/*
 * Base for native ad layouts; it stores the NativeAdView from the Google Mobile Ads library as
 * adView, the field its subclasses use for their root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor; NativeAdBinding passes its slot 0 root here.
     */
    public final NativeAdView adView;

    public NativeAdBaseBinding(final Object dataBindingComponent, final View root, final int localFieldCount, final Button actionButton, final ImageView adIcon, final TextView body, final TextView headline, final MediaView mediaView, final NativeAdView adView) {
        super(dataBindingComponent, root, localFieldCount);
        this.adView = adView;
    }
}
