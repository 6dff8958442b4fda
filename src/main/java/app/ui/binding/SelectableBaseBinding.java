/*
 * Holds an item's preview image and its selected-state view as final fields, assigned once from
 * the subclass constructor after ViewDataBinding is set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableBaseBinding extends ViewDataBinding {

    public final AppCompatImageView previewImage;
    public final View selectedView;

    public SelectableBaseBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, View view2) {
        super(obj, view, i);
        this.previewImage = appCompatImageView;
        this.selectedView = view2;
    }
}
