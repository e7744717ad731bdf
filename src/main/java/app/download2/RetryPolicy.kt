package app.download2

/**
 * Handed to the download interceptor; no retries are made.
 */
class RetryPolicy
