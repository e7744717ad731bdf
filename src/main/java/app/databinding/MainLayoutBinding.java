/*
 * Binds a paged screen to a PagerViewModel: the title and message of the current page, a page
 * indicator, fading controls, skip, next and start-over buttons, and an included child binding for
 * the logo row. setVariable registers the view model in slot 2. executeBindings registers its
 * skipVisible and currentPageIndex observables in slots 0 and 1, and every field change sets dirty
 * bits that select which groups of views get rewritten. The child binding is invalidated, checked
 * and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;
import com.rd.PageIndicatorView;

import java.util.List;
import java.util.Objects;

import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import app.pager.PageState;
import app.pager.PagerViewModel;
import kotlin.jvm.internal.Intrinsics;

public class MainLayoutBinding extends BaseLayoutBinding implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener backClickListener;
    /**
     * Bits: 1 skipVisible, 2 currentPageIndex, 4 whole view model, 8, 16 and 32 for view model
     * property ids 21, 6 and 5, 64 full rebind.
     */
    public long dirtyFlags;
    public final ToggleRowBinding logoBinding;
    public final ScrollView mboundView1;
    public final TextView mboundView3;
    public final View.OnClickListener nextClickListener;


    static {
        // The root at index 0 includes one layout whose binding lands at index 10. The three
        // guidelines have no binding tags and are mapped by id to indices 11 to 13.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_tebonin_logo_with_title"}, new int[]{10}, new int[]{R.layout.layout_tebonin_logo_with_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imageGuideLine, 11);
        sparseIntArray.put(R.id.guideline, 12);
        sparseIntArray.put(R.id.image_guideline_bottom, 13);
    }

    public MainLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private MainLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three local field slots: 0 skipVisible, 1 currentPageIndex, 2 the view model.
        super(bindingComponent, view, 3, (View) bindings[4], (MaterialButton) bindings[9], (MaterialButton) bindings[8], (Guideline) bindings[12], (Guideline) bindings[11], (Guideline) bindings[13], (ImageView) bindings[2], (ImageView) bindings[3], (PageIndicatorView) bindings[1], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        ((View) this.instructionsIcon).setTag(null);
        this.skipButton.setTag(null);
        ((MaterialButton) this.nextButton).setTag(null);
        ((ImageView) this.startOverButton).setTag(null);
        ((ImageView) this.playPauseButton).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ToggleRowBinding layout2 = (ToggleRowBinding) bindings[10];
        this.logoBinding = layout2;
        // Attaching the included binding makes this binding its parent.
        if (layout2 != null) {
            setContainedBinding(layout2);
        }
        ScrollView scrollView = (ScrollView) bindings[6];
        this.mboundView1 = scrollView;
        scrollView.setTag(null);
        TextView textView2 = (TextView) bindings[7];
        this.mboundView3 = textView2;
        textView2.setTag(null);
        ((PageIndicatorView) this.progressBarLayout).setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 tell onClick which listener fired: nextClickListener goes on the next
        // button, backClickListener on the skip button.
        this.nextClickListener = new ClickHandler(this, 1);
        this.backClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    /**
     * A page index change sets 58 = 2 + 8 + 16 + 32. That matches masks 100, 70, 76 and 84 but not
     * 68 or 69, so texts, indicator, start-over icon and its visibility are refreshed while the
     * fades and skip visibility stay as they are.
     */
    private boolean currentPageIndex(ObservableInt currentPageIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // the page index feeds the page texts, the icons and the indicator
            this.dirtyFlags |= 58;
        }
        return true;
    }

    private boolean onChangeSkipVisible(ObservableBoolean skipVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTimeBar(PagerViewModel pagerViewModel, int fieldId) {
        // fieldId 0 is a whole-object change, and 21, 6 and 5 are single properties, each mapped
        // to its own bit so only the views that depend on it are rewritten. Any other id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        } else if (fieldId == 21) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
        } else if (fieldId == 6) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
        } else if (fieldId == 5) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares this binding's lifecycle owner.
        this.logoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (BR.viewModel == variableId) {
            PagerViewModel pagerViewModel = (PagerViewModel) obj;
            updateRegistration(2, pagerViewModel);
            this.timeBar = pagerViewModel;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source 1 is the next button and source 2 the skip button; any other id is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PagerViewModel pagerViewModel = (PagerViewModel) this.timeBar;
                if (pagerViewModel != null) {
                    // Skip ends the pager the same way next does on the last page.
                    pagerViewModel.onContinue();
                    return;
                }
                return;
            }
            return;
        }
        PagerViewModel pagerViewModel2 = (PagerViewModel) this.timeBar;
        if (pagerViewModel2 != null) {
            // On the last page, next cancels the timer instead of advancing. Example: with 3 pages
            // at index 2, 2 == 3 - 1, so cancelTimer runs; at index 0 the index becomes 1.
            if (pagerViewModel2.currentPageIndex.get() == pagerViewModel2.getPages().size() - 1) {
                pagerViewModel2.cancelTimer();
            } else {
                ObservableInt currentPageIndex = pagerViewModel2.currentPageIndex;
                // Setting the observable index notifies slot 1, which sets bits 58 and schedules
                // the rebind that moves the texts and indicator.
                currentPageIndex.set(currentPageIndex.get() + 1);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            return onChangeSkipVisible((ObservableBoolean) obj, fieldId);
        }
        if (localFieldId == 1) {
            return currentPageIndex((ObservableInt) obj, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeTimeBar((PagerViewModel) obj, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this binding reports pending while
        // the logo row has unapplied changes.
        return this.logoBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        // The included binding is invalidated too, so the first pass rewrites both layouts.
        this.logoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PagerViewModel pagerViewModel = (PagerViewModel) this.timeBar;
        int titleRes;
        int message;
        boolean contentVisible;
        boolean indicatorVisible;
        boolean hasMultiplePages;
        int pageCount;
        int currentIndex;
        boolean skipVisible;
        boolean onKindPage;
        boolean startOverVisible;
        Integer iconRes;
        // 127 covers all seven bits. Each mask below is 64 and 4 plus the bits of the sources it
        // reads: 100 for texts (32), 68 for visibility, 70 for page count and index (2), 69 for
        // skip visibility (1), 76 for the page kind (8), 84 for the page icon (16).
        if ((127 & flags) != 0) {
            if ((100 & flags) != 0) {
                PageState pageState = pagerViewModel != null ? pagerViewModel.getCurrentPage() : null;
                if (pageState != null) {
                    titleRes = pageState.titleRes;
                    message = pageState.message;
                } else {
                    titleRes = 0;
                    message = 0;
                }
            } else {
                titleRes = 0;
                message = 0;
            }
            if ((68 & flags) != 0 && pagerViewModel != null) {
                // The indicator shows only when content is visible and there is more than one
                // page. hasMultiplePages alone chooses visible or invisible below, and the fade
                // then uses the combined value.
                indicatorVisible = pagerViewModel.isContentVisible() && pagerViewModel.getPages().size() > 1;
                hasMultiplePages = pagerViewModel.getPages().size() > 1;
                contentVisible = pagerViewModel.isContentVisible();
            } else {
                indicatorVisible = false;
                hasMultiplePages = false;
                contentVisible = false;
            }
            if ((70 & flags) != 0) {
                List<PageState> pageStates = pagerViewModel != null ? pagerViewModel.getPages() : null;
                ObservableInt currentPageIndex = pagerViewModel != null ? pagerViewModel.currentPageIndex : null;
                // Registered on every pass so slot 1 tracks the current view model's index. With
                // no view model the slot is cleared, and count and selection fall back to 0.
                updateRegistration(1, currentPageIndex);
                pageCount = pageStates != null ? pageStates.size() : 0;
                currentIndex = currentPageIndex != null ? currentPageIndex.get() : 0;
            } else {
                pageCount = 0;
                currentIndex = 0;
            }
            if ((69 & flags) != 0) {
                ObservableBoolean skipVisibleField = pagerViewModel != null ? pagerViewModel.skipVisible : null;
                updateRegistration(0, skipVisibleField);
                skipVisible = skipVisibleField != null ? skipVisibleField.get() : false;
            } else {
                skipVisible = false;
            }
            if ((76 & flags) != 0) {
                boolean isKindPage = false;
                if (pagerViewModel != null) {
                    // areEqual compares the current page with the PageKind singleton and accepts
                    // null. With no view model isKindPage stays false, so the start-over button is
                    // still made visible.
                    isKindPage = Intrinsics.areEqual(pagerViewModel.getCurrentPage(), PageState.PageKind.INSTANCE);
                }
                onKindPage = isKindPage;
                startOverVisible = !isKindPage;
            } else {
                onKindPage = false;
                startOverVisible = false;
            }
            PageState currentPage;
            // Only pages of type PageWithIndex supply an icon. For any other page, or with no view
            // model, iconRes stays null and the image is set with null.
            if ((84 & flags) != 0 && pagerViewModel != null && (currentPage = pagerViewModel.getCurrentPage()) instanceof PageState.PageWithIndex) {
                iconRes = ((PageState.PageWithIndex) currentPage).index;
            } else {
                iconRes = null;
            }
        } else {
            iconRes = null;
            startOverVisible = false;
            titleRes = 0;
            message = 0;
            indicatorVisible = false;
            pageCount = 0;
            skipVisible = false;
            onKindPage = false;
            currentIndex = 0;
            hasMultiplePages = false;
            contentVisible = false;
        }
        if ((68 & flags) != 0) {
            BindingAdapters.fadeIn((View) this.instructionsIcon, contentVisible, null);
            BindingAdapters.fadeIn(this.skipButton, contentVisible, null);
            BindingAdapters.fadeIn((MaterialButton) this.nextButton, contentVisible, null);
            BindingAdapters.fadeIn((ImageView) this.playPauseButton, contentVisible, null);
            BindingAdapters.fadeIn(this.mboundView1, contentVisible, null);
            BindingAdapters.setVisibleOrInvisible((PageIndicatorView) this.progressBarLayout, hasMultiplePages);
            BindingAdapters.fadeIn((PageIndicatorView) this.progressBarLayout, indicatorVisible, null);
            BindingAdapters.fadeIn(this.titleText, contentVisible, null);
        }
        if ((69 & flags) != 0) {
            BindingAdapters.setVisibleIf(this.skipButton, skipVisible);
        }
        if ((64 & flags) != 0) {
            // Both listeners are set once, on the full rebind.
            this.skipButton.setOnClickListener(this.backClickListener);
            ((MaterialButton) this.nextButton).setOnClickListener(this.nextClickListener);
        }
        if ((84 & flags) != 0) {
            BindingAdapters.setImageResourceOrNull((ImageView) this.startOverButton, iconRes);
        }
        if ((76 & flags) != 0) {
            BindingAdapters.setVisibleIf((ImageView) this.startOverButton, startOverVisible);
            // The logo row is checked exactly when the current page is the PageKind page, the
            // opposite of start-over visibility.
            this.logoBinding.setChecked(onKindPage);
        }
        if ((100 & flags) != 0) {
            this.mboundView3.setText(titleRes);
            this.titleText.setText(message);
        }
        if ((70 & flags) != 0) {
            PageIndicatorView pageIndicatorView = (PageIndicatorView) this.progressBarLayout;
            // Throws if the indicator view is null; the count is then applied before the selected
            // index.
            Intrinsics.checkNotNullParameter(pageIndicatorView, "<this>");
            pageIndicatorView.setCount(pageCount);
            pageIndicatorView.setSelection(currentIndex);
        }
        // Runs the included binding's pending updates, including setChecked from above, in the
        // same pass.
        executeBindingsOn(this.logoBinding);
    }

}
