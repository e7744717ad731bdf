/*
 * Base type for a timeline row binding: it keeps the row's title and subtitle texts, dot and top
 * and bottom connector views as final fields set once by the constructor, plus the current item,
 * which subclasses assign in setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.overview.items.ExerciseTextItem;

public abstract class AbstractTimelineBinding extends ViewDataBinding {

    public final View lineBottom;
    public final View lineTop;
    /**
     * Not final, unlike the views; setItem implementations replace it.
     */
    public ExerciseTextItem item;
    public AbstractTimelineBinding(Object object, View view, int localFieldCount, TextView titleText, TextView subtitleTex, View dotView, View lineTop, View lineBottom) {
        super(object, view, localFieldCount);
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.titleText = titleText;
        subtitleText = subtitleTex;
        this.dotView = dotView;
    }
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dotView;

    public abstract void setItem(ExerciseTextItem item);
}
