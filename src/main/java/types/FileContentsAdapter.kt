/*
 * Bundles three unrelated helpers: a JSON parser that builds a ReportFile from a filename and
 * Base64 contents, a supplier that reads a flag from the default flag source, and static
 * type-checking utilities with lazy factories. The parser walks a single JSON object, skips
 * unknown keys and then fails if either required field never appeared. The supertype search works
 * on the state's deque and visited set, so it calls initialize before using them and clear before
 * it returns a result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package types

import android.util.Base64
import android.util.JsonReader
import checker.TypeContext
import config.FlagSet
import config.FlagSource
import flags.FlagList
import flags.Supplier
import json.JsonTransform
import model.RigidTypeMarker
import model.TypeConstructorMarker
import report.ReportFile
import java.io.IOException
import java.util.Objects

open class FileContentsAdapter : JsonTransform.ObjectParser, Supplier {

    /**
     * The cast throws ClassCastException if the default source yields something other than a
     * FlagSet.
     */
    override fun get(): Any? {
        FlagList.ALL
        return (FlagSource.DEFAULT.get() as FlagSet).readFlag()
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
        JsonTransform.ENCODER
        reader.beginObject()
        var filename: String? = null
        var contents: ByteArray? = null
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "filename" -> {
                    filename = reader.nextString()
                    Objects.requireNonNull(filename, "Null filename")
                }
                "contents" -> {
                    // Malformed Base64 makes decode throw IllegalArgumentException.
                    contents = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                    Objects.requireNonNull(contents, "Null contents")
                }
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // Builds the list of absent fields; if both are missing, the message reads "Missing
        // required properties: filename contents".
        var missing: String = if (filename == null) " filename" else ""
        if (contents == null) {
            missing += " contents"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return ReportFile(filename, contents, null)
    }

    companion object {
        @JvmField
        val INSTANCE: FileContentsAdapter = FileContentsAdapter()

        @JvmField
        val SUPPLIER: Supplier = FileContentsAdapter()

        @JvmStatic
        fun hasNotNullSupertype(
            state: TypeCheckingState,
            type: RigidTypeMarker,
            supertypesPolicy: TypeCheckingState.SupertypesPolicy
        ): Boolean {
            // This is the fast path. A non-nullable class type or a definitely-not-null type
            // already qualifies, so no search or state setup is needed.
            if ((state.isClassType(type) && !(state as TypeContext).isMarkedNullable(type)) ||
                state.isDefinitelyNotNullType(type)
            ) {
                return true
            }
            state.initialize()
            val deque = state.supertypesDeque!!
            val visited = state.supertypesSet!!
            deque.push(type)
            while (deque.isNotEmpty()) {
                // Once more than 1000 types have been visited, error throws IllegalStateException,
                // which stops runaway hierarchies.
                if (visited.size > 1000) {
                    error("Too many supertypes for type: $type. Supertypes = ${visited.joinToString()}")
                }
                val current = deque.pop()
                // A type reached through several paths is expanded only once.
                if (!visited.add(current)) {
                    continue
                }
                val context = state as TypeContext
                // The supertypes of a nullable type are not explored, because its policy is forced
                // to None.
                val policy = if (context.isMarkedNullable(current)) {
                    TypeCheckingState.SupertypesPolicy.None
                } else {
                    supertypesPolicy
                }
                if (policy != TypeCheckingState.SupertypesPolicy.None) {
                    for (supertype in context.supertypes(context.typeConstructor(current))) {
                        // Each supertype is transformed by the policy before it is tested and
                        // queued.
                        val newType = policy.transformType(state, supertype)
                        if ((state.isClassType(newType) && !context.isMarkedNullable(newType)) ||
                            state.isDefinitelyNotNullType(newType)
                        ) {
                            state.clear()
                            return true
                        }
                        deque.add(newType)
                    }
                }
            }
            state.clear()
            return false
        }

        @JvmStatic
        fun isApplicableAsEndNode(state: TypeCheckingState, type: RigidTypeMarker, end: TypeConstructorMarker): Boolean {
            // Nothing is accepted before nullability is checked.
            if (state.isNothing(type)) {
                return true
            }
            val context = state as TypeContext
            if (context.isMarkedNullable(type)) {
                return false
            }
            // Outside this mode, a stub type falls through to the constructor comparison.
            if (state.isStubTypeEqualsToAnything) {
                // A stub type is accepted as an end node here.
                if (context.isStubType(type)) return true
            }
            return context.areEqualTypeConstructors(context.typeConstructor(type), end)
        }

        @JvmStatic
        fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
            when (mode) {
                LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
                LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
                LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
            }

        @JvmStatic
        fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)
    }
}
