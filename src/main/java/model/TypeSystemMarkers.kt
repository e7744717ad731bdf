/*
 * Four marker interfaces without members, so any type can implement them.
 */
package model

interface TypeSystemContext

interface SimpleTypeMarker

interface TypeArgumentMarker

interface TypeConstructorMarker
