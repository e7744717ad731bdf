/*
 * Groups three small adapters in one class that implements three callback interfaces, with three
 * shared static instances. Which behaviour runs depends only on which interface method the caller
 * invokes. apply drains a cursor into one byte array. d reads a JSON object into an i6.m record
 * and rejects it when required fields are missing. a returns the result of x() on the object
 * supplied by n7_2.o.
 */
package app.eventstore;

import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import app.eventstore.n_2;

import i6.v_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import w4.m7_2;
import w4.n7_2;

import y4.k2_2;

/**
 * The class holds no fields, so the three static instances behave identically and differ only in
 * where they are handed.
 */
public final class BlobAndJsonAdapters implements n_2.b_2, j6.a_2.a_3, k2_2 {
    public static final BlobAndJsonAdapters blobConcatenator = new BlobAndJsonAdapters();
    public static final BlobAndJsonAdapters jsonAdapter = new BlobAndJsonAdapters();
    public static final k2_2 nullSafeAdapter = new BlobAndJsonAdapters();

    @Override
    public Object a() {
        List list = y4.o_2.a;
        // The value comes entirely from n7_2.o.a(), cast to m7_2, and nothing in this class
        // affects it.
        return ((m7_2) n7_2.o.a()).x();
    }

    // Concatenates the blobs of all rows into one array.
    @Override
    public Object apply(Object obj) {
        // Only column 0 of each row is read, and it must be non-null, since its length is taken
        // directly.
        Cursor cursor = (Cursor) obj;
        a2.a_2 encoding = n_2.r;
        // The first pass collects every blob and sums their lengths so the result can be allocated
        // once at its exact size.
        ArrayList arrayList = new ArrayList();
        int length = 0;
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            length += blob.length;
        }
        byte[] bArr = new byte[length];
        int offset = 0;
        // The second pass copies chunks in row order; for blobs of 3 and 5 bytes the second lands
        // at offset 3 in an 8-byte array. An empty cursor yields a zero-length array.
        for (int i = 0; i < arrayList.size(); i++) {
            byte[] chunk = (byte[]) arrayList.get(i);
            System.arraycopy(chunk, 0, bArr, offset, chunk.length);
            offset += chunk.length;
        }
        return bArr;
    }

    @Override
    public Object d(JsonReader jsonReader) throws IOException {
        v6.a_2 instance = j6.a_2.a;
        Long baseAddress = null;
        jsonReader.beginObject();
        Long size = null;
        String string = null;
        String str = null;
        // Keys may appear in any order, and keys other than the four handled ones are skipped so
        // extra fields don't break parsing.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            Objects.requireNonNull(name);
            switch (name) {
                case "name":
                    string = jsonReader.nextString();
                    Objects.requireNonNull(string, "Null name");
                    break;
                case "size":
                    size = Long.valueOf(jsonReader.nextLong());
                    break;
                case "uuid":
                    // The uuid is Base64 text decoded with flag 2 (Base64.NO_WRAP), and its bytes
                    // are turned into a String using the charset v_2.a.
                    str = new String(Base64.decode(jsonReader.nextString(), 2), v_2.a);
                    break;
                case "baseAddress":
                    baseAddress = Long.valueOf(jsonReader.nextLong());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Missing names are appended in the order baseAddress, size, name; with size and name
        // absent the message reads "Missing required properties: size name". uuid is optional.
        String strConcat = baseAddress == null ? " baseAddress" : "";
        if (size == null) {
            strConcat = b.b_2.b(strConcat, " size");
        }
        if (string == null) {
            strConcat = b.b_2.b(strConcat, " name");
        }
        if (!strConcat.isEmpty()) {
            throw new IllegalStateException(b.b_2.b("Missing required properties:", strConcat));
        }
        // By this point baseAddress, size and name are non-null, while the uuid string may still
        // be null.
        return new i6.m(baseAddress, size, string, str, null);
    }
}
