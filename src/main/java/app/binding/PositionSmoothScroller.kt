package app.binding

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.p_2

/**
 * Keeps the start and target positions and the RecyclerView alongside the scroller.
 */
class PositionSmoothScroller(val fromPosition: Int, val toPosition: Int, val recyclerView : RecyclerView, context: Context) : p_2(context) {
}
