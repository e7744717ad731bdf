/*
 * Holds a single mutable url string, with the class kept from shrinking.
 */
package de.ji.schwabe.tebonin.model.api

import androidx.annotation.Keep

@Keep
data class DownloadInformation(
    var url: String
)
