/*
 * Compact form of a diagnosis with a numeric id and a time-slot count. The count is 3 for acute
 * and chronic vertigo and 2 for each benign side.
 */
package de.ji.schwabe.tebonin.model

import androidx.annotation.Keep
import identity.HasId

@Keep
enum class DiagnosisFlag(override val id: Int, val numTimeSlots: Int) : HasId {
    ACUTE_VERTIGO(1, 3),
    CHRONIC_VERTIGO(2, 3),
    BENIGN_VERTIGO_LEFT(3, 2),
    BENIGN_VERTIGO_RIGHT(4, 2),
    BENIGN_VERTIGO_BOTH(5, 2);

    /**
     * Rebuilds the matching Diagnosis. Benign flags create a new BenignVertigo on each call, which
     * is equal by side to earlier ones.
     */
    fun toDiagnosis(): Diagnosis = when(this){
        ACUTE_VERTIGO -> Diagnosis.AcuteVertigo
        CHRONIC_VERTIGO -> Diagnosis.ChronicVertigo
        BENIGN_VERTIGO_LEFT -> Diagnosis.BenignVertigo(Diagnosis.BenignVertigo.BeningSide.LEFT)
        BENIGN_VERTIGO_RIGHT -> Diagnosis.BenignVertigo(Diagnosis.BenignVertigo.BeningSide.RIGHT)
        BENIGN_VERTIGO_BOTH -> Diagnosis.BenignVertigo(Diagnosis.BenignVertigo.BeningSide.LEFT_AND_RIGHT)
    }
}
