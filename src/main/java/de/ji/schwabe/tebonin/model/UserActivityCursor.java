/*
 * Writes UserActivity objects into an ObjectBox store. put reads the nullable start and end dates
 * and sends each as epoch milliseconds, tagged with the property ids from UserActivityInfo,
 * through the native collect call. It then writes the returned id back onto the entity. No
 * converters are needed because both fields are Dates.
 */
package de.ji.schwabe.tebonin.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import app.objectbox.CursorFactory;

import java.util.Date;
import java.util.Objects;

@SuppressWarnings("all")
public final class UserActivityCursor extends Cursor<UserActivity> {
  /**
   * Only checked for null in getId; the id is read from the entity itself.
   */
  public static final UserActivityInfo.UserActivityIdGetter idGetter = UserActivityInfo.__ID_GETTER;

  public static final int __ID_start = UserActivityInfo.start.id;
  public static final int __ID_end = UserActivityInfo.end.id;

  public static final class Factory implements CursorFactory<UserActivity> {
    @Override
    public Cursor<UserActivity> createCursor(Transaction tx, long cursor, BoxStore boxStoreDir) {
      return new UserActivityCursor(tx, cursor, boxStoreDir);
    }
  }

  public UserActivityCursor(Transaction tx, long cursor, BoxStore boxStoreDir) {
    super(tx, cursor, UserActivityInfo.__INSTANCE, boxStoreDir);
  }

  @Override
  public long getId(UserActivity entity) {
    // Throws NullPointerException if the static getter is null.
    Objects.requireNonNull(idGetter);
    return entity.getId();
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(UserActivity entity) {
    Date start = entity.getStart();
    // a property id of 0 tells the native side to skip the value
    int __id1 = start != null ? __ID_start : 0;
    Date end = entity.getEnd();
    int __id2 = end != null ? __ID_end : 0;

    // Example: start set and end null gives pairs (2, start in milliseconds) and (0, 0), so only
    // start is stored. Both null leaves every pair zero.
    long __assignedId = collect004000(cursor, entity.getId(), 3,
        __id1, __id1 != 0 ? start.getTime() : 0,
        __id2, __id2 != 0 ? end.getTime() : 0,
        0, 0, 0, 0);
    // Writing the assigned id back lets a later put of the same object target the same record.
    entity.setId(__assignedId);
    return __assignedId;
  }
}
