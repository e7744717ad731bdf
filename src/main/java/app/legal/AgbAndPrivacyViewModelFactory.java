package app.legal;


import javax.inject.Provider;

/**
 * Builds a new AgbAndPrivacyViewModel on each get(); it needs nothing.
 */
public enum AgbAndPrivacyViewModelFactory implements Provider<AgbAndPrivacyViewModel> {
    INSTANCE;

    @Override
    public AgbAndPrivacyViewModel get() {
        return new AgbAndPrivacyViewModel();
    }
}
