/*
 * Serves Gson as an adapter factory that intercepts types to be left out: anonymous or local
 * non-enum classes, and classes any configured strategy skips, checked separately for writing and
 * reading. For other types it returns null so Gson uses a later factory. For intercepted types, an
 * excluded direction writes JSON null or skips the incoming value and reads null, while the other
 * direction goes to the next adapter in Gson's chain, looked up on first use.
 */
package app.analytics;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Adapter factory that skips values of types excluded by the configured rules,
 * as well as anonymous and local classes.
 */
public final class ExclusionAdapterFactory implements TypeAdapterFactory, Cloneable {
    public static final ExclusionAdapterFactory DEFAULT = new ExclusionAdapterFactory();

    /**
     * Both lists start empty, so by default only anonymous and local classes are excluded.
     */
    public List<ExclusionStrategy> serializeStrategies = Collections.emptyList();
    public List<ExclusionStrategy> deserializeStrategies = Collections.emptyList();

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();

        boolean anonymousOrLocal = isAnonymousOrLocal(rawType);
        final boolean skipSerialize = anonymousOrLocal || isExcluded(rawType, true);
        final boolean skipDeserialize = anonymousOrLocal || isExcluded(rawType, false);
        // Null tells Gson this factory does not handle the type, so later factories are asked.
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }

        return new TypeAdapter<T>() {
            /** Adapter for the type, looked up on first use. */
            public TypeAdapter<T> delegate;

            @Override
            public T read(JsonReader in) throws IOException {
                if (skipDeserialize) {
                    in.skipValue();
                    return null;
                }
                TypeAdapter<T> delegate = this.delegate;
                if (delegate == null) {
                    // Passing this factory as the skip point makes Gson return the next adapter in
                    // line, not this one again, which would recurse forever.
                    delegate = this.delegate = gson.getDelegateAdapter(ExclusionAdapterFactory.this, typeToken);
                }
                return delegate.read(in);
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (skipSerialize) {
                    out.nullValue();
                    return;
                }
                TypeAdapter<T> delegate = this.delegate;
                if (delegate == null) {
                    delegate = this.delegate = gson.getDelegateAdapter(ExclusionAdapterFactory.this, typeToken);
                }
                delegate.write(out, value);
            }
        };
    }

    public final boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enum constants with bodies are anonymous subclasses, so enums are tested first to keep
        // them serializable.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    public final boolean isExcluded(Class<?> clazz, boolean serialize) {
        // The first strategy that skips the class decides; an empty list excludes nothing.
        for (ExclusionStrategy exclusionStrategy : (serialize ? serializeStrategies : deserializeStrategies)) {
            if (exclusionStrategy.shouldSkipClass(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies fields shallowly, so the clone shares both strategy lists with
            // the original.
            return (ExclusionAdapterFactory) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
