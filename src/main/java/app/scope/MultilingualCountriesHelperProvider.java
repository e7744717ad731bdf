package app.scope;

import app.helper.MultilingualCountriesHelper;

import javax.inject.Provider;

/**
 * Builds a new MultilingualCountriesHelper on each get(); it needs nothing.
 */
public enum MultilingualCountriesHelperProvider implements Provider<MultilingualCountriesHelper> {
    INSTANCE;

    @Override
    public MultilingualCountriesHelper get() {
        return new MultilingualCountriesHelper();
    }
}
