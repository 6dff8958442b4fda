/*
 * Radio-group listener that finds the checked button's index among the group's children and passes
 * the quality at the same index in the list to onItemClick. Child order must match list order.
 */
package ui.web.popup;

import android.widget.RadioGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QualityChoiceListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroup radioGroup;
    public final Function1 onItemClick;
    public final List qualities;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioGroup radioGroup = this.radioGroup;
        Function1 onItemClick = this.onItemClick;
        List qualities = this.qualities;
        Intrinsics.checkNotNullParameter(radioGroup, "$this_apply");
        Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
        Intrinsics.checkNotNullParameter(qualities, "$quality");
        int childCount = radioGroup.getChildCount();
        if (childCount >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                // The search uses the captured group's children, not the group argument, and
                // compares view ids.
                if (radioGroup.getChildAt(i).getId() == checkedId) {
                    // Returns on the first match, so at most one callback fires per change.
                    onItemClick.invoke(qualities.get(i));
                    return;
                } else if (i == childCount) {
                    return;
                } else {
                    i = next;
                }
            }
        }
    }

    /**
     * Captures the group, the callback and the list once, and reads them on every change.
     */
    public QualityChoiceListener(RadioGroup radioGroup, Function1 onItemClick, List qualities) {
        this.radioGroup = radioGroup;
        this.onItemClick = onItemClick;
        this.qualities = qualities;
    }
}
