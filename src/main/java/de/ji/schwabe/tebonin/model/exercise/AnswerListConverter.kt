/*
 * Adapts lists of Answer values to ObjectBox storage through BaseEnumListConverter.
 */
package de.ji.schwabe.tebonin.model.exercise

import app.exercise3.Answer
import de.ji.schwabe.tebonin.util.objectbox.converter.BaseEnumListConverter

class AnswerListConverter : BaseEnumListConverter<Answer>(Answer.values())
