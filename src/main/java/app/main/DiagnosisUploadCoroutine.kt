/*
 * Uploads the cached diagnosis by its identifier and sets the uploaded flag only after the network
 * call returns without throwing; errors are logged and leave the flag unchanged.
 */
package app.main

import app.logging.Logger
import de.ji.schwabe.tebonin.model.api.UserDiagnosis

internal suspend fun MainViewModel.diagnosisUploadCoroutine() {
    // Nothing is uploaded while no diagnosis is stored.
    val diagnosis = diagnosisRepository.getCachedDiagnosis() ?: return
    val requestBody = UserDiagnosis(diagnosisName = diagnosis.diagnosisIdentifier)

    try {
        networkRepository.uploadDiagnosis(requestBody)
        flagStore.setDiagnosisUploaded(true)
    } catch (e: Exception) {
        Logger.error("While trying to upload the user diagnosis")
    }
}
