/*
 * Draws complaint levels across a date range as a smooth curve over a five-line horizontal grid,
 * with a happy icon at the top line, a tinted angry icon at the bottom and a filled dot on the
 * rightmost point. Assigning complaintLevelGraphData rebuilds the path, and the path setter
 * schedules a redraw. onSizeChanged recomputes the bounds, both gradient shaders and the path,
 * because all of them depend on the view's size. createPath also fills the shared point lists,
 * which draw reads to place the dot. One vertical gradient colours both the line and the dot by
 * height.
 */
package de.ji.schwabe.tebonin.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.infoteam.schwindelAppSK.R
import db.ComplaintLevelGraphData
import app.common.getContentHeight
import app.common.getContentWidth

class VertigoSeverityRatingGraph : View {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The path is mapped into whatever graphBounds holds at assignment time, and onSizeChanged
     * maps it again after every size change.
     */
    var complaintLevelGraphData: ComplaintLevelGraphData = ComplaintLevelGraphData.EMPTY
        set(value) {
            field = value
            pathToDraw = createPath(value)
        }

    /**
     * postInvalidate lets this redraw be requested from threads other than the UI thread.
     */
    private var pathToDraw: Path = Path()
        set(value) {
            field = value
            postInvalidate()
        }

    /**
     * These are pixel coordinates. Each control list holds one entry fewer than points, and index
     * i-1 serves the segment from point i-1 to point i.
     */
    private val points = mutableListOf<PointF>()
    private val controlPointsStart = mutableListOf<PointF>()
    private val controlPointsEnd = mutableListOf<PointF>()

    private lateinit var graphBounds: RectF

    private val gridPaint: Paint
    private val lineThickness: Float = context.resources.getDimensionPixelSize(R.dimen.dimen_vertigo_severity_graph_line_thickness).toFloat()
    private val gradientColors = listOf(
        R.color.noComplaintsColor1,
        R.color.noComplaintsColor2,
        R.color.noComplaintsColor3,
        R.color.noComplaintsColor4,
        R.color.noComplaintsColor5,
        R.color.noComplaintsColor6,
        R.color.noComplaintsColor7,
        R.color.noComplaintsColor8,
        R.color.noComplaintsColor9,
        R.color.noComplaintsColor10
    ).map { ContextCompat.getColor(context, it) }.toIntArray()

    private lateinit var linePaint: Paint
    private lateinit var fillPaint: Paint

    /**
     * Changing this does not invalidate the view, so a new radius shows only on the next draw.
     */
    var lastPointRadius: Float

    private val angryIcon: Drawable
    private val happyIcon: Drawable

    init {
        lastPointRadius = context.resources.getDimensionPixelSize(R.dimen.dimen_vertigo_severity_graph_point_radius).toFloat()

        val gridLineThickness = context.resources
            .getDimensionPixelSize(R.dimen.dimen_vertigo_severity_graph_divider_line_thickness).toFloat()
        // The angry icon is tinted with the primary colour, while the happy icon keeps its own
        // colours.
        angryIcon = context.getDrawable(R.drawable.ic_dizziness_complaint_angry)!!.apply {
            setTint(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        happyIcon = context.getDrawable(R.drawable.ic_dizziness_complaint_happy)!!

        graphBounds = createGraphBounds()

        gridPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = gridLineThickness
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = Color.GRAY
        }
        linePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = lineThickness
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            shader = createGradient()
        }
        fillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            shader = createGradient()
        }
    }

    private fun createGraphBounds(): RectF {
        // Example: a grid height of 400 gives 400/5 = 80, and 80 × 0.75 = 60 px of inset on each
        // side.
        val gridHeight = (getContentHeight(this) - TOP_MARGIN - BOTTOM_MARGIN)
        // Horizontal room left for the icons hanging beside the grid
        val excessHeight = (gridHeight.div(LINE_COUNT) * EXCESS_HANGING_PERCENTAGE).toInt()
        return RectF(
            paddingStart + SIDE_MARGIN + excessHeight,
            TOP_MARGIN,
            width - (paddingEnd + SIDE_MARGIN + excessHeight),
            getContentHeight(this) - BOTTOM_MARGIN
        )
    }

    private fun createPath(data: ComplaintLevelGraphData): Path {
        val path = Path()
        points.clear()
        controlPointsStart.clear()
        controlPointsEnd.clear()

        if (data.entries.isEmpty()) {
            return path
        }

        data.entries.mapTo(points) {
            val start = data.startDate.time
            val end = data.endDate.time
            val timestamp = it.date.time
            // Example: with a range of 0 to 100 days, an entry on day 25 gives 0.25, so it sits a
            // quarter of the way across the grid.
            val percent = (timestamp - start).toFloat() / (end - start).toFloat()
            // Levels 1 to 10 are spread over 9 steps, so level 1 lies on the top line and level 10
            // on the bottom. For example, level 5 with a height of 360 lands 4 × 360 / 9 = 160 px
            // below the top.
            PointF(graphBounds.left + graphBounds.width() * percent, graphBounds.top + ((it.level - 1) * graphBounds.height() / 9))
        }
        // Control points halfway between neighbours give a smooth stepped curve
        (1..points.lastIndex).map {
            // Example: between (0,100) and (100,200) the controls are (50,100) and (50,200), so
            // each segment leaves and arrives horizontally.
            controlPointsStart.add(
                PointF((points[it].x + points[it - 1].x) / 2, points[it - 1].y)
            )
            controlPointsEnd.add(
                PointF((points[it].x + points[it - 1].x) / 2, points[it].y)
            )
        }

        if (points.isEmpty() && controlPointsStart.isEmpty() && controlPointsEnd.isEmpty()) {
            return path
        }

        // A single entry produces only a moveTo, so nothing is stroked and only the dot appears.
        path.moveTo(points.first().x, points.first().y)
        (1..points.lastIndex).forEach {
            path.cubicTo(
                controlPointsStart[it - 1].x, controlPointsStart[it - 1].y,
                controlPointsEnd[it - 1].x, controlPointsEnd[it - 1].y,
                points[it].x, points[it].y
            )
        }

        return path
    }

    /**
     * Passing null positions spreads the ten colours evenly from the top line down to the bottom
     * line, and CLAMP repeats the edge colours outside that span.
     */
    private fun createGradient() = LinearGradient(
        0f, graphBounds.top, 0f, graphBounds.bottom,
        gradientColors,
        null,
        Shader.TileMode.CLAMP
    )

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val d = graphBounds.height() / (LINE_COUNT - 1)
        for (i in 0 until LINE_COUNT) {
            val iFloat = i.toFloat()
            val y = graphBounds.top + iFloat * d
            canvas.drawLine(graphBounds.left, y, graphBounds.right, y, gridPaint)
            val drawHappy = i == 0
            val drawAngry = i == LINE_COUNT - 1

            if (drawHappy || drawAngry) {
                // This size equals the side inset from createGraphBounds, so each icon fits the
                // space left beside the grid.
                val iconSize = ((graphBounds.height() / LINE_COUNT) * EXCESS_HANGING_PERCENTAGE).toInt()
                val icon = if (drawHappy) happyIcon else angryIcon
                val l1 = paddingStart + getContentWidth(this) - iconSize
                // The happy icon hangs down from the top line, and the angry icon rests on the
                // bottom line, so both stay within the grid's height.
                val t1 = if (drawHappy) {
                    y.toInt()
                } else {
                    graphBounds.bottom.toInt() - iconSize
                }
                icon.setBounds(
                    l1,
                    t1,
                    paddingStart + getContentWidth(this),
                    t1 + iconSize
                )
                icon.draw(canvas)
            }
        }
        canvas.drawPath(pathToDraw, linePaint)
        // The dot goes on the point with the greatest x, meaning the latest date, whatever the
        // entry order.
        val lastPoint = points.maxByOrNull { it.x }

        if (lastPoint != null) {
            canvas.drawCircle(lastPoint.x, lastPoint.y, lastPointRadius, fillPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        graphBounds = createGraphBounds()
        val gradient = createGradient()
        linePaint.shader = gradient
        fillPaint.shader = gradient
        pathToDraw = createPath(complaintLevelGraphData)
    }

    private companion object {
        private const val TOP_MARGIN = 30f
        private const val BOTTOM_MARGIN = 60f
        private const val SIDE_MARGIN = 20f
        private const val EXCESS_HANGING_PERCENTAGE = 0.75
        private const val LINE_COUNT = 5
    }
}
