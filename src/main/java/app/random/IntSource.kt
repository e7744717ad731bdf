/*
 * Defines a source of ints whose companion object is itself an IntSource, forwarding nextInt to
 * sourceProvider's default source.
 */
package app.random

import app.platform.sourceProvider
import java.io.Serializable

abstract class IntSource {

    abstract fun nextInt(): Int

    companion object : IntSource(), Serializable {
        private val defaultSource = sourceProvider.defaultIntSource()

        override fun nextInt() = defaultSource.nextInt()
    }
}
