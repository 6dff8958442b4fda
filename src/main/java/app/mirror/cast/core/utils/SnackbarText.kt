package app.mirror.cast.core.utils

import android.view.View
import app.ui.util.showSnackbar

/** Shows text in a short snackbar under the view (View.showSnackbar). */
fun showSnackbarFromText(view: View, text: String) = view.showSnackbar(text)
