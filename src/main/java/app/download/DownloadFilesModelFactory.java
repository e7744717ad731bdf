/*
 * Supplies the download screen's view model from ten upstream providers, casting each value to its
 * constructor parameter type. Nothing is cached: every get() pulls all ten providers again and
 * builds a new view model. The download source and zip extractor inside are therefore fresh only
 * if their providers build new ones, as DownloadSourceFactory and ZipExtractorFactory do on each
 * get().
 */
package app.download;

import android.content.Context;

import app.download2.DownloadFileSuspend;
import app.download2.HttpHelper;
import app.download2.ZipExtractor;
import app.repository.NetworkRepository;
import app.repository.UserInformationRepository;
import app.resources.ResourceProvider;
import app.store.AppSettings;

import javax.inject.Provider;

/**
 * Builds the download screen's view model, reading every provider on each get().
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DownloadFilesModelFactory implements Provider<DownloadFilesViewModel> {
    // Read first and cast to UserInformationRepository; it and userInformationRepositoryProvider
    // fill the two UserInformationRepository parameters, so their order must match the
    // constructor's.
    public final Provider diagnosisRepositoryProvider;
    public final Provider downloadSourceProvider;
    public final Provider zipExtractorProvider;
    public final Provider flagStoreProvider;
    public final Provider networkRepositoryProvider;
    public final Provider userInformationRepositoryProvider;
    public final Provider resourceProviderProvider;
    // Cast to a plain Context, so an Application or any other Context subclass is accepted.
    public final Provider contextProvider;
    public final Provider downloadDataHelperProvider;
    public final Provider httpHelperProvider;

    public DownloadFilesModelFactory(Provider diagnosisRepositoryProvider, Provider downloadSourceProvider, Provider zipExtractorProvider, Provider flagStoreProvider, Provider networkRepositoryProvider, Provider userInformationRepositoryProvider, Provider resourceProviderProvider, Provider contextProvider, Provider downloadDataHelperProvider, Provider httpHelperProvider) {
        this.diagnosisRepositoryProvider = diagnosisRepositoryProvider;
        this.downloadSourceProvider = downloadSourceProvider;
        this.zipExtractorProvider = zipExtractorProvider;
        this.flagStoreProvider = flagStoreProvider;
        this.networkRepositoryProvider = networkRepositoryProvider;
        this.userInformationRepositoryProvider = userInformationRepositoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.contextProvider = contextProvider;
        this.downloadDataHelperProvider = downloadDataHelperProvider;
        this.httpHelperProvider = httpHelperProvider;
    }

    @Override
    public DownloadFilesViewModel get() {
        // A ClassCastException here names the provider that yielded the wrong type; the
        // constructor runs only after all ten values are fetched.
        return new DownloadFilesViewModel(
                (UserInformationRepository) diagnosisRepositoryProvider.get(),
                (DownloadFileSuspend) downloadSourceProvider.get(),
                (ZipExtractor) zipExtractorProvider.get(),
                (AppSettings) flagStoreProvider.get(),
                (NetworkRepository) networkRepositoryProvider.get(),
                (UserInformationRepository) userInformationRepositoryProvider.get(),
                (ResourceProvider) resourceProviderProvider.get(),
                (Context) contextProvider.get(),
                (DownloadDataHelper) downloadDataHelperProvider.get(),
                (HttpHelper) httpHelperProvider.get());
    }
}
