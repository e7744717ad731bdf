/*
 * Draws a one-page health report onto a PdfDocument and saves it as a file in the app's private
 * storage. write lays out, in order: a colored header band with title texts, the history view, the
 * severity graph, an export date line, a month or week line, and three icon-and-label legend
 * entries. Each drawing area is placed by translating the shared page canvas between save and
 * restore. All sizes, paints, the page format, the file timestamp and the week number come from
 * ReportConfig. The finished page is written to
 * Reports/health_report_calendar_week_<week>_state_<timestamp>.pdf.
 */
package pdf

import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import com.infoteam.schwindelAppSK.BuildConfig
import com.infoteam.schwindelAppSK.R
import db.ExerciseResultHistoryData
import de.ji.schwabe.tebonin.model.Diagnosis
import de.ji.schwabe.tebonin.view.ExerciseResultHistoryView
import de.ji.schwabe.tebonin.view.VertigoSeverityRatingGraph
import app.logging.Logger
import report.TimeRange
import report.TimeSelection
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Bundles the layout config, the target document, the two views drawn as they are, and the history
 * data and time selection that the month or week number is taken from.
 */
class PdfReportWriter(
    private val config: ReportConfig,
    private val document: PdfDocument,
    private val historyView: ExerciseResultHistoryView,
    private val severityGraph: VertigoSeverityRatingGraph,
    private val diagnosisInfo: ExerciseResultHistoryData,
    private val calendarSource: TimeSelection,
) {
    /**
     * Throws IOException when creating or writing the file fails. The document is closed in every
     * case, so write works once per PdfDocument.
     */
    @Throws(IOException::class)
    fun write() {
        val context = config.context

        // The page is 842 by 595 points, set by config.pageInfo, which is A4 in landscape.
        val page = document.startPage(config.pageInfo)
        val canvas = page.canvas

        // strokePaint keeps Paint's default FILL style, so this fills a 330-wide band from y 25 to
        // 110 in the primary color, behind the white title texts.
        canvas.drawRect(0f, config.topMargin, config.boxWidth, config.boxHeight, config.strokePaint)
        // The oval spans x 265 to 390. Sweeping -180 degrees from 90 (bottom) through 0 (right) to
        // the top, with the center included, gives a filled right half-ellipse that rounds off the
        // band's end.
        canvas.drawArc(
            RectF(
                config.boxWidth - 65f,
                config.topMargin,
                config.boxWidth + 60f,
                config.boxHeight
            ),
            90f,
            -180f,
            true,
            config.strokePaint
        )

        // The baseline is 25 + 20 + 10 = 55. The subtitle below sits at 90, inside the 110-high
        // band.
        canvas.drawText(
            context.getString(R.string.pdf_title),
            config.leftMargin,
            config.topMargin + config.topPadding + 10f,
            config.titlePaint
        )
        canvas.drawText(
            context.getString(R.string.pdf_sub_title),
            config.leftMargin,
            config.topMargin + config.topPadding + 45f,
            config.subtitlePaint
        )

        // canvas2 is the same page canvas. Shifting it down by 115 starts the history view just
        // below the header band, and restore undoes the shift for the next block.
        val canvas2 = page.canvas
        canvas2.save()
        canvas2.translate(0f, config.headerOffset)
        historyView.setTextSize(18)
        historyView.draw(page.canvas)
        canvas2.restore()

        val canvas3 = page.canvas
        canvas3.save()
        // Both branches move the graph one row lower (115 + 200 = 315). For a week range it is
        // also shifted 10 to the right.
        if (historyView.exerciseResultHistoryData.timeRange == TimeRange.WEEK) {
            canvas3.translate(10f, config.headerOffset + config.rowHeight)
        } else {
            canvas3.translate(0f, config.headerOffset + config.rowHeight)
        }
        // canvas4 is still the translated page canvas, so the graph draws at the offset set above.
        val canvas4 = page.canvas
        severityGraph.draw(canvas4)
        canvas3.restore()

        val date: Date = Calendar.getInstance().time
        // Day, abbreviated month name in the default locale, and year.
        val simpleDateFormat = SimpleDateFormat("dd, MMM yyyy", Locale.getDefault())
        val prefix: String = simpleDateFormat.format(date)

        val paint = Paint().apply {
            this.color = Color.BLACK
            this.textSize = 14f
        }

        val paint2 = Paint().apply {
            this.color = Color.BLACK
            this.textSize = 14f
            this.typeface = Typeface.DEFAULT_BOLD
        }

        page.canvas.drawText(
            "${context.getString(R.string.pdf_current_date_of_export)}: $prefix",
            config.leftMargin + 16,
            config.headerOffset + config.rowHeight * 2,
            paint2
        )

        // Prints the month number (1-12) of the first entry's date, or of the selected date when
        // there is no entry. Example: a date in March (MONTH 2) prints 3.
        if (config.diagnosisRepository.getCachedDiagnosis() is Diagnosis.ChronicVertigo) {
            page.canvas.drawText(
                "${context.getString(R.string.time_range_month)}: ${Calendar.getInstance().apply {
                    this.time = diagnosisInfo.entries.firstOrNull()?.date ?: calendarSource.date
                }.get(Calendar.MONTH) + 1}",
                config.leftMargin + 16,
                config.headerOffset + config.rowHeight * 2 + 18f,
                paint2
            )
        } else {
            // This is the same week number that is used in the file name.
            page.canvas.drawText(
                "${context.getString(R.string.pdf_current_week_of_the_year)}: ${
                    config.weekOfYear(
                        diagnosisInfo, calendarSource
                    )
                }",
                config.leftMargin + 16,
                config.headerOffset + config.rowHeight * 2 + 18f,
                paint2
            )
        }

        val canvas5 = page.canvas
        // getDrawable may return null. The safe calls then skip that icon. Each icon gets 17 by 17
        // bounds at the origin and is placed by translation.
        val drawable = context.getDrawable(R.drawable.ic_completed)
        drawable?.setBounds(0, 0, 17, 17)
        val drawable2 = context.getDrawable(R.drawable.ic_todo)
        drawable2?.setBounds(0, 0, 17, 17)
        val drawable3 = context.getDrawable(R.drawable.ic_aborted)
        drawable3?.setBounds(0, 0, 17, 17)

        canvas5.save()
        // The icons sit at x 442, 572 and 702, with their top 11 above the date baseline. Each
        // label block starts at 402, 542 and 662.
        canvas5.translate(442f, config.headerOffset + config.rowHeight * 2 - 11f)
        drawable?.draw(page.canvas)
        canvas5.restore()
        canvas5.save()
        canvas5.translate(572f, config.headerOffset + config.rowHeight * 2 - 11f)
        drawable2?.draw(page.canvas)
        canvas5.restore()
        canvas5.save()
        canvas5.translate(702f, config.headerOffset + config.rowHeight * 2 - 11f)
        drawable3?.draw(page.canvas)
        canvas5.restore()
        canvas5.save()
        canvas5.translate(402f, config.headerOffset + config.rowHeight * 2)

        // Label x offsets inside each block depend on the build flavor. Each block has a first
        // line at y 20 and the trainings line at y 35.
        if (BuildConfig.FLAVOR == "demo") {
            canvas5.drawText(context.getString(R.string.pdf_completed), 20f, 20f, paint)
        } else {
            canvas5.drawText(context.getString(R.string.pdf_completed), 0f, 20f, paint)
        }

        canvas5.drawText(context.getString(R.string.pdf_trainings), 10f, 35f, paint)
        canvas5.restore()
        canvas5.save()
        canvas5.translate(542f, config.headerOffset + config.rowHeight * 2)

        if (BuildConfig.FLAVOR == "demo") {
            canvas5.drawText(context.getString(R.string.pdf_upcoming), 10f, 20f, paint)
        } else {
            canvas5.drawText(context.getString(R.string.pdf_upcoming), 4f, 20f, paint)
        }

        canvas5.drawText(context.getString(R.string.pdf_trainings), 0f, 35f, paint)
        canvas5.restore()
        canvas5.save()
        canvas5.translate(662f, config.headerOffset + config.rowHeight * 2)

        if (BuildConfig.FLAVOR == "demo") {
            canvas5.drawText(context.getString(R.string.aborted), 30f, 20f, paint)
        } else {
            canvas5.drawText(context.getString(R.string.aborted), 2f, 20f, paint)
        }

        canvas5.drawText(context.getString(R.string.pdf_trainings), 10f, 35f, paint)
        canvas5.restore()

        // The page must be finished before writeTo, which PdfDocument requires.
        document.finishPage(page)

        // For week 12, the name is health_report_calendar_week_12_state_ followed by the config
        // timestamp and .pdf.
        val reportFileName =
            "health_report_calendar_week_${config.weekOfYear(diagnosisInfo, calendarSource)}" +
                    "_state_${config.timestamp}.pdf"

        val reportsDir = File(context.filesDir, "Reports")
        // The result of mkdir is ignored. If the folder is missing, FileOutputStream fails with an
        // IOException, and the outer finally still closes the document.
        reportsDir.mkdir()

        val file = File(reportsDir, reportFileName)
        try {
            // The file is created or truncated.
            val fileOutputStream = FileOutputStream(file)

            // Write failures are logged and rethrown, and the file may be left incomplete.
            try {
                document.writeTo(fileOutputStream)
            } catch (e: IOException) {
                Logger.log("XXL $e")
                throw e
            } finally {
                fileOutputStream.close()
            }
        } finally {
            document.close()
        }
    }
}
