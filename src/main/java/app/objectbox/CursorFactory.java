package app.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Factory creating a Cursor for a given entity class.
 */
public interface CursorFactory<T> extends io.objectbox.internal.CursorFactory<T> {
    /**
     * Receives the open transaction and the native cursor handle to wrap.
     */
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}
