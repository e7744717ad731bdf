/*
 * Binds an ExerciseOverviewViewModel to an overview screen: a RecyclerView fed from the model's
 * diff list and item binding, a button whose text and click behaviour depend on model flags, and
 * an included item binding that receives the model itself. Observables are registered as local
 * fields 0 to 3; their changes set bits in mDirtyFlags, and executeBindings clears those bits,
 * updates only the affected parts and then runs the included binding. selectedIndex remembers the
 * last applied index, so a change of the model's current index scrolls the list smoothly to the
 * new item.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.button.MaterialButton;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;
import app.binding.PositionSmoothScroller;
import app.binding.ScrollRunnable;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;
import app.generated.callback.ClickHandler;
import app.exercise.flow.ExerciseEvent;
import app.intent.IntentViewModel;
import app.overview.items.ExerciseOverviewItem;
import app.overview.items.ExerciseOverviewViewModel;

public class ExerciseListBinding extends AbstractViewBinding implements ClickHandler.Listener {

    /**
     * Five view slots; the view in slot 0 includes the item_timer_exercise layout, whose binding
     * lands in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 item list changed, 0x2 included binding changed, 0x4 view model replaced or
     * changed, 0x8 current index changed, 0x10 full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final MaterialButton mboundView2;
    public final View.OnClickListener mCallback;
    /**
     * Starts at 0, so a model whose current index is 0 causes no scroll on the first pass.
     */
    public int selectedIndex;

    static {
        sIncludes.setIncludes(0, new String[]{"item_timer_exercise"}, new int[]{3}, new int[]{R.layout.item_timer_exercise});
        sViewsWithIds = new SparseIntArray();
        // startExercise is mapped into slot 4 by its id.
        sViewsWithIds.put(R.id.startExercise, 4);
    }

    public ExerciseListBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }

    private ExerciseListBinding(DataBindingComponent bindings, View root, Object[] objects) {
        // Slot 1 is the list, slot 4 the frame and slot 3 the included binding, kept by the base
        // class as primary, secondary and tertiary; four local field ids are reserved.
        super(bindings, root, 4, (RecyclerView) objects[1], (FrameLayout) objects[4], (AbstractItemBinding) objects[3]);
        ((RecyclerView) this.primary).setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.mboundView2 = ((MaterialButton) objects[2]);
        this.mboundView2.setTag(null);
        setContainedBinding((AbstractItemBinding) this.tertiary);
        root.setTag(R.id.dataBinding, this);
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        ((AbstractItemBinding) this.tertiary).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            ExerciseOverviewViewModel container = (ExerciseOverviewViewModel) variable;
            // Registers the model as local field 2, routed to onChangeContainer.
            updateRegistration(2, container);
            mContainer = container;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int position, View view) {
        ExerciseOverviewViewModel exerciseOverviewViewModel = (ExerciseOverviewViewModel) mContainer;
        if(exerciseOverviewViewModel != null) {
            // The overview onboarding is marked as shown first; if the notification onboarding was
            // never shown the click navigates there, otherwise it starts the exercise flow with
            // ExerciseEvent.Begin.
            exerciseOverviewViewModel.getFlagStore().setWasExerciseOverviewOnboardingShown(true);
            if(!exerciseOverviewViewModel.getFlagStore().wasNotificationOnboardingShown()) {
                exerciseOverviewViewModel.postNavigate(R.id.notificationOnboardingFragment, null, true, null, null, null);
            } else {
                exerciseOverviewViewModel.sendIntent(ExerciseEvent.Begin.INSTANCE);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String nextTextString = null;
        boolean activeExercise = false;
        OnItemBindClass<ExerciseOverviewItem> items = null;
        int selected = 0;
        DiffObservableList<ExerciseOverviewItem> listState = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExerciseOverviewViewModel containerState = (ExerciseOverviewViewModel) mContainer;
        // 0x1d is every bit but 0x2: 0x15 (list, model, invalidation) reloads list and item
        // binding, 0x14 (model, invalidation) the flag and button text, 0x1c (index, model,
        // invalidation) the current index.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (containerState != null) {
                    listState = containerState.getItems();
                    items = containerState.getItemBinding();
                }
                // Registers the list as local field 0, so its changes set 0x1 and rebuild the
                // adapter.
                updateRegistration(0, listState);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (containerState != null) {
                    activeExercise = containerState.getFlagEnabled();
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(activeExercise) {

                        dirtyFlags |= 64;
                    }
                    else {

                        dirtyFlags |= 32;
                    }
                }

                // With the flag set the button shows the start-exercise string, otherwise the next
                // string; with no model the flag stays false.
                nextTextString = activeExercise ? mboundView2.getResources().getString(R.string.overview_start_exercise_button_text)
                        : mboundView2.getResources().getString(R.string.next);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableInt selectedExercise = null;
                if (containerState != null) {
                    selectedExercise = containerState.getCurrentIndex();
                }
                updateRegistration(3, selectedExercise);
                // A missing model or index field yields 0.
                selected = selectedExercise != null ? selectedExercise.get() : 0;
            }
        }
        // 0x10 comes only from invalidateAll, so the item animator and button listener are set
        // once per full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            RecyclerView recyclerView = (RecyclerView) primary;
            // no change animations so updated items don't flicker
            SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
            recyclerView.setItemAnimator(itemAnimator);
            mboundView2.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            RecyclerView recyclerView = (RecyclerView) primary;
            // scroll smoothly to the newly selected exercise
            if (selectedIndex != selected) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager manager;
                if (layoutManager instanceof LinearLayoutManager) {
                    manager = (LinearLayoutManager) layoutManager;
                } else {
                    manager = null;
                }
                if (manager != null) {
                    int firstVisible = manager.findFirstCompletelyVisibleItemPosition();
                    Context context = recyclerView.getContext();
                    PositionSmoothScroller scroller = new PositionSmoothScroller(firstVisible, selected, recyclerView, context);
                    recyclerView.post(new ScrollRunnable(scroller, selected, manager));
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Rebuilds the adapter whenever the list or the item binding may have changed; the
            // other adapter arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter((RecyclerView) primary, BindingCollectionAdapters.toItemBinding(items),
                    listState, null, null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The same bits also hand the whole view model to the included binding.
            TextViewBindingAdapter.setText(mboundView2, nextTextString);
            ((AbstractItemBinding) this.tertiary).setItem(containerState);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Stored only after the scroll check, so that check compares against the previous
            // index.
            selectedIndex = selected;
        }
        // Runs the included binding's pending updates on every pass, even when this binding had no
        // bits set.
        executeBindingsOn(((AbstractItemBinding) this.tertiary));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (((AbstractItemBinding) this.tertiary).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        ((AbstractItemBinding) this.tertiary).invalidateAll();
        // Invalidation also resets the included binding before the rebind request.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((DiffObservableList<ExerciseOverviewItem>) object, fieldId);
            case 1 :
                return onChangeItem((AbstractItemBinding) object, fieldId);
            case 2 :
                return onChangeContainer((ExerciseOverviewViewModel) object, fieldId);
            case 3 :
                // Ids match the updateRegistration calls: 0 list, 2 model, 3 current index; id 1
                // handles the included binding.
                return onChangeCurrentIndex((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Like the other change handlers below, only BR._all sets a bit; other field ids return false.
     */
    private boolean onChangeItems(DiffObservableList<ExerciseOverviewItem> excersiceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(AbstractItemBinding item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContainer(ExerciseOverviewViewModel container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentIndex(ObservableInt currentIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
