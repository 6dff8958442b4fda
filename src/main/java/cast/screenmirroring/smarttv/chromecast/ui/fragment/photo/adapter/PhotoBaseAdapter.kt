/*
 * A RecyclerView adapter over a private list of items, each inflated from one data-binding layout
 * and bound to its item variable, with two no-op hooks that subclasses override for extra binding.
 * updateData diffs the new list against the held one, replaces the contents and dispatches the
 * changes; a rebind carrying a Bundle payload runs only the bindItem hook.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.photo.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.item.BindingViewHolder
import cast.screenmirroring.smarttv.chromecast.BR

open class PhotoBaseAdapter<T, ItemDataBinding : ViewDataBinding>(private val layoutId: Int) :
    RecyclerView.Adapter<BindingViewHolder<ItemDataBinding>>() {

    /**
     * Renamed on the JVM so its getter does not clash with the getData name given to items.
     */
    @get:JvmName("dataHeld")
    private val data by lazy { mutableListOf<T>() }

    // The items shown, for the subclasses (under getData for the Java ones).
    protected val items: MutableList<T> @JvmName("getData") get() = data

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemDataBinding>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Payload rebind: only bindItem runs, skipping the item variable and bindSecondary; with
        // no payload or a payload of another kind, the full bind below runs.
        if (payloads.firstOrNull() is Bundle) bindItem(holder.binding, data[position], position)
        else onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemDataBinding> {
        val itemBinding = DataBindingUtil.inflate<ItemDataBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )
        return BindingViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemDataBinding>, position: Int) =
        holder.binding.apply {
            // Binds the item to the layout's item variable; every layout passed here must
            // declare it.
            setVariable(BR.item, data[position])
            bindSecondary(this, data[position], position)
            bindItem(this, data[position], position)
        }.run { }

    open fun bindItem(binding: ItemDataBinding, item: T, position: Int) = Unit
    open fun bindSecondary(binding: ItemDataBinding, item: T, position: Int) = Unit


    fun updateData(data: List<T>) {
        // The diff must be computed before clear, because the callback reads the held list itself
        // as the old list.
        DiffUtil.calculateDiff(DiffUtilCallback(this.data, data)).apply {
            this@PhotoBaseAdapter.data.apply {
                clear()
                addAll(data)
            }
        }.dispatchUpdatesTo(this)
    }

    inner class DiffUtilCallback(
        private val oldList: List<T>,
        private val newList: List<T>,
    ) : DiffUtil.Callback() {
        /**
         * No rows are ever matched as the same item, so each update is dispatched as removals and
         * insertions.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = false
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun getNewListSize() = newList.size
        override fun getOldListSize() = oldList.size
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            return Bundle()
        }
    }

    override fun getItemCount() = data.size

}
