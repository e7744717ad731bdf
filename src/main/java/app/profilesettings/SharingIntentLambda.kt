package app.profilesettings

/**
 * Class that can be used to share user's identificator using any share call.
 */
class SharingIntentLambda(private val viewModel: ProfileSettingsViewModel) : (ProfileSettingsIntentHandler) -> Unit {

    /**
     * Shares the id that was read once when the ViewModel was created.
     */
    override fun invoke(handler: ProfileSettingsIntentHandler) {
        handler.shareUserId(viewModel.userId)
    }

}
