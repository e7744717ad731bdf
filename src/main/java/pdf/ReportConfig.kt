/*
 * Supplies the fixed layout numbers, paints and page format shared by the PDF report writer. It
 * also holds a timestamp taken once at construction, and the week-of-year lookup used for both the
 * page text and the file name.
 */
package pdf

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import androidx.core.content.ContextCompat
import app.repository.DiagnosisRepository
import com.infoteam.schwindelAppSK.R
import db.ExerciseResultHistoryData
import report.TimeSelection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReportConfig(
    val context: Context,
    val diagnosisRepository: DiagnosisRepository,
) {
    /**
     * These are page coordinates in points. Some are Int and some are Float, and they mix in the
     * writer's arithmetic.
     */
    val topMargin = 25f
    val boxWidth = 330f
    val boxHeight = 110f
    val leftMargin = 20f
    val topPadding = 20f
    val rowHeight = 200
    val bottomY = 780
    val headerOffset = 115f
    val footerY = 770
    /**
     * Drawing sizes of the two charts, laid out off-screen: each fills one row below the header,
     * with room for the text under it.
     */
    val chartHeight = rowHeight - 20
    /**
     * historyWidth = 842 - 2 * 20 = 802, graphWidth = 792, and chartHeight = 180.
     */
    val historyWidth = 842 - 2 * leftMargin.toInt()
    val graphWidth = historyWidth - 10
    val pageInfo = PdfDocument.PageInfo.Builder(842, 595, 1).create()

    val titlePaint = Paint().apply {
        this.color = Color.WHITE
        this.style = Paint.Style.FILL
        this.textSize = 14f
    }

    val subtitlePaint = Paint().apply {
        this.color = Color.WHITE
        this.style = Paint.Style.FILL
        this.textSize = 21f
    }

    val strokePaint = Paint().apply {
        this.color = ContextCompat.getColor(context, R.color.colorPrimary)
        this.strokeWidth = 12f
    }

    /**
     * The timestamp has minute precision. A second report with the same week in the same minute
     * gets the same file name and replaces the first.
     */
    val timestamp =
        SimpleDateFormat("yyyy_MM_dd_HH_mm", Locale.getDefault()).format(Date())

    /**
     * The week is taken from the first entry's date, or from the selected date when there are no
     * entries. It follows the default locale's week rules, so the same date can yield different
     * numbers in different locales.
     */
    fun weekOfYear(
        diagnosisData: ExerciseResultHistoryData,
        calendarSource: TimeSelection,
    ): String =
        Calendar.getInstance()
            .apply {
                this.time = diagnosisData.entries.firstOrNull()?.date ?: calendarSource.date
            }
            .get(Calendar.WEEK_OF_YEAR)
            .toString()
}
