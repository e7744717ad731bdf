/*
 * Builds the training plan overview screen: its layout, a toolbar whose legend menu entry posts a
 * navigation action through the view model, and, on every resume, the title, body text and button
 * label held by the view model. onResume reads the stored diagnosis, today's completed count, the
 * number of distinct training days and reminder times for the time slots. It then picks one
 * message set: a just-finished message for benign vertigo when DID_COMPLETE_EXERCISE is set, a
 * day-completed message, a first-time welcome, a pending-session prompt, a late-session prompt, or
 * a schedule-based prompt. Several assignments overwrite earlier ones within one pass, so the last
 * value set on the view model is the one that stays.
 */
package de.ji.schwabe.tebonin.ui.overview

import android.view.MenuItem
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import ui.base.BaseFragment
import com.infoteam.schwindelAppSK.R
import app.databinding.ButtonRowBinding
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.DiagnosisFlag
import java.util.Calendar
import app.overview.viewmodel.OverviewViewModel
import app.screen.ScreenConfig
import app.screen.ToolbarConfig
import app.exercise3.TimeSlot
import app.common.clearSeconds
import app.common.formatTime
import app.common.toCalendar

/**
 * Serves as an overview for the training plan.
 */
class OverviewFragment : BaseFragment<ButtonRowBinding, OverviewViewModel>() {
    /**
     * Views keyed by Int; emptied by clearViewCache and again in onDestroyView, so entries from a
     * destroyed view are dropped with it.
     */
    val viewCache = mutableMapOf<Int, View?>()


    fun clearViewCache() {
        viewCache.clear()
    }


    override fun getLayoutId(): Int = R.layout.fragment_overview

    /**
     * Toolbar uses the primary colour, the overview title and menu_overview; toolbarAction is
     * passed through unchanged.
     */
    override fun getScreenConfig(): ScreenConfig {
            return ScreenConfig(
                toolbarColorRes = R.color.colorPrimary,
                toolbarConfig = ToolbarConfig(
                    title = getString(R.string.overview_toolbar_title),
                    toolbarAction = 3,
                    menuRes = R.menu.menu_overview,
                )
            )
        }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Only the legend item is handled: it posts an action-only direction to the legend screen
     * through the view model and returns true to consume the click. Any other item returns false
     * so other handlers can take it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.overview_legend -> {
                val navDirections = ActionOnlyNavDirections(R.id.action_overviewFragment_to_legendFragment)
                viewModel.postDirections(navDirections)
                true
            }

            else -> false
        }
    }

    override fun onResume() {
        super.onResume()

        // A missing arguments bundle or a missing key both read as false, so a plain resume shows
        // the regular overview instead of the just-finished message.
        val didCompleteExercise = arguments?.getBoolean("DID_COMPLETE_EXERCISE") ?: false

        with(viewModel) {
            // The slot for the just-finished reminder lookup is fixed to SECOND rather than taken
            // from a session.
            val currentTimeSlot = TimeSlot.SECOND
            // A stored diagnosis is a precondition; without one the !! throws before any text is
            // set.
            val diagnosis = diagnosisStore.current()!!

            val currentTime = Calendar.getInstance().time
            // Same moment as currentTime; countOnDay receives it as the day whose results are
            // counted.
            val currentDay = Calendar.getInstance().time
            val completedToday = trainingResultRepository.countOnDay(currentDay).toInt()
            // The slot count of the diagnosis flag is the daily target, e.g. with 3 slots the day
            // counts as complete once countOnDay reaches 3.
            val exercisesPerDay = diagnosis.diagnosisFlag.numTimeSlots
            // Today is counted, so on the very first training day this is 1.
            val daysTraining = trainingResultRepository.countDistinctDays(includeToday = true)
            // True only for the both-sides benign flag on the first counted day, e.g. daysTraining
            // 1 selects the first-day texts below; from day 2 on the normal texts apply.
            val secondFirstApartShort =
                diagnosis.diagnosisFlag == DiagnosisFlag.BENIGN_VERTIGO_BOTH && daysTraining == 1

            // Just-finished path applies only to benign vertigo; other diagnoses with the flag set
            // fall through to the general branches below.
            if (didCompleteExercise && diagnosis is Diagnosis.BenignVertigo) {
                title.set(resourceProvider.getString(R.string.overview_exercise_finished_title))
                // Daily target met: show the day-completed text and the next label.
                if (completedToday >= exercisesPerDay) {
                    text.set(
                        resourceProvider.getString(R.string.benign_vertigo_train_day_completed)
                    )
                    buttonText.set(
                        resourceProvider.getString(R.string.next)
                    )
                } else {
                    // Throws if the scheduler has no reminder time for the SECOND slot.
                    val nextReminder =
                        reminderScheduler.reminderTimeFor(currentTimeSlot)!!
                    // Before the next reminder, tell the user when to train again; the both-sides
                    // first day gets a fixed text instead of the formatted time.
                    if (currentTime.before(nextReminder.time)) {
                        if (secondFirstApartShort) {
                            text.set(
                                resourceProvider.getString(
                                    R.string.benign_vertigo_both_sides_first_day_train_again_at
                                )
                            )
                        } else {
                            val nextTrainingTime = nextReminder.time.formatTime()
                            text.set(
                                resourceProvider.getFormattedString(
                                    R.string.benign_vertigo_train_again_at,
                                    nextTrainingTime
                                )
                            )
                        }
                    } else {
                        // At or after the reminder time: the first-day text again, or the
                        // next-exercise title with the reminder text. In the second case the title
                        // is set inside the expression before text receives its value.
                        text.set(
                            if (secondFirstApartShort) {
                                resourceProvider.getString(
                                    R.string.benign_vertigo_both_sides_first_day_train_again_at
                                )
                            } else {
                                title.set(resourceProvider.getString(R.string.overview_next_exercise_title))
                                resourceProvider.getString(R.string.reminder_title)
                            }
                        )
                    }
                    // Both sub-cases share the start-training-plan label.
                    buttonText.set(
                        resourceProvider.getString(R.string.overview_start_training_plan)
                    )
                }
            }
            else if (completedToday >= exercisesPerDay) {
                // Any diagnosis that has met its daily target, without the just-finished benign
                // case, shows the day-completed text.
                text.set(
                    resourceProvider.getString(R.string.benign_vertigo_train_day_completed)
                )
                buttonText.set(
                    resourceProvider.getString(R.string.overview_start_training_plan)
                )
            } else {
                // The stored session, or the one the next training would start with.
                val bestMatchingSession = exerciseSessions.currentSession ?: exerciseSessions.buildNewSession()
                // Reminder time of that session's slot; the !! throws if the scheduler has none.
                val sessionTime = reminderScheduler.reminderTimeFor(bestMatchingSession.timeSlot)!!.time
                // True only while fewer exercises than slots are done today and no session is
                // active. The session's hour must be below the current hour, or the same hour with
                // its minute below the current minute.
                val currentSessionIsLate =
                    if (completedToday < exercisesPerDay && exerciseSessions.currentSession == null) {
                        // Only hour of day and minute are compared with now and the date of
                        // sessionTime is ignored, e.g. a 09:30 session is late at 10:05 and at
                        // 09:45 but not at 09:30.
                        val localSessionTime = sessionTime.toCalendar()
                        clearSeconds(localSessionTime)
                        if (localSessionTime[Calendar.HOUR_OF_DAY] < Calendar.getInstance()[Calendar.HOUR_OF_DAY]) {
                            true
                        } else if (localSessionTime[Calendar.HOUR_OF_DAY] == Calendar.getInstance()[Calendar.HOUR_OF_DAY]) {
                            // A fresh calendar from the same time is used for the minute
                            // comparison.
                            val localSessionMinutes = sessionTime.toCalendar()
                            clearSeconds(localSessionMinutes)
                            localSessionMinutes[Calendar.MINUTE] < Calendar.getInstance()[Calendar.MINUTE]
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                // Checked first, so the welcome texts win over every session case when it is the
                // both-sides first day or the training status has no current entry.
                if (secondFirstApartShort || trainingPlan.trainingStatus.findCurrent() == null) {
                    buttonText.set(

                        resourceProvider.getString(R.string.overview_start_training_plan)
                    )
                    title.set(resourceProvider.getString(R.string.overview_welcome_to_overview_title))
                    text.set(resourceProvider.getString(R.string.overview_notifications_text_first_time))
                } else if (exerciseSessions.currentSession?.takeUnless { it.isStale() } != null) {

                    // A stored session that is not stale: next-exercise title, empty body and the
                    // next label.
                    title.set(resourceProvider.getString(R.string.overview_next_exercise_title))
                    text.set("")

                    buttonText.set(

                        resourceProvider.getString(R.string.next)
                    )
                } else if (currentSessionIsLate) {
                    // Late session: the body is formatted with the session's duration in minutes.
                    title.set(resourceProvider.getString(R.string.overview_next_exercise_title))
                    text.set(
                        resourceProvider.getFormattedString(
                            R.string.overview_next_exercise_text,
                            bestMatchingSession.getDurationMinutes()
                        )
                    )
                    buttonText.set(
                        resourceProvider.getString(R.string.overview_start_training_plan)
                    )
                } else {
                    // Chronic and acute vertigo compare now against all three slot reminders;
                    // other diagnoses take the last else, with texts for the session time.
                    if (diagnosis is Diagnosis.ChronicVertigo || diagnosis is Diagnosis.AcuteVertigo) {
                        // Each of the three lookups throws if its slot has no reminder time.
                        val firstReminderTime =
                            reminderScheduler.reminderTimeFor(TimeSlot.FIRST)!!.time
                        val secondReminderTime =
                            reminderScheduler.reminderTimeFor(TimeSlot.SECOND)!!.time
                        val thirdReminderTime =
                            reminderScheduler.reminderTimeFor(TimeSlot.THIRD)!!.time
                        // Shadows the outer currentTime with a fresh reading used for the
                        // comparisons below.
                        val currentTime = Calendar.getInstance().time

                        // Past all three reminder times: offer the next training.
                        if (currentTime >= firstReminderTime && currentTime >= secondReminderTime
                            && currentTime >= thirdReminderTime
                        ) {
                            title.set(resourceProvider.getString(R.string.overview_next_exercise_title))
                            text.set(resourceProvider.getString(R.string.reminder_title))
                            buttonText.set(
                                resourceProvider.getString(R.string.start_next_training)
                            )
                        } else if (currentTime.before(sessionTime)) {

                            // Before the session's slot time: a stored session, which here is a
                            // stale one, gets the next-training prompt; otherwise
                            // buildExerciseTexts builds title and body for sessionTime.
                            if (exerciseSessions.currentSession != null) {
                                title.set(resourceProvider.getString(R.string.overview_next_exercise_title))
                                text.set(resourceProvider.getString(R.string.reminder_title))
                                buttonText.set(
                                    resourceProvider.getString(R.string.start_next_training)
                                )

                            } else {
                                // The returned pair is used as title (first) and body (second),
                                // based on completed count, target time and daily target.
                                val texts = buildExerciseTexts(
                                    completedToday,
                                    sessionTime,
                                    exercisesPerDay,
                                )
                                title.set(texts.first)
                                text.set(texts.second)
                                buttonText.set(
                                    resourceProvider.getString(R.string.overview_start_training_plan)
                                )

                            }
                        } else {
                            // After the session's slot time, look one slot ahead; an ordinal past
                            // the last value falls back to THIRD, e.g. a slot at ordinal 0 moves
                            // to the value at ordinal 1.
                            var nextTimeSlot =
                                TimeSlot.values().getOrNull(bestMatchingSession.timeSlot.ordinal + 1) ?: TimeSlot.THIRD
                            var nextTime =
                                reminderScheduler.reminderTimeFor(nextTimeSlot)!!.time
                            // If that next slot time has passed too, step one slot further; texts
                            // are set here only when now is still before that later time.
                            if (currentTime > nextTime) {
                                nextTimeSlot =
                                    TimeSlot.values().getOrNull(nextTimeSlot.ordinal + 1) ?: TimeSlot.THIRD
                                nextTime =
                                    reminderScheduler.reminderTimeFor(nextTimeSlot)!!.time
                                if (currentTime < nextTime) {
                                    if (exerciseSessions.currentSession != null) {
                                        val texts = buildExerciseTexts(
                                            completedToday,
                                            nextTime,
                                            exercisesPerDay,
                                        )
                                        title.set(texts.first)
                                        text.set(texts.second)
                                        buttonText.set(
                                            resourceProvider.getString(R.string.overview_start_training_plan)
                                        )

                                    } else {
                                        title.set(resourceProvider.getString(R.string.overview_next_exercise_title))
                                        text.set(resourceProvider.getString(R.string.reminder_title))
                                        buttonText.set(
                                            resourceProvider.getString(R.string.start_next_training)
                                        )
                                    }
                                }
                            } else {
                                // Next slot still ahead: texts for its time.
                                val texts = buildExerciseTexts(
                                    completedToday,
                                    nextTime,
                                    exercisesPerDay,
                                )
                                title.set(texts.first)
                                text.set(texts.second)
                                buttonText.set(
                                    resourceProvider.getString(R.string.overview_start_training_plan)
                                )
                            }
                            // Runs after the if/else above in every case and sets title, text and
                            // button again, so these values are the ones left on the view model:
                            // texts for nextTime without a stored session, otherwise the
                            // next-training prompt.
                            if (exerciseSessions.currentSession == null) {
                                val texts = buildExerciseTexts(
                                    completedToday,
                                    nextTime,
                                    exercisesPerDay,
                                )
                                title.set(texts.first)
                                text.set(texts.second)
                                buttonText.set(
                                    resourceProvider.getString(R.string.overview_start_training_plan)
                                )

                            } else {
                                title.set(resourceProvider.getString(R.string.overview_next_exercise_title))
                                text.set(resourceProvider.getString(R.string.reminder_title))
                                buttonText.set(
                                    resourceProvider.getString(R.string.start_next_training)
                                )

                            }
                        }

                    } else {
                        // Diagnoses other than chronic and acute vertigo: texts for the session
                        // time with the next label.
                        val texts = buildExerciseTexts(
                            completedToday,
                            sessionTime,
                            exercisesPerDay,
                        )
                        title.set(texts.first)
                        text.set(texts.second)
                        buttonText.set(
                            resourceProvider.getString(R.string.next)
                        )
                    }

                }
            }
        }

    }
}
