/*
 * Drives the complaint-selection screen from an ExerciseStateProvider. setVariable stores the
 * provider and marks bit 0x4. executeBindings asks it for getExerciseState() on each pass and
 * reads the description, complaint list and item binding directly, while hasSelection and titleRes
 * are watched as observable slots 0 and 1. The button is enabled only once a complaint is
 * selected. Its tap, through onClick, launches selectComplaint for the chosen index and then calls
 * onClose.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import java.util.List;

import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import exercisestate.ExerciseStateProvider;
import exercisestate.ExerciseStateMachine;
import app.complaints.ItemViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a ExerciseStateProvider to the complaint selection view. Dirty bits: 0x1 hasSelection,
 * 0x2 titleRes, 0x4 screen, 0x8 full rebind.
 */
public class DizzinessComplaintsBinding extends ButtonRowBinding implements ClickHandler.Listener {

    /**
     * Only the title view has an id without an expression; mapBindings places it at bindings[7].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Views not held by ButtonRowBinding: the selection icon at bindings[3] and the list at
     * bindings[5].
     */
    public final ImageView selectionIcon;
    public final RecyclerView complaintsList;
    public final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.dizziness_complaints_title, 7);
    }

    public DizzinessComplaintsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DizzinessComplaintsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 is for hasSelection (slot 0) and titleRes (slot 1). The provider
        // itself is never registered, so only a new setVariable call reacts to it changing.
        super(bindingComponent, root, 2
            , (MaterialButton) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        ((MaterialButton) button).setTag(null);
        this.labelOnTop.setTag(null);
        ((TextView) this.middleView).setTag(null);
        ((TextView) this.endView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.selectionIcon = (ImageView) bindings[3];
        this.selectionIcon.setTag(null);
        this.complaintsList = (RecyclerView) bindings[5];
        this.complaintsList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback = new ClickHandler(this, 1);
        // Sets the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet;
        if (BR.viewModel == variableId) {
            // No registration here. Bit 0x4 alone triggers the list, description, title and
            // selection groups because 0xc, 0xd and 0xe all contain it.
            this.data = (ExerciseStateProvider) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            variableSet = true;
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
                return onChangeItemDataComplaintsObservableSelected((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeItemDataTitleRes((ObservableInt) object, fieldId);
            }
        }
        return false;
    }
    /**
     * A selection change sets only 0x1, which matches mask 0xd, so just the selection-dependent
     * views are refreshed.
     */
    private boolean onChangeItemDataComplaintsObservableSelected(ObservableBoolean ItemDataComplaintsObservableSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A title change sets 0x2, which only mask 0xe tests.
     */
    private boolean onChangeItemDataTitleRes(ObservableInt ItemDataTitleRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy then clear under the lock, so bits set by callbacks during this pass survive
            // for the next one.
            mDirtyFlags = 0L;
        }
        ExerciseStateProvider item = (ExerciseStateProvider) this.data;
        boolean itemDataComplaintsObservableSelected = false;
        int itemDataDescriptionRes;
        int itemDataTitleResGet;
        List itemDataComplaints;
        OnItemBind<ItemViewModel> itemDataItemBinding;
        // Every field comes from getExerciseState(). A missing screen or view model leaves them at 0,
        // false or null.
        if ((dirtyFlags & 0xfL) != 0L) {
            ExerciseStateMachine itemData;
            if (item != null) {
                // The state machine is fetched again on every pass rather than cached.
                itemData = item.getExerciseState();
            } else {
                itemData = null;
            }
            // The list, its item binding and the description are plain fields, so they refresh
            // only on a full rebind or a new provider. With no state they become null and 0.
            if ((dirtyFlags & 0xcL) != 0L && itemData != null) {
                itemDataItemBinding = itemData.itemBinding;
                itemDataDescriptionRes = itemData.descriptionRes;
                itemDataComplaints = itemData.complaints;
            } else {
                itemDataItemBinding = null;
                itemDataDescriptionRes = 0;
                itemDataComplaints = null;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableBoolean itemDataComplaintsObservable;
                if (itemData != null) {
                    itemDataComplaintsObservable = itemData.hasSelection;
                } else {
                    itemDataComplaintsObservable = null;
                }
                // Slot 0 is re-pointed at the current hasSelection, so a different state machine
                // moves the listener. A null observable clears the slot and the selection reads
                // false.
                updateRegistration(0, itemDataComplaintsObservable);
                if (itemDataComplaintsObservable != null) {
                    itemDataComplaintsObservableSelected = itemDataComplaintsObservable.get();
                } else {
                    itemDataComplaintsObservableSelected = false;
                }
            } else {
                itemDataComplaintsObservableSelected = false;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableInt itemDataTitleRes;
                if (itemData != null) {
                    itemDataTitleRes = itemData.titleRes;
                } else {
                    itemDataTitleRes = null;
                }
                // Same re-registration for titleRes in slot 1, with 0 when it is absent.
                updateRegistration(1, itemDataTitleRes);
                if (itemDataTitleRes != null) {
                    itemDataTitleResGet = itemDataTitleRes.get();
                } else {
                    itemDataTitleResGet = 0;
                }
            } else {
                itemDataTitleResGet = 0;
            }
        } else {
            itemDataTitleResGet = 0;
            itemDataDescriptionRes = 0;
            itemDataItemBinding = null;
            itemDataComplaints = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            ((MaterialButton) button).setEnabled(itemDataComplaintsObservableSelected);
            BindingAdapters.setGoneIf(this.labelOnTop, itemDataComplaintsObservableSelected);
            BindingAdapters.setVisibleIf((TextView) ((TextView) this.middleView), itemDataComplaintsObservableSelected);
            BindingAdapters.setVisibleOrInvisible((TextView) ((TextView) this.endView), itemDataComplaintsObservableSelected);
            BindingAdapters.setVisibleIf(this.selectionIcon, itemDataComplaintsObservableSelected);
        }
        // The listener never changes, so it is attached only on full rebinds.
        if ((dirtyFlags & 0x8L) != 0L) {
            ((MaterialButton) button).setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.labelOnTop.setText(itemDataTitleResGet);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            ((TextView) this.middleView).setText(itemDataDescriptionRes);
            // The item binding and complaint list are handed to
            // BindingRecyclerViewAdapters.setAdapter together; with no state both are null.
            BindingRecyclerViewAdapters.setAdapter(this.complaintsList, BindingCollectionAdapters.toItemBinding(itemDataItemBinding), itemDataComplaints, null, null, null, null);
        }
    }

    @Override
    public final void onClick(int _sourceArg0, View _callbackArg0){
        final ExerciseStateProvider item = (ExerciseStateProvider) this.data;
        final boolean itemJavaLangObjectNull = item != null;
        if (itemJavaLangObjectNull) {
                    final ExerciseStateMachine item2 = item.getExerciseState();
                final boolean item2JavaLangObjectNull = item2 != null;
                    if (item2JavaLangObjectNull) {
                            // selectedComplaint must hold a value: checkNotNull throws if nothing
                            // is selected. The value is read as a Number and turned into an int
                            // index.
                            Object selected = item2.selectedComplaint.get();
                            Intrinsics.checkNotNull(selected);
                            int intValue = ((Number) selected).intValue();
                            // selectComplaint takes a continuation, so it runs in a coroutine
                            // launched on GlobalScope, which is not tied to this view's lifecycle.
                            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> item2.selectComplaint(intValue, continuation));
                            // onClose is invoked as soon as launch returns, so it does not wait
                            // for selectComplaint to finish.
                            item2.onClose.invoke();
                    }
        }
    }
}
