/*
 * A function object that makes the instruction video visible on whichever view it is applied to.
 */
package app.instruction

object ShowVideoAction : (VideoInstructionView) -> Unit {

    override fun invoke(view: VideoInstructionView) {
        view.setVideoVisible(true)
    }
}
