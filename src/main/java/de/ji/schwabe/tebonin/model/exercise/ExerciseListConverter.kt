/*
 * Adapts lists of Exercise values to ObjectBox storage through BaseEnumListConverter.
 */
package de.ji.schwabe.tebonin.model.exercise

import app.exercise3.Exercise
import de.ji.schwabe.tebonin.util.objectbox.converter.BaseEnumListConverter

class ExerciseListConverter : BaseEnumListConverter<Exercise>(Exercise.values())
