/*
 * Binds an instruction screen to an InstructionVideoViewModel. The title comes from the flow state
 * and the icon from the current exercise's image, while instructionsShown decides whether the
 * buttons are visible and whether the icon or the player view is shown. Slots 0 to 3 cover the
 * observables and the model, and invalidateAll sets bit 0x10; executeBindings re-reads only the
 * groups whose bits are set. The right button (id 1) posts navigation to the text interpretation
 * screen, and the left button (id 2) hides the instructions, posts ShowVideoAction and resumes the
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import de.ji.schwabe.tebonin.model.exercise.ExerciseState;

import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import app.exercise.flow.SessionState;
import app.exercise3.Exercise;
import app.instruction.InstructionVideoViewModel;
import app.instruction.ShowVideoAction;
import app.intent.IntentViewModel;

public class InstructionPlayerBinding extends PlayerContentBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.view goes to index 6, the plain View passed last to the superclass constructor.
        sViewsWithIds.put(R.id.view, 6);
    }
    /**
     * Source id 1, attached to rightButton, which posts the navigation directions.
     */
    public final View.OnClickListener mCallback7;

    /**
     * Source id 2, attached to leftButton, which switches from the instructions to the video.
     */
    public final View.OnClickListener mCallback8;

    public long mDirtyFlags = -1;
    public InstructionPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 7 sizes the view array: root at 0, icon at 1, player at 2, title at 3,
        // buttons at 4 and 5, and the plain view at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private InstructionPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , (PlayerView) bindings[2]
            , (View) bindings[6]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.playerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback7 = new ClickHandler(this, 1);
        this.mCallback8 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, the "null" flag; every group mask includes it, so a full
                // invalidation refreshes all views and attaches the listeners.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            InstructionVideoViewModel ViewModel = (InstructionVideoViewModel) variable;
            // Slot 3 observes the model; its bit 0x8 is in every group mask, so binding a new
            // model re-reads everything from it.
            updateRegistration(3, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // instructionsShown is registered twice, in slots 0 and 2, with separate bits. Bit
                // 0x1 drives the two buttons and bit 0x4 drives the icon and the player, and a
                // change to the one observable sets both bits.
                return onChangeViewModelInstructionsShown((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelExerciseState((ObservableField<?>) object, fieldId);
            case 2 :
                return onChangeViewModelInstructionsShownForIcon((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((InstructionVideoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstructionsShown(ObservableBoolean ViewModelInstructionsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExerciseState(ObservableField<?> ViewModelExerciseState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstructionsShownForIcon(ObservableBoolean ViewModelInstructionsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(InstructionVideoViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstructionVideoViewModel viewModel = this.viewModel;
        boolean viewModelInstructionsShownValue = false;
        SessionState viewModelFlowState = null;
        int exerciseDrawableRes = 0;
        boolean viewModelInstructionsShownValue1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is slot 0's bit plus the model and invalidation bits.
            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableBoolean viewModelInstructionsShown = null;
                    if (viewModel != null) {
                        // read ViewModel.instructionsShown
                        viewModelInstructionsShown = viewModel.getInstructionsShown();
                    }
                    updateRegistration(0, viewModelInstructionsShown);

                    if (viewModelInstructionsShown != null) {
                        // read ViewModel.instructionsShown.get()
                        viewModelInstructionsShownValue = viewModelInstructionsShown.get();
                    }
            }
            // flowState is read without any registration, so the title refreshes only when the
            // model is set again or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.flowState
                        viewModelFlowState = viewModel.getFlowState();
                    }
            }
            // The image comes through the chain exerciseState, then exercise, then imageRes; a
            // null at any step leaves the resource at 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<?> viewModelExerciseState = null;
                    if (viewModel != null) {
                        // read ViewModel.exerciseState
                        viewModelExerciseState = viewModel.getExerciseState();
                    }
                    updateRegistration(1, viewModelExerciseState);

                    ExerciseState exerciseState = null;
                    if (viewModelExerciseState != null) {
                        // read ViewModel.exerciseState.get()
                        exerciseState = (ExerciseState) viewModelExerciseState.get();
                    }
                    Exercise exercise = null;
                    if (exerciseState != null) {
                        exercise = exerciseState.getExercise();
                    }
                    if (exercise != null) {
                        exerciseDrawableRes = exercise.getImageRes();
                    }
            }
            // 0x1c is slot 2's bit plus the model and invalidation bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableBoolean viewModelInstructionsShown = null;
                    if (viewModel != null) {
                        // read ViewModel.instructionsShown
                        viewModelInstructionsShown = viewModel.getInstructionsShown();
                    }
                    updateRegistration(2, viewModelInstructionsShown);

                    if (viewModelInstructionsShown != null) {
                        // read ViewModel.instructionsShown.get()
                        viewModelInstructionsShownValue1 = viewModelInstructionsShown.get();
                    }
            }
        }
        // The title is refreshed only under bits 0x8 or 0x10, the same bits that control reading
        // the flow state.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setExerciseProgress(this.titleView, viewModelFlowState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.iconView.setImageResource(exerciseDrawableRes);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The same flag goes to setVisibleIf for the icon and to setGoneIf for the player, so
            // the two views are driven in opposite ways.
            BindingAdapters.setVisibleIf(this.iconView, viewModelInstructionsShownValue1);
            BindingAdapters.setGoneIf(this.playerView, viewModelInstructionsShownValue1);
        }
        // The listeners never change, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.leftButton.setOnClickListener(mCallback8);
            this.rightButton.setOnClickListener(mCallback7);
        }
        // Both buttons follow the value read through slot 0.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisibleIf(this.leftButton, viewModelInstructionsShownValue);
            BindingAdapters.setVisibleIf(this.rightButton, viewModelInstructionsShownValue);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // ViewModel
        InstructionVideoViewModel viewModel = this.viewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull1 = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // Only the directions are given; the later arguments are the defaults.
                    viewModel.postDirections(
                            new ActionOnlyNavDirections(R.id.action_InstructionFragment_to_textinterpretationFragment),
                            false, null, null, null);
                }
                break;
            }
            case 2: {
                // With no model bound, this click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Setting the flag to false first notifies slots 0 and 2, which schedules the
                    // rebind that updates the buttons, the icon and the player. The intent handler
                    // and resume run after that.
                    viewModel.getInstructionsShown().set(false);
                    viewModel.withIntentHandler(ShowVideoAction.INSTANCE);
                    viewModel.resume();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.instructionsShown
        flag 1 (0x2L): ViewModel.exerciseState
        flag 2 (0x4L): ViewModel.instructionsShown
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
