package de.ji.schwabe.tebonin.model.exercise;

import gb.c_2;
import gb.f;

import app.objectbox.a_2;
import app.objectbox.b_2;

import java.util.Date;
import java.util.List;

import app.exercise3.ExerciseOutcome;
import app.exercise3.TimeSlot;

public final class TrainingResultEntityInfo implements c_2<TrainingResult> {

    public final static a_2<TrainingResult> __CURSOR_FACTORY = new TrainingResultCursor.Factory();

    public final static TrainingResultIdGetter __ID_GETTER = new TrainingResultIdGetter();

    /**
     * __INSTANCE must stay declared above the property fields. Static fields initialize in text
     * order, so an f created above it would receive null.
     */
    public final static TrainingResultEntityInfo __INSTANCE = new TrainingResultEntityInfo();

    /**
     * The first number runs 1 to 8 in declaration order, with 0 kept for id. The second is not
     * ordered (completedExercises 8, exerciseStartedAt 11), so keep each pair with its own field
     * when moving lines.
     */
    public final static f<TrainingResult> exerciseBlocks = new f<>(__INSTANCE, 1, 2, String.class, "exerciseBlocks", false, "exerciseBlocks", ExerciseBlockListConverter.class, List.class);
    public final static f<TrainingResult> completedExercises = new f<>(__INSTANCE, 2, 8, String.class, "completedExercises", false, "completedExercises", ExerciseListConverter.class, List.class);
    public final static f<TrainingResult> completionTime = new f<>(__INSTANCE, 3, 3, Date.class, "completionTime");
    public final static f<TrainingResult> exerciseStartedAt = new f<>(__INSTANCE, 4, 11, Date.class, "exerciseStartedAt");
    public final static f<TrainingResult> timeSlot = new f<>(__INSTANCE, 5, 4, Integer.TYPE, "timeSlot", false, "timeSlot", TimeSlotConverter.class, TimeSlot.class);
    public final static f<TrainingResult> resultState = new f<>(__INSTANCE, 6, 5, Integer.TYPE, "resultState", false, "resultState", ResultStateConverter.class, ExerciseOutcome.class);
    public final static f<TrainingResult> answers = new f<>(__INSTANCE, 7, 9, String.class, "answers", false, "answers", ExerciseQuestionAnswerConverter.class, List.class);
    /**
     * trainingPlanIndex is the last field that the array below reads. The array must stay after
     * all of them, or it would hold nulls.
     */
    public final static f<TrainingResult> trainingPlanIndex = new f<>(__INSTANCE, 8, 10, Long.TYPE, "trainingPlanIndex");

    // The id property is only held in this array
    @SuppressWarnings("unchecked")
    public final static f<TrainingResult>[] __ALL_PROPERTIES = new f[]{
            new f<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id"),
            exerciseBlocks,
            completedExercises,
            completionTime,
            exerciseStartedAt,
            timeSlot,
            resultState,
            answers,
            trainingPlanIndex
    };


    // All properties of the entity
    @Override
    public f<TrainingResult>[] B() {
        return __ALL_PROPERTIES;
    }

    // Entity class
    @Override
    public Class<TrainingResult> D() {
        return TrainingResult.class;
    }

    // Entity name
    @Override
    public String j() {
        return "TrainingResult";
    }

    // Cursor factory
    @Override
    public a_2<TrainingResult> m() {
        return __CURSOR_FACTORY;
    }

    // Id getter
    @Override
    public b_2<TrainingResult> n() {
        return __ID_GETTER;
    }

    public static final class TrainingResultIdGetter implements b_2<TrainingResult> {

    }

    
}
