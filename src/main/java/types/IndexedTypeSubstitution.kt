/*
 * Substitutes type parameters by position: a parameter's index selects a projection from a
 * parallel array. The nullability flag is false when the list constructor is used.
 */
package types

import descriptors.TypeParameterDescriptor

class IndexedTypeSubstitution : TypeSubstitution {
    val parameters: Array<TypeParameterDescriptor>
    val substitutions: Array<TypeProjection>

    @JvmField
    val isNullable: Boolean

    override fun isNullable(): Boolean = isNullable

    constructor(
        parameters: Array<TypeParameterDescriptor>,
        substitutions: Array<TypeProjection>,
        isNullable: Boolean
    ) {
        this.parameters = parameters
        this.substitutions = substitutions
        this.isNullable = isNullable
    }

    constructor(parameters: List<TypeParameterDescriptor>, substitutions: List<TypeProjection>) {
        this.parameters = parameters.toTypedArray()
        this.substitutions = substitutions.toTypedArray()
        this.isNullable = false
    }

    /**
     * For example, a key whose parameter has index 1, with two parameters where parameters[1] is
     * that same descriptor, yields substitutions[1]. Keys that are not parameters, and indices out
     * of range, yield null.
     */
    override fun substitute(key: AbstractKotlinType): TypeProjection? {
        val descriptor = key.constructor.declarationDescriptor as? TypeParameterDescriptor
        if (descriptor != null) {
            val id = descriptor.index
            if (id < parameters.size) {
                // The index alone is not enough: the parameter at that index must also be the same parameter.
                if (parameters[id] == descriptor) {
                    return substitutions[id]
                }
            }
        }
        return null
    }

    /**
     * Emptiness depends only on the substitutions array, not on parameters.
     */
    override fun isEmpty(): Boolean = substitutions.isEmpty()
}
