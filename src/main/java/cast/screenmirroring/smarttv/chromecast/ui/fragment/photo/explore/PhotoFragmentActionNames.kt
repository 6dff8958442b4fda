package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.explore

// The toolbar's click handler names this screen's cast action and its ad wrapper by their
// compiled lambda names.
typealias `PhotoFragment$addEvents$1$4$1` = PhotoFragmentConnectAction
/**
 * Both names are aliases, so each resolves to the same class and constructor as its target.
 */
typealias `PhotoFragment$showAdOrDoAction$1` = PhotoFragmentShowAdAction
