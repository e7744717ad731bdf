/*
 * Deletes every row of the events table whose timestamp_ms is strictly below cutoffMs and returns
 * the deleted count as an Integer, so cutoffMs must be set before apply runs.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

import app.eventstore.n_2;

public final class EventPurger implements n_2.b_2 {
    public long cutoffMs;

    public EventPurger() {
    }

    @Override
    public Object apply(Object obj) {
        long j = this.cutoffMs;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        a2.a_2 encoding = n_2.r;
        return Integer.valueOf(database.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(j)}));
    }
}
