package welcome

/**
 * What the welcome screen does for its view model: move on to the intro with its transition.
 */
interface TransitionListener {
    fun navigate()
}
