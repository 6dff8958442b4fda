/*
 * Sets up dependency injection for a fragment built on BillingFragment. On attach, injectIfNeeded
 * wraps the real context, gets the component lazily through generatedComponent, and injects the
 * concrete HomeFragment once. Inflation and getContext use the wrapped context, and ViewModels
 * come through Hilt's fragment factory. getContext returns null until an attach has run.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.home;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.cast.mirror.tv.ui.inject.home.HomeFragment_GeneratedInjector;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BillingFragment;


import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HomeFragment<ViewBinding extends ViewDataBinding, FragmentViewModel extends ViewModel> extends BillingFragment<ViewBinding, FragmentViewModel> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so that a manager built under the lock in generatedComponent is seen fully built by
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_HomeFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: there is no locking once the manager exists, and the inner check stops a
        // second manager when two threads race here.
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
            // Calls super.getContext() because the override below returns componentContext, which
            // is still null here.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // After accept injects HomeFragment, adManager is copied into adPopup, so adPopup is
            // set only after injection and only once.
            if (!this.injected) {
                this.injected = true;
                ((HomeFragment_GeneratedInjector) generatedComponent()).accept((HomeFragment) this);
                ((HomeFragment) this).adPopup = ((HomeFragment) this).adManager;
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if the context from an earlier attach belongs to a
        // different activity. A null componentContext passes as the first attach.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // A repeat call, such as from the other onAttach overload, finds componentContext set and
        // does nothing.
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Builds a new inflater on a context wrapped for this fragment, from the superclass
        // inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the delegate for ViewModels that Hilt does not
        // provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null until injectIfNeeded has wrapped the context on attach.
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
