package app.download2;


import javax.inject.Provider;

/**
 * Builds a new DownloadFileSuspend on each get(); it needs nothing.
 */
public enum DownloadSourceFactory implements Provider<DownloadFileSuspend> {
    INSTANCE;

    @Override
    public DownloadFileSuspend get() {
        return new DownloadFileSuspend();
    }
}
