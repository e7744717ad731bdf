/*
 * Describes how VertigoSeverityRecord is stored in ObjectBox: severityLevel, creationDate,
 * trainingPlanIndex and wasUploaded, plus an id. The cursor's __ID constants refer to these
 * property ids when a record is written. The shared instance, cursor factory and id getter are
 * handed out through the EntityInfo getters. The property array lets ordinals index the fields,
 * with the id at position 0.
 */
package de.ji.schwabe.tebonin.repository;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import app.objectbox.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class VertigoSeverityRecordEntityInfo implements EntityInfo<VertigoSeverityRecord> {

    public final static CursorFactory<VertigoSeverityRecord> __CURSOR_FACTORY = new VertigoSeverityRecordCursor.VertigoSeverityRecordCursorFactory();

    public final static VertigoSeverityRecordIdGetter __ID_GETTER = new VertigoSeverityRecordIdGetter();

    /**
     * Must stay above the Property fields, because static initialisers run in textual order and
     * each Property is given __INSTANCE; placed lower, every Property would receive null.
     */
    public final static VertigoSeverityRecordEntityInfo __INSTANCE = new VertigoSeverityRecordEntityInfo();

    /**
     * Here each property id is one more than its ordinal, e.g. severityLevel has ordinal 1 and id
     * 2; the cursor's put uses the id.
     */
    public final static Property<VertigoSeverityRecord> severityLevel = new Property<>(__INSTANCE, 1, 2, Integer.TYPE, "severityLevel");
    public final static Property<VertigoSeverityRecord> creationDate = new Property<>(__INSTANCE, 2, 3, Date.class, "creationDate");
    public final static Property<VertigoSeverityRecord> trainingPlanIndex = new Property<>(__INSTANCE, 3, 4, Long.TYPE, "trainingPlanIndex");
    /**
     * Stored as a boolean; the cursor writes it as 1 or 0.
     */
    public final static Property<VertigoSeverityRecord> wasUploaded = new Property<>(__INSTANCE, 4, 5, Boolean.TYPE, "wasUploaded");
    
    // The id property is only held in this array
    @SuppressWarnings("unchecked")
    public final static Property<VertigoSeverityRecord>[] __ALL_PROPERTIES = new Property[]{
            new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id"),
            severityLevel,
            creationDate,
            trainingPlanIndex,
            wasUploaded
    };
    

    @Override
    public String getDbName() {
        return "VertigoSeverityRecord";
    }

    @Override
    public int getEntityId() {
        // Differs from TrainingResult's entity id 9.
        return 10;
    }

    @Override
    public Property<VertigoSeverityRecord> getIdProperty() {
        // Works only while the id property stays first in __ALL_PROPERTIES.
        return __ALL_PROPERTIES[0];
    }

    // All properties of the entity
    @Override
    public Property<VertigoSeverityRecord>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    // Entity class
    @Override
    public Class<VertigoSeverityRecord> getEntityClass() {
        return VertigoSeverityRecord.class;
    }

    // Entity name
    @Override
    public String getEntityName() {
        return "VertigoSeverityRecord";
    }

    // Cursor factory
    @Override
    public CursorFactory<VertigoSeverityRecord> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    // Id getter
    @Override
    public IdGetter<VertigoSeverityRecord> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class VertigoSeverityRecordIdGetter implements IdGetter<VertigoSeverityRecord> {
    @Override
    public long getId(VertigoSeverityRecord object) {
      // Reads the id straight from the record, with no lookup.
      return object.getId();
    }
  }
    
}
