/*
 * Kinds of symbol a position report can name; callers may pass null instead.
 */
package app.editor

enum class SymbolKind {
    PACKAGE,
    CLASSIFIER,
}
