/*
 * Enables the edit screen's action only when the trimmed address ends in .m3u or .m3u8, checked
 * again after every edit to the field.
 */
package app.iptv.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.EditBaseBinding;

import kotlin.text.StringsKt;

public final class IPTVEditUrlWatcher implements TextWatcher {
    public final EditBaseBinding binding;

    public IPTVEditUrlWatcher(EditBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        String url = editable != null ? editable.toString() : null;
        // Null text becomes empty and fails both checks. Surrounding spaces are removed, so '
        // list.m3u ' still passes.
        url = url != null ? StringsKt.trim((CharSequence) url).toString() : "";
        // Only playlist links (.m3u / .m3u8) are accepted.
        boolean isValidUrl = StringsKt.endsWith(url, ".m3u", false) || StringsKt.endsWith(url, ".m3u8", false);
        // Matching is case-sensitive, so 'list.M3U8' leaves binding.actionText disabled.
        binding.actionText.setEnabled(isValidUrl);
    }
}
