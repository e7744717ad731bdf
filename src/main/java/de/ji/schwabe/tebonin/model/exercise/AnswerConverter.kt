/*
 * Adapts the Answer enum to ObjectBox storage through BaseEnumConverter.
 */
package de.ji.schwabe.tebonin.model.exercise

import app.exercise3.Answer
import de.ji.schwabe.tebonin.util.objectbox.converter.BaseEnumConverter

class AnswerConverter : BaseEnumConverter<Answer>(Answer.values())
