package app.objectbox;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Caches field references per class, keyed by field name.
 */
public class FieldCache {
    public static final FieldCache instance = new FieldCache();

    /**
     * Outer key is the class, inner key the field name. HashMap gives no thread safety.
     */
    public final Map<Class<?>, Map<String, Field>> fieldsByClass = new HashMap<>();

}
