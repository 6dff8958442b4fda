package app.ui.adapter.item

import app.ui.binding.DeviceItemBaseBinding

// The row's selection under the name the adapter writes it.
var DeviceItemBaseBinding.isSelected: Boolean
    get() = mSelected
    set(value) = setSelected(value)
