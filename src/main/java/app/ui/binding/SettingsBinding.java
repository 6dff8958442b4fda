/*
 * Abstract data-binding base for a screen with two MaterialButtons, an icon and an action image, a
 * RecyclerView, and a title and subtitle. It also carries a premium flag that subclasses apply
 * through setPremium.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class SettingsBinding extends ViewDataBinding {
    public final MaterialButton buttonPrimary;

    public final MaterialButton buttonSecondary;

    public final ImageView imageIcon;

    public final ImageView imageAction;

    /**
     * Unlike the view fields, isPremium is mutable and is not set by the constructor, so it reads
     * false until something assigns it.
     */
    public boolean isPremium;

    public final RecyclerView recyclerView;

    public final TextView textTitle;

    public final AppCompatTextView textSubtitle;

    public SettingsBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton buttonPrimary, MaterialButton buttonSecondary, ImageView imageIcon,
            ImageView imageAction, RelativeLayout layoutPicker, RecyclerView recyclerView,
            TextView textTitle, TextView textCount, AppCompatTextView textSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.imageIcon = imageIcon;
        this.imageAction = imageAction;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    /**
     * Abstract, so each concrete binding supplies its own handling of the premium state.
     */
    public abstract void setPremium(boolean isPremium);
}
