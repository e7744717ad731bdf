package app.injection

/**
 * Marker for the activities and fragments that the injection callbacks inject.
 */
interface Injectable
