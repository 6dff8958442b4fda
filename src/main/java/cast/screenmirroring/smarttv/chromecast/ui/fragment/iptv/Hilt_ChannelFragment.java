package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv;

import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.iptv.fragment.ChannelVisitor;

import y0.r.g0;
import y0.r.i0;

/**
 * Base class for ChannelFragment that builds its component and injects it once per instance when
 * the fragment first attaches.
 */
public abstract class Hilt_ChannelFragment<FragmentViewBinding extends ViewDataBinding, FragmentViewModel extends g0>
        extends BaseFragment<FragmentViewBinding, FragmentViewModel> implements b {

    public ContextWrapper componentContext;
    public volatile a1.a.a.c.c.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ChannelFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object h() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // recheck inside stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new a1.a.a.c.c.f(this);
                }
            }
        }
        return componentManager.h();
    }

    @Override
    public void k0(Activity activity) {
        // marks the base lifecycle callback as reached
        L = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A null componentContext means this is the first attach; otherwise the wrapped context
        // must resolve to the same activity.
        boolean isValid = contextWrapper == null || a1.a.a.c.c.f.b(contextWrapper) == activity;
        z0.f.b.d.u.d.C(isValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Called from both attach callbacks; the null check in inject keeps the work to one run.
        inject();
    }

    @Override
    public void l0(Context context) {
        super.l0(context);
        inject();
    }

    public final void inject() {
        if (componentContext == null) {
            Context context = super.H();
            // Wraps the base context so the fragment's context and inflater carry this fragment.
            componentContext = new ViewComponentManager$FragmentContextWrapper(context, this);
            // The injected flag stays set even after componentContext is rebuilt, so members are
            // never injected twice.
            if (!injected) {
                injected = true;
                ((ChannelVisitor) h()).visitChannel((ChannelFragment) this);
            }
        }
    }

    @Override
    public Context H() {
        // Null until inject has run, so it must not be read before attach.
        return componentContext;
    }

    @Override
    public i0.b I() {
        return z0.f.b.d.u.d.V0(this, super.I());
    }

    @Override
    public LayoutInflater v0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = Q();
        // Wraps the inflater so views inflated here see this fragment through their context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }
}
