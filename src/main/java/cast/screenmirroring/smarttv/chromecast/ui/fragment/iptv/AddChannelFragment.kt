/*
 * Adds IPTV content from a bottom sheet: a link ending in ".m3u8" becomes a single channel filed
 * under the "Other" category, and any other link is downloaded as an M3U playlist whose entries
 * become channels of a category with the typed name. A tap on the add button starts a coroutine on
 * the IO dispatcher that checks the name, does the network and database work there, and then
 * switches to the main thread for toasts, navigation and the optional interstitial. Successes are
 * counted in the activity-scoped SharedViewModel, so the ad cadence carries across screens of the
 * same activity.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.AddChannelBaseBinding
import app.ads.InterstitialAdManager
import app.analytics.RemoteConfigReader
import app.iptv.fragment.AddChannelUrlWatcher
import app.screen.mirror.cast.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import cast.screenmirroring.smarttv.chromecast.ui.dialog.BaseBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AddChannelFragment : Hilt_AddChannelFragment<AddChannelBaseBinding, TVViewModel>(R.layout.fragment_add_channel) {
    override val viewModel: TVViewModel by viewModels()
    /**
     * Scoped to the activity, so actionCount is shared with other screens of that activity rather
     * than reset with this sheet.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    @Inject
    lateinit var remoteConfig: RemoteConfigReader

    @Inject
    lateinit var adManager: InterstitialAdManager
    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager

    /**
     * Read once, on the first successful add; zero turns the success interstitial off.
     */
    val adSuccessCount: Int by lazy { remoteConfig.getInt("ad_popup_iptv_add_success") }
    /**
     * One icon is picked at random for each newly created category.
     */
    val categoryIcons = listOf(
        R.drawable.thumb_category_1,
        R.drawable.thumb_category_2,
        R.drawable.thumb_category_3,
        R.drawable.thumb_category_4,
        R.drawable.thumb_category_5,
        R.drawable.thumb_category_6,
        R.drawable.thumb_category_7,
        R.drawable.thumb_category_8,
        R.drawable.thumb_category_9,
        R.drawable.thumb_category_10,
        R.drawable.thumb_category_11
    )

    /**
     * One icon is picked at random for each channel, including every channel parsed from a
     * playlist.
     */
    val channelIcons = listOf(
        R.drawable.thumb_channel_1,
        R.drawable.thumb_channel_2,
        R.drawable.thumb_channel_3,
        R.drawable.thumb_channel_4,
        R.drawable.thumb_channel_5,
        R.drawable.thumb_channel_6,
        R.drawable.thumb_channel_7
    )

    override fun AddChannelBaseBinding.addEvents() {
        textCancel.setOnClickAction {
            navController.navigateUp()
        }

        textAddChannel.setOnClickAction {
            lifecycleScope.launch(Dispatchers.IO) {
                // An empty link goes to addNewCategory, where URL("") throws, so the user sees
                // "Fail".
                val url = linkEdit.text?.toString()?.trim() ?: ""
                val name = nameEdit.text?.toString()?.trim() ?: ""

                if (name.isEmpty()) {
                    withContext(Dispatchers.Main) {
                    Toast.makeText(requireContext(), getString(R.string.name_channel_empty), Toast.LENGTH_SHORT).show()
                    }
                    return@launch
                }

                // The check is case-sensitive, so a link ending in ".M3U8" is fetched as a
                // playlist instead.
                val result = if (url.endsWith(".m3u8")) {
                    addNewChannel(url, name)
                } else {
                    addNewCategory(url, name)
                }

                withContext(Dispatchers.Main) {
                    if (result) {
                        val showSuccess = {
                            Toast.makeText(requireContext(), "Successful", Toast.LENGTH_SHORT).show()
                            navController.navigateUp()
                        }
                        // The zero check comes first to avoid a modulo by zero, and because of
                        // short-circuiting the counter only grows while ads are on. With
                        // adSuccessCount = 3, the counter goes 1, 2, 3 and the third success shows
                        // the ad, with the toast and navigation run from its callback.
                        if (adSuccessCount != 0 && ++sharedViewModel.actionCount % adSuccessCount == 0) {
                            adPopup.showAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX") { showSuccess() }
                        } else {
                            showSuccess()
                        }
                    } else {
                        Toast.makeText(requireContext(), "Fail", Toast.LENGTH_SHORT).show()
                    }
                }

            }
        }

        linkEdit.addTextChangedListener(AddChannelUrlWatcher(this))
    }

    // Tells the categories screen below that the sheet has closed, so it reads them again.
    override fun onSheetClosed() {
        // Sends an empty Bundle under SHEET_CLOSED through the activity's fragment manager, so
        // only listeners registered there with that key receive it.
        activity?.supportFragmentManager?.setFragmentResult(SHEET_CLOSED, Bundle())
    }

    override fun AddChannelBaseBinding.initAds() {
        adPopup.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
        // The add button starts disabled.
        textAddChannel.isEnabled = false
    }

    /**
     * Reuses the first category that has this name, or inserts a new one and converts the returned
     * row id to Int. Any exception, from the database or the download, is turned into false.
     */
    suspend fun addNewCategory(url: String, name: String): Boolean =
        try {
            val category =
                viewModel.localRepo.getCategoriesByName(name).firstOrNull()
            val categoryId = category?.id
                ?: viewModel.localRepo.insertCategory(
                    IPTVCategory(id = 0, name = name, iconResId = categoryIcons.random(), timeStamp = 1000)
                )
                    .toInt()
            // A failed fetch throws, so the add fails.
            val channels = loadChannelsFromUrl(url, categoryId)
            channels.forEach {
                // Playlist channels go through the view model, while addNewChannel writes through
                // localRepo directly.
                viewModel.insertChannel(it)
            }
            true
        } catch (e: Exception) {
            false
        }

    /**
     * Every single-link channel lands in "Other", which is created on first use with a random
     * icon.
     */
    suspend fun addNewChannel(url: String, name: String): Boolean =
        try {
            val category = viewModel.localRepo.getCategoriesByName("Other").firstOrNull()
            val categoryId = category?.id
                ?: viewModel.localRepo.insertCategory(
                    IPTVCategory(
                        id = 0,
                        name = "Other",
                        iconResId = categoryIcons.random(),
                        timeStamp = 1000
                    )
                )
                    .toInt()
            viewModel.localRepo.insertChannel(
                IPTVChannel(
                    id = 0,
                    categoryId = categoryId,
                    name = name,
                    url = url,
                    iconResId = channelIcons.random(),
                    timeStamp = 1000
                )
            )
            true
        } catch (e: Exception) {
            false
        }

    /**
     * Blocks on the network and must run off the main thread; addEvents calls it only from the IO
     * dispatcher. Only the connect timeout is set here.
     */
    fun loadChannelsFromUrl(
        urlCategory: String,
        categoryId: Int
    ): List<IPTVChannel> {
        return try {
            val channels = mutableListOf<IPTVChannel>()
            val urlConnection =
                (URL(urlCategory).openConnection() as HttpURLConnection).apply {
                    connectTimeout = 60 * 1000
                }
            val reader = BufferedReader(InputStreamReader(urlConnection.inputStream))
            val stringBuilder = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append('\n')
            }
            reader.close()
            val content = stringBuilder.toString()
            // Each "#EXTINF:-1" entry of the playlist becomes one channel
            val channelBlocks =
                content.split("#EXTINF:-1").filter { it.trim() != "#EXTM3U" }
            for (block in channelBlocks) {
                // If a block has no tvg-name attribute, substringAfter returns the whole block, so
                // the name becomes the block text up to its first quote.
                val name =
                    block.substringAfter("tvg-name=\"").substringBefore("\"")
                // The first non-comment line after the entry's info line is kept as the stream
                // address.
                val url = block.lines().drop(1).map { it.trim() }
                    .firstOrNull { it.isNotEmpty() && !it.startsWith("#") } ?: continue
                channels.add(
                    IPTVChannel(
                        id = 0,
                        categoryId = categoryId,
                        name = name,
                        url = url,
                        iconResId = channelIcons.random(),
                        timeStamp = 0
                    )
                )
            }
            channels
        } catch (e: Exception) {
            throw e
        }
    }

    companion object {
        const val SHEET_CLOSED = "AddChannelFragment.sheet_closed"
    }
}
