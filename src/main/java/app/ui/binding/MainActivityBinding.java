/*
 * Concrete binding for the main activity layout. A static table maps six container ids to slots 1
 * through 6, and mapBindings fills a 7-slot array with those views plus the CoordinatorLayout root
 * in slot 0. The constructor passes the containers to FragmentHostBinding, keeps the root in
 * rootLayout and tags the root with this binding. Dirty flags work as in HomeFragmentBinding,
 * except that invalidateAll sets them to 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cast.screenmirroring.smarttv.chromecast.R;

public class MainActivityBinding extends FragmentHostBinding  {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.mini_player_video, 2);
        sViewsWithIds.put(R.id.mini_player_music, 3);
        sViewsWithIds.put(R.id.mini_player_photo, 4);
        sViewsWithIds.put(R.id.mini_player_web, 5);
        sViewsWithIds.put(R.id.mini_player_iptv, 6);
    }
    public final CoordinatorLayout rootLayout;

    public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FragmentHostBinding's parameter order, so the IPTV container comes
        // from slot 6 and the video container from slot 2, as the table assigns.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[1]
            , (FragmentContainerView) bindings[6]
            , (FragmentContainerView) bindings[3]
            , (FragmentContainerView) bindings[4]
            , (FragmentContainerView) bindings[2]
            , (FragmentContainerView) bindings[5]
            );
        // Slot 0 is the root; a root that is not a CoordinatorLayout throws ClassCastException
        // here.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted and returns true; a null value for it throws
        // NullPointerException on unboxing, and any other id returns false.
        if (5 == variableId) {
            // no field holds this variable; only its Integer type is enforced
            ((Integer) variable).intValue();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
