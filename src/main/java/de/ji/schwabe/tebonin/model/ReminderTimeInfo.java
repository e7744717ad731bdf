/*
 * Describes the ReminderTime schema to ObjectBox: an id, a Date time and a TimeSlot held as an int
 * through TimeSlotConverter. It also gives the name, entity id, cursor factory and id getter the
 * store uses. ReminderTimeCursor reads the time and timeSlot property ids from here.
 */
package de.ji.schwabe.tebonin.model;

import de.ji.schwabe.tebonin.model.exercise.TimeSlotConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import app.objectbox.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

import app.exercise3.TimeSlot;

/**
 * Properties for entity "ReminderTime".
 */
public final class ReminderTimeInfo implements EntityInfo<ReminderTime> {

  /**
   * Must be created before the static block runs, because each Property built there receives this
   * instance.
   */
  public static final ReminderTimeInfo __INSTANCE = new ReminderTimeInfo();

  public static final Property<ReminderTime> time;

  public static final Property<ReminderTime> timeSlot;

  public static final Property<ReminderTime>[] __ALL_PROPERTIES;

  static {
    Property<ReminderTime> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    // A plain Date property with no converter; the cursor writes it as the millisecond value from
    // getTime.
    time =
        new Property<>(__INSTANCE, 1, 2, Date.class, "time");
    // Stored type is int, while the entity sees TimeSlot; TimeSlotConverter maps between the two.
    timeSlot =
        new Property<>(__INSTANCE, 2, 3, int.class, "timeSlot", false, "timeSlot", TimeSlotConverter.class, TimeSlot.class);
    // Array order follows the ordinals 0 to 2, and getIdProperty depends on the id being at index
    // 0.
    __ALL_PROPERTIES = (Property<ReminderTime>[])new Property<?>[]{
        id,
        time,
        timeSlot
    };
  }

  public static final CursorFactory<ReminderTime> __CURSOR_FACTORY = new ReminderTimeCursor.Factory();

  public static final ReminderTimeIdGetter __ID_GETTER = new ReminderTimeIdGetter();

  @Override
  public String getDbName() {
    return "ReminderTime";
  }

  @Override
  public int getEntityId() {
    // Entity id 2, distinct from the other three entities in this model.
    return 2;
  }

  @Override
  public Property<ReminderTime> getIdProperty() {
    return __ALL_PROPERTIES[0];
  }

  @Override
  public Property<ReminderTime>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public String getEntityName() {
    return "ReminderTime";
  }

  @Override
  public Class<ReminderTime> getEntityClass() {
    return ReminderTime.class;
  }

  @Override
  public CursorFactory<ReminderTime> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<ReminderTime> getIdGetter() {
    return __ID_GETTER;
  }

  public static final class ReminderTimeIdGetter implements IdGetter<ReminderTime> {
    @Override
    public long getId(ReminderTime object) {
      return object.getId();
    }
  }
}
