package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv

import app.ui.binding.AbstractSelectionBinding

/**
 * The edit screens' bases under the names the screens extend: their Hilt bases, which inject
 * them and run init once the binding is created.
 */
typealias TVFragment<FragmentViewBinding> = Hilt_IPTVEditFragment<FragmentViewBinding, TVViewModel>

/**
 * The selection screen's base fixes its binding to AbstractSelectionBinding and its view model to
 * TVViewModel.
 */
typealias AbstractSelectionFragment = Hilt_ChannelEditFragment<AbstractSelectionBinding, TVViewModel>
