/*
 * Binds an exercise history row to an OverviewViewModel. The row shows a title, a date text, a
 * button with its label and enabled state, and a result history view fed with the model's history
 * data, selected date and time slots. Each of the model's seven observables and the model itself
 * owns a local slot from 0 to 7, and each slot has its own dirty bit, 1 shifted left by the slot
 * number; invalidateAll sets bit 0x100. executeBindings takes and clears the bits, re-reads only
 * the groups whose masks match, points each slot at the observable it just read, then pushes the
 * values to the views. A button click goes through ClickHandler id 1 to vm.onClick.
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
import androidx.lifecycle.LiveData;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import de.ji.schwabe.tebonin.view.ExerciseResultHistoryView;

import java.util.Date;

import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import app.overview.viewmodel.OverviewViewModel;
import db.ExerciseResultHistoryData;

public class ExerciseHistoryItemBinding extends ButtonRowBinding implements ClickHandler.Listener {

    /**
     * Maps the ids of views that have no bound expression to fixed array indexes 5, 6 and 7, so
     * that mapBindings puts them where the constructor expects them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 5);
        sViewsWithIds.put(R.id.iv_circle_section, 6);
        sViewsWithIds.put(R.id.mcv_background, 7);
    }
    /**
     * Taken from bindings[2]; it shows the model's titleText.
     */
    public final TextView titleTextView;
    /**
     * Taken from bindings[3]; it shows the observable returned by vm.getText().
     */
    public final TextView dateTextView;
    /**
     * The button's only click listener; it sends source id 1 to onClick.
     */
    public final View.OnClickListener mCallback51;

    /**
     * Holds bits 0x1 to 0x100 as listed in the flag mapping; -1 marks everything as pending until
     * invalidateAll narrows it to 0x100.
     */
    public long mDirtyFlags = -1;
    public ExerciseHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 8 sizes the view array for indexes 0 to 7; index 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ExerciseHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are eight local field slots, matching cases 0 to 7 in onFieldChange. The
        // superclass receives the button [4], the history view [1], the circle image [6], the card
        // [7] and the header text [5].
        super(bindingComponent, root, 8
            , (MaterialButton) bindings[4]
            , (ExerciseResultHistoryView) bindings[1]
            , (ImageView) bindings[6]
            , (MaterialCardView) bindings[7]
            , (TextView) bindings[5]
            );
        ((MaterialButton) this.button).setTag(null);
        ((ExerciseResultHistoryView) this.middleView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleTextView = (TextView) bindings[2];
        this.titleTextView.setTag(null);
        this.dateTextView = (TextView) bindings[3];
        this.dateTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback51 = new ClickHandler(this, 1);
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
                // 256 is 0x100, bit 8. Every group mask in executeBindings includes it, so a full
                // invalidation re-reads every value and also attaches the click listener.
                mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            OverviewViewModel Vm = (OverviewViewModel) variable;
            // Slot 7 observes the model itself. Its bit 0x80 is part of every group mask, so
            // binding a new model re-reads all observables from it and moves each slot's
            // registration to the new ones.
            updateRegistration(7, Vm);
            this.data = Vm;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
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
        // localFieldId is the slot number passed to updateRegistration. A true result asks the
        // framework for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmButtonText((ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeVmTitleText((ObservableField<?>) object, fieldId);
            case 2 :
                return onChangeVmProgress((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmEnabled((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmResultHistory((ObservableField<?>) object, fieldId);
            case 5 :
                return onChangeVmDate((LiveData<?>) object, fieldId);
            case 6 :
                return onChangeVmDateText((ObservableField<?>) object, fieldId);
            case 7 :
                return onChangeVm((OverviewViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks only its own bit, and only for fieldId 0. For example, a new
     * button text sets 0x1, so the next pass refreshes only the button label, because 0x1 is the
     * only group mask bit among them that matches.
     */
    private boolean onChangeVmButtonText(ObservableField<?> VmButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleText(ObservableField<?> VmTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(ObservableInt VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnabled(ObservableBoolean VmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResultHistory(ObservableField<?> VmResultHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDate(LiveData<?> VmDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateText(ObservableField<?> VmDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(OverviewViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        OverviewViewModel vm = (OverviewViewModel) this.data;
        String vmButtonTextJavaLangString = null;
        String vmTitleTextJavaLangString = null;
        int vmProgressE = 0;
        ExerciseResultHistoryData vmResultHistoryJavaLangObjectNull = null;
        Date vmDateJavaUtilDate = null;
        boolean vmEnabledValueJavaLangBooleanFalse = false;
        String vmDateTextJavaLangString = null;

        // 0x1ff covers all nine bits; when none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is the button text bit 0x1 plus the model bit 0x80 and the invalidation bit
            // 0x100.
            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<?> vmButtonText = null;
                    if (vm != null) {
                        // read Vm.buttonText
                        vmButtonText = vm.getButtonText();
                    }
                    // Slot 0 is pointed at whatever observable was just read, null included, so
                    // later changes are heard from the model's current field.
                    updateRegistration(0, vmButtonText);

                    if (vmButtonText != null) {
                        // read Vm.buttonText.get()
                        vmButtonTextJavaLangString = (String) vmButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<?> vmTitleText = null;
                    if (vm != null) {
                        // read Vm.titleText
                        vmTitleText = vm.getTitle();
                    }
                    updateRegistration(1, vmTitleText);

                    if (vmTitleText != null) {
                        // read Vm.titleText.get()
                        vmTitleTextJavaLangString = (String) vmTitleText.get();
                    }
            }
            // 0x1b4 combines progress 0x4, history 0x10, date 0x20, the model bit 0x80 and 0x100.
            // All three values feed one adapter call, so a change to any one of them re-reads all
            // three.
            if ((dirtyFlags & 0x1b4L) != 0) {
                    ObservableInt vmProgress = null;
                    ObservableField<?> vmResultHistory = null;
                    LiveData<?> vmDate = null;
                    if (vm != null) {
                        // read Vm.progress, Vm.resultHistory and Vm.date
                        vmProgress = vm.getTimeSlots();
                        vmResultHistory = vm.getHistoryData();
                        vmDate = vm.getSelectedDate();
                    }
                    updateRegistration(2, vmProgress);
                    updateRegistration(4, vmResultHistory);
                    // The selected date is LiveData and so uses the LiveData registration in slot
                    // 5 instead of the observable one.
                    updateLiveDataRegistration(5, vmDate);

                    // A missing model or observable leaves the defaults, so progress 0 and a null
                    // history and date go to the adapter.
                    if (vmProgress != null) {
                        // read Vm.progress.get()
                        vmProgressE = vmProgress.get();
                    }

                    if (vmResultHistory != null) {
                        // read Vm.resultHistory.get()
                        vmResultHistoryJavaLangObjectNull = (ExerciseResultHistoryData) vmResultHistory.get();
                    }

                    if (vmDate != null) {
                        // read Vm.date.get()
                        vmDateJavaUtilDate = (Date) vmDate.getValue();
                    }
            }
            // 0x188 is the enabled bit 0x8 plus the model and invalidation bits.
            if ((dirtyFlags & 0x188L) != 0) {
                    ObservableBoolean vmEnabled = null;
                    if (vm != null) {
                        // read Vm.enabled
                        vmEnabled = vm.getHasRemainingSlots();
                    }
                    updateRegistration(3, vmEnabled);

                    // When the observable or the model is null the value stays false, so the
                    // button is disabled.
                    if (vmEnabled != null) {
                        // read Vm.enabled.get()
                        vmEnabledValueJavaLangBooleanFalse = vmEnabled.get();
                    }
            }
            // 0x1c0 is the date text bit 0x40 plus the model and invalidation bits; the text comes
            // from vm.getText().
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<?> vmDateText = null;
                    if (vm != null) {
                        // read Vm.dateText
                        vmDateText = vm.getText();
                    }
                    updateRegistration(6, vmDateText);

                    if (vmDateText != null) {
                        // read Vm.dateText.get()
                        vmDateTextJavaLangString = (String) vmDateText.get();
                    }
            }
        }
        // Each view update uses the same mask as the read group above it, so a view is written
        // only when its value was just recomputed.
        if ((dirtyFlags & 0x188L) != 0) {
            ((MaterialButton) this.button).setEnabled(vmEnabledValueJavaLangBooleanFalse);
        }
        // The listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            ((MaterialButton) this.button).setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialButton) this.button, vmButtonTextJavaLangString);
        }
        if ((dirtyFlags & 0x1b4L) != 0) {
            // With no view model, the history and date are null and progress is 0. The color is
            // always black.
            BindingAdapters.setExerciseResultHistory((ExerciseResultHistoryView) this.middleView, vmResultHistoryJavaLangObjectNull, vmDateJavaUtilDate, getColorFromResource((View) this.middleView, R.color.black), vmProgressE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, vmTitleTextJavaLangString);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, vmDateTextJavaLangString);
        }
    }

    /**
     * sourceId is not checked because this binding creates only one ClickHandler.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Vm != null
        boolean vmJavaLangObjectNull = false;
        // Vm
        OverviewViewModel vm = (OverviewViewModel) this.data;

        // Without a bound model the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): Vm.buttonText
        flag 1 (0x2L): Vm.titleText
        flag 2 (0x4L): Vm.progress
        flag 3 (0x8L): Vm.enabled
        flag 4 (0x10L): Vm.resultHistory
        flag 5 (0x20L): Vm.date
        flag 6 (0x40L): Vm.dateText
        flag 7 (0x80L): Vm
        flag 8 (0x100L): null
    flag mapping end*/
}
