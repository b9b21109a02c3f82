/*
 * Describes a filter on school subjects as a value object: each field pairs a column or a related
 * list with a comparison input or a nested where-input. The type nests inside itself through _and,
 * _or and _not, so boolean trees of criteria can be built. Every field defaults to
 * Optional.Absent, so a caller sets only the criteria it needs and Apollo leaves the rest out of
 * the serialized input.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent and Optional.Present(null) are not the same: Absent drops the field from the
 * input, while Present(null) sends an explicit null. For example, SchoolSubjectsWhereInput(kkm =
 * Optional.Present(x)) filters on kkm alone and keeps every other field Absent. As a data class,
 * two filters built with the same field values compare equal.
 */
data class SchoolSubjectsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val subject_name: Optional<StringComparisonInput?> = Optional.Absent,
  val subject_price: Optional<IntComparisonInput?> = Optional.Absent,
  val kkm: Optional<IntComparisonInput?> = Optional.Absent,
  val grade_level: Optional<IntComparisonInput?> = Optional.Absent,
  val school_category: Optional<StringComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val school_subject_materials_school_subject_id_list: Optional<SchoolSubjectMaterialsWhereInput?> =
      Optional.Absent,
  val score_predicates_subject_id_list: Optional<ScorePredicatesWhereInput?> = Optional.Absent,
  val book_mandatory_subjects_subject_id_list: Optional<BookMandatorySubjectsWhereInput?> =
      Optional.Absent,
  val multimedia_mandatory_subjects_subject_id_list: Optional<MultimediaMandatorySubjectsWhereInput?> =
      Optional.Absent,
  val school_core_competencies_school_subject_id_list: Optional<SchoolCoreCompetenciesWhereInput?> =
      Optional.Absent,
  val school_lesson_plans_school_subject_id_list: Optional<SchoolLessonPlansWhereInput?> =
      Optional.Absent,
  val school_subject_teachers_school_subject_id_list: Optional<SchoolSubjectTeachersWhereInput?> =
      Optional.Absent,
  val school_semester_programs_school_subject_id_list: Optional<SchoolSemesterProgramsWhereInput?> =
      Optional.Absent,
  val school_grade_subjects_school_subject_id_list: Optional<SchoolGradeSubjectsWhereInput?> =
      Optional.Absent,
  val questions_school_subject_id_list: Optional<QuestionsWhereInput?> = Optional.Absent,
  val question_references_school_subject_id_list: Optional<QuestionReferencesWhereInput?> =
      Optional.Absent,
  val curriculum_subjects_school_subject_id_list: Optional<CurriculumSubjectsWhereInput?> =
      Optional.Absent,
  val school_core_base_competencies_school_subject_id_list: Optional<SchoolCoreBaseCompetenciesWhereInput?> =
      Optional.Absent,
  val quiz_achievements_subject_id_list: Optional<QuizAchievementsWhereInput?> = Optional.Absent,
  val _and: Optional<List<SchoolSubjectsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<SchoolSubjectsWhereInput?>?> = Optional.Absent,
  val _not: Optional<SchoolSubjectsWhereInput?> = Optional.Absent
)
