package co.telsaren.feature.auth.onboarding.step.bio

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

/**
 * The questions the bio step offers to start an "about me" text, each with an example answer.
 */
enum class IntroductoryQuestion(val question: UiText, val placeholder: UiText) {
    PerfectWeekend(
        UiText.ResourceText(R.string.onboarding_bio_question_weekend),
        UiText.ResourceText(R.string.onboarding_bio_placeholder_weekend),
    ),
    FavouriteFood(
        UiText.ResourceText(R.string.onboarding_bio_question_food),
        UiText.ResourceText(R.string.onboarding_bio_placeholder_food),
    ),
    DreamTrip(
        UiText.ResourceText(R.string.onboarding_bio_question_trip),
        UiText.ResourceText(R.string.onboarding_bio_placeholder_trip),
    );

    companion object {
        /** One of the questions, picked at random on each read. */
        val random: IntroductoryQuestion
            get() = entries.random()
    }
}
