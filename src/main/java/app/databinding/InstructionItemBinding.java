/*
 * Binds one InstructionsViewModel to an instruction row made of an image, a body text and a title
 * that is shown only for the first row. Whether the row is first or last decides its top and
 * bottom margins, the image's bottom margin and which card background it gets. The view model sits
 * in the only observable slot. setVariable or a change notification sets bit 0x1, invalidateAll
 * sets 0x2, and executeBindings redoes every view when either is set.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import instructions.InstructionsViewModel;

public class InstructionItemBinding extends AbstractViewBinding {

    public long mDirtyFlags = -1L;

    public final LinearLayout container;

    public InstructionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: 0 is the container, 1 the title text, 2 the body text and 3 the
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private InstructionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The image, body text and title are passed to the base class as primary, secondary and
        // tertiary, and are cast back on each use here.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        ((ImageView) this.primary).setTag(null);
        ((TextView) this.secondary).setTag(null);
        ((TextView) this.tertiary).setTag(null);
        container = (LinearLayout) bindings[0];
        container.setTag(null);

        root.setTag(com.infoteam.schwindelAppSK.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean returnValue = true;

        // Only the viewModel variable is handled. Any other id returns false so the caller can tell it was
        // not accepted.
        if (BR.viewModel == variableId) {
            InstructionsViewModel container1 = (InstructionsViewModel) value;
            // Slot 0 follows the new view model, so its later notifications reach
            // onChangeContainer and set 0x1.
            updateRegistration(0, container1);
            this.mContainer = container1;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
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

        float bottomMargin = 0f;
        float topMargin = 0f;
        float cardMargin = 0f;
        Integer roundedCornerResource = null;
        boolean showTitle = false;
        String text = null;
        boolean isLastItem = false;
        InstructionsViewModel container1 = (InstructionsViewModel) this.mContainer;

        if ((dirtyFlag & 0x3L) != 0) {
            if (container1 != null) {
                // With no view model these keep their defaults: no title, null text and image, and
                // not last. The row then gets zero margins, the base image distance and a white
                // background.
                showTitle = container1.isFirstItem;
                text = container1.text;
                roundedCornerResource = container1.imageResId;
                isLastItem = container1.isLastItem;
            }
            if ((dirtyFlag & 0x3L) != 0) {
                if (showTitle) {
                    dirtyFlag |= 0x20L;
                } else {
                    dirtyFlag |= 0x10L;
                }
            }
            if ((dirtyFlag & 0x3L) != 0) {
                if (isLastItem) {
                    dirtyFlag |= 0x80L;
                    dirtyFlag |= 0x8L;
                } else {
                    dirtyFlag |= 0x40L;
                    dirtyFlag |= 0x4L;
                }
            }

            Resources res = container.getResources();

            // getDimension returns pixels as a float; a first row takes the first-item top margin
            // and any other row takes R.dimen.zero.
            topMargin = showTitle ? res.getDimension(R.dimen.text_instructions_first_item_margin_top) : res.getDimension(R.dimen.zero);
            bottomMargin = isLastItem ? container.getResources().getDimension(R.dimen.text_instructions_last_item_margin_bottom) : container.getResources().getDimension(R.dimen.zero);

            // The last row uses its own image bottom margin; every other row uses the base
            // distance between items.
            cardMargin = ((ImageView) this.primary).getResources().getDimension(
                    isLastItem ? R.dimen.text_instructions_last_item_card_margin_bottom : R.dimen.text_instructions_base_distance);
        }


        if ((dirtyFlag & 0x3L) != 0) {
            BindingAdapters.setBottomMargin((ImageView) this.primary, cardMargin);
            BindingAdapters.loadImage((ImageView) this.primary, roundedCornerResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.secondary, text);
            BindingAdapters.setVisibleIf((TextView) this.tertiary, showTitle);
            BindingAdapters.setBottomMargin(container, bottomMargin);

            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            ViewGroup.MarginLayoutParams marginParams = null;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            if (marginParams != null) {
                // The float is truncated, so 12.75 px becomes 12. Params that are not
                // MarginLayoutParams are left as they are, and setLayoutParams is needed for the
                // new margin to take effect.
                marginParams.topMargin = (int) topMargin;
                container.setLayoutParams(marginParams);
            }

            // first and last items get rounded card corners, the others a plain background
            Context context = container.getContext();
            // A single-row list is both first and last, so it gets the shape with both ends
            // rounded; a middle row is neither and gets plain white.
            if (showTitle && isLastItem) {
                container.setBackground(context.getDrawable(R.drawable.card_shape_top_bot));
            } else if (showTitle) {
                container.setBackground(context.getDrawable(R.drawable.card_shape_top));
            } else if (isLastItem) {
                container.setBackground(context.getDrawable(R.drawable.card_shape_bottom));
            } else {
                container.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.white));
            }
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
            // Replaces the flags with 0x2, which the 0x3 mask covers, so the next pass rebinds
            // every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContainer((InstructionsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContainer(InstructionsViewModel Container, int fieldId) {
        // Only BR._all notifications set 0x1; any other field id returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
