/*
 * Holds one text row of an exercise item: its label, duration text and progress flags.
 */
package app.overview.items

import app.binding.TextData
import app.intent.ListenerHost

class ExerciseTextItem(
    val textData: TextData,
    val highlighted: Boolean,
    val durationText: String,
    val active: Boolean,
    val started: Boolean,
    val last: Boolean,
    val finished: Boolean
) : ListenerHost()
