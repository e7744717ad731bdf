/*
 * Writes ExerciseState objects into ObjectBox across two native calls, because the row has more
 * scalar values than one call has slots. The first call carries the converted exercise, three
 * counters, the converted answer and the didCompleteInstruction flag. The second carries the other
 * three booleans and the entity id. Only the second call's result is used as the assigned id.
 */
package de.ji.schwabe.tebonin.model.exercise;

import app.exercise3.Answer;
import app.exercise3.Exercise;

import app.objectbox.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * ObjectBox cursor for entity "ExerciseState".
 */
public final class ExerciseStateCursor extends Cursor<ExerciseState> {

    public static final ExerciseStateEntityInfo.ExerciseStateIdGetter ID_GETTER = ExerciseStateEntityInfo.ID_GETTER;

    public final ExerciseConverter exerciseConverter = new ExerciseConverter();

    public final AnswerConverter answerConverter = new AnswerConverter();

    /*
    * Property ids
    */
    public static final int exerciseOffset = 2;
    public static final int numRepetitionsOffset = 3;
    public static final int numRepetitionsDoneOffset = 4;
    public static final int instructionVideoProgressInSecOffset = 5;
    public static final int answerOffset = 7;
    public static final int didCompleteInstructionOffset = 8;
    public static final int didShowExerciseCompletionOffset = 9;
    public static final int didShowWarningScreenOffset = 10;
    /**
     * Offsets go up to 12 with no property at 6 or 11; they must equal the ids in
     * ExerciseStateEntityInfo.
     */
    public static final int shouldShowSeverityRatingOffset = 12;

    public ExerciseStateCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
        super(tx, cursorHandle, ExerciseStateEntityInfo.INSTANCE, boxStore);
    }

    @Override
    public long getId(ExerciseState entity) {
        return entity.getId();
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the entity (newly inserted or an existing one updated).
     */
    @Override
    public long put(ExerciseState entity) {
        Exercise exercise = entity.getExercise();
        // A null exercise sends id 0 so the converter is not called and the slot is skipped.
        int __id2 = exercise != null ? exerciseOffset : 0;
        Answer answer = entity.getAnswer();
        int __id7 = answer != null ? answerOffset : 0;

        // Flag 1 starts the put without finishing it, and the id passed is 0L; the object id is
        // supplied by the following call. Long slots take exercise (widened), numRepetitions and
        // numRepetitionsDone; int slots take instructionVideoProgressInSec, answer and
        // didCompleteInstruction as 1 or 0.
        collect313311(cursor, 0L, 1,
                0, null, 0, null, 0, null, 0, null, __id2, __id2 != 0 ? exerciseConverter.convertToDatabaseValue(exercise).intValue() : 0L, numRepetitionsOffset, entity.getNumRepetitions(), numRepetitionsDoneOffset, entity.getNumRepetitionsDone(), instructionVideoProgressInSecOffset, entity.getInstructionVideoProgressInSec(), __id7, __id7 != 0 ? answerConverter.convertToDatabaseValue(answer).intValue() : 0, didCompleteInstructionOffset, entity.isDidCompleteInstruction() ? 1 : 0, 0, 0.0f, 0, 0.0);
        // Flag 2 finishes the put started above, with the real entity id; booleans go in as 1L or
        // 0L, and the fourth long slot is unused. Reversing the two calls would leave the put
        // unfinished.
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                didShowWarningScreenOffset, entity.isDidShowWarningScreen() ? 1L : 0L, didShowExerciseCompletionOffset, entity.isDidShowExerciseCompletion() ? 1L : 0L, shouldShowSeverityRatingOffset, entity.isShouldShowSeverityRating() ? 1L : 0L, 0, 0L);
        // A state first stored with id 0 now holds its assigned id.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class ExerciseStateCursorFactory implements CursorFactory<ExerciseState> {
        @Override
        public Cursor<ExerciseState> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new ExerciseStateCursor(tx, cursorHandle, boxStore);
        }
    }
}
