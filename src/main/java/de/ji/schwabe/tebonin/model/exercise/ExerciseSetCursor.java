/*
 * Writes ExerciseSet objects into ObjectBox. A list of exercise blocks is converted to one string,
 * two dates are stored as epoch milliseconds, and a TimeSlot is converted to an int. Each of these
 * may be null; a null value sends id 0 so that slot is skipped. One native collect call writes
 * everything, and the assigned id goes back onto the entity.
 */
package de.ji.schwabe.tebonin.model.exercise;

import app.exercise3.ExerciseBlock;
import app.exercise3.TimeSlot;

import app.objectbox.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;
import java.util.List;

/**
 * ObjectBox cursor for entity "ExerciseSet".
 */
public final class ExerciseSetCursor extends Cursor<ExerciseSet> {

    public static final ExerciseSetEntityInfo.ExerciseSetIdGetter ID_GETTER = ExerciseSetEntityInfo.ID_GETTER;

    /**
     * Converters live with the cursor and are reused for every put on it.
     */
    public final TimeSlotConverter timeSlotConverter = new TimeSlotConverter();

    public final ExerciseBlockListConverter exerciseBlockListConverter = new ExerciseBlockListConverter();

    /*
    * Property ids
    */
    public static final int timeSlotOffset = 2;
    public static final int lastActivityOffset = 7;
    public static final int startedAtOffset = 6;
    public static final int exerciseBlocksOffset = 5;

    public ExerciseSetCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, ExerciseSetEntityInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(ExerciseSet entity) {
        return entity.getId();
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the entity (newly inserted or an existing one updated).
     */
    @Override
    public long put(ExerciseSet entity) {
        List<ExerciseBlock> exerciseBlocks = entity.getExerciseBlocks();
        // Offset 5 when the list is present, else 0; the converter is only called for a non-null
        // list.
        int __id5 = exerciseBlocks != null ? exerciseBlocksOffset : 0;
        Date lastActivity = entity.getLastActivity();
        int __id7 = lastActivity != null ? lastActivityOffset : 0;
        Date startedAt = entity.getStartedAt();
        int __id6 = startedAt != null ? startedAtOffset : 0;
        TimeSlot timeSlot = entity.getTimeSlot();
        int __id2 = timeSlot != null ? timeSlotOffset : 0;

        // Slot order: four string or byte slots (blocks as string, three unused), three long slots
        // (lastActivity, startedAt, timeSlot widened from its int value), then three unused int
        // slots, a float and a double. Flag 3 completes the put in one call.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id5, __id5 != 0 ? exerciseBlockListConverter.convertToDatabaseValue(exerciseBlocks) : null, 0, null, 0, null, 0, null, __id7, __id7 != 0 ? lastActivity.getTime() : 0L, __id6, __id6 != 0 ? startedAt.getTime() : 0L, __id2, __id2 != 0 ? timeSlotConverter.convertToDatabaseValue(timeSlot).intValue() : 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Gives a newly stored set (id 0) the id the store assigned.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class ExerciseSetCursorFactory implements CursorFactory<ExerciseSet> {
        @Override
        public Cursor<ExerciseSet> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new ExerciseSetCursor(tx, cursorHandle, boxStore);
        }
    }
}
