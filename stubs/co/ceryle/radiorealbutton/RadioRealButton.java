// Stand-in for co.ceryle.radiorealbutton.RadioRealButton (com.github.ceryle:RadioRealButton, served
// only by JitPack). It has only the members the app calls: a button showing a text inside a
// RadioRealButtonGroup, taken from the rrb_text attribute where a layout sets it. The selected
// button is drawn filled in the app's primary colour, the others light (res/color/option_*).
package co.ceryle.radiorealbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class RadioRealButton extends TextView {

    public RadioRealButton(Context context) {
        this(context, null);
    }

    public RadioRealButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(context.getColorStateList(com.infoteam.schwindelAppSK.R.color.option_text));
        setBackgroundColor(Color.WHITE);
        setBackgroundTintList(context.getColorStateList(com.infoteam.schwindelAppSK.R.color.option_background));
        TypedArray a = context.obtainStyledAttributes(attrs, com.infoteam.schwindelAppSK.R.styleable.RadioRealButton);
        CharSequence text = a.getText(com.infoteam.schwindelAppSK.R.styleable.RadioRealButton_rrb_text);
        if (text != null) {
            setText(text);
        }
        a.recycle();
    }

    public void setText(String text) {
        super.setText(text);
    }
}
