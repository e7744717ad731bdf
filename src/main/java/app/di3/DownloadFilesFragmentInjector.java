package app.di3;

import dagger.android.AndroidInjector;

import de.ji.schwabe.tebonin.ui.download.DownloadFilesFragment;

/**
 * Empty abstract subclass that only fixes the type argument to DownloadFilesFragment.
 */
public abstract class DownloadFilesFragmentInjector extends AndroidInjector.Builder<DownloadFilesFragment> {
}
