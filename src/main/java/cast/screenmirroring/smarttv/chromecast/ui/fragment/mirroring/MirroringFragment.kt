/*
 * Shows the mirroring screen. When the binding is created it asks adPopup to load an interstitial
 * ad, and when the binding is ready it wires the back image and two buttons to
 * MirroringFragmentClickHandler instances. The screen-scoped MirroringViewModel reaches the base
 * through the viewModel override.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.ads.InterstitialAdManager
import app.ui.binding.OnboardingBindingBase
import app.common.core.main.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import cast.screenmirroring.smarttv.chromecast.ui.activity.SharedViewModel
import javax.inject.Inject
import unnamed.MirroringFragmentClickHandler
import cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring.MirroringFragmentBase as Hilt_MirroringFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias MirroringFragmentBase = cast.screenmirroring.smarttv.chromecast.ui.fragment.mirroring.Hilt_MirroringFragment<ViewDataBinding, ViewModel>

class MirroringFragment : Hilt_MirroringFragment(R.layout.fragment_mirroring) {

    // Private and scoped to this fragment, so the base only sees it through the viewModel override
    // below.
    private val mirroringViewModel: MirroringViewModel by viewModels()
    // Without by, this field holds the Lazy delegate itself, so callers must read .value to get
    // the activity-scoped SharedViewModel.
    val sharedViewModel = activityViewModels<SharedViewModel>()

    @Inject
    lateinit var adManager: InterstitialAdManager
    // Filled from adManager, the injected name, right after injection (see the Hilt base).
    lateinit var adPopup: InterstitialAdManager
    override val viewModel: ViewModel get() = mirroringViewModel

    // Reads adPopup, so it must be assigned before this runs; a lateinit read before assignment
    // throws.
    override fun onBindingCreated(binding: ViewDataBinding) = withBinding<OnboardingBindingBase>(binding) {
        adPopup.loadAd("ca-app-pub-0000000000000000/0000000000")
    }

    override fun onBindingReady(binding: ViewDataBinding) = withBinding<OnboardingBindingBase>(binding) {
        // All three views use the same handler type with this fragment, each with its own index:
        // 0, 1 and 2.
        imageBack.setOnClickAction(MirroringFragmentClickHandler(DEFAULT_INDEX, this@MirroringFragment))
        buttonStart.setOnClickAction(MirroringFragmentClickHandler(1, this@MirroringFragment))
        buttonSetupWifi.setOnClickAction(MirroringFragmentClickHandler(2, this@MirroringFragment))
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val initialIndex = DEFAULT_INDEX
    }
}
