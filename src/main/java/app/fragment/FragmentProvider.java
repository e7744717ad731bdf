package app.fragment;

import androidx.fragment.app.Fragment;

import app.injector.Injector;

/**
 * Returns the Injector typed for Fragment; each implementer supplies its own.
 */
public interface FragmentProvider {
    Injector<Fragment> getFragmentProvider();
}
