/*
 * Abstract binding for an exercise result screen. The constructor receives twenty-one views from
 * the inflated layout and passes the root and field count to ViewDataBinding. It keeps thirteen of
 * those views as public final fields, among them an action button, a history view and a severity
 * rating graph. The other eight, such as contentContainer, iconLeadReference, toolbarTitle,
 * captionText and noteText, are accepted as arguments but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.ji.schwabe.tebonin.view.ExerciseResultHistoryView;
import de.ji.schwabe.tebonin.view.VertigoSeverityRatingGraph;
import report.ReportViewModel;

public abstract class ExerciseResultBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final Guideline guideline;
    public final ExerciseResultHistoryView historyView;
    public final Group contentGroup;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView unitText;
    public final TextView labelText;
    public final TextView footerText;
    public final VertigoSeverityRatingGraph severityGraph;


    public ExerciseResultBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton,
            ConstraintLayout contentContainer, Guideline guideline, ExerciseResultHistoryView historyView,
            Group contentGroup, ImageView iconLeadReference, ImageView iconLeadValue, ImageView iconUnit,
            ImageView iconLeft, ImageView iconRight, TextView titleText, TextView toolbarTitle, TextView labelUnit,
            TextView captionText, TextView subtitleText, TextView valueText, TextView unitText, TextView labelText,
            TextView footerText, TextView noteText, VertigoSeverityRatingGraph severityGraph) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
        this.guideline = guideline;
        this.historyView = historyView;
        this.contentGroup = contentGroup;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.footerText = footerText;
        this.severityGraph = severityGraph;
    }



    /**
     * View model the layout binds against; it starts null and this class never assigns it.
     */
    public ReportViewModel model;
}
