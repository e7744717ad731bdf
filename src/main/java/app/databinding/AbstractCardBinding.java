/*
 * Abstract ViewDataBinding base for a card layout; its constructor accepts the card's headline,
 * guidelines and content view and hands the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {

    public AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headline
        , Guideline guideline
        , Guideline secondGuideline
        , View contentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
