/*
 * Serves annotations from a list that the storage manager's lazy value builds by running compute.
 * Both isEmpty and iteration read that same delegated value, so either call can be the one that
 * triggers compute.
 */
package app.annotations

import annotated.AnnotationDescriptor
import annotations.Annotations
import storage.StorageManager
import storagedelegates.getValue

open class LazyAnnotations(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>
) : Annotations {
    private val annotations by storageManager.createLazyValue(compute)

    override fun isEmpty(): Boolean {
        return annotations.isEmpty()
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return annotations.iterator()
    }
}
