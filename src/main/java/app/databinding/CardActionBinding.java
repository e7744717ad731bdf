/*
 * Abstract data-binding base shared by two card layouts. Each constructor passes the root and
 * field count to ViewDataBinding, then copies its views into one common set of fields. Callers can
 * then read primaryText, the two buttons and secondaryText the same way, whichever layout was
 * inflated.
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

public abstract class CardActionBinding extends ViewDataBinding {

    /**
     * Untyped holder for the bound view model; nothing in this class reads or writes it.
     */
    public Object viewModel;

    public final TextView primaryText;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView secondaryText;
    /**
     * Typed Object because the first constructor puts a TextView here and the second a
     * ProgressBar, so callers must cast according to the layout in use.
     */
    public final Object statusView;
    /**
     * Holds a Guideline or a MaterialButton, depending on which constructor ran.
     */
    public final Object trailingView;


    public CardActionBinding(Object bindingComponent, View root, int localFieldCount, ImageView descriptionImage,
            TextView primaryText, MaterialButton primaryButton, MaterialButton secondaryButton,
            TextView secondaryText, TextView statusText, Guideline guideline) {
        super(bindingComponent, root, localFieldCount);

        this.primaryText = primaryText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.secondaryText = secondaryText;
        this.statusView = statusText;
        this.trailingView = guideline;
    }

    public CardActionBinding(Object bindingComponent, View root, int localFieldCount
            , TextView primaryText, TextView secondaryText, MaterialCardView splitCard
            , MaterialButton primaryButton, ProgressBar progressBar, MaterialButton secondaryButton
            , MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);

        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryButton = primaryButton;
        this.statusView = progressBar;
        this.secondaryButton = secondaryButton;
        this.trailingView = actionButton;
    }

}
