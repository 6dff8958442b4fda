/*
 * Injects dependencies into PhotoPlayerFragment on attach through Dagger Hilt's
 * FragmentComponentManager. On the first attach, inject wraps the host context and builds the
 * component on demand via generatedComponent. It then calls PhotoPlayerBinder.bindPhotoPlayer and
 * copies adManager into adPopup. The wrapped context is then served by getContext and by the
 * layout inflater, and ViewModels are created through Hilt's fragment factory. getContext is null
 * until the fragment has attached.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.player;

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

import photo.player.listeners.PhotoPlayerBinder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_PhotoPlayerFragment<FragmentViewBinding extends ViewDataBinding, FragmentViewModel extends ViewModel> extends BaseFragment<FragmentViewBinding, FragmentViewModel> implements GeneratedComponentManager<Object> {
    /**
     * Null before the first attach; once inject sets it, nothing shown resets it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a manager published under the lock is fully visible to the unlocked check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps bindPhotoPlayer and the adPopup copy to a single run per instance.
     */
    public boolean injected = false;

    public Hilt_PhotoPlayerFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking after the first build, and the inner check prevents a
        // second manager when two threads race.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on a first attach (null wrapper) or on a reattach to the same activity; attaching
        // to another activity fails the check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Calling super first makes super.getContext() in inject return the host context.
        inject();
    }

    public final void inject() {
        // Skipped on any attach after the first, so the wrapper and the bindings are kept.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                // This cast holds only when the instance is a PhotoPlayerFragment; any other
                // subclass throws ClassCastException.
                PhotoPlayerFragment fragment = (PhotoPlayerFragment) this;
                ((PhotoPlayerBinder) generatedComponent()).bindPhotoPlayer(fragment);
                // Must follow bindPhotoPlayer: it copies whatever adManager holds after binding,
                // and placed earlier it would copy the value from before injection.
                fragment.adPopup = fragment.adManager;
            }
        }
    }

    @Override
    public Context getContext() {
        // Returns the wrapper, not the raw host context.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the base factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, not the bare inflater
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
