/*
 * Holds a storage manager and one memoized lookup per kind of proto element. Each lookup maps that
 * element to its list of Annotations, except constantValues, which maps a property to a single
 * constant value.
 */
package annotations.index

import proto.Annotations
import proto.ProtoClass
import proto.ProtoConstructor
import proto.ProtoEnumEntry
import proto.ProtoFunction
import proto.ProtoParameter
import proto.ProtoProperty
import proto.ProtoType
import proto.ProtoTypeParameter
import proto.ProtoValueParameter
import storage.MemoizedFunctions.MemoizedFunction
import storage.StorageManager

/**
 * The property, backing-field and delegate-field lookups all take a ProtoProperty, so a caller
 * selects the annotation target by choosing which function it calls.
 */
open class AnnotationIndex(
    val storageManager: StorageManager,
    flags: MemoizedFunction<ProtoEnumEntry, Int>,
    val classAnnotations: MemoizedFunction<ProtoClass, List<Annotations>>,
    val constructorAnnotations: MemoizedFunction<ProtoConstructor, List<Annotations>>,
    val functionAnnotations: MemoizedFunction<ProtoFunction, List<Annotations>>,
    val propertyAnnotations: MemoizedFunction<ProtoProperty, List<Annotations>>,
    val backingFieldAnnotations: MemoizedFunction<ProtoProperty, List<Annotations>>,
    val delegateFieldAnnotations: MemoizedFunction<ProtoProperty, List<Annotations>>,
    val parameterAnnotations: MemoizedFunction<ProtoParameter, List<Annotations>>,
    val constantValues: MemoizedFunction<ProtoProperty, Annotations.AnnotationValue.Constant>,
    val typeAnnotations: MemoizedFunction<ProtoType, List<Annotations>>,
    val typeParameterAnnotations: MemoizedFunction<ProtoTypeParameter, List<Annotations>>,
    val valueParameterAnnotations: MemoizedFunction<ProtoValueParameter, List<Annotations>>
) {}
