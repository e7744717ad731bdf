package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.userdata.UserDataFragment;

/**
 * Empty abstract subclass that only fixes the type argument to UserDataFragment.
 */
public abstract class UserDataFragmentInjector extends AndroidInjector.Builder<UserDataFragment> {
}
