/*
 * Provider whose get() builds one of three objects, chosen by kind, from up to four stored
 * providers read fresh on each call. Each slot must yield the type its branch casts to, and that
 * type differs per kind, so one set of providers serves only one kind.
 */
package app.di;

import app.exoplayer.PlayerController;
import app.helper.MultilingualCountriesHelper;
import app.download.DownloadDataHelper;
import app.instruction.InstructionVideoViewModel;
import app.repository.UserInformationRepository;
import app.repository.NetworkRepository;
import app.repository.RepetitionsBoxHolder;
import app.repository.TrainingResultRepository;
import app.repository.VertigoSeverityRepository;
import app.resources.ResourceProvider;
import app.store.AppSettings;
import app.training.TrainingViewModel;

import javax.inject.Provider;

/**
 * Four providers and a kind; kind selects what get() builds from them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DataServiceFactory implements Provider {
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final int kind;

    public DataServiceFactory(Provider provider1, Provider provider2, Provider provider3, Provider provider4, int kind) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            // For kind 1, provider1 to provider4 must yield AppSettings,
            // UserInformationRepository, NetworkRepository and MultilingualCountriesHelper, in
            // that order.
            case 1:
                return new DownloadDataHelper((AppSettings) provider1.get(), (UserInformationRepository) provider2.get(),
                        (NetworkRepository) provider3.get(), (MultilingualCountriesHelper) provider4.get());
            case 2:
                // Kind 2 reads only the first three providers and never dereferences provider4, so
                // that slot may hold anything.
                return new TrainingViewModel((UserInformationRepository) provider1.get(), (TrainingResultRepository) provider2.get(),
                        (VertigoSeverityRepository) provider3.get());
            // Every kind other than 1 and 2 lands here, including 0. Slot 2 must then yield a
            // PlayerController instead of the TrainingResultRepository that kind 2 expects.
            default:
                return new InstructionVideoViewModel((AppSettings) provider1.get(), (PlayerController) provider2.get(),
                        (RepetitionsBoxHolder) provider3.get(), (ResourceProvider) provider4.get());
        }
    }
}
