/*
 * Implements the app's Room database over four tables (category, channel, web_bookmark and
 * recent_web_media) at schema version 1. createOpenHelper builds a RoomOpenHelper delegate that
 * creates, drops and validates those tables and forwards lifecycle events to registered callbacks,
 * then passes it to the configured SQLite helper factory. clearAllTables empties every table in
 * one transaction and then compacts the file. createInvalidationTracker tells Room which tables to
 * watch for changes. mediaDao lazily builds a single MediaDaoImpl that is shared by all later
 * calls.
 */
package cast.screenmirroring.smarttv.chromecast.data.local.database;

import android.content.Context;

import app.data.dao.MediaDao;
import app.data.dao.MediaDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Written only under the lock in getMediaDao; volatile so a thread reading it outside the lock
     * sees a fully built instance.
     */
    public volatile MediaDao _mediaDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version passed to the Delegate and the first hash string passed after it belong to
        // this schema. createAllTables writes that same string into room_master_table, and
        // RoomOpenHelper compares the stored value with the strings given here when it opens an
        // existing database.
        final RoomOpenHelper db = new RoomOpenHelper(
                configuration,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // IF NOT EXISTS lets this run over tables that already exist without
                        // error. AUTOINCREMENT on the category and channel keys stops SQLite from
                        // reusing ids of deleted rows.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_name` TEXT NOT NULL, `category_logo` INTEGER NOT NULL, `category_priority` INTEGER NOT NULL)");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`channel_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_category_id` INTEGER NOT NULL, `channel_name` TEXT NOT NULL, `channel_url` TEXT NOT NULL, `channel_logo` INTEGER NOT NULL, `channel_priority` INTEGER NOT NULL)");
                        // Bookmarks are keyed by their url text, so a second bookmark with the
                        // same url collides on the primary key.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `web_bookmark` (`url` TEXT NOT NULL, `name` TEXT NOT NULL, `defaultIcon` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                        // thumbnailUri is the only nullable column. The id key is not
                        // autoincremented, so the caller must supply it, and the whole quality map
                        // is held in one TEXT column.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_web_media` (`id` INTEGER NOT NULL, `quality` TEXT NOT NULL, `thumbnailUri` TEXT, `name` TEXT NOT NULL, `source` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `timeAdded` INTEGER NOT NULL, `album` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // INSERT OR REPLACE under a fixed id keeps a single row, so running
                        // creation again overwrites the stored hash instead of adding another row.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8c46dbe8bcae288b11978c1a4aac2c7')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        // room_master_table is not dropped here; only the four entity tables are
                        // removed.
                        _db.execSQL("DROP TABLE IF EXISTS `category`");
                        _db.execSQL("DROP TABLE IF EXISTS `channel`");
                        _db.execSQL("DROP TABLE IF EXISTS `web_bookmark`");
                        _db.execSQL("DROP TABLE IF EXISTS `recent_web_media`");

                        // Callbacks are told of the destructive migration only after the tables
                        // are gone; the null check skips notification when mCallbacks is null.
                        if (AppDatabase_Impl.this.mCallbacks != null) {
                            for (int i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
                                AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        if (AppDatabase_Impl.this.mCallbacks != null) {
                            for (int i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
                                AppDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // mDatabase is assigned before the invalidation tracker is set up and
                        // before callbacks run, so both find the open database through this
                        // object.
                        AppDatabase_Impl.this.mDatabase = _db;
                        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);

                        if (AppDatabase_Impl.this.mCallbacks != null) {
                            for (int i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); i < _size; i++) {
                                AppDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                        // Do nothing
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        // This runs before migration and calls DBUtil.dropFtsSyncTriggers on the
                        // database.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        // Each Column records the name, SQL type, whether it is NOT NULL, its
                        // position in the primary key (1 for the key column, 0 otherwise), a null
                        // default and the same last argument for every column. The map is sized to
                        // the exact column count.
                        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<>(4);
                        _columnsCategory.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 1, null, 1));
                        _columnsCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
                        _columnsCategory.put("category_logo", new TableInfo.Column("category_logo", "INTEGER", true, 0, null, 1));
                        _columnsCategory.put("category_priority", new TableInfo.Column("category_priority", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<>(0);
                        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<>(0);

                        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                        // TableInfo.read describes the live table the same way, so equals compares
                        // columns, foreign keys and indices; both key and index sets are empty for
                        // every table here.
                        final TableInfo _existingCategory = TableInfo.read(_db, "category");
                        // At the first differing table, a failed ValidationResult returns with the
                        // expected and found descriptions, and the later tables are not checked.
                        if (!_infoCategory.equals(_existingCategory)) {
                            return new RoomOpenHelper.ValidationResult(false, "category(cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory).\n"
                                    + " Expected:\n" + _infoCategory + "\n"
                                    + " Found:\n" + _existingCategory);
                        }

                        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<>(6);
                        _columnsChannel.put("channel_id", new TableInfo.Column("channel_id", "INTEGER", true, 1, null, 1));
                        _columnsChannel.put("parent_category_id", new TableInfo.Column("parent_category_id", "INTEGER", true, 0, null, 1));
                        _columnsChannel.put("channel_name", new TableInfo.Column("channel_name", "TEXT", true, 0, null, 1));
                        _columnsChannel.put("channel_url", new TableInfo.Column("channel_url", "TEXT", true, 0, null, 1));
                        _columnsChannel.put("channel_logo", new TableInfo.Column("channel_logo", "INTEGER", true, 0, null, 1));
                        _columnsChannel.put("channel_priority", new TableInfo.Column("channel_priority", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<>(0);
                        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<>(0);

                        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
                        final TableInfo _existingChannel = TableInfo.read(_db, "channel");
                        if (!_infoChannel.equals(_existingChannel)) {
                            return new RoomOpenHelper.ValidationResult(false, "channel(cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel).\n"
                                    + " Expected:\n" + _infoChannel + "\n"
                                    + " Found:\n" + _existingChannel);
                        }

                        final HashMap<String, TableInfo.Column> _columnsWebBookmark = new HashMap<>(3);
                        // url is the single primary-key column, matching PRIMARY KEY(`url`) in
                        // createAllTables.
                        _columnsWebBookmark.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
                        _columnsWebBookmark.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));

                        _columnsWebBookmark.put("defaultIcon", new TableInfo.Column("defaultIcon", "INTEGER", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysWebBookmark = new HashSet<>(0);
                        final HashSet<TableInfo.Index> _indicesWebBookmark = new HashSet<>(0);

                        final TableInfo _infoWebBookmark = new TableInfo("web_bookmark", _columnsWebBookmark, _foreignKeysWebBookmark, _indicesWebBookmark);
                        final TableInfo _existingWebBookmark = TableInfo.read(_db, "web_bookmark");
                        if (!_infoWebBookmark.equals(_existingWebBookmark)) {
                            return new RoomOpenHelper.ValidationResult(false, "web_bookmark(cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark).\n"
                                    + " Expected:\n" + _infoWebBookmark + "\n"
                                    + " Found:\n" + _existingWebBookmark);
                        }

                        final HashMap<String, TableInfo.Column> _columnsRecentWebMedium = new HashMap<>(8);
                        _columnsRecentWebMedium.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsRecentWebMedium.put("quality", new TableInfo.Column("quality", "TEXT", true, 0, null, 1));
                        // notNull is false only for this column, matching the nullable
                        // thumbnailUri in createAllTables; a difference in nullability alone fails
                        // validation.
                        _columnsRecentWebMedium.put("thumbnailUri", new TableInfo.Column("thumbnailUri", "TEXT", false, 0, null, 1));
                        _columnsRecentWebMedium.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsRecentWebMedium.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                        _columnsRecentWebMedium.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
                        _columnsRecentWebMedium.put("timeAdded", new TableInfo.Column("timeAdded", "INTEGER", true, 0, null, 1));
                        _columnsRecentWebMedium.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentWebMedium = new HashSet<>(0);
                        final HashSet<TableInfo.Index> _indicesRecentWebMedium = new HashSet<>(0);

                        final TableInfo _infoRecentWebMedium = new TableInfo("recent_web_media", _columnsRecentWebMedium, _foreignKeysRecentWebMedium, _indicesRecentWebMedium);

                        final TableInfo _existingRecentWebMedium = TableInfo.read(_db, "recent_web_media");

                        if (!_infoRecentWebMedium.equals(_existingRecentWebMedium)) {
                            return new RoomOpenHelper.ValidationResult(false, "recent_web_media(cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia).\n"
                                    + " Expected:\n" + _infoRecentWebMedium + "\n"
                                    + " Found:\n" + _existingRecentWebMedium);
                        }
                        // Reached only when all four tables match their expected descriptions.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                },
                "f8c46dbe8bcae288b11978c1a4aac2c7",
                "da1a3eec82f8b5fbee175478e33c28b9");

        // The context is checked before the helper configuration is built. name is passed through
        // as is, and SupportSQLiteOpenHelper treats a null name as an in-memory database.
        final Context context = configuration.context;
        final String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The RoomOpenHelper is registered as the callback, so the helper the factory returns
        // calls the delegate above to create, upgrade, validate and open the database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name)
                .callback(db)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Room's check that this is not running on the main thread, because the deletes and VACUUM
        // below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes run in one transaction, so a failure part way through leaves every
            // table unchanged.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `category`");
            _db.execSQL("DELETE FROM `channel`");
            _db.execSQL("DELETE FROM `web_bookmark`");
            _db.execSQL("DELETE FROM `recent_web_media`");
            super.setTransactionSuccessful();
        } finally {
            // In finally, endTransaction rolls the deletes back if setTransactionSuccessful was
            // not reached; the checkpoint and VACUUM below run either way.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main database file. The
            // returned cursor is closed at once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open. This happens, for example, when clearAllTables is called
            // from within one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table has a shadow table and no view is declared, so the
        // tracker watches the four named tables directly.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);

        return new InvalidationTracker(
                this,
                _shadowTablesMap,
                _viewTables, "category", "channel", "web_bookmark", "recent_web_media");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // MediaDao is the only DAO listed, and it needs no type converter classes, so its list is
        // empty.
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(MediaDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public MediaDao mediaDao() {
        return getMediaDao();
    }

    public MediaDao getMediaDao() {
        // Double-checked locking: the unsynchronized read serves later calls without taking the
        // lock, and the second check inside the lock stops two threads that both saw null from
        // building two instances.
        if (_mediaDao != null) {
            return _mediaDao;
        } else {
            synchronized(this) {
                if(_mediaDao == null) {
                    _mediaDao = new MediaDaoImpl(this);
                }
                return _mediaDao;
            }
        }
    }
}
