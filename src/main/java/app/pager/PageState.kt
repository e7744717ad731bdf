package app.pager

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.infoteam.schwindelAppSK.R

/**
 * One page of a pager screen: a title and a message, both string resources.
 */
sealed class PageState(
    @JvmField @StringRes val titleRes: Int,
    @JvmField @StringRes val message: Int
) {

    /**
     * The page that shows the app logo instead of an image.
     */
    object PageKind : PageState(R.string.onboarding_first_step_title, R.string.onboarding_first_step_sub_title)

    /**
     * A page with an image; index is the drawable resource shown above the texts.
     */
    class PageWithIndex(
        @StringRes titleRes: Int,
        @StringRes message: Int,
        @JvmField @DrawableRes val index: Int
    ) : PageState(titleRes, message)
}
