package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding for a loading dialog with a LinearLayout root: message, progress and cancel text.
 */
public class LoadingDialogBinding extends ProgressBaseBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_message_loading, 1);
        sViewsWithIds.put(R.id.progress_loading, 2);
        // Three views plus the root give the array size of 4.
        sViewsWithIds.put(R.id.text_cancel, 3);
    }

    @Override
    public void b() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public LoadingDialogBinding(y0.l.d bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.j(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private LoadingDialogBinding(y0.l.d bindingComponent, View view, Object[] bindings) {
        // Slot order sent to the base: progress 2, cancel 3, message 1.
        super(bindingComponent, view, 0, (LinearProgressIndicator) bindings[2], (AppCompatTextView) bindings[3], (TextView) bindings[1]);
        // All bits set so the first bind counts as pending.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The tag is set before g so the binding can be found from its view once binding starts.
        g();
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        n();
    }

    @Override
    public boolean p(int i, Object obj) {
        return true;
    }

    @Override
    public boolean k(int i, Object obj, int i2) {
        return false;
    }
}
