/*
 * For an Injectable fragment about to attach, finds the closest FragmentProvider and injects the
 * fragment with that provider's getFragmentProvider() result. The search goes up the parent
 * fragments, then to the activity, then to the application. If none provides one, an
 * IllegalArgumentException is thrown, and a null injector fails the Preconditions check.
 */
package app.injection

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.android.AndroidInjector
import app.fragment.FragmentProvider
import dagger.internal.Preconditions

/**
 * Registered on each activity's fragment manager. It injects only fragments marked
 * Injectable, just before they attach.
 */
class FragmentInjector : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentPreAttached(
        fm: FragmentManager,
        f: Fragment,
        context: Context
    ) {
        if (f is Injectable) {
            // Starts at f itself, so the first step moves to its parent and f is never chosen as
            // its own provider.
            var parentFragment: Fragment? = f

            // Nearest parent fragment that provides an injector, else the activity, else its application.
            var hasAndroidInjector: FragmentProvider
            while (true) {
                parentFragment = parentFragment!!.parentFragment
                if (parentFragment == null) {
                    val activity = f.activity
                    hasAndroidInjector = if (activity is FragmentProvider) {
                        activity
                    } else {
                        // The application is only reached when the activity is not a
                        // FragmentProvider.
                        if (activity!!.application !is FragmentProvider) {
                            throw IllegalArgumentException(
                                String.format(
                                    "No injector was found for %s",
                                    f.javaClass.canonicalName
                                )
                            )
                        }
                        activity.application as FragmentProvider
                    }
                    break
                }
                if (parentFragment is FragmentProvider) {
                    hasAndroidInjector = parentFragment
                    break
                }
            }
            // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("dagger.android.support", 3)) {
                Log.d(
                    "dagger.android.support", String.format(
                        "An injector for %s was found in %s",
                        f.javaClass.canonicalName,
                        hasAndroidInjector.javaClass.canonicalName
                    )
                )
            }
            // Example: a child fragment C inside parent P, where P is not a provider, in activity
            // A, which is one, is injected by A's injector.
            val fragmentInjector: AndroidInjector<Fragment> = hasAndroidInjector.getFragmentProvider()
            Preconditions.checkNotNull(
                fragmentInjector,
                "%s.getFragmentProvider() returned null",
                hasAndroidInjector.javaClass
            )
            // Runs in onFragmentPreAttached, so fields are set before the fragment's own onAttach.
            fragmentInjector.inject(f)
        }
    }
}
