package app.analytics;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import json.Adapter;
import json.AdapterFactory;
import json.ExclusionRule;
import json.JsonMapper;

import reflect.TypeKey;

import stream.JsonInput;
import stream.JsonOutput;

/**
 * Adapter factory that skips values of types excluded by the configured rules,
 * as well as anonymous and local classes.
 */
public final class ExclusionAdapterFactory implements AdapterFactory, Cloneable {
    public static final ExclusionAdapterFactory DEFAULT = new ExclusionAdapterFactory();

    public List<ExclusionRule> serializeStrategies = Collections.emptyList();
    public List<ExclusionRule> deserializeStrategies = Collections.emptyList();

    @Override
    public <T> Adapter<T> create(final JsonMapper gson, final TypeKey<T> typeToken) {
        Class<? super T> rawType = typeToken.rawType;

        boolean anonymousOrLocal = isAnonymousOrLocal(rawType);
        final boolean skipSerialize = anonymousOrLocal || isExcluded(rawType, true);
        final boolean skipDeserialize = anonymousOrLocal || isExcluded(rawType, false);
        // Types skipped in neither direction get no adapter from this factory.
        if (!skipSerialize && !skipDeserialize) {
            return null;
        }

        return new Adapter<T>() {
            /** Adapter for the type, looked up on first use. */
            public Adapter<T> delegate;

            @Override
            public T read(JsonInput in) {
                if (skipDeserialize) {
                    // The whole value is consumed so that the reader stays positioned after it.
                    in.skipValue();
                    return null;
                }
                Adapter<T> delegate = this.delegate;
                if (delegate == null) {
                    delegate = this.delegate = gson.nextAdapter(ExclusionAdapterFactory.this, typeToken);
                }
                return delegate.read(in);
            }

            @Override
            public void write(JsonOutput out, T value) throws IOException {
                if (skipSerialize) {
                    out.writeNull();
                    return;
                }
                Adapter<T> delegate = this.delegate;
                if (delegate == null) {
                    delegate = this.delegate = gson.nextAdapter(ExclusionAdapterFactory.this, typeToken);
                }
                delegate.write(out, value);
            }
        };
    }

    public final boolean isAnonymousOrLocal(Class<?> clazz) {
        // Enum constants with bodies are anonymous classes. The enum check keeps those constants
        // from being skipped.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    public final boolean isExcluded(Class<?> clazz, boolean serialize) {
        // Any single matching rule excludes the class. An empty list excludes nothing.
        for (ExclusionRule exclusionStrategy : (serialize ? serializeStrategies : deserializeStrategies)) {
            if (exclusionStrategy.skipsClass(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy: the clone shares both rule lists with this factory.
            return (ExclusionAdapterFactory) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
