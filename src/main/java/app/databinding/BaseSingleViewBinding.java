/*
 * Abstract data binding base that keeps one child view, typed Object, plus a mutable bound item
 * for subclasses to assign.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleViewBinding extends ViewDataBinding {
    public Object boundItem;
    public final Object rootChild;

    public BaseSingleViewBinding(Object obj, View root, int numberOfChildren, View rootChild) {
        super(obj, root, numberOfChildren);
        this.rootChild = rootChild;
    }
}
