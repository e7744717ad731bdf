/*
 * Writes TrainingResult objects into ObjectBox with a single native collect call. Three lists
 * (exercise blocks, completed exercises, question answers) each go through a converter to a
 * string. Two dates become epoch milliseconds, and a TimeSlot and an ExerciseOutcome become ints.
 * Every one of these may be null and then sends id 0; the training plan index is always written.
 * The store's id is written back to the entity.
 */
package de.ji.schwabe.tebonin.model.exercise;

import app.exercise3.Exercise;
import app.exercise3.ExerciseBlock;
import app.exercise3.ExerciseOutcome;
import app.exercise3.ExerciseQuestionAnswer;
import app.exercise3.TimeSlot;

import app.objectbox.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;
import java.util.List;

/**
 * ObjectBox cursor for entity "TrainingResult".
 */
public final class TrainingResultCursor extends Cursor<TrainingResult> {

    /**
     * Shares the entity info's id getter, referenced under its __ID_GETTER name.
     */
    public static final TrainingResultEntityInfo.TrainingResultIdGetter ID_GETTER = TrainingResultEntityInfo.__ID_GETTER;

    /**
     * Five converters, one per converted property, kept for the life of the cursor.
     */
    public final ExerciseBlockListConverter exerciseBlockListConverter = new ExerciseBlockListConverter();

    public final ExerciseListConverter exerciseListConverter = new ExerciseListConverter();

    public final TimeSlotConverter timeSlotConverter = new TimeSlotConverter();

    public final ResultStateConverter resultStateConverter = new ResultStateConverter();

    public final ExerciseQuestionAnswerConverter exerciseQuestionAnswerConverter = new ExerciseQuestionAnswerConverter();

    /*
    * Property ids
    */
    public static final int exerciseBlocksOffset = 2;
    /**
     * Offsets are persisted property ids, not slot positions: exerciseStartedAt uses 11 and
     * completionTime 3, though the two dates share adjacent long slots in put.
     */
    public static final int exerciseStartedAtOffset = 11;
    public static final int timeSlotOffset = 4;
    public static final int resultStateOffset = 5;
    public static final int completedExercisesOffset = 8;
    public static final int answersOffset = 9;
    public static final int trainingPlanIndexOffset = 10;
    public static final int completionTimeOffset = 3;

    public TrainingResultCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, TrainingResultEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TrainingResult entity) {
        return entity.getId();
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the entity (newly inserted or an existing one updated).
     */
    @Override
    public long put(TrainingResult entity) {
        // The null checks below each pick the property's offset or 0; the offset is used only when
        // a value exists, and each converter is called only in that case.
        List<ExerciseBlock> exerciseBlocks = entity.getExerciseBlocks();
        int __id5 = exerciseBlocks != null ? exerciseBlocksOffset : 0;
        List<Exercise> completedExercises = entity.getCompletedExercises();
        int __id10 = completedExercises != null ? completedExercisesOffset : 0;
        List<ExerciseQuestionAnswer> answers = entity.getAnswers();
        int __id11 = answers != null ? answersOffset : 0;
        Date exerciseStartedAt = entity.getExerciseStartedAt();
        int __id7 = exerciseStartedAt != null ? exerciseStartedAtOffset : 0;
        Date completionTime = entity.getCompletionTime();
        int __id9 = completionTime != null ? completionTimeOffset : 0;
        TimeSlot timeSlot = entity.getTimeSlot();
        int __id2 = timeSlot != null ? timeSlotOffset : 0;
        ExerciseOutcome resultState = entity.getResultState();
        int __id3 = resultState != null ? resultStateOffset : 0;

        // Slot order: three string slots (blocks, completed exercises, answers), an unused byte
        // slot, three long slots (trainingPlanIndex, then exerciseStartedAt and completionTime as
        // milliseconds), three int slots (timeSlot, resultState, one unused), a float and a
        // double. Flag 3 makes this call the complete put.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id5, __id5 != 0 ? exerciseBlockListConverter.convertToDatabaseValue(exerciseBlocks) : null, __id10, __id10 != 0 ? exerciseListConverter.convertToDatabaseValue(completedExercises) : null, __id11, __id11 != 0 ? exerciseQuestionAnswerConverter.convertToDatabaseValue(answers) : null, 0, null, trainingPlanIndexOffset, entity.getTrainingPlanIndex(), __id7, __id7 != 0 ? exerciseStartedAt.getTime() : 0L, __id9, __id9 != 0 ? completionTime.getTime() : 0L, __id2, __id2 != 0 ? timeSlotConverter.convertToDatabaseValue(timeSlot).intValue() : 0, __id3, __id3 != 0 ? resultStateConverter.convertToDatabaseValue(resultState).intValue() : 0, 0, 0, 0, 0.0f, 0, 0.0);
        // A result put with id 0 now carries its assigned id, so saving it again updates the same
        // row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class TrainingResultCursorFactory implements CursorFactory<TrainingResult> {
        @Override
        public Cursor<TrainingResult> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new TrainingResultCursor(tx, cursorHandle, boxStore);
        }
    }
}
