/*
 * Abstract binding for a row with a title, a subtitle and an icon, plus a checked flag that
 * subclasses set through setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleRowBinding extends ViewDataBinding {

    public boolean checked;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional: the first TextView becomes the title, the ImageView the icon and
     * the second TextView the subtitle.
     */
    public ToggleRowBinding(
            Object obj,
            View view,
            int localFieldCount,
            TextView textView,
            ImageView imageView,
            TextView textView2) {
        super(obj, view, localFieldCount);

        this.titleText = textView;
        this.iconImage = imageView;
        this.subtitleText = textView2;
    }

    public abstract void setChecked(boolean checked);
}
