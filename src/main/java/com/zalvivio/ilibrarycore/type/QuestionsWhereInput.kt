package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter conditions for the `questions` table.
 *
 */
data class QuestionsWhereInput(
  /**
   * Filtering the result based on `id` column on `questions` table.
   */
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `created_at` column on `questions` table.
   */
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `updated_at` column on `questions` table.
   */
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `question_level_id` column on `questions` table.
   */
  val question_level_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `question_source` column on `questions` table.
   */
  val question_source: Optional<StringComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `created_by` column on `questions` table.
   */
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `question` column on `questions` table.
   */
  val question: Optional<StringComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `scope_id` column on `questions` table.
   */
  val scope_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `subject` column on `questions` table.
   */
  val subject: Optional<StringComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `is_active` column on `questions` table.
   */
  val is_active: Optional<BooleanComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `sub_scope_id` column on `questions` table.
   */
  val sub_scope_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `school_subject_id` column on `questions` table.
   */
  val school_subject_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `question_reference_id` column on `questions` table.
   */
  val question_reference_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `explanation` column on `questions` table.
   */
  val explanation: Optional<StringComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `question_type` column on `questions` table.
   */
  val question_type: Optional<StringComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `deleted_at` column on `questions` table.
   */
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `allocation` column on `questions` table.
   */
  val allocation: Optional<StringComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `school_core_base_competency_id` column on `questions` table.
   */
  val school_core_base_competency_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `question_level` column on `questions` table.
   */
  val question_level: Optional<StringComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `question_points` column on `questions` table.
   */
  val question_points: Optional<IntComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `autocorrect` column on `questions` table.
   */
  val autocorrect: Optional<BooleanComparisonInput?> = Optional.Absent,
  /**
   * Filtering the result based on `created_by_data` of a referenced object.
   *
   * The `created_by_data` is an object from `questions` table.
   */
  val created_by_data: Optional<UsersWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `question_level_id_data` of a referenced object.
   *
   * The `question_level_id_data` is an object from `questions` table.
   */
  val question_level_id_data: Optional<QuestionLevelsWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `scope_id_data` of a referenced object.
   *
   * The `scope_id_data` is an object from `questions` table.
   */
  val scope_id_data: Optional<QuestionScopesWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `sub_scope_id_data` of a referenced object.
   *
   * The `sub_scope_id_data` is an object from `questions` table.
   */
  val sub_scope_id_data: Optional<QuestionSubscopesWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `question_discussions_question_id_list` of a referenced object.
   *
   * The `question_discussions_question_id_list` is an aggregation list of object from `questions`
   * table.
   */
  val question_discussions_question_id_list: Optional<QuestionDiscussionsWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `quiz_details_question_id_list` of a referenced object.
   *
   * The `quiz_details_question_id_list` is an aggregation list of object from `questions` table.
   */
  val quiz_details_question_id_list: Optional<QuizDetailsWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `quiz_multiple_choices_question_id_list` of a referenced object.
   *
   * The `quiz_multiple_choices_question_id_list` is an aggregation list of object from `questions`
   * table.
   */
  val quiz_multiple_choices_question_id_list: Optional<QuizMultipleChoicesWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `quiz_answers_question_id_list` of a referenced object.
   *
   * The `quiz_answers_question_id_list` is an aggregation list of object from `questions` table.
   */
  val quiz_answers_question_id_list: Optional<QuizAnswersWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `school_subject_id_data` of a referenced object.
   *
   * The `school_subject_id_data` is an object from `questions` table.
   */
  val school_subject_id_data: Optional<SchoolSubjectsWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `question_reference_id_data` of a referenced object.
   *
   * The `question_reference_id_data` is an object from `questions` table.
   */
  val question_reference_id_data: Optional<QuestionReferencesWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `question_reports_question_id_list` of a referenced object.
   *
   * The `question_reports_question_id_list` is an aggregation list of object from `questions` table.
   */
  val question_reports_question_id_list: Optional<QuestionReportsWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `school_core_base_competency_id_data` of a referenced object.
   *
   * The `school_core_base_competency_id_data` is an object from `questions` table.
   */
  val school_core_base_competency_id_data: Optional<SchoolCoreBaseCompetenciesWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `question_matchings_question_id_list` of a referenced object.
   *
   * The `question_matchings_question_id_list` is an aggregation list of object from `questions`
   * table.
   */
  val question_matchings_question_id_list: Optional<QuestionMatchingsWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `quiz_answer_matchings_question_id_list` of a referenced object.
   *
   * The `quiz_answer_matchings_question_id_list` is an aggregation list of object from `questions`
   * table.
   */
  val quiz_answer_matchings_question_id_list: Optional<QuizAnswerMatchingsWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `essay_answer_keys_question_id_list` of a referenced object.
   *
   * The `essay_answer_keys_question_id_list` is an aggregation list of object from `questions`
   * table.
   */
  val essay_answer_keys_question_id_list: Optional<EssayAnswerKeysWhereInput?> = Optional.Absent,
  /**
   * Filtering the result based on `quiz_essay_answers_question_id_list` of a referenced object.
   *
   * The `quiz_essay_answers_question_id_list` is an aggregation list of object from `questions`
   * table.
   */
  val quiz_essay_answers_question_id_list: Optional<QuizEssayAnswersWhereInput?> = Optional.Absent,
  val _and: Optional<List<QuestionsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<QuestionsWhereInput?>?> = Optional.Absent,
  val _not: Optional<QuestionsWhereInput?> = Optional.Absent,
)
