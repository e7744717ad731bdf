/*
 * Declares BaseAlias as an IntentViewModel subclass that adds no members.
 */
package app.base

import app.intent.IntentViewModel

class BaseAlias : IntentViewModel()
