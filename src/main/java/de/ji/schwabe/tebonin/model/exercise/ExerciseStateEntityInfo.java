/*
 * Describes the ExerciseState entity to ObjectBox: ten properties (id, a converted exercise, three
 * int counters, four booleans and a converted answer) with ordinals and persisted ids, plus the
 * entity name, id, cursor factory and id getter. The static block builds each Property from
 * INSTANCE, so INSTANCE is declared above it.
 */
package de.ji.schwabe.tebonin.model.exercise;

import app.exercise3.Answer;
import app.exercise3.Exercise;

import app.objectbox.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * ObjectBox entity info for "ExerciseState".
 */
public final class ExerciseStateEntityInfo implements EntityInfo<ExerciseState> {

    public static final CursorFactory<ExerciseState> CURSOR_FACTORY = new ExerciseStateCursor.ExerciseStateCursorFactory();

    public static final ExerciseStateIdGetter ID_GETTER = new ExerciseStateIdGetter();

    /**
     * Declared before the static block; Java initialises statics in textual order and the block
     * needs this value to be non-null.
     */
    public static final ExerciseStateEntityInfo INSTANCE = new ExerciseStateEntityInfo();

    public static final class ExerciseStateIdGetter implements IdGetter<ExerciseState> {
    @Override
    public long getId(ExerciseState object) {
      return object.getId();
    }
  }

    public static final Property<ExerciseState> exercise;

    public static final Property<ExerciseState> numRepetitions;

    public static final Property<ExerciseState> numRepetitionsDone;

    public static final Property<ExerciseState> instructionVideoProgressInSec;

    public static final Property<ExerciseState> didCompleteInstruction;

    public static final Property<ExerciseState> didShowWarningScreen;

    public static final Property<ExerciseState> didShowExerciseCompletion;

    public static final Property<ExerciseState> shouldShowSeverityRating;

    public static final Property<ExerciseState> answer;

    public static final Property<ExerciseState>[] ALL_PROPERTIES;

    static {
        // Ordinal 0 and the true flag make this the id property that getIdProperty returns.
        Property<ExerciseState> id = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
        // Persisted as int through ExerciseConverter; the entity exposes it as Exercise.
        exercise = new Property<>(INSTANCE, 1, 2, int.class, "exercise",
                false, "exercise",
                ExerciseConverter.class, Exercise.class);
        numRepetitions = new Property<>(INSTANCE, 2, 3, int.class, "numRepetitions");
        numRepetitionsDone = new Property<>(INSTANCE, 3, 4, int.class, "numRepetitionsDone");
        instructionVideoProgressInSec = new Property<>(INSTANCE, 4, 5, int.class, "instructionVideoProgressInSec");
        // Persisted id 8 matches didCompleteInstructionOffset, which the cursor writes as 1 or 0.
        didCompleteInstruction = new Property<>(INSTANCE, 5, 8, boolean.class, "didCompleteInstruction");
        didShowWarningScreen = new Property<>(INSTANCE, 6, 10, boolean.class, "didShowWarningScreen");
        didShowExerciseCompletion = new Property<>(INSTANCE, 7, 9, boolean.class, "didShowExerciseCompletion");
        // Ordinal 8 but persisted id 12, matching shouldShowSeverityRatingOffset; ids follow the
        // stored schema, not this order.
        shouldShowSeverityRating = new Property<>(INSTANCE, 8, 12, boolean.class, "shouldShowSeverityRating");
        // Listed last (ordinal 9) but persisted id 7; stored as int through AnswerConverter.
        answer = new Property<>(INSTANCE, 9, 7, int.class, "answer",
                false, "answer",
                AnswerConverter.class, Answer.class);
        // Array order defines the ordinals 0 to 9 given above; moving an entry without changing
        // its ordinal would make the two disagree.
        ALL_PROPERTIES = new Property[]{
                id,
                exercise,
                numRepetitions,
                numRepetitionsDone,
                instructionVideoProgressInSec,
                didCompleteInstruction,
                didShowWarningScreen,
                didShowExerciseCompletion,
                shouldShowSeverityRating,
                answer
        };
    }

    @Override
    public String getDbName() {
        return "ExerciseState";
    }

    @Override
    public int getEntityId() {
        // Entity id 8, distinct from the 5, 6 and 7 of the other entity infos shown.
        return 8;
    }

    @Override
    public Property<ExerciseState> getIdProperty() {
        return ALL_PROPERTIES[0];
    }

    @Override
    public Property<ExerciseState>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Class<ExerciseState> getEntityClass() {
        return ExerciseState.class;
    }

    // Entity name
    @Override
    public String getEntityName() {
        return "ExerciseState";
    }

    @Override
    public CursorFactory<ExerciseState> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ExerciseState> getIdGetter() {
        return ID_GETTER;
    }
}
