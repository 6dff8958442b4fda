/*
 * Base binding for a titled selection card that keeps only the radio group; the title view passed
 * to the constructor is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * selection card with a title and a radio group
 */
public abstract class RadioSelectionBinding extends ViewDataBinding {

    public final RadioGroup radioGroup;

    public RadioSelectionBinding(Object component, View view, int id, RadioGroup radioGroup, TextView textTitle) {
        super(component, view, id);

        this.radioGroup = radioGroup;
    }
}
