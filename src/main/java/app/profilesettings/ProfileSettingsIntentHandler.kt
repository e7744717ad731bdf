package app.profilesettings

/**
 * What the profile and settings screen does for its view model.
 */
interface ProfileSettingsIntentHandler {
    fun shareUserId(userId: String)
}
