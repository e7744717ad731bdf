package proto

/*
 * Messages of the Kotlin metadata protobuf schema, with only the parts that the metadata readers
 * (annotations.index, metadata) use.
 */

class ProtoClass
class ProtoConstructor
class ProtoEnumEntry
class ProtoFunction
class ProtoParameter
class ProtoProperty
class ProtoTypeParameter
class ProtoValueParameter

class Annotations {
    class AnnotationValue {
        class Constant
    }
}

/**
 * Bit 1 (value 2) of bitField0 tells that nullable is set.
 */
class ProtoType(val bitField0: Int, val nullable: Boolean) {
    /**
     * No field of this message is required, so every instance is initialized.
     */
    fun isInitialized(): Boolean = true

    class Builder(var bitField0: Int, var nullable: Boolean) {
        fun buildPartial(): ProtoType = ProtoType(bitField0, nullable)
    }

    companion object {
        @JvmStatic
        fun newBuilder(prototype: ProtoType): Builder = Builder(prototype.bitField0, prototype.nullable)
    }
}

/**
 * Bit 0 (value 1) of bitField0 tells that firstNullable is set.
 */
class ProtoTypeTable(val typeList: List<ProtoType>, val bitField0: Int, val firstNullable: Int)

class StringTable(val stringList: List<String>)

class QualifiedNameTable(val qualifiedNameList: List<QualifiedName>) {
    /**
     * parentIndex is -1 for an outermost name.
     */
    class QualifiedName(val shortNameIndex: Int, val parentIndex: Int, val kind: Kind?) {
        enum class Kind { CLASS, PACKAGE, LOCAL }
    }
}

class ProtoVersionRequirement {
    enum class VersionKind { LANGUAGE_VERSION, COMPILER_VERSION, API_VERSION }
}

class ProtoVersionRequirementTable(val requirementList: List<ProtoVersionRequirement>)
