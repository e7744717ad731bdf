/*
 * Binds a single view-model object to a screen with an instructions text and a PDF view. Setting
 * the model or receiving a change notification sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears both bits, sets the text and loads a locale-specific PDF asset, falling
 * back to a generic asset when that load throws an IOException.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.infoteam.schwindelAppSK.BR;
import com.infoteam.schwindelAppSK.R;
import com.pdfview.PDFView;

import java.io.IOException;
import java.util.Locale;

import app.base.BaseAlias;
import app.common.ExtensionsKt;

@SuppressWarnings("unchecked") public class InstructionsBinding extends BaseSingleViewBinding {

    /**
     * Bit 0x1 stands for the model or its change notifications and bit 0x2 for a full
     * invalidation. Starting at -1 makes the first pass do everything.
     */
    public long mDirtyFlags = -1L;
    public final TextView instructionsText;

    public InstructionsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the ScrollView root at 0, the PDF view at 1 (handed to the superclass as
        // its single child), and the text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private InstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (PDFView) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        this.instructionsText = (TextView) bindings[2];
        this.instructionsText.setTag(null);
        ((PDFView) this.rootChild).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            final BaseAlias item = (BaseAlias) variable;
            // Slot 0 observes the model, so its change notifications reach onFieldChange and set
            // the same bit 0x1.
            this.updateRegistration(0, item);
            this.boundItem = item;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String pdfName = null;
        int textRes = 0;
        // None of the model's properties are read. It only decides whether the text resource and
        // file name are filled in.
        final BaseAlias item = (BaseAlias) this.boundItem;
        final long itemDirty = dirtyFlags & 0x3L;
        // With a null model the file name stays null and the text resource stays 0.
        if (itemDirty != 0x0L && item != null) {
            // Localized asset name in the form pdf/ifu-<language>-r<region>.pdf
            final StringBuilder builder = new StringBuilder("pdf/ifu-");
            final Locale locale = Locale.getDefault();
            // The second part of the locale split comes first, then "-r", then the first part. If
            // getSecond gives "de" and getFirst gives "AT", the name is pdf/ifu-de-rAT.pdf.
            final StringBuilder languagePart = builder.append((String) ExtensionsKt.splitLocale(locale).getSecond()).append("-r");
            final Locale regionLocale = Locale.getDefault();
            pdfName = languagePart.append((String) ExtensionsKt.splitLocale(regionLocale).getFirst()).append(".pdf").toString();
            textRes = R.string.general_instructions_text;
        }
        if (itemDirty != 0x0L) {
            this.instructionsText.setText(textRes);
            final PDFView pdfView = (PDFView) this.rootChild;
            try {
                // Lets the IOException catch below compile
                if (false) {
                    throw (IOException) null;
                }
                // Both fromAsset and show sit inside the try, so an IOException from either one
                // leads to the generic file.
                pdfView.fromAsset(pdfName).show();
            }
            catch (IOException e) {
                pdfView.fromAsset("pdf/ifu.pdf").show();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies within the 0x3 mask, so the next pass resets the text and reloads the
            // PDF.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        boolean variableSet = true;
        // Only slot 0 with fieldId 0, a whole-object change of the model, flags work; everything
        // else returns false.
        if (localFieldId != 0) {
            variableSet = false;
        }
        else if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
