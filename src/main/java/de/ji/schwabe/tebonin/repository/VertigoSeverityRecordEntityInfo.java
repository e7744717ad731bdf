package de.ji.schwabe.tebonin.repository;

import gb.c_2;
import gb.f;

import app.objectbox.a_2;
import app.objectbox.b_2;

import java.util.Date;

public final class VertigoSeverityRecordEntityInfo implements c_2<VertigoSeverityRecord> {

    public final static a_2<VertigoSeverityRecord> __CURSOR_FACTORY = new VertigoSeverityRecordCursor.VertigoSeverityRecordCursorFactory();

    public final static VertigoSeverityRecordIdGetter __ID_GETTER = new VertigoSeverityRecordIdGetter();

    /**
     * This must stay above the property fields. Static fields initialize in text order, and an f
     * built earlier would be given null.
     */
    public final static VertigoSeverityRecordEntityInfo __INSTANCE = new VertigoSeverityRecordEntityInfo();

    /**
     * The last number matches the __ID_ constants in VertigoSeverityRecordCursor (severityLevel 2
     * through wasUploaded 5), so change both together.
     */
    public final static f<VertigoSeverityRecord> severityLevel = new f<>(__INSTANCE, 1, 2, Integer.TYPE, "severityLevel");
    public final static f<VertigoSeverityRecord> creationDate = new f<>(__INSTANCE, 2, 3, Date.class, "creationDate");
    public final static f<VertigoSeverityRecord> trainingPlanIndex = new f<>(__INSTANCE, 3, 4, Long.TYPE, "trainingPlanIndex");
    /**
     * wasUploaded is the last field that the array below reads. Keeping the array after all of
     * them stops it from holding nulls.
     */
    public final static f<VertigoSeverityRecord> wasUploaded = new f<>(__INSTANCE, 4, 5, Boolean.TYPE, "wasUploaded");
    
    // The id property is only held in this array
    @SuppressWarnings("unchecked")
    public final static f<VertigoSeverityRecord>[] __ALL_PROPERTIES = new f[]{
            new f<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id"),
            severityLevel,
            creationDate,
            trainingPlanIndex,
            wasUploaded
    };
    

    // All properties of the entity
    @Override
    public f<VertigoSeverityRecord>[] B() {
        return __ALL_PROPERTIES;
    }

    // Entity class
    @Override
    public Class<VertigoSeverityRecord> D() {
        return VertigoSeverityRecord.class;
    }

    // Entity name
    @Override
    public String j() {
        return "VertigoSeverityRecord";
    }

    // Cursor factory
    @Override
    public a_2<VertigoSeverityRecord> m() {
        return __CURSOR_FACTORY;
    }

    // Id getter
    @Override
    public b_2<VertigoSeverityRecord> n() {
        return __ID_GETTER;
    }

    public static final class VertigoSeverityRecordIdGetter implements b_2<VertigoSeverityRecord> {

    }
    
}
