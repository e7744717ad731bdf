/*
 * Provider whose get() reads its two providers fresh on each call and builds one of five objects
 * chosen by kind. Both slots change meaning per kind, so a factory's providers must match the one
 * kind it was built with.
 */
package app.di3;

import android.content.Context;

import app.download2.HttpHelper;
import app.download2.MediaChecksums;
import app.repository.UserInformationRepository;
import app.repository.TrainingResultRepository;
import app.repository.TrainingStatus;
import app.resources.ResourceProvider;
import app.session.Session;
import app.store.AppSettings;
import app.training.TrainingPlan;
import onboarding.OnboardingViewModel;
import pdf.ReportConfig;

import io.objectbox.Box;

import javax.inject.Provider;

/**
 * Two providers and a kind; kind selects what get() builds from them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ModuleFactory implements Provider {
    public final Provider provider1;
    public final Provider provider2;
    public final int kind;

    public ModuleFactory(Provider provider1, Provider provider2, int kind) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // Each get() builds a new HttpHelper, so no helper is shared between calls.
                return new HttpHelper((Session) provider1.get(), (MediaChecksums) provider2.get());
            case 1:
                // Raw Box cast: the box's entity type is not checked here.
                return new TrainingResultRepository((Box) provider1.get(), (AppSettings) provider2.get());
            case 2:
                return new OnboardingViewModel((AppSettings) provider1.get(), (ResourceProvider) provider2.get());
            case 3:
                return new ReportConfig((Context) provider1.get(), (UserInformationRepository) provider2.get());
            default:
                // Reached for kind 4 and every other unlisted value, negatives included. The
                // providers must then yield UserInformationRepository and TrainingStatus.
                return new TrainingPlan((UserInformationRepository) provider1.get(), (TrainingStatus) provider2.get());
        }
    }
}
