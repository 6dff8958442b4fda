/*
 * Implements the media DAO over a Room database, covering categories and channels, web bookmarks
 * and a list of recent web media entries, each kept in its own table. The constructor builds
 * insert adapters, a bookmark delete adapter and shared delete statements once, and the methods
 * reuse them. Every write runs inside a transaction, which commits only when
 * setTransactionSuccessful runs before endTransaction. Category and channel calls block the
 * calling thread. Bookmark and recent-media writes are suspend calls through CoroutinesRoom, and
 * their reads are Flows that query again when their table changes. Channels can also be grouped
 * under their categories with a batched IN query.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory;
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark;
import cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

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

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds one database plus the prebuilt adapters and statements that its methods share. No rows are
 * cached, so every call reads the tables as they are at that moment.
 */
public final class MediaDaoImpl implements MediaDao {

    /**
     * Every adapter, statement and query below runs against this database, and its begin and end
     * transaction calls bracket each write.
     */
    public final RoomDatabase database;

    /**
     * Upserts a category, binding id, name, logo and priority to the four placeholders in that
     * order.
     */
    public final EntityInsertionAdapter<IPTVCategory> categoryInsertAdapter;

    /**
     * Upserts a channel, binding id, parent category id, name, url, logo and priority to six
     * placeholders in column order.
     */
    public final EntityInsertionAdapter<IPTVChannel> channelInsertAdapter;

    /**
     * Upserts a bookmark from url, name and defaultIcon. The delete adapter below identifies a
     * bookmark by url alone.
     */
    public final EntityInsertionAdapter<WebBookmark> bookmarkInsertAdapter;

    /**
     * Upserts one recent media row, storing its quality map in the quality column as a JSON
     * string.
     */
    public final EntityInsertionAdapter<WebMedia> mediaInsertAdapter;

    /**
     * Deletes bookmarks by url. deleteBookmarks acquires this adapter's statement and binds each
     * url itself rather than calling this adapter's delete.
     */
    public final EntityDeletionOrUpdateAdapter<WebBookmark> bookmarkDeleteAdapter;

    /**
     * Delete by category id with one parameter. Each use must pair acquire with release, because
     * Room hands out the single shared statement.
     */
    public final SharedSQLiteStatement deleteCategoryStatement;

    /**
     * Delete by channel id with one parameter, used with the same acquire, bind, execute and
     * release pattern as the category statement.
     */
    public final SharedSQLiteStatement deleteChannelStatement;

    /**
     * Statement without parameters that trims recent_web_media, run by trimRecentMedia.
     */
    public final SharedSQLiteStatement trimRecentMediaStatement;

    /**
     * Only null-checked by the media adapter and the recent-media reader. The JSON work in both
     * places is done by a new Gson instance each time.
     */
    public final Placeholder converter = new Placeholder();

    /**
     * Only builds the SQL text and adapters. Room compiles each statement lazily, when it is first
     * acquired.
     */
    public MediaDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.categoryInsertAdapter = new EntityInsertionAdapter<IPTVCategory>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, IPTVCategory category) {
                // nullif(?, 0) in the query turns an id of 0 into NULL so SQLite can assign the
                // key. Any other id, for example 5, is written as given, and with OR REPLACE it
                // overwrites a conflicting row.
                statement.bindLong(1, category.id);
                String name = category.name;
                // The name is nullable, and a null binds SQL NULL rather than a string.
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                statement.bindLong(3, category.resLogo);
                statement.bindLong(4, category.priority);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `category` (`category_id`,`category_name`,`category_logo`,`category_priority`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.channelInsertAdapter = new EntityInsertionAdapter<IPTVChannel>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, IPTVChannel channel) {
                // Uses the same nullif rule as categories: a channel id of 0 is inserted as NULL,
                // so SQLite picks the key.
                statement.bindLong(1, channel.id);
                statement.bindLong(2, channel.categoryId);
                String name = channel.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                String url = channel.url;
                if (url == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, url);
                }
                statement.bindLong(5, channel.resLogo);
                statement.bindLong(6, channel.priority);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `channel` (`channel_id`,`parent_category_id`,`channel_name`,`channel_url`,`channel_logo`,`channel_priority`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.bookmarkInsertAdapter = new EntityInsertionAdapter<WebBookmark>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, WebBookmark bookmark) {
                // Positions 1 to 3 follow the column list in createQuery. Any reorder there must
                // be mirrored here.
                String url = bookmark.url;
                if (url == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, url);
                }
                String name = bookmark.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                statement.bindLong(3, bookmark.defaultIcon);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `web_bookmark` (`url`,`name`,`defaultIcon`) VALUES (?,?,?)";
            }
        };
        this.mediaInsertAdapter = new EntityInsertionAdapter<WebMedia>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, WebMedia media) {
                statement.bindLong(1, media.id);
                // The converter is only null-checked here. The map is serialized with Gson using
                // its runtime class. Gson writes map keys as strings, so a map of 1 to "a" is
                // stored as {"1":"a"}.
                Placeholder placeholder = MediaDaoImpl.this.converter;
                Map<Integer, String> map = media.quality;
                Objects.requireNonNull(placeholder);
                // Throws if the entity's quality map is null. At that point the id is already
                // bound but the JSON column is not.
                Intrinsics.checkNotNullParameter(map, "map");
                // Serialize the quality map to JSON
                Gson gson = new Gson();
                Class mapClass = map.getClass();
                StringWriter writer = new StringWriter();
                try {
                    // toJson with a JsonWriter can throw IOException. It is rethrown as Gson's
                    // unchecked JsonIOException so that bind keeps its signature.
                    gson.toJson(map, mapClass, gson.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                String json = writer.toString();
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(map)");
                // Bound at position 2 to match the quality column, which comes second in the
                // column list.
                statement.bindString(2, json);
                String thumbnailUri = media.thumbnailUri;
                if (thumbnailUri == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, thumbnailUri);
                }
                String name = media.name;
                if (name == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, name);
                }
                String source = media.source;
                if (source == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, source);
                }
                String mimeType = media.mimeType;
                if (mimeType == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, mimeType);
                }
                // trimRecentMedia orders rows by timeAdded, so this value decides which rows
                // survive a trim.
                statement.bindLong(7, media.timeAdded);
                String album = media.album;
                if (album == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, album);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `recent_web_media` (`id`,`quality`,`thumbnailUri`,`name`,`source`,`mimeType`,`timeAdded`,`album`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.bookmarkDeleteAdapter = new EntityDeletionOrUpdateAdapter<WebBookmark>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement statement, WebBookmark bookmark) {
                // Only the url is bound, because it is the single parameter of the WHERE clause.
                if (bookmark.url == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, bookmark.url);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `web_bookmark` WHERE `url` = ?";
            }
        };
        this.deleteCategoryStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM category WHERE category_id = ?";
            }
        };
        this.deleteChannelStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM channel WHERE channel_id = ?";
            }
        };
        new AtomicBoolean(false);
        this.trimRecentMediaStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Keeps the 20 rows the subquery returns and deletes the rest. The subquery orders
                // by timeAdded, newest first, so the 20 most recent entries remain.
                return "DELETE FROM recent_web_media WHERE id NOT IN (SELECT id FROM recent_web_media ORDER BY timeAdded DESC LIMIT 20)";
            }
        };
    }

    @Override // app.data.dao.MediaDao
    public long insertCategory(IPTVCategory category) {
        // Room check that this blocking call is not made from inside a suspending transaction's
        // context; it throws if it is.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the rowid SQLite reports for the insert, for example the key SQLite assigned
            // when the id was 0.
            long rowId = this.categoryInsertAdapter.insertAndReturnId(category);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            // Runs even on failure. If setTransactionSuccessful has not run, the insert is rolled
            // back here.
            this.database.endTransaction();
        }
    }

    @Override // app.data.dao.MediaDao
    public List<IPTVCategory> getCategoriesByName(String name) {
        // Matches the name by equality. A null argument binds NULL, and NULL = NULL is never true
        // in SQL, so a null name returns an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM category WHERE category_name = ?", 1);
        if (name == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, name);
        }
        this.database.assertNotSuspendingTransaction();
        // The cursor is closed and the pooled query returned in the finally block, in that order,
        // on every path including exceptions.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are looked up by name, so SELECT * works whatever the table's column order.
            // A missing column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_logo");
            int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_priority");
            // Presized to the row count. With no matches the result is an empty list, never null.
            ArrayList<IPTVCategory> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only the name is null-checked. The id, logo and priority columns are read
                // directly as ints.
                arrayList.add(new IPTVCategory(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(logoIndex), cursor.getInt(priorityIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.data.dao.MediaDao
    public List<IPTVChannel> getChannelsInCategory(int categoryId) {
        // Ascending priority puts the lowest priority value first. Rows with equal priority keep
        // whatever order SQLite returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel WHERE parent_category_id = ? ORDER BY channel_priority ASC", 1);
        query.bindLong(1, categoryId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int parentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_category_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_url");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_logo");
            int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_priority");
            ArrayList<IPTVChannel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new IPTVChannel(cursor.getInt(idIndex), cursor.getInt(parentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.getInt(logoIndex), cursor.getInt(priorityIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.data.dao.MediaDao
    public IPTVChannel getChannel(int channelId) {
        IPTVChannel channel;
        // The channel id is the only filter. The query is released in finally whether or not a row
        // is found.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel WHERE channel_id = ?", 1);
        query.bindLong(1, channelId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int parentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_category_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_url");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_logo");
            int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_priority");
            // Only the first row is read. With no matching row the method returns null.
            if (cursor.moveToFirst()) {
                channel = new IPTVChannel(cursor.getInt(idIndex), cursor.getInt(parentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.getInt(logoIndex), cursor.getInt(priorityIndex));
            } else {
                channel = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return channel;
    }

    @Override // app.data.dao.MediaDao
    public long insertChannel(IPTVChannel channel) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same pattern as insertCategory: upsert inside a transaction and return the reported
            // rowid.
            long rowId = this.channelInsertAdapter.insertAndReturnId(channel);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.data.dao.MediaDao
    public List<IPTVChannel> getAllChannels() {
        // Has no arguments, so the query is acquired with zero bind slots. The list covers every
        // channel in every category, in ascending priority.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel ORDER BY channel_priority ASC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
            int parentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_category_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_url");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_logo");
            int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_priority");
            ArrayList<IPTVChannel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new IPTVChannel(cursor.getInt(idIndex), cursor.getInt(parentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.getInt(logoIndex), cursor.getInt(priorityIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.data.dao.MediaDao
    public void deleteCategory(int categoryId) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction begins and released after it ends,
        // so this call holds it for the whole delete.
        SupportSQLiteStatement statement = this.deleteCategoryStatement.acquire();
        statement.bindLong(1, categoryId);
        this.database.beginTransaction();
        try {
            // Deleting an id that does not exist affects no rows and is not an error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement sharedStatement = this.deleteCategoryStatement;
            sharedStatement.release(statement);
        }
    }

    @Override // app.data.dao.MediaDao
    public void deleteChannel(int channelId) {
        this.database.assertNotSuspendingTransaction();
        // Mirrors deleteCategory, using the channel statement and channel id.
        SupportSQLiteStatement statement = this.deleteChannelStatement.acquire();
        statement.bindLong(1, channelId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement sharedStatement = this.deleteChannelStatement;
            sharedStatement.release(statement);
        }
    }

    @Override // app.data.dao.MediaDao
    public Object insertRecentMedia(WebMedia webMedia, Continuation<? super Unit> continuation) {
        // true runs the callable in a Room transaction context. The caller suspends until the
        // insert has committed or failed.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                MediaDaoImpl.this.database.beginTransaction();
                try {
                    // insert discards the rowid, and OR REPLACE overwrites an entry with the same
                    // id. Inserting does not trim the table; trimRecentMedia is a separate call.
                    MediaDaoImpl.this.mediaInsertAdapter.insert(webMedia);
                    MediaDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.MediaDao
    public Object trimRecentMedia(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired inside the callable, so it runs on Room's executor rather than the
                // caller's thread, and it is released after the transaction ends.
                SupportSQLiteStatement statement = MediaDaoImpl.this.trimRecentMediaStatement.acquire();
                MediaDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    MediaDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDaoImpl.this.database.endTransaction();
                    SharedSQLiteStatement sharedStatement = MediaDaoImpl.this.trimRecentMediaStatement;
                    sharedStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.MediaDao
    public Object isBookmarked(String url, Continuation<? super Boolean> continuation) {
        // EXISTS yields a single 0 or 1, which is read as false or true below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM web_bookmark WHERE url = ?)", 1);
        if (url == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, url);
        }
        // Handed to CoroutinesRoom so that cancelling the caller can abort a running query.
        CancellationSignal cancellationSignal = new CancellationSignal();
        RoomDatabase db = this.database;
        class ExistsQueryCallable implements Callable<Boolean> {
            @Override
            public Boolean call() {
                Boolean bool = null;
                // The query object is released when the callable finishes, so each isBookmarked
                // call acquires its own.
                Cursor cursor = DBUtil.query(MediaDaoImpl.this.database, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        Integer num = null;
                        if (!cursor.isNull(0)) {
                            num = Integer.valueOf(cursor.getInt(0));
                        }
                        // The result stays null only when there is no row or the value is NULL.
                        // Otherwise any nonzero value means the url is bookmarked.
                        if (num != null) {
                            bool = Boolean.valueOf(num.intValue() != 0);
                        }
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return bool;
            }
        }
        ExistsQueryCallable callable = new ExistsQueryCallable();
        Object result;
        // Inside an open transaction the query runs at once on the current thread, and its Boolean
        // is returned directly without suspending. Otherwise the query is dispatched.
        if (db.isOpen() && db.inTransaction()) {
            result = callable.call();
        } else {
            // Run the query on the database's query dispatcher and suspend until it completes
            // The query runs on the database's query dispatcher, and the caller suspends until it
            // completes.
            // If the caller is cancelled, the cancellation signal and the running job are
            // cancelled too.
            result = CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation);
            // COROUTINE_SUSPENDED means the result will be delivered through the continuation.
            // Here the code only asserts that the continuation is non-null.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                Intrinsics.checkNotNullParameter(continuation, "frame");
            }
        }
        return result;
    }

    @Override // app.data.dao.MediaDao
    public Object insertBookmarks(List<WebBookmark> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                MediaDaoImpl.this.database.beginTransaction();
                try {
                    // One compiled statement is bound and run once per bookmark, so the whole
                    // list is inserted in one transaction. An empty list commits with no rows.
                    // Releases the statement even if an insert throws; the transaction then
                    // ends without success and rolls back.
                    for (WebBookmark bookmark : list) {
                        // Uses OR REPLACE, so a constraint conflict replaces the old row instead
                        // of aborting the batch.
                        MediaDaoImpl.this.bookmarkInsertAdapter.insert(bookmark);
                    }
                    MediaDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.MediaDao
    public Object deleteBookmarks(List<WebBookmark> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                MediaDaoImpl.this.database.beginTransaction();
                try {
                    SharedSQLiteStatement adapter = MediaDaoImpl.this.bookmarkDeleteAdapter;
                    // One statement is acquired for the whole list and rebound for each bookmark.
                    // The inner finally returns it before the transaction ends.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        for (WebBookmark bookmark : list) {
                            String url = bookmark.url;
                            if (url == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindString(1, url);
                            }
                            // Each delete executes separately, and a url with no matching row
                            // deletes nothing. If one throws, setTransactionSuccessful is skipped,
                            // so the earlier deletes roll back.
                            statement.executeUpdateDelete();
                        }
                    } finally {
                        adapter.release(statement);
                    }
                    MediaDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MediaDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.MediaDao
    public Flow<List<WebBookmark>> getBookmarks() {
        // Acquired once per Flow and reused for every emission, so it is released in finalize
        // rather than after each read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM web_bookmark", 0);
        // Runs the callable again whenever a write invalidates web_bookmark, emitting a fresh list
        // each time. false means each read runs outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"web_bookmark"}, new Callable<List<WebBookmark>>() {
            @Override
            public List<WebBookmark> call() {
                Cursor cursor = DBUtil.query(MediaDaoImpl.this.database, query, false, null);
                try {
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int defaultIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultIcon");
                    ArrayList<WebBookmark> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // url and name may be null, while defaultIcon is read as an int.
                        arrayList.add(new WebBookmark(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(defaultIconIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override // app.data.dao.MediaDao
    public Flow<List<WebMedia>> getRecentMedia() {
        // No ORDER BY, so rows come out in SQLite's order, not by timeAdded.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_web_media", 0);
        // Observes only recent_web_media, so inserts and trims there trigger a new list.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"recent_web_media"}, new Callable<List<WebMedia>>() {
            @Override
            public List<WebMedia> call() {
                Cursor cursor = DBUtil.query(MediaDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int qualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
                    int thumbnailUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUri");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
                    int mimeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mimeType");
                    int timeAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeAdded");
                    int albumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "album");
                    ArrayList<WebMedia> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        // The quality column must not be NULL, because the check two lines below
                        // throws on a null string.
                        String string = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                        Objects.requireNonNull(MediaDaoImpl.this.converter);
                        Intrinsics.checkNotNullParameter(string, "value");
                        // Parse the stored JSON back into the quality map
                        Type type = new StringMapTypeToken().getType();
                        Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Map<Int, String>>() {}.type");
                        Object map = new Gson().fromJson(string, type);
                        Intrinsics.checkNotNullExpressionValue(map, "Gson().fromJson(value, mapType)");
                        // timeAdded is read with getLong, matching the long bound at insert.
                        arrayList.add(new WebMedia(id, (Map) map, cursor.isNull(thumbnailUriIndex) ? null : cursor.getString(thumbnailUriIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(sourceIndex) ? null : cursor.getString(sourceIndex), cursor.isNull(mimeTypeIndex) ? null : cursor.getString(mimeTypeIndex), cursor.getLong(timeAddedIndex), cursor.isNull(albumIndex) ? null : cursor.getString(albumIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override // app.data.dao.MediaDao
    public List<CategoryWithChannel> getCategoriesWithChannels() {
        // Ordered by priority, and this row order is the order of the returned list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM category ORDER BY category_priority", 0);
        this.database.assertNotSuspendingTransaction();
        // The category read and the channel read below share one transaction, so both see the same
        // database state.
        this.database.beginTransaction();
        ArrayList<CategoryWithChannel> arrayList;
        try {
            Cursor cursor = DBUtil.query(this.database, query, true, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_logo");
                int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_priority");
                // Maps each category id to its channel list, which starts empty. The 10 is only an
                // initial capacity.
                LongSparseArray<ArrayList<IPTVChannel>> channelsByCategory = new LongSparseArray<>(10);
                while (cursor.moveToNext()) {
                    long categoryId = cursor.getLong(idIndex);
                    // When an id repeats, the list created first is kept, so every row with that
                    // id shares one list.
                    if (channelsByCategory.get(categoryId) == null) {
                        channelsByCategory.put(categoryId, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second pass sees every category again.
                cursor.moveToPosition(-1);
                // Fills the lists in place. The same list objects are then attached to the results
                // below.
                loadChannelsForCategories(channelsByCategory);
                arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    IPTVCategory category = null;
                    // A category object is built unless all four columns are NULL, in which case
                    // the entry carries a null category.
                    if (!(cursor.isNull(idIndex) && cursor.isNull(nameIndex) && cursor.isNull(logoIndex) && cursor.isNull(priorityIndex))) {
                        category = new IPTVCategory(cursor.getInt(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(logoIndex), cursor.getInt(priorityIndex));
                    }
                    // Looked up by the row's id. A missing entry gets a new empty list, so
                    // channels is never null.
                    ArrayList<IPTVChannel> channels = channelsByCategory.get(cursor.getLong(idIndex));
                    if (channels == null) {
                        channels = new ArrayList<>();
                    }
                    arrayList.add(new CategoryWithChannel(category, channels));
                }
                // Marked successful only after both passes. endTransaction then finishes the read
                // transaction.
                this.database.setTransactionSuccessful();
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
        return arrayList;
    }

    /**
     * Appends to each list in the map the channels whose parent_category_id equals that list's
     * key, and keys with no channels keep their empty lists. An empty map returns at once without
     * querying.
     */
    public final void loadChannelsForCategories(LongSparseArray<ArrayList<IPTVChannel>> channelsByCategory) {
        if (channelsByCategory.isEmpty()) {
            return;
        }
        // Keeps each IN list within SQLite's default limit of 999 bound parameters. With 2000 keys
        // the loop builds chunks of 999, 999 and 2 and recurses on each. The chunks hold the
        // caller's own list objects, so the results land in the original map.
        if (channelsByCategory.size() > 999) {
            // Load the keys in chunks of at most 999
            LongSparseArray<ArrayList<IPTVChannel>> chunk = new LongSparseArray<>(999);
            int size = channelsByCategory.size();
            int index = 0;
            loop0:
            while (true) {
                int count = 0;
                while (index < size) {
                    chunk.put(channelsByCategory.keyAt(index), channelsByCategory.valueAt(index));
                    index++;
                    count++;
                    // A full chunk is loaded and replaced with a new one. continue then restarts
                    // the outer loop, which resets count to zero while index carries on.
                    if (count == 999) {
                        loadChannelsForCategories(chunk);
                        chunk = new LongSparseArray<>(999);
                        continue loop0;
                    }
                }
                // Sends the leftover keys that did not fill a whole chunk. If the size is an exact
                // multiple of 999, count is 0 and nothing more is sent.
                if (count > 0) {
                    loadChannelsForCategories(chunk);
                }
                return;
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT `channel_id`,`parent_category_id`,`channel_name`,`channel_url`,`channel_logo`,`channel_priority` FROM `channel` WHERE `parent_category_id` IN (");
        int size = channelsByCategory.size();
        // Adds one placeholder per key, separated by commas, so three keys give ?,?,?.
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        int argIndex = 1;
        for (int i = 0; i < channelsByCategory.size(); i++) {
            // Binds the keys in the map's index order, which for LongSparseArray is ascending key
            // order.
            query.bindLong(argIndex, channelsByCategory.keyAt(i));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing, and in that case no channels are
            // read.
            int keyIndex = CursorUtil.getColumnIndex(cursor, "parent_category_id");
            if (keyIndex != -1) {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_id");
                int parentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parent_category_id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_name");
                int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_url");
                int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_logo");
                int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_priority");
                while (cursor.moveToNext()) {
                    // Rows whose parent id has no entry in the map are skipped.
                    ArrayList<IPTVChannel> channels = channelsByCategory.get(cursor.getLong(keyIndex));
                    if (channels != null) {
                        channels.add(new IPTVChannel(cursor.getInt(idIndex), cursor.getInt(parentIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.getInt(logoIndex), cursor.getInt(priorityIndex)));
                    }
                }
            }
        } finally {
            // Closes the cursor on every path, including when building a channel throws.
            cursor.close();
        }
    }
}
