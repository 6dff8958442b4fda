/*
 * Binds a timer layout by finding its close image, title, slider and number text by id, passing
 * them to AbstractSeekBinding and keeping the root ConstraintLayout. No variables are bound, so
 * the only state is the pending flag. invalidateAll sets that flag before scheduling
 * executeBindings, which clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

import com.google.android.material.slider.Slider;

public class TimerBinding extends AbstractSeekBinding {
    /**
     * Ids map to slots 1 to 4 and slot 0 holds the root, so mapBindings is asked for five slots;
     * adding an id means raising that count.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        viewIds.put(R.id.image_close_timer, 1);
        viewIds.put(R.id.text_title_timer, 2);
        viewIds.put(R.id.slider_timer, 3);
        viewIds.put(R.id.text_time_number, 4);
    }

    public TimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private TimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order, not slot order: slot 3 (slider_timer) comes before
        // slot 4 (text_time_number), and slot 2 (text_title_timer) comes last.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (Slider) bindings[3],
                (TextView) bindings[4],
                (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
