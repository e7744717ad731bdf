package app.scope;

import android.content.Context;

import app.session.Session;

import javax.inject.Provider;

/**
 * Builds the app Session over the application context on each get(); the component caches it.
 */
public final class SessionProvider implements Provider<Session> {
    public final Provider<Context> contextProvider;

    public SessionProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Session get() {
        return new Session(contextProvider.get());
    }
}
