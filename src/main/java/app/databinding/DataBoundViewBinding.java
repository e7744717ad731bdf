/*
 * Abstract data-binding base that adds a public, untyped viewModel slot for subclasses to fill and
 * read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBoundViewBinding extends ViewDataBinding {

    public Object viewModel;

    public DataBoundViewBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
