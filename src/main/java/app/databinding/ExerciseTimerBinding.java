/*
 * Binds a PerformExerciseViewModel to an exercise timer card: the elapsed-time text, the step
 * progress bar, the exercise image, the status line and the toggle, cancel and skip buttons. Each
 * observable the card reads is registered as a numbered local field. A change to one arrives in
 * onFieldChange, which sets that field's bit in dirtyFlags and lets the binding library schedule
 * executeBindings. executeBindings takes and clears the flags under the object lock, reads only
 * the view-model values whose bits are set, re-registers their observables and writes only the
 * affected views. Button clicks come back through ClickHandler into onClick, which drives the view
 * model's timer and flow events.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import app.exercise.ExerciseStep;
import app.exercise.PerformExerciseViewModel;
import app.exercise.flow.ExerciseEvent;
import app.exercise.flow.SessionState;
import app.exercise3.Exercise;
import app.generated.callback.ClickHandler;
import kotlin.text.StringsKt;

public class ExerciseTimerBinding extends CardActionBinding implements ClickHandler.Listener {

    // views that have an id but no binding expression
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The get_ready view has an id but no expression, so mapBindings is told to place it in
        // slot 9 of the bindings array. The constructor then passes that slot, cast to
        // MaterialCardView, to the superclass.
        sViewsWithIds.put(R.id.get_ready, 9);
    }
    // state
    public long dirtyFlags = -1L;
    // views
    public final ImageView iconView;
    /**
     * statusText shows either the get-ready or the remaining-time string, and iconView shows the
     * current exercise image.
     */
    public final TextView statusText;
    // listeners
    public final View.OnClickListener toggleClickListener;
    /**
     * Each listener is a ClickHandler that carries a callback id, and onClick switches on that id:
     * 3 is toggle, 2 is skip and 1 is cancel.
     */
    public final View.OnClickListener skipClickListener;
    public final View.OnClickListener cancelClickListener;

    /**
     * mapBindings walks the inflated root and collects 10 views into an array indexed by binding
     * slot; the private constructor then unpacks that array.
     */
    public ExerciseTimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ExerciseTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 8 local observable fields, ids 0 to 7, which match the bits handled in
        // onFieldChange. Slots 4, 2, 9, 8, 3, 6 and 7 go to the superclass. Slots 1 and 5 stay
        // here as iconView and statusText, and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 8
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (MaterialCardView) bindings[9]
            , (MaterialButton) bindings[8]
            , (ProgressBar) bindings[3]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            );
        // initialize views
        this.primaryText.setTag(null);
        // Each bound view's tag is cleared once the view has been collected into the array.
        this.secondaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.primaryButton.setTag(null);
        ((ProgressBar) this.statusView).setTag(null);
        this.secondaryButton.setTag(null);
        ((MaterialButton) this.trailingView).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library hand back the
        // same binding for this view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        toggleClickListener = new ClickHandler(this, 3);
        skipClickListener = new ClickHandler(this, 2);
        cancelClickListener = new ClickHandler(this, 1);
        // Invalidate the expressions to initial values
        invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is still set, including the initial -1. The read is
     * locked because onFieldChange and setVariable change the flags under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x100 alone. Every write mask in executeBindings includes 0x100,
        // so one pass refreshes every view and also attaches the click listeners.
        synchronized(this) {
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Bit layout: 0x1 progress, 0x2 currentExercise, 0x4 and 0x10 isExerciseStep (registered
     * twice), 0x8 isRunning, 0x20 stepProgress, 0x40 elapsedSeconds, 0x80 the view model itself,
     * 0x100 full rebind. Local field n sets bit 1<<n only when fieldId is 0; for example, a
     * stepProgress change on field 5 sets 0x20. Any other fieldId or unknown field returns false
     * and leaves the flags untouched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.viewModel == variableId) {
            PerformExerciseViewModel model = (PerformExerciseViewModel) variable;
            updateRegistration(7, model);
            this.viewModel = model;
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            variableSet = true;
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // callback dispatch in form of switch case statements
        switch (callbackId) {
            case 3:
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PerformExerciseViewModel viewModel = (PerformExerciseViewModel) this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // When isRunning is true, the click starts the timer; otherwise it stops it.
                    // In both cases isRunning is flipped afterwards, which fires field 3 and
                    // refreshes the button text and icon on the next pass.
                    if (viewModel.isRunning.get()) {
                        Long pausedAt = viewModel.stopTimeMillis;
                        // after a too long pause the exercise is restarted
                        if (pausedAt != null && System.currentTimeMillis() - pausedAt >= PerformExerciseViewModel.FIVE_MINUTES_MILLIS) {
                            viewModel.sendIntent(ExerciseEvent.Restart.INSTANCE);
                            viewModel.render(viewModel.getFlowState());
                            viewModel.startTimer();
                        } else {
                            viewModel.startTimer();
                        }
                    } else {
                        viewModel.stopTimer();
                    }
                    viewModel.isRunning.set(!viewModel.isRunning.get());
                }
                break;
            case 2:
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel
                PerformExerciseViewModel viewModel_1 = (PerformExerciseViewModel) this.viewModel;
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    // Skip only sends the event to the view model; no view is written here.
                    viewModel_1.sendIntent(ExerciseEvent.Skip.INSTANCE);
                }
                break;
            // Cancel stops the timer and rewinds the current step to its full duration.
            case 1:
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;
                // viewModel
                PerformExerciseViewModel viewModel_2 = (PerformExerciseViewModel) this.viewModel;
                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {
                    viewModel_2.resetStep();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a change that arrives while
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PerformExerciseViewModel viewModel = (PerformExerciseViewModel) this.viewModel;
        int progressValue;
        int exerciseImage;
        String statusTextValue;
        SessionState state;
        long elapsedSecondsValue;
        int stepProgressValue;
        boolean isExerciseStepValue;
        Drawable buttonIcon;
        String buttonText;
        // 0x1ff covers every input bit. If none is set, all values take the defaults in the else
        // branch and no observable is read.
        if ((0x1ffL & dirtyFlags) != 0L) {
            // Each block below re-reads one observable only if its own bit or a view-model or
            // full-rebind bit (0x180) is set. It calls updateRegistration so the field id listens
            // to the observable the current view model holds, for example after setVariable swaps
            // in a new model.
            if ((dirtyFlags & 0x181L) != 0L) {
                // read viewModel.progress
                ObservableInt progress;
                if (viewModel != null) {
                    progress = viewModel.progress;
                } else {
                    progress = null;
                }
                updateRegistration(0, progress);
                if (progress != null) {
                    progressValue = progress.get();
                } else {
                    progressValue = 0;
                }
            } else {
                progressValue = 0;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                // read viewModel.currentExercise
                ObservableField<Exercise> currentExercise;
                if (viewModel != null) {
                    currentExercise = viewModel.currentExercise;
                } else {
                    currentExercise = null;
                }
                // currentExercise and the Exercise it holds may each be null, and either case
                // gives image resource 0.
                updateRegistration(1, currentExercise);
                Exercise exercise;
                if (currentExercise != null) {
                    exercise = currentExercise.get();
                } else {
                    exercise = null;
                }
                if (exercise != null) {
                    exerciseImage = exercise.getImageRes();
                } else {
                    exerciseImage = 0;
                }
            } else {
                exerciseImage = 0;
            }
            // isExerciseStep is registered here as field 2 and again below as field 4. One change
            // therefore sets 0x4 and 0x10, which refreshes both the status text (mask 0x184) and
            // the time text (mask 0x1d0).
            long isExerciseStepDirty = dirtyFlags & 0x184L;
            if (isExerciseStepDirty != 0L) {
                // read viewModel.isExerciseStep
                ObservableBoolean isExerciseStep;
                if (viewModel != null) {
                    isExerciseStep = viewModel.isExerciseStep;
                } else {
                    isExerciseStep = null;
                }
                updateRegistration(2, isExerciseStep);
                boolean exerciseStep;
                if (isExerciseStep != null) {
                    exerciseStep = isExerciseStep.get();
                } else {
                    exerciseStep = false;
                }
                if (isExerciseStepDirty != 0L) {
                    dirtyFlags |= exerciseStep ? 1024L : 512L;
                }
                Resources resources;
                int textRes;
                // A true isExerciseStep shows the get-ready text; false, or a null observable,
                // shows the remaining-time text.
                if (exerciseStep) {
                    resources = statusText.getResources();
                    textRes = R.string.exercise_countdown_get_ready_text;
                } else {
                    resources = statusText.getResources();
                    textRes = R.string.perform_exercise_remaining_time_text;
                }
                statusTextValue = resources.getString(textRes);
            } else {
                statusTextValue = null;
            }
            // read viewModel.state
            state = (dirtyFlags & 0x180L) != 0L && viewModel != null ? viewModel.getFlowState() : null;
            long isRunningDirty = dirtyFlags & 0x188L;
            if (isRunningDirty != 0L) {
                // read viewModel.isRunning
                ObservableBoolean isRunning;
                if (viewModel != null) {
                    isRunning = viewModel.isRunning;
                } else {
                    isRunning = null;
                }
                updateRegistration(3, isRunning);
                boolean running;
                if (isRunning != null) {
                    running = isRunning.get();
                } else {
                    running = false;
                }
                if (isRunningDirty != 0L) {
                    long textFlags;
                    long iconFlag;
                    // A true running value selects the resume text with ic_play, and false selects
                    // the pause text with ic_pause. This matches onClick, where a true isRunning
                    // makes the click start the timer.
                    if (running) {
                        textFlags = dirtyFlags | 0x1000L;
                        iconFlag = 16384L;
                    } else {
                        textFlags = dirtyFlags | 0x800L;
                        iconFlag = 8192L;
                    }
                    dirtyFlags = textFlags | iconFlag;
                }
                buttonText = primaryButton.getResources()
                        .getString(running ? R.string.perform_exercise_resume_countdown_text
                        : R.string.perform_exercise_pause_countdown_text);
                Context context;
                int iconRes;
                if (running) {
                    context = primaryButton.getContext();
                    iconRes = R.drawable.ic_play;
                } else {
                    context = primaryButton.getContext();
                    iconRes = R.drawable.ic_pause;
                }
                // AppCompatResources loads the drawable for the primary button's context; it is
                // applied in the write phase below.
                buttonIcon = AppCompatResources.getDrawable(context, iconRes);
            } else {
                buttonIcon = null;
                buttonText = null;
            }
            // isExerciseStep and elapsedSeconds are read together because the time text depends on
            // both. Mask 0x1d0 is fields 4 and 6 plus 0x180.
            if ((dirtyFlags & 0x1d0L) != 0L) {
                // read viewModel.isExerciseStep and viewModel.elapsedSeconds
                ObservableBoolean isExerciseStep;
                ObservableLong elapsedSeconds;
                if (viewModel != null) {
                    isExerciseStep = viewModel.isExerciseStep;
                    elapsedSeconds = viewModel.elapsedSeconds;
                } else {
                    elapsedSeconds = null;
                    isExerciseStep = null;
                }
                updateRegistration(4, isExerciseStep);
                updateRegistration(6, elapsedSeconds);
                if (isExerciseStep != null) {
                    isExerciseStepValue = isExerciseStep.get();
                } else {
                    isExerciseStepValue = false;
                }
                elapsedSecondsValue = elapsedSeconds != null ? elapsedSeconds.get() : 0L;
            } else {
                elapsedSecondsValue = 0L;
                isExerciseStepValue = false;
            }
            // stepProgress is the maximum for the progress bar and is kept apart from progress,
            // which sets its current value.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                // read viewModel.stepProgress
                ObservableInt stepProgress;
                if (viewModel != null) {
                    stepProgress = viewModel.stepProgress;
                } else {
                    stepProgress = null;
                }
                updateRegistration(5, stepProgress);
                if (stepProgress != null) {
                    stepProgressValue = stepProgress.get();
                } else {
                    stepProgressValue = 0;
                }
            } else {
                stepProgressValue = 0;
            }
        } else {
            // With nothing dirty, only defaults are assigned. No write block below can run either,
            // because every write mask lies within 0x1ff.
            stepProgressValue = 0;
            progressValue = 0;
            exerciseImage = 0;
            buttonIcon = null;
            buttonText = null;
            statusTextValue = null;
            state = null;
            isExerciseStepValue = false;
            elapsedSecondsValue = 0L;
        }
        // batch finished
        if ((dirtyFlags & 0x1d0L) != 0L) {
            // Formatting example: during an exercise step, 42 seconds shows as 42. Otherwise 7
            // becomes 0:07, and 125 becomes 2:05 (125/60 = 2, and 125%60 = 5 padded to 05).
            TextView view = primaryText;
            Long seconds = elapsedSecondsValue;
            Boolean exerciseStep = isExerciseStepValue;
            if (seconds != null) {
                // plain seconds while counting down, m:ss otherwise
                String text;
                if (Boolean.TRUE.equals(exerciseStep)) {
                    text = seconds.toString();
                } else if (seconds < 60L) {
                    text = "0:" + StringsKt.padStart(seconds.toString(), 2, '0');
                } else {
                    long longValue = seconds;
                    long secondsPerMinute = 60;
                    text = longValue / secondsPerMinute + ":" + StringsKt.padStart(String.valueOf(seconds.longValue() % secondsPerMinute), 2, '0');
                }
                view.setText(text);
            }
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // state is not an observable registered here, so flow changes reach secondaryText only
            // on view-model or full rebinds. On those same passes the secondary button is passed
            // Boolean.FALSE through setVisibleIf.
            BindingAdapters.setExerciseProgress(secondaryText, state);
            BindingAdapters.setVisibleIf(secondaryButton, Boolean.FALSE);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            iconView.setImageResource(exerciseImage);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(statusText, statusTextValue);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Listeners are attached only on a full rebind (0x100), that is, after construction or
            // invalidateAll. The primary button toggles, the secondary button cancels and the
            // trailing view skips.
            primaryButton.setOnClickListener(toggleClickListener);
            secondaryButton.setOnClickListener(cancelClickListener);
            ((MaterialButton) this.trailingView).setOnClickListener(skipClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(primaryButton, buttonText);
            primaryButton.setIcon(buttonIcon);
        }
        // The max and the progress are written in separate blocks, so a change to one leaves the
        // other untouched.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            ((ProgressBar) this.statusView).setMax(stepProgressValue);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            ((ProgressBar) this.statusView).setProgress(progressValue);
        }
    }
}
