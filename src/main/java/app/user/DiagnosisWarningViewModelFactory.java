package app.user;


import javax.inject.Provider;

/**
 * Builds a new UserViewModel on each get(); it needs nothing.
 */
public enum DiagnosisWarningViewModelFactory implements Provider<UserViewModel> {
    INSTANCE;

    @Override
    public UserViewModel get() {
        return new UserViewModel();
    }
}
