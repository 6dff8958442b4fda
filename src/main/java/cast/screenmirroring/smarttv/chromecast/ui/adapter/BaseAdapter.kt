package cast.screenmirroring.smarttv.chromecast.ui.adapter

import androidx.databinding.ViewDataBinding
import app.ui.adapter.item.BaseListAdapter

/**
 * The shared list adapter base under the name the editable list reads it by.
 */
typealias BaseAdapter<T, ItemDataBinding> = BaseListAdapter<T, ItemDataBinding>
