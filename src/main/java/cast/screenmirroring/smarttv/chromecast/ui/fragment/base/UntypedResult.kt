package cast.screenmirroring.smarttv.chromecast.ui.fragment.base

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/** The launcher for the base screens' permission listeners, which take their result untyped. */
@Suppress("UNCHECKED_CAST")
@JvmName("registerForUntypedResult")
internal fun <I, O> Fragment.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<*>,
): ActivityResultLauncher<I> = registerForActivityResult(contract, callback as ActivityResultCallback<O>)
