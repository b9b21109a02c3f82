/*
 * Describes a filter over quiz records as one immutable value built from Apollo's Optional
 * wrappers. Each quiz column takes a comparison input typed to match that column. Related records
 * take their own where-input types, so filters can reach across related data. The _and, _or and
 * _not fields refer back to this same type, so conditions can be combined into a tree of any
 * depth.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller sets only the fields it wants to filter on,
 * and Apollo leaves absent fields out of the input it sends. Optional.Present(null) is different:
 * it sends an explicit null for that field. For example, QuizWhereInput(is_active =
 * Optional.Present(someBooleanComparison)) filters on one column and leaves every other field
 * absent. Because _and and _or hold lists of QuizWhereInput, a caller can nest groups, such as an
 * _or of two inputs that each carry their own _and. Being a data class, copy(price = ...) derives
 * a new filter from an existing one and leaves the original unchanged, and equality compares every
 * field, including which fields are absent.
 */
data class QuizWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val quiz_code: Optional<StringComparisonInput?> = Optional.Absent,
  val quiz_title: Optional<StringComparisonInput?> = Optional.Absent,
  val quiz_start: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val quiz_end: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val number_of_question_old: Optional<IntComparisonInput?> = Optional.Absent,
  val quiz_created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val quiz_image_url: Optional<StringComparisonInput?> = Optional.Absent,
  val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  val quiz_level_summary: Optional<JSONComparisonInput?> = Optional.Absent,
  val quiz_description: Optional<StringComparisonInput?> = Optional.Absent,
  val quiz_image_file_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val subject: Optional<JSONComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val price: Optional<IntComparisonInput?> = Optional.Absent,
  val is_free: Optional<BooleanComparisonInput?> = Optional.Absent,
  val grade_level: Optional<IntComparisonInput?> = Optional.Absent,
  val average_rating: Optional<FloatComparisonInput?> = Optional.Absent,
  val reward_point: Optional<IntComparisonInput?> = Optional.Absent,
  val personal_discount_percentage: Optional<IntComparisonInput?> = Optional.Absent,
  val personal_discount_amount: Optional<IntComparisonInput?> = Optional.Absent,
  val quiz_type: Optional<StringComparisonInput?> = Optional.Absent,
  val school_category: Optional<StringComparisonInput?> = Optional.Absent,
  val quiz_duration: Optional<IntComparisonInput?> = Optional.Absent,
  val is_random: Optional<BooleanComparisonInput?> = Optional.Absent,
  val quiz_category: Optional<StringComparisonInput?> = Optional.Absent,
  val institution_discount_percentage: Optional<IntComparisonInput?> = Optional.Absent,
  val institution_discount_amount: Optional<IntComparisonInput?> = Optional.Absent,
  val number_of_question: Optional<JSONComparisonInput?> = Optional.Absent,
  val competence: Optional<JSONComparisonInput?> = Optional.Absent,
  val weight: Optional<JSONComparisonInput?> = Optional.Absent,
  val quiz_created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  val quiz_answers_quiz_id_list: Optional<QuizAnswersWhereInput?> = Optional.Absent,
  val quiz_details_quiz_id_list: Optional<QuizDetailsWhereInput?> = Optional.Absent,
  val quiz_detail_types_quiz_id_list: Optional<QuizDetailTypesWhereInput?> = Optional.Absent,
  val quiz_type_user_bindings_quiz_id_list: Optional<QuizTypeUserBindingsWhereInput?> =
      Optional.Absent,
  val quiz_image_file_id_data: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
  val quiz_references_quiz_id_list: Optional<QuizReferencesWhereInput?> = Optional.Absent,
  val quiz_ratings_quiz_id_list: Optional<QuizRatingsWhereInput?> = Optional.Absent,
  val quiz_results_quiz_id_list: Optional<QuizResultsWhereInput?> = Optional.Absent,
  val user_quiz_quiz_id_list: Optional<UserQuizWhereInput?> = Optional.Absent,
  val school_subject_schedules_quiz_id_list: Optional<SchoolSubjectSchedulesWhereInput?>
      = Optional.Absent,
  val school_quiz_quiz_id_list: Optional<SchoolQuizWhereInput?> = Optional.Absent,
  val quiz_vouchers_quiz_id_list: Optional<QuizVouchersWhereInput?> = Optional.Absent,
  val quiz_answer_matchings_quiz_id_list: Optional<QuizAnswerMatchingsWhereInput?> = Optional.Absent,
  val quiz_essay_answers_quiz_id_list: Optional<QuizEssayAnswersWhereInput?> = Optional.Absent,
  val quiz_achievements_quiz_id_list: Optional<QuizAchievementsWhereInput?> = Optional.Absent,
  val _and: Optional<List<QuizWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QuizWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuizWhereInput?> = Optional.Absent,
)
