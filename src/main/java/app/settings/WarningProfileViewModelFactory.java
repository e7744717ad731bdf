package app.settings;


import javax.inject.Provider;

/**
 * Builds a new SettingsViewModel on each get(); it needs nothing.
 */
public enum WarningProfileViewModelFactory implements Provider<SettingsViewModel> {
    INSTANCE;

    @Override
    public SettingsViewModel get() {
        return new SettingsViewModel();
    }
}
