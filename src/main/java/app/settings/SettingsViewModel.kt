/*
 * Declares a settings view model that adds nothing to IntentViewModel.
 */
package app.settings

import app.intent.IntentViewModel

class SettingsViewModel : IntentViewModel()
