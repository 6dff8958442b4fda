/*
 * Binds a music list item layout that has no variables and no observed fields. The constructor
 * maps the tree into four slots: 0 is the root, and 1 to 3 come from the id table. It hands the
 * thumbnail, artist and title views to ItemBinding and schedules the first bind. mDirtyFlags only
 * marks a pending bind: invalidateAll sets it to 1, and executeBindings clears it without writing
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;

public class MusicItemBinding2 extends ItemBinding {
	
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout mboundView0;
	public long mDirtyFlags;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image_thumb, 1);
		MusicItemBinding2.sViewsWithIds.put(R.id.text_title, 2);
		MusicItemBinding2.sViewsWithIds.put(R.id.text_artist, 3);
	}
	
	public MusicItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private MusicItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Slot 3, the artist text, is passed before slot 2, the title text; the order must follow
		// ItemBinding's constructor.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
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
	
	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		// Accepts any id and stores nothing.
		return true;
	}
}
