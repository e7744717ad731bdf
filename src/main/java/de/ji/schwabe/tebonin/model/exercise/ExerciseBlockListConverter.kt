/*
 * Adapts lists of ExerciseBlock values to ObjectBox storage through BaseEnumListConverter.
 */
package de.ji.schwabe.tebonin.model.exercise

import app.exercise3.ExerciseBlock
import de.ji.schwabe.tebonin.util.objectbox.converter.BaseEnumListConverter

class ExerciseBlockListConverter : BaseEnumListConverter<ExerciseBlock>(ExerciseBlock.values())
