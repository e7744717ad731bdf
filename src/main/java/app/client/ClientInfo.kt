package app.client

/**
 * What the app sends the server about itself: platform, version and build variant, mapped to the
 * API's (platform, country, version) query parameters.
 */
data class ClientInfo(
    val appVariant: String,
    val appVersion: String,
    val app: String
)
