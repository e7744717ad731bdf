package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.overview.items.ExerciseOverviewItem;

/**
 * Base binding for the overview card layout; viewModel is the only non-final field and is assigned
 * after construction.
 */
public abstract class MaterialCardBinding extends ViewDataBinding {
    public ExerciseOverviewItem viewModel;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView valueView;
    /**
     * The row fields are nested ToggleRowBinding instances, not views.
     */
    public final ToggleRowBinding statusRow;
    public final ToggleRowBinding optionRow;
    public final ToggleRowBinding selectorRow;
    public final TextView countView;
    public final ToggleRowBinding detailRow;
    public final View dividerRow3;
    public final View dividerRow2;
    public final View divider;
    public final ImageView badgeIcon;
    public final View spacer;
    public final TextView hintView;

    public MaterialCardBinding(Object bindingComponent, View root, int localFieldCount,
                               MaterialCardView card, TextView titleView, ImageView iconView, TextView subtitleView, TextView valueView,
                               ToggleRowBinding statusRow, ToggleRowBinding optionRow, FrameLayout optionRowContainer,
                               ToggleRowBinding selectorRow, Space space, TextView countView, ToggleRowBinding detailRow,
                               View detailRowDividerTop, View detailRowDividerBottom, View subtitleDivider,
                               ImageView progressBarIcon, View space2, TextView hintView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.statusRow = statusRow;
        this.optionRow = optionRow;
        this.selectorRow = selectorRow;
        this.countView = countView;
        this.detailRow = detailRow;
        // Field names differ from the parameters: dividerRow3 takes the top detail divider,
        // dividerRow2 the bottom one, divider the subtitle divider and badgeIcon the progress bar
        // icon.
        this.dividerRow3 = detailRowDividerTop;
        this.dividerRow2 = detailRowDividerBottom;
        this.divider = subtitleDivider;
        this.badgeIcon = progressBarIcon;
        this.spacer = space2;
        this.hintView = hintView;
    }
}
