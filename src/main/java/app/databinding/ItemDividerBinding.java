/*
 * Binds a clickable list row to a ListItemState: an icon, a title text, a second icon whose
 * visibility follows an observable boolean, and a divider view. setItem registers the item in slot
 * 0. executeBindings reads the item's values and registers its boolean in slot 1, and field
 * changes from either slot set dirty bits that select which views get rewritten. A tap on the row
 * runs the item's clickEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.items.ListItemState;


public class ItemDividerBinding extends BaseRowBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener clickListener;
    public final ImageView iconView2;
    /**
     * Bits: 1 item, 2 the item's ObservableBoolean, 4 full rebind from invalidateAll.
     */
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The divider has no binding tag, so its id is mapped to index 4 and mapBindings places it
        // in bindings[4].
        sparseIntArray.put(R.id.divider, 4);
    }

    public ItemDividerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ItemDividerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local field slots: 0 for the item, 1 for its boolean.
        super(bindingComponent, view, 2, (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView2 = (ImageView) bindings[3];
        this.iconView2 = imageView2;
        imageView2.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Taps on the row root are forwarded to onClick with source id 1.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    private boolean onChangeItem(ListItemState boundItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // setItem does the registration and dirty marking, so both entry points share one path.
        setItem((ListItemState) obj);
        return true;
    }

    private boolean onChangeBinding(ObservableBoolean binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            return onChangeItem((ListItemState) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeBinding((ObservableBoolean) obj, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ListItemState item = this.mItem;
        // Does nothing when no item is bound or the item has no clickEvent.
        if (item != null) {
            Function0<Unit> clickEvent = item.clickEvent;
            if (clickEvent != null) {
                clickEvent.invoke();
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemState listItemState = this.mItem;
        ObservableBoolean binding = null;
        int count = 0;
        // 7 covers all three bits, so changedFlags is nonzero whenever anything is dirty.
        long changedFlags = 7L & flags;
        boolean enabled;
        int titleTextRes;
        boolean iconVisible;
        if (changedFlags != 0) {
            // Mask 5 is the item bit plus the full-rebind bit. The item's count, enabled and index
            // are read only then; otherwise, or with no item bound, they default to zero and
            // false.
            if ((flags & 5) != 0 && listItemState != null) {
                count = listItemState.count;
                enabled = listItemState.enabled;
                titleTextRes = listItemState.index;
            } else {
                count = 0;
                enabled = false;
                titleTextRes = 0;
            }
            if (listItemState != null) {
                binding = listItemState.binding;
            }
            // The boolean is registered again on every pass so slot 1 follows the current item's
            // field. Example: only the boolean toggles, flags = 2; changedFlags = 2 but 2 & 5 = 0,
            // so only the second icon's visibility is updated.
            updateRegistration(1, binding);
            iconVisible = binding != null ? binding.get() : false;
        } else {
            iconVisible = false;
            enabled = false;
            titleTextRes = 0;
        }
        if ((flags & 5) != 0) {
            // The item's count is passed as the icon's image resource, and its index as the
            // title's text resource.
            BindingAdapters.setImageResourceOrNull(this.iconView, count);
            BindingAdapters.setVisibleIf(this.iconView, enabled);
            this.titleView.setText(titleTextRes);
        }
        if ((flags & 4) != 0) {
            // The listener is attached once, on the full rebind, because it stays the same for the
            // life of the binding.
            this.mboundView0.setOnClickListener(this.clickListener);
        }
        if (changedFlags != 0) {
            BindingAdapters.setVisibleIf(this.iconView2, iconVisible);
        }
    }

    @Override
    public void setItem(ListItemState item) {
        // Slot 0 now listens to the new item, so a whole-object change on it sets bit 1 through
        // onChangeItem.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

}
