package app.repository

import app.common.toFlow
import app.delegate.BoxValueDelegate
import database.ModelSource
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.DiagnosisEntity
import de.ji.schwabe.tebonin.model.DiagnosisFlag
import de.ji.schwabe.tebonin.model.UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserInformationRepository(
    userDataBox: ModelSource<UserData>,
    diagnosisBox: ModelSource<DiagnosisEntity>,
) : DiagnosisRepository {

    private val userDataProperty =
        BoxValueDelegate(userDataBox)
    private val diagnosisEntityProperty =
        BoxValueDelegate(diagnosisBox)

    var userData by userDataProperty
    private var diagnosisEntity by diagnosisEntityProperty

    /**
     * Drops empty lists so that DiagnosisFlagFlow can call first() without throwing.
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

    private class DiagnosisFlagFlow(private val upstream: Flow<List<DiagnosisEntity>>) :
        Flow<DiagnosisFlag> {
        private class DiagnosisFlagCollector(val downstream: FlowCollector<DiagnosisFlag>) :
            FlowCollector<List<DiagnosisEntity>> {
            override suspend fun emit(value: List<DiagnosisEntity>) {
                // first() throws on an empty list; this relies on being wrapped around
                // NonEmptyEntityFlow.
                val flag = value.first().diagnosisFlag
                downstream.emit(flag)
            }
        }

        override suspend fun collect(collector: FlowCollector<DiagnosisFlag>) {
            upstream.collect(DiagnosisFlagCollector(collector))
        }

    }

    /**
     * The query has no conditions, so it covers every diagnosis entity. Nothing is emitted until
     * one exists, then the first entity's flag.
     */
    val diagnosisFlow: Flow<DiagnosisFlag> = DiagnosisFlagFlow(
        NonEmptyEntityFlow(diagnosisBox.query { }.toFlow())
    )

    /**
     * The getter throws IllegalStateException when nothing is stored; use cachedDiagnosis to check
     * first.
     */
    override var diagnosis: Diagnosis?
        get() = cachedDiagnosis ?: throw IllegalStateException()
        set(value) {
            // Only the flag is persisted, and assigning null stores null.
            diagnosisEntity = value?.let { DiagnosisEntity(diagnosisFlag = it.diagnosisFlag) }
        }

    override val cachedDiagnosis: Diagnosis?
        get() = diagnosisEntity?.diagnosisFlag?.toDiagnosis()


}
