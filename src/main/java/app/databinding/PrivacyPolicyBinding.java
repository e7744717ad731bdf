/*
 * Binds a FlagsViewModel to a WebView that shows a bundled privacy page. Setting the view model,
 * or a change on it, sets bit 1, while invalidateAll sets bit 2. executeBindings clears the flags
 * under the lock and reloads the WebView if either bit was set.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import app.flags.FlagsViewModel;

public class PrivacyPolicyBinding extends DataBoundViewBinding {

    public long dirtyFlags = -1L;

    public final WebView webView;

    public PrivacyPolicyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private PrivacyPolicyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field, id 0, holds the view model.
        super(bindingComponent, view, 1);
        this.webView = (WebView) bindings[0];
        this.webView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = false;
        if (BR.viewModel == variableId) {
            FlagsViewModel model = (FlagsViewModel) variable;
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            set = true;
        }
        return set;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FlagsViewModel model = (FlagsViewModel) this.viewModel;
        String urlStr = null;
        long modelDirty = dirty & 3L;
        // The URL reads no model property: any non-null model yields the same asset page, and a
        // null model passes null to loadUrl.
        if (modelDirty != 0L && model != null) {
            urlStr = "file:///android_asset/html/privacy/privacy.html";
        }

        // Every view-model set, model change or full rebind reloads the page.
        if (modelDirty != 0L) {
            this.webView.loadUrl(urlStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only field 0 with fieldId 0 marks the binding dirty; every other case returns false.
        if (localFieldId != 0) {
            return false;
        }

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }
}
