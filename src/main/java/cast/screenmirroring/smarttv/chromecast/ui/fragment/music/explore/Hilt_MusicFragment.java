package cast.screenmirroring.smarttv.chromecast.ui.fragment.music.explore;

import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import y0.r.g0;
import y0.r.i0;

public abstract class Hilt_MusicFragment<FragmentViewBinding extends ViewDataBinding, FragmentViewModel extends g0> extends BaseFragment<FragmentViewBinding, FragmentViewModel> implements b {
    public ContextWrapper contextWrapper;
    public volatile a1.a.a.c.c.f componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object h() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // second null check under the lock keeps two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new a1.a.a.c.c.f(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public void k0(Activity activity) {
        L = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment may attach more than once, but only to the same activity; attaching to a
        // different one is rejected with the message below.
        z0.f.b.d.u.d.C(contextWrapper == null || a1.a.a.c.c.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    // Wraps the host context for Hilt and injects the fragment the first time.
    public final void injectOnce() {
        // The null check on the wrapper makes every later attach a no-op, so injection runs at
        // most once per instance.
        if (this.contextWrapper == null) {
            Context context = super.H();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            // Set the flag before attaching so that a re-entrant call cannot inject a second time.
            if (!this.injected) {
                this.injected = true;
                ((MusicFragmentInjector) h()).attach((MusicFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater v0(Bundle bundle) {
        LayoutInflater inflater = Q();
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public Hilt_MusicFragment(int i) {
        super(i);
    }

    @Override
    public Context H() {
        // Null until the first attach, and afterwards the wrapper, not the raw host context.
        return this.contextWrapper;
    }

    @Override
    public i0.b I() {
        return z0.f.b.d.u.d.V0(this, super.I());
    }

    @Override
    public void l0(Context context) {
        // The parent attach runs first, so that the host context read in injectOnce is already
        // set.
        super.l0(context);
        injectOnce();
    }
}
