package app.instruction2;


import javax.inject.Provider;

/**
 * Builds a new InstructionViewModel on each get(); it needs nothing.
 */
public enum ExercisePreparationViewModelFactory implements Provider<InstructionViewModel> {
    INSTANCE;

    @Override
    public InstructionViewModel get() {
        return new InstructionViewModel();
    }
}
