/*
 * Bundles the components, a type parameter resolver and a lazily computed set of default
 * qualifiers. Reading defaultTypeQualifiers forces the Lazy on first access.
 * defaultQualifiersDelegate and defaultQualifiers hold the same instance.
 */
package nullability.components

import qualifiers.JavaTypeQualifiers

class ExerciseContext(
    components: BaseMainBinding,
    typeParameterResolver: TypeParameterResolver,
    delegateForDefaultTypeQualifiers: Lazy<JavaDefaultQualifiers?>
) {

    val components: BaseMainBinding = components

    val typeParameterResolver: TypeParameterResolver
    private val defaultQualifiersDelegate: Lazy<JavaDefaultQualifiers?>
    val defaultTypeQualifiers: JavaDefaultQualifiers?
        get() {
            return defaultQualifiers.value
        }

    val defaultQualifiers: Lazy<JavaDefaultQualifiers?>
    val javaTypeQualifiers: JavaTypeQualifiers

    init {
        this.typeParameterResolver = typeParameterResolver
        defaultQualifiersDelegate = delegateForDefaultTypeQualifiers
        defaultQualifiers = delegateForDefaultTypeQualifiers
        // Built last because it receives this; by then every other field is already assigned.
        javaTypeQualifiers = JavaTypeQualifiers(this, typeParameterResolver)
    }
}
