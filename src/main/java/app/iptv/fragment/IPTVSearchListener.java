/*
 * Filters IPTVFragment's category list while the user types. The trimmed query either restores the
 * view model's full category list or narrows it to categories whose name contains the query,
 * ignoring case, and the result replaces the category adapter's data.
 */
package app.iptv.fragment;

import androidx.appcompat.widget.SearchView;

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.IPTVFragment;
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter.TVBaseAdapter;

import app.ui.binding.SearchBaseBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class IPTVSearchListener implements SearchView.OnQueryTextListener {
    public final SearchBaseBinding binding;
    public final IPTVFragment fragment;

    public IPTVSearchListener(SearchBaseBinding binding, IPTVFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextSubmit(String query) {
        // Submitting does not filter again; it only takes focus away from the search field.
        binding.searchView.clearFocus();
        return true;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public boolean onQueryTextChange(String newText) {
        CharSequence query = newText != null ? StringsKt.trim((CharSequence) newText).toString() : "";
        // A null query, or one that is empty after trimming, shows every category again.
        if (query.length() == 0) {
            IPTVFragment.getCategoryAdapter(fragment).setData(fragment.getViewModel().categories);
        } else {
            TVBaseAdapter categoryAdapter = IPTVFragment.getCategoryAdapter(fragment);
            List<CategoryWithChannel> categories = fragment.getViewModel().categories;
            List<CategoryWithChannel> filtered = new ArrayList<>();
            for (CategoryWithChannel categoryWithChannel : categories) {
                // Matching reads the nested category's name, so 'spo' keeps a category named
                // 'Sports'. The filtered list is new on each change, which leaves the view model's
                // list intact.
                if (StringsKt.contains(categoryWithChannel.category.name, query, true)) {
                    filtered.add(categoryWithChannel);
                }
            }
            categoryAdapter.setData(filtered);
        }
        return true;
    }
}
