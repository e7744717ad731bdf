package app.repository

import de.ji.schwabe.tebonin.model.Diagnosis

/**
 * Declares separate getDiagnosis and getCachedDiagnosis; neither is allowed to return null.
 */
interface DiagnosisRepository {
    fun getDiagnosis(): Diagnosis
    fun setDiagnosis(diagnosis: Diagnosis)
    fun getCachedDiagnosis(): Diagnosis
}
