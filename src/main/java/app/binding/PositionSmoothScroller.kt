/*
 * A LinearSmoothScroller for a RecyclerView that also holds a start and target position.
 */
package app.binding

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller

class PositionSmoothScroller(val fromPosition: Int, val toPosition: Int, val recyclerView : RecyclerView, context: Context) : LinearSmoothScroller(context) {
}
