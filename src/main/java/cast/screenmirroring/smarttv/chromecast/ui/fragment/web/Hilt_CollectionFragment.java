/*
 * Base class for CollectionFragment, a dialog-style fragment, that hooks Hilt injection into
 * attachment. inject wraps the host context once and hands this fragment to the fragment
 * component, which generatedComponent creates lazily under a lock. That wrapper is what getContext
 * returns, and onGetLayoutInflater rebuilds the inflater over a wrapped context so inflated views
 * reach the component. ViewModels use a Hilt factory layered on the base factory.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.web;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.web.listener.CollectionFragmentInjector;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CollectionFragment<FragmentViewBinding extends ViewDataBinding, FragmentViewModel extends ViewModel> extends BaseDialogFragment<FragmentViewBinding, FragmentViewModel> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager exists; the locked recheck
        // stops two threads that both saw null from each making one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        // flags the superclass callback as called
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // When a wrapper already exists, its activity must equal the one attaching now, or
        // IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Starts from the dialog superclass inflater, not Q(), before wrapping it.
        // (Q() is the obfuscated name of the plain fragment inflater the other Hilt bases wrap.)
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the result gives views inflated by this dialog access to the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public Hilt_CollectionFragment(int i) {
        super(i);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null before inject runs, even if the dialog base holds a context.
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads call inject; the wrapper check turns the second call within one
        // attach into a no-op.
        inject();
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            // Must go through super.getContext(), because this class's getContext would return the
            // null wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                // Raised before injecting and never reset, so the component injects this fragment
                // at most once.
                this.injected = true;
                ((CollectionFragmentInjector) generatedComponent()).inject((CollectionFragment) this);
            }
        }
    }
}
