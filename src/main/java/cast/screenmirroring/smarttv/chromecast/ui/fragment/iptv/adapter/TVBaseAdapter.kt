package cast.screenmirroring.smarttv.chromecast.ui.fragment.iptv.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.adapter.item.BindingViewHolder

import java.util.Collections
import cast.screenmirroring.smarttv.chromecast.BR

open class TVBaseAdapter<T, ItemDataBinding : ViewDataBinding>(val layoutId : Int) : RecyclerView.Adapter<BindingViewHolder<ItemDataBinding>>() {
    /**
     * Holds the list the adapter shows; setData replaces its contents in place.
     */
    var data: MutableList<T> = mutableListOf()
        // A list handed over whole (the player's shared channel list) is shown at once.
        @JvmName("replaceData") set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ItemDataBinding> {
        val itemBinding: ItemDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        return BindingViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemDataBinding>, position: Int, payloads: MutableList<Any>) {
        // A Bundle payload only needs a partial bind
        if (payloads.firstOrNull() is Bundle) {
            // Only the partial bind runs here, so setVariable and onBindItem are skipped for
            // change payloads.
            holder.binding.onPartialBind(data[position], position)
            holder.binding.onBindFinished(holder)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    fun setData(data: List<T>) {
        // The diff must be computed against the old contents before they are cleared below.
        val diffCallback = DiffUtilCallback(this.data, data)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
        val newData = data.toList()
        this.data.clear()
        this.data.addAll(newData)
    }

    fun move(from: Int, to: Int) {
        if (from < to) {
            // Adjacent swaps shift the items between from and to by one, e.g. move(1, 3) turns
            // a,b,c,d into a,c,d,b.
            for (i in from until to) {
                Collections.swap(data, i, i + 1)

            }
        } else {
            for (i in from downTo to+(1)) {

                Collections.swap(data, i, i - 1)

            }
        }
        // One move notification matches the single item relocation done by the swaps.
        notifyItemMoved(from, to)
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemDataBinding>, position: Int) {
        holder.binding.setVariable(BR.item, data[position])
        holder.binding.onBindItem(data[position], position)

        holder.binding.onPartialBind(data[position], position)

        holder.binding.onBindFinished(holder)
    }

    open fun ItemDataBinding.onBindFinished(holder: RecyclerView.ViewHolder) {
    }

    open fun ItemDataBinding.onBindItem(item: T, position: Int) {
        // Subclasses must override this; the base version always throws.
        throw NullPointerException()
    }

    open fun ItemDataBinding.onPartialBind(item: T, position: Int) {
        needRebind(item, position)
    }

    /**
     * Binds what depends on the item's position (click listeners holding it), so it runs on partial
     * binds too.
     */
    open fun ItemDataBinding.needRebind(item: T, position: Int) {
    }

    // The names the list screens call these by.
    fun refresh() = refreshDiff()

    fun submitList(list: List<T>) = setData(list)

    fun getCurrentList(): List<T> = data

    fun refreshDiff() {
        // Both lists are the same object, so every row stays where it is and is rebound in part.
        val diffCallback = DiffUtilCallback(data, data)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    /**
     * binding数据复用需要类实现：[equals]、[hashCode]
     *
     */
    inner class DiffUtilCallback(
        val oldList: List<T>,
        val newList: List<T>
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // An equal item is the same row, so a refresh keeps each row (and a dragged one) in place
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Kept rows still get the partial rebind below: selection and position live outside the item
            return false
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
            // implement payloads for partial updating
            // 局部刷新，payload可以为任意值
            // 这里选用Bundle
            return Bundle()
        }
    }
}
