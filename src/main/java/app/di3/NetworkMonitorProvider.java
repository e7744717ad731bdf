package app.di3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import app.info.AppInfo;
import app.lock.LockManager;
import app.repository.NetworkRepository;
import app.store.AppSettings;

/**
 * Builds a new LockManager on every get() and reads all four providers each time.
 */
public final class NetworkMonitorProvider implements lb.a_2 {

    public final lb.a_2<Context> contextProvider;
    public final lb.a_2<AppSettings> flagStoreProvider;
    public final lb.a_2<AppInfo> informationProvider;
    public final lb.a_2<NetworkRepository> networkRepositoryProvider;

    public NetworkMonitorProvider(lb.a_2<Context> contextProvider, lb.a_2<AppSettings> flagStoreProvider, lb.a_2<AppInfo> informationProvider, lb.a_2<NetworkRepository> networkRepositoryProvider) {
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
        Object obj = w.a_2.a;
        // From API 23 the service is looked up by class. Older releases first resolve its name
        // through a static class-to-name map.
        int sdkInt = Build.VERSION.SDK_INT;
        Object systemService;
        if (sdkInt >= 23) {
            systemService = context.getSystemService(ConnectivityManager.class);
        } else {
            String systemServiceName;
            if (sdkInt >= 23) {
                systemServiceName = context.getSystemServiceName(ConnectivityManager.class);
            } else {
                systemServiceName = (String) w.a_2.a_3.a.get(ConnectivityManager.class);
            }
            // A missing name gives a null ConnectivityManager, which is still passed to
            // LockManager.
            systemService = systemServiceName != null ? context.getSystemService(systemServiceName) : null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        return new LockManager(connectivityManager, flagStore, informationProvider, networkRepository);
    }
}
