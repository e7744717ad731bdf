/*
 * Models three kinds of diagnosis as a sealed hierarchy: singletons for acute and chronic vertigo,
 * and a data class for benign positional vertigo that varies by side. Each subtype reports an
 * identifier string, a display string resource, a threshold in days and a DiagnosisFlag.
 * DiagnosisFlag.toDiagnosis maps each flag back, so every case converts between flag and diagnosis
 * in both directions. Serializable allows instances to travel where Java serialization is
 * required.
 */
package de.ji.schwabe.tebonin.model

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.infoteam.schwindelAppSK.R
import java.io.Serializable

@Keep
sealed class Diagnosis : Serializable {

    companion object {
        const val ACUTE_VERTIGO_DIAGNOSIS_IDENTIFIER = "acuteVestibularSyndrome"
        const val CHRONIC_VERTIGO_DIAGNOSIS_IDENTIFIER = "chronicDizziness"

        const val BENING_VERTIGO_LEFT_DIAGNOSIS_IDENTIFIER = "benignPositionalVertigo_left"
        const val BENING_VERTIGO_RIGHT_DIAGNOSIS_IDENTIFIER = "benignPositionalVertigo_right"
        const val BENING_VERTIGO_LEFT_AND_RIGHT_DIAGNOSIS_IDENTIFIER =
            "benignPositionalVertigo_both"
    }

    abstract val diagnosisIdentifier : String

    @get:StringRes
    abstract val stringRes: Int

    /**
     * The threshold is 7 days for acute and benign vertigo and 28 days for chronic vertigo.
     */
    abstract val resetTrainingProgressThresholdInDays: Int

    abstract val diagnosisFlag: DiagnosisFlag


    object AcuteVertigo : Diagnosis() {
        override val diagnosisFlag: DiagnosisFlag
            get() = DiagnosisFlag .ACUTE_VERTIGO

        override val stringRes: Int
            get() = R.string.diagnosis_acute_vertigo
        override val resetTrainingProgressThresholdInDays: Int
            get() = 7
        override val diagnosisIdentifier: String
            get() = ACUTE_VERTIGO_DIAGNOSIS_IDENTIFIER

    }

    object ChronicVertigo : Diagnosis() {
        override val diagnosisFlag: DiagnosisFlag
            get() = DiagnosisFlag .CHRONIC_VERTIGO
        override val stringRes: Int
            get() = R.string.diagnosis_chronic_vertigo
        override val resetTrainingProgressThresholdInDays: Int
            get() = 28

        override val diagnosisIdentifier: String
            get() = CHRONIC_VERTIGO_DIAGNOSIS_IDENTIFIER

    }


    /**
     * As a data class, equality follows side alone. All three sides share one string resource and
     * the 7-day threshold, and differ only in flag and identifier.
     */
    data class BenignVertigo(val side: BeningSide) : Diagnosis() {
        override val stringRes: Int
            get() = R.string.diagnosis_benign_vertigo
        override val resetTrainingProgressThresholdInDays: Int
            get() = 7
        override val diagnosisFlag: DiagnosisFlag
            get() = when(side){
                BeningSide.LEFT -> DiagnosisFlag.BENIGN_VERTIGO_LEFT
                BeningSide.RIGHT -> DiagnosisFlag.BENIGN_VERTIGO_RIGHT
                BeningSide.LEFT_AND_RIGHT -> DiagnosisFlag.BENIGN_VERTIGO_BOTH
            }

        /**
         * The suffix _left, _right or _both tracks the side. For example, LEFT_AND_RIGHT gives
         * "benignPositionalVertigo_both".
         */
        override val diagnosisIdentifier: String
            get() = when(side){
                BeningSide.LEFT -> BENING_VERTIGO_LEFT_DIAGNOSIS_IDENTIFIER
                BeningSide.RIGHT -> BENING_VERTIGO_RIGHT_DIAGNOSIS_IDENTIFIER
                BeningSide.LEFT_AND_RIGHT -> BENING_VERTIGO_LEFT_AND_RIGHT_DIAGNOSIS_IDENTIFIER
            }

        enum class BeningSide {
            LEFT,
            RIGHT,
            LEFT_AND_RIGHT
        }
    }
}
