package app.overview.viewmodel

/**
 * Suspends for as long as the diagnosis flow emits, copying numTimeSlots into timeSlots.
 */
suspend fun OverviewViewModel.observeDiagnosis() {
    diagnosisSource.diagnosisFlow.collect { flags ->
        timeSlots.set(flags.numTimeSlots)
    }
}
