/*
 * Binds an icon item layout that has no variables and no observed fields. The constructor maps the
 * tree into three slots: 0 is the root, and 1 and 2 come from the id table. It hands the icon and
 * name views to SmallItemBinding and schedules a first bind. mDirtyFlags only records whether a
 * bind is pending: invalidateAll sets it to 1, and executeBindings clears it without writing any
 * view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class IconItemBinding extends SmallItemBinding {
	
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout mboundView0;
	public long mDirtyFlags;
	
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image_icon, 1);
		IconItemBinding.sViewsWithIds.put(R.id.text_name, 2);
	}
	
	public IconItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, IconItemBinding.sViewsWithIds));
	}

	private IconItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// The 0 tells ViewDataBinding that no local fields are observed, which matches
		// onFieldChange always returning false.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
		this.mDirtyFlags = -1L;
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}
	
	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		this.requestRebind();
	}
	
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}
	
	/**
	 * Accepts any variable id and stores nothing, so callers never see a rejection.
	 */
	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		return true;
	}
}
