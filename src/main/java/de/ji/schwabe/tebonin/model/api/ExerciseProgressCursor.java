/*
 * Writes ExerciseProgress objects into an ObjectBox store by packing their fields into one native
 * collect call. Each nullable field (two dates and a converted diagnosis) is checked first; a null
 * value sends property id 0 so the slot is ignored. The int counters are always written. The
 * offsets are the property ids that ExerciseProgressEntityInfo declares, and the factory there
 * builds this cursor for each transaction.
 */
package de.ji.schwabe.tebonin.model.api;

import de.ji.schwabe.tebonin.model.DiagnosisConverter;
import de.ji.schwabe.tebonin.model.DiagnosisFlag;

import app.objectbox.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

/**
 * ObjectBox cursor for entity "ExerciseProgress".
 */
public final class ExerciseProgressCursor extends Cursor<ExerciseProgress> {

    public static final ExerciseProgressEntityInfo.ExerciseProgressIdGetter ID_GETTER = ExerciseProgressEntityInfo.ID_GETTER;

    /**
     * One converter per cursor; put uses it to turn the DiagnosisFlag into the int column value.
     */
    public final DiagnosisConverter diagnosisConverter = new DiagnosisConverter();

    /*
    * Property ids
    */
    public static final int numExercisesDoneOffset = 2;
    public static final int numExercisesToDoOffset = 3;
    public static final int dateOffset = 4;
    public static final int diagnosisOffset = 5;
    /**
     * Ids need not be consecutive: 6 is not used by any property of this entity, so the values
     * must match the ids in ExerciseProgressEntityInfo rather than follow their order.
     */
    public static final int startDateOfLastExerciseSessionOffset = 7;

    public ExerciseProgressCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, ExerciseProgressEntityInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(ExerciseProgress entity) {
        return entity.getId();
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the entity (newly inserted or an existing one updated).
     */
    @Override
    public long put(ExerciseProgress entity) {
        Date date = entity.getDate();
        // A null date yields id 0, which tells collect to skip the slot instead of storing a
        // value.
        int __id2 = date != null ? dateOffset : 0;
        Date startDateOfLastExerciseSession = entity.getStartDateOfLastExerciseSession();
        int __id3 = startDateOfLastExerciseSession != null ? startDateOfLastExerciseSessionOffset : 0;
        DiagnosisFlag diagnosis = entity.getDiagnosis();
        int __id6 = diagnosis != null ? diagnosisOffset : 0;

        // The flag 3 marks this single call as both the first and the final part of the put. Slots
        // in order: four string or byte slots (unused), three long slots (two dates as epoch
        // milliseconds, e.g. one second past the epoch gives 1000, plus numExercisesDone), three
        // int slots, one float and one double.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                0, null, 0, null, 0, null, 0, null,
                __id2, __id2 != 0 ? date.getTime() : 0L, __id3, __id3 != 0 ? startDateOfLastExerciseSession.getTime() : 0L, numExercisesDoneOffset, entity.getNumExercisesDone(), numExercisesToDoOffset, entity.getNumExercisesToDo(), __id6, __id6 != 0 ? diagnosisConverter.convertToDatabaseValue(diagnosis).intValue() : 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Writes the store's id back, so an entity put with id 0 now carries its new id and a
        // later put updates that row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class ExerciseProgressCursorFactory implements CursorFactory<ExerciseProgress> {
        @Override
        public Cursor<ExerciseProgress> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new ExerciseProgressCursor(tx, cursorHandle, boxStore);
        }
    }
}
