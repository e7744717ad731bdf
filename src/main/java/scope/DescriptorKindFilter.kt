package scope

/**
 * Selects kinds of descriptor by bits of kindMask.
 */
class DescriptorKindFilter(val kindMask: Int) {
    companion object {
        @JvmField
        val FUNCTIONS = DescriptorKindFilter(1)

        @JvmField
        val VARIABLES = DescriptorKindFilter(2)

        // Every bit set: all kinds.
        @JvmField
        val ALL = DescriptorKindFilter(-1)
    }
}
