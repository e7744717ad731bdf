/*
 * Onboarding pager screen whose onCreate inflates the platform move transition as its
 * shared-element enter transition, and which keeps an Int-keyed view cache emptied on view
 * destruction or by clearViewCache.
 */
package de.ji.schwabe.tebonin.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.transition.TransitionInflater
import onboarding.OnboardingViewModel
import pager.PagerFragment

class OnboardingFragment : PagerFragment<OnboardingViewModel>() {

    val viewCache = mutableMapOf<Int, View?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = TransitionInflater.from(requireContext())
        sharedElementEnterTransition = inflater.inflateTransition(android.R.transition.move)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }
}
