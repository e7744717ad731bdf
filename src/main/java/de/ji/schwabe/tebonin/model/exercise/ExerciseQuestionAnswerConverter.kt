/*
 * Stores a list of exercise and answer pairs in one ObjectBox string column and reads it back.
 * Each pair becomes its two numeric codes joined by ";", and pairs are joined by "|".
 */
package de.ji.schwabe.tebonin.model.exercise

import app.exercise3.Answer
import app.exercise3.Exercise
import app.exercise3.ExerciseQuestionAnswer
import io.objectbox.converter.PropertyConverter

open class ExerciseQuestionAnswerConverter : PropertyConverter<List<ExerciseQuestionAnswer>, String> {

    /**
     * The code-to-constant maps are built once per converter so that decoding does not search the
     * enum on every entry.
     */
    private val exerciseLookup = Exercise.values().associateBy { it.code }
    private val answerLookup = Answer.values().associateBy { it.code }

    override fun convertToDatabaseValue(entityProperty: List<ExerciseQuestionAnswer>?): String {
        if (entityProperty == null) {
            return ""
        }
        // For pairs with exercise code 3 and answer 1, then exercise 5 and answer 2, this gives
        // "3;1|5;2".
        return entityProperty.joinToString(ENTITY_SEPARATOR) { "${it.exercise.code}$VALUE_SEPARATOR${it.answer.code}" }
    }

    override fun convertToEntityProperty(databaseValue: String?): List<ExerciseQuestionAnswer> {
        if (databaseValue == null) {
            return emptyList()
        }

        // A null or empty column decodes to an empty list, which matches how a null list is
        // stored.
        if (databaseValue.isEmpty()) {
            return emptyList()
        }

        val result = mutableListOf<ExerciseQuestionAnswer>()

        databaseValue.split(ENTITY_SEPARATOR).forEach {
            val values = it.split(VALUE_SEPARATOR)
            // An entry whose exercise code or answer code has no matching constant is skipped, and
            // the other entries are still kept.
            val exercise = exerciseLookup[values[0].toInt()] ?: return@forEach
            val answer = answerLookup[values[1].toInt()] ?: return@forEach
            result.add(ExerciseQuestionAnswer(answer, exercise))
        }
        return result
    }

    companion object {
        private const val ENTITY_SEPARATOR = "|"
        private const val VALUE_SEPARATOR = ";"
    }
}
