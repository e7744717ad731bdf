/*
 * Provides a two-slot holder whose slot meanings depend on the constructor used and the method
 * called. Its roles include a file lock shared across processes, a cached key lookup through a
 * content provider, a batched read of events with their metadata, a conversion of a response body
 * through a JSON adapter, and the rebuilding of annotations from serialized argument values. Each
 * method casts first and second to the types its role needs, so a method must only be called on an
 * instance built for that role. For the lock role, acquireCrossProcessLock creates the instance
 * and releaseAndClose must be called afterwards to free it.
 */
package app.eventstore;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import types.m0_2;

import g6.h0_2;

import app.eventstore.b_2;
import app.eventstore.h_2;
import app.eventstore.j_2;
import app.eventstore.n_2;

import i7.y_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import mc.j0_2;
import mc.q0_2;
import mc.r0_2;
import mc.v_2;

import nb.x_2;
import nb.z_2;

import qd.w_2;

import w4.j1_2;
import w4.l1_2;
import w4.r1_2;
import w4.s1_2;

import ye.f0_2;
import ye.u;

public class EventStoreHelper implements n_2.b_2, r1_2, nf.j_2 {
    /**
     * The field types are left open; each method casts them, e.g. the channel and lock for the
     * lock role, or the module and notFoundClasses for annotation reading.
     */
    public final Object first;
    public final Object second;

    public EventStoreHelper(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    // Opens the named file in the app's files directory and takes an exclusive lock on it; returns null on failure.
    public static EventStoreHelper acquireCrossProcessLock(Context context, String str) {
        FileChannel fileChannel = null;
        FileLock fileLock = null;
        try {
            // Mode "rw" creates the file if it is absent, and lock() blocks until no other process
            // holds the lock.
            fileChannel = new RandomAccessFile(new File(context.getFilesDir(), str), "rw").getChannel();
            fileLock = fileChannel.lock();
            return new EventStoreHelper(fileChannel, fileLock);
        } catch (IOException | Error e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            // Whatever was already obtained is undone, lock first and then channel, and failures
            // during this cleanup are ignored.
            if (fileLock != null) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    // Looks a key up in the shared cache, loading prefixed keys in bulk and single keys from the provider.
    @Override
    public Object a() {
        s1_2 loader = (s1_2) this.first;
        String key = (String) this.second;
        ContentResolver contentResolver = ((Context) loader.n).getContentResolver();
        Uri contentUri = j1_2.a;
        Object cacheVersion;
        String result;
        // All cache state lives in static fields of j1_2 and is read and changed only under that
        // class's monitor.
        synchronized (j1_2.class) {
            // The first call creates the map, resets the flags and registers an observer on j1_2.a
            // that also covers descendant URIs.
            if (j1_2.f == null) {
                j1_2.e.set(false);
                j1_2.f = new HashMap<>();
                j1_2.k = new Object();
                j1_2.l = false;
                contentResolver.registerContentObserver(j1_2.a, true, new l1_2());
            } else if (j1_2.e.getAndSet(false)) {
                j1_2.f.clear();
                j1_2.g.clear();
                j1_2.h.clear();
                j1_2.i.clear();
                j1_2.j.clear();
                j1_2.k = new Object();
                j1_2.l = false;
            }
            // The token is captured under the lock and passed to j1_2.a together with the result
            // of the single-key query, which runs after the lock is released.
            cacheVersion = j1_2.k;
            result = null;
            // A present key is answered from the cache even when its stored value is null, so a
            // cached miss never reaches the provider again.
            if (j1_2.f.containsKey(key)) {
                String cached = j1_2.f.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            // Keys starting with any prefix in m are served only by one bulk query on j1_2.b, with
            // all prefixes as selection arguments. That query runs again only while l is false or
            // the cache is empty.
            for (String prefix : j1_2.m) {
                if (key.startsWith(prefix)) {
                    if (!j1_2.l || j1_2.f.isEmpty()) {
                        HashMap cache = j1_2.f;
                        Cursor cursor = contentResolver.query(j1_2.b, null, null, j1_2.m, null);
                        // Rows are keyed by column 0 with column 1 as the value; a null cursor
                        // just leaves the cache unchanged before l is set.
                        TreeMap map = new TreeMap<>();
                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    map.put(cursor.getString(0), cursor.getString(1));
                                }
                            } finally {
                                cursor.close();
                            }
                        }
                        cache.putAll(map);
                        j1_2.l = true;
                        if (j1_2.f.containsKey(key)) {
                            String cached = j1_2.f.get(key);
                            if (cached != null) {
                                result = cached;
                            }
                            return result;
                        }
                    }
                    // A prefixed key missing from the bulk result returns null and never falls
                    // through to the single-key query below.
                    return result;
                }
            }
        }
        // Keys outside every prefix are looked up individually with the key as the selection
        // argument, and the value is taken from column 1.
        Cursor cursor = contentResolver.query(j1_2.a, null, null, new String[]{key}, null);
        if (cursor == null) {
            if (cursor != null) {
                cursor.close();
            }
        } else {
            try {
                if (!cursor.moveToFirst()) {
                    // An empty result is still reported to j1_2.a with a null value.
                    j1_2.a(cacheVersion, key, null);
                } else {
                    String string = cursor.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    j1_2.a(cacheVersion, key, string);
                    if (string != null) {
                        result = string;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    @Override
    public Object apply(Object obj) {
        n_2 eventStore = (n_2) this.first;
        d2.h_2 transportContext = (d2.h_2) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        a2.a_2 encoding = n_2.r;
        Objects.requireNonNull(eventStore);
        ArrayList arrayList = new ArrayList();
        // With no context id no events are queried, so the list stays empty and the metadata query
        // matches no ids.
        Long contextId = eventStore.f(database, transportContext);
        if (contextId != null) {
            // Rows are limited to eventStore.q.c() and turned into list entries by the f2.b_2
            // callback, which receives the list.
            n_2.k(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.q.c())), new f2.b_2(eventStore, arrayList, transportContext));
        }
        HashMap hashMap = new HashMap();
        // The event ids are joined into a SQL list; ids 4 and 9 give "event_id IN (4,9)".
        StringBuilder sb = new StringBuilder();
        sb.append("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((h_2) arrayList.get(i)).b());
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The callback groups metadata rows into hashMap by event id, and the loop below reads
        // each value as a Set of n_2.c_2.
        n_2.k(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new u0.n_2(hashMap));
        // A ListIterator lets each event with metadata be replaced in place, keeping the original
        // order; events without metadata stay untouched.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            h_2 event = (h_2) listIterator.next();
            if (hashMap.containsKey(Long.valueOf(event.b()))) {
                d2.e_2.a_2 builder = event.a().i();
                for (n_2.c_2 metadata : (Set<n_2.c_2>) hashMap.get(Long.valueOf(event.b()))) {
                    // Every name/value pair is added to a builder copied from the event's data,
                    // then rebuilt with the same id and c() value.
                    builder.a(metadata.a, metadata.b);
                }
                listIterator.set(new b_2(event.b(), event.c(), builder.b()));
            }
        }
        return arrayList;
    }

    @Override
    public Object b(Object obj) {
        f0_2 body = (f0_2) obj;
        i7.i_2 gson = (i7.i_2) this.first;
        Reader reader = body.n;
        // The reader is cached on the body in field n, so it is built only once; its charset comes
        // from the content type, or defaults to me.a_2.b.
        if (reader == null) {
            kf.h_2 source = body.f();
            u contentType = body.b();
            Charset charset;
            if (contentType == null || (charset = contentType.a(me.a_2.b)) == null) {
                charset = me.a_2.b;
            }
            reader = new f0_2.a_2(source, charset);
            body.n = reader;
        }
        Objects.requireNonNull(gson);
        p7.a_2 jsonReader = new p7.a_2(reader);
        jsonReader.o = gson.j;
        Object result;
        try {
            result = ((y_2) this.second).a(jsonReader);
            // When h0() does not report 10 after the value is read, the input is treated as having
            // trailing content and is rejected.
            if (jsonReader.h0() != 10) {
                throw new i7.o_2("JSON document was not fully consumed.");
            }
        } finally {
            body.close();
        }
        return result;
    }

    /**
     * Rebuilds an annotation from its serialized form: the class is resolved by id, and arguments
     * are matched by name to the constructor's parameters.
     */
    public nc.c_2 readAnnotation(fd.a_2 proto, hd.c_2 nameResolver) {
        r.c_2.h(proto, "proto");
        r.c_2.h(nameResolver, "nameResolver");
        mc.e_2 annotationClass = mc.p_2.c((mc.u) this.first, a7.n_2.j(nameResolver, proto.p), (v_2) this.second);
        Map map = nb.s.n;
        // Arguments are read only when some exist and the class passes both checks on it;
        // otherwise the map stays empty.
        if (!(proto.q.size() == 0 || ce.y_2.j(annotationClass) || !od.e_2.m(annotationClass))) {
            Collection<mc.d_2> collection = annotationClass.o();
            r.c_2.g(collection, "annotationClass.constructors");
            mc.a_2 constructor = (mc.d_2) nb.p_2.R0(collection);
            if (constructor != null) {
                Iterable parameters = constructor.k();
                r.c_2.g(parameters, "constructor.valueParameters");
                // The parameter map gets an initial capacity of at least 16.
                int capacity = b.g_2.p(nb.j_2.o0(parameters, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object obj : parameters) {
                    mc.j_2 parameter = (r0_2) obj;
                    r.c_2.g(parameter, "it");
                    // Parameters are keyed by name so each serialized argument can find its
                    // parameter and expected type.
                    linkedHashMap.put(parameter.b(), obj);
                }
                Iterable arguments = proto.q;
                r.c_2.g(arguments, "proto.argumentList");
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : arguments) {
                    fd.a_2.b_2 argument = (fd.a_2.b_2) obj2;
                    r.c_2.g(argument, "it");
                    // Arguments whose name matches no parameter resolve to null and are dropped.
                    mb.g_2 resolvedArgument = resolveArgument(argument, linkedHashMap, nameResolver);
                    if (resolvedArgument != null) {
                        arrayList.add(resolvedArgument);
                    }
                }
                map = z_2.C(arrayList);
            }
        }
        return new nc.d_2(annotationClass.p(), map, j0_2.a);
    }

    /**
     * Checks a resolved constant against the expected type, recursing into arrays element by
     * element.
     */
    public boolean isValidArgument(qd.g_2 constant, ce.f0_2 expectedType, fd.a_2.b_2.c_2 value) {
        fd.a_2.b_2.c_2.c_3 type = value.p;
        if (type != null) {
            int ordinal = type.ordinal();
            // Ordinal 9 is the class-literal case built in resolveValue; it passes when the
            // expected classifier is not a class descriptor, or when jc.g_2.c accepts it against
            // jc.g_2.k.W.
            if (ordinal == 9) {
                mc.g_2 classifier = expectedType.Z0().v();
                mc.e_2 classDescriptor = classifier instanceof mc.e_2 ? (mc.e_2) classifier : null;
                return classDescriptor == null || jc.g_2.c(classDescriptor, jc.g_2.k.W);
            } else if (ordinal == 12) {
                if (constant instanceof qd.b_2 && ((List) ((qd.b_2) constant).a).size() == value.x.size()) {
                    ce.f0_2 elementType = getBuiltIns().g(expectedType);
                    r.c_2.g(elementType, "builtIns.getArrayElementType(expectedType)");
                    qd.b_2 arrayValue = (qd.b_2) constant;
                    dc.c_2 indices = a7.m.Q((Collection) arrayValue.a);
                    // An empty array has no elements to check, so it is valid.
                    if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    Iterator it = indices.iterator();
                    // Field p serves as the has-next test of the index iterator.
                    while (((dc.d_2) it).p) {
                        int index = ((x_2) it).a();
                        qd.g_2 element = (qd.g_2) ((List) arrayValue.a).get(index);
                        fd.a_2.b_2.c_2 elementValue = value.x.get(index);
                        r.c_2.g(elementValue, "value.getArrayElement(i)");
                        if (!isValidArgument(element, elementType, elementValue)) {
                            return false;
                        }
                    }
                    return true;
                }
                throw new IllegalStateException(("Deserialized ArrayValue should have the same number of elements as the original array value: " + constant).toString());
            }
        }
        // For all other cases the constant's type in the module must equal the expected type.
        return r.c_2.b(constant.a((mc.u) this.first), expectedType);
    }

    public jc.g_2 getBuiltIns() {
        return ((mc.u) this.first).t();
    }

    /**
     * Completes the task source with the exception when one is given, otherwise with the stored
     * h0_2 result.
     */
    public void notifyResult(Exception exc) {
        c5.i_2 taskSource = (c5.i_2) this.first;
        h0_2 result = (h0_2) this.second;
        j6.a_2 instance = q6.a_2.b;
        if (exc != null) {
            taskSource.a(exc);
        } else {
            taskSource.b(result);
        }
    }

    /**
     * The lock is released before the channel is closed, and failures are logged rather than
     * thrown.
     */
    public void releaseAndClose() {
        try {
            ((FileLock) this.second).release();
            ((FileChannel) this.first).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Returns null when the argument's name matches no parameter, which readAnnotation uses to
     * skip it.
     */
    public mb.g_2 resolveArgument(fd.a_2.b_2 argument, Map map, hd.c_2 nameResolver) {
        q0_2 parameter = (r0_2) map.get(a7.n_2.n(nameResolver, argument.p));
        if (parameter != null) {
            return new mb.g_2(a7.n_2.n(nameResolver, argument.p), resolveCheckedValue(parameter.d(), argument.q, nameResolver));
        }
        return null;
    }

    /**
     * Builds a constant from a serialized value by its type ordinal, and throws for a missing or
     * unknown type.
     */
    public qd.g_2 resolveValue(ce.f0_2 expectedType, fd.a_2.b_2.c_2 value, hd.c_2 nameResolver) {
        r.c_2.h(expectedType, "expectedType");
        r.c_2.h(value, "value");
        r.c_2.h(nameResolver, "nameResolver");
        boolean isUnsigned = j_2.b(hd.b_2.J, value.z, "Flags.IS_UNSIGNED.get(value.flags)");
        fd.a_2.b_2.c_2.c_3 type = value.p;
        if (type != null) {
            switch (type.ordinal()) {
                case 0:
                    // The long payload is narrowed to the target width; for example 300 becomes
                    // the byte 44. For ordinals 0, 2, 3 and 4 the unsigned flag selects the
                    // unsigned wrapper.
                    byte b = (byte) value.q;
                    if (isUnsigned) {
                        return new w_2(b);
                    }
                    return new qd.d_2(b);
                case 1:
                    return new qd.e_2((char) value.q);
                case 2:
                    short s = (short) value.q;
                    if (isUnsigned) {
                        return new w_2(s);
                    }
                    return new qd.u(s);
                case 3:
                    int i = (int) value.q;
                    if (isUnsigned) {
                        return new qd.x_2(i);
                    }
                    return new qd.m(i);
                case 4:
                    long j = value.q;
                    if (isUnsigned) {
                        return new qd.y_2(j);
                    }
                    return new qd.s(j);
                case 5:
                    return new qd.c_2(value.r);
                case 6:
                    return new qd.j_2(value.s);
                case 7:
                    // Ordinal 7 stores a boolean as a number, so any nonzero value means true.
                    return new qd.c_2(value.q != 0);
                case 8:
                    // A string value is stored as an index t, which nameResolver turns into the
                    // text.
                    return new qd.v_2(nameResolver.a(value.t));
                case 9:
                    kd.a_2 classId = a7.n_2.j(nameResolver, value.u);
                    int arrayDimensions = value.y;
                    return new qd.r_2(classId, arrayDimensions);
                case 10:
                    return new qd.k_2(a7.n_2.j(nameResolver, value.u), a7.n_2.n(nameResolver, value.v));
                case 11:
                    fd.a_2 annotation = value.w;
                    r.c_2.g(annotation, "value.annotation");
                    return new qd.a_2(readAnnotation(annotation, nameResolver));
                case 12:
                    // Each element is resolved against the built-in any type, while the array
                    // keeps the expected type in qd.h_2.
                    Iterable iterable = value.x;
                    r.c_2.g(iterable, "value.arrayElementList");
                    ArrayList arrayList = new ArrayList(nb.j_2.o0(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        fd.a_2.b_2.c_2 element = (fd.a_2.b_2.c_2) it.next();
                        m0_2 anyType = getBuiltIns().f();
                        r.c_2.g(anyType, "builtIns.anyType");
                        r.c_2.g(element, "it");
                        arrayList.add(resolveValue(anyType, element, nameResolver));
                    }
                    return new qd.b_2(arrayList, new qd.h_2(expectedType));
            }
        }
        StringBuilder sb = android.support.v4.media.b_2.c("Unsupported annotation argument type: ");
        sb.append(value.p);
        sb.append(" (expected ");
        sb.append(expectedType);
        sb.append(')');
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * A value that fails isValidArgument becomes a qd.l_2.a_2 error constant carrying the message,
     * instead of an exception.
     */
    public qd.g_2 resolveCheckedValue(ce.f0_2 expectedType, fd.a_2.b_2.c_2 value, hd.c_2 nameResolver) {
        qd.g_2 resolved = resolveValue(expectedType, value, nameResolver);
        qd.g_2 checked = isValidArgument(resolved, expectedType, value) ? resolved : null;
        if (checked != null) {
            return checked;
        }
        StringBuilder sb = android.support.v4.media.b_2.c("Unexpected argument value: actual type ");
        sb.append(value.p);
        sb.append(" != expected type ");
        sb.append(expectedType);
        String string = sb.toString();
        r.c_2.h(string, "message");
        return new qd.l_2.a_2(string);
    }

    /**
     * Records the constructing thread as the second slot.
     */
    public EventStoreHelper(Object obj) {
        this.first = obj;
        this.second = Thread.currentThread();
    }

    public EventStoreHelper(mc.u module, v_2 notFoundClasses) {
        r.c_2.h(module, "module");
        r.c_2.h(notFoundClasses, "notFoundClasses");
        this.first = module;
        this.second = notFoundClasses;
    }
}
