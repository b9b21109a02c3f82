/*
 * Holds a filter on question reports for a GraphQL query. The question, sender and attachment ids
 * can be matched directly, or through nested filters on the linked question, user and
 * file-metadata records. `_and`, `_or` and `_not` hold further filters of this type and build a
 * boolean tree. Every field defaults to Optional.Absent, and all thirteen fields feed equals,
 * hashCode and toString in the same order.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Leaving a field Absent differs from passing Present(null). The two do not compare equal, and
 * each field keeps that distinction.
 */
class QuestionReportsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val question_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val sender_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val attachment_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val question_id_data: Optional<QuestionsWhereInput?> = Optional.Absent,
  val sender_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val attachment_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val `_and`: Optional<List<QuestionReportsWhereInput?>?> =
      Optional.Absent,
  val `_or`: Optional<List<QuestionReportsWhereInput?>?> =
      Optional.Absent,
  val `_not`: Optional<QuestionReportsWhereInput?> = Optional.Absent
) {
  /**
   * Uses the same 31-multiplier fold as the other filter types, starting from id and ending with
   * `_not`. Equal filters must give equal hashes, so this field list has to match the one in
   * equals.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + created_at.hashCode()
    result = 31 * result + updated_at.hashCode()
    result = 31 * result + question_id.hashCode()
    result = 31 * result + sender_id.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + attachment_file_id.hashCode()
    // The `_data` fields hold whole filters on linked records, so their hashes recurse through
    // those filters' fields.
    result = 31 * result + question_id_data.hashCode()
    result = 31 * result + sender_id_data.hashCode()
    result = 31 * result + attachment_file_id_data.hashCode()
    result = 31 * result + `_and`.hashCode()
    result = 31 * result + `_or`.hashCode()
    result = 31 * result + `_not`.hashCode()
    return result
  }

  /**
   * Checks every field in declaration order and returns false at the first mismatch. A match
   * therefore means all thirteen fields are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuestionReportsWhereInput) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (question_id != other.question_id) return false
    if (sender_id != other.sender_id) return false
    if (description != other.description) return false
    if (attachment_file_id != other.attachment_file_id) return false
    if (question_id_data != other.question_id_data) return false
    if (sender_id_data != other.sender_id_data) return false
    if (attachment_file_id_data != other.attachment_file_id_data) return false
    // `_and` and `_or` are lists compared in order, so reordered conditions make the filters
    // unequal even when they select the same reports.
    if (`_and` != other.`_and`) return false
    if (`_or` != other.`_or`) return false
    if (`_not` != other.`_not`) return false

    return true
  }

  /**
   * Braces around the backtick-quoted names are needed to interpolate `_and`, `_or` and `_not`.
   * The printed labels drop the backticks.
   */
  override fun toString(): String = "QuestionReportsWhereInput(id=$id, created_at=$created_at, updated_at=$updated_at, question_id=$question_id, sender_id=$sender_id, description=$description, attachment_file_id=$attachment_file_id, question_id_data=$question_id_data, sender_id_data=$sender_id_data, attachment_file_id_data=$attachment_file_id_data, _and=${`_and`}, _or=${`_or`}, _not=${`_not`})"
}
