/*
 * Binds an ExerciseTextItem to one timeline row: title and duration text, title and subtitle
 * colors and boldness, dot visibility, and the color and visibility of the connector lines above
 * and below the dot. setItem registers the item as local field 0 and marks bit 0x1, invalidateAll
 * marks 0x2, and executeBindings recomputes every value whenever either bit is set, with no finer
 * split. With no item all flags stay false, so both lines take the not-completed color and both
 * texts are grey.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;
import app.binding.BindingAdapters;
import app.binding.TextData;
import app.overview.items.ExerciseTextItem;

public class TimelineItemBinding extends AbstractTimelineBinding {

    public long mDirtyFlags = -1L;

    public TimelineItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, null));
    }

    private TimelineItemBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // Slot 3 is the title, 5 the subtitle, 4 the dot, 2 the top line and 1 the bottom line;
        // slot 0 is the root layout, and one local field id is reserved for the item.
        super(bindings, root, 1, (TextView) objects[3], (TextView) objects[5], (View) objects[4], (View) objects[2], (View) objects[1]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dotView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.lineTop.setTag(null);
        this.lineBottom.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Goes through setItem so registration, dirty bit and rebind request are done in one
            // place.
            setItem((ExerciseTextItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ExerciseTextItem item) {
        // After registration, whole-item change events on the item reach onChangeItem and set 0x1
        // again.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int colorSubtitle = 0;
        boolean finished = false;
        boolean highlighted = false;
        int colorDotBottom = 0;
        boolean last = false;
        TextData textTitle = null;
        String subtitle = null;
        boolean passed = false;
        int lineColorTop = 0;
        int colorTitle = 0;
        boolean active = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseTextItem item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                textTitle = item.getTextData();
                last = item.getLast();
                subtitle = item.getDurationText();
                finished = item.getFinished();
                // passed comes from getStarted and controls whether the top line is shown.
                passed = item.getStarted();
                active = item.getActive();
                highlighted = item.getHighlighted();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (last)
                    dirtyFlags |= 8;
                else
                    dirtyFlags |= 4;
            }
            if ((dirtyFlags & 0x3L) != 0)
                if (finished)
                    dirtyFlags |= 32;
                else
                    dirtyFlags |= 16;
            if ((dirtyFlags & 0x3L) != 0)
                if (highlighted)
                    dirtyFlags |= 0x80;
                else
                    dirtyFlags |= 0x40;
            if ((dirtyFlags & 0x3L) != 0)
                if (highlighted)
                    dirtyFlags |= 512;
                else
                    dirtyFlags |= 256;
            // Example: a last, unfinished, highlighted item gets a colorPrimary bottom line, a top
            // line in timeLineNotCompletedExerciseColor, a colorPrimary title and a black
            // subtitle; without highlight both texts are grey.
            colorDotBottom = last ? ViewDataBinding.getColorFromResource(lineBottom, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(lineBottom, R.color.timeLineNotCompletedExerciseColor);
            lineColorTop = finished ? ViewDataBinding.getColorFromResource(lineTop, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(lineTop, R.color.timeLineNotCompletedExerciseColor);
            colorSubtitle = highlighted ? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.black) : ViewDataBinding.getColorFromResource(this.subtitleText, R.color.grey);
            colorTitle = highlighted ? ViewDataBinding.getColorFromResource(this.titleText, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(this.titleText, R.color.grey);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setTextColor(colorTitle);
            // Title and subtitle both turn bold exactly when the item is highlighted.
            BindingAdapters.setBold(this.titleText, highlighted);
            BindingAdapters.setTextData(titleText, textTitle);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            subtitleText.setTextColor(colorSubtitle);
            BindingAdapters.setBold(this.subtitleText, highlighted);
            // The dot's visibility follows active, the top line's visibility follows passed.
            BindingAdapters.setInvisibleIf(dotView, active);
            // A new ColorDrawable is created on each pass and replaces the previous background.
            lineTop.setBackground(new ColorDrawable(lineColorTop));
            BindingAdapters.setVisibleOrInvisible(lineTop, passed);
            lineBottom.setBackground(new ColorDrawable(colorDotBottom));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ExerciseTextItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ExerciseTextItem item, int fieldId) {
        if (fieldId == BR._all) {
            // Only whole-item changes count; other field ids leave the row unchanged.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
