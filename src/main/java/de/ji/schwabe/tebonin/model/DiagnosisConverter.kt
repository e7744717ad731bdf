/*
 * Hands every DiagnosisFlag constant to the BaseEnumConverter base class.
 */
package de.ji.schwabe.tebonin.model

import androidx.annotation.Keep
import de.ji.schwabe.tebonin.util.objectbox.converter.BaseEnumConverter

@Keep
class DiagnosisConverter : BaseEnumConverter<DiagnosisFlag>(DiagnosisFlag.values())
