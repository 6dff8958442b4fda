package cast.screenmirroring.smarttv.chromecast.data.repo

import cast.screenmirroring.smarttv.chromecast.data.entity.Music
import cast.screenmirroring.smarttv.chromecast.data.entity.Photo
import cast.screenmirroring.smarttv.chromecast.data.entity.Video

/**
 * Builds the media entities the way the media library names their fields (title is the name, path
 * the source, bucket the album, dateAdded the time added).
 */
fun Music(title: String, path: String, mimeType: String, bucket: String, dateAdded: Long, duration: Long, bitRate: Int, artist: String) =
    Music(title, path, mimeType, bucket, dateAdded, artist, duration, bitRate)

/**
 * Callers pass duration before dateAdded, but the entity takes dateAdded, id, then duration, so
 * the order is rearranged here.
 */
fun Video(title: String, path: String, mimeType: String, bucket: String, duration: Long, dateAdded: Long, id: Long, quality: Int) =
    Video(title, path, mimeType, bucket, dateAdded, id, duration, quality)

/**
 * Same argument order as the entity; only the names differ.
 */
fun Photo(title: String, path: String, mimeType: String, bucket: String, dateAdded: Long) =
    Photo(title, path, mimeType, bucket, dateAdded)
