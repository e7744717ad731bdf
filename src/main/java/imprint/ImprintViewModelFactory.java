package imprint;


import javax.inject.Provider;

/**
 * Builds a new ImprintFile on each get(); it needs nothing.
 */
public enum ImprintViewModelFactory implements Provider<ImprintFile> {
    INSTANCE;

    @Override
    public ImprintFile get() {
        return new ImprintFile();
    }
}
