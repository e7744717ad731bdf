/*
 * Writes UserData objects into an ObjectBox store. put converts the nullable gender and age to
 * ints with this cursor's converters and adds the privacy flag as 1 or 0. It sends the three
 * values as id/value pairs through the native collect call and writes the returned id back onto
 * the entity. Property ids come from UserDataInfo.
 */
package de.ji.schwabe.tebonin.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import app.objectbox.CursorFactory;

import java.util.Objects;

@SuppressWarnings("all")
public final class UserDataCursor extends Cursor<UserData> {
  public static final UserDataInfo.UserDataIdGetter idGetter = UserDataInfo.__ID_GETTER;

  /**
   * Both converters belong to this cursor instance and are used only in put.
   */
  public final GenderConverter genderConverter = new GenderConverter();
  public static final int __ID_gender = UserDataInfo.gender.id;
  public final AgeConverter ageConverter = new AgeConverter();
  public static final int __ID_age = UserDataInfo.age.id;
  /**
   * Unlike gender and age, this property id is always passed, because the flag cannot be absent.
   */
  public static final int __ID_didAcceptPrivacyPolicy = UserDataInfo.didAcceptPrivacyPolicy.id;

  public static final class Factory implements CursorFactory<UserData> {
    @Override
    public Cursor<UserData> createCursor(Transaction tx, long cursor, BoxStore boxStoreDir) {
      return new UserDataCursor(tx, cursor, boxStoreDir);
    }
  }

  public UserDataCursor(Transaction tx, long cursor, BoxStore boxStoreDir) {
    super(tx, cursor, UserDataInfo.__INSTANCE, boxStoreDir);
  }

  @Override
  public long getId(UserData entity) {
    Objects.requireNonNull(idGetter);
    return entity.getId();
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(UserData entity) {
    Gender gender = entity.getGender();
    // a property id of 0 tells the native side to skip the value
    int __id1 = gender != null ? __ID_gender : 0;
    Age age = entity.getAge();
    int __id2 = age != null ? __ID_age : 0;

    // Example: gender set, age null and the flag true give (2, gender int), (0, 0), (4, 1); the
    // fourth pair is always zeros.
    long __assignedId = collect004000(cursor, entity.getId(), 3,
        __id1, __id1 != 0 ? genderConverter.convertToDatabaseValue(gender) : 0,
        __id2, __id2 != 0 ? ageConverter.convertToDatabaseValue(age) : 0,
        __ID_didAcceptPrivacyPolicy, entity.getDidAcceptPrivacyPolicy() ? 1 : 0,
        0, 0);
    // Copies the store-assigned id onto the entity so it matches its record.
    entity.setId(__assignedId);
    return __assignedId;
  }
}
