package app.overview.viewmodel

/**
 * Suspends for as long as the flags flow emits, copying numTimeSlots into timeSlots.
 */
suspend fun OverviewViewModel.observeDiagnosis() {
    diagnosisSource.flags.collect { flags ->
        timeSlots.set(flags.numTimeSlots)
    }
}
