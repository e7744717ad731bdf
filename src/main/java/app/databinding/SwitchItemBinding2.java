/*
 * Two-way binding of a title and a switch to an ItemState. The item's ObservableBoolean drives the
 * switch through executeBindings. checkedAttrChanged writes the switch's state back into that same
 * observable, which then marks bit 0x1 for the next pass. setItem registers the item, and a full
 * rebind attaches both the checked-change callback and the write-back listener to the switch.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.generated.callback.CheckedChangeHandler;
import app.items.ItemState;

public class SwitchItemBinding2 extends SwitchItemBinding implements CheckedChangeHandler.Listener {

    // Writes the switch's checked state back into the bound item.
    public InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        // Reads the switch first. The value is dropped when there is no item or the item has no
        // binding observable.
        @Override
        public void onChange() {
            boolean switchControlChecked = SwitchItemBinding2.this.switchControl.isChecked();
            ItemState item = SwitchItemBinding2.this.item;
            boolean itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                ObservableBoolean viewModel = item.binding;
                boolean viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.set(switchControlChecked);
                }
            }
        }
    };
    /**
     * Bits: 0x1 the item's binding value, 0x2 the item, 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final CompoundButton.OnCheckedChangeListener mCallback;

    public SwitchItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SwitchItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 the binding observable, slot 1 the item.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (SwitchCompat) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.switchControl.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback = new CheckedChangeHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Delegates to setItem, so both entry points behave the same.
            setItem((ItemState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemState Item) {
        // Slot 1 routes the item's whole-object changes to onChangeItem, which sets 0x2.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemBinding((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeItem((ItemState) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeItemBinding(ObservableBoolean ItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // A switch toggle comes back here through the write-back listener and sets 0x1,
                // which only the 0x7 mask matches.
                mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeItem(ItemState Item, int fieldId) {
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
            mDirtyFlags = 0L;
        }
        ObservableBoolean itemBinding = null;
        ItemState item = this.item;
        int itemTitleRes = 0;
        // 0x7 covers all three bits, so the checked value is read on any change.
        long checkedDirtyFlags = 0x7L & dirtyFlags;
        boolean itemBindingGet;
        if (checkedDirtyFlags != 0L) {
            if (item != null) {
                itemBinding = item.binding;
            }
            // Re-points slot 0 at the current item's observable. With none, the slot gets null and
            // the switch reads false.
            updateRegistration(0, itemBinding);
            itemBindingGet = itemBinding != null ? itemBinding.get() : false;
            // The title comes from item.id, and only on 0x2 or 0x4.
            if ((dirtyFlags & 0x6L) != 0L && item != null) {
                itemTitleRes = item.id;
            }
        } else {
            itemBindingGet = false;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            this.titleText.setText(itemTitleRes);
        }
        if (checkedDirtyFlags != 0L) {
            // The androidx setChecked adapter only touches the switch when the value differs, so a
            // value just written back does not toggle it again.
            CompoundButtonBindingAdapter.setChecked(this.switchControl, itemBindingGet);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Installs mCallback and the write-back listener together, only on a full rebind,
            // since neither object changes.
            CompoundButtonBindingAdapter.setListeners(this.switchControl, this.mCallback, this.checkedAttrChanged);
        }
    }
}
