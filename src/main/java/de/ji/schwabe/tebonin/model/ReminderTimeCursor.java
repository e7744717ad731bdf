/*
 * Writes ReminderTime objects into an ObjectBox store. put reads two nullable fields, a Date and a
 * TimeSlot. The Date becomes epoch milliseconds and the TimeSlot becomes an int through this
 * cursor's TimeSlotConverter. Both go to the native collect call as id/value pairs, and the
 * returned id is written back onto the entity. Property ids are copied from ReminderTimeInfo.
 */
package de.ji.schwabe.tebonin.model;

import de.ji.schwabe.tebonin.model.exercise.TimeSlotConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import app.objectbox.CursorFactory;

import java.util.Date;
import java.util.Objects;

import app.exercise3.TimeSlot;

@SuppressWarnings("all")
public final class ReminderTimeCursor extends Cursor<ReminderTime> {
  public static final ReminderTimeInfo.ReminderTimeIdGetter idGetter = ReminderTimeInfo.__ID_GETTER;

  /**
   * One converter per cursor, used only inside put for the time slot value.
   */
  public final TimeSlotConverter timeSlotConverter = new TimeSlotConverter();
  public static final int __ID_time = ReminderTimeInfo.time.id;
  public static final int __ID_timeSlot = ReminderTimeInfo.timeSlot.id;

  public static final class Factory implements CursorFactory<ReminderTime> {
    @Override
    public Cursor<ReminderTime> createCursor(Transaction tx, long cursor, BoxStore boxStoreDir) {
      return new ReminderTimeCursor(tx, cursor, boxStoreDir);
    }
  }

  public ReminderTimeCursor(Transaction tx, long cursor, BoxStore boxStoreDir) {
    super(tx, cursor, ReminderTimeInfo.__INSTANCE, boxStoreDir);
  }

  @Override
  public long getId(ReminderTime entity) {
    // Throws NullPointerException if the static getter is null; otherwise the id comes directly
    // from the entity.
    Objects.requireNonNull(idGetter);
    return entity.getId();
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(ReminderTime entity) {
    Date time = entity.getTime();
    // a property id of 0 tells the native side to skip the value
    int __id1 = time != null ? __ID_time : 0;
    TimeSlot timeSlot = entity.getTimeSlot();
    int __id2 = timeSlot != null ? __ID_timeSlot : 0;

    // Example: with both fields set, the pairs are (2, time in milliseconds) and (3, converted
    // slot). With time null, the first pair becomes (0, 0), so only the slot is written. The last
    // two pairs are always zeros.
    long __assignedId = collect004000(cursor, entity.getId(), 3,
        __id1, __id1 != 0 ? time.getTime() : 0,
        __id2, __id2 != 0 ? timeSlotConverter.convertToDatabaseValue(timeSlot) : 0,
        0, 0, 0, 0);
    // The stored id is copied back so the entity carries the id the store assigned.
    entity.setId(__assignedId);
    return __assignedId;
  }
}
