/*
 * Declares lookup of a scope's functions and properties by name and location, plus sets of the
 * function, variable and classifier names; only the classifier names may be null.
 */
package scope

import app.editor.HasCursor
import descriptors.PropertyDescriptor
import descriptors.SimpleFunctionDescriptor
import names.Name

/**
 * The members of a type or package, looked up by name.
 */
interface MemberScope : ScopeContract {
    fun getContributedFunctions(name: Name, location: HasCursor): Collection<out SimpleFunctionDescriptor>

    fun getContributedVariables(name: Name, location: HasCursor): Collection<out PropertyDescriptor>

    fun getFunctionNames(): Set<Name>

    fun getVariableNames(): Set<Name>

    fun getClassifierNames(): Set<Name>?

    companion object {
        val ALL_NAME_FILTER: (Name) -> Boolean = { true }
    }
}
