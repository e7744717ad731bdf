/*
 * Binds a SpecialCaseTextItem to a card with an icon, title, subtitle and message text, and passes
 * taps on the card to the item's click callback. setItem and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and writes
 * just the affected values into the views. Bit 0x1 tracks the item's specialCaseText observable,
 * 0x2 the item itself and 0x4 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import app.items.SpecialCaseTextItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class InfoCardBinding extends BaseItemBinding implements ClickHandler.Listener {
    /**
     * Starts with every bit set. The constructor's invalidateAll call then narrows it to 0x4, and
     * the first executeBindings pass still writes every view and attaches the click listener.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout container;
    public final TextView messageText;
    public final View.OnClickListener mCallback3;

    public InfoCardBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are looked up under the root. The array index each view is cast from in the
        // constructor below decides which field it fills: 0 container, 1 subtitle, 2 icon, 3
        // title, 4 message.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private InfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for specialCaseText and slot 1 for the item,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.messageText = (TextView) bindings[4];
        this.messageText.setTag(null);
        // Tags the root with this binding so the binding can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        // Callback id 1 is the id onClick receives. It is the only callback this class creates, so
        // onClick does not check the id.
        this.mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only the viewModel variable is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setItem((SpecialCaseTextItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(SpecialCaseTextItem item) {
        // Observing the item in slot 1 routes its change notifications to onChangeItem and
        // replaces any earlier item's registration in that slot.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read text, checked, visible and id from the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The item is read at click time, so a click with no item set, or with a null clickEvent,
        // does nothing.
        SpecialCaseTextItem item = this.item;
        if (item != null) {
            Function0<Unit> clickEvent = item.clickEvent;
            if (clickEvent != null) {
                clickEvent.invoke();
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSpecialCaseText(fieldId);
            case 1 :
                return onChangeItem(fieldId);
        }
        return false;
    }

    /**
     * Runs when the specialCaseText observable fires. Only bit 0x1 is set, so the next pass
     * refreshes the message text alone.
     */
    private boolean onChangeItemSpecialCaseText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change arriving during the pass then
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SpecialCaseTextItem item = this.item;
        String itemText = null;
        boolean itemChecked = false;
        // Example: after only a specialCaseText change, dirtyFlags is 0x1 and changedFlags is 1.
        // The 0x6 test below then fails, the item's plain fields are not read, and only
        // messageText's text is rewritten.
        long changedFlags = 7L & dirtyFlags;
        boolean itemVisible;
        int itemId;
        String specialCaseTextValue;
        if (changedFlags != 0L) {
            if ((dirtyFlags & 6L) != 0L && item != null) {
                itemText = item.text;
                itemChecked = item.checked;
                itemVisible = item.visible;
                itemId = item.id;
            } else {
                itemText = null;
                itemChecked = false;
                itemVisible = false;
                itemId = 0;
            }
            androidx.databinding.ObservableField<String> itemSpecialCaseText;
            if (item != null) {
                itemSpecialCaseText = item.specialCaseText;
            } else {
                itemSpecialCaseText = null;
            }
            // Re-registered on every pass so slot 0 follows whichever observable the current item
            // holds. A null item leaves nothing observed in that slot.
            updateRegistration(0, itemSpecialCaseText);
            if (itemSpecialCaseText != null) {
                specialCaseTextValue = (String) itemSpecialCaseText.get();
            } else {
                specialCaseTextValue = null;
            }
        } else {
            specialCaseTextValue = null;
            itemVisible = false;
            itemId = 0;
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The checked flag drives the visibility of both the icon and the title.
            BindingAdapters.setVisibleIf(this.iconView, itemChecked);
            TextViewBindingAdapter.setText(this.titleView, itemText);
            BindingAdapters.setVisibleIf(this.titleView, itemChecked);
            // An id of 0 means no string resource, so the subtitle is cleared instead of loaded
            // from resources.
            if (itemId != 0) {
                this.subtitleView.setText(itemId);
            } else {
                this.subtitleView.setText(null);
            }
            BindingAdapters.setVisibleIf(this.messageText, itemVisible);
        }
        // Bit 0x4 is only set by invalidateAll. The listener is therefore attached once per full
        // invalidation, not on every item change.
        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(mCallback3);
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.messageText, specialCaseTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, rather than adds to, any pending bits. 0x4 alone still passes every update
            // test in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
