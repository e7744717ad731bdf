package app.download2;


import javax.inject.Provider;

/**
 * Builds a new ZipExtractor on each get(); it needs nothing.
 */
public enum ZipExtractorFactory implements Provider<ZipExtractor> {
    INSTANCE;

    @Override
    public ZipExtractor get() {
        return new ZipExtractor();
    }
}
