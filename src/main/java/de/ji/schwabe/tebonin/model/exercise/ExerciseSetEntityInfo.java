/*
 * Describes the ExerciseSet entity to ObjectBox: a converted TimeSlot, two dates and a converted
 * exercise-block list, each with an ordinal and a persisted id, plus the entity name, id, cursor
 * factory and id getter. The static block runs after INSTANCE exists and fills ALL_PROPERTIES with
 * id first.
 */
package de.ji.schwabe.tebonin.model.exercise;

import app.exercise3.TimeSlot;

import app.objectbox.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.Date;
import java.util.List;

/**
 * ObjectBox entity info for "ExerciseSet".
 */
public final class ExerciseSetEntityInfo implements EntityInfo<ExerciseSet> {

    public static final CursorFactory<ExerciseSet> CURSOR_FACTORY = new ExerciseSetCursor.ExerciseSetCursorFactory();

    public static final ExerciseSetIdGetter ID_GETTER = new ExerciseSetIdGetter();

    public static final ExerciseSetEntityInfo INSTANCE = new ExerciseSetEntityInfo();

    public static final class ExerciseSetIdGetter implements IdGetter<ExerciseSet> {
    @Override
    public long getId(ExerciseSet object) {
      return object.getId();
    }
  }

    public static final Property<ExerciseSet> timeSlot;

    public static final Property<ExerciseSet> lastActivity;

    public static final Property<ExerciseSet> startedAt;

    public static final Property<ExerciseSet> exerciseBlocks;

    public static final Property<ExerciseSet>[] ALL_PROPERTIES;

    static {
        Property<ExerciseSet> id = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
        // Persisted as int; TimeSlotConverter maps it to and from TimeSlot.
        timeSlot = new Property<>(INSTANCE, 1, 2, int.class, "timeSlot",
                false, "timeSlot",
                TimeSlotConverter.class, TimeSlot.class);
        // Ordinal 2, persisted id 7: matches lastActivityOffset in ExerciseSetCursor although it
        // is listed before startedAt (id 6).
        lastActivity = new Property<>(INSTANCE, 2, 7, Date.class, "lastActivity");
        startedAt = new Property<>(INSTANCE, 3, 6, Date.class, "startedAt");
        // Persisted as a String; ExerciseBlockListConverter turns the List into that string and
        // back.
        exerciseBlocks = new Property<>(INSTANCE, 4, 5, String.class, "exerciseBlocks",
                false, "exerciseBlocks",
                ExerciseBlockListConverter.class, List.class);
        // Ordinals 0 to 4 must match the positions here; getIdProperty relies on id at index 0.
        ALL_PROPERTIES = new Property[]{
                id,
                timeSlot,
                lastActivity,
                startedAt,
                exerciseBlocks
        };
    }

    @Override
    public String getDbName() {
        return "ExerciseSet";
    }

    @Override
    public int getEntityId() {
        // Entity id 7, distinct from the other entity infos shown.
        return 7;
    }

    @Override
    public Property<ExerciseSet> getIdProperty() {
        return ALL_PROPERTIES[0];
    }

    @Override
    public Property<ExerciseSet>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Class<ExerciseSet> getEntityClass() {
        return ExerciseSet.class;
    }

    // Entity name
    @Override
    public String getEntityName() {
        return "ExerciseSet";
    }

    @Override
    public CursorFactory<ExerciseSet> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ExerciseSet> getIdGetter() {
        return ID_GETTER;
    }
}
