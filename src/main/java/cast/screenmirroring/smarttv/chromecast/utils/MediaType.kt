package cast.screenmirroring.smarttv.chromecast.utils

/**
 * The kind of a media item, named after the part of its MIME type before '/' in upper case
 * (Media.getMediaType), so "image/jpeg" is IMAGE; any other kind is UNKNOWN.
 */
enum class MediaType {
    /**
     * UNKNOWN covers every other MIME kind, such as "text/plain".
     */
    IMAGE, VIDEO, AUDIO, UNKNOWN
}
