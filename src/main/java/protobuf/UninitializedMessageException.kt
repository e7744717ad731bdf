package protobuf

/**
 * Thrown when a message is built while a required field is missing.
 */
class UninitializedMessageException : RuntimeException("Message was missing required fields.")
