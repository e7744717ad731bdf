package app.exercise.pause;

import app.container.ContainerModel;

import javax.inject.Provider;

/**
 * Builds a new ContainerModel on each get(); it needs nothing.
 */
public enum ExercisePauseViewModelFactory implements Provider<ContainerModel> {
    INSTANCE;

    @Override
    public ContainerModel get() {
        return new ContainerModel();
    }
}
