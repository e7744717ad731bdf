/*
 * Abstract data binding base that holds the child views of card-style layouts, with three
 * constructors for three layouts whose widgets differ. Each constructor passes the shared
 * arguments to ViewDataBinding and stores its six widgets in the same six fields, so the widget
 * type behind a field depends on which constructor ran.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class BaseCardBinding extends ViewDataBinding {
    /**
     * Fields typed Object hold different widget types per constructor: button holds a
     * MaterialButton or an ImageView, guideline a Guideline or a MaterialButton, and progressBar a
     * TextView, MaterialCardView or ProgressBar. Code that reads them must cast to the type its
     * constructor stored.
     */
    public final Object button;
    public final TextView countView;
    public final Object guideline;
    public final ImageView imageView;
    public Object item;
    public final Object progressBar;
    public final TextView textView;

    public BaseCardBinding(Object obj, View view, int localFieldCount, TextView textView, ImageView imageView, Guideline guideline, MaterialButton materialButton, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
        this.guideline = guideline;
        this.button = materialButton;
        this.countView = textView2;
        this.progressBar = textView3;
    }

    public BaseCardBinding(Object obj, View view, int localFieldCount, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, ImageView imageView, MaterialCardView materialCardView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.button = materialButton;
        this.guideline = materialButton2;
        this.textView = textView;
        this.imageView = imageView;
        this.progressBar = materialCardView;
        this.countView = textView2;
    }

    public BaseCardBinding(Object obj, View view, int localFieldCount, ImageView imageView, Guideline guideline, ImageView imageView2, TextView textView, ProgressBar progressBar, TextView textView2) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
        this.guideline = guideline;
        this.button = imageView2;
        this.textView = textView;
        this.progressBar = progressBar;
        this.countView = textView2;
    }
}
