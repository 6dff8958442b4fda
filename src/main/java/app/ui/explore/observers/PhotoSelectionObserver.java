/*
 * Enables the toolbar action button on the photo pager only when the first element of the observed
 * pair is a non-empty list. It disables the button when that element is null or empty.
 */
package app.ui.explore.observers;

import app.ui.binding.PagerBaseBinding;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import androidx.lifecycle.Observer;

public final class PhotoSelectionObserver implements Observer {
    public final PhotoFragment fragment;

    public PhotoSelectionObserver(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.fragment;
        Pair pair = (Pair) obj;
        int i = PhotoFragment.defaultIndex;
        // Only the first element is read, so the pair's second element has no effect on the
        // button.
        Collection collection = (List) pair.getFirst();
        ((PagerBaseBinding) baseFragment.getBinding()).toolbar.actionButton.setEnabled(!(collection == null || collection.isEmpty()));
    }
}
