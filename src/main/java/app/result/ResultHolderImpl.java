/*
 * Stores a timestamp, an ExerciseContext, and the primary and secondary values, and returns the
 * primary and secondary values through the ResultHolder getters.
 */
package app.result;

import f0.j_2;

public class ResultHolderImpl implements ResultHolder {
    /**
     * timestamp and meta can be read only through these public fields, since the interface exposes
     * neither.
     */
    public final long timestamp;
    public final ExerciseContext meta;
    public final j_2 primary;
    public final BaseMainBinding secondary;

    public ResultHolderImpl(long timestamp, ExerciseContext meta, j_2 primary, BaseMainBinding secondary, int i, int j) {
        this.timestamp = timestamp;
        this.meta = meta;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public j_2 getPrimary() {
        return primary;
    }

    @Override
    public BaseMainBinding getSecondary() {
        return secondary;
    }
}
