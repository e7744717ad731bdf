/*
 * Adapts the Exercise enum to ObjectBox storage through BaseEnumConverter.
 */
package de.ji.schwabe.tebonin.model.exercise

import app.exercise3.Exercise
import de.ji.schwabe.tebonin.util.objectbox.converter.BaseEnumConverter

class ExerciseConverter : BaseEnumConverter<Exercise>(Exercise.values())
