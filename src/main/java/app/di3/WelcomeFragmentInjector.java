package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.welcome.WelcomeFragment;

/**
 * Empty abstract subclass that only fixes the type argument to WelcomeFragment.
 */
public abstract class WelcomeFragmentInjector extends AndroidInjector.Builder<WelcomeFragment> {
}
