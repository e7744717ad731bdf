/*
 * Builds a LockManager from four injected providers: an Android context, app settings, app info
 * and a network repository. The context is used only to look up the ConnectivityManager system
 * service. The other three values are handed to the LockManager as they come from their providers.
 */
package app.di3;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import app.info.AppInfo;
import app.lock.LockManager;
import app.repository.NetworkRepository;
import app.store.AppSettings;

import javax.inject.Provider;

public final class NetworkMonitorProvider implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<AppSettings> flagStoreProvider;
    public final Provider<AppInfo> informationProvider;
    public final Provider<NetworkRepository> networkRepositoryProvider;

    public NetworkMonitorProvider(Provider<Context> contextProvider, Provider<AppSettings> flagStoreProvider, Provider<AppInfo> informationProvider, Provider<NetworkRepository> networkRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.flagStoreProvider = flagStoreProvider;
        this.informationProvider = informationProvider;
        this.networkRepositoryProvider = networkRepositoryProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        AppSettings flagStore = flagStoreProvider.get();
        AppInfo informationProvider = this.informationProvider.get();
        NetworkRepository networkRepository = networkRepositoryProvider.get();
        // A missing service gives a null ConnectivityManager, which is still passed to LockManager.
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        return new LockManager(connectivityManager, flagStore, informationProvider, networkRepository);
    }
}
