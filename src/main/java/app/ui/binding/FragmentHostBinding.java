/*
 * Abstract data-binding base for a layout with a main fragment container and five mini-player
 * containers (IPTV, music, photo, video, web); MainActivityBinding supplies the views in this
 * parameter order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public FragmentHostBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fragmentContainer, FragmentContainerView miniPlayerFragmentIptv, FragmentContainerView miniPlayerFragmentMusic, FragmentContainerView miniPlayerFragmentPhoto, FragmentContainerView miniPlayerFragmentVideo, FragmentContainerView miniPlayerFragmentWeb) {
        super(bindingComponent, root, localFieldCount);
    }
}
