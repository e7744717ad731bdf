/*
 * Declares a Dagger Android injector builder for MainActivity, with no members.
 */
package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.MainActivity;

public abstract class MainActivityInjector extends AndroidInjector.Builder<MainActivity> {
}
