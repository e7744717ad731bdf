/*
 * Declares a pager fragment bound to the exercise onboarding view model.
 */
package de.ji.schwabe.tebonin.ui.exercise.exerciseboard.onboarding

import onboarding2.ExerciseOnboardingViewModel
import pager.PagerFragment

class ExerciseOverviewOnboardingFragment : PagerFragment<ExerciseOnboardingViewModel>()
