/*
 * Declares the library's data operations: web media and bookmarks, IPTV categories and channels,
 * and grouped music, video and photo collections. Every method takes a continuation parameter
 * typed with the result it delivers and returns Object; for example, isWebBookmarked delivers a
 * Boolean and the inserts deliver a Long. The group methods deliver a Pair whose first part maps
 * String keys to lists and whose second part is one list of the same item type. Unlike MediaDao,
 * the IPTV reads, inserts and deletes here also go through a continuation.
 */
package app.data.prefs;

import c1.e_2;
import c1.h.c;

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel;
import cast.screenmirroring.smarttv.chromecast.data.entity.Music;
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo;
import cast.screenmirroring.smarttv.chromecast.data.entity.Video;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

public interface LibraryDao {
    /* ###### Web Media ###### */
    d1.a.e2.a<List<WebMedia>> observeWebMedia();

    Object insertWebMedia(WebMedia webMedia, c<? super e_2> continuation);

    /* ###### Web Bookmarks ###### */
    d1.a.e2.a<List<WebBookmark>> observeWebBookmarks();

    Object insertWebBookmarks(List<WebBookmark> bookmarks, c<? super e_2> continuation);

    Object deleteWebBookmarks(List<WebBookmark> bookmarks, c<? super e_2> continuation);

    Object isWebBookmarked(String url, c<? super Boolean> continuation);

    /* ###### IPTV ###### */
    Object getCategoriesWithChannels(c<? super List<CategoryWithChannel>> continuation);

    Object getChannel(int id, c<? super IPTVChannel> continuation);

    Object getChannelsByCategory(int categoryId, c<? super List<IPTVChannel>> continuation);

    Object getCategories(String type, c<? super List<IPTVCategory>> continuation);

    Object getAllChannels(c<? super List<IPTVChannel>> continuation);

    /**
     * insertCategory and insertChannel deliver a Long, matching the long that MediaDao's inserts
     * return directly.
     */
    Object insertCategory(IPTVCategory iptvCategory, c<? super Long> continuation);

    Object insertChannel(IPTVChannel channel, c<? super Long> continuation);

    Object deleteChannel(int id, c<? super e_2> continuation);

    Object deleteCategory(int id, c<? super e_2> continuation);

    /* ###### Music ###### */
    Object getMusicGroups(c<? super Pair<? extends Map<String, ? extends List<Music>>, ? extends List<Music>>> continuation);

    /* ###### Video ###### */
    Object getVideoGroups(c<? super Pair<? extends Map<String, ? extends List<Video>>, ? extends List<Video>>> continuation);

    /* ###### Photo ###### */
    Object getPhotoGroups(c<? super Pair<? extends Map<String, ? extends List<Photo>>, ? extends List<Photo>>> continuation);
}
