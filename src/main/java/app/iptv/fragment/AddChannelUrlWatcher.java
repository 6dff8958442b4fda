/*
 * Keeps the add-channel action enabled only while the field holds a playlist address: after each
 * edit the whole text is trimmed and tested for a .m3u or .m3u8 ending, and binding.addChannelText
 * is enabled or disabled from the result.
 */
package app.iptv.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.binding.AddChannelBaseBinding;

import kotlin.text.StringsKt;

public final class AddChannelUrlWatcher implements TextWatcher {
    public final AddChannelBaseBinding binding;

    public AddChannelUrlWatcher(AddChannelBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable becomes an empty string in the next step, which matches neither ending
        // and disables the action.
        String url = editable != null ? editable.toString() : null;
        url = url != null ? StringsKt.trim((CharSequence) url).toString() : "";
        // Only playlist links (.m3u / .m3u8) can be added.
        boolean isValidUrl = StringsKt.endsWith(url, ".m3u", false) || StringsKt.endsWith(url, ".m3u8", false);
        // The check is case-sensitive and runs after trimming, so ' list.m3u8 ' enables the action
        // but 'list.M3U' does not.
        binding.addChannelText.setEnabled(isValidUrl);
    }
}
