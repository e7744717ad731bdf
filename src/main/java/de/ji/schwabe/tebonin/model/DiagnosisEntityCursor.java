/*
 * Writes DiagnosisEntity objects into an ObjectBox store. The store builds cursors through the
 * nested Factory. put reads the nullable diagnosis flag and turns it into its stored int with this
 * cursor's DiagnosisConverter. It then hands the entity id and that value to the inherited native
 * collect call and writes the returned id back onto the entity.
 */
package de.ji.schwabe.tebonin.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import app.objectbox.CursorFactory;

import java.util.Objects;

@SuppressWarnings("all")
public final class DiagnosisEntityCursor extends Cursor<DiagnosisEntity> {
  /**
   * getId only checks this getter for null, throwing NullPointerException if it is null; the id
   * itself is read straight from the entity.
   */
  public static final DiagnosisEntityInfo.DiagnosisEntityIdGetter idGetter = DiagnosisEntityInfo.__ID_GETTER;

  public final DiagnosisConverter diagnosisConverter = new DiagnosisConverter();
  /**
   * Copied from DiagnosisEntityInfo so put tags the flag value with the same property id the
   * schema declares, which is 2 there.
   */
  public static final int __ID_diagnosisFlag = DiagnosisEntityInfo.diagnosisFlag.id;

  public static final class Factory implements CursorFactory<DiagnosisEntity> {
    @Override
    public Cursor<DiagnosisEntity> createCursor(Transaction tx, long cursor, BoxStore boxStoreDir) {
      return new DiagnosisEntityCursor(tx, cursor, boxStoreDir);
    }
  }

  public DiagnosisEntityCursor(Transaction tx, long cursor, BoxStore boxStoreDir) {
    super(tx, cursor, DiagnosisEntityInfo.__INSTANCE, boxStoreDir);
  }

  @Override
  public long getId(DiagnosisEntity entity) {
    Objects.requireNonNull(idGetter);
    return entity.getId();
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(DiagnosisEntity entity) {
    DiagnosisFlag diagnosisFlag = entity.getDiagnosisFlag();
    // a property id of 0 tells the native side to skip the value
    int __id1 = diagnosisFlag != null ? __ID_diagnosisFlag : 0;

    // Only the first of the four id/value slots carries data; the remaining three pairs are zeros
    // and are skipped like a null flag.
    long __assignedId = collect004000(cursor, entity.getId(), 3,
        __id1, __id1 != 0 ? diagnosisConverter.convertToDatabaseValue(diagnosisFlag) : 0,
        0, 0, 0, 0, 0, 0);
    // The id chosen by the store is written back so the object and its stored record share one id.
    entity.setId(__assignedId);
    return __assignedId;
  }
}
