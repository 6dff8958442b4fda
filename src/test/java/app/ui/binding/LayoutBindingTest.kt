package app.ui.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cast.screenmirroring.smarttv.chromecast.DataBinderMapperImpl
import cast.screenmirroring.smarttv.chromecast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingTest {
    /**
     * Walks every layout the mapper knows: each inflates through DataBindingUtil into a binding
     * whose view fields (included bindings too) are all set, and binds once without failing.
     * activity_main is left to the activity's own start: its containers name fragments, which
     * only an activity's fragment manager can add.
     */
    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithItsViews() {
        // The app theme, so attributes the layouts take from it resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Supplies only layout params; attachToParent false keeps the inflated views out of it.
        val parent = FrameLayout(context)
        val codes = DataBinderMapperImpl.layoutCodes
        val problems = mutableListOf<String>()
        for (i in 0 until codes.size()) {
            val layoutId = codes.keyAt(i)
            val name = context.resources.getResourceEntryName(layoutId)
            if (layoutId == R.layout.activity_main) continue
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
            // Runs the bindings once with no variables set, so every expression has to cope with
            // null data.
            binding.executePendingBindings()
            // A field still null means the binding found no view for that id.
            val unset = viewFields(binding.javaClass).filter { it.get(binding) == null }.map { it.name }
            if (unset.isNotEmpty()) problems.add("$name: $unset unset")
        }
        // Fails when a layout joins or leaves the mapper, so 82 changes with it. It runs before
        // the problems check, so a count mismatch is reported first.
        assertEquals(82, codes.size())
        assertTrue(problems.joinToString("\n"), problems.isEmpty())
    }

    /**
     * Stops below ViewDataBinding, so the generated classes' fields are checked but the library's
     * own are not.
     */
    private fun viewFields(type: Class<*>) = generateSequence<Class<*>>(type) { it.superclass }
        .takeWhile { it != ViewDataBinding::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
        .onEach { it.isAccessible = true }
        .toList()
}
