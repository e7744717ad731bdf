/*
 * Describes the DiagnosisEntity schema to ObjectBox: an id property and a flag kept as an int
 * through DiagnosisConverter. It also supplies the entity's name, numeric entity id, cursor
 * factory and id getter. DiagnosisEntityCursor reads its property ids from the static fields here,
 * so the two classes must stay in step.
 */
package de.ji.schwabe.tebonin.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import app.objectbox.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DiagnosisEntity".
 */
public final class DiagnosisEntityInfo implements EntityInfo<DiagnosisEntity> {

  /**
   * Declared before the static block because static initializers run in textual order; placed
   * after it, the Property constructors would receive null.
   */
  public static final DiagnosisEntityInfo __INSTANCE = new DiagnosisEntityInfo();

  public static final Property<DiagnosisEntity> diagnosisFlag;

  public static final Property<DiagnosisEntity>[] __ALL_PROPERTIES;

  static {
    // Ordinal 0 matches this property's index in __ALL_PROPERTIES, and property id 1 is the value
    // the store uses to tag it.
    Property<DiagnosisEntity> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    // Declared as int with a converter and target type, so the entity exposes DiagnosisFlag while
    // the store holds an int.
    diagnosisFlag =
        new Property<>(__INSTANCE, 1, 2, int.class, "diagnosisFlag", false, "diagnosisFlag", DiagnosisConverter.class, DiagnosisFlag.class);
    // Order matters: getIdProperty takes index 0, so the id property must stay first.
    __ALL_PROPERTIES = (Property<DiagnosisEntity>[])new Property<?>[]{
        id,
        diagnosisFlag
    };
  }

  public static final CursorFactory<DiagnosisEntity> __CURSOR_FACTORY = new DiagnosisEntityCursor.Factory();

  public static final DiagnosisEntityIdGetter __ID_GETTER = new DiagnosisEntityIdGetter();

  @Override
  public String getDbName() {
    return "DiagnosisEntity";
  }

  @Override
  public int getEntityId() {
    // Entity id 1 keeps this entity apart from ReminderTime (2), UserActivity (3) and UserData (4)
    // in the same model.
    return 1;
  }

  @Override
  public Property<DiagnosisEntity> getIdProperty() {
    return __ALL_PROPERTIES[0];
  }

  @Override
  public Property<DiagnosisEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public String getEntityName() {
    return "DiagnosisEntity";
  }

  @Override
  public Class<DiagnosisEntity> getEntityClass() {
    return DiagnosisEntity.class;
  }

  @Override
  public CursorFactory<DiagnosisEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<DiagnosisEntity> getIdGetter() {
    return __ID_GETTER;
  }

  public static final class DiagnosisEntityIdGetter implements IdGetter<DiagnosisEntity> {
    @Override
    public long getId(DiagnosisEntity object) {
      return object.getId();
    }
  }
}
