package cast.screenmirroring.smarttv.chromecast.utils

/**
 * Which mini player sheet MainActivity shows for the media being cast.
 */
enum class MiniPlayerType {
    /**
     * One entry per mini player sheet; a new kind of cast media needs its own entry.
     */
    VIDEO, MUSIC, PHOTO, WEB, IPTV
}
