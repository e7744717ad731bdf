/*
 * Orders types alphabetically by their toString text; every element must be an AbstractKotlinType.
 */
package types

import java.util.Comparator

class TypeStringComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as AbstractKotlinType).toString(), (o2 as AbstractKotlinType).toString())
    }
}
