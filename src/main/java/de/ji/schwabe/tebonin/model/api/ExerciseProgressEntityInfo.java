/*
 * Describes the ExerciseProgress entity to ObjectBox: its name, numeric entity id, its properties
 * with their ordinals and persisted ids, and the factory and id getter the store uses. The static
 * block builds the Property objects from INSTANCE, so the declaration order of the static fields
 * matters. The cursor's offsets must equal the persisted ids set here.
 */
package de.ji.schwabe.tebonin.model.api;

import de.ji.schwabe.tebonin.model.DiagnosisConverter;
import de.ji.schwabe.tebonin.model.DiagnosisFlag;

import app.objectbox.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.Date;

/**
 * ObjectBox entity info for "ExerciseProgress".
 */
public final class ExerciseProgressEntityInfo implements EntityInfo<ExerciseProgress> {

    public static final CursorFactory<ExerciseProgress> CURSOR_FACTORY = new ExerciseProgressCursor.ExerciseProgressCursorFactory();

    public static final ExerciseProgressIdGetter ID_GETTER = new ExerciseProgressIdGetter();

    /**
     * Must be declared before the static block, because Java initialises statics in textual order
     * and the block passes INSTANCE to every Property; moved below, they would get null.
     */
    public static final ExerciseProgressEntityInfo INSTANCE = new ExerciseProgressEntityInfo();

    public static final class ExerciseProgressIdGetter implements IdGetter<ExerciseProgress> {
    @Override
    public long getId(ExerciseProgress object) {
      return object.getId();
    }
  }

    public static final Property<ExerciseProgress> numExercisesDone;

    public static final Property<ExerciseProgress> numExercisesToDo;

    public static final Property<ExerciseProgress> date;

    public static final Property<ExerciseProgress> diagnosis;

    public static final Property<ExerciseProgress> startDateOfLastExerciseSession;

    public static final Property<ExerciseProgress>[] ALL_PROPERTIES;

    static {
        // The second number is the ordinal (position in ALL_PROPERTIES), the third the persisted
        // property id; true marks this as the id property.
        Property<ExerciseProgress> id = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
        numExercisesDone = new Property<>(INSTANCE, 1, 2, int.class, "numExercisesDone");
        numExercisesToDo = new Property<>(INSTANCE, 2, 3, int.class, "numExercisesToDo");
        date = new Property<>(INSTANCE, 3, 4, Date.class, "date");
        // Stored as an int column; DiagnosisConverter maps between that int and DiagnosisFlag, the
        // type the entity exposes.
        diagnosis = new Property<>(INSTANCE, 4, 5, int.class, "diagnosis",
                false, "diagnosis",
                DiagnosisConverter.class, DiagnosisFlag.class);
        // Ordinal 5 but id 7: ordinals follow this array, ids follow the stored schema, and
        // ExerciseProgressCursor uses 7 as its offset.
        startDateOfLastExerciseSession = new Property<>(INSTANCE, 5, 7, Date.class, "startDateOfLastExerciseSession");
        // Id must stay at index 0 because getIdProperty reads that slot.
        ALL_PROPERTIES = new Property[]{
                id,
                numExercisesDone,
                numExercisesToDo,
                date,
                diagnosis,
                startDateOfLastExerciseSession
        };
    }

    @Override
    public String getDbName() {
        return "ExerciseProgress";
    }

    @Override
    public int getEntityId() {
        // Fixed id of this entity type; the other entity infos shown use 6, 7 and 8.
        return 5;
    }

    @Override
    public Property<ExerciseProgress> getIdProperty() {
        // Relies on id being first in ALL_PROPERTIES.
        return ALL_PROPERTIES[0];
    }

    @Override
    public Property<ExerciseProgress>[] getAllProperties() {
        return ALL_PROPERTIES;
    }

    @Override
    public Class<ExerciseProgress> getEntityClass() {
        return ExerciseProgress.class;
    }

    // Entity name
    @Override
    public String getEntityName() {
        return "ExerciseProgress";
    }

    @Override
    public CursorFactory<ExerciseProgress> getCursorFactory() {
        return CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ExerciseProgress> getIdGetter() {
        return ID_GETTER;
    }
}
