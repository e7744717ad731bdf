package de.ji.schwabe.tebonin.ui.vertigoseverity.onboarding

import severity.VertigoSeverityOnboardingViewModel
import onboarding.BaseOnboardingFragment

/**
 * All behaviour comes from BaseOnboardingFragment; this class only fixes its view model type.
 */
class VertigoSeverityOnboardingFragment : BaseOnboardingFragment<VertigoSeverityOnboardingViewModel>()
