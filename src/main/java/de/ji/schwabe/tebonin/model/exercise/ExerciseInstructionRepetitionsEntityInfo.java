/*
 * Describes the ExerciseInstructionRepetitions entity to ObjectBox: id property plus exerciseId
 * and completedRepetitions, with their ordinals and persisted ids, the entity name and id, and the
 * shared cursor factory and id getter. INSTANCE is created before the static block that builds the
 * properties from it.
 */
package de.ji.schwabe.tebonin.model.exercise;

import app.objectbox.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * ObjectBox entity info for "ExerciseInstructionRepetitions".
 */
public final class ExerciseInstructionRepetitionsEntityInfo implements EntityInfo<ExerciseInstructionRepetitions> {

    public static final CursorFactory<ExerciseInstructionRepetitions> CURSOR_FACTORY = new ExerciseInstructionRepetitionsCursor.ExerciseInstructionRepetitionsCursorFactory();

    public static final ExerciseInstructionRepetitionsIdGetter ID_GETTER = new ExerciseInstructionRepetitionsIdGetter();

    /**
     * Has to come before the static block, since Java runs static initialisers in textual order
     * and each Property takes INSTANCE.
     */
    public static final ExerciseInstructionRepetitionsEntityInfo INSTANCE = new ExerciseInstructionRepetitionsEntityInfo();

    public static final class ExerciseInstructionRepetitionsIdGetter implements IdGetter<ExerciseInstructionRepetitions> {
    @Override
    public long getId(ExerciseInstructionRepetitions object) {
      return object.getId();
    }
  }

    public static final Property<ExerciseInstructionRepetitions> exerciseId;

    public static final Property<ExerciseInstructionRepetitions> completedRepetitions;

    public static final Property<ExerciseInstructionRepetitions>[] ALL_PROPERTIES;

    static {
        // Arguments: owning entity info, ordinal, persisted id, Java type, name; true flags the id
        // property.
        Property<ExerciseInstructionRepetitions> id = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
        // Ordinal 1 but persisted id 4; the cursor writes this field with exerciseIdOffset 4, so
        // the two must stay equal.
        exerciseId = new Property<>(INSTANCE, 1, 4, int.class, "exerciseId");
        completedRepetitions = new Property<>(INSTANCE, 2, 3, int.class, "completedRepetitions");
        ALL_PROPERTIES = new Property[]{
                id,
                exerciseId,
                completedRepetitions
        };
    }

    @Override
    public String getDbName() {
        return "ExerciseInstructionRepetitions";
    }

    @Override
    public int getEntityId() {
        // Numeric id of this entity type, distinct from the 5, 7 and 8 used by the other entity
        // infos shown.
        return 6;
    }

    @Override
    public Property<ExerciseInstructionRepetitions> getIdProperty() {
        // Index 0 holds id, as listed first in ALL_PROPERTIES.
        return ALL_PROPERTIES[0];
    }

    @Override
    public Property<ExerciseInstructionRepetitions>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Class<ExerciseInstructionRepetitions> getEntityClass() {
        return ExerciseInstructionRepetitions.class;
    }

    // Entity name
    @Override
    public String getEntityName() {
        return "ExerciseInstructionRepetitions";
    }

    @Override
    public CursorFactory<ExerciseInstructionRepetitions> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ExerciseInstructionRepetitions> getIdGetter() {
        return ID_GETTER;
    }
}
