/*
 * Adds a string name getter to element sources.
 */
package app.annotations

import descriptors.ElementSource

interface NamedDescriptor : ElementSource {
    fun getName(): String
}
