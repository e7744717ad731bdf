/*
 * Gives MemberScope implementations default behavior in which every lookup by name finds nothing.
 * The function and variable name sets are derived from getContributedDescriptors, which returns an
 * empty list until a subclass overrides it. A subclass that overrides only
 * getContributedDescriptors therefore gets working function and variable name sets.
 */
package scope

import app.editor.HasCursor
import descriptors.ClassifierDescriptor
import descriptors.DeclarationDescriptor
import descriptors.PropertyDescriptor
import descriptors.SimpleFunctionDescriptor
import names.Name
import utils.alwaysTrue

abstract class BaseMemberScope : MemberScope {
    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> =
        emptyList()

    override fun getContributedFunctions(name: Name, location: HasCursor): Collection<out SimpleFunctionDescriptor> =
        emptyList()

    /**
     * The kind filter narrows the request, and filterIsInstance keeps only function descriptors.
     * The LinkedHashSet drops repeated names but keeps the order in which they were first seen.
     */
    override fun getFunctionNames(): Set<Name> =
        getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, alwaysTrue())
            .filterIsInstance<SimpleFunctionDescriptor>()
            .mapTo(LinkedHashSet(), SimpleFunctionDescriptor::name)

    override fun getVariableNames(): Set<Name> =
        getContributedDescriptors(DescriptorKindFilter.VARIABLES, alwaysTrue())
            .filterIsInstance<PropertyDescriptor>()
            .mapTo(LinkedHashSet(), PropertyDescriptor::name)

    override fun getContributedVariables(name: Name, location: HasCursor): Collection<out PropertyDescriptor> =
        emptyList()

    override fun getClassifierNames(): Set<Name>? = null

    override fun getContributedClassifier(name: Name, location: HasCursor): ClassifierDescriptor? =
        null
}
