/*
 * Joins the base descriptor and source descriptor contracts into one interface.
 */
package app.annotations

import descriptors.BaseDescriptor

interface AnnotationsContainer : BaseDescriptor, SourceDescriptor
