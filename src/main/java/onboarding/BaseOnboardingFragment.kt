package onboarding

import app.pager.PagerViewModel
import pager.PagerFragment

/**
 * A pager screen of the onboarding.
 */
abstract class BaseOnboardingFragment<VM : PagerViewModel> : PagerFragment<VM>()
