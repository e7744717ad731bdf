/*
 * Keeps a completion card in step with an ExerciseFinishedViewModel. setVariable and the
 * observable callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and refreshes just the views whose mask matches. The title, the
 * button label and the visibility of two views come from titleRes and allCompleted, and a tap on
 * the button reaches onClick through mCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.button.MaterialButton;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import finished.ExerciseFinishedViewModel;
import app.exercise.flow.ExerciseEvent;
import exercise.ExerciseViewModel;

/**
 * Binds an ExerciseFinishedViewModel to the completion card. Dirty bits: 0x1 allCompleted value, 0x2
 * item, 0x4 item field 4, 0x8 full rebind.
 */
public class CompletedCardBinding extends BaseCardBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to the full-rebind bit 0x8.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.guideline_card, 6);
        sViewsWithIds.put(R.id.completed_icon, 5);
    }

    public CompletedCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CompletedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two observables watched here: slot 0 allCompleted and
        // slot 1 the view model.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (Guideline) bindings[6]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((MaterialButton) button).setTag(null);
        this.countView.setTag(null);
        ((TextView) this.progressBar).setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback = new ClickHandler(this, 1);
        // Runs after mCallback exists, so the first pass also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: 0x8 is in every mask executeBindings tests (0xb, 0xa, 0xe),
                // so it alone forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            ExerciseFinishedViewModel viewModel = (ExerciseFinishedViewModel) variable;
            // Slot 1 routes the view model's property changes to onChangeItem, and bit 0x2
            // refreshes every view.
            updateRegistration(1, viewModel);
            this.item = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            case 0: {
                return onChangeItemAllCompleted((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeItem((ExerciseFinishedViewModel) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeItemAllCompleted(ObservableBoolean ItemAllCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x5 sets the allCompleted bit and 0x4 together. A flip from false to true
                // matches mask 0xb, so both views are refreshed, and mask 0xe, so the button label
                // changes. The title (mask 0xa) is left alone.
                mDirtyFlags |= 0x5L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeItem(ExerciseFinishedViewModel Item, int fieldId) {
        // Field id 0 marks the whole view model (0x2), and property id 4 marks only the label bit
        // 0x4. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copied and cleared under the lock, so a change that arrives while views are being set
        // adds fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableBoolean itemAllCompleted = null;
        ExerciseFinishedViewModel item = (ExerciseFinishedViewModel) this.item;
        int itemTitleRes = 0;
        boolean itemAllCompletedGet;
        int buttonTextRes;
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xbL) != 0L) {
                if (item != null) {
                    itemAllCompleted = item.allCompleted;
                }
                // Re-points slot 0 at the current view model's allCompleted, so replacing the view
                // model moves the listener too. With no view model the slot gets null and the
                // value reads false.
                updateRegistration(0, itemAllCompleted);
                if (itemAllCompleted != null) {
                    itemAllCompletedGet = itemAllCompleted.get();
                } else {
                    itemAllCompletedGet = false;
                }
            } else {
                itemAllCompletedGet = false;
            }
            if ((dirtyFlags & 0xaL) != 0L && item != null) {
                itemTitleRes = item.titleRes;
            } else {
                itemTitleRes = 0;
            }
            if ((dirtyFlags & 0xeL) != 0L && item != null) {
                // true gives to_start_screen and false gives next_training. Without a view model
                // the label is 0.
                buttonTextRes = item.allCompleted.get() ? R.string.to_start_screen : R.string.next_training;
            } else {
                buttonTextRes = 0;
            }
        } else {
            buttonTextRes = 0;
            itemAllCompletedGet = false;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.textView.setText(itemTitleRes);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            ((MaterialButton) button).setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            ((MaterialButton) button).setText(buttonTextRes);
        }
        // Both views get the same flag through setVisibleIf in the same pass.
        if ((dirtyFlags & 0xbL) != 0L) {
            BindingAdapters.setVisibleIf(this.countView, itemAllCompletedGet);
            BindingAdapters.setVisibleIf((TextView) this.progressBar, itemAllCompletedGet);
        }
    }

    /**
     * Reached only through mCallback on the button, so the source id and view go unread.
     */
    @Override
    public final void onClick(int _sourceArg0, View _callbackArg0){
        // The ExerciseFinishedViewModel is used through its ExerciseViewModel type. A tap sends
        // Back (proceed) and does nothing without an item.
        final ExerciseViewModel item = (ExerciseFinishedViewModel) this.item;
        final boolean itemJavaLangObjectNull = item != null;
        if (itemJavaLangObjectNull) {
                    item.sendIntent(ExerciseEvent.Back.INSTANCE);
        }
    }
}
