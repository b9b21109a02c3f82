/*
 * Combines nine Boolean flags into one that is true only when all nine are true. For example,
 * eight true flags and one false flag give false.
 */
package mam.reader.ilibrary.profile

val CombineValidity: (valid1: Boolean, valid2: Boolean, valid3: Boolean, valid4: Boolean,
                      valid5: Boolean, valid6: Boolean, valid7: Boolean, valid8: Boolean,
                      valid9: Boolean) -> Boolean = { valid1, valid2, valid3, valid4, valid5, valid6,
                                                      valid7, valid8, valid9 ->
    valid1 && valid2 && valid3 && valid4 && valid5 && valid6 && valid7 && valid8 && valid9
}
