/*
 * Shows or hides the browser's WebView from each emitted Boolean.
 */
package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebFragment;

import app.ui.binding.BrowserBinding;

public final class WebVisibilityObserver implements androidx.lifecycle.Observer {
    public final WebFragment fragment;

    public WebVisibilityObserver(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseFragment webFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = WebFragment.defaultCode;
        Intrinsics.checkNotNullParameter(webFragment, "this$0");
        WebView webView = ((BrowserBinding) webFragment.getBinding()).webView;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // 0 is View.VISIBLE and 4 is View.INVISIBLE. A false value hides the page but, unlike
        // GONE, keeps its space in the layout, so surrounding views do not shift.
        webView.setVisibility(bool.booleanValue() ? 0 : 4);
    }
}
