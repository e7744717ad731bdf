// Stand-in for com.pdfview.PDFView (the pdfview-android library, not served by the registry here).
// It has only the members the app calls: fromAsset names a PDF in the app's assets, and show opens
// it, failing with IOException when the asset is missing. It does not render pages.
package com.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private String assetName;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView fromAsset(String assetName) {
        this.assetName = assetName;
        return this;
    }

    /**
     * Like the Kotlin library, throws the IOException of a missing asset without declaring it.
     */
    public void show() {
        try (InputStream ignored = getContext().getAssets().open(assetName)) {
            setContentDescription(assetName);
            invalidate();
        } catch (IOException e) {
            PDFView.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
