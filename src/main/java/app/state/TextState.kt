/*
 * Holds a text string in a class constructed with l_2(null).
 */
package app.state

import androidx.fragment.app.l_2

class TextState(val text: String) : l_2(null)
