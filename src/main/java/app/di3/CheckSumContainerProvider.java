package app.di3;

import app.download2.MediaChecksums;

import javax.inject.Provider;

/**
 * Builds a new MediaChecksums on each get(); it needs nothing.
 */
public enum CheckSumContainerProvider implements Provider<MediaChecksums> {
    INSTANCE;

    @Override
    public MediaChecksums get() {
        return new MediaChecksums();
    }
}
