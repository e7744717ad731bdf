/*
 * Gives BaseRandom a Random that is taken from a RandomStorage and cast on each call.
 */
package app.random

import java.util.Random

class RandomHolder : BaseRandom() {

    private val implStorage = RandomStorage()

    override fun random() = implStorage.get() as Random

}
