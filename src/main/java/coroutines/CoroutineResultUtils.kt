package coroutines

/**
 * Type of the last showSnackbar parameter. Its only caller passes null and nothing reads it, so it
 * has no members.
 */
class CoroutineResultUtils
