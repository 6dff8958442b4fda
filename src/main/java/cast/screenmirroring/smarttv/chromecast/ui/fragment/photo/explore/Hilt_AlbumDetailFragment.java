/*
 * Links a fragment to Hilt injection. The first onAttach runs inject, which wraps the host
 * context, calls bind on the component's AlbumDetailBinder, then copies adManager into adPopup.
 * getContext and the layout inflater return the wrapper from then on. generatedComponent builds
 * its manager lazily under componentLock and shares it. Before inject runs, getContext returns
 * null.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.explore.observers.AlbumDetailBinder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_AlbumDetailFragment<FragmentViewBinding extends ViewDataBinding, FragmentViewModel extends ViewModel>
        extends BaseFragment<FragmentViewBinding, FragmentViewModel>
        implements GeneratedComponentManager<Object> {

    /**
     * Assigned once in inject and never reset in this class, so non-null means wrapping, binding
     * and the adPopup copy have all run.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile ensures other threads see a completely built manager after the unlocked null check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_AlbumDetailFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // Returns the wrapper, not the host context, so it is null before the first attach.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt-annotated ViewModels and passes every other type to the
        // default factory given.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Called when the fragment is attached to its context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    /**
     * Called when the fragment is attached to its activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Allowed when the wrapper is still null or resolves to this same activity; a different
        // activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    // Wraps the base context once and injects this fragment on first attach.
    public final void inject() {
        // Both onAttach overloads arrive here, and only the first call gets past this check.
        if (contextWrapper == null) {
            // super.getContext() is used because the override above would return the null wrapper.
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            if (!injected) {
                // The casts need a component implementing AlbumDetailBinder and an
                // AlbumDetailFragment instance, or they throw ClassCastException. adPopup is
                // copied only after bind returns, so it gets whatever bind left in adManager;
                // reversing the two lines would copy the earlier value.
                injected = true;
                ((AlbumDetailBinder) generatedComponent()).bind((AlbumDetailFragment) this);
                ((AlbumDetailFragment) this).adPopup = ((AlbumDetailFragment) this).adManager;
            }
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the wrapped inflater get a context tied to this fragment rather
        // than only to the activity.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
