/*
 * Carries an optional permission array, a request id that defaults to 0 and an optional callback;
 * toString shows all three, while equals and hashCode ignore them.
 */
package app.screen

class PermissionRequest(
    val permissions: Array<String>? = null,
    val requestId: Int = 0,
    val onPermissionsGrantedCallback: (() -> Unit)? = null
) {

    /**
     * Any two PermissionRequest instances are equal, so all share one hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionRequest) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "PermissionRequest(permissions=$permissions, requestId=$requestId, onPermissionsGrantedCallback=$onPermissionsGrantedCallback)"
    }
}
