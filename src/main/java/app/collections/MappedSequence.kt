/*
 * Lazily applies mapper to each source element as iteration reaches it, and each iterator call
 * opens a new source iterator.
 */
package app.collections

class MappedSequence<T,R>(val source: Sequence<T>, val mapper: (T)->R) : Sequence<R> {

    override fun iterator(): Iterator<R> = MappedIterator()

    private inner class MappedIterator : Iterator<R> {
        val sourceIterator = source.iterator()

        override fun hasNext(): Boolean = sourceIterator.hasNext()

        override fun next(): R = mapper(sourceIterator.next())
    }

}
