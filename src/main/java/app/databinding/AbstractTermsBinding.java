/*
 * Abstract binding that holds a WebView, a checkbox, a title TextView and a constraint Group, plus
 * a nullable TermsViewModel. A subclass finds all four views in the layout and fixes them at
 * construction, then fills the view model through setVariable.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.terms.TermsViewModel;

public abstract class AbstractTermsBinding extends ViewDataBinding {
    // variables
    @Nullable
    public TermsViewModel viewModel;
    // views
    @NonNull
    public final WebView webView;
    @NonNull
    public final AppCompatCheckBox acceptCheckBox;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Group group;
    public AbstractTermsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , WebView webView
        , AppCompatCheckBox acceptCheckBox, TextView titleView, Group group) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.acceptCheckBox = acceptCheckBox;
        this.titleView = titleView;
        this.group = group;
    }
}
