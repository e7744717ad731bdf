package app.generated.callback;

import android.widget.CompoundButton;

/**
 * Forwards a checked-state change to the binding that owns the button, together with the id of the
 * source. A binding that only writes the state back through its inverse listener keeps the default,
 * which does nothing.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;

    public CheckedChangeHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener.onCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        default void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        }
    }
}
