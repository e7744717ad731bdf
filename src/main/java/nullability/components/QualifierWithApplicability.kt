/*
 * Pairs an optional nullability qualifier with the applicability types it covers. Equality uses
 * both fields, and toString prints the name NullabilityQualifierWithApplicability.
 */
package nullability.components

import applicability.NullabilityAnnotations
import typeenhancement.NullabilityQualifier

data class QualifierWithApplicability(val nullabilityQualifier: NullabilityQualifier?,
                      val qualifierApplicabilityTypes: Collection<NullabilityAnnotations.QualifierApplicabilityType>) {

    override fun toString(): String =
        "NullabilityQualifierWithApplicability(nullabilityQualifier=$nullabilityQualifier, qualifierApplicabilityTypes=$qualifierApplicabilityTypes)"
}
