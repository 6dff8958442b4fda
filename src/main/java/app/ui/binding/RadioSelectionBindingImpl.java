/*
 * Finds a selection card's title and radio group by id and hands them to the base binding; nothing
 * is bound. The root is a CardView kept in rootCard. Each binding pass only clears the flag that
 * invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class RadioSelectionBindingImpl extends RadioSelectionBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final CardView rootCard;
    public long dirtyFlags = -1;

    public RadioSelectionBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Three slots: slot 0 is the card, found by its tag, and slots 1 and 2 come from
        // viewIndexes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIndexes));
    }

    private RadioSelectionBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 (radio_selection) is the radio group; slot 1, the title, is passed but not kept.
        super(component, view, 0, (RadioGroup) bindings[2], (TextView) bindings[1]);

        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);

        view.setTag(R.id.dataBinding, this);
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
            return dirtyFlags != 0;
        }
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
    public boolean setVariable(int viewId, Object object) {
        // Accepts any id without storing a value.
        return true;
    }

    static {
        viewIndexes.put(R.id.text_title, 1);
        viewIndexes.put(R.id.radio_selection, 2);
    }
}
