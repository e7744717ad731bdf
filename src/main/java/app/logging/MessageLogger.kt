/*
 * Forwards each HTTP logging interceptor message to OkHttp's platform logger at INFO level, with
 * no throwable.
 */
package app.logging

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

class MessageLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Platform.get().log(message, Platform.INFO, null)
    }
}
