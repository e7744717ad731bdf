package app.exercise.source;

import app.playlist.PlaylistLookup;

import javax.inject.Provider;

/**
 * Builds a new PlaylistLookup on each get(); it needs nothing.
 */
public enum ExerciseSourceFactory implements Provider<PlaylistLookup> {
    INSTANCE;

    @Override
    public PlaylistLookup get() {
        return new PlaylistLookup();
    }
}
