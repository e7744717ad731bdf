/*
 * Opens the app as a returning user through ReturningUser.open and reaches screens through the
 * drawer and the help menu with ReturningUser's helpers, checking each destination. One test
 * visits every help entry and the legal pages, whose WebView URLs name asset files; another runs
 * in a French locale to check which imprint loads. The third seeds training data, changes the
 * diagnosis and checks that the plan is reset. Extending ObjectBoxTest skips the class where the
 * ObjectBox native library does not load.
 */
package de.ji.schwabe.tebonin.ui

import android.content.DialogInterface
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.exercise3.TerminationReason
import app.legal.AgbAndPrivacyViewModel
import com.infoteam.schwindelAppSK.R
import de.ji.schwabe.tebonin.AppStartTest.Companion.texts
import de.ji.schwabe.tebonin.MainActivity
import de.ji.schwabe.tebonin.ReturningUser
import de.ji.schwabe.tebonin.ReturningUser.click
import de.ji.schwabe.tebonin.ReturningUser.destination
import de.ji.schwabe.tebonin.ReturningUser.find
import de.ji.schwabe.tebonin.ReturningUser.menu
import de.ji.schwabe.tebonin.ReturningUser.screen
import de.ji.schwabe.tebonin.TeboninApplication
import de.ji.schwabe.tebonin.model.ObjectBoxTest
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.model.exercise.ExerciseInstructionRepetitions
import de.ji.schwabe.tebonin.model.exercise.ExerciseSet
import de.ji.schwabe.tebonin.model.exercise.TrainingResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The menu screens of a returning user, reached through the drawer as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class MenuJourneyTest : ObjectBoxTest() {
    private val app = RuntimeEnvironment.getApplication() as TeboninApplication
    /**
     * The diagnosis store, read at the end of the diagnosis test.
     */
    private val users = app.exerciseNotificationManager.diagnosisStore

    private fun open() = ReturningUser.open(app)

    private fun MainActivity.text(id: Int) = getString(id)

    @Test
    fun drawerAndHelpEntriesOpenTheirScreens() {
        val a = open()
        menu(a, a.text(R.string.menu_history)); assertEquals(R.id.reportFragment, destination(a))
        menu(a, a.text(R.string.menu_profile_and_settings)); assertEquals(R.id.profileAndSettingsFragment, destination(a))
        menu(a, a.text(R.string.menu_overview)); assertEquals(R.id.overviewFragment, destination(a))
        // The help menu is opened again for each entry, because clicking an entry leaves the help
        // screen.
        listOf(R.string.help_and_information_general_instructions to R.id.generalInstructionsFragment,
            R.string.help_and_information_support_for_vertigo to R.id.vertigoSupportFragment,
            R.string.help_and_information_about_tebonin to R.id.aboutTeboninFragment,
            R.string.help_and_information_agb_and_privacy to R.id.agbAndPrivacyFragment).forEach { (entry, screen) ->
            menu(a, a.text(R.string.menu_help_and_info)); assertEquals(R.id.helpAndInformationFragment, destination(a))
            click(a, a.text(entry)); assertEquals(screen, destination(a))
            assertTrue(texts(screen(a)).isNotEmpty())
            if (screen == R.id.aboutTeboninFragment) {
                val picture = ReturningUser.first(screen(a), ImageView::class.java)!!
                // Idles inside the wait until the About image has a drawable.
                ReturningUser.waitFor { ReturningUser.idle(); picture.drawable != null }
                assertNotNull("the About picture loads", picture.drawable)
            }
        }
        // After the loop the terms-and-privacy screen is showing; its version text is found
        // exactly once and is visible.
        assertTrue(find(screen(a), AgbAndPrivacyViewModel.APP_VERSION).single().isShown)
        // Terms, privacy and imprint are pages of the app's assets; the imprint of the locale exists.
        listOf(R.string.agb_and_privacy_agb_text to "html/terms/terms.html",
            R.string.agb_and_privacy_data_privacy_text to "html/privacy/privacy.html",
            R.string.agb_and_privacy_imprint_text to "html/imprint/imprint-en-rUS.html").forEach { (entry, page) ->
            click(a, a.text(entry))
            // Under Robolectric's default en-US locale, the imprint page carrying that locale's
            // suffix is loaded.
            assertEquals("file:///android_asset/$page", shadowOf(webView(a)).lastLoadedUrl)
            // Back returns to the terms-and-privacy screen for the next entry.
            a.onBackPressed(); ReturningUser.idle()
        }
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    fun imprintWithoutAPageOfTheLocaleIsTheGeneralOne() {
        val a = open()
        menu(a, a.text(R.string.menu_help_and_info))
        click(a, a.text(R.string.help_and_information_agb_and_privacy))
        click(a, a.text(R.string.agb_and_privacy_imprint_text))
        // No imprint page exists for fr-rFR, so the one without a suffix loads.
        assertEquals("file:///android_asset/html/imprint/imprint.html", shadowOf(webView(a)).lastLoadedUrl)
    }

    /**
     * The first WebView in the current screen; the `!!` throws if there is none.
     */
    private fun webView(a: MainActivity) = ReturningUser.first(screen(a), WebView::class.java)!!

    @Test
    fun diagnosisChangerStartsANewPlan() {
        val a = open()
        val store = ReturningUser.store(app)
        // One of each is seeded: a training result, a repetitions record, a current session set
        // and a termination reason. The current plan index is then remembered.
        app.exerciseNotificationManager.trainingResultRepository.saveAll(TrainingResult())
        store.boxFor(ExerciseInstructionRepetitions::class.java).put(ExerciseInstructionRepetitions())
        app.exerciseNotificationManager.sessionStore.currentSet = ExerciseSet()
        app.flagStore.setTrainingTerminationReason(TerminationReason.NO_IMPROVEMENT)
        val plan = app.flagStore.getCurrentTrainingPlanIndex()

        menu(a, a.text(R.string.menu_profile_and_settings))
        click(a, a.text(R.string.settings_diagnosis))
        assertEquals(R.id.diagnosisChangerFragment, destination(a))
        // Each of the other four diagnoses is offered exactly once.
        listOf(R.string.change_diagnosis_acute_vertigo, R.string.benign_vertigo_left_diagnosis, R.string.benign_vertigo_right_diagnosis,
            R.string.benign_vertigo_both_sides_diagnosis).forEach { assertEquals(1, find(screen(a), a.text(it)).size) }
        click(a, a.text(R.string.change_diagnosis_chronic_vertigo))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ReturningUser.idle()
        // The boxes may be emptied off the main thread, so this waits for both before the asserts
        // run.
        ReturningUser.waitFor { store.boxFor(TrainingResult::class.java).isEmpty && store.boxFor(ExerciseInstructionRepetitions::class.java).isEmpty }

        assertEquals(Diagnosis.ChronicVertigo, users.getCachedDiagnosis())
        assertEquals(0, store.boxFor(TrainingResult::class.java).count())
        assertEquals(0, store.boxFor(ExerciseInstructionRepetitions::class.java).count())
        assertNull(app.flagStore.getTrainingTerminationReason())
        // The plan index goes up by one and the session set is cleared, and the app moves on to
        // the download screen.
        assertEquals(plan + 1, app.flagStore.getCurrentTrainingPlanIndex())
        assertNull(app.exerciseNotificationManager.sessionStore.currentSet)
        assertEquals(R.id.downloadFilesFragment, destination(a))
    }
}
