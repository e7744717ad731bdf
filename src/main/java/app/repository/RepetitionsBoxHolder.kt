package app.repository

import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitions
import gb.a_2

class RepetitionsBoxHolder(val exerciseInstructionRepetitionsBox: a_2<ExerciseInstructionRepetitions>)
