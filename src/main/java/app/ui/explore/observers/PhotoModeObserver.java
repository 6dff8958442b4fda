/*
 * Blocks swiping of the photo pager while the selection mode is ACTIVATED and allows it for every
 * other mode, including null. setUserInputEnabled stops only user swipes, so code can still move
 * the pager to another page.
 */
package app.ui.explore.observers;

import app.ui.binding.PagerBaseBinding;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore.PhotoFragment;
import cast.screenmirroring.smarttv.chromecast.utils.MediaSelectionMode;

import androidx.lifecycle.Observer;

public final class PhotoModeObserver implements Observer {
    public final PhotoFragment fragment;

    public PhotoModeObserver(PhotoFragment photoFragment) {
        this.fragment = photoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseFragment baseFragment = this.fragment;
        MediaSelectionMode mediaSelectionMode = (MediaSelectionMode) obj;
        int i = PhotoFragment.defaultIndex;
        ((PagerBaseBinding) baseFragment.getBinding()).pager.setUserInputEnabled(mediaSelectionMode != MediaSelectionMode.ACTIVATED);
    }
}
