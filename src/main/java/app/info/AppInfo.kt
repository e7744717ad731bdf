package app.info

import app.session.Session

/**
 * The installed app's version facts, read from the session.
 */
class AppInfo(session: Session) {
    val versionInfo: Session = session
}
