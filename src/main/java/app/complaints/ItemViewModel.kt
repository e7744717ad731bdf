package app.complaints

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * One level of the vertigo severity rating. A click makes [position] the shared [selection].
 */
class ItemViewModel(
    @JvmField val position: Int,
    @JvmField @StringRes val titleRes: Int,
    @JvmField val label: String,
    @JvmField @DrawableRes val iconRes: Int?,
    @JvmField @ColorInt val tintColor: Int,
    @JvmField val selection: ObservableField<Int>,
) : BaseObservable()
