/*
 * Binds a TermsViewModel to a WebView, a checkbox, a title TextView and a constraint Group, and
 * keeps the checkbox in two-way sync with viewModel.accepted. executeBindings reads accepted, the
 * web view client and groupVisible as the dirty bits require, observing accepted in slot 0, the
 * model in slot 1 and groupVisible in slot 2, then loads a fixed asset page and applies the
 * values. Checkbox changes flow back through checkedListener and title clicks through onClick;
 * both write accepted, whose notification sets bit 0x1 for the next pass. Bit 0x8 marks the
 * one-time listener setup that follows invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.binding.BindingAdapters;
import app.generated.callback.ClickHandler;
import app.terms.TermsViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingAdapters;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

public class TermsBinding extends AbstractTermsBinding implements ClickHandler.Listener {

    // listeners
    @NonNull
    public final View.OnClickListener clickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        // Called through the checkbox listener that setListeners installs during a setup pass;
        // copies the checked state into viewModel.accepted.
        @Override
        public void onChange() {
            // Inverse of viewModel.accepted.get()
            //         is viewModel.accepted.set((boolean) callbackArg_0)
            boolean accepted = acceptCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.accepted
            ObservableBoolean viewModelAccepted = null;
            // viewModel
            TermsViewModel viewModel = TermsBinding.this.viewModel;
            // viewModel.accepted != null
            boolean viewModelAcceptedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If either the model or its accepted field is null, the change is dropped and the
            // model is left as it was.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccepted = viewModel.accepted;

                viewModelAcceptedJavaLangObjectNull = (viewModelAccepted) != (null);
                if (viewModelAcceptedJavaLangObjectNull) {




                    // Setting accepted notifies slot 0 and marks bit 0x1. The next pass calls
                    // setChecked with the same value, which CompoundButtonBindingAdapter skips
                    // when the state already matches, so no loop forms.
                    viewModelAccepted.set(accepted);
                }
            }
        }
    };

    public TermsBinding(@Nullable  DataBindingComponent bindingComponent, @NonNull  View root) {
        // Five slots, all found through binding tags because neither includes nor an id map is
        // given: 0 the ScrollView root, 1 the WebView, 2 the Group, 3 the checkbox, 4 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private TermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots match updateRegistration indexes 0 to 2.
        super(bindingComponent, root, 3
                , (WebView) bindings[1]
                , (AppCompatCheckBox) bindings[3]
                , (TextView) bindings[4]
                , (Group) bindings[2]
                );
        // All five mapped views have their tags cleared once mapping is done.
        this.webView.setTag(null);
        this.acceptCheckBox.setTag(null);
        this.titleView.setTag(null);
        this.group.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Listener for the title view; onClick ignores its source id 1.
        this.clickListener = new ClickHandler(this, 1);
        // Replaces the all-ones start value of dirtyFlags with 0x8, so the first pass binds every
        // view and also wires the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            TermsViewModel ViewModel = (TermsViewModel) variable;
            // Moves observation slot 1 to the new model.
            updateRegistration(1, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                // Bit 0x2 is in masks 0xb, 0xa and 0xe, so a new model re-reads accepted, the page
                // and client, and groupVisible. It leaves alone the listener setup, which depends
                // on 0x8 only.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TermsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Toggles accepted, so false becomes true; the checkbox follows on the next pass
            // through slot 0.
            viewModel.accepted.set(!viewModel.accepted.get());
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are taken and cleared under the lock, so a notification that arrives during
            // the pass sets bits for the next one.
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelAccepted = null;
        boolean viewModelAcceptedGetJavaLangBooleanFalse = false;
        android.webkit.WebViewClient viewModelWebViewClient = null;
        boolean viewModelGroupVisibleGetJavaLangBooleanFalse = false;
        java.lang.String viewModelMultilingualCountriesHelperShowTermsUrlViewModelLanguageTagToStringString = null;
        TermsViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelGroupVisible = null;
        // The masks are 0xb = accepted 0x1 | model 0x2 | setup 0x8, 0xa = model | setup, and 0xe =
        // groupVisible 0x4 | model | setup. After invalidateAll the flags are 0x8, which hits all
        // three.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xbL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.accepted
                    viewModelAccepted = viewModel.accepted;
                }
                // Re-points slot 0 at the current accepted observable. If the model is null, the
                // slot is cleared and the checkbox is bound to false.
                updateRegistration(0, viewModelAccepted);



                if (viewModelAccepted != null) {
                    // read viewModel.accepted.get()
                    viewModelAcceptedGetJavaLangBooleanFalse = viewModelAccepted.get();
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.multilingualCountriesHelper
                    if (viewModel.session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("multilingualCountriesHelper");
                        throw null;
                    }
                    viewModelMultilingualCountriesHelperShowTermsUrlViewModelLanguageTagToStringString = "file:///android_asset/html/terms/terms.html";
                    // read viewModel.webViewClient
                    viewModelWebViewClient = viewModel.webViewClient;
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.groupVisible
                    viewModelGroupVisible = viewModel.groupVisible;
                }
                // Re-points slot 2 at groupVisible; a null model or null field leaves the group
                // bound with false.
                updateRegistration(2, viewModelGroupVisible);



                if (viewModelGroupVisible != null) {
                    // read viewModel.groupVisible.get()
                    viewModelGroupVisibleGetJavaLangBooleanFalse = viewModelGroupVisible.get();
                }
            }
        }
        // The page is loaded and the client set only on a setup pass or a model change, never when
        // only accepted or groupVisible changes.
        if ((dirtyFlags & 0xaL) != 0) {
            this.webView.loadUrl(viewModelMultilingualCountriesHelperShowTermsUrlViewModelLanguageTagToStringString);
            this.webView.setWebViewClient(viewModelWebViewClient);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.acceptCheckBox, viewModelAcceptedGetJavaLangBooleanFalse);
        }
        // Listener wiring depends only on bit 0x8, which in this class only invalidateAll sets, so
        // both listeners are attached once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            // Passes no plain checked-change listener, only checkedListener for the inverse path.
            CompoundButtonBindingAdapter.setListeners(this.acceptCheckBox, (null), this.checkedListener);
            this.titleView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisibleIf(this.group, viewModelGroupVisibleGetJavaLangBooleanFalse);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while this binding's own flags are nonzero; it has no child bindings to
        // ask.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is set in all three masks and also gates the listener setup, so the next pass
            // rebinds every view.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (accepted) sets 0x1, slot 1 (the model) sets 0x2 and slot 2 (groupVisible) sets
        // 0x4. Only field id 0 counts; any other id returns false and leaves the flags alone.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                ObservableBoolean accepted = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                TermsViewModel model = (TermsViewModel) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                ObservableBoolean groupVisible = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accepted
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.groupVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
