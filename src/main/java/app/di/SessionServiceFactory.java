/*
 * Provider with five providers whose get() reads all five, casts them and builds one of two view
 * models: kind 1 builds VertigoTrainingViewModel and any other kind builds ObservableItem. The
 * slot types differ between branches; for example, slot 1 is a ResourceProvider for kind 1 but
 * AppSettings otherwise.
 */
package app.di;

import android.content.Context;

import app.diagnosis.UseCaseRegistry;
import app.download.DownloadDataHelper;
import app.repository.TrainingResultRepository;
import app.repository.UserInformationRepository;
import app.repository.VertigoSeverityRepository;
import app.resources.ResourceProvider;
import app.store.AppSettings;
import ui.vertigo.VertigoTrainingViewModel;
import welcome.ObservableItem;

import javax.inject.Provider;

/**
 * Five providers and a kind; kind selects the view model get() builds from them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SessionServiceFactory implements Provider {
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final int kind;

    public SessionServiceFactory(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int kind) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                // All five providers are read in argument order on each call, and each call
                // constructs a new view model.
                return new VertigoTrainingViewModel((ResourceProvider) provider1.get(), (VertigoSeverityRepository) provider2.get(),
                        (UserInformationRepository) provider3.get(), (TrainingResultRepository) provider4.get(),
                        (UseCaseRegistry) provider5.get());
            default:
                // Every kind but 1 reaches this branch, including 0, and slot 5 must then yield a
                // Context.
                return new ObservableItem((AppSettings) provider1.get(), (UserInformationRepository) provider2.get(),
                        (VertigoSeverityRepository) provider3.get(), (DownloadDataHelper) provider4.get(),
                        (Context) provider5.get());
        }
    }
}
