/*
 * Each get() reads the API and session providers and hands the cast values to the module's
 * provideNetworkRepository, which builds the repository.
 */
package app.data

import app.module.AppModule
import app.network.TebonineApi
import app.repository.NetworkRepository
import app.session.Session
import javax.inject.Provider

/**
 * Provides the backend repository over the component's API and session.
 */
class NetworkRepositoryFactory(
    private val appModule: AppModule,
    private val api: Provider<*>,
    private val session: Provider<*>
) : Provider<NetworkRepository> {
    /**
     * If api or session supply other types, the casts throw ClassCastException.
     */
    override fun get(): NetworkRepository =
        appModule.provideNetworkRepository(api.get() as TebonineApi, session.get() as Session)
}
