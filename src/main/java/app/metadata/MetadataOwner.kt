/*
 * Element source that can return its Java model element metadata.
 */
package app.metadata

import descriptors.ElementSource
import sources.JavaModelElement

interface MetadataOwner : ElementSource {
    fun getMetadata(): JavaModelElement
}
