package app.screen

class PermissionRequest() {

    /**
     * Any two PermissionRequest instances are equal, since the class holds no fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionRequest) return false
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "PermissionRequest(permissions=null, requestId=0, onPermissionsGrantedCallback=null)"
    }
}
