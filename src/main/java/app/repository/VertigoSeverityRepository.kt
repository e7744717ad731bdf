package app.repository

import app.store.AppSettings
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecordEntityInfo
import io.objectbox.Box
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.CoroutineScope

/**
 * The vertigo severity ratings the user gives, stored per training plan and uploaded to the
 * backend.
 */
class VertigoSeverityRepository(
    val box: Box<VertigoSeverityRecord>,
    private val trainingResultRepository: TrainingResultRepository,
    val networkRepository: NetworkRepository,
    private val flagStore: AppSettings,
    private val userInformationRepository: UserInformationRepository,
) {

    /**
     * The newest record of any training plan.
     */
    fun findLatest(): VertigoSeverityRecord? = box.query {
        order(VertigoSeverityRecordEntityInfo.creationDate, QueryBuilder.DESCENDING)
    }.findFirst()

    /**
     * The newest record of the current training plan.
     */
    fun getCurrentVertigoSeverity(): VertigoSeverityRecord? = box.query {
        equal(VertigoSeverityRecordEntityInfo.trainingPlanIndex, flagStore.getCurrentTrainingPlanIndex())
        order(VertigoSeverityRecordEntityInfo.creationDate, QueryBuilder.DESCENDING)
    }.findFirst()

    /**
     * The first rating of the current training plan: a later rating must be below it to count as
     * a success. Null while the plan has no rating.
     */
    fun getLowerSeverityThresholdForSuccess(): Int? = box.query {
        equal(VertigoSeverityRecordEntityInfo.trainingPlanIndex, flagStore.getCurrentTrainingPlanIndex())
        order(VertigoSeverityRecordEntityInfo.creationDate)
    }.findFirst()?.severityLevel

    /**
     * Stores a new rating for the current training plan, then uploads every record not uploaded
     * yet.
     */
    suspend fun saveSeverity(severityLevel: Int, scope: CoroutineScope) {
        box.put(
            VertigoSeverityRecord(
                severityLevel = severityLevel,
                trainingPlanIndex = flagStore.getCurrentTrainingPlanIndex()
            )
        )
        val pending = box.query { equal(VertigoSeverityRecordEntityInfo.wasUploaded, false) }.find()
        SaveVertigoSeverityRecordsJob(pending, this).save(scope)
    }
}
