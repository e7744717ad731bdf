/*
 * Wraps loadFunction as a two-argument function object: invoke calls loadFunction on its first
 * argument with the ProtoBuf.Function as argument. The other overrides give Kotlin reflection the
 * owner class, the name and the JVM descriptor of that method.
 */
package metadataloader

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import org.jetbrains.kotlin.descriptors.SimpleFunctionDescriptor
import org.jetbrains.kotlin.metadata.ProtoBuf
import yd.u

object LoadFunctionReference : FunctionReference(2), Function2<u, ProtoBuf.Function, SimpleFunctionDescriptor> {

    override fun invoke(p1: u, p2: ProtoBuf.Function): SimpleFunctionDescriptor {
        return p1.loadFunction(p2)
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(u::class.java)
    }

    override fun getName(): String {
        return "loadFunction"
    }

    /**
     * This is the JVM descriptor: one ProtoBuf$Function parameter and a SimpleFunctionDescriptor
     * result, with the receiver left out.
     */
    override fun getSignature(): String {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
    }
}
