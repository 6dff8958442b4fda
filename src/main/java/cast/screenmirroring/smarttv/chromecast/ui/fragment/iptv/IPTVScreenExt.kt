/*
 * Each function forwards to one existing member and adds no logic of its own, so behaviour stays
 * with BaseFragment, RemoteConfigReader and app.ui.util.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.analytics.RemoteConfigReader
import app.recycler.swipe.PositionCallback
import app.ui.util.attachSnapHelper
import cast.screenmirroring.smarttv.chromecast.ui.custom.recyclerview.SnapScrollListener
import cast.screenmirroring.smarttv.chromecast.ui.fragment.base.BaseFragment

/* The base members the IPTV screens call in their getter form or under other names. */

fun <FragmentViewModel : ViewModel> BaseFragment<*, FragmentViewModel>.getViewModel(): FragmentViewModel = viewModel

/**
 * The star projection on the view model lets any screen reach its binding whatever its view model
 * type is.
 */
fun <FragmentViewBinding : ViewDataBinding> BaseFragment<FragmentViewBinding, *>.getBinding(): FragmentViewBinding = binding

fun BaseFragment<*, *>.getNavController(): NavController = navController

/**
 * A remote value read as `remoteConfig[key]`.
 */
operator fun RemoteConfigReader.get(remoteKey: String): Number = getValue(remoteKey)

/**
 * The call forwards to the imported app.ui.util.attachSnapHelper, because an explicit import
 * outranks a same-package declaration of the same name.
 */
fun RecyclerView.attachSnapHelper(helper: SnapHelper, onSnap: SnapScrollListener.Behavior, snapListener: PositionCallback) =
    attachSnapHelper(helper, onSnap, snapListener)
