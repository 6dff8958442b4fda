/*
 * Handles the editor action on the browser's address field. The trimmed text goes to the
 * fragment's loadUrlOrSearch together with the binding's WebView, and the view model's
 * urlSubmitted is set to true. Focus is cleared afterwards in every case.
 */
package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebFragment;

import app.ui.binding.BrowserBinding;

import kotlin.text.StringsKt;

public final class UrlEditorActionListener implements TextView.OnEditorActionListener {
    public final WebFragment fragment;
    public final BrowserBinding binding;

    public UrlEditorActionListener(WebFragment webFragment, BrowserBinding browserBinding) {
        this.fragment = webFragment;
        this.binding = browserBinding;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        WebFragment webFragment = this.fragment;
        BrowserBinding browserBinding = this.binding;
        int i = WebFragment.defaultCode;
        Intrinsics.checkNotNullParameter(webFragment, "this$0");
        Intrinsics.checkNotNullParameter(browserBinding, "$this_addEvents");
        CharSequence text = textView.getText();
        CharSequence trimmed;
        // Kotlin's trim does not return null, so only a null text skips loading. An empty or blank
        // entry still reaches loadUrlOrSearch as an empty string.
        if (!(text == null || (trimmed = StringsKt.trim(text)) == null)) {
            WebView webView = browserBinding.webView;
            Intrinsics.checkNotNullExpressionValue(webView, "webView");
            webFragment.loadUrlOrSearch(webView, trimmed.toString());
            webFragment.getViewModel().urlSubmitted.setValue(Boolean.TRUE);
        }
        textView.clearFocus();
        // Returning true reports the action as handled for every actionId, including when nothing
        // was loaded.
        return true;
    }
}
