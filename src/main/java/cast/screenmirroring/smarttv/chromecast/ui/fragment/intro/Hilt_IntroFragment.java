package cast.screenmirroring.smarttv.chromecast.ui.fragment.intro;

import a1.a.b.b;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import a1.a.a.c.c.f;

import app.cast.mirror.tv.ui.inject.intro.IntroFragment_GeneratedInjector;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import y0.r.g0;
import y0.r.i0;

import z0.f.b.d.u.d;

/**
 * Hilt base for IntroFragment that injects on attach and wraps the context and inflater for
 * view-level injection.
 */
public abstract class Hilt_IntroFragment<FragmentViewBinding extends ViewDataBinding, FragmentViewModel extends g0> extends BaseFragment<FragmentViewBinding, FragmentViewModel> implements b {
    public ContextWrapper componentContext;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_IntroFragment(int i) {
        super(i);
    }

    @Override
    public final Object h() {
        // Double-checked locking over the volatile field builds the component manager exactly
        // once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public void k0(Activity activity) {
        this.L = true;
        ContextWrapper contextWrapper = this.componentContext;
        // The check fails if the fragment is reattached to an activity other than the one its
        // wrapped context belongs to.
        d.C(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // Wraps the context and injects only on the first attach; later attaches keep the first
        // wrapper.
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.H(), this);
            if (!this.injected) {
                this.injected = true;
                ((IntroFragment_GeneratedInjector) h()).accept((IntroFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater v0(Bundle bundle) {
        // The inflater's context is wrapped so that views inflated here can reach the fragment's
        // component.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(Q(), this));
    }

    @Override
    public i0.b I() {
        return d.V0(this, super.I());
    }

    @Override
    public Context H() {
        // This is null before the first attach has wrapped the base context.
        return this.componentContext;
    }

    @Override
    public void l0(Context context) {
        super.l0(context);
        injectIfNeeded();
    }
}
