package cast.screenmirroring.smarttv.chromecast.data.entity

/**
 * Builds a WebMedia the way the extractors name its fields (mainTitle is the name, webName the
 * album); source defaults to the highest quality's link and timeAdded to now.
 */
fun WebMedia(id: Int, quality: Map<Int, String>, thumbnailUri: String? = null, mainTitle: String, mimeType: String, webName: String) =
    WebMedia(id, quality, thumbnailUri, mainTitle, "", mimeType, 0L, webName, 16 or 64)

/**
 * The mask bits keep id, thumbnail, title, time added and album from this media; only quality,
 * source and mime type take the arguments.
 */
fun WebMedia.copy(quality: Map<Int, String> = this.quality, source: String = this.source, mimeType: String = this.mimeType) =
    WebMedia.`copy$default`(this, 0, quality, null, null, source, mimeType, 0L, null, 1 or 4 or 8 or 64 or 128)
