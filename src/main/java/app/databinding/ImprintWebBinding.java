/*
 * Loads an imprint HTML page from the app's assets into a WebView, using the page given by an
 * ImprintFile if its file exists and a fixed default page otherwise. The ImprintFile sits in the
 * only observable slot. Setting it or a change notification sets bit 0x1 and invalidateAll sets
 * 0x2, and either bit makes executeBindings recompute the URL and reload it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;

import imprint.ImprintFile;

public class ImprintWebBinding extends DataBoundViewBinding {

    public long mDirtyFlags = -1L;

    public final WebView webView;

    public ImprintWebBinding(DataBindingComponent bindingComponent, View root) {
        // One view is mapped: the WebView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ImprintWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);

        webView = (WebView) bindings[0];
        webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean returnValue = true;

        if (BR.viewModel == variableId) {
            ImprintFile content1 = (ImprintFile) value;
            // Slot 0 now observes the new ImprintFile, so its later notifications reach
            // onChangeContent.
            updateRegistration(0, content1);
            viewModel = content1;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(23);

            requestRebind();
        } else {
            returnValue = false;
        }

        return returnValue;
    }

    @Override
    public void executeBindings() {
        String hmtlFile = null;
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ImprintFile content1 = (ImprintFile) this.viewModel;

        if ((dirtyFlag & 0x3L) != 0) {
            if (content1 != null) {
                // a localized imprint page is used when its file exists
                if (content1.exists(webView.getContext().getAssets())) {
                    hmtlFile = "file:///android_asset/" + content1.imprintFile.getPath();
                } else {
                    hmtlFile = "file:///android_asset/html/imprint/imprint.html";
                }
            }
        }
        if ((dirtyFlag & 0x3L) != 0) {
            // The page reloads on every pass with either bit set, even when the URL matches the
            // one already shown.
            webView.loadUrl(hmtlFile);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2 and drops any pending 0x1; both are in the 0x3 mask, so the next pass
            // does the same reload.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent((ImprintFile) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(ImprintFile Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
