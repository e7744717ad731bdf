package app.legal;


import javax.inject.Provider;

/**
 * Builds a new AgbAndPrivacyFragment2 on each get(); it needs nothing.
 */
public enum AgbAndPrivacyViewModelFactory implements Provider<AgbAndPrivacyFragment2> {
    INSTANCE;

    @Override
    public AgbAndPrivacyFragment2 get() {
        return new AgbAndPrivacyFragment2();
    }
}
