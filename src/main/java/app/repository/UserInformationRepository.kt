/*
 * Exposes stored user data and one diagnosis through box-backed delegated properties, and
 * publishes diagnosis changes as a flow. That flow passes a query over all diagnosis entities
 * through a filter that drops empty lists, then maps each list to its first entity's flag. Setting
 * a diagnosis stores only its flag, and reading converts the flag back.
 */
package app.repository

import app.common.toFlow
import app.delegate.BoxValueDelegate
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.DiagnosisEntity
import de.ji.schwabe.tebonin.model.DiagnosisFlag
import de.ji.schwabe.tebonin.model.UserData
import io.objectbox.Box
import io.objectbox.kotlin.query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserInformationRepository(
    userDataBox: Box<UserData>,
    diagnosisBox: Box<DiagnosisEntity>,
) : DiagnosisRepository {

    private val userDataProperty =
        BoxValueDelegate(userDataBox)
    private val diagnosisEntityProperty =
        BoxValueDelegate(diagnosisBox)

    var userData by userDataProperty
    private var diagnosisEntity by diagnosisEntityProperty

    /**
     * Drops empty query results, so DiagnosisFlagFlow below can take the first entity without
     * failing while no diagnosis is stored.
     */
    private class NonEmptyEntityFlow(private val upstream: Flow<List<DiagnosisEntity>>) :
        Flow<List<DiagnosisEntity>> {
        private class NonEmptyEntityCollector(val downstream: FlowCollector<List<DiagnosisEntity>>) :
            FlowCollector<List<DiagnosisEntity>> {
            override suspend fun emit(value: List<DiagnosisEntity>) {
                if (value.isEmpty()) return
                else downstream.emit(value)
            }
        }

        override suspend fun collect(collector: FlowCollector<List<DiagnosisEntity>>) {
            upstream.collect(NonEmptyEntityCollector(collector))
        }
    }

    /**
     * Maps each entity list to the flag of its first entity; first() depends on NonEmptyEntityFlow
     * having already removed empty lists.
     */
    private class DiagnosisFlagFlow(private val upstream: Flow<List<DiagnosisEntity>>) :
        Flow<DiagnosisFlag> {
        private class DiagnosisFlagCollector(val downstream: FlowCollector<DiagnosisFlag>) :
            FlowCollector<List<DiagnosisEntity>> {
            override suspend fun emit(value: List<DiagnosisEntity>) {
                val flag = value.first().diagnosisFlag
                downstream.emit(flag)
            }
        }

        override suspend fun collect(collector: FlowCollector<DiagnosisFlag>) {
            upstream.collect(DiagnosisFlagCollector(collector))
        }

    }

    /**
     * The filter wraps the query flow and the mapping wraps the filter, so emptiness is checked
     * before first() is called.
     */
    val diagnosisFlow: Flow<DiagnosisFlag> = DiagnosisFlagFlow(
        NonEmptyEntityFlow(diagnosisBox.query { }.toFlow())
    )

    /**
     * getDiagnosis throws IllegalStateException when nothing is stored; use getCachedDiagnosis to
     * check first.
     */
    override fun getDiagnosis(): Diagnosis = getCachedDiagnosis() ?: throw IllegalStateException()

    override fun setDiagnosis(diagnosis: Diagnosis) {
        // Only the flag is persisted.
        diagnosisEntity = DiagnosisEntity(diagnosisFlag = diagnosis.diagnosisFlag)
    }

    /**
     * Returns null when no entity is stored; otherwise the stored flag is converted back with
     * toDiagnosis.
     */
    override fun getCachedDiagnosis(): Diagnosis? = diagnosisEntity?.diagnosisFlag?.toDiagnosis()

}
