/*
 * Lets the user add IPTV content from two inputs: an address ending in ".m3u8" is stored as one
 * channel under the "Other" category, and any other address is downloaded as an M3U playlist whose
 * entries become channels under a category named by the description input. The add button starts
 * disabled in onBindingCreated, and onBindingReady wires closing, keyboard dismissal and the add
 * action, which runs submitChannel off the main thread. submitChannel picks addNewChannel or
 * addNewCategory, each of which resolves a category id by name, creating the category if absent,
 * before storing channels. The result is then reported on the main thread.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.iptv.fragment.IPTVEditUrlWatcher
import app.ui.binding.EditBaseBinding
import app.ui.util.hideKeyboard
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVCategory
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.CreateFragmentBase as Hilt_CreateFragment
import androidx.lifecycle.ViewModel

// The generated base under the name this screen extends, with its binding and view model.
abstract class CreateFragmentBase(layoutId: Int) :
    cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.Hilt_CreateFragment<ViewDataBinding, ViewModel>(layoutId) {
    // The screen hands over its view model through getViewModel, typed; the base reads it here.
    abstract fun getViewModel(): TVViewModel

    /**
     * Each read delegates to getViewModel, so the base gets the same instance that viewModels()
     * created for this fragment.
     */
    final override val viewModel: ViewModel get() = getViewModel()
}

@AndroidEntryPoint
class CreateFragment : Hilt_CreateFragment(R.layout.fragment_iptv_create) {

    /**
     * Created lazily and scoped to this fragment; the base and the companion helpers reach it
     * through getViewModel.
     */
    private val tvViewModel: TVViewModel by viewModels()

    /**
     * Each newly created category takes one of these at random, so two categories may share a
     * thumbnail.
     */
    private val categoryThumbs = listOf(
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
     * Each parsed or added channel takes one of these at random.
     */
    private val channelThumbs = listOf(
        R.drawable.thumb_channel_1,
        R.drawable.thumb_channel_2,
        R.drawable.thumb_channel_3,
        R.drawable.thumb_channel_4,
        R.drawable.thumb_channel_5,
        R.drawable.thumb_channel_6,
        R.drawable.thumb_channel_7
    )

    override fun getViewModel(): TVViewModel = tvViewModel

    override fun onBindingReady(binding: ViewDataBinding) {
        (binding as EditBaseBinding).apply {
            imageClose.setOnClickAction {
                root.hideKeyboard()
                getNavController().popBackStack()
            }
            root.setOnClickAction { root.hideKeyboard() }
            textAddChannel.setOnClickAction {
                // The IO dispatcher keeps the network and storage work off the main thread;
                // lifecycleScope cancels the job when the fragment's lifecycle ends.
                lifecycleScope.launch(Dispatchers.IO) { submitChannel(this@apply) }
            }
            nameInput.addTextChangedListener(IPTVEditUrlWatcher(this))
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        (binding as EditBaseBinding).apply {
            // Starts disabled; no code in this class re-enables it, and only the watcher attached
            // in onBindingReady receives the name input's edits.
            textAddChannel.isEnabled = false
        }
    }

    /**
     * Downloads the whole playlist text, splits it into #EXTINF entries and builds one channel per
     * entry that has a stream line. Errors propagate to the caller. For example, a body of
     * "#EXTM3U", "#EXTINF:-1 tvg-name="News",News" and "s1.m3u8" splits into the header chunk,
     * which is dropped, and one chunk yielding the channel "News" with address "s1.m3u8".
     */
    fun loadChannels(urlCategory: String, categoryId: Int): List<IPTVChannel> {
        try {
            val listUrlChannel = mutableListOf<IPTVChannel>()
            val url = URL(urlCategory)
            val conn = url.openConnection() as HttpURLConnection
            // Only connecting is limited to 60 seconds; no read timeout is set here.
            conn.connectTimeout = 60000
            val input = BufferedReader(InputStreamReader(conn.inputStream))
            val stringBuilder = StringBuilder()
            var line: String?
            while (input.readLine().also { line = it } != null) {
                // readLine strips line endings, so lines are rejoined with '\n' to let lines()
                // split each chunk again whatever endings the server sent.
                stringBuilder.append(line).append('\n')
            }
            input.close()

            // Each #EXTINF entry of the M3U playlist holds a channel name and its stream URL
            val getString = stringBuilder.toString()
            val listChannelName = getString.split("#EXTINF:-1").filter {
                // A header carrying attributes is not removed here, but its chunk has no stream
                // line and is skipped below.
                it.trim() != "#EXTM3U"
            }

            listChannelName.forEach {
                // Without a tvg-name attribute, substringAfter returns the whole chunk, so the
                // name becomes the text before its first quote.
                val newString = it.substringAfter("tvg-name=\"").substringBefore("\"")
                // The first non-comment line after the entry's info line is the stream address.
                val newUrl = it.lines().drop(1).map { text -> text.trim() }
                    .firstOrNull { text -> text.isNotEmpty() && !text.startsWith("#") } ?: return@forEach
                listUrlChannel.add(IPTVChannel(0, categoryId, newString, newUrl, channelThumbs.random(), 0))
            }
            return listUrlChannel
        } catch (e: Exception) {
            throw e
        }
    }

    private suspend fun submitChannel(binding: EditBaseBinding) {
        val name = binding.nameInput.text?.toString()?.trim() ?: ""
        val desc = binding.descriptionInput.text?.toString()?.trim() ?: ""
        // Only the description is checked. An empty address goes to addNewCategory, where URL("")
        // throws after the category lookup, so the user sees "Fail".
        if (desc.isEmpty()) {
            // Toasts need the main thread, hence the switch from IO.
            withContext(Dispatchers.Main) {
            Toast.makeText(requireContext(), getString(R.string.name_channel_empty), Toast.LENGTH_SHORT).show()
            }
            return
        }
        val result: Boolean = if (name.endsWith(".m3u8")) {
            addNewChannel(name, desc)
        } else {
            addNewCategory(name, desc)
        }
        withContext(Dispatchers.Main) {
            if (result) {
                Toast.makeText(requireContext(), "Successful", Toast.LENGTH_SHORT).show()
                getNavController().navigate(R.id.action_fragment_add_channel_first_time_to_fragment_iptv, Bundle())
            } else {
                Toast.makeText(requireContext(), "Fail", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {

        const val INITIAL_INDEX = 0

        /**
         * Extension on the fragment, so it can reach the fragment's view model and thumbnail pool.
         * It returns false on any failure, whether from the network, parsing or storage.
         */
        private suspend fun CreateFragment.addNewCategory(urlCategory: String, nameCategory: String): Boolean {
            return try {
                val categories = getViewModel().localRepo.getCategoriesByName(nameCategory)
                // Reuses the first category with that name, otherwise inserts one. Adding the same
                // playlist twice stores its channels again, since no duplicate check is made here.
                val categoryId = categories.firstOrNull()?.id ?: getViewModel().localRepo.insertCategory(IPTVCategory(0, nameCategory, categoryThumbs.random(), 1000)).toInt()
                val listChannel = loadChannels(urlCategory, categoryId)
                // Goes through the view model's insertChannel, whereas addNewChannel calls
                // localRepo.saveChannel directly.
                listChannel.forEach { channel -> getViewModel().insertChannel(channel) }
                true
            } catch (e: Exception) {
                false
            }
        }

        private suspend fun CreateFragment.addNewChannel(urlChannel: String, channelName: String): Boolean {
            return try {
                // Single streams always land in the category named "Other", created on first use.
                val categories = getViewModel().localRepo.getCategoriesByName("Other")
                val categoryId = categories.firstOrNull()?.id ?: getViewModel().localRepo.insertCategory(IPTVCategory(0, "Other", categoryThumbs.random(), 1000)).toInt()
                val channel = IPTVChannel(0, categoryId, channelName, urlChannel, channelThumbs.random(), 1000)
                getViewModel().localRepo.saveChannel(channel)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
