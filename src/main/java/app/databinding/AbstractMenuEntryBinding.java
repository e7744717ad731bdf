/*
 * Abstract binding for a row whose only variable is a nullable ClickableListItem. A parent binding
 * hands each row its item through setEntry and then runs the row's bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.main.ClickableListItem;

public abstract class AbstractMenuEntryBinding extends ViewDataBinding {
    // variables
    @Nullable
    public ClickableListItem entry;
    public AbstractMenuEntryBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setEntry(@Nullable ClickableListItem entry);
}
