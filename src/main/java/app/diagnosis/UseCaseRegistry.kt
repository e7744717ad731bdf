package app.diagnosis

import app.repository.DiagnosisRepository
import de.ji.schwabe.tebonin.model.Diagnosis

/**
 * Gives the diagnosis-dependent screens the diagnosis they choose their texts by.
 */
class UseCaseRegistry(repository: DiagnosisRepository) {

    val diagnosisProvider = DiagnosisProvider(repository)

    class DiagnosisProvider(private val repository: DiagnosisRepository) {
        /**
         * The stored diagnosis, or null while none is stored.
         */
        fun current(): Diagnosis? = repository.getCachedDiagnosis()
    }
}
