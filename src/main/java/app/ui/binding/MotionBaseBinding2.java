/*
 * Stores the views of a message layout rooted in a MotionLayout, as passed in by MessageBinding,
 * and adds no binding logic.
 */
package app.ui.binding;

import android.view.View;

public abstract class MotionBaseBinding2 extends androidx.databinding.ViewDataBinding {
    public final android.view.View backgroundTop;
    public final android.widget.ImageView backImage;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionRoot;
    public final android.widget.TextView messageText;
    // The same view under the name the pending screen reads it by.
    public final android.widget.ImageView imageBack;

    /**
     * motionRoot receives slot 0 from MessageBinding, which uses it in place of a separate root
     * field when clearing the root's tag.
     */
    public MotionBaseBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView backgroundBottom, android.view.View backgroundTop, android.widget.ImageView imageBack, androidx.constraintlayout.motion.widget.MotionLayout motionRoot, android.widget.TextView textMessage) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundTop = backgroundTop;
        this.backImage = imageBack;
        this.motionRoot = motionRoot;
        this.messageText = textMessage;
        this.imageBack = imageBack;
    }
}
