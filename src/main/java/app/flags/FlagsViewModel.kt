/*
 * Holds the settings store and a Session that must be assigned before reading.
 */
package app.flags

import app.intent.IntentViewModel
import app.store.AppSettings
import app.session.Session

class FlagsViewModel constructor(val flagStore: AppSettings) : IntentViewModel() {

  lateinit var state: Session
}
