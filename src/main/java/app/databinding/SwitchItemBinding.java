/*
 * Declares the shared shape of a switch row binding: a title text and a switch control handed in
 * by the subclass, plus the currently bound ItemState.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.items.ItemState;

public abstract class SwitchItemBinding extends ViewDataBinding {
    public ItemState item;
    public final TextView titleText;
    public final SwitchCompat switchControl;

    public SwitchItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, SwitchCompat switchControl) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.switchControl = switchControl;
    }

    /**
     * Each subclass decides how a new item is stored and rebound.
     */
    public abstract void setItem(ItemState item);
}
