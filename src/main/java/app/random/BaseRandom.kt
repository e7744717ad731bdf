package app.random

/**
 * An IntSource that draws from a java.util.Random.
 */
abstract class BaseRandom : IntSource() {
    abstract fun random(): java.util.Random

    override fun nextInt() = random().nextInt()
}
