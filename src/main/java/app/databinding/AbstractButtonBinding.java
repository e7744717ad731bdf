/*
 * Holds two views for a data-bound button layout, taking either a material button with a plain
 * view or two image views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractButtonBinding extends ViewDataBinding {

    /**
     * Both fields are typed Object so each constructor can store its own view types, and callers
     * must cast to what their constructor passed.
     */
    public final Object view1;
    public final Object view2;
    public Object boundData;


    public AbstractButtonBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton view2, View view1) {
        super(bindingComponent, root, localFieldCount);
        this.view2 = view2;
        this.view1 = view1;
    }

    public AbstractButtonBinding(Object bindingComponent, View root, int localFieldCount, ImageView view1, ImageView view2) {
        super(bindingComponent, root, localFieldCount);
        this.view1 = view1;
        this.view2 = view2;
    }
}
