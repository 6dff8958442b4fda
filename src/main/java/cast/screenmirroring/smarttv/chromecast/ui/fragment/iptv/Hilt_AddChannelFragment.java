/*
 * Connects an add-channel bottom sheet to Hilt injection before subclasses use it.
 * generatedComponent builds one FragmentComponentManager per instance on first use. inject is
 * reached from either onAttach overload; it wraps the host context, passes the AddChannelFragment
 * to AddChannelVisitor, then copies adManager into adPopup. getContext and onGetLayoutInflater
 * hand out the wrapped context, so lookups and inflated views reach this fragment's component.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.ui.dialog.BaseBottomSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.iptv.fragment.AddChannelVisitor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AddChannelFragment<DialogBinding extends ViewDataBinding, DialogViewModel extends ViewModel>
        extends BaseBottomSheet<DialogBinding, DialogViewModel> implements GeneratedComponentManager<Object> {

    /**
     * Null until inject runs and never cleared here, so setup happens at most once per instance
     * and getContext keeps returning this wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so that another thread's unsynchronized first read in generatedComponent sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AddChannelFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check under the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        // marks the base lifecycle callback as reached
        super.onAttach(activity);
        // A null wrapper means this is the first attach; otherwise the activity behind the wrapper
        // must be this same one, or checkState throws IllegalStateException with the message
        // below.
        ContextWrapper contextWrapper = this.componentContext;
        boolean isValid = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(isValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            // super.getContext() gives the real host context, because this class's getContext
            // returns the wrapper, which is still null at this point.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The flag guards the visitor call and the adPopup copy after it; the copy must come
            // second so adPopup takes adManager's value after injection has run.
            if (!injected) {
                injected = true;
                ((AddChannelVisitor) generatedComponent()).visitAddChannel((AddChannelFragment) this);
                ((AddChannelFragment) this).adPopup = ((AddChannelFragment) this).adManager;
            }
        }
    }

    @Override
    public Context getContext() {
        // Null before the first attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory builds the view models Hilt knows about and defers to the
        // superclass factory passed in for all others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is rewrapped so views inflated for this sheet can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
