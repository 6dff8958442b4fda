/*
 * Reflects the collection count on the browser screen. For each emitted count, the collection view
 * is enabled only when the count is positive. The count badge is shown with the number for
 * positive counts and hidden for zero or negative ones.
 */
package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;
import android.widget.TextView;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebFragment;

import app.ui.binding.BrowserBinding;

public final class TabCountObserver implements androidx.lifecycle.Observer {
    public final WebFragment fragment;

    public TabCountObserver(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseFragment webFragment = this.fragment;
        Integer num = (Integer) obj;
        int i = WebFragment.defaultCode;
        Intrinsics.checkNotNullParameter(webFragment, "this$0");
        FrameLayout frameLayout = ((BrowserBinding) webFragment.getBinding()).collectionView;
        Intrinsics.checkNotNullExpressionValue(num, "it");
        frameLayout.setEnabled(num.intValue() > 0);
        TextView textView = ((BrowserBinding) webFragment.getBinding()).collectionCount;
        // 8 and 0 are View.GONE and View.VISIBLE. For example, a count of 0 disables the view and
        // removes the badge from layout, while 3 enables it and shows "3".
        textView.setVisibility(num.intValue() <= 0 ? 8 : 0);
        // The text is set even while the badge is hidden, so it already holds the latest number
        // when it reappears.
        textView.setText(String.valueOf(num));
    }
}
