/*
 * Base binding that exposes a title and a subtitle text view plus an ExerciseOverviewViewModel
 * item for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.overview.items.ExerciseOverviewViewModel;

public abstract class AbstractItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;

    public ExerciseOverviewViewModel item;

    public AbstractItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText) {

        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * CardItemBinding's version stores the item, observes it in a slot and schedules a rebind.
     */
    public abstract void setItem(ExerciseOverviewViewModel item);
}
