/*
 * Switches the browser's address field between editing and display. On gaining focus it shows the
 * WebView's current URL and selects all of it, so typing replaces it. On losing focus it shows the
 * page title and hides the keyboard.
 */
package app.web.listener;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;

import cast.screenmirroring.smarttv.chromecast.ui.fragment.web.WebFragment;

import app.ui.binding.BrowserBinding;
import app.ui.util.ViewExtKt;

public final class UrlFocusListener implements View.OnFocusChangeListener {
    public final BrowserBinding binding;

    public UrlFocusListener(BrowserBinding browserBinding) {
        this.binding = browserBinding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        BrowserBinding browserBinding = this.binding;
        int i = WebFragment.defaultCode;
        Intrinsics.checkNotNullParameter(browserBinding, "$this_addEvents");
        if (hasFocus) {
            EditText searchInput = browserBinding.searchInput;
            String url = browserBinding.webView.getUrl();
            // A null URL, for example before any page has loaded, shows an empty field instead.
            searchInput.setText(url == null ? "" : url);
            browserBinding.searchInput.selectAll();
            // The early return keeps the title and keyboard steps for focus loss only.
            return;
        }
        String title = browserBinding.webView.getTitle();
        // A null title leaves whatever text the field already holds, such as the URL shown while
        // editing.
        if (title != null) {
            browserBinding.searchInput.setText(title);
        }
        Intrinsics.checkNotNullExpressionValue(v, "v");
        ViewExtKt.hideKeyboard(v);
    }
}
