/*
 * Mirrors each Resource state onto an AddFragment's progress indicator and track list. Error and
 * Loaded hide the indicator and Idle shows it. Loaded also passes the second element of its Pair
 * payload to the fragment's track adapter, then asks the fragment to restore its selection.
 */
package app.ui.add.listener;

import androidx.lifecycle.Observer;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.music.add.AddFragment;

import app.ui.binding.WifiSetupBindingBase;
import app.ui.util.Resource;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AddStateObserver implements Observer {
    public final AddFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AddFragment addFragment = this.fragment;
        // A null value, or any other Resource subtype, matches no branch and leaves the views
        // unchanged.
        Resource resource = (Resource) obj;
        // A failed load hides the indicator (4 is INVISIBLE) while Idle shows it (0 is VISIBLE).
        if (resource instanceof Resource.ErrorState) {
            int defaultIndex = AddFragment.DEFAULT_INDEX;
            ((WifiSetupBindingBase) addFragment.getBinding()).progressIndicator.setVisibility(4);
        } else if (Intrinsics.areEqual(resource, Resource.IdleState.INSTANCE)) {
            int defaultIndex = AddFragment.DEFAULT_INDEX;
            ((WifiSetupBindingBase) addFragment.getBinding()).progressIndicator.setVisibility(0);
        } else if (resource instanceof Resource.LoadedState) {
            int defaultIndex = AddFragment.DEFAULT_INDEX;
            // The payload must be a Pair whose second element is a List. Any other shape fails
            // these casts with ClassCastException.
            addFragment.getTrackAdapter().setItems((List) ((Pair) ((Resource.LoadedState) resource).data).getSecond());
            // Called only after setItems, so the restored selection is applied to the newly set
            // items.
            addFragment.restoreSelection();
            ((WifiSetupBindingBase) addFragment.getBinding()).progressIndicator.setVisibility(4);
        }
    }

    public AddStateObserver(AddFragment fragment) {
        this.fragment = fragment;
    }
}
