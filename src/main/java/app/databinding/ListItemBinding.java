/*
 * Binds a ClickableListItem to a list row. The row is a FrameLayout whose background follows the
 * entry's enabled flag, and a TextView that shows the entry's title with a start drawable taken
 * from its observable value. The enabled flag, the value and the entry itself are registered as
 * local fields 0 to 2, and their changes set bits in dirtyFlags. executeBindings snapshots and
 * clears those bits and updates only the views that depend on them. Clicking the text runs the
 * entry's click listener and then marks the entry enabled.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.binding.BindingAdapters;
import app.binding.TextData;
import app.generated.callback.ClickHandler;
import app.main.ClickableListItem;

public class ListItemBinding extends AbstractMenuEntryBinding implements ClickHandler.Listener {
    // state
    public long dirtyFlags = -1L;
    // views
    public final FrameLayout backgroundLayout;
    public final TextView actionText;
    // listeners
    public final View.OnClickListener clickListener;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root FrameLayout as slot 0 and the text as slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields: 0 is enabled, 1 is the value and 2 is the entry itself,
        // matching bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3);
        // initialize views
        this.backgroundLayout = (FrameLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.actionText = (TextView) bindings[1];
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Invalidate the expressions to initial values
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the full-rebind bit. Every write mask below (0xd, 0x8, 0xe, 0xc) includes it, so
        // one pass updates every view and attaches the click listener.
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setEntry((ClickableListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntry(ClickableListItem entry) {
        updateRegistration(2, entry);
        this.entry = entry;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // entry
        ClickableListItem entry = this.entry;
        if (entry != null) {
            entry.getOnClickListener().invoke();
            entry.getEnabled().set(true);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickableListItem entry = this.entry;
        ObservableInt entryObservableCount = null;
        TextData entryLabel = null;
        int backgroundColor;
        int entryObservableCountE;

        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0xd covers enabled, the entry and a full rebind. A true value picks
            // R.color.transparentGrey; false, or a null entry, picks R.color.transparent.
            long enabledDirty = dirtyFlags & 0xdL;
            if (enabledDirty != 0L) {
                // read entry.enabled
                ObservableBoolean entryEnabled;
                if (entry != null) {
                    entryEnabled = entry.getEnabled();
                } else {
                    entryEnabled = null;
                }
                updateRegistration(0, entryEnabled);
                boolean enabled;
                if (entryEnabled != null) {
                    enabled = entryEnabled.get();
                } else {
                    enabled = false;
                }
                if (enabledDirty != 0L) {
                    dirtyFlags |= enabled ? 32L : 16L;
                }
                backgroundColor = enabled ? R.color.transparentGrey : R.color.transparent;
            } else {
                backgroundColor = 0;
            }
            // read entry.label
            if ((dirtyFlags & 0xcL) != 0L && entry != null) {
                // The title is not observed, so it refreshes only when the entry is replaced or
                // fully rebound (0xc).
                entryLabel = entry.getTitle();
            } else {
                entryLabel = null;
            }
            // The value is an ObservableInt used as a drawable resource id; a null entry or a null
            // observable gives 0.
            if ((dirtyFlags & 0xeL) != 0L) {
                // read entry.observableCount
                if (entry != null) {
                    entryObservableCount = entry.getValue();
                }
                updateRegistration(1, entryObservableCount);
                if (entryObservableCount != null) {
                    entryObservableCountE = entryObservableCount.get();
                } else {
                    entryObservableCountE = 0;
                }
            } else {
                entryObservableCountE = 0;
            }
        } else {
            entryObservableCountE = 0;
            backgroundColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0L) {
            this.backgroundLayout.setBackgroundResource(backgroundColor);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextView view = actionText;
            Integer startIcon = entryObservableCountE;
            if (startIcon != null) {
                // The id goes into the start slot with no drawable at the other edges, and an id
                // of 0 leaves the start slot empty.
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(startIcon.intValue(), 0, 0, 0);
            }
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.setTextData(actionText, entryLabel);
        }
    }
}
