/*
 * Walks the same four MotionLayout pages as the intro screen, with the same layout and view model
 * type. There is no analytics, preference or navigation step. The Next button advances one page
 * per tap. The completion listener sets the two texts for the page reached. On the last page, a
 * tap only shows a short "Go Home" toast and leaves the user here.
 */
package cast.screenmirroring.smarttv.chromecast.ui.fragment.intro

import android.widget.Toast
import androidx.fragment.app.viewModels
import app.ui.binding.MotionBaseBinding
import app.cast.mirror.core.util.addTransitionCompletedListener
import app.cast.mirror.core.util.setOnClickAction
import cast.screenmirroring.smarttv.chromecast.R
import dagger.hilt.android.AndroidEntryPoint
import cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.PageFragmentBase as AppFragment

// The generated base under the name this screen extends, with its binding and view model.
typealias PageFragmentBase<VM, B> = cast.screenmirroring.smarttv.chromecast.ui.fragment.intro.Hilt_PageFragment<B, VM>

/**
 * Hilt entry point built on fragment_intro, the same layout IntroFragment uses.
 */
@AndroidEntryPoint
class PageFragment : AppFragment<IntroViewModel, MotionBaseBinding>(R.layout.fragment_intro) {

    // Scoped to this fragment by viewModels(); this class reads no member from it.
    override val viewModel: IntroViewModel by viewModels()

    override fun onBindingReady(binding: MotionBaseBinding) {
        binding.buttonNext.setOnClickAction {
            // Same step rule as IntroFragment: a tap at page_03 starts page_04, and any other
            // state id matches no branch.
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
                    // Runs only when the view's context is non-null; the toast takes the
                    // application context, which outlives this fragment's view.
                    binding.motionRoot.context?.run {
                        Toast.makeText(applicationContext, "Go Home", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        // Texts change only after a transition completes, so page_01's branch runs only when a
        // transition ends at page_01.
        binding.motionRoot.addTransitionCompletedListener {
            when (it) {
                R.id.page_01 -> {
                    binding.subtitleText.setText(R.string.intro_title_01)
                    binding.titleText.setText(R.string.intro_sub_01)
                }

                R.id.page_02 -> {
                    binding.subtitleText.setText(R.string.intro_title_02)
                    binding.titleText.setText(R.string.intro_sub_02)
                }

                R.id.page_03 -> {
                    binding.subtitleText.setText(R.string.intro_title_03)
                    binding.titleText.setText(R.string.intro_sub_03)
                }

                R.id.page_04 -> {
                    binding.subtitleText.setText(R.string.intro_title_04)
                    binding.titleText.setText(R.string.intro_sub_04)
                }
            }
        }
    }

}
