/*
 * Runs a four-page onboarding on one MotionLayout. The Next button moves from page_01 to page_04
 * one state per tap. A transition-completed listener sets the two texts and logs an analytics
 * event for the page reached. On the last page, a tap saves onboarding as done in the view model's
 * preference store. It then goes home if AppUtils reports premium, or to the purchase destination
 * otherwise.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.intro

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.player.mini.AppUtils
import app.ui.binding.MotionBaseBinding
import app.cast.mirror.core.util.addTransitionCompletedListener
import app.cast.mirror.core.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import dagger.hilt.android.AndroidEntryPoint
import cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.IntroFragmentBase as AppFragment
import app.data.prefs.PreferenceStore

// The generated base under the name this screen extends, with its binding and view model.
typealias IntroFragmentBase<VM, B> = cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.Hilt_IntroFragment<B, VM>

/**
 * Hilt entry point; navController, analyticsManager and componentContext are used here but not
 * declared in this class, and sharedPrefRepo comes from the view model.
 */
@AndroidEntryPoint
class IntroFragment : AppFragment<IntroViewModel, MotionBaseBinding>(R.layout.fragment_intro) {

    // Scoped to this fragment by viewModels(), so it lives with the fragment rather than the
    // activity.
    override val viewModel: IntroViewModel by viewModels()

    // Both handlers close over the same binding and read MotionLayout state, so the screen keeps
    // no page index of its own.
    override fun onBindingReady(binding: MotionBaseBinding) {
        binding.buttonNext.setOnClickAction {
            // One page forward per tap, e.g. a tap at page_02 starts the transition to page_03; a
            // state id outside the four pages matches no branch, so the tap does nothing.
            when (binding.motionRoot.currentState) {
                R.id.page_01 -> {
                    binding.motionRoot.transitionToState(R.id.page_02)
                }

                R.id.page_02 -> {
                    binding.motionRoot.transitionToState(R.id.page_03)
                }

                R.id.page_03 -> {
                    binding.motionRoot.transitionToState(R.id.page_04)
                }

                R.id.page_04 -> {
                    // Saved before either navigate call, so the flag is set whichever destination
                    // follows.
                    viewModel.sharedPrefRepo.checkedOnboarding()
                    // Users who already have premium skip the purchase screen
                    if (AppUtils.isPremium(componentContext)) {
                        navController.navigate(R.id.action_home_from_intro, null)
                    } else {
                        // The argument bundle carries open_from = intro to the purchase
                        // destination.
                        navController.navigate(R.id.action_iap, bundleOf("open_from" to "intro"))
                    }
                }
            }
        }
        // Runs after a transition settles, so texts and events follow the page actually reached,
        // not the tap; page_01's branch runs only when a transition ends at page_01.
        binding.motionRoot.addTransitionCompletedListener {
            when (it) {
                R.id.page_01 -> {
                    // One event per completed arrival, so reaching a page again logs it again.
                    analyticsManager.logEvent("onboarding_screen_01", null)
                    binding.subtitleText.setText(R.string.intro_title_01)
                    binding.titleText.setText(R.string.intro_sub_01)
                }

                R.id.page_02 -> {
                    analyticsManager.logEvent("onboarding_screen_02", null)
                    binding.subtitleText.setText(R.string.intro_title_02)
                    binding.titleText.setText(R.string.intro_sub_02)
                }

                R.id.page_03 -> {
                    analyticsManager.logEvent("onboarding_screen_03", null)
                    binding.subtitleText.setText(R.string.intro_title_03)
                    binding.titleText.setText(R.string.intro_sub_03)
                }

                R.id.page_04 -> {
                    analyticsManager.logEvent("onboarding_screen_04", null)
                    binding.subtitleText.setText(R.string.intro_title_04)
                    binding.titleText.setText(R.string.intro_sub_04)
                }
            }
        }


    }

}

// Onboarding is checked once the last page is left: the next start goes straight home.
private fun PreferenceStore.checkedOnboarding() = markFirstOpenDone()
