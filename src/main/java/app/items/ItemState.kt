package app.items

import androidx.databinding.l_2
import app.intent.ListenerHost

/**
 * binding is nullable, so holders of this state must allow for it being absent.
 */
class ItemState(val id:Int,  val binding: l_2?) : ListenerHost() {


}
