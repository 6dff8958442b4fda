/*
 * Holds two views of a layout as topView and bottomView, taken from the layer1 and layerBottom
 * constructor arguments, and adds no binding logic.
 */
package app.ui.binding;

import android.view.View;

public abstract class SimpleBaseBinding extends androidx.databinding.ViewDataBinding {
    public final android.view.View topView;
    public final android.view.View bottomView;

    public SimpleBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView guidelineH02,
            android.view.View layer1, android.view.View layerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.topView = layer1;
        this.bottomView = layerBottom;
    }
}
