/*
 * Binds an ExerciseOverviewViewModel to a card whose title is a pluralized training duration and
 * whose subtitle is a pluralized exercise count. The item and its three ObservableInt values each
 * have a listener slot. A change in a slot sets one dirty bit, and requestRebind schedules a pass
 * in which executeBindings reads the bits and refreshes only the affected text. The bits are 0x1
 * for remaining seconds, 0x2 for total minutes, 0x4 for exercise count, 0x8 for the item and 0x10
 * for invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.overview.items.ExerciseOverviewViewModel;

public class CardItemBinding extends AbstractItemBinding {
    public long mDirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the card, 1 the subtitle and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, numbered 0 to 3 to match the onFieldChange cases.
        super(bindingComponent, root, 4, (TextView) bindings[2], (TextView) bindings[1]);

        ((MaterialCardView) bindings[0]).setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        root.setTag(com.infoteam.schwindelAppSK.R.id.dataBinding, this);
        // Forces a first pass that fills both texts, because 0x10 is in both the title mask and
        // the subtitle mask.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean returnValue = true;

        if (BR.viewModel == variableId) {
            ExerciseOverviewViewModel item = (ExerciseOverviewViewModel) value;
            setItem(item);
        } else {
            returnValue = false;
        }

        return returnValue;
    }

    @Override
    public void setItem(ExerciseOverviewViewModel item) {
        // Moves slot 3 to the new item, so later notifications from it reach onChangeItem and set
        // bit 0x8.
        updateRegistration(3, item);
        this.item = item;

        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        // The flags are read and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ObservableInt exerciseCount = null;
        ObservableInt remainingSeconds = null;
        ObservableInt totalMinutes = null;
        int remainingSeconds1 = 0;
        int totalMinutes1 = 0;
        ExerciseOverviewViewModel item = this.item;
        int exerciseCount1 = 0;
        String trainingTimeText = null;
        String exerciseCountText = null;

        if ((dirtyFlag & 0x1fL) != 0) {


            // 0x1b is 0x10, 0x8, 0x2 and 0x1, so the title is rebuilt when the item is replaced,
            // everything is invalidated, or minutes or seconds change, but not when only the
            // exercise count changes.
            if ((dirtyFlag & 0x1bL) != 0) {
                if (item != null) {
                    remainingSeconds = item.getRemainingSeconds();
                    totalMinutes = item.getTotalMinutes();
                }
                // Re-registering here follows a replaced item to its new observables; with no
                // item, null is registered and the slot observes nothing.
                updateRegistration(0, remainingSeconds);
                updateRegistration(1, totalMinutes);

                if (remainingSeconds != null) {
                    remainingSeconds1 = remainingSeconds.get();
                }
                if (totalMinutes != null) {
                    totalMinutes1 = totalMinutes.get();
                }
                // Total minutes choose the plural form and both numbers fill the format. For
                // example, 3 minutes and 15 seconds select the form for 3 with arguments 3 and 15.
                // With no item both values are 0.
                String namePlurals = titleText.getResources().getQuantityString(R.plurals.format_training_duration, totalMinutes1, totalMinutes1, remainingSeconds1);

                trainingTimeText = titleText.getResources().getQuantityString(R.plurals.format_training_duration, totalMinutes1, totalMinutes1, remainingSeconds1);
            }
            // 0x1c is 0x10, 0x8 and 0x4, so the subtitle ignores changes to minutes or seconds.
            if ((dirtyFlag & 0x1cL) != 0) {

                if (item != null) {
                    exerciseCount = item.getExerciseCount();
                }
                updateRegistration(2, exerciseCount);

                if (exerciseCount != null) {
                    exerciseCount1 = exerciseCount.get();
                }


                String namePlurals = subtitleText.getResources().getQuantityString(R.plurals.format_num_exercises, exerciseCount1, exerciseCount1);

                exerciseCountText = subtitleText.getResources().getQuantityString(R.plurals.format_num_exercises, exerciseCount1, exerciseCount1);
            }
        }

        // Each text is set only under the same mask that built it, so a null from a skipped branch
        // is never written.
        if ((dirtyFlag & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, trainingTimeText);
        }
        if ((dirtyFlag & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, exerciseCountText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemRemainingSeconds((ObservableInt) object, fieldId);
            case 1:
                return onChangeItemTotalMinutes((ObservableInt) object, fieldId);
            case 2:
                return onChangeItemExerciseCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeItem((ExerciseOverviewViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemRemainingSeconds(ObservableInt ItemRemainingSeconds, int fieldId) {
        // Only BR._all notifications set the bit; any other field id returns false and causes no
        // rebind. The three handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemTotalMinutes(ObservableInt ItemTotalMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemExerciseCount(ObservableInt ItemExerciseCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(ExerciseOverviewViewModel Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
