package descriptors

import names.Name
import types.AbstractKotlinType

/*
 * Descriptors of declarations, with only the members that their users in this tree read.
 */

interface DeclarationDescriptor {
    val name: Name
}

interface ClassifierDescriptor : DeclarationDescriptor

interface ClassDescriptor : ClassifierDescriptor {
    fun getDefaultType(): AbstractKotlinType
}

/**
 * index is the position of the parameter in its owner's type parameter list.
 */
interface TypeParameterDescriptor : ClassifierDescriptor {
    val index: Int
}

interface PropertyDescriptor : DeclarationDescriptor

interface SimpleFunctionDescriptor : DeclarationDescriptor

/**
 * A declaration read from Java source.
 */
interface BaseDescriptor

/**
 * Where a declaration comes from.
 */
interface ElementSource
