/*
 * Abstract header binding that stores only the icon view from its constructor arguments and leaves
 * it to subclasses to set the MainViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.main.MainViewModel;

public abstract class ExerciseHeaderBinding extends ViewDataBinding {
    public final ImageView iconView;

    /**
     * Subclasses are expected to assign this field in setModel.
     */
    public MainViewModel model;

    public ExerciseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , ScrollView scrollView
        , TextView titleView
        , TextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setModel(MainViewModel model);
}
