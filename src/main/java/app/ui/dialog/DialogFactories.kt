package app.ui.dialog

import android.content.Context

/**
 * The dialogs as their Kotlin callers build them, with named arguments and the optional cancel
 * callback left out.
 */
fun LoadingDialog(context: Context, onCancel: (() -> Unit)? = null) = LoadingDialog(context, onCancel, 0)

/**
 * Kotlin callers may omit onCancel, which then goes on as null.
 */
fun RateDialog(context: Context, onActionClick: () -> Unit, onCancel: (() -> Unit)? = null) =
    RateDialog(context, onActionClick, onCancel, 0)
