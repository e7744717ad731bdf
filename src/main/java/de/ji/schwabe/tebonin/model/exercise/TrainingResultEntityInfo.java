/*
 * Describes how the TrainingResult entity is laid out for ObjectBox. Each Property pairs a field
 * with its ordinal, its property id and its stored type; list and enum-like fields also name a
 * converter class and the Java type it produces. The EntityInfo getters hand out the shared
 * instance, cursor factory and id getter. The property array fixes the order in which ordinals
 * index the fields, with the id at position 0.
 */
package de.ji.schwabe.tebonin.model.exercise;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import app.objectbox.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;
import java.util.List;

import app.exercise3.ExerciseOutcome;
import app.exercise3.TimeSlot;

public final class TrainingResultEntityInfo implements EntityInfo<TrainingResult> {

    public final static CursorFactory<TrainingResult> __CURSOR_FACTORY = new TrainingResultCursor.TrainingResultCursorFactory();

    public final static TrainingResultIdGetter __ID_GETTER = new TrainingResultIdGetter();

    /**
     * Must stay above the Property fields, because Java runs static initialisers in textual order
     * and each Property is given __INSTANCE; placed lower, every Property would be built with
     * null.
     */
    public final static TrainingResultEntityInfo __INSTANCE = new TrainingResultEntityInfo();

    /**
     * The second number is the ordinal, the position in __ALL_PROPERTIES, and the third is the
     * property id; the two need not match, e.g. completedExercises has ordinal 2 but id 8. Lists
     * are stored as String and rebuilt by their converter classes.
     */
    public final static Property<TrainingResult> exerciseBlocks = new Property<>(__INSTANCE, 1, 2, String.class, "exerciseBlocks", false, "exerciseBlocks", ExerciseBlockListConverter.class, List.class);
    public final static Property<TrainingResult> completedExercises = new Property<>(__INSTANCE, 2, 8, String.class, "completedExercises", false, "completedExercises", ExerciseListConverter.class, List.class);
    public final static Property<TrainingResult> completionTime = new Property<>(__INSTANCE, 3, 3, Date.class, "completionTime");
    public final static Property<TrainingResult> exerciseStartedAt = new Property<>(__INSTANCE, 4, 11, Date.class, "exerciseStartedAt");
    /**
     * timeSlot and resultState are stored as int, and their converters turn them into TimeSlot and
     * ExerciseOutcome values.
     */
    public final static Property<TrainingResult> timeSlot = new Property<>(__INSTANCE, 5, 4, Integer.TYPE, "timeSlot", false, "timeSlot", TimeSlotConverter.class, TimeSlot.class);
    public final static Property<TrainingResult> resultState = new Property<>(__INSTANCE, 6, 5, Integer.TYPE, "resultState", false, "resultState", ResultStateConverter.class, ExerciseOutcome.class);
    public final static Property<TrainingResult> answers = new Property<>(__INSTANCE, 7, 9, String.class, "answers", false, "answers", ExerciseQuestionAnswerConverter.class, List.class);
    public final static Property<TrainingResult> trainingPlanIndex = new Property<>(__INSTANCE, 8, 10, Long.TYPE, "trainingPlanIndex");

    // The id property is only held in this array
    @SuppressWarnings("unchecked")
    public final static Property<TrainingResult>[] __ALL_PROPERTIES = new Property[]{
            new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id"),
            exerciseBlocks,
            completedExercises,
            completionTime,
            exerciseStartedAt,
            timeSlot,
            resultState,
            answers,
            trainingPlanIndex
    };


    @Override
    public String getDbName() {
        return "TrainingResult";
    }

    @Override
    public int getEntityId() {
        // TrainingResult uses entity id 9 and VertigoSeverityRecord uses 10, so the two entities
        // stay apart.
        return 9;
    }

    @Override
    public Property<TrainingResult> getIdProperty() {
        // Works only while the id property stays first in __ALL_PROPERTIES.
        return __ALL_PROPERTIES[0];
    }

    // All properties of the entity
    @Override
    public Property<TrainingResult>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    // Entity class
    @Override
    public Class<TrainingResult> getEntityClass() {
        return TrainingResult.class;
    }

    // Entity name
    @Override
    public String getEntityName() {
        return "TrainingResult";
    }

    // Cursor factory
    @Override
    public CursorFactory<TrainingResult> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    // Id getter
    @Override
    public IdGetter<TrainingResult> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class TrainingResultIdGetter implements IdGetter<TrainingResult> {
    @Override
    public long getId(TrainingResult object) {
      // Reads the id straight from the entity, with no lookup.
      return object.getId();
    }
  }

    
}
