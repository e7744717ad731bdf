package app.exercise.flow

// Registers no transitions for its state.
object EmptyStateInit2 : (StateBuilder<*>) -> Unit {
    /**
     * With no transitions registered, any event in this state yields an invalid transition and
     * changes nothing.
     */
    override fun invoke(state: StateBuilder<*>) {
    }
}
