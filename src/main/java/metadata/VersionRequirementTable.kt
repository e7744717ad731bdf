/*
 * Holds a list of version requirements; the private constructor means tables come only from create
 * or EMPTY.
 */
package metadata

import proto.ProtoVersionRequirement
import proto.ProtoVersionRequirementTable

// Holds the version requirements read from a version requirement table
class VersionRequirementTable private constructor(
    val requirements: List<ProtoVersionRequirement>
) {

    companion object {
        @JvmField
        val EMPTY = VersionRequirementTable(emptyList())

        /**
         * An empty input returns the shared EMPTY instance, so every empty table is the same
         * object.
         */
        fun create(table: ProtoVersionRequirementTable):
                VersionRequirementTable =
            if (table.requirementList.size == 0) EMPTY
            else VersionRequirementTable(table.requirementList)
    }
}
