package de.ji.schwabe.tebonin.ui.vertigoseverity.onboarding

import analytics.AnalyticsTracker
import onboarding.BaseOnboardingFragment

/**
 * All behaviour comes from BaseOnboardingFragment; this class only fixes its tracker type.
 */
class VertigoSeverityOnboardingFragment : BaseOnboardingFragment<AnalyticsTracker>()
