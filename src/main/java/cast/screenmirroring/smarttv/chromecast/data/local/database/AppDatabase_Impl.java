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

import y0.z.d;
import y0.z.j;
import y0.z.l;

public final class AppDatabase_Impl extends AppDatabase {

    public volatile MediaDao _mediaDao;

    @Override
    public y0.b0.a.c e(d configuration) {
        final l db = new l(
                configuration,
                new l.a(1) {
                    @Override
                    public void a(y0.b0.a.b _db) {
                        // These statements run when the database file is first created. The SQL
                        // must match the column descriptions checked in g(), or opening the
                        // database reports a mismatch.
                        _db.o("CREATE TABLE IF NOT EXISTS `category` (`category_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_name` TEXT NOT NULL, `category_logo` INTEGER NOT NULL, `category_priority` INTEGER NOT NULL)");
                        _db.o("CREATE TABLE IF NOT EXISTS `channel` (`channel_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent_category_id` INTEGER NOT NULL, `channel_name` TEXT NOT NULL, `channel_url` TEXT NOT NULL, `channel_logo` INTEGER NOT NULL, `channel_priority` INTEGER NOT NULL)");
                        _db.o("CREATE TABLE IF NOT EXISTS `web_bookmark` (`url` TEXT NOT NULL, `name` TEXT NOT NULL, `defaultIcon` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                        // quality is stored as TEXT, so the Map must go through a conversion on
                        // its way into and out of this column. thumbnailUri is the only nullable
                        // column, matching the entity.
                        _db.o("CREATE TABLE IF NOT EXISTS `recent_web_media` (`id` INTEGER NOT NULL, `quality` TEXT NOT NULL, `thumbnailUri` TEXT, `name` TEXT NOT NULL, `source` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `timeAdded` INTEGER NOT NULL, `album` TEXT NOT NULL, PRIMARY KEY(`id`))");
                        _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // The identity hash written here must equal the first hash passed to l
                        // below. Room compares the two on open to detect schema changes.
                        _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8c46dbe8bcae288b11978c1a4aac2c7')");
                    }

                    @Override
                    public void b(y0.b0.a.b _db) {
                        // Every app table is dropped here, so any stored bookmarks, channels and
                        // recent media are lost whenever this path runs.
                        _db.o("DROP TABLE IF EXISTS `category`");
                        _db.o("DROP TABLE IF EXISTS `channel`");
                        _db.o("DROP TABLE IF EXISTS `web_bookmark`");
                        _db.o("DROP TABLE IF EXISTS `recent_web_media`");

                        if (AppDatabase_Impl.this.h != null) {
                            for (int i = 0, _size = AppDatabase_Impl.this.h.size(); i < _size; i++) {
                                Objects.requireNonNull(AppDatabase_Impl.this.h.get(i));
                            }
                        }
                    }

                    @Override
                    public void c(y0.b0.a.b _db) {
                        if (AppDatabase_Impl.this.h != null) {
                            for (int i = 0, _size = AppDatabase_Impl.this.h.size(); i < _size; i++) {
                                Objects.requireNonNull(AppDatabase_Impl.this.h.get(i));
                            }
                        }
                    }

                    @Override
                    public void d(y0.b0.a.b _db) {
                        // The opened database is published to the instance before k and the
                        // callbacks run, so those steps can already use it.
                        AppDatabase_Impl.this.a = _db;
                        AppDatabase_Impl.this.k(_db);

                        if (AppDatabase_Impl.this.h != null) {
                            for (int i = 0, _size = AppDatabase_Impl.this.h.size(); i < _size; i++) {
                                AppDatabase_Impl.this.h.get(i).a(_db);
                            }
                        }
                    }

                    @Override
                    public void e(y0.b0.a.b _db) {
                        // Do nothing
                    }

                    @Override
                    public void f(y0.b0.a.b _db) {
                        // This runs before migration and calls y0.z.s.b.a on the database.
                        y0.z.s.b.a(_db);
                    }

                    @Override
                    public l.b g(y0.b0.a.b _db) {
                        // Each expected table is described column by column: type, not-null flag
                        // and primary-key position. The description is then compared with what the
                        // database actually contains.
                        final HashMap<String, y0.z.s.d.a> _columnsCategory = new HashMap<>(4);
                        _columnsCategory.put("category_id", new y0.z.s.d.a("category_id", "INTEGER", true, 1, null, 1));
                        _columnsCategory.put("category_name", new y0.z.s.d.a("category_name", "TEXT", true, 0, null, 1));
                        _columnsCategory.put("category_logo", new y0.z.s.d.a("category_logo", "INTEGER", true, 0, null, 1));
                        _columnsCategory.put("category_priority", new y0.z.s.d.a("category_priority", "INTEGER", true, 0, null, 1));
                        final HashSet<y0.z.s.d.b> _foreignKeysCategory = new HashSet<>(0);
                        final HashSet<y0.z.s.d.d> _indicesCategory = new HashSet<>(0);

                        final y0.z.s.d _infoCategory = new y0.z.s.d("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
                        final y0.z.s.d _existingCategory = y0.z.s.d.a(_db, "category");
                        // On the first table that differs, a failed l.b is returned with the
                        // expected and found descriptions, and the later tables are not checked.
                        if (!_infoCategory.equals(_existingCategory)) {
                            return new l.b(false, "category(cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory).\n"
                                    + " Expected:\n" + _infoCategory + "\n"
                                    + " Found:\n" + _existingCategory);
                        }

                        final HashMap<String, y0.z.s.d.a> _columnsChannel = new HashMap<>(6);
                        _columnsChannel.put("channel_id", new y0.z.s.d.a("channel_id", "INTEGER", true, 1, null, 1));
                        _columnsChannel.put("parent_category_id", new y0.z.s.d.a("parent_category_id", "INTEGER", true, 0, null, 1));
                        _columnsChannel.put("channel_name", new y0.z.s.d.a("channel_name", "TEXT", true, 0, null, 1));
                        _columnsChannel.put("channel_url", new y0.z.s.d.a("channel_url", "TEXT", true, 0, null, 1));
                        _columnsChannel.put("channel_logo", new y0.z.s.d.a("channel_logo", "INTEGER", true, 0, null, 1));
                        _columnsChannel.put("channel_priority", new y0.z.s.d.a("channel_priority", "INTEGER", true, 0, null, 1));
                        final HashSet<y0.z.s.d.b> _foreignKeysChannel = new HashSet<>(0);
                        final HashSet<y0.z.s.d.d> _indicesChannel = new HashSet<>(0);

                        final y0.z.s.d _infoChannel = new y0.z.s.d("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
                        final y0.z.s.d _existingChannel = y0.z.s.d.a(_db, "channel");
                        if (!_infoChannel.equals(_existingChannel)) {
                            return new l.b(false, "channel(cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel).\n"
                                    + " Expected:\n" + _infoChannel + "\n"
                                    + " Found:\n" + _existingChannel);
                        }

                        final HashMap<String, y0.z.s.d.a> _columnsWebBookmark = new HashMap<>(3);
                        _columnsWebBookmark.put("url", new y0.z.s.d.a("url", "TEXT", true, 1, null, 1));
                        _columnsWebBookmark.put("name", new y0.z.s.d.a("name", "TEXT", true, 0, null, 1));

                        _columnsWebBookmark.put("defaultIcon", new y0.z.s.d.a("defaultIcon", "INTEGER", true, 0, null, 1));
                        final HashSet<y0.z.s.d.b> _foreignKeysWebBookmark = new HashSet<>(0);
                        final HashSet<y0.z.s.d.d> _indicesWebBookmark = new HashSet<>(0);

                        final y0.z.s.d _infoWebBookmark = new y0.z.s.d("web_bookmark", _columnsWebBookmark, _foreignKeysWebBookmark, _indicesWebBookmark);
                        final y0.z.s.d _existingWebBookmark = y0.z.s.d.a(_db, "web_bookmark");
                        if (!_infoWebBookmark.equals(_existingWebBookmark)) {
                            return new l.b(false, "web_bookmark(cast.screenmirroring.smarttv.chromecast.data.entity.WebBookmark).\n"
                                    + " Expected:\n" + _infoWebBookmark + "\n"
                                    + " Found:\n" + _existingWebBookmark);
                        }

                        final HashMap<String, y0.z.s.d.a> _columnsRecentWebMedium = new HashMap<>(8);
                        _columnsRecentWebMedium.put("id", new y0.z.s.d.a("id", "INTEGER", true, 1, null, 1));
                        _columnsRecentWebMedium.put("quality", new y0.z.s.d.a("quality", "TEXT", true, 0, null, 1));
                        _columnsRecentWebMedium.put("thumbnailUri", new y0.z.s.d.a("thumbnailUri", "TEXT", false, 0, null, 1));
                        _columnsRecentWebMedium.put("name", new y0.z.s.d.a("name", "TEXT", true, 0, null, 1));
                        _columnsRecentWebMedium.put("source", new y0.z.s.d.a("source", "TEXT", true, 0, null, 1));
                        _columnsRecentWebMedium.put("mimeType", new y0.z.s.d.a("mimeType", "TEXT", true, 0, null, 1));
                        _columnsRecentWebMedium.put("timeAdded", new y0.z.s.d.a("timeAdded", "INTEGER", true, 0, null, 1));
                        _columnsRecentWebMedium.put("album", new y0.z.s.d.a("album", "TEXT", true, 0, null, 1));
                        final HashSet<y0.z.s.d.b> _foreignKeysRecentWebMedium = new HashSet<>(0);
                        final HashSet<y0.z.s.d.d> _indicesRecentWebMedium = new HashSet<>(0);

                        final y0.z.s.d _infoRecentWebMedium = new y0.z.s.d("recent_web_media", _columnsRecentWebMedium, _foreignKeysRecentWebMedium, _indicesRecentWebMedium);

                        final y0.z.s.d _existingRecentWebMedium = y0.z.s.d.a(_db, "recent_web_media");

                        if (!_infoRecentWebMedium.equals(_existingRecentWebMedium)) {
                            return new l.b(false, "recent_web_media(cast.screenmirroring.smarttv.chromecast.data.entity.WebMedia).\n"
                                    + " Expected:\n" + _infoRecentWebMedium + "\n"
                                    + " Found:\n" + _existingRecentWebMedium);
                        }
                        // This success result is reached only when all four tables match their
                        // expected descriptions.
                        return new l.b(true, null);
                    }
                },
                "f8c46dbe8bcae288b11978c1a4aac2c7",
                "da1a3eec82f8b5fbee175478e33c28b9");

        final Context context = configuration.b;
        final String name = configuration.c;
        // The context is checked before the helper is built because the helper needs it to locate
        // the database file.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // the configured factory has to be the framework one
        final y0.b0.a.g.c factory = (y0.b0.a.g.c) configuration.a;
        return new y0.b0.a.g.b(context, name, db, false);
    }

    @Override
    public j d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);

        // The listed table names are what the tracker j watches for changes. Adding a table to the
        // schema without adding it here leaves that table's changes unobserved.
        return new j(
                this,
                _shadowTablesMap,
                _viewTables, "category", "channel", "web_bookmark", "recent_web_media");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(MediaDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public MediaDao getMediaDao() {
        // This is double-checked lazy creation. _mediaDao is volatile, so the unlocked read sees a
        // fully built instance, and the locked re-check ensures only one MediaDaoImpl is ever
        // created.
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
