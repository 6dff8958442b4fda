package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a control bar layout. The parameter order (close, quality, thumb, artist, title)
 * differs from the field order, so callers must follow the constructor.
 */
public abstract class ControlBarBaseBinding extends ViewDataBinding {
	
	public final AppCompatTextView artistText;
	public final AppCompatImageView closeImage;
	public final AppCompatImageView qualityImage;
	public final AppCompatImageView thumbImage;
	public final AppCompatTextView titleText;
	// The same views under the names the IPTV mini player reads them by.
	public final AppCompatImageView imagePlay;
	public final AppCompatImageView imageClose;
	
	public ControlBarBaseBinding(final Object bindingComponent, final View rootView, final int n, final AppCompatImageView closeImage, final AppCompatImageView qualityImage, final AppCompatImageView thumbImage, final AppCompatTextView artistText, final AppCompatTextView titleText) {
		super(bindingComponent, rootView, n);
		this.thumbImage = thumbImage;
		this.qualityImage = qualityImage;
		this.closeImage = closeImage;
		this.artistText = artistText;
		this.titleText = titleText;
		this.imagePlay = qualityImage;
		this.imageClose = closeImage;
	}
}
