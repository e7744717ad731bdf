package app.base;


import javax.inject.Provider;

/**
 * Builds a new BaseAlias on each get(); it needs nothing.
 */
public enum GeneralInstructionsViewModelFactory implements Provider<BaseAlias> {
    INSTANCE;

    @Override
    public BaseAlias get() {
        return new BaseAlias();
    }
}
