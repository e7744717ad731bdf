/*
 * Writes ExerciseInstructionRepetitions objects, which hold only two ints besides the id, with a
 * single native collect call. Neither field can be null, so both are always written, and the
 * assigned id is put back on the entity.
 */
package de.ji.schwabe.tebonin.model.exercise;

import app.objectbox.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * ObjectBox cursor for entity "ExerciseInstructionRepetitions".
 */
public final class ExerciseInstructionRepetitionsCursor extends Cursor<ExerciseInstructionRepetitions> {

    public static final ExerciseInstructionRepetitionsEntityInfo.ExerciseInstructionRepetitionsIdGetter ID_GETTER = ExerciseInstructionRepetitionsEntityInfo.ID_GETTER;

    /*
    * Property ids
    */
    public static final int exerciseIdOffset = 4;
    /**
     * Ids match ExerciseInstructionRepetitionsEntityInfo; exerciseId has id 4 although it is
     * listed before completedRepetitions (id 3).
     */
    public static final int completedRepetitionsOffset = 3;

    public ExerciseInstructionRepetitionsCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, ExerciseInstructionRepetitionsEntityInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(ExerciseInstructionRepetitions entity) {
        return entity.getId();
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the entity (newly inserted or an existing one updated).
     */
    @Override
    public long put(ExerciseInstructionRepetitions entity) {
        // Uses four long slots: the two ints are widened, the last two pairs pass id 0 and are
        // ignored; flag 3 makes this one call the whole put.
        long __assignedId = collect004000(cursor, entity.getId(), 3,
                exerciseIdOffset, entity.getExerciseId(), completedRepetitionsOffset, entity.getCompletedRepetitions(), 0, 0L, 0, 0L);
        // A new entity passed in with id 0 gets the id assigned by the store.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class ExerciseInstructionRepetitionsCursorFactory implements CursorFactory<ExerciseInstructionRepetitions> {
        @Override
        public Cursor<ExerciseInstructionRepetitions> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new ExerciseInstructionRepetitionsCursor(tx, cursorHandle, boxStore);
        }
    }
}
