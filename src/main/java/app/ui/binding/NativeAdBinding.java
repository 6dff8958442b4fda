/*
 * Binds a native ad layout whose root is a NativeAdView holding an ad-choice image, a media view,
 * a headline, a body and an action button, and binds no expressions. mapBindings fills six slots
 * and the constructor passes them to the base class, which keeps the root as adView. The
 * constructor then tags the root with this binding and calls invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class NativeAdBinding extends NativeAdBaseBinding {

    /**
     * Slot 0 is the NativeAdView root; the five ids take slots 1 to 5, which matches the size 6
     * given to mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ad_choice, 1);
        viewIds.put(R.id.media_view, 2);
        viewIds.put(R.id.headline, 3);
        viewIds.put(R.id.body, 4);
        viewIds.put(R.id.action, 5);
    }

    public NativeAdBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, null, viewIds));
    }

    private NativeAdBinding(final androidx.databinding.DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        // The base takes slot 5 action (Button), 1 ad_choice (ImageView), 4 body, 3 headline, 2
        // media_view, then 0, the root NativeAdView.
        super(dataBindingComponent, root, 0, (Button) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (MediaView) bindings[2], (NativeAdView) bindings[0]);
        // adView is the root here, so this clears the tag that mapBindings used for the root.
        adView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Executes the bindings; this layout binds no expressions, so only the flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    public long dirtyFlags = -1;
}
