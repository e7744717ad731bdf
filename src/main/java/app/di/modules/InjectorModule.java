/*
 * Provider whose get() builds a new ExerciseProgressRepository from its four providers on each
 * call. The switch has only a default branch, so kind is stored but never changes the result.
 */
package app.di.modules;

import app.repository.UserInformationRepository;
import app.repository.ExerciseProgressRepository;
import app.repository.NetworkRepository;
import app.store.AppSettings;

import io.objectbox.Box;

import javax.inject.Provider;

/**
 * Four providers and a kind; kind 2 builds the exercise progress repository, the only kind in use.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class InjectorModule implements Provider {
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final int kind;

    public InjectorModule(Provider provider1, Provider provider2, Provider provider3, Provider provider4, int kind) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            default:
                // provider1 to provider4 must yield a Box, UserInformationRepository,
                // NetworkRepository and AppSettings. The raw Box cast does not check the entity
                // type.
                return new ExerciseProgressRepository((Box) provider1.get(), (UserInformationRepository) provider2.get(),
                        (NetworkRepository) provider3.get(), (AppSettings) provider4.get());
        }
    }
}
