package checker

/**
 * Refines types for a module.
 */
interface KotlinTypeRefiner
