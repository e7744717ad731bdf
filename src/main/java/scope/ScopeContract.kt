/*
 * Declares two scope queries: one lists contributed declarations, by default of every kind and
 * name, and one finds a classifier by name at a cursor location.
 */
package scope

import app.editor.HasCursor
import descriptors.ClassifierDescriptor
import descriptors.DeclarationDescriptor
import names.Name

interface ScopeContract {
    fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter = DescriptorKindFilter.ALL,
        nameFilter: (Name) -> Boolean = MemberScope.ALL_NAME_FILTER,
    ): Collection<DeclarationDescriptor>

    fun getContributedClassifier(name: Name, location: HasCursor): ClassifierDescriptor?
}
