package mam.reader.ilibrary.auth

import java.util.regex.Pattern

/**
 * The register form's field checks. Like the form streams that call them, each answers true when
 * the value is WRONG (the field then shows its error).
 */
object StringPresenter {

    /** True when [value] (trimmed first unless [trim] is false) does not match [pattern]. */
    fun witFormatPattern(pattern: String, value: String, trim: Boolean = true): Boolean =
        !Pattern.matches(pattern, if (trim) value.trim() else value)

    /** True unless [value] is a phone number of 11 to 15 digits (an optional leading +). */
    fun witFormatPhone(value: String): Boolean = !Pattern.matches("^\\+?[0-9]{11,15}$", value.trim())
}

object BaseConstant {
    /** Anything that is not blank. */
    const val NO_SPACE_FORMAT = "^(?=.*\\S).+$"
}
