package app.main

/**
 * Callable that asks the lock manager of the given [MainViewModel] to try unlocking the app.
 */
class TryUnlockAppRef(
    private val mainViewModel: MainViewModel
) : () -> Unit  {

    override operator fun invoke() {
        // Reads the lock manager through the view model on each call.
        mainViewModel.lockManager.checkLockStateAndNotify()
    }

}
