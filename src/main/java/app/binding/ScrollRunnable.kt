package app.binding

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Starts a smooth scroll of [manager] to [position] when run.
 */
class ScrollRunnable(
    private val scroller: RecyclerView.SmoothScroller,
    private val position: Int,
    private val manager: LinearLayoutManager
) : Runnable {
    override fun run() {
        scroller.targetPosition = position
        manager.startSmoothScroll(scroller)
    }
}
