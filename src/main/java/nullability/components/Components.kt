package nullability.components

/**
 * The shared services of Java resolution.
 */
interface BaseMainBinding

/**
 * Default nullability qualifiers that apply to the elements of a scope.
 */
interface JavaDefaultQualifiers
