package app.repository

import de.ji.schwabe.tebonin.model.Diagnosis

/**
 * getDiagnosis never returns null (it throws when none is stored); getCachedDiagnosis returns null
 * then.
 */
interface DiagnosisRepository {
    fun getDiagnosis(): Diagnosis
    fun setDiagnosis(diagnosis: Diagnosis)
    fun getCachedDiagnosis(): Diagnosis?
}

val DiagnosisRepository.diagnosis: Diagnosis
    get() = getDiagnosis()

val DiagnosisRepository.cachedDiagnosis: Diagnosis?
    get() = getCachedDiagnosis()
