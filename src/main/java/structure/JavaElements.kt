/*
 * Marker interfaces for Java classes and type parameters, with no members.
 */
package structure

interface JavaClass

interface JavaTypeParameter
