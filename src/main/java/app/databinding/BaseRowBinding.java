/*
 * Base binding for a list row with an icon and a title. The constructor passes the root view and
 * the observable-slot count to ViewDataBinding and keeps both child views. Each subclass binds
 * mItem through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.items.ListItemState;

public abstract class BaseRowBinding extends ViewDataBinding {
    public ListItemState mItem;
    public final ImageView iconView;
    public final TextView titleView;

    public abstract void setItem(ListItemState listItemState);

    public BaseRowBinding(Object obj, View view, int i, View view2, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.iconView = imageView;
        this.titleView = textView;
    }
}
