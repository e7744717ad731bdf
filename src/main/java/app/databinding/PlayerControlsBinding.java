/*
 * Binds player controls that have no variables and no observable slots; it only maps the layout's
 * views into the BaseLayoutBinding fields. setVariable accepts any id without storing the value,
 * executeBindings only clears the flags, and onFieldChange reports no change. As a result,
 * invalidateAll only marks the binding pending until the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.infoteam.schwindelAppSK.R;

public class PlayerControlsBinding extends BaseLayoutBinding {

    public static final SparseIntArray idViewMap;

    static {
        // Gives each view id a binding index from 1 to 10; index 0 is the layout root, so
        // mapBindings needs 11 slots.
        idViewMap = new SparseIntArray();
        idViewMap.put(R.id.skip_button, 1);
        idViewMap.put(R.id.progress_bar_layout, 2);
        idViewMap.put(R.id.exo_position, 3);
        idViewMap.put(R.id.exo_progress, 4);
        idViewMap.put(R.id.exo_duration, 5);
        idViewMap.put(R.id.start_over_button, 6);
        idViewMap.put(R.id.exo_play_pause, 7);
        idViewMap.put(R.id.exo_pause, 8);
        idViewMap.put(R.id.exo_play, 9);
        idViewMap.put(R.id.bottom, 10);
    }

    public long mDirtyFlags = -1L;

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, idViewMap));
    }

    private PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach fields by position, not by id. For example, skipButton gets exo_pause (index
        // 8), nextButton exo_play (9), startOverButton skip_button (1) and playPauseButton
        // start_over_button (6).
        super(bindingComponent, root, 0, (View) bindings[10], (ConstraintLayout) bindings[0], (TextView) bindings[5], (MaterialButton) bindings[8], (MaterialButton) bindings[9], (FrameLayout) bindings[7], (TextView) bindings[3], (DefaultTimeBar) bindings[4], (ConstraintLayout) bindings[2], (MaterialButton) bindings[1], (MaterialButton) bindings[6]);
        ((ConstraintLayout) this.layoutRoot).setTag(null);

        root.setTag(com.infoteam.schwindelAppSK.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing, so callers cannot tell a handled variable
        // from any other.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
