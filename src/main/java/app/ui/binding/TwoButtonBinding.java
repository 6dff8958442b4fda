/*
 * Abstract base for a layout with two MaterialButtons, stored in final fields in the order they
 * are passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, TextView buttonBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Which button comes first depends on the subclass; ConfirmDialogBinding2 passes its cancel
    // button here.
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
