package de.ji.schwabe.tebonin.model.exercise

import app.exercise3.TimeSlot
import de.ji.schwabe.tebonin.util.objectbox.converter.BaseEnumConverter

/**
 * ObjectBox property converter for TimeSlot, built over all its values.
 */
class TimeSlotConverter : BaseEnumConverter<TimeSlot>(TimeSlot.values())
