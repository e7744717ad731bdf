/*
 * Binds one boolean to the visibility of a row. setChecked stores the value, marks a dirty bit and
 * requests a rebind. executeBindings later reads the bits under the object lock and shows or
 * removes the root layout together with its title, icon and subtitle. The constructor caches the
 * views from mapBindings, clears their tags and calls invalidateAll, so the first pass always
 * applies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.infoteam.schwindelAppSK.R;

public class ConditionalVisibilityBinding extends ToggleRowBinding {

    /**
     * Bit 0x1 marks a changed checked value and 0x2 a full invalidation. The initial -1 already
     * reports pending bindings before the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public ConditionalVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ConditionalVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (13 == variableId) {
            setChecked((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared inside the lock, so a setChecked arriving
            // during this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean checked = this.checked;
        int visibilityValue = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags = dirtyFlags | (checked ? 0x8L : 0x4L);
            }

            // Unchecked hides all four views and removes them from layout.
            visibilityValue = checked ? View.VISIBLE : View.GONE;
        }

        // When neither bit 0x1 nor 0x2 was set, the views keep their current visibility, so a
        // rebind with no change does no view work.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(visibilityValue);
            this.titleText.setVisibility(visibilityValue);
            this.iconImage.setVisibility(visibilityValue);
            this.subtitleText.setVisibility(visibilityValue);
        }
    }
}
