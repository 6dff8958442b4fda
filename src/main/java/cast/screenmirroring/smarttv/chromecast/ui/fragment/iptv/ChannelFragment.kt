package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv

import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ads.InterstitialAdManager
import app.ui.binding.ChannelListBindingBase
import app.iptv.fragment.ChannelFragmentArgs
import app.iptv.fragment.ChannelSearchListener
import app.iptv.fragment.adapter.ChannelAdapter
import app.screen.cast.core.util.setOnClickAction
import unnamed.ChannelFragmentClickHandler
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.Serializable
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.ChannelFragmentBase as Hilt_ChannelFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias ChannelFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.Hilt_ChannelFragment<ViewDataBinding, TVViewModel>

@AndroidEntryPoint
class ChannelFragment : Hilt_ChannelFragment(R.layout.fragment_channel) {

    private val tvViewModel: TVViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val backPressCountRemote by lazy {
        remoteConfig.getLong(
            "ad_popup_back"
        )
    }

    private val args: ChannelFragmentArgs by navArgs()
    // The arguments under the name the click handler reads them by.
    val navArgs: ChannelFragmentArgs get() = args

    // Shows the interstitial on every n-th back press, n coming from remote config
    override fun onBackPressed() {
        // A remote value of 0 turns the ad off; this check must stay before the modulo below,
        // which would divide by zero.
        if (backPressCountRemote.toInt() == 0) {
            super.onBackPressed()
            return
        }
        sharedViewModel.backPressCount++
        if (sharedViewModel.backPressCount % backPressCountRemote.toInt() == 0) {
            adPopup.showAd("ca-app-pub-0000000000000000/0000000000") {
                // Navigation back is deferred until the ad callback fires, so the ad is shown
                // before the fragment leaves.
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override val viewModel: TVViewModel get() {
        return tvViewModel
    }

    @Inject
    lateinit var adManager: InterstitialAdManager
    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager

    private val channelAdapter: ChannelAdapter by lazy {
        ChannelAdapter(::onItemClick)
    }

    override fun onBindingReady(binding: ViewDataBinding) {
        binding as ChannelListBindingBase
        binding.textEdit.setOnClickAction(ChannelFragmentClickHandler(0, this))
        binding.imageBack.setOnClickAction(ChannelFragmentClickHandler(1, this))
        binding.searchView.setOnQueryTextListener(ChannelSearchListener(binding, this))
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        binding as ChannelListBindingBase

        adPopup.loadAd("ca-app-pub-0000000000000000/0000000000")
        viewModel
        binding.recyclerView.adapter = channelAdapter

        binding.textCategoryName.setText(args.categoryWithChannel.category.name)
        // The count comes from the navigation args, not from the repository list loaded below.
        binding.textChannelCount.text =
            getString(R.string.number_channel, args.categoryWithChannel.channels.size)

        // Runs on the IO dispatcher because the repository read is blocking; only the adapter
        // update switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val channels = viewModel.localRepo.getChannels(args.categoryWithChannel.category.id)
            // The view model list is cleared before refilling so that recreating the view never
            // duplicates channels.
            viewModel.channels.clear()
            viewModel.channels.addAll(channels)
            withContext(Dispatchers.Main) {
                channelAdapter.setData(channels)
            }
        }
    }

    private fun onItemClick(channel: IPTVChannel, position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The category is fetched again rather than taken from the args, so the player gets
            // current data. If it is no longer found, the click does nothing.
            // Its channels take the order this list shows (by priority), and the tapped one is
            // found by id, since a search shows only some of them.
            val categoryWithChannel = viewModel.localRepo.getCategories().find {
                it.category.id == args.categoryWithChannel.category.id
            }?.let { CategoryWithChannel(it.category, it.channels.sortedBy { c -> c.priority }) } ?: return@launch

            withContext(Dispatchers.Main) {
                val bundle = Bundle()
                // Parcelable is checked first and Serializable second; a type with neither throws
                // instead of navigating without data.
                if (Parcelable::class.java.isAssignableFrom(CategoryWithChannel::class.java)) {
                    bundle.putParcelable("category", categoryWithChannel)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(CategoryWithChannel::class.java)) {
                        throw UnsupportedOperationException(
                            CategoryWithChannel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("category", categoryWithChannel as Serializable)
                }
                bundle.putInt("startPosition", categoryWithChannel.channels.indexOfFirst { it.id == channel.id })
                navController.navigate(R.id.action_iptv_player, bundle)
            }
        }
    }

    companion object {
        const val initialIndex = 0

        // Read by the search listener to show the filtered channels.
        @JvmStatic
        fun getChannelAdapter(fragment: ChannelFragment): ChannelAdapter = fragment.channelAdapter
    }
}
