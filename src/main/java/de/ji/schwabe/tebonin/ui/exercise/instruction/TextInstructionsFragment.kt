/*
 * Rebuilds the instruction list for the current exercise each time the fragment resumes, under a
 * toolbar with a localised title and action 1. onResume reads the session's current exercise and
 * sets title, subtitle and image on the screen state. It then pairs instruction texts with image
 * ids by position and turns each pair into an InstructionsViewModel flagged as first, last or
 * middle.
 */
package de.ji.schwabe.tebonin.ui.exercise.instruction

import app.databinding.AbstractViewBinding
import com.infoteam.schwindelAppSK.R
import exercise.ExerciseFragment
import instructions.InstructionsViewModel
import instructions.ScreenState
import app.screen.ScreenConfig
import app.screen.ToolbarConfig

class TextInstructionsFragment : ExerciseFragment<AbstractViewBinding, ScreenState>(){
    override fun getLayoutId(): Int = R.layout.fragment_text_instructions
    /**
     * Lazy so getString runs only once the fragment has a context; later calls reuse the same
     * config.
     */
    private val toolbarStyle: Lazy<ScreenConfig> = lazy {
        val toolbarTitle: String = getString(R.string.text_interpretation_title)
        ScreenConfig(
            toolbarColorRes = R.color.colorPrimary,
            toolbarConfig = ToolbarConfig(title = toolbarTitle, toolbarAction = 1)
        )
    }


    override fun onResume() {
        super.onResume()
        viewModel.apply {
            val exerciseState = viewModel.sessionState
            val instructionPairs = arrayListOf<Pair<String, Int?>>()
            val instructionLabel = arrayListOf<String?>()
            val imageIds = arrayListOf<Int>()
            // Clearing first keeps a repeated resume from appending a second copy of the items.
            instructions.clear()
            val exercise = exerciseState.currentState().exercise
            title.set(exercise.title)
            subtitle.set(exercise.info.subtitle)
            image.set(exercise.info.imageRes)
            // Labels come from textProvider keyed by the first part of textBlock and image ids
            // from its second part. The two lists are matched by position below.
            instructionLabel += textProvider[exerciseState.currentState().exercise.textBlock.first]
            imageIds += exerciseState.currentState().exercise.textBlock.second
            // Pairs each instruction text with the image at the same position, if there is one
            instructionLabel.forEachIndexed { index, element ->
                instructionPairs += (element ?: "") to imageIds.getOrNull(index)
            }
            // With three labels, index 0 is marked first only, index 2 (lastIndex) last only, and
            // index 1 neither. There is one item per label, so an extra image id gets no item.
            instructionPairs.forEachIndexed { index, pair ->
                instructions += when (index){
                    0 -> {
                        when {
                            // One label with exactly one image gives an item that is both first
                            // and last. One label with no image, or with several, falls to the
                            // else branch and is not marked last.
                            instructionLabel.size == 1 && imageIds.size == 1 -> InstructionsViewModel(
                                text = pair.first,
                                imageResId = pair.second,
                                isFirstItem = true,
                                isLastItem = true
                            )
                            else -> InstructionsViewModel(
                                text = pair.first,
                                imageResId = pair.second,
                                isFirstItem = true,
                                isLastItem = false
                            )
                        }
                    }
                    // Reached only for indices above 0, since the 0 branch is checked first. A
                    // single-item list therefore never lands here.
                    instructionLabel.lastIndex -> {
                        InstructionsViewModel(
                            text = pair.first,
                            imageResId = pair.second,
                            isFirstItem = false,
                            isLastItem = true
                        )
                    }
                    else -> {
                        InstructionsViewModel(
                            text = pair.first,
                            imageResId = pair.second,
                            isFirstItem = false,
                            isLastItem = false
                        )
                    }
                }
            }
        }
    }


    override fun getScreenConfig(): ScreenConfig {
        return toolbarStyle.value
    }

}
