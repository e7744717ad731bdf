package identity

/**
 * An entity value with a stable numeric id, as stored by the enum converters.
 */
interface HasId {
    val id: Int
}
