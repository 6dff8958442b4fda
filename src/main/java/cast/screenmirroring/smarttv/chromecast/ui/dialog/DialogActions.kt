package cast.screenmirroring.smarttv.chromecast.ui.dialog

import android.os.Handler
import android.view.View
import app.ui.dialog.LoadingDialog
import app.ui.dialog.TimerDialog

// The dialogs' actions under the names the dialogs build them by; each hands over to the one of
// this package it is named after.

/** The cancel text's click: LoadingDialogOnClick. */
class `LoadingDialog$addEvents$1`(dialog: LoadingDialog) : (View) -> Unit by LoadingDialogOnClick(dialog)

/** The main-thread handler's factory: LoadingDialogHandler. */
object `LoadingDialog$handler$2` : () -> Handler by LoadingDialogHandler

/** The close icon's click: SlideTimerDialogOnClick. */
class `SlideTimerDialog$addEvents$1`(dialog: TimerDialog) : (View) -> Unit by SlideTimerDialogOnClick(dialog)
