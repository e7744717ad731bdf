/*
 * Supplies the network objects through AppModule, pulling the single upstream provider on every
 * get() and caching nothing. What provider1 must yield depends on kind: an OkHttpClient for kind
 * 1, a Retrofit otherwise.
 */
package app.di3;

import app.module.AppModule;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * The network module: kind 1 builds Retrofit from the OkHttp client, kind 0 the API from Retrofit.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ServiceProvider implements Provider {
    public final AppModule appModule;
    public final Provider provider1;
    public final int kind;

    public ServiceProvider(AppModule appModule, Provider provider1, int kind) {
        this.appModule = appModule;
        this.provider1 = provider1;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return appModule.provideRetrofit((OkHttpClient) provider1.get());
            // Every kind other than 1 lands here, including 0.
            default:
                return appModule.provideTebonineApi((Retrofit) provider1.get());
        }
    }
}
