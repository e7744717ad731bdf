// Stand-in for co.ceryle.radiorealbutton.RadioRealButtonGroup (com.github.ceryle:RadioRealButton,
// served only by JitPack). It has only the members the app calls: a row of RadioRealButtons, each
// taking an equal share of its width, of which one is selected (position -1 means none); a click
// on a button selects it and tells the listener.
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RadioRealButtonGroup extends LinearLayout {

    public interface OnClickedButtonListener {
        void onClickedButton(RadioRealButton button, int position);
    }

    private int position = -1;
    private OnClickedButtonListener onClickedButtonListener;

    public RadioRealButtonGroup(Context context) {
        this(context, null);
    }

    public RadioRealButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RadioRealButton) {
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            params.width = 0;
            params.height = LayoutParams.MATCH_PARENT;
            params.weight = 1;
            child.setOnClickListener(v -> {
                if (!isEnabled()) {
                    return;
                }
                int clicked = getButtons().indexOf(v);
                setPosition(clicked);
                if (onClickedButtonListener != null) {
                    onClickedButtonListener.onClickedButton((RadioRealButton) v, clicked);
                }
            });
        }
    }

    private java.util.List<View> getButtons() {
        java.util.List<View> buttons = new java.util.ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RadioRealButton) {
                buttons.add(getChildAt(i));
            }
        }
        return buttons;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        java.util.List<View> buttons = getButtons();
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setSelected(i == position);
        }
    }

    public void setOnClickedButtonListener(OnClickedButtonListener listener) {
        this.onClickedButtonListener = listener;
    }
}
