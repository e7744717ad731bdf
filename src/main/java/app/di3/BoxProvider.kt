/*
 * Generic provider that turns one upstream provider into one of several results chosen by index,
 * then unchecked-casts the result to T. Indexes 0 and 1 derive the application context and the
 * notification manager from an Application. Indexes 2 to 5 go through getBox, which opens a box
 * for one entity class. The remaining indexes build a holder or view model. Because T is erased, a
 * wrong T only shows up as a ClassCastException at the caller.
 */
package app.di3

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import app.ads.AdViewModel
import app.overview.items.ExerciseOverviewViewModel
import app.repository.RepetitionsBoxHolder
import app.resources.ResourceProvider
import instructions.ScreenState
import app.store.AppSettings
import de.ji.schwabe.tebonin.model.ReminderTime
import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitions
import de.ji.schwabe.tebonin.model.exercise.ExerciseState
import de.ji.schwabe.tebonin.model.exercise.TrainingResult
import de.ji.schwabe.tebonin.repository.VertigoSeverityRecord
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Provider

/**
 * index selects what get() builds; provider must supply the type that branch casts to, or the cast
 * throws.
 */
internal class BoxProvider<T>(private val provider: Provider<*>, i : Int) : Provider<T> {

    private val index: Int = i
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // The when is an expression whose value is cast to T after the branch runs, so this cast
        // never checks the branch's type against T.
        return when(index) {
             0 -> (provider.get() as Application).applicationContext
             1 -> (provider.get() as Application).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
             // Indexes 2 to 5 expect provider to supply a BoxStore.
             2 -> getBox()
             3 -> getBox()
             4 -> getBox()
             5 -> getBox()
             // The generic Box cast is unchecked, so a box of another entity passes here
             // unnoticed.
             6 -> RepetitionsBoxHolder(provider.get() as Box<ExerciseInstructionRepetitions>)
             7 -> ExerciseOverviewViewModel(provider.get() as AppSettings)
             // Index 8 and the else branch both read a ResourceProvider. Any index above 8, or
             // below 0, yields an AdViewModel.
             8 -> ScreenState(provider.get() as ResourceProvider)
             else -> AdViewModel(provider.get() as ResourceProvider)
        } as T
    }

    /**
     * Repeats the switch on index. Every value outside 2 to 4, such as 5, gets the
     * VertigoSeverityRecord box.
     */
    fun getBox() : Box<*> {
        val store = provider.get() as BoxStore
        return when(index) {
             2 -> store.boxFor(ExerciseState::class.java)
             3 -> store.boxFor(TrainingResult::class.java)
             4 -> store.boxFor(ReminderTime::class.java)
             else -> store.boxFor(VertigoSeverityRecord::class.java)
        }
    }

    companion object {
        /**
         * Always index 6, so provider must supply a Box<ExerciseInstructionRepetitions>.
         */
        @JvmStatic
        fun create(provider: Provider<*>) = BoxProvider<Any>(provider, 6)
    }
}
