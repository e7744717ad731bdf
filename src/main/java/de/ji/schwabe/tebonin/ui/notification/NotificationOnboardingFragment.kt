/*
 * Notification onboarding pager screen that keeps an Int-keyed view cache, emptied when its view
 * is destroyed or clearViewCache is called.
 */
package de.ji.schwabe.tebonin.ui.notification

import notification.NotificationOnboardingViewModel
import android.view.View
import pager.PagerFragment

class NotificationOnboardingFragment : PagerFragment<NotificationOnboardingViewModel>() {

    val viewCache = mutableMapOf<Int, View?>()

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }
}
