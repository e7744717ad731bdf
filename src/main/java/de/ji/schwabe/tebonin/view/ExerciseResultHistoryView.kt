/*
 * Draws the history grid straight onto the canvas, with no child views. Setting
 * exerciseResultHistoryData posts a redraw. onDraw derives the column width, row height and marker
 * radius from the view size, walks the days of the range from rangeStart, collects each day's
 * entries and passes one outcome per time slot to drawMarker. labelPaint is shared by the
 * textColor setter, setTextSize and the per-column bold flag, so each of them affects every label
 * drawn after it.
 */
package de.ji.schwabe.tebonin.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.common.setStartOfDay
import app.common.toCalendar
import app.exercise3.ExerciseOutcome
import com.infoteam.schwindelAppSK.R
import db.ExerciseResultHistoryData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import report.TimeRange

/**
 * The training history chart: one column per day of the range, one row per time slot, a marker
 * per cell (filled when completed, crossed when aborted, grey when skipped, a ring when to do) and
 * the day under each column; the highlighted day's label is bold.
 */
class ExerciseResultHistoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Pixel bounds on the marker's diameter, which onDraw halves for the radius; minMarkerDim must
     * not exceed maxMarkerDim, or coerceIn throws.
     */
    var maxMarkerDim = 14
    var minMarkerDim = 10
    var numTimeSlots = 3
    var dateToHighlight: Date? = null
    var textColor: Int = Color.BLACK
        set(value) {
            field = value
            labelPaint.color = value
        }

    var exerciseResultHistoryData: ExerciseResultHistoryData = ExerciseResultHistoryData.DEFAULT_COLOR
        set(value) {
            field = value
            postInvalidate()
        }

    private val doneColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // 12 scaled pixels, so the labels follow the user's font size setting.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    /** Number of day columns: 7 for a week, the month's days for a month. */
    private val dayCount: Int
        get() = when (exerciseResultHistoryData.timeRange) {
            TimeRange.WEEK -> 7
            // A month's column count comes from the month of rangeStart, so a 30-day month gives
            // 30 columns.
            TimeRange.MONTH -> exerciseResultHistoryData.rangeStart.toCalendar()
                .getActualMaximum(Calendar.DAY_OF_MONTH)
        }

    /** Width of one day column. */
    val entryWidth: Float
        get() = (width - paddingStart - paddingEnd) / dayCount.toFloat()

    fun setTextSize(size: Int) {
        labelPaint.textSize = size.toFloat()
        postInvalidate()
    }

    fun refreshGraphViewPort() {
        requestLayout()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = exerciseResultHistoryData
        val columnWidth = entryWidth
        val labelHeight = labelPaint.textSize * 1.5f
        // Rows share the height left after padding and the label band, and coerceAtLeast keeps
        // zero slots from dividing by zero. For example, a height of 336 with no padding, a 36 px
        // label band and 3 slots gives rows of 100 px.
        val rowHeight = (height - paddingTop - paddingBottom - labelHeight) / numTimeSlots.coerceAtLeast(1)
        // With columns and rows of 100 px this gives 40, which the default bounds clamp to 7.
        val markerRadius = (minOf(columnWidth, rowHeight) / 2 * 0.8f)
            .coerceIn(minMarkerDim / 2f, maxMarkerDim / 2f)
        val dayFormat = SimpleDateFormat(if (data.timeRange == TimeRange.WEEK) "EE" else "d", data.locale)
        val day = setStartOfDay(data.rangeStart.toCalendar())
        // Cut to the start of its day so that it can equal a column's dayStart.
        val highlight = dateToHighlight?.let { setStartOfDay(it.toCalendar()).time }

        for (column in 0 until dayCount) {
            // dayStart is read before day moves on by one day, so each column covers the half-open
            // span from dayStart up to, but not including, the next day's start.
            val dayStart = day.time
            day.add(Calendar.DATE, 1)
            val results = data.entries.filter { !it.date.before(dayStart) && it.date.before(day.time) }
            val cx = paddingStart + columnWidth * (column + 0.5f)
            for (slot in 0 until numTimeSlots) {
                val cy = paddingTop + rowHeight * (slot + 0.5f)
                // Slots are numbered from 1 in the data, so row 0 shows slot 1. Only the first
                // entry of a slot counts, and a slot with no entry gives null, which is drawn as a
                // ring.
                val outcome = results.firstOrNull { it.timeSlot.number == slot + 1 }?.resultState
                drawMarker(canvas, cx, cy, markerRadius, outcome)
            }
            // Set on every column because the paint is shared, so the flag would otherwise carry
            // over to the following labels.
            labelPaint.isFakeBoldText = dayStart == highlight
            // The baseline sits a quarter of the label band above the bottom padding, which is 9
            // px for a 36 px band.
            canvas.drawText(dayFormat.format(dayStart), cx, height - paddingBottom - labelHeight / 4, labelPaint)
        }
    }

    private fun drawMarker(canvas: Canvas, cx: Float, cy: Float, radius: Float, outcome: ExerciseOutcome?) {
        // A quarter of the radius, used by the cross and the ring; filled circles ignore it.
        markerPaint.strokeWidth = radius / 4
        when (outcome) {
            ExerciseOutcome.COMPLETED -> {
                markerPaint.style = Paint.Style.FILL
                markerPaint.color = doneColor
                canvas.drawCircle(cx, cy, radius, markerPaint)
            }
            ExerciseOutcome.ABORTED -> {
                markerPaint.style = Paint.Style.STROKE
                markerPaint.color = doneColor
                canvas.drawLine(cx - radius, cy - radius, cx + radius, cy + radius, markerPaint)
                canvas.drawLine(cx - radius, cy + radius, cx + radius, cy - radius, markerPaint)
            }
            ExerciseOutcome.SKIPPED -> {
                markerPaint.style = Paint.Style.FILL
                markerPaint.color = Color.LTGRAY
                canvas.drawCircle(cx, cy, radius, markerPaint)
            }
            null -> {
                markerPaint.style = Paint.Style.STROKE
                markerPaint.color = Color.GRAY
                canvas.drawCircle(cx, cy, radius, markerPaint)
            }
        }
    }
}
