package app.items

import androidx.databinding.ObservableField
import app.intent.ListenerHost

class SpecialCaseTextItem(
    @JvmField val id:Int,
    @JvmField val clickEvent: () -> Unit = {},
    @JvmField val checked:Boolean = false,
    @JvmField val text: String = "", @JvmField val visible:Boolean = false,
    @JvmField var specialCaseText: ObservableField<String> = ObservableField()
) :  ListenerHost() {

    // Wraps a plain string in a new ObservableField. Callers choose this overload by passing a
    // String, which is shown unless visible says otherwise.
    constructor (
        id:Int,
        clickEvent: () -> Unit = {},
        checked:Boolean = false,
        text: String = "",
        visible:Boolean = true,
        specialCaseText: String
    ): this(id,clickEvent,checked,text,
        visible, ObservableField<String>(specialCaseText))


}
