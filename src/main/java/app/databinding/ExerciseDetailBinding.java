/*
 * Binds an ExerciseOverviewItem to an exercise card. The card shows a number, title, image,
 * duration and repetition count, a timeline column, and up to four included information rows.
 * setVariable stores the item and sets bit 0x80, onFieldChange sets one bit per observed slot, and
 * invalidateAll sets bit 0x200. executeBindings takes and clears these bits under the lock, then
 * recomputes and applies only the groups whose mask matches. The lifecycle owner, invalidation,
 * pending checks and execution are all passed on to the four included row bindings.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import app.binding.BindingAdapters;
import de.ji.schwabe.tebonin.model.exercise.ExerciseState;
import app.exercise3.Exercise;
import app.overview.items.ExerciseOverviewItem;
import app.overview.items.ExerciseTextItem;

@SuppressWarnings("unchecked") public class ExerciseDetailBinding extends MaterialCardBinding {

    /**
     * Twenty binding slots. Slots 13 to 16 hold the four included rows, each inflated from the
     * same item layout inside the view at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);
    /**
     * Views that have ids but no binding expressions are mapped to slots 17 to 19, so the
     * constructor can hand them to the superclass.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(1, new String[] {"item_exercise_basic_information", "item_exercise_basic_information", "item_exercise_basic_information", "item_exercise_basic_information"},
                new int[]{ 13,  14,  15,  16 },
                new int[]{ com.infoteam.schwindelAppSK.R.layout.item_exercise_basic_information,  com.infoteam.schwindelAppSK.R.layout.item_exercise_basic_information,  com.infoteam.schwindelAppSK.R.layout.item_exercise_basic_information,  com.infoteam.schwindelAppSK.R.layout.item_exercise_basic_information });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.infoteam.schwindelAppSK.R.id.card_exercises, 17);
        VIEWS_WITH_IDS.put(com.infoteam.schwindelAppSK.R.id.space, 18);
        VIEWS_WITH_IDS.put(com.infoteam.schwindelAppSK.R.id.overview_exercise_badge, 19);
    }

    /**
     * One bit per observed slot: 0x1 to 0x100 stand for slots 0 to 8, and 0x200 marks a full
     * invalidation. Starting at -1 sets every bit, so the first executeBindings passes every mask
     * test.
     */
    public long mDirtyFlags = -1L;

    public ExerciseDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 20-element array by slot index; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private ExerciseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters. The 9 is the number
        // of observable slots, which matches cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9, (MaterialCardView) bindings[17], (TextView) bindings[8], (ImageView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[7], (AbstractTimelineBinding) bindings[14],
                (AbstractTimelineBinding) bindings[13], (FrameLayout) bindings[19],
                (AbstractTimelineBinding) bindings[15], (Space) bindings[18], (TextView) bindings[12],
                (AbstractTimelineBinding) bindings[16], (View) bindings[3], (View) bindings[10],
                (View) bindings[9], (ImageView) bindings[11], (View) bindings[2], (TextView) bindings[5]);
        // Clearing the tags removes the markers that the mapping step used to find the bound
        // views.
        this.durationText.setTag(null);
        this.exerciseImage.setTag(null);
        this.enumerationText.setTag(null);
        this.repetitionsText.setTag(null);
        // Each included row binding is registered as a child of this binding, so its rebinds are
        // tied to this one.
        if (this.secondInformation != null) {
            setContainedBinding(this.secondInformation);
        }
        if (this.firstInformation != null) {
            setContainedBinding(this.firstInformation);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.thirdInformation != null) {
            setContainedBinding(this.thirdInformation);
        }
        this.numberText.setTag(null);
        if (this.fourthInformation != null) {
            setContainedBinding(this.fourthInformation);
        }
        this.timelineTopLine.setTag(null);
        this.timelineBottomLine.setTag(null);
        this.timelineMiddleLine.setTag(null);
        this.timelineIndicator.setTag(null);
        this.timelineIndicatorBackground.setTag(null);
        this.titleText.setTag(null);
        // Storing the binding on the root under dataBinding lets it be looked up from the view
        // later.
        root.setTag(com.infoteam.schwindelAppSK.R.id.dataBinding, this);
        // Sets bit 0x200 and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to each included row, so the rows observe with this card's
        // lifecycle.
        this.firstInformation.setLifecycleOwner(lifecycleOwner);
        this.secondInformation.setLifecycleOwner(lifecycleOwner);
        this.thirdInformation.setLifecycleOwner(lifecycleOwner);
        this.fourthInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (com.infoteam.schwindelAppSK.BR.viewModel == variableId) {
            final ExerciseOverviewItem item = (ExerciseOverviewItem) variable;
            // Slot 7 observes the item itself. A change inside it reaches onFieldChange case 7 and
            // sets the same bit 0x80 that is set here.
            this.updateRegistration(7, item);
            this.viewModel = item;
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            this.notifyPropertyChanged(23);
            this.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a change flagged while bindings
            // run is kept for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The defaults below are what get applied when the item is null: null labels, zero colors
        // and resources, and false flags.
        final ExerciseOverviewItem overviewItem = this.viewModel;
        boolean longExercise = false;
        String numberLabel = null;
        int imageRes = 0;
        int bottomLineColor = 0;
        ExerciseTextItem thirdRepetition = null;
        int firstRepetitionVisibility = 0;
        int titleColor = 0;
        ExerciseTextItem fourthRepetition = null;
        String enumerationLabel = null;
        String durationLabel = null;
        int secondRepetitionVisibility = 0;
        boolean activeExercise = false;
        ExerciseTextItem firstRepetition = null;
        int middleLineColor = 0;
        String repetitionsLabel = null;
        int indicatorBackgroundColor = 0;
        ExerciseTextItem secondRepetition = null;
        int fourthRepetitionVisibility = 0;
        boolean last = false;
        int repetitionDuration = 0;
        boolean first = false;
        int topLineColor = 0;
        int numberColor = 0;
        boolean dimmed = false;
        Drawable indicatorDrawable = null;
        int thirdRepetitionVisibility = 0;

        // 0x3E1 is the union of every mask tested below: invalidation, the item, and the slots of
        // the four repetition rows. Slots 1 to 4 are not part of it.
        if ((dirtyFlags & 0x3E1L) != 0x0L) {
            // 0x280 covers a full invalidation or a change of the item. Only then are the item's
            // scalar properties reread and the labels, colors and drawables rebuilt.
            final long itemDirty = dirtyFlags & 0x280L;
            if (itemDirty != 0x0L) {
                int repetitionCount = 0;
                long totalDuration = 0L;
                ExerciseState exerciseState = null;
                int totalMinutes = 0;
                int restDuration = 0;
                boolean selected = false;
                boolean done = false;
                boolean current = false;

                // With a null item the getters are skipped and every value keeps its default.
                if (overviewItem != null) {
                    repetitionCount = overviewItem.getRepetitionCount();
                    totalDuration = overviewItem.getTotalDuration();
                    exerciseState = overviewItem.getExerciseState();
                    repetitionDuration = overviewItem.getRepetitionDuration();
                    first = overviewItem.getFirst();
                    totalMinutes = overviewItem.getTotalMinutes();
                    restDuration = overviewItem.getRestDuration();
                    activeExercise = overviewItem.getActiveExercise();
                    selected = overviewItem.getSelected();
                    longExercise = overviewItem.getLongExercise();
                    numberLabel = overviewItem.getNumberOfExercise();
                    done = overviewItem.getDone();
                    current = overviewItem.getCurrent();
                    last = overviewItem.getLast();
                }
                if (itemDirty != 0x0L) {
                    dirtyFlags |= (activeExercise ? 8388608L : 4194304L);
                }
                if ((dirtyFlags & 0x280L) != 0x0L) {
                    dirtyFlags |= (selected ? 524288L : 262144L);
                }
                if ((dirtyFlags & 0x280L) != 0x0L) {
                    if (done) {
                        dirtyFlags |= 0x800L | 134217728L;
                    } else {
                        dirtyFlags |= 0x400L | 67108864L;
                    }
                }
                if ((dirtyFlags & 0x280L) != 0x0L) {
                    if (current) {
                        dirtyFlags |= 0x2000L | 0x2000000L | 2147483648L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x1000000L | 1073741824L;
                    }
                }
                this.repetitionsText.getResources().getQuantityString(com.infoteam.schwindelAppSK.R.plurals.format_num_repetitions, repetitionCount, Integer.valueOf(repetitionCount));
                repetitionsLabel = this.repetitionsText.getResources().getQuantityString(com.infoteam.schwindelAppSK.R.plurals.format_num_repetitions, repetitionCount, Integer.valueOf(repetitionCount));
                // Seconds past the whole minute: a total of 135 gives 15. The minute count itself
                // comes from getTotalMinutes, not from this value.
                final long remainingSeconds = totalDuration % 60L;
                // The rest duration is passed to getString as a string resource id, and the
                // resulting text becomes the argument of the enumeration format.
                final String restText = getRoot().getContext().getString(restDuration);
                // Active exercises get black titles and inactive ones grey. The same flag also
                // sets bold text and decides whether the grey image filter is applied below.
                titleColor = ViewDataBinding.getColorFromResource(this.titleText, activeExercise ? com.infoteam.schwindelAppSK.R.color.black : com.infoteam.schwindelAppSK.R.color.grey);
                dimmed = !activeExercise;
                // Each timeline color is either the primary color or the not-completed color. The
                // bottom line follows selected, and the top and middle lines follow done. The
                // indicator background, indicator drawable and number color follow current.
                bottomLineColor = selected
                        ? ViewDataBinding.getColorFromResource(this.timelineBottomLine, com.infoteam.schwindelAppSK.R.color.colorPrimary)
                        : ViewDataBinding.getColorFromResource(this.timelineBottomLine, com.infoteam.schwindelAppSK.R.color.timeLineNotCompletedExerciseColor);
                if (done) {
                    topLineColor = ViewDataBinding.getColorFromResource(this.timelineTopLine, com.infoteam.schwindelAppSK.R.color.colorPrimary);
                } else {
                    topLineColor = ViewDataBinding.getColorFromResource(this.timelineTopLine, com.infoteam.schwindelAppSK.R.color.timeLineNotCompletedExerciseColor);
                }
                if (done) {
                    middleLineColor = ViewDataBinding.getColorFromResource(this.timelineMiddleLine, com.infoteam.schwindelAppSK.R.color.colorPrimary);
                } else {
                    middleLineColor = ViewDataBinding.getColorFromResource(this.timelineMiddleLine, com.infoteam.schwindelAppSK.R.color.timeLineNotCompletedExerciseColor);
                }
                if (current) {
                    indicatorBackgroundColor = ViewDataBinding.getColorFromResource(this.timelineIndicatorBackground, com.infoteam.schwindelAppSK.R.color.colorPrimary);
                } else {
                    indicatorBackgroundColor = ViewDataBinding.getColorFromResource(this.timelineIndicatorBackground, com.infoteam.schwindelAppSK.R.color.timeLineNotCompletedExerciseColor);
                }
                if (current) {
                    indicatorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.timelineIndicator.getContext(), com.infoteam.schwindelAppSK.R.drawable.ic_timeline_item_indicator_completed);
                } else {
                    indicatorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.timelineIndicator.getContext(), com.infoteam.schwindelAppSK.R.drawable.ic_timeline_item_indicator_not_completed);
                }
                // The number turns white when current, which is also when the indicator background
                // gets the primary color. Otherwise the number itself uses the primary color.
                if (current) {
                    numberColor = ViewDataBinding.getColorFromResource(this.numberText, com.infoteam.schwindelAppSK.R.color.white);
                } else {
                    numberColor = ViewDataBinding.getColorFromResource(this.numberText, com.infoteam.schwindelAppSK.R.color.colorPrimary);
                }
                // The image comes from the exercise inside the state. With no state or no
                // exercise, resource 0 is handed to loadImage.
                final Exercise stateExercise = exerciseState != null ? exerciseState.getExercise() : null;
                // The minute count picks the plural form and is also the first format argument.
                // With 2 minutes and 135 seconds in total, the arguments are 2 and 15.
                durationLabel = this.durationText.getResources().getQuantityString(com.infoteam.schwindelAppSK.R.plurals.format_duration_in_minutes, totalMinutes, Integer.valueOf(totalMinutes), Long.valueOf(remainingSeconds));
                enumerationLabel = this.enumerationText.getResources().getString(com.infoteam.schwindelAppSK.R.string.format_enumeration, restText);
                imageRes = stateExercise != null ? stateExercise.getImageRes() : 0;
            }
            // Each row mask adds that row's own slot to 0x280: the second row uses slot 0 (0x1),
            // the fourth slot 5 (0x20), the first slot 6 (0x40) and the third slot 8 (0x100). A
            // change flagged only in slot 0 gives 0x1. That passes 0x281 but not 0x280, so only
            // the second row is refreshed.
            final long secondDirty = dirtyFlags & 0x281L;
            if (secondDirty != 0x0L) {
                secondRepetition = (overviewItem != null) ? overviewItem.getSecondRepetition() : null;
                // Registering the current row item on slot 0 replaces any earlier object there.
                // Changes inside this row item then set bit 0x1 through onFieldChange.
                this.updateRegistration(0, secondRepetition);
                final boolean secondMissing = secondRepetition == null;
                if (secondDirty != 0x0L) {
                    dirtyFlags |= (secondMissing ? 2097152L : 1048576L);
                }
                // A missing repetition removes its row from the layout.
                secondRepetitionVisibility = secondMissing ? View.GONE : View.VISIBLE;
            }
            final long fourthDirty = dirtyFlags & 0x2A0L;
            if (fourthDirty != 0x0L) {
                fourthRepetition = (overviewItem != null) ? overviewItem.getFourthRepetition() : null;
                this.updateRegistration(5, fourthRepetition);
                final boolean fourthMissing = fourthRepetition == null;
                if (fourthDirty != 0x0L) {
                    dirtyFlags |= (fourthMissing ? 131072L : 65536L);
                }
                fourthRepetitionVisibility = fourthMissing ? View.GONE : View.VISIBLE;
            }
            final long firstDirty = dirtyFlags & 0x2C0L;
            if (firstDirty != 0x0L) {
                firstRepetition = (overviewItem != null) ? overviewItem.getFirstRepetition() : null;
                this.updateRegistration(6, firstRepetition);
                final boolean firstMissing = firstRepetition == null;
                if (firstDirty != 0x0L) {
                    dirtyFlags |= (firstMissing ? 32768L : 16384L);
                }
                firstRepetitionVisibility = firstMissing ? View.GONE : View.VISIBLE;
            }
            final long thirdDirty = dirtyFlags & 0x380L;
            if (thirdDirty != 0x0L) {
                thirdRepetition = (overviewItem != null) ? overviewItem.getThirdRepetition() : null;
                this.updateRegistration(8, thirdRepetition);
                final boolean thirdMissing = thirdRepetition == null;
                if (thirdDirty != 0x0L) {
                    dirtyFlags |= (thirdMissing ? 536870912L : 268435456L);
                }
                thirdRepetitionVisibility = thirdMissing ? View.GONE : View.VISIBLE;
            }
        }
        // Every value used here is computed in the 0x280 branch, so this block runs under the same
        // mask. A row-only change never overwrites the card with defaults.
        if ((dirtyFlags & 0x280L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, durationLabel);
            final ImageView imageView = this.exerciseImage;
            // Inactive exercises are shown greyed out
            if (dimmed) {
                // Alpha 150 over light grey 200,200,200 lays a partly transparent grey wash over
                // the image.
                imageView.setColorFilter(Color.argb(150, 200, 200, 200));
            } else {
                imageView.setColorFilter(null);
            }
            BindingAdapters.loadImage(this.exerciseImage, imageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.enumerationText, enumerationLabel);
            BindingAdapters.setVisibleIf(this.enumerationText, longExercise);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repetitionsText, repetitionsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, numberLabel);
            this.numberText.setTextColor(numberColor);
            this.timelineTopLine.setBackground(new ColorDrawable(topLineColor));
            // The top line's visibility follows last; the middle line is hidden when last and the
            // bottom line when first.
            BindingAdapters.setVisibleOrInvisible(this.timelineTopLine, last);
            this.timelineBottomLine.setBackground(new ColorDrawable(bottomLineColor));
            BindingAdapters.setInvisibleIf(this.timelineBottomLine, first);
            this.timelineMiddleLine.setBackground(new ColorDrawable(middleLineColor));
            BindingAdapters.setInvisibleIf(this.timelineMiddleLine, last);
            this.timelineIndicator.setBackground(indicatorDrawable);
            // repetitionDuration is an int, so setText treats it as a string resource id.
            this.titleText.setText(repetitionDuration);
            this.titleText.setTextColor(titleColor);
            BindingAdapters.setBold(this.titleText, activeExercise);
            // View.setBackground exists only from API 16, hence the version check.
            if (ViewDataBinding.getBuildSdkInt() >= 16) {
                this.timelineIndicatorBackground.setBackground(new ColorDrawable(indicatorBackgroundColor));
            }
        }
        // Each row gets its visibility before its item. A row is skipped when neither the item nor
        // that row's own slot changed.
        if ((dirtyFlags & 0x281L) != 0x0L) {
            this.secondInformation.getRoot().setVisibility(secondRepetitionVisibility);
            this.secondInformation.setItem(secondRepetition);
        }
        if ((dirtyFlags & 0x2C0L) != 0x0L) {
            this.firstInformation.getRoot().setVisibility(firstRepetitionVisibility);
            this.firstInformation.setItem(firstRepetition);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            this.thirdInformation.getRoot().setVisibility(thirdRepetitionVisibility);
            this.thirdInformation.setItem(thirdRepetition);
        }
        if ((dirtyFlags & 0x2A0L) != 0x0L) {
            this.fourthInformation.getRoot().setVisibility(fourthRepetitionVisibility);
            this.fourthInformation.setItem(fourthRepetition);
        }
        // The included rows run their own pending bindings on every pass, even when none of this
        // binding's masks matched.
        executeBindingsOn(this.firstInformation);
        executeBindingsOn(this.secondInformation);
        executeBindingsOn(this.thirdInformation);
        executeBindingsOn(this.fourthInformation);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if any bit is set here or if any included row still has
            // unapplied changes.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.firstInformation.hasPendingBindings()) {
            return true;
        }
        if (this.secondInformation.hasPendingBindings()) {
            return true;
        }
        if (this.thirdInformation.hasPendingBindings()) {
            return true;
        }
        if (this.fourthInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x200 is set, and every mask in executeBindings contains it, so a full pass
            // follows. The rows are invalidated as well.
            this.mDirtyFlags = 512L;
        }
        this.firstInformation.invalidateAll();
        this.secondInformation.invalidateAll();
        this.thirdInformation.invalidateAll();
        this.fourthInformation.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // A notification counts only when fieldId is 0, the id for a whole-object change; any
        // other property id returns false and flags nothing. The break inside the synchronized
        // block leaves the switch with the result still true.
        boolean variableSet = true;
        // Case n sets bit 1 << n, the same bit the matching mask in executeBindings tests. Case 7
        // is the item; cases 0, 5, 6 and 8 are the second, fourth, first and third rows.
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        break;
                    }
                }
                variableSet = false;
                break;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        break;
                    }
                }
                variableSet = false;
                break;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        break;
                    }
                }
                variableSet = false;
                break;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        break;
                    }
                }
                variableSet = false;
                break;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        break;
                    }
                }
                variableSet = false;
                break;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        break;
                    }
                }
                variableSet = false;
                break;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                        break;
                    }
                }
                variableSet = false;
                break;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                        break;
                    }
                }
                variableSet = false;
                break;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                        break;
                    }
                }
                variableSet = false;
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }
}
