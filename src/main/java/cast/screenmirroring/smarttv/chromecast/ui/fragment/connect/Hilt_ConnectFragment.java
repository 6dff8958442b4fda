/*
 * Sets up dependency injection for a bottom-sheet fragment. On attach, injectIfNeeded wraps the
 * real context, gets the component through generatedComponent, and injects the concrete
 * ConnectFragment once. getContext and onGetLayoutInflater hand out the wrapped context, and
 * ViewModels come from a factory routed through Hilt. componentContext, componentManager and
 * injected are the shared state, and getContext returns null until an attach has run.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.connect;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.cast.mirror.tv.ui.inject.connect.ConnectFragment_GeneratedInjector;

import cast.screenmirroring.smarttv.chromecast.ui.dialog.BaseBottomSheet;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ConnectFragment<DialogBinding extends ViewDataBinding, DialogViewModel extends ViewModel> extends BaseBottomSheet<DialogBinding, DialogViewModel> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ConnectFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // The outer null check skips the lock once the manager exists. The inner check under the
        // lock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // Calls super.getContext() because this class's own getContext returns
            // componentContext, which is still null at this point.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // injected guards against a second injection. After accept fills the fragment,
            // analytics is copied into analyticsManager, so that field is set only once injection
            // has finished.
            if (!this.injected) {
                this.injected = true;
                ((ConnectFragment_GeneratedInjector) generatedComponent()).accept((ConnectFragment) this);
                ((ConnectFragment) this).analyticsManager = ((ConnectFragment) this).analytics;
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // checkState throws IllegalStateException when an earlier attach already wrapped a context
        // from a different activity. A null componentContext means this is the first attach.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // When both onAttach overloads run, the second call finds componentContext set and returns
        // without injecting again.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Builds a new inflater on a context wrapped for this fragment, in place of the superclass
        // inflater's own context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory as the delegate, so ViewModels that Hilt does not handle
        // still come from it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns the wrapped context, not the raw host context, and null before injectIfNeeded
        // has run.
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
