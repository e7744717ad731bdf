/*
 * ObjectBox entity holding one DiagnosisFlag; an id of 0 marks an unsaved object.
 */
package de.ji.schwabe.tebonin.model

import androidx.annotation.Keep
import io.objectbox.annotation.Entity

@Keep
@Entity
class DiagnosisEntity(
    var id: Long = 0,
    val diagnosisFlag: DiagnosisFlag = DiagnosisFlag.BENIGN_VERTIGO_LEFT
)
