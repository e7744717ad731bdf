package sources

/**
 * An element of the Java source model.
 */
interface JavaModelElement
