/*
 * Lists IPTV categories and opens a channel list for the one tapped. When the binding is created,
 * it preloads an interstitial and reads every category with its channels from the view model's
 * localRepo on the IO dispatcher. It copies them into the view model's categories list, then gives
 * them to the adapter on the main thread, and does the same again whenever the add sheet reports
 * closing. Back presses are counted in the activity-scoped SharedViewModel, so the count outlives
 * this fragment.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ads.InterstitialAdManager
import app.cast.mirror.tv.databinding.FragmentIptvBinding
import app.iptv.fragment.IPTVSearchListener
import app.iptv.fragment.adapter.CategoryAdapter
import app.recycler.swipe.UniformSpacingDecoration
import app.cast.mirror.tv.util.hideKeyboard
import app.cast.mirror.tv.util.setOnClickAction
import unnamed.IptvFragmentClickHandler
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.IPTVFragmentBase as Hilt_IPTVFragment
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

// The generated base under the name this screen extends, with its binding and view model.
abstract class IPTVFragmentBase<B : ViewDataBinding>(layoutId: Int) :
    cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.Hilt_IPTVFragment<B, ViewModel>(layoutId) {
    // The screen hands over its view model through getViewModel, typed; the base reads it here.
    abstract fun getViewModel(): TVViewModel

    final override val viewModel: ViewModel get() = getViewModel()
}

@AndroidEntryPoint
class IPTVFragment :
    Hilt_IPTVFragment<FragmentIptvBinding>(R.layout.fragment_iptv) {
    private val tvViewModel: TVViewModel by viewModels()

    @Inject
    lateinit var adManager: InterstitialAdManager
    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager

    private val sharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Read on the first back press only, then reused; a null or non-numeric value makes the as
     * Number cast throw.
     */
    private val backPressCountRemote by lazy {
        remoteConfig["ad_popup_back"] as Number
    }

    override fun getViewModel(): TVViewModel {
        return tvViewModel
    }

    // Every N-th back press (N from remote config, 0 disables it) shows the interstitial first
    override fun onBackPressed() {
        if (backPressCountRemote.toInt() == 0) {
            super.onBackPressed()
        } else {
            // The count is raised before the modulo: with N = 3, presses 1 and 2 go straight back,
            // and press 3 (3 % 3 == 0) shows the ad first.
            if (++sharedViewModel.backPressCount % backPressCountRemote.toInt() == 0) {
                // Leaving is deferred to onComplete, so the screen stays until the ad manager
                // calls that callback.
                adPopup.showAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", onComplete = {
                    super.onBackPressed()
                })
            } else {
                super.onBackPressed()
            }
        }
    }

    private val categoryAdapter by lazy {
        // A tap navigates to the channel list with the tapped CategoryWithChannel in the arguments
        // under categoryWithChannel.
        CategoryAdapter { category, _ ->
            findNavController().navigate(
                R.id.action_channel_list, Bundle().apply {
                    // The checks test the class, not the instance: Parcelable is tried first, then
                    // Serializable, and if CategoryWithChannel implements neither, the tap throws
                    // instead of navigating.
                    if (Parcelable::class.java.isAssignableFrom(CategoryWithChannel::class.java)) {
                        putParcelable("categoryWithChannel", category as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(CategoryWithChannel::class.java)) {
                        putSerializable(
                            "categoryWithChannel",
                            category as Serializable
                        )
                    } else {
                        throw UnsupportedOperationException(CategoryWithChannel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            )
        }
    }

    override fun onBindingCreated(binding: FragmentIptvBinding) {

        adPopup.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        loadCategories()
        // The add sheet reports when it closes, as the connect sheet does; a new playlist then shows.
        activity?.supportFragmentManager?.setFragmentResultListener(AddChannelFragment.SHEET_CLOSED, viewLifecycleOwner) { _, _ -> loadCategories() }

        binding.categoryRecycler.apply {
            adapter = categoryAdapter
            addItemDecoration(
                UniformSpacingDecoration(
                    resources.getDimension(R.dimen.dp_5).toInt()
                )
            )
        }
    }

    private fun loadCategories() {
        getViewModel().apply {
            // Runs in the fragment's lifecycleScope, so it is cancelled only when the fragment
            // itself is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                val categoryWithChannel = localRepo.getCategoriesWithChannels()
                // The shared list is refilled in place, so code holding the categories reference
                // sees the new rows; an empty result leaves it empty.
                categories.apply {
                    clear()
                    addAll(categoryWithChannel)
                }
                // Adapter updates must run on the main thread, hence the switch back from IO.
                withContext(Dispatchers.Main) {
                    categoryAdapter.setData(categoryWithChannel)
                }
            }
        }
    }

    override fun onBindingReady(binding: FragmentIptvBinding) {
        binding.imageBack.setOnClickAction {
            hideKeyboard(binding.root)
            findNavController().navigateUp()
        }
        // The same handler class serves both controls, told apart only by the 0 or 1 passed with
        // this fragment.
        binding.textEdit.setOnClickAction(IptvFragmentClickHandler(0, this))
        binding.imageAdd.setOnClickAction(IptvFragmentClickHandler(1, this))
        binding.searchView.setOnQueryTextListener(IPTVSearchListener(binding, this))
    }

    companion object {
        const val initialIndex = 0

        // Read by the search listener to show the filtered categories.
        @JvmStatic
        fun getCategoryAdapter(fragment: IPTVFragment): CategoryAdapter = fragment.categoryAdapter
    }
}

/**
 * Shows the interstitial, naming its callback as this screen does.
 */
private fun InterstitialAdManager.showAd(adUnitId: String, onComplete: () -> Unit) = showAd(adUnitId, onComplete)
