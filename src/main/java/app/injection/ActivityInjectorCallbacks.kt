/*
 * Injects each created activity marked FragmentProvider or Injectable through its application's
 * activity injector. It also registers a FragmentInjector on the fragment manager of every
 * AppCompatActivity, whether or not that activity was injected.
 */
package app.injection

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.android.HasActivityInjector
import app.fragment.FragmentProvider
import dagger.internal.Preconditions

class ActivityInjectorCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Activities with neither marker skip injection, but may still get fragment callbacks
        // below.
        if (activity is FragmentProvider || activity is Injectable) {
            val application = activity.application
            if (application !is HasActivityInjector) {
                // An application without HasActivityInjector makes creation of a marked activity
                // throw.
                throw RuntimeException(
                    String.format(
                        "%s does not implement %s",
                        application.javaClass.canonicalName,
                        HasActivityInjector::class.java.canonicalName
                    )
                )
            } else {
                val activityInjector = application.activityInjector()
                Preconditions.checkNotNull(
                    activityInjector,
                    "%s.activityInjector() returned null",
                    application.javaClass
                )
                // onActivityCreated is dispatched from the activity's super.onCreate, so injected
                // fields are set once that call returns.
                activityInjector.inject(activity)
            }
        }
        // The true flag makes the callbacks cover child fragments of nested fragment managers too.
        if (activity is AppCompatActivity) {
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(FragmentInjector(), true)
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
