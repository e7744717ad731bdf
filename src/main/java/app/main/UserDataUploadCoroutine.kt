/*
 * Uploads the stored user data with the device id, then sets both the uploaded and up-to-date
 * flags; missing data or a failed upload leaves them untouched.
 */
package app.main

import app.logging.Logger

internal suspend fun MainViewModel.userDataUploadCoroutine() {
    try {
        val userData = userInformationRepository.userData ?: return
        val deviceId = flagStore.getDeviceId()
        networkRepository.uploadUserData(userData, deviceId)
        flagStore.setUserDataUploaded(true)
        flagStore.setUserDataUpToDate(true)
    } catch (e: Exception) {
        Logger.error("While trying to upload the user data")
    }
}
