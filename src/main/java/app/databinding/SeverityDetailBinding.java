/*
 * Binds a NotificationHelper view model to a scrolling severity-detail layout. It shows up to four
 * icons from the model's icon list and switches a group of views between a collapsed and an
 * expanded look. setVariable and onFieldChange set bit 0x1 and request a rebind, and invalidateAll
 * sets bit 0x2. executeBindings reads and clears those bits, then writes all views at once. Only
 * the view model itself is observed, in slot 0; its expanded field and icon list are read directly
 * during each pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.binding.BindingAdapters;
import notification.NotificationHelper;

public class SeverityDetailBinding extends DataBoundViewBinding {
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2, which still
     * triggers the full write in the first pass.
     */
    public long mDirtyFlags = -1L;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView valueText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView descriptionText;
    public final View dividerView;
    public final TextView labelText;
    public final TextView infoText;
    public final TextView hintText;
    public final ImageView statusIcon;

    public SeverityDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve views are looked up. The constructor casts each array index to a field, so those
        // indices decide which view each field holds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, null));
    }

    private SeverityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the view model in setVariable.
        super(bindingComponent, root, 1);
        ((ScrollView) bindings[0]).setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[11];
        this.valueText.setTag(null);
        this.leftIcon = (ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[3];
        this.rightIcon.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.labelText = (TextView) bindings[6];
        this.labelText.setTag(null);
        this.infoText = (TextView) bindings[7];
        this.infoText.setTag(null);
        this.hintText = (TextView) bindings[8];
        this.hintText.setTag(null);
        this.statusIcon = (ImageView) bindings[9];
        this.statusIcon.setTag(null);
        root.setTag(com.infoteam.schwindelAppSK.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only the viewModel variable is accepted, and any other id returns false.
        if (com.infoteam.schwindelAppSK.BR.viewModel == variableId) {
            NotificationHelper dataObject = (NotificationHelper) variable;
            // Observing the view model in slot 0 routes its notifications to onChangeDataObject
            // and drops any previous view model's registration.
            updateRegistration(0, dataObject);
            this.viewModel = dataObject;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObject(fieldId);
        }
        return false;
    }

    private boolean onChangeDataObject(int fieldId) {
        // Only field id 0 marks the binding dirty. Any other property id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotificationHelper dataObject = (NotificationHelper) this.viewModel;
        float descriptionMargin = 0.0F;
        boolean expanded = false;
        Integer firstIcon = null;
        // Bits 0x1 and 0x2 lead to the same full recomputation, since every value below comes from
        // the view model.
        long changedFlags = dirtyFlags & 3L;
        Integer secondIcon;
        Integer fourthIcon;
        Integer thirdIcon;
        if (changedFlags != 0L) {
            List<Integer> icons;
            // A null view model gives a null icon list and the collapsed state.
            if (dataObject != null) {
                icons = dataObject.icons;
                expanded = dataObject.expanded.get();
            } else {
                icons = null;
                expanded = false;
            }
            // getFromList returns null for an index outside the list. Example: a list of two icons
            // yields null third and fourth icons, so rightIcon and statusIcon receive null.
            if (icons != null) {
                firstIcon = ViewDataBinding.getFromList(icons, 0);
                secondIcon = ViewDataBinding.getFromList(icons, 1);
                fourthIcon = ViewDataBinding.getFromList(icons, 3);
                thirdIcon = ViewDataBinding.getFromList(icons, 2);
            } else {
                // firstIcon keeps its initial null here, so a missing list sends null to all four
                // icon views.
                thirdIcon = null;
                secondIcon = null;
                fourthIcon = null;
            }
            boolean collapsed = !expanded;
            if (changedFlags != 0L) {
                dirtyFlags |= collapsed ? 8L : 4L;
            }
            Resources resources;
            int dimenRes;
            // Collapsed pushes the description down by the divider-margin dimension; expanded uses
            // the zero dimension.
            if (collapsed) {
                resources = this.descriptionText.getResources();
                dimenRes = com.infoteam.schwindelAppSK.R.dimen.severity_information_divider_margin_top;
            } else {
                resources = this.descriptionText.getResources();
                dimenRes = com.infoteam.schwindelAppSK.R.dimen.zero;
            }
            // getDimension converts the chosen dimension resource to pixels for the current
            // display metrics.
            descriptionMargin = resources.getDimension(dimenRes);
        } else {
            thirdIcon = null;
            secondIcon = null;
            fourthIcon = null;
        }

        // This is the same 0x3 mask as changedFlags, so either a view-model change or a full
        // invalidation rewrites every view together.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setImageResourceOrNull(this.iconImage, firstIcon);
            // Title, value, divider, label, info, hint and status icon are shown only while
            // expanded.
            BindingAdapters.setVisibleIf(this.titleText, expanded);
            BindingAdapters.setVisibleIf(this.valueText, expanded);
            BindingAdapters.setImageResourceOrNull(this.leftIcon, secondIcon);
            BindingAdapters.setImageResourceOrNull(this.rightIcon, thirdIcon);
            BindingAdapters.setMarginTop(this.descriptionText, descriptionMargin);
            BindingAdapters.setVisibleIf(this.dividerView, expanded);
            BindingAdapters.setVisibleIf(this.labelText, expanded);
            BindingAdapters.setVisibleIf(this.infoText, expanded);
            BindingAdapters.setVisibleIf(this.hintText, expanded);
            BindingAdapters.setVisibleIf(this.statusIcon, expanded);
            // The status icon gets both its visibility and the fourth list entry. When expanded
            // with fewer than four entries, it is shown while receiving a null resource.
            BindingAdapters.setImageResourceOrNull(this.statusIcon, fourthIcon);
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
            // Replaces pending bits with 0x2, so the next pass re-reads everything whatever flags
            // were set before.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
