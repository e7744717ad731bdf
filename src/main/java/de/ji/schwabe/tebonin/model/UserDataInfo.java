/*
 * Describes the UserData schema to ObjectBox: an id, gender and age held as ints through their
 * converters, and a boolean privacy flag. It also supplies the name, entity id, cursor factory and
 * id getter. UserDataCursor reads its property ids from these static fields, so both must agree.
 */
package de.ji.schwabe.tebonin.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import app.objectbox.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserData".
 */
public final class UserDataInfo implements EntityInfo<UserData> {

  /**
   * Declared ahead of the static block so the Property constructors there see a non-null instance.
   */
  public static final UserDataInfo __INSTANCE = new UserDataInfo();

  public static final Property<UserData> gender;

  public static final Property<UserData> age;

  public static final Property<UserData> didAcceptPrivacyPolicy;

  public static final Property<UserData>[] __ALL_PROPERTIES;

  static {
    Property<UserData> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    // Gender and age are stored as ints; GenderConverter and AgeConverter map them to the Gender
    // and Age types the entity uses.
    gender =
        new Property<>(__INSTANCE, 1, 2, int.class, "gender", false, "gender", GenderConverter.class, Gender.class);
    age =
        new Property<>(__INSTANCE, 2, 3, int.class, "age", false, "age", AgeConverter.class, Age.class);
    // A plain boolean, written by the cursor as 1 or 0 on every put.
    didAcceptPrivacyPolicy =
        new Property<>(__INSTANCE, 3, 4, boolean.class, "didAcceptPrivacyPolicy");
    // Ordinals 0 to 3 match array positions; getIdProperty relies on the id being first.
    __ALL_PROPERTIES = (Property<UserData>[])new Property<?>[]{
        id,
        gender,
        age,
        didAcceptPrivacyPolicy
    };
  }

  /**
   * Cached class object returned by getEntityClass.
   */
  public static final Class<UserData> __ENTITY_CLASS = UserData.class;

  public static final CursorFactory<UserData> __CURSOR_FACTORY = new UserDataCursor.Factory();

  public static final UserDataIdGetter __ID_GETTER = new UserDataIdGetter();

  @Override
  public String getDbName() {
    return "UserData";
  }

  @Override
  public int getEntityId() {
    // Entity id 4, distinct from the other three entities described alongside it.
    return 4;
  }

  @Override
  public Property<UserData> getIdProperty() {
    return __ALL_PROPERTIES[0];
  }

  @Override
  public Property<UserData>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public String getEntityName() {
    return "UserData";
  }

  @Override
  public Class<UserData> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public CursorFactory<UserData> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<UserData> getIdGetter() {
    return __ID_GETTER;
  }

  public static final class UserDataIdGetter implements IdGetter<UserData> {
    @Override
    public long getId(UserData object) {
      return object.getId();
    }
  }
}
