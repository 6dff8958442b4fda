package cast.screenmirroring.smarttv.chromecast.ui.fragment.settings

/**
 * Run once the store's review flow started from the rate row is over; the screen stays as it is.
 */
object SettingsAddEvents7Action : () -> Unit {
    /**
     * Left empty because requestReview needs an onComplete even when this screen has nothing to do
     * afterwards.
     */
    override fun invoke() {
    }
}
