package app.di3;

import de.ji.schwabe.tebonin.MainActivity;

/**
 * Empty abstract subclass that only fixes the type argument to MainActivity.
 */
public abstract class MainActivityInjector extends h8.a_2.a_3<MainActivity> {
}
