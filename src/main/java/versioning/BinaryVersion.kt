/*
 * Version subclass whose current value is 1.0.7, with a reader for an int count followed by that
 * many ints.
 */
package versioning

import java.io.DataInputStream
import java.io.InputStream
import metadata.Version

class BinaryVersion @JvmOverloads constructor(vararg numbers: Int) : Version(*numbers) {
    companion object {
        @JvmField
        val UNKNOWN: BinaryVersion? = null

        @JvmField
        val CURRENT: BinaryVersion = BinaryVersion(1, 0, 7)

        init {
            BinaryVersion()
        }

        @JvmStatic
        fun readFrom(stream: InputStream): BinaryVersion {
            val input = DataInputStream(stream)
            // Example: the ints 3, 1, 0, 7 read as 1.0.7. A count of zero or less gives an empty
            // range, so there are no numbers.
            val data = (1..input.readInt()).map { input.readInt() }
            return BinaryVersion(*data.toIntArray())
        }
    }
}
