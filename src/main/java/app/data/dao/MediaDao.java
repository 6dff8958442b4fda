/*
 * Declares data operations over web media, web bookmarks, and IPTV categories and channels. The
 * web methods and clearIptvData take a continuation parameter and return Object. The IPTV lookup,
 * insert and delete methods return their results directly. LibraryDao offers the same web and IPTV
 * operations, except clearIptvData, with continuation parameters throughout.
 */
package app.data.dao;

import c1.e_2;
import c1.h.c;

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia;

import java.util.List;

public interface MediaDao {
    d1.a.e2.a<List<WebMedia>> observeWebMedia();

    Object insertWebMedia(WebMedia webMedia, c<? super e_2> continuation);

    d1.a.e2.a<List<WebBookmark>> observeWebBookmarks();

    Object isWebBookmarked(final String url, c<? super Boolean> continuation);

    Object insertWebBookmarks(List<WebBookmark> webBookmarks, c<? super e_2> continuation);

    Object deleteWebBookmarks(List<WebBookmark> webBookmarks, c<? super e_2> continuation);

    /**
     * Each IPTV method from here down to deleteChannel hands back its result as its return value
     * rather than through a continuation parameter.
     */
    IPTVChannel getChannel(int id);

    List<IPTVChannel> getChannelsByCategory(final int categoryId);

    List<CategoryWithChannel> getCategoriesWithChannels();

    long insertChannel(IPTVChannel channel);

    List<IPTVChannel> getAllChannels();

    void deleteCategory(int id);

    long insertCategory(IPTVCategory iptvCategory);

    List<IPTVCategory> getCategories(String type);

    void deleteChannel(int id);

    Object clearIptvData(c<? super e_2> continuation);
}
