package app.annotations

/**
 * An element that can carry annotations in Java source.
 */
interface SourceDescriptor
