/*
 * Room database type whose only DAO accessor is mediaDao.
 */
package cast.screenmirroring.smarttv.chromecast.data.local.database

import androidx.room.RoomDatabase
import app.data.dao.MediaDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun mediaDao(): MediaDao
}
