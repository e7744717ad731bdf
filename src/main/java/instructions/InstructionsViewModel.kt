package instructions

import app.intent.ListenerHost

/**
 * One card of the text instructions screen (item_text_instructions, InstructionItemBinding): its
 * text, its image if any, and whether it is the first or the last card.
 */
class InstructionsViewModel(
    @JvmField val text: String,
    @JvmField val imageResId: Int?,
    @JvmField val isFirstItem: Boolean,
    @JvmField val isLastItem: Boolean
) : ListenerHost()
