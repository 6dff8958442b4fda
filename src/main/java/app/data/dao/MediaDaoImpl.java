package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom$Companion$execute$$inlined$suspendCancellableCoroutine$lambda$1;
import androidx.room.CoroutinesRoom$Companion$execute$$inlined$suspendCancellableCoroutine$lambda$2;

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia;

import com.google.gson.JsonIOException;

import d1.a.a0;
import d1.a.d1_2;
import d1.a.l;
import d1.a.w0;

import app.model.Placeholder;
import app.model.StringMapTypeToken;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import y0.f.e_2;
import y0.z.f;
import y0.z.g;
import y0.z.k;
import y0.z.m;
import y0.z.o;
import y0.z.p;

import z0.f.b.d.u.d;
import z0.f.e.h;

public final class MediaDaoImpl implements MediaDao {

    public final k database;

    public final g<IPTVCategory> categoryInsertAdapter;

    public final g<IPTVChannel> channelInsertAdapter;

    public final g<WebBookmark> bookmarkInsertAdapter;

    public final g<WebMedia> mediaInsertAdapter;

    public final f<WebBookmark> bookmarkDeleteAdapter;

    public final o deleteCategoryStatement;

    public final o deleteChannelStatement;

    public final o trimRecentMediaStatement;

    public final Placeholder converter = new Placeholder();

    public MediaDaoImpl(k roomDatabase) {
        this.database = roomDatabase;
        this.categoryInsertAdapter = new g<IPTVCategory>(roomDatabase) {
            @Override
            public void e(y0.b0.a.f statement, IPTVCategory category) {
                statement.X(1, category.id);
                String name = category.name;
                if (name == null) {
                    statement.y(2);
                } else {
                    statement.p(2, name);
                }
                statement.X(3, category.logo);
                statement.X(4, category.priority);
            }

            @Override
            public String c() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new row id; any
                // other id replaces the row with that id.
                return "INSERT OR REPLACE INTO `category` (`category_id`,`category_name`,`category_logo`,`category_priority`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.channelInsertAdapter = new g<IPTVChannel>(roomDatabase) {
            @Override
            public void e(y0.b0.a.f statement, IPTVChannel channel) {
                statement.X(1, channel.id);
                statement.X(2, channel.categoryId);
                String name = channel.name;
                if (name == null) {
                    statement.y(3);
                } else {
                    statement.p(3, name);
                }
                String url = channel.url;
                if (url == null) {
                    statement.y(4);
                } else {
                    statement.p(4, url);
                }
                statement.X(5, channel.logo);
                statement.X(6, channel.priority);
            }

            @Override
            public String c() {
                // As with categories, an id of 0 means "assign a new id"; any other id replaces
                // the matching channel.
                return "INSERT OR REPLACE INTO `channel` (`channel_id`,`parent_category_id`,`channel_name`,`channel_url`,`channel_logo`,`channel_priority`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.bookmarkInsertAdapter = new g<WebBookmark>(roomDatabase) {
            @Override
            public void e(y0.b0.a.f statement, WebBookmark bookmark) {
                String url = bookmark.url;
                if (url == null) {
                    statement.y(1);
                } else {
                    statement.p(1, url);
                }
                String name = bookmark.name;
                if (name == null) {
                    statement.y(2);
                } else {
                    statement.p(2, name);
                }
                statement.X(3, bookmark.defaultIcon);
            }

            @Override
            public String c() {
                // The url is the key the delete statement matches on, so inserting a bookmark with
                // an existing url replaces it.
                return "INSERT OR REPLACE INTO `web_bookmark` (`url`,`name`,`defaultIcon`) VALUES (?,?,?)";
            }
        };
        this.mediaInsertAdapter = new g<WebMedia>(roomDatabase) {
            @Override
            public void e(y0.b0.a.f statement, WebMedia media) {
                statement.X(1, media.id);
                Placeholder placeholder = MediaDaoImpl.this.converter;
                Map<Integer, String> map = media.quality;
                // The quality map must be non-null; null fails here before any JSON is written.
                Objects.requireNonNull(placeholder);
                c1.j.b.g.e(map, "map");
                // Serialize the quality map to JSON
                h gson = new h();
                Class mapClass = map.getClass();
                StringWriter writer = new StringWriter();
                try {
                    gson.g(map, mapClass, gson.f(writer));
                } catch (IOException e) {
                    // Gson writes into a StringWriter, so the checked IOException is rethrown as
                    // Gson's unchecked JsonIOException.
                    throw new JsonIOException(e);
                }
                String json = writer.toString();
                c1.j.b.g.d(json, "Gson().toJson(map)");
                // The quality map is stored as one JSON text column; getRecentMedia parses it back
                // with a Map<Int, String> type.
                statement.p(2, json);
                String thumbnailUri = media.thumbnailUri;
                if (thumbnailUri == null) {
                    statement.y(3);
                } else {
                    statement.p(3, thumbnailUri);
                }
                String name = media.name;
                if (name == null) {
                    statement.y(4);
                } else {
                    statement.p(4, name);
                }
                String source = media.source;
                if (source == null) {
                    statement.y(5);
                } else {
                    statement.p(5, source);
                }
                String mimeType = media.mimeType;
                if (mimeType == null) {
                    statement.y(6);
                } else {
                    statement.p(6, mimeType);
                }
                statement.X(7, media.timeAdded);
                String album = media.album;
                if (album == null) {
                    statement.y(8);
                } else {
                    statement.p(8, album);
                }
            }

            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `recent_web_media` (`id`,`quality`,`thumbnailUri`,`name`,`source`,`mimeType`,`timeAdded`,`album`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.bookmarkDeleteAdapter = new f<WebBookmark>(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM `web_bookmark` WHERE `url` = ?";
            }
        };
        this.deleteCategoryStatement = new o(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM category WHERE category_id = ?";
            }
        };
        this.deleteChannelStatement = new o(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM channel WHERE channel_id = ?";
            }
        };
        new AtomicBoolean(false);
        this.trimRecentMediaStatement = new o(roomDatabase) {
            @Override
            public String c() {
                // Keeps the 20 rows the subquery returns and deletes the rest. The subquery has no
                // ORDER BY, so which 20 remain is not tied to timeAdded.
                return "DELETE FROM recent_web_media WHERE id NOT IN (SELECT id FROM recent_web_media LIMIT 20)";
            }
        };
    }

    @Override // app.data.dao.MediaDao
    public long insertCategory(IPTVCategory category) {
        // Checks database access before any work is done.
        this.database.b();
        // The single insert runs in its own transaction; n marks success and f in finally ends it,
        // so a thrown insert leaves nothing committed.
        this.database.c();
        try {
            // Returns the row id, which is the new id when the category was inserted with id 0.
            long rowId = this.categoryInsertAdapter.g(category);
            this.database.n();
            return rowId;
        } finally {
            this.database.f();
        }
    }

    @Override // app.data.dao.MediaDao
    public List<IPTVCategory> getCategoriesByName(String name) {
        m query = m.e("SELECT * FROM category WHERE category_name = ?", 1);
        // A null name binds SQL NULL, and "= NULL" matches no row, so null always gives an empty
        // list.
        if (name == null) {
            query.y(1);
        } else {
            query.p(1, name);
        }
        this.database.b();
        Cursor cursor = y0.z.s.b.c(this.database, query, false, null);
        try {
            int idIndex = y0.y.a.g(cursor, "category_id");
            int nameIndex = y0.y.a.g(cursor, "category_name");
            int logoIndex = y0.y.a.g(cursor, "category_logo");
            int priorityIndex = y0.y.a.g(cursor, "category_priority");
            // The cursor count sizes the list up front; an empty table gives an empty list, never
            // null.
            ArrayList<IPTVCategory> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new IPTVCategory(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(logoIndex), cursor.getInt(priorityIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.n();
        }
    }

    @Override // app.data.dao.MediaDao
    public List<IPTVChannel> getChannelsInCategory(int categoryId) {
        m query = m.e("SELECT * FROM channel WHERE parent_category_id = ? ORDER BY channel_priority ASC", 1);
        query.X(1, categoryId);
        this.database.b();
        Cursor cursor = y0.z.s.b.c(this.database, query, false, null);
        try {
            int idIndex = y0.y.a.g(cursor, "channel_id");
            int parentIndex = y0.y.a.g(cursor, "parent_category_id");
            int nameIndex = y0.y.a.g(cursor, "channel_name");
            int urlIndex = y0.y.a.g(cursor, "channel_url");
            int logoIndex = y0.y.a.g(cursor, "channel_logo");
            int priorityIndex = y0.y.a.g(cursor, "channel_priority");
            ArrayList<IPTVChannel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new IPTVChannel(cursor.getInt(idIndex), cursor.getInt(parentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.getInt(logoIndex), cursor.getInt(priorityIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.n();
        }
    }

    @Override // app.data.dao.MediaDao
    public IPTVChannel getChannel(int channelId) {
        IPTVChannel channel;
        m query = m.e("SELECT * FROM channel WHERE channel_id = ?", 1);
        query.X(1, channelId);
        this.database.b();
        Cursor cursor = y0.z.s.b.c(this.database, query, false, null);
        try {
            int idIndex = y0.y.a.g(cursor, "channel_id");
            int parentIndex = y0.y.a.g(cursor, "parent_category_id");
            int nameIndex = y0.y.a.g(cursor, "channel_name");
            int urlIndex = y0.y.a.g(cursor, "channel_url");
            int logoIndex = y0.y.a.g(cursor, "channel_logo");
            int priorityIndex = y0.y.a.g(cursor, "channel_priority");
            // Returns null when no channel has the id; only the first row is read.
            if (cursor.moveToFirst()) {
                channel = new IPTVChannel(cursor.getInt(idIndex), cursor.getInt(parentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.getInt(logoIndex), cursor.getInt(priorityIndex));
            } else {
                channel = null;
            }
        } finally {
            cursor.close();
            query.n();
        }
        return channel;
    }

    @Override // app.data.dao.MediaDao
    public long insertChannel(IPTVChannel channel) {
        this.database.b();
        this.database.c();
        try {
            long rowId = this.channelInsertAdapter.g(channel);
            this.database.n();
            return rowId;
        } finally {
            this.database.f();
        }
    }

    @Override // app.data.dao.MediaDao
    public List<IPTVChannel> getAllChannels() {
        m query = m.e("SELECT * FROM channel ORDER BY channel_priority ASC", 0);
        this.database.b();
        Cursor cursor = y0.z.s.b.c(this.database, query, false, null);
        try {
            int idIndex = y0.y.a.g(cursor, "channel_id");
            int parentIndex = y0.y.a.g(cursor, "parent_category_id");
            int nameIndex = y0.y.a.g(cursor, "channel_name");
            int urlIndex = y0.y.a.g(cursor, "channel_url");
            int logoIndex = y0.y.a.g(cursor, "channel_logo");
            int priorityIndex = y0.y.a.g(cursor, "channel_priority");
            ArrayList<IPTVChannel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new IPTVChannel(cursor.getInt(idIndex), cursor.getInt(parentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.getInt(logoIndex), cursor.getInt(priorityIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.n();
        }
    }

    @Override // app.data.dao.MediaDao
    public void deleteCategory(int categoryId) {
        this.database.b();
        y0.b0.a.f statement = this.deleteCategoryStatement.a();
        statement.X(1, categoryId);
        this.database.c();
        try {
            statement.t();
            this.database.n();
        } finally {
            this.database.f();
            o sharedStatement = this.deleteCategoryStatement;
            // The compiled delete statement is shared; releasing it here only when it is the
            // cached instance lets the next call reuse it.
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }
    }

    @Override // app.data.dao.MediaDao
    public void deleteChannel(int channelId) {
        this.database.b();
        y0.b0.a.f statement = this.deleteChannelStatement.a();
        statement.X(1, channelId);
        this.database.c();
        try {
            statement.t();
            this.database.n();
        } finally {
            this.database.f();
            o sharedStatement = this.deleteChannelStatement;
            if (statement == sharedStatement.c) {
                sharedStatement.a_4.set(false);
            }
        }
    }

    @Override // app.data.dao.MediaDao
    public Object insertRecentMedia(WebMedia webMedia, c1.h.c<? super c1.e_2> continuation) {
        // The true flag runs the body inside a transaction on the database's dispatcher and
        // returns a suspend result.
        return y0.z.c.b(this.database, true, new Callable<c1.e_2>() {
            @Override
            public c1.e_2 call() {
                MediaDaoImpl.this.database.c();
                try {
                    // Inserts without returning a row id; the row is replaced when the id already
                    // exists.
                    MediaDaoImpl.this.mediaInsertAdapter.f(webMedia);
                    MediaDaoImpl.this.database.n();
                    return c1.e_2.a;
                } finally {
                    MediaDaoImpl.this.database.f();
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.MediaDao
    public Object trimRecentMedia(c1.h.c<? super c1.e_2> continuation) {
        return y0.z.c.b(this.database, true, new Callable<c1.e_2>() {
            @Override
            public c1.e_2 call() {
                // The shared statement is taken before the transaction starts and released in
                // finally, even when the delete throws.
                y0.b0.a.f statement = MediaDaoImpl.this.trimRecentMediaStatement.a();
                MediaDaoImpl.this.database.c();
                try {
                    statement.t();
                    MediaDaoImpl.this.database.n();
                    return c1.e_2.a;
                } finally {
                    MediaDaoImpl.this.database.f();
                    o sharedStatement = MediaDaoImpl.this.trimRecentMediaStatement;
                    if (statement == sharedStatement.c) {
                        sharedStatement.a_4.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.MediaDao
    public Object isBookmarked(String url, c1.h.c<? super Boolean> continuation) {
        // EXISTS yields 0 or 1; a null url binds NULL and gives false.
        m query = m.e("SELECT EXISTS(SELECT * FROM web_bookmark WHERE url = ?)", 1);
        if (url == null) {
            query.y(1);
        } else {
            query.p(1, url);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        k db = this.database;
        class ExistsQueryCallable implements Callable<Boolean> {
            @Override
            public Boolean call() {
                Boolean bool = null;
                Cursor cursor = y0.z.s.b.c(MediaDaoImpl.this.database, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        Integer num = null;
                        if (!cursor.isNull(0)) {
                            num = Integer.valueOf(cursor.getInt(0));
                        }
                        // Null is returned only when no row or a NULL value comes back, which
                        // EXISTS does not produce.
                        if (num != null) {
                            bool = Boolean.valueOf(num.intValue() != 0);
                        }
                    }
                } finally {
                    cursor.close();
                    query.n();
                }
                return bool;
            }
        }
        ExistsQueryCallable callable = new ExistsQueryCallable();
        Object result;
        // Inside an open transaction the query runs directly on the calling thread, since moving
        // it to another thread could not see that transaction.
        if (db.l() && db.h()) {
            result = callable.call();
        } else {
            // Run the query on the database's query dispatcher and suspend until it completes
            continuation.getContext().get(p.h);
            a0 dispatcher = y0.y.a.h(db);
            // The query runs on the database's query dispatcher, and the caller suspends until it
            // completes.
            l cancellable = new l<>(d.L1(continuation), 1);
            cancellable.x();
            d1_2 job = c1.n.l.a.s.m.b1.a.h0(w0.h, dispatcher, null,
                    new CoroutinesRoom$Companion$execute$$inlined$suspendCancellableCoroutine$lambda$1(cancellable, null, dispatcher, callable,
                    cancellationSignal), 2, null);
            // If the caller is cancelled, the cancellation signal and the running job are
            // cancelled too.
            cancellable.o(new CoroutinesRoom$Companion$execute$$inlined$suspendCancellableCoroutine$lambda$2(job, dispatcher, callable, cancellationSignal));
            result = cancellable.w();
            // When suspended, the value is handed back to the caller as COROUTINE_SUSPENDED, and
            // the continuation resumes later with the answer.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                c1.j.b.g.e(continuation, "frame");
            }
        }
        return result;
    }

    @Override // app.data.dao.MediaDao
    public Object insertBookmarks(List<WebBookmark> list, c1.h.c<? super c1.e_2> continuation) {
        return y0.z.c.b(this.database, true, new Callable<c1.e_2>() {
            @Override
            public c1.e_2 call() {
                MediaDaoImpl.this.database.c();
                try {
                    g<WebBookmark> adapter = MediaDaoImpl.this.bookmarkInsertAdapter;
                    y0.b0.a.f statement = adapter.a();
                    try {
                        // One compiled statement is bound and run once per bookmark, so the whole
                        // list is inserted in one transaction. An empty list commits with no rows.
                        for (WebBookmark bookmark : list) {
                            adapter.e(statement, bookmark);
                            statement.l0();
                        }
                    } finally {
                        // Releases the statement even if an insert throws; the transaction then
                        // ends without success and rolls back.
                        adapter.d(statement);
                    }
                    MediaDaoImpl.this.database.n();
                    return c1.e_2.a;
                } finally {
                    MediaDaoImpl.this.database.f();
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.MediaDao
    public Object deleteBookmarks(List<WebBookmark> list, c1.h.c<? super c1.e_2> continuation) {
        return y0.z.c.b(this.database, true, new Callable<c1.e_2>() {
            @Override
            public c1.e_2 call() {
                MediaDaoImpl.this.database.c();
                try {
                    o adapter = MediaDaoImpl.this.bookmarkDeleteAdapter;
                    y0.b0.a.f statement = adapter.a();
                    try {
                        for (WebBookmark bookmark : list) {
                            String url = bookmark.url;
                            // Bookmarks with a null url bind NULL, which matches no row, so they
                            // delete nothing.
                            if (url == null) {
                                statement.y(1);
                            } else {
                                statement.p(1, url);
                            }
                            statement.t();
                        }
                    } finally {
                        adapter.d(statement);
                    }
                    MediaDaoImpl.this.database.n();
                    return c1.e_2.a;
                } finally {
                    MediaDaoImpl.this.database.f();
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.MediaDao
    public d1.a.e2.a<List<WebBookmark>> getBookmarks() {
        m query = m.e("SELECT * FROM web_bookmark", 0);
        // The flow re-runs the query whenever the web_bookmark table changes.
        return y0.z.c.a(this.database, false, new String[]{"web_bookmark"}, new Callable<List<WebBookmark>>() {
            @Override
            public List<WebBookmark> call() {
                Cursor cursor = y0.z.s.b.c(MediaDaoImpl.this.database, query, false, null);
                try {
                    int urlIndex = y0.y.a.g(cursor, "url");
                    int nameIndex = y0.y.a.g(cursor, "name");
                    int defaultIconIndex = y0.y.a.g(cursor, "defaultIcon");
                    ArrayList<WebBookmark> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new WebBookmark(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(defaultIconIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query object is released only when this callable is finalized, because each
                // emission re-runs the same query.
                query.n();
            }
        });
    }

    @Override // app.data.dao.MediaDao
    public d1.a.e2.a<List<WebMedia>> getRecentMedia() {
        m query = m.e("SELECT * FROM recent_web_media", 0);
        return y0.z.c.a(this.database, false, new String[]{"recent_web_media"}, new Callable<List<WebMedia>>() {
            @Override
            public List<WebMedia> call() {
                Cursor cursor = y0.z.s.b.c(MediaDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = y0.y.a.g(cursor, "id");
                    int qualityIndex = y0.y.a.g(cursor, "quality");
                    int thumbnailUriIndex = y0.y.a.g(cursor, "thumbnailUri");
                    int nameIndex = y0.y.a.g(cursor, "name");
                    int sourceIndex = y0.y.a.g(cursor, "source");
                    int mimeTypeIndex = y0.y.a.g(cursor, "mimeType");
                    int timeAddedIndex = y0.y.a.g(cursor, "timeAdded");
                    int albumIndex = y0.y.a.g(cursor, "album");
                    ArrayList<WebMedia> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String string = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                        Objects.requireNonNull(MediaDaoImpl.this.converter);
                        // A NULL quality column fails this non-null check, so every stored row
                        // must hold a JSON map.
                        c1.j.b.g.e(string, "value");
                        // Parse the stored JSON back into the quality map
                        Type type = new StringMapTypeToken().b;
                        c1.j.b.g.d(type, "object : TypeToken<Map<Int, String>>() {}.type");
                        Object map = new h().c(string, type);
                        c1.j.b.g.d(map, "Gson().fromJson(value, mapType)");
                        arrayList.add(new WebMedia(id, (Map) map, cursor.isNull(thumbnailUriIndex) ? null : cursor.getString(thumbnailUriIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex), cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex), cursor.getLong(timeAddedIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.n();
            }
        });
    }

    @Override // app.data.dao.MediaDao
    public List<CategoryWithChannel> getCategoriesWithChannels() {
        m query = m.e("SELECT * FROM category ORDER BY category_priority", 0);
        this.database.b();
        // The category read and the channel reads run in one transaction so both see the same
        // data.
        this.database.c();
        ArrayList<CategoryWithChannel> arrayList;
        try {
            // The true flag here differs from the other queries, which pass false.
            Cursor cursor = y0.z.s.b.c(this.database, query, true, null);
            try {
                int idIndex = y0.y.a.g(cursor, "category_id");
                int nameIndex = y0.y.a.g(cursor, "category_name");
                int logoIndex = y0.y.a.g(cursor, "category_logo");
                int priorityIndex = y0.y.a.g(cursor, "category_priority");
                // First pass: collect each distinct category id as a key with an empty list, so
                // channels can be attached in one batched query instead of one query per category.
                e_2<ArrayList<IPTVChannel>> channelsByCategory = new e_2<>(10);
                while (cursor.moveToNext()) {
                    long categoryId = cursor.getLong(idIndex);
                    if (channelsByCategory.g(categoryId) == null) {
                        channelsByCategory.k(categoryId, new ArrayList<>());
                    }
                }
                // Rewinds the cursor so the second pass reads the same rows again, now that the
                // channel lists are filled.
                cursor.moveToPosition(-1);
                loadChannelsForCategories(channelsByCategory);
                arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    IPTVCategory category = null;
                    // A category object is built unless every column is null; an all-null row
                    // yields a CategoryWithChannel with a null category.
                    if (!(cursor.isNull(idIndex) && cursor.isNull(nameIndex) && cursor.isNull(logoIndex) && cursor.isNull(priorityIndex))) {
                        category = new IPTVCategory(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(logoIndex), cursor.getInt(priorityIndex));
                    }
                    ArrayList<IPTVChannel> channels = channelsByCategory.g(cursor.getLong(idIndex));
                    // A category with no channels gets an empty list rather than null.
                    if (channels == null) {
                        channels = new ArrayList<>();
                    }
                    arrayList.add(new CategoryWithChannel(category, channels));
                }
                this.database.n();
            } finally {
                cursor.close();
                query.n();
            }
        } finally {
            this.database.f();
        }
        return arrayList;
    }

    public final void loadChannelsForCategories(e_2<ArrayList<IPTVChannel>> channelsByCategory) {
        // An empty key set returns at once, which also keeps an empty "IN ()" query from being
        // built.
        if (channelsByCategory.i()) {
            return;
        }
        // The IN list binds one parameter per key; SQLite's default limit on bound parameters is
        // 999, so larger key sets are split into chunks of at most 999 and each chunk is loaded by
        // a recursive call. For example, 2100 keys run as three queries of 999, 999 and 102 keys.
        if (channelsByCategory.m() > 999) {
            // Load the keys in chunks of at most 999
            e_2<ArrayList<IPTVChannel>> chunk = new e_2<>(999);
            int size = channelsByCategory.m();
            int index = 0;
            loop0:
            while (true) {
                int count = 0;
                while (index < size) {
                    // The chunk holds the same list objects as the full map, so channels added
                    // while loading a chunk end up in the caller's lists with no copy back.
                    chunk.k(channelsByCategory.j(index), channelsByCategory.o(index));
                    index++;
                    count++;
                    if (count == 999) {
                        loadChannelsForCategories(chunk);
                        chunk = new e_2<>(999);
                        continue loop0;
                    }
                }
                // A trailing partial chunk is loaded here; when the key count is an exact multiple
                // of 999 the last chunk is empty and skipped.
                if (count > 0) {
                    loadChannelsForCategories(chunk);
                }
                return;
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `channel_id`,`parent_category_id`,`channel_name`,`channel_url`,`channel_logo`,`channel_priority` FROM `channel` WHERE `parent_category_id` IN (");
        int size = channelsByCategory.m();
        y0.z.s.c.a(builder, size);
        m query = m.e(builder.append(")").toString(), size + 0);
        int argIndex = 1;
        for (int i = 0; i < channelsByCategory.m(); i++) {
            query.X(argIndex, channelsByCategory.j(i));
            argIndex++;
        }
        Cursor cursor = y0.z.s.b.c(this.database, query, false, null);
        try {
            // This lookup returns -1 when the column is absent, and then no channels are attached;
            // the later lookups require their columns.
            int keyIndex = y0.y.a.f(cursor, "parent_category_id");
            if (keyIndex != -1) {
                int idIndex = y0.y.a.g(cursor, "channel_id");
                int parentIndex = y0.y.a.g(cursor, "parent_category_id");
                int nameIndex = y0.y.a.g(cursor, "channel_name");
                int urlIndex = y0.y.a.g(cursor, "channel_url");
                int logoIndex = y0.y.a.g(cursor, "channel_logo");
                int priorityIndex = y0.y.a.g(cursor, "channel_priority");
                while (cursor.moveToNext()) {
                    // Only rows whose parent id is a requested key are added, so a channel whose
                    // parent is not in this chunk is ignored.
                    ArrayList<IPTVChannel> channels = channelsByCategory.g(cursor.getLong(keyIndex));
                    if (channels != null) {
                        channels.add(new IPTVChannel(cursor.getInt(idIndex), cursor.getInt(parentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.getInt(logoIndex), cursor.getInt(priorityIndex)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
