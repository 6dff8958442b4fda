package cast.screenmirroring.smarttv.chromecast.utils

/**
 * Selection state of a media list toolbar: DISABLED while the list is empty, ENABLED when items
 * can be selected, ACTIVATED while the user is selecting.
 */
enum class MediaSelectionMode {
    /**
     * DISABLED for an empty list, ENABLED once it has items, ACTIVATED when the user starts
     * selecting.
     */
    DISABLED, ENABLED, ACTIVATED
}
