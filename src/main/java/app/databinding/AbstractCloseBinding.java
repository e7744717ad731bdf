/*
 * Abstract binding that keeps one FrameLayout as a final field. A concrete subclass finds that
 * view in the layout and passes it, with the root and its observed-field count, to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCloseBinding extends ViewDataBinding {
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    // views
    @NonNull
    public final FrameLayout closeButton;
    public AbstractCloseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , FrameLayout closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
    }
}
