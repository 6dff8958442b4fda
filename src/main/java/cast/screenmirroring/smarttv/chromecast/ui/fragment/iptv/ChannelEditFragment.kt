/*
 * Lets the user edit the channels of one category: it loads them from the local repository on an
 * IO coroutine, shows them in a list that can be reordered by dragging, and offers select-all,
 * confirmed deletion and back navigation. init attaches the adapter and ItemTouchHelper, then
 * fills viewModel.channels and the adapter. observeViewModel routes every value posted to
 * channelsLiveData to a ChannelEditObserver. While a drag is in progress, items move only inside
 * the adapter. The adapter's order is written back through updateChannel once the drag goes idle.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.iptv.fragment.ChannelEditFragmentArgs
import app.iptv.fragment.ChannelEditObserver
import app.iptv.fragment.adapter.ChannelEditAdapter
import app.ui.binding.AbstractSelectionBinding
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.IPTVChannel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ChannelEditClickListener

@AndroidEntryPoint
class ChannelEditFragment : AbstractSelectionFragment(R.layout.fragment_channel_edit) {
    companion object {
        const val defaultIndex = 0
    }

    override val viewModel: TVViewModel by viewModels()
    private val navArgs by navArgs<ChannelEditFragmentArgs>()

    /**
     * The adapter's callback hands a view holder to startDrag. Because long-press dragging is
     * disabled in DragCallback, this callback is the only way a drag begins.
     */
    val channelAdapter by lazy { ChannelEditAdapter(viewModel) { itemTouchHelper.startDrag(it) } }
    private val itemTouchHelper by lazy { ItemTouchHelper(DragCallback()) }
    // The adapter under the name the selection observer reads it by.
    val channelEditAdapter: ChannelEditAdapter get() = channelAdapter

    override fun addEvents(binding: AbstractSelectionBinding) {
        binding.viewSelectAll.setOnClickAction {
            // Acts as a toggle. When the select-all icon is active, an empty list clears the
            // selection. Otherwise a copy of every loaded channel is posted, so later edits to
            // viewModel.channels do not change the posted value.
            val channels =
                if (binding.selectAllIcon.isActivated) emptyList<IPTVChannel>()
                else viewModel.channels.toList()
            viewModel.channelsLiveData.value = channels
        }
        binding.imageDelete.setOnClickAction {
            it as AppCompatImageView
            // The deletion runs only from the dialog's positive button. Dismissing the dialog
            // changes nothing.
            val confirmDialog = DialogLoader.showConfirmDialog(
                it.context,
                dialogTitle = R.string.confirm_deletion,
                dialogMessage = R.string.confirm_deletion_message,
                positiveClick = {
                    ChannelEditClickListener(0, this@ChannelEditFragment).invoke(it)
                }
            )
            confirmDialog.show()
        }

        binding.imageBack.setOnClickAction {
            findNavController().popBackStack()
        }
    }

    override fun init(binding: AbstractSelectionBinding) {
        binding.recyclerView.adapter = channelAdapter
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        lifecycleScope.launch(Dispatchers.IO) {
            // navArgs.categoryId picks which category's channels are loaded into this screen.
            val channels = viewModel.localRepo.getChannelsByCategory(navArgs.categoryId)
            viewModel.apply {
                // Clearing before adding replaces the previous contents, so running init again
                // does not duplicate channels.
                this.channels.clear()
                this.channels.addAll(channels)
            }
            // The adapter touches views, so its data is set back on the main thread after the IO
            // load.
            withContext(Dispatchers.Main) {
                channelAdapter.setData(channels)
            }
        }
    }

    override fun observeViewModel(viewModel: TVViewModel) {
        viewModel.channelsLiveData.observe(
            viewLifecycleOwner, ChannelEditObserver(this, viewModel)
        )
    }

    private suspend fun deleteChannel(channel: IPTVChannel) {
        viewModel.localRepo.deleteChannelById(channel.id)
    }

    inner class DragCallback : ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
        ): Int {
            // Only vertical drags are allowed. With swipe flags at zero, onSwiped is never
            // reached.
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            val swipeFlags = 0
            return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Returning true reports the move as accepted, which lets ItemTouchHelper go on to
            // call onMoved.
            channelAdapter.move(source.adapterPosition, target.adapterPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun onMoved(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            fromPos: Int,
            target: RecyclerView.ViewHolder,
            toPos: Int,
            x: Int,
            y: Int
        ) {
            channelAdapter.refreshDiff()
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // Persist the new order once dragging has ended
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE)
                // The adapter's full current list is saved off the main thread, not just the item
                // that moved.
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.updateChannel(channelAdapter.data)
                }
        }
    }
}
