/*
 * Abstract data-binding holder for an exercise screen layout. It exposes the included item and row
 * bindings, two text views and a frame layout as final fields, plus a public
 * ProfileSettingsViewModel slot. The constructor passes the owner object, root view and local
 * field count to ViewDataBinding and stores the given views; it binds no values itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.profilesettings.ProfileSettingsViewModel;

public abstract class ExerciseScreenBinding extends ViewDataBinding {

    /**
     * The constructor does not set this, so it stays null until code outside this class assigns
     * it.
     */
    public ProfileSettingsViewModel viewModel;

    @NonNull
    public final app.databinding.BaseItemBinding backButton;
    @NonNull
    public final app.databinding.BaseRowBinding countLabel;
    @NonNull
    public final app.databinding.BaseRowBinding durationLabel;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final app.databinding.BaseRowBinding intervalLabel;
    @NonNull
    public final app.databinding.BaseItemBinding menuButton;
    @NonNull
    public final app.databinding.SwitchItemBinding nextButton;
    @NonNull
    public final app.databinding.BaseItemBinding pauseButton;
    @NonNull
    public final app.databinding.SwitchItemBinding previousButton;
    @NonNull
    public final app.databinding.SwitchItemBinding primaryButton;
    @NonNull
    public final app.databinding.BaseRowBinding repeatLabel;
    @NonNull
    public final app.databinding.BaseItemBinding skipButton;
    @NonNull
    public final app.databinding.BaseRowBinding speedLabel;
    @NonNull
    public final app.databinding.BaseRowBinding stepLabel;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final app.databinding.BaseRowBinding volumeLabel;

    /**
     * Arguments are positional and do not follow field order; each one is stored by where it
     * stands, so a caller must pass views in exactly this sequence. For example, of the three
     * SwitchItemBinding arguments the first becomes primaryButton, the second nextButton and the
     * third previousButton.
     */
    public ExerciseScreenBinding(Object obj, View view, int localFieldCount,
                                 app.databinding.SwitchItemBinding switchItemBinding,
                                 android.widget.TextView textView,
                                 android.widget.FrameLayout frameLayout,
                                 android.widget.TextView textView2,
                                 app.databinding.BaseItemBinding baseItemBinding,
                                 app.databinding.BaseRowBinding reportItemBinding,
                                 app.databinding.BaseRowBinding reportItemBinding2,
                                 app.databinding.BaseRowBinding reportItemBinding3,
                                 app.databinding.BaseRowBinding reportItemBinding4,
                                 app.databinding.BaseRowBinding reportItemBinding5,
                                 app.databinding.BaseItemBinding baseItemBinding2,
                                 app.databinding.BaseItemBinding baseItemBinding3,
                                 android.widget.TextView textView3,
                                 android.widget.TextView textView4,
                                 android.widget.TextView textView5,
                                 android.widget.TextView textView6,
                                 android.widget.TextView textView7,
                                 app.databinding.BaseRowBinding reportItemBinding6,
                                 app.databinding.BaseRowBinding reportItemBinding7,
                                 app.databinding.SwitchItemBinding switchItemBinding2,
                                 app.databinding.SwitchItemBinding switchItemBinding3,
                                 app.databinding.BaseItemBinding baseItemBinding4) {
        super(obj, view, localFieldCount);
        this.primaryButton = switchItemBinding;
        this.titleText = textView;
        this.frameLayout = frameLayout;
        // The four BaseItemBinding arguments map in order to backButton, skipButton, pauseButton
        // and menuButton.
        this.backButton = baseItemBinding;
        // The seven BaseRowBinding arguments map in order to stepLabel, countLabel, durationLabel,
        // repeatLabel, intervalLabel, volumeLabel and speedLabel.
        this.stepLabel = reportItemBinding;
        this.countLabel = reportItemBinding2;
        this.durationLabel = reportItemBinding3;
        this.repeatLabel = reportItemBinding4;
        this.intervalLabel = reportItemBinding5;
        this.skipButton = baseItemBinding2;
        this.pauseButton = baseItemBinding3;
        // subtitleText takes the third TextView argument, while titleText takes the first.
        this.subtitleText = textView3;
        this.volumeLabel = reportItemBinding6;
        this.speedLabel = reportItemBinding7;
        this.nextButton = switchItemBinding2;
        this.previousButton = switchItemBinding3;
        this.menuButton = baseItemBinding4;
    }
}
