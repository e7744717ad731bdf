/*
 * Abstract data-binding base for an exercise card with a timeline. The constructor takes the
 * card's views and its nested row bindings and stores them in final fields. viewModel is a public
 * slot for an ExerciseOverviewItem and is left null by the constructor. Field names and parameter
 * names do not match, so the mapping is fixed only by the assignments in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.overview.items.ExerciseOverviewItem;

public abstract class MaterialCardBinding extends ViewDataBinding {
    public ExerciseOverviewItem viewModel;
    public final TextView durationText;
    public final ImageView exerciseImage;
    public final TextView enumerationText;
    public final TextView repetitionsText;
    /**
     * The row fields are nested AbstractTimelineBinding instances, not views.
     */
    public final AbstractTimelineBinding secondInformation;
    public final AbstractTimelineBinding firstInformation;
    public final AbstractTimelineBinding thirdInformation;
    public final TextView numberText;
    public final AbstractTimelineBinding fourthInformation;
    public final View timelineTopLine;
    public final View timelineBottomLine;
    public final View timelineMiddleLine;
    public final ImageView timelineIndicator;
    public final View timelineIndicatorBackground;
    public final TextView titleText;

    /**
     * Parameters are assigned by position to fields with other names. For example, titleView
     * becomes durationText and hintView becomes titleText. Callers must pass views in this
     * parameter order, not according to the field names.
     */
    public MaterialCardBinding(Object bindingComponent, View root, int localFieldCount,
                               MaterialCardView card, TextView titleView, ImageView iconView, TextView subtitleView, TextView valueView,
                               AbstractTimelineBinding statusRow, AbstractTimelineBinding optionRow, FrameLayout optionRowContainer,
                               AbstractTimelineBinding selectorRow, Space space, TextView countView, AbstractTimelineBinding detailRow,
                               View detailRowDividerTop, View detailRowDividerBottom, View subtitleDivider,
                               ImageView progressBarIcon, View space2, TextView hintView) {
        super(bindingComponent, root, localFieldCount);
        this.durationText = titleView;
        this.exerciseImage = iconView;
        this.enumerationText = subtitleView;
        this.repetitionsText = valueView;
        // Row bindings are not stored in argument order: statusRow fills secondInformation, while
        // optionRow fills firstInformation.
        this.secondInformation = statusRow;
        this.firstInformation = optionRow;
        this.thirdInformation = selectorRow;
        this.numberText = countView;
        this.fourthInformation = detailRow;
        // The two detailRow dividers become the top and bottom timeline lines, and subtitleDivider
        // becomes the middle line.
        this.timelineTopLine = detailRowDividerTop;
        this.timelineBottomLine = detailRowDividerBottom;
        this.timelineMiddleLine = subtitleDivider;
        // progressBarIcon becomes the timeline indicator, and space2 becomes its background.
        this.timelineIndicator = progressBarIcon;
        this.timelineIndicatorBackground = space2;
        this.titleText = hintView;
    }
}
