package app.platform

import app.random.IntSource
import app.random.RandomHolder

/**
 * Supplies the platform's default IntSource.
 */
object sourceProvider {
    fun defaultIntSource(): IntSource = RandomHolder()
}
