/*
 * Abstract base for the instruction player layout. It holds the title, icon, two buttons and
 * player view, plus the InstructionVideoViewModel that subclasses assign in setVariable and read
 * in executeBindings and onClick.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import app.instruction.InstructionVideoViewModel;

public abstract class PlayerContentBinding extends ViewDataBinding {
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final PlayerView playerView;
    public final ImageView iconView;
    public final TextView titleView;

    /**
     * Assigned by the subclass's setVariable and read on each binding pass; it is null until a
     * model is bound.
     */
    public InstructionVideoViewModel viewModel;

    public PlayerContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , ImageView iconView
        , MaterialButton leftButton
        , MaterialButton rightButton
        , PlayerView playerView
        , View view
        ) {
        // The trailing plain view argument is not kept in a field here.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.playerView = playerView;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
