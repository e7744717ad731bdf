package app.main

import app.logging.Logger
import de.ji.schwabe.tebonin.model.api.UserDiagnosis

internal suspend fun MainViewModel.diagnosisUploadCoroutine() {
    // The `!!` throws when no diagnosis is stored, and it sits outside the try, so it propagates.
    val diagnosis = diagnosisRepository.getDiagnosis()!!
    val requestBody = UserDiagnosis(diagnosisName = diagnosis.diagnosisIdentifier)

    try {
        networkRepository.uploadDiagnosis(requestBody)
        flagStore.setDiagnosisUploaded(true)
    } catch (e: Exception) {
        Logger.error("While trying to upload the user diagnosis")
    }
}
