package applicability

object NullabilityAnnotations {
    /**
     * The kinds of element a default nullability qualifier can apply to.
     */
    enum class QualifierApplicabilityType {
        METHOD_RETURN_TYPE, VALUE_PARAMETER, FIELD, TYPE_USE, TYPE_PARAMETER_BOUNDS, TYPE_PARAMETER
    }
}
