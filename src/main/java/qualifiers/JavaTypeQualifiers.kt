package qualifiers

import nullability.components.ExerciseContext
import nullability.components.TypeParameterResolver

/**
 * Resolves Java types within one context.
 */
class JavaTypeQualifiers(val context: ExerciseContext, val typeParameterResolver: TypeParameterResolver)
