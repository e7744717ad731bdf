/*
 * Mirrors an InstructionViewModel into the preparation layout. setVariable and onFieldChange only
 * set dirty bits and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes the views. Two observables are watched: the view model in slot 1 and its
 * activeExercise field in slot 0, which is re-registered on each rebind. Button clicks reach
 * onClick through ClickHandler ids 1 and 2, and onClick forwards an event to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import app.exercise.flow.ExerciseEvent;
import app.exercise3.Exercise;
import app.generated.callback.ClickHandler;
import app.instruction2.InstructionViewModel;

/**
 * Binds an InstructionViewModel to the preparation screen: the active exercise's image and name,
 * a start button (Review) and a button that goes back through the warning (Replay). Dirty bits:
 * 0x1 activeExercise value, 0x2 item, 0x4 full rebind.
 */
public class FragmentExercisePreparationBinding extends BaseCardBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 with every bit set. The constructor's invalidateAll then replaces this with
     * 0x4.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mStartCallback;
    public final View.OnClickListener mReplayCallback;

    static {
        // These views have ids but no expressions. Their indexes 5 and 6 match the card and text
        // view casts in the constructor.
        sViewsWithIds.put(R.id.mcv_content, 5);
        sViewsWithIds.put(R.id.tv_exercise_preparation_text, 6);
    }

    public FragmentExercisePreparationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: the root at 0, the bound views at 1 to 4 and the
        // two id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentExercisePreparationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for activeExercise, 1 for the view model.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (MaterialCardView) bindings[5]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((MaterialButton) button).setTag(null);
        ((MaterialButton) guideline).setTag(null);
        // Clears the layout tags on the bound views once they are held in fields.
        textView.setTag(null);
        imageView.setTag(null);
        // Stores this binding on the root view so data-binding lookups on that view can find it.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 come back as sourceId in onClick, where 1 means the start button and every
        // other id means replay.
        mStartCallback = new ClickHandler(this, 1);
        mReplayCallback = new ClickHandler(this, 2);
        // Sets 0x4 so the first executeBindings binds the exercise views and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 0x4 alone already makes executeBindings rebind
            // every part.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            InstructionViewModel viewModel = (InstructionViewModel) variable;
            // Slot 1 now observes the new view model and drops any listener on the previous one.
            // Passing null only unregisters.
            updateRegistration(1, viewModel);
            this.item = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (fieldId 0) on slots 0 and 1 count. Any other change returns
        // false and marks nothing.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // Example: a change to activeExercise (slot 0) sets 0x1 and a change to the view model
            // (slot 1) sets 0x2. Either one makes executeBindings re-read the exercise.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes that arrive during
            // binding set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InstructionViewModel item = (InstructionViewModel) this.item;
        ObservableField<Exercise> activeExercise = null;
        Exercise exercise = null;
        // Mask 0x7 covers all three bits, so any change re-reads activeExercise. For example,
        // flags of 0x1 alone still enter this block.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (item != null) {
                activeExercise = item.getActiveExercise();
            }
            // Re-registering slot 0 on every pass keeps the listener on the current item's field,
            // or removes it when the item or the field is null.
            updateRegistration(0, activeExercise);
            if (activeExercise != null) {
                exercise = activeExercise.get();
            }
            // Without an exercise the image and the name are left as they are.
            if (exercise != null) {
                BindingAdapters.setImageResourceOrNull(imageView, exercise.getImageRes());
                textView.setText(exercise.getLabelRes());
            }
        }
        // Listeners are attached only on a full rebind, because both callbacks are final and never
        // change.
        if ((dirtyFlags & 0x4L) != 0L) {
            ((MaterialButton) button).setOnClickListener(mStartCallback);
            ((MaterialButton) guideline).setOnClickListener(mReplayCallback);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final InstructionViewModel item = (InstructionViewModel) this.item;
        if (item != null) {
            // sourceId 1 sends Review and any other id sends Replay. A click before a view model
            // is set does nothing.
            item.sendIntent(sourceId == 1 ? ExerciseEvent.Review.INSTANCE : ExerciseEvent.Replay.INSTANCE);
        }
    }
}
