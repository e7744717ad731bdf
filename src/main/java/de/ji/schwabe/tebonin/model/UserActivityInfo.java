/*
 * Describes the UserActivity schema to ObjectBox: an id plus start and end Date properties. It
 * also supplies the entity name, entity id, cursor factory and id getter. UserActivityCursor takes
 * the property ids of start and end from the static fields here.
 */
package de.ji.schwabe.tebonin.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import app.objectbox.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "UserActivity".
 */
public final class UserActivityInfo implements EntityInfo<UserActivity> {

  /**
   * Initialized first so the Property constructors in the static block get a non-null entity info.
   */
  public static final UserActivityInfo __INSTANCE = new UserActivityInfo();

  public static final Property<UserActivity> start;

  public static final Property<UserActivity> end;

  public static final Property<UserActivity>[] __ALL_PROPERTIES;

  static {
    Property<UserActivity> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    // Start and end are plain Date properties; the cursor stores each as milliseconds from
    // getTime.
    start =
        new Property<>(__INSTANCE, 1, 2, Date.class, "start");
    end =
        new Property<>(__INSTANCE, 2, 3, Date.class, "end");
    // Order follows the ordinals 0 to 2; index 0 must be the id, since getIdProperty reads it from
    // there.
    __ALL_PROPERTIES = (Property<UserActivity>[])new Property<?>[]{
        id,
        start,
        end
    };
  }

  public static final CursorFactory<UserActivity> __CURSOR_FACTORY = new UserActivityCursor.Factory();

  public static final UserActivityIdGetter __ID_GETTER = new UserActivityIdGetter();

  @Override
  public String getDbName() {
    return "UserActivity";
  }

  @Override
  public int getEntityId() {
    // Entity id 3, distinct from DiagnosisEntity (1), ReminderTime (2) and UserData (4).
    return 3;
  }

  @Override
  public Property<UserActivity> getIdProperty() {
    return __ALL_PROPERTIES[0];
  }

  @Override
  public Property<UserActivity>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public String getEntityName() {
    return "UserActivity";
  }

  @Override
  public Class<UserActivity> getEntityClass() {
    return UserActivity.class;
  }

  @Override
  public CursorFactory<UserActivity> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<UserActivity> getIdGetter() {
    return __ID_GETTER;
  }

  public static final class UserActivityIdGetter implements IdGetter<UserActivity> {
    @Override
    public long getId(UserActivity object) {
      return object.getId();
    }
  }
}
