/*
 * Invoking it loads the annotations for one entry proto. It reaches the annotation loader and the
 * container through the owner's outer-of-outer descriptor and returns them as a list.
 */
package app.annotations

import annotated.AnnotationDescriptor
import naming.EntryName
import proto.EntryProto

class NameLookupLambda(
    private val name: EntryProto,
    private val owner: EntryDescriptors.Lookup,
    entryName: EntryName
) : () -> List<AnnotationDescriptor> {
    override fun invoke(): List<AnnotationDescriptor> {
        val d = owner.outer.outer
        return d.context.components.annotationLoader.loadEntryAnnotations(d.container, name).toList()
    }
}
