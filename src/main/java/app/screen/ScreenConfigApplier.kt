/*
 * Receives a ScreenConfig to apply; FragmentScreenUi calls it during menu invalidation.
 */
package app.screen

interface ScreenConfigApplier {
    fun applyConfig(config: ScreenConfig)
}
