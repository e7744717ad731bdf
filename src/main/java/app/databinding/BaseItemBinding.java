/*
 * Abstract data binding base for a list row with an icon and two text views, which concrete
 * subclasses fill from a SpecialCaseTextItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.items.SpecialCaseTextItem;

public abstract class BaseItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public SpecialCaseTextItem item;
    public final ImageView iconView;
    public final TextView subtitleView;

    /**
     * Each subclass decides how the given item reaches the views; this class never assigns the
     * item field itself.
     */
    public abstract void setItem(SpecialCaseTextItem specialCaseTextItem);

    public BaseItemBinding(Object obj, View view, int numberOfChildren, ImageView iconView, TextView textView, TextView textView2) {
        super(obj, view, numberOfChildren);
        this.iconView = iconView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
