/*
 * Holds a filter on question references for a GraphQL query: one optional comparison per scalar
 * field, nested filters for linked records, and `_and`, `_or` and `_not` that nest more filters of
 * this same type into a tree. Every field defaults to Optional.Absent, so a caller sets only the
 * conditions it needs. equals, hashCode and toString each read all fifteen fields in declaration
 * order, so they must be kept in step when a field is added.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent and Optional.Present(null) are distinct values here, so a filter that leaves out
 * parent_id does not equal one that sets parent_id to Present(null).
 */
class QuestionReferencesWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val parent_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val chapter: Optional<StringComparisonInput?> = Optional.Absent,
  val school_subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val questions_question_reference_id_list: Optional<QuestionsWhereInput?> = Optional.Absent,
  val parent_id_data: Optional<QuestionReferencesWhereInput?> = Optional.Absent,
  val question_references_parent_id_list: Optional<QuestionReferencesWhereInput?> =
      Optional.Absent,
  val school_subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
  val question_reference_materials_question_reference_id_list:
      Optional<QuestionReferenceMaterialsWhereInput?> =
      Optional.Absent,
  val `_and`: Optional<List<QuestionReferencesWhereInput?>?> =
      Optional.Absent,
  val `_or`: Optional<List<QuestionReferencesWhereInput?>?> =
      Optional.Absent,
  val `_not`: Optional<QuestionReferencesWhereInput?> = Optional.Absent
) {
  /**
   * Folds each field's hash into the result as result = 31 * result + next, in the same field
   * order that equals checks. For example, with only id and created_at, hashes 2 and 5 give 31 * 2
   * + 5 = 67. Int overflow wraps silently and is harmless. Nested filters in the `_data`, `_list`,
   * `_and`, `_or` and `_not` fields are hashed by recursing into their own hashCode.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + parent_id.hashCode()
    result = 31 * result + chapter.hashCode()
    result = 31 * result + school_subject_id.hashCode()
    result = 31 * result + deleted_at.hashCode()
    result = 31 * result + questions_question_reference_id_list.hashCode()
    result = 31 * result + parent_id_data.hashCode()
    result = 31 * result + question_references_parent_id_list.hashCode()
    result = 31 * result + school_subject_id_data.hashCode()
    result = 31 * result + question_reference_materials_question_reference_id_list.hashCode()
    result = 31 * result + `_and`.hashCode()
    result = 31 * result + `_or`.hashCode()
    result = 31 * result + `_not`.hashCode()
    return result
  }

  /**
   * Two filters are equal only when all fifteen fields match, including whether each one is Absent
   * or Present. Nested filters and lists are compared through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    // Returns true at once for the same instance and skips the field-by-field checks.
    if (this === other) return true
    // Rejects any other type, including QuestionReportsWhereInput with its overlapping field
    // names. It also smart-casts other so its fields can be read below.
    if (other !is QuestionReferencesWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (parent_id != other.parent_id) return false
    if (chapter != other.chapter) return false
    if (school_subject_id != other.school_subject_id) return false
    if (deleted_at != other.deleted_at) return false
    if (questions_question_reference_id_list != other.questions_question_reference_id_list)
        return false
    if (parent_id_data != other.parent_id_data) return false
    if (question_references_parent_id_list != other.question_references_parent_id_list) return false
    if (school_subject_id_data != other.school_subject_id_data) return false
    if (question_reference_materials_question_reference_id_list !=
        other.question_reference_materials_question_reference_id_list)
        return false
    // The list fields compare element by element in order, so the same conditions in a different
    // order count as a different filter.
    if (`_and` != other.`_and`) return false
    if (`_or` != other.`_or`) return false
    if (`_not` != other.`_not`) return false

    return true
  }

  /**
   * Optional values print through their own toString, so an Absent field still shows in the text
   * and can be told apart from a Present(null) one.
   */
  override fun toString(): String = "QuestionReferencesWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, parent_id=$parent_id, chapter=$chapter, school_subject_id=$school_subject_id, deleted_at=$deleted_at, questions_question_reference_id_list=$questions_question_reference_id_list, parent_id_data=$parent_id_data, question_references_parent_id_list=$question_references_parent_id_list, school_subject_id_data=$school_subject_id_data, question_reference_materials_question_reference_id_list=$question_reference_materials_question_reference_id_list, _and=${`_and`}, _or=${`_or`}, _not=${`_not`})"
}
