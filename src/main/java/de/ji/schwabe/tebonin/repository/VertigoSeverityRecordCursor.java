/*
 * Writes VertigoSeverityRecord objects into ObjectBox. The factory builds a cursor bound to the
 * record's entity info, and put flattens one record into a single native collect call. The
 * property id constants tie each value to its stored field.
 */
package de.ji.schwabe.tebonin.repository;

import app.objectbox.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;
import java.util.Objects;

public final class VertigoSeverityRecordCursor extends Cursor<VertigoSeverityRecord> {

    public static final VertigoSeverityRecordEntityInfo.VertigoSeverityRecordIdGetter ID_GETTER = VertigoSeverityRecordEntityInfo.__ID_GETTER;

    // Property ids as declared in VertigoSeverityRecordEntityInfo
    public static final int __ID_severityLevel = 2;
    /**
     * These equal the third Property argument in the entity info, not the ordinal; for example,
     * creationDate has ordinal 2 but id 3.
     */
    public static final int __ID_creationDate = 3;
    public static final int __ID_trainingPlanIndex = 4;
    public static final int __ID_wasUploaded = 5;

    public VertigoSeverityRecordCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
        super(tx, cursorHandle, VertigoSeverityRecordEntityInfo.__INSTANCE, boxStoreForEntities);
    }

    public static final class VertigoSeverityRecordCursorFactory implements CursorFactory<VertigoSeverityRecord> {
        @Override
        public Cursor<VertigoSeverityRecord> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // Each call builds a new cursor over the given transaction and native handle.
            return new VertigoSeverityRecordCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    @Override
    public long getId(VertigoSeverityRecord entity) {
        Objects.requireNonNull(ID_GETTER);
        return entity.getId();
    }

    @Override
    public long put(VertigoSeverityRecord entity) {
        // All four values are passed as longs: the date as milliseconds from getTime, and
        // wasUploaded as 1 or 0.
        Date creationDate = entity.getCreationDate();
        // A null date is left out by passing property id 0
        int __id4 = creationDate != null ? __ID_creationDate : 0;

        // Writes all properties in one call and returns the assigned id
        long __assignedId = collect004000(cursor, entity.getId(), 3, __ID_trainingPlanIndex, entity.getTrainingPlanIndex(), 
                __id4, __id4 != 0 ? creationDate.getTime() : 0, 
                __ID_severityLevel, entity.getSeverityLevel(), __ID_wasUploaded, entity.getWasUploaded() ? 1 : 0); 
        // The assigned id is written back to the entity so the object carries the id the store
        // gave it; put returns the same value.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
