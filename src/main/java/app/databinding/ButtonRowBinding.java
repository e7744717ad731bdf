/*
 * Abstract data-binding base for a row made of a button, a middle view, an end view and a label on
 * top. Each constructor hands the binding arguments to ViewDataBinding and stores the views in the
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRowBinding extends ViewDataBinding {
    /**
     * Neither constructor assigns this field, so it stays null until it is set from outside.
     */
    public Object data;
    public final Object button;
    public final Object middleView;
    public final Object endView;
    public final TextView labelOnTop;

    public ButtonRowBinding(Object bindingComponent, View root,
                            int localFieldCount, View button, View middleView, View endView,
                            ViewGroup container, TextView labelOnTop) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.middleView = middleView;
        this.endView = endView;
        this.labelOnTop = labelOnTop;
    }

    /**
     * Takes the same views in a different order, with the label second. Both constructors end with
     * the same four fields filled.
     */
    public ButtonRowBinding(Object bindingComponent, View root,
                            int localFieldCount, MaterialButton button, TextView labelOnTop, View middleView,
                            View endView, TextView loadingView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.labelOnTop = labelOnTop;
        this.middleView = middleView;
        this.endView = endView;
    }
}
