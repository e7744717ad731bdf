/*
 * Declares a single accessor for an AndroidInjector of Fragment objects.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface FragmentProvider {
    AndroidInjector<Fragment> getFragmentProvider();
}
