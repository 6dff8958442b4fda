/*
 * Lets the user reorder and delete IPTV categories in a list and saves each change through the
 * view model. Init loads every category on the IO dispatcher and hands the list to the adapter on
 * the main thread. A delete removes the category and then reloads the full list the same way.
 * Long-press drag is off, so a drag starts only through the adapter's onStartDrag callback; each
 * step reorders the adapter's data at once, and the whole order is written back when the drag
 * ends.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.iptv.fragment.adapter.CategoryEditAdapter
import app.recycler.swipe.UniformSpacingDecoration
import app.ui.binding.CategoryListBinding
import app.ui.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.data.entity.CategoryWithChannel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class IPTVEditFragment : TVFragment<CategoryListBinding>(R.layout.fragment_iptv_edit) {

    private val tvViewModel: TVViewModel by viewModels()

    /**
     * After a delete, the full category list is read again instead of removing one row, so the
     * adapter shows what the repository holds; the position argument is not used.
     */
    private val categoryAdapter: CategoryEditAdapter by lazy {
        CategoryEditAdapter(
            onStartDrag = {
                itemTouchHelper.startDrag(it)
            },
            onDeleteClicked = { channel, position ->
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.deleteCategory(channel)
                    val data = viewModel.repository.getAllCategory()
                    withContext(Dispatchers.Main) {
                        categoryAdapter.setData(data)
                    }
                }
            }
        )
    }

    override fun addEvents(binding: CategoryListBinding) {
        binding.textDone.setOnClickAction {
            navController.navigateUp()
        }
    }

    private val itemTouchHelper by lazy {
        ItemTouchHelper(DragCallback())
    }

    /**
     * Hands the viewModels()-provided tvViewModel to the base class as its viewModel.
     */
    override val viewModel: TVViewModel get() {
        return tvViewModel
    }

    override fun init(binding: CategoryListBinding) {
        binding.recyclerView.apply {
            adapter = categoryAdapter
            addItemDecoration(
                UniformSpacingDecoration(
                    resources.getDimension(R.dimen.dp_5).toInt()
                )
            )
            itemTouchHelper.attachToRecyclerView(this)
        }
        // Reading the property here makes the lazy view model on the main thread before the IO
        // block below uses it.
        viewModel
        lifecycleScope.launch(Dispatchers.IO) {
            val data = viewModel.repository.getAllCategory()
            withContext(Dispatchers.Main) {
                categoryAdapter.setData(data)
            }
        }
    }

    inner class DragCallback : ItemTouchHelper.Callback() {
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // Save the new order once the drag has ended
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.updateCategory(categoryAdapter.getData())
                }
            }
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
        ): Int {
            // Drag is allowed in all four directions and swipe in none, so onSwiped has nothing to
            // handle.
            val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or
                ItemTouchHelper.END

            val swipeFlags = 0

            return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            // Returning true reports the move as done, so ItemTouchHelper keeps calling onMove as
            // the item passes further rows: dragging row 0 down past row 2 gives move(0, 1) and
            // then move(1, 2).
            val fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            categoryAdapter.move(fromPosition, toPosition)
            return true
        }

        override fun onMoved(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            fromPos: Int,
            target: RecyclerView.ViewHolder,
            toPos: Int,
            x: Int,
            y: Int,
        ) {
            // Runs after every onMove step that returned true.
            categoryAdapter.refreshDiff()
        }

        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun onSwiped(
            viewHolder: RecyclerView.ViewHolder,
            direction: Int,
        ) {

        }
        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }
    }
}

/**
 * The categories in the order the list shows them.
 */
@Suppress("UNCHECKED_CAST")
private fun CategoryEditAdapter.getData(): List<CategoryWithChannel> = data as List<CategoryWithChannel>
