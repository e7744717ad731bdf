package app.event

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A flow of events that keeps the latest one for new collectors.
 */
class EventFlow<T> private constructor(private val shared: MutableSharedFlow<T>) : MutableSharedFlow<T> by shared {
    constructor() : this(MutableSharedFlow(replay = 1))

    suspend fun send(value: T) = shared.emit(value)
}
