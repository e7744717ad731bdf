/*
 * Declares a Dagger Android injector builder for ImprintFragment, with no members.
 */
package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.menu.imprint.ImprintFragment;

public abstract class ImprintFragmentInjector extends AndroidInjector.Builder<ImprintFragment> {
}
