package storage

/**
 * Makes the lazy values and memoized functions of the descriptor readers.
 */
interface StorageManager {
    /**
     * computable runs on the first call of the returned function; later calls return its result.
     */
    fun <T : Any> createLazyValue(computable: () -> T): () -> T
}

interface MemoizedFunctions {
    /**
     * A function that computes its value once per key.
     */
    interface MemoizedFunction<K, V> : (K) -> V
}
