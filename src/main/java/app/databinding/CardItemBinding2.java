/*
 * Binds an ItemViewModel to a selectable card: the card shows the model's label, icon, tint and
 * title, is dimmed while another position is selected, and a click writes this card's position
 * into the model's selection field. Changes reach onFieldChange, which sets bits in mDirtyFlags;
 * executeBindings takes and clears those bits and updates only the views the set bits cover. With
 * no view model set, a binding pass still runs with defaults, so alpha stays 0.0 and the card and
 * icon are made fully transparent.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;
import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import app.complaints.ItemViewModel;

public class CardItemBinding2 extends AbstractViewBinding implements ClickHandler.Listener {

    /**
     * Bits: 0x1 selection field changed, 0x2 view model replaced or wholly changed, 0x4 view model
     * field 2 changed, 0x8 full invalidation; the -1 start value is overwritten by invalidateAll
     * in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;
    public final TextView titleText;
    public final View.OnClickListener mCallback;

    public CardItemBinding2(DataBindingComponent bindings, View root) {
        // mapBindings fills six view slots from the layout; the private constructor takes views
        // out of them by index.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, null));
    }

    private CardItemBinding2(DataBindingComponent bindings, View root, Object[] objects) {
        // Slots 2, 1 and 4 go to the base class as primary, secondary and tertiary; the
        // setTag(null) calls clear the layout tags once the views are mapped.
        super(bindings, root, 2, (MaterialCardView) objects[2], (ImageView) objects[1], (TextView) objects[4]);
        ((MaterialCardView) primary).setTag(null);
        ((ImageView) secondary).setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.root = ((ConstraintLayout) objects[3]);
        this.root.setTag(null);
        titleText = ((TextView) objects[5]);
        titleText.setTag(null);
        ((TextView) this.tertiary).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Built from this listener with id 1; attached to the root only in a pass where bit 0x8 is
        // set.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            ItemViewModel container = (ItemViewModel) variable;
            // Registers the model as local field 1, so its change events are routed to
            // onChangeContainer.
            updateRegistration(1, container);
            mContainer = container;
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
    public final void onClick(int position, View view) {
        ItemViewModel itemViewModel = (ItemViewModel) mContainer;
        if(itemViewModel != null) {
            // ObservableField.set notifies with BR._all, so each binding registered on this
            // selection field gets bits 0x5 and recomputes its alpha.
            itemViewModel.selection.set(itemViewModel.position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int itemColor = 0;
        int titleRes = 0;
        String description = null;
        ObservableField<Integer> selectionExercise = null;
        float alpha = 0.0F;
        Integer icon = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewModel containerState = (ItemViewModel) mContainer;
        // 0xf covers all four bits; 0xa (model or invalidation) reloads label, icon, tint and
        // title, 0xb also re-registers the selection field as local field 0, and 0xe recomputes
        // alpha.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (containerState != null) {
                    description = containerState.label;
                    icon = containerState.iconRes;
                    itemColor = containerState.tintColor;
                    titleRes = containerState.titleRes;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (containerState != null) {
                    selectionExercise = containerState.selection;
                }
                updateRegistration(0, selectionExercise);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (containerState != null) {
                    // full opacity when nothing is selected or this item is the selected one
                    Integer selectedPosition = containerState.selection.get();
                    // Example: selection holds 3; the card at position 3 gets 1.0, the card at
                    // position 1 gets 0.2, and a null selection gives every card 1.0.
                    if (selectedPosition == null || selectedPosition.intValue() == containerState.position) {
                        alpha = 1.0F;
                    } else {
                        alpha = 0.2F;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setAlpha is applied only on API 11 and later, the background tint list only on API
            // 21 and later.
            if (getBuildSdkInt() >= 11) {
                ((MaterialCardView) primary).setAlpha(alpha);
                ((ImageView) secondary).setAlpha(alpha);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (getBuildSdkInt() >= 21) {
                ((MaterialCardView) primary).setBackgroundTintList(
                        ColorStateList.valueOf(itemColor));
            }
            BindingAdapters.setImageResourceOrNull(((ImageView) secondary), icon);
            titleText.setText(titleRes);
            TextViewBindingAdapter.setText((TextView) tertiary, description);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll sets 0x8, so the listener is attached once per full invalidation
            // rather than on every model change.
            root.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids match the updateRegistration calls: 0 is the selection field, 1 the
                // view model.
                return onChangeExercise((ObservableField<?>) object, fieldId);
            case 1 :
                return onChangeContainer((ItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExercise(ObservableField<?> exercise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x5L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-model change reloads the static texts via 0x2; a change of field id 2 only triggers
     * the alpha recomputation via 0x4.
     */
    private boolean onChangeContainer(ItemViewModel container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
