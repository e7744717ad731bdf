/*
 * Base binding for several layouts that share one set of named view fields; each of its three
 * constructors takes a different view arrangement and stores those views into the fields. All
 * fields except titleText and skipButton are typed Object, so subclasses and callers must cast
 * each field to whatever their constructor put there. Which constructor a subclass calls decides
 * what each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import co.ceryle.radiorealbutton.RadioRealButtonGroup;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public final Object instructionsIcon;
    /**
     * Non-final, and only the first constructor sets it; bindings built through the other two
     * leave it null.
     */
    public Object timeBar;
    public final TextView titleText;
    public final Object positionText;
    public final Object nextButton;
    public final MaterialButton skipButton;
    public final Object startOverButton;
    public final Object progressBarLayout;
    public final Object playPauseButton;
    public final Object layoutRoot;

    /**
     * Used for a layout with a time bar and material buttons; each argument named after a field is
     * stored in that field.
     */
    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, View instructionsIcon0, ConstraintLayout layoutRoot0, TextView titleText0, MaterialButton skipButton0, MaterialButton nextButton0, FrameLayout progressBarLayout0, TextView positionText0, DefaultTimeBar timeBar0, ConstraintLayout show, MaterialButton startOverButton0, MaterialButton playPauseButton0) {
        super(bindingComponent, root, localFieldCount);
        this.instructionsIcon = instructionsIcon0;
        this.layoutRoot = layoutRoot0;
        this.titleText = titleText0;
        this.skipButton = skipButton0;
        this.nextButton = nextButton0;
        this.progressBarLayout = progressBarLayout0;
        this.positionText = positionText0;
        this.timeBar = timeBar0;
        this.startOverButton = startOverButton0;
        this.playPauseButton = playPauseButton0;
    }

    /**
     * Guideline and image arrangement: layoutRoot and positionText hold Guidelines,
     * startOverButton and playPauseButton hold ImageViews, and progressBarLayout holds a
     * PageIndicatorView.
     */
    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, View instructionsIcon0, MaterialButton skipButton0, MaterialButton nextButton0, Guideline layoutRoot0, Guideline guideline, Guideline positionText0, ImageView startOverButton, ImageView playPauseButton, PageIndicatorView progressBarLayout0, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.instructionsIcon = instructionsIcon0;
        this.skipButton = skipButton0;
        this.nextButton = nextButton0;
        this.layoutRoot = layoutRoot0;
        this.positionText = positionText0;
        this.startOverButton = startOverButton;
        this.playPauseButton = playPauseButton;
        this.progressBarLayout = progressBarLayout0;
        this.titleText = titleText;
    }

    /**
     * Here several fields take parameters of other names: instructionsIcon gets playPauseButton0
     * (an ImageView), skipButton gets progressBarLayout0 (a MaterialButton), nextButton gets
     * timeBar0, playPauseButton gets instructionsIcon0 and progressBarLayout gets nextButton0 (all
     * TextViews), and startOverButton holds a RadioRealButtonGroup.
     */
    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText0, ImageView playPauseButton0, TextView positionText0, Group layoutRoot0, Guideline constraintLayout2, MaterialButton progressBarLayout0, TextView timeBar0, RadioRealButtonGroup startOverButton0, TextView instructionsIcon0, TextView nextButton0) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText0;
        this.instructionsIcon = playPauseButton0;
        this.positionText = positionText0;
        this.layoutRoot = layoutRoot0;
        this.skipButton = progressBarLayout0;
        this.nextButton = timeBar0;
        this.startOverButton = startOverButton0;
        this.playPauseButton = instructionsIcon0;
        this.progressBarLayout = nextButton0;
    }

}
