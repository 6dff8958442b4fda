/*
 * Binds one bookmark row. setVariable with id 5 stores a WebBookmark and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings copies and clears the bits under the lock, then writes
 * the bookmark's name and url into titleText and urlText. The array built by mapBindings feeds
 * three images and two text views to BookmarkBaseBinding, and slot 0 becomes the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cast.screenmirroring.smarttv.chromecast.R;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark;

public class BookmarkItemBinding extends BookmarkBaseBinding {
  // Maps view ids to their index in the bound views array
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  /**
   * Bit 1 means the bookmark changed and bit 2 means a full rebind was asked for. The initial
   * all-ones value is replaced by the constructor's invalidateAll.
   */
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    // Indexes start at 3; slots 1 and 2 have no id entry and hold the two text views whose tags
    // are cleared in the constructor.
    viewIndexes.put(R.id.image_check, 3);
    viewIndexes.put(R.id.image_sort, 4);
    viewIndexes.put(R.id.image_preview, 5);
  }

  public BookmarkItemBinding(androidx.databinding.DataBindingComponent bindingContourning, View root) {
    this(bindingContourning, root, ViewDataBinding.mapBindings(bindingContourning, root, 6, null, viewIndexes));
  }

  private BookmarkItemBinding(androidx.databinding.DataBindingComponent bindingContourning, View root, Object[] views) {
    super(bindingContourning, root, 0, (androidx.appcompat.widget.AppCompatImageView) views[3], (androidx.appcompat.widget.AppCompatImageView) views[5], (androidx.appcompat.widget.AppCompatImageView) views[4], (androidx.appcompat.widget.AppCompatTextView) views[1], (androidx.appcompat.widget.AppCompatTextView) views[2]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.urlText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than 5 leaves the bookmark untouched and returns false.
    if (5 == variableId) {
      this.bookmark = (WebBookmark) variable;
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      // Tells property observers that variable 5 changed before the rebind is scheduled.
      notifyPropertyChanged(5);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a setVariable that arrives during the
      // view updates sets a fresh bit and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    WebBookmark bookmark = this.bookmark;
    String bindChance = null;
    String bindMindFavorite = null;
    // With a null bookmark both strings stay null, so a rebind blanks both text views. Example:
    // setVariable(5, b) leaves the flags at 1; 1 & 0x3 is nonzero, so titleText shows b.name and
    // urlText shows b.url.
    if ((dirtyFlags & 0x3L) != 0 && bookmark != null) {
      bindMindFavorite = bookmark.name;
      bindChance = bookmark.url;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bindMindFavorite);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlText, bindChance);
    }
  }
}
