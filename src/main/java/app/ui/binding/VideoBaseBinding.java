/*
 * Abstract binding that keeps only the VideoView its subclass finds and passes to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBaseBinding extends ViewDataBinding {
    public final VideoView videoView;

    public VideoBaseBinding(Object bindingComponent, View root, int localFieldCount, VideoView videoView) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
    }
}
