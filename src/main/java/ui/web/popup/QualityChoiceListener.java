package ui.web.popup;

import android.widget.RadioGroup;

import c1.j.a.l;
import c1.j.b.g;

import java.util.List;

/**
 * Maps the checked radio button to a quality by position. Child i of the group must stand for
 * qualities.get(i), in the same order.
 */
public final class QualityChoiceListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroup radioGroup;
    public final l onItemClick;
    public final List qualities;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioGroup radioGroup = this.radioGroup;
        l onItemClick = this.onItemClick;
        List qualities = this.qualities;
        g.e(radioGroup, "$this_apply");
        g.e(onItemClick, "$onItemClick");
        g.e(qualities, "$quality");
        int childCount = radioGroup.getChildCount();
        if (childCount >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                // Only the first child whose id matches fires onItemClick, and then the loop
                // stops.
                if (radioGroup.getChildAt(i).getId() == checkedId) {
                    onItemClick.k(qualities.get(i));
                    return;
                } else if (i == childCount) {
                    return;
                } else {
                    i = next;
                }
            }
        }
    }

    public QualityChoiceListener(RadioGroup radioGroup, l onItemClick, List qualities) {
        this.radioGroup = radioGroup;
        this.onItemClick = onItemClick;
        this.qualities = qualities;
    }
}
