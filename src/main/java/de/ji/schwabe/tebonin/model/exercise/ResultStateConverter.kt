package de.ji.schwabe.tebonin.model.exercise

import app.exercise3.ExerciseOutcome
import de.ji.schwabe.tebonin.util.objectbox.converter.BaseEnumConverter

/**
 * ObjectBox converter for ExerciseOutcome, built over all its values.
 */
class ResultStateConverter : BaseEnumConverter<ExerciseOutcome>(ExerciseOutcome.values())
