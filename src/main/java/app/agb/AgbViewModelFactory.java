/*
 * Wraps three untyped providers. Each get() pulls one value from each provider, casts them and
 * passes them to a new TermsViewModel, so every call constructs a fresh view model.
 */
package app.agb;

import app.repository.UserInformationRepository;
import app.session.Session;
import app.store.AppSettings;
import app.terms.TermsViewModel;

import javax.inject.Provider;

/**
 * Builds the terms screen's view model, reading every provider on each get().
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AgbViewModelFactory implements Provider<TermsViewModel> {
    public final Provider flagStoreProvider;
    public final Provider userInformationRepositoryProvider;
    public final Provider sessionProvider;

    public AgbViewModelFactory(Provider flagStoreProvider, Provider userInformationRepositoryProvider, Provider sessionProvider) {
        this.flagStoreProvider = flagStoreProvider;
        this.userInformationRepositoryProvider = userInformationRepositoryProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public TermsViewModel get() {
        // The argument order is fixed: flagStoreProvider must yield AppSettings, the second
        // UserInformationRepository and the third Session. A provider of the wrong type fails with
        // ClassCastException here, not when the factory is built.
        return new TermsViewModel(
                (AppSettings) flagStoreProvider.get(),
                (UserInformationRepository) userInformationRepositoryProvider.get(),
                (Session) sessionProvider.get());
    }
}
