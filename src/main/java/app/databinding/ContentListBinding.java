/*
 * Binds an ExerciseListViewModel to four included simple_item rows. The view model's cooldown,
 * warmup, stretch and pause items go to the rows, and the frame holding the pause row is shown
 * only while pauseItemVisible is true. The four items, the view model and the visibility flag each
 * have their own observable slot. A change sets one dirty bit, and executeBindings re-reads only
 * what that bit affects, then runs every row's pending bindings in the same pass. Lifecycle owner,
 * invalidation and pending checks are passed on to the rows.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import app.items.SpecialCaseTextItem;
import exercise.ExerciseListViewModel;

public class ContentListBinding extends DataBoundViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Six binding indices: 0 is the root LinearLayout, 1 the card FrameLayout, and 2 to 5 the
        // included rows. The root directly includes the rows at indices 2, 3 and 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        /*@formatter:off*/
        includedLayouts.setIncludes(0,
                new String[]{"simple_item", "simple_item", "simple_item"},
                new int[]{2, 3, 5},
                new int[]{R.layout.simple_item,
                        R.layout.simple_item, R.layout.simple_item});
        // The frame at index 1 holds one row, bound at index 4; that row becomes includeItem4 and
        // is shown or hidden with the frame.
        includedLayouts.setIncludes(1,
                new String[]{"simple_item"},
                new int[]{4},
                new int[]{R.layout.simple_item});
        /*@formatter:on*/
    }

    public long mDirtyFlags = -1L;

    /**
     * The rows get their items as follows: includeItem1 the cooldown item, includeItem2 warmup,
     * includeItem3 stretch and includeItem4 pause.
     */
    public final BaseItemBinding includeItem1;
    public final BaseItemBinding includeItem2;
    public final BaseItemBinding includeItem3;
    public final FrameLayout cardLayout;
    public final BaseItemBinding includeItem4;

    public ContentListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, null));
    }

    private ContentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: 0 is stretch, 1 cooldown, 2 warmup, 3 pause, 4 the view model and
        // 5 pauseItemVisible. These must match the onFieldChange cases.
        super(bindingComponent, root, 6);
        includeItem1 = (BaseItemBinding) bindings[2];
        if (includeItem1 != null) {
            // Links the row to this binding as its container, so the row's rebinds are driven from
            // this binding.
            setContainedBinding(includeItem1);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        includeItem2 = (BaseItemBinding) bindings[3];
        if (includeItem2 != null) {
            setContainedBinding(includeItem2);
        }
        includeItem3 = (BaseItemBinding) bindings[5];
        if (includeItem3 != null) {
            setContainedBinding(includeItem3);
        }
        cardLayout = (FrameLayout) bindings[1];
        cardLayout.setTag(null);
        includeItem4 = (BaseItemBinding) bindings[4];
        if (includeItem4 != null) {
            setContainedBinding(includeItem4);
        }
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x20, which every mask contains, and invalidates the rows, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so each included row observes with the same lifecycle owner as this binding.
        includeItem1.setLifecycleOwner(lifecycleOwner);
        includeItem2.setLifecycleOwner(lifecycleOwner);
        includeItem4.setLifecycleOwner(lifecycleOwner);
        includeItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean returnValue = true;

        if (BR.viewModel == variableId) {
            ExerciseListViewModel item = (ExerciseListViewModel) value;
            // Moves slot 4 to the new view model. Bit 0x10 is in every mask, so it re-reads all
            // four items and the visibility flag.
            updateRegistration(4, item);
            this.viewModel = item;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(23);

            requestRebind();
        } else {
            returnValue = false;
        }

        return returnValue;
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SpecialCaseTextItem stretchItem = null;
        SpecialCaseTextItem cooldownItem = null;
        SpecialCaseTextItem warmupItem = null;
        SpecialCaseTextItem pauseItem = null;
        boolean showCardItemLayout = false;
        ExerciseListViewModel content1 = (ExerciseListViewModel) this.viewModel;

        // Bit map: 0x1 stretch, 0x2 cooldown, 0x4 warmup, 0x8 pause, 0x10 view model, 0x20
        // invalidateAll and 0x40 pauseItemVisible. 0x7f means any of them.
        if ((dirtyFlag & 0x7fL) != 0) {

            // 0x31 combines the stretch bit with the view-model and invalidate bits. For example,
            // a stretch item notification sets only 0x1, so only this branch and the includeItem3
            // update run.
            if ((dirtyFlag & 0x31L) != 0) {
                if (content1 != null) {
                    stretchItem = content1.stretchItem;
                }
                updateRegistration(0, stretchItem);
            }
            if ((dirtyFlag & 0x32L) != 0) {
                if (content1 != null) {
                    cooldownItem = content1.cooldownItem;
                }
                updateRegistration(1, cooldownItem);
            }
            if ((dirtyFlag & 0x34L) != 0) {
                if (content1 != null) {
                    warmupItem = content1.warmupItem;
                }
                updateRegistration(2, warmupItem);
            }
            // pauseItemVisible is read when it changes, the view model is replaced or everything is
            // invalidated. Slot 5 observes it.
            if ((dirtyFlag & 0x70L) != 0) {
                if (content1 != null) {
                    updateRegistration(5, content1.pauseItemVisible);
                    // The flag is observed and its current value read in one step; with no view
                    // model, showCardItemLayout stays false and false is passed to setVisibleIf.
                    showCardItemLayout = content1.pauseItemVisible.get();
                } else {
                    // The cast picks the Observable overload of updateRegistration, so slot 5 is
                    // cleared when there is no view model.
                    updateRegistration(5, (Observable) null);
                }
            }
            if ((dirtyFlag & 0x38L) != 0) {
                if (content1 != null) {
                    pauseItem = content1.pauseItem;
                }
                updateRegistration(3, pauseItem);
            }
        }

        // Each row gets its item only under the same mask that read it, so a skipped branch never
        // passes a null item.
        if ((dirtyFlag & 0x32L) != 0) {
            this.includeItem1.setItem(cooldownItem);
        }
        if ((dirtyFlag & 0x34L) != 0) {
            this.includeItem2.setItem(warmupItem);
        }
        if ((dirtyFlag & 0x31L) != 0) {
            this.includeItem3.setItem(stretchItem);
        }
        if ((dirtyFlag & 0x70L) != 0) {
            BindingAdapters.setVisibleIf(cardLayout, showCardItemLayout);
        }
        if ((dirtyFlag & 0x38L) != 0) {
            this.includeItem4.setItem(pauseItem);
        }
        // Runs each row's own pending bindings immediately, whether or not this pass changed that
        // row's item.
        executeBindingsOn(includeItem1);
        executeBindingsOn(includeItem2);
        executeBindingsOn(includeItem4);
        executeBindingsOn(includeItem3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any row counts as pending for the whole list.
        if (includeItem1.hasPendingBindings()) {
            return true;
        }
        if (includeItem2.hasPendingBindings()) {
            return true;
        }
        if (includeItem4.hasPendingBindings()) {
            return true;
        }
        if (includeItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The rows are invalidated too, so each rebinds fully at the next executeBindingsOn.
        includeItem1.invalidateAll();
        includeItem2.invalidateAll();
        includeItem4.invalidateAll();
        includeItem3.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStretchItem((SpecialCaseTextItem) object, fieldId);
            case 1:
                return onChangeCooldownItem((SpecialCaseTextItem) object, fieldId);
            case 2:
                return onChangeWarmupItem((SpecialCaseTextItem) object, fieldId);
            case 3:
                return onChangePauseItem((SpecialCaseTextItem) object, fieldId);
            case 4:
                return onChangeContent((ExerciseListViewModel) object, fieldId);
            case 5:
                return onChangePauseItemVisible((Observable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStretchItem(SpecialCaseTextItem StretchItem, int fieldId) {
        // Only BR._all notifications set the bit and return true; any other field id returns false
        // and leaves the flags alone. The five handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCooldownItem(SpecialCaseTextItem CooldownItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWarmupItem(SpecialCaseTextItem WarmupItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePauseItem(SpecialCaseTextItem PauseItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the same 0x10 bit as setVariable, so a whole-object change of the view model re-reads
     * every item.
     */
    private boolean onChangeContent(ExerciseListViewModel ExerciseClassId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 appears only in the 0x70 mask, so a flag change updates the frame's visibility
     * without touching any row item.
     */
    private boolean onChangePauseItemVisible(Observable PauseItemVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
}
