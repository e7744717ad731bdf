/*
 * A base for data-binding classes that keeps three views of a layout in primary, secondary and
 * tertiary, typed Object so both constructors can fill them. The two constructors take their views
 * in different orders.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractViewBinding extends ViewDataBinding {

    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public Object mContainer;

    public AbstractViewBinding(Object bindings, View root, int localFieldCount, View primary, View secondary, Object tertiary) {
        super(bindings, root, localFieldCount);
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Here the RecyclerView comes last but is stored as primary, and the two TextViews fill
     * secondary and tertiary.
     */
    public AbstractViewBinding(Object bindings, View root, int localFieldCount, TextView secondary, TextView tertiary, RecyclerView primary) {
        super(bindings, root, localFieldCount);
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
    }
}
