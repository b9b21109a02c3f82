/*
 * Serializes a SchoolSubjectsWhereInput filter into JSON fields for a GraphQL request, and refuses
 * to read one back. toJson writes only the fields whose Optional is Present, each as its name
 * followed by a value from the matching comparison or where-input adapter. An Absent field leaves
 * no key at all, while Present(null) writes an explicit null. It writes names and values but never
 * the enclosing braces, so it must be wrapped, as obj() does, wherever a whole object is expected.
 * The _and, _or and _not fields reuse it that way, so nested filters serialize recursively.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolSubjectsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Holds no state, so one instance can serve every call, including its own recursive _and, _or and
 * _not branches.
 */
object SchoolSubjectsWhereInput_InputAdapter : Adapter<SchoolSubjectsWhereInput> {
  /**
   * Reading always fails with IllegalStateException, because this adapter handles the type only in
   * the writing direction and treats any attempt to decode one as misuse.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolSubjectsWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Fields come out in the fixed order written below, which is the order the keys appear in the
   * JSON; nothing here begins or ends an object, so the writer must already be positioned inside
   * one.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolSubjectsWhereInput
  ) {
    // The Present check decides whether the key appears at all: id = Optional.Absent writes
    // nothing, id = Optional.Present(null) writes "id": null, and id = Optional.Present(c) writes
    // "id" followed by c as a nested object.
    if(value.id is Optional.Present) {
      writer.name("id")
      // When writing, present() unwraps the Optional, nullable() turns a null payload into JSON
      // null, and obj() puts braces around the comparison adapter's fields; the same chain shape
      // repeats for each comparison field below, with only the inner adapter changed.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }

    if(value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }

    if(value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }

    if(value.subject_name is Optional.Present) {
      writer.name("subject_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.subject_name)
    }

    if(value.subject_price is Optional.Present) {
      writer.name("subject_price")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.subject_price)
    }

    if(value.kkm is Optional.Present) {
      writer.name("kkm")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.kkm)
    }

    if(value.grade_level is Optional.Present) {
      writer.name("grade_level")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.grade_level)
    }

    if(value.school_category is Optional.Present) {
      writer.name("school_category")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_category)
    }

    if(value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.deleted_at)
    }

    // Fields ending in _list take a whole where-input of another type rather than a comparison,
    // and delegate to that type's adapter, which writes its own nested fields in the same
    // Present-only way.
    if(value.school_subject_materials_school_subject_id_list is Optional.Present) {
      writer.name("school_subject_materials_school_subject_id_list")
      SchoolSubjectMaterialsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_materials_school_subject_id_list)
    }

    if(value.score_predicates_subject_id_list is Optional.Present) {
      writer.name("score_predicates_subject_id_list")
      ScorePredicatesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.score_predicates_subject_id_list)
    }

    if(value.book_mandatory_subjects_subject_id_list is Optional.Present) {
      writer.name("book_mandatory_subjects_subject_id_list")
      BookMandatorySubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.book_mandatory_subjects_subject_id_list)
    }

    if(value.multimedia_mandatory_subjects_subject_id_list is Optional.Present) {
      writer.name("multimedia_mandatory_subjects_subject_id_list")
      MultimediaMandatorySubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.multimedia_mandatory_subjects_subject_id_list)
    }

    if(value.school_core_competencies_school_subject_id_list is Optional.Present) {
      writer.name("school_core_competencies_school_subject_id_list")
      SchoolCoreCompetenciesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_core_competencies_school_subject_id_list)
    }

    if(value.school_lesson_plans_school_subject_id_list is Optional.Present) {
      writer.name("school_lesson_plans_school_subject_id_list")
      SchoolLessonPlansWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_lesson_plans_school_subject_id_list)
    }

    if(value.school_subject_teachers_school_subject_id_list is Optional.Present) {
      writer.name("school_subject_teachers_school_subject_id_list")
      SchoolSubjectTeachersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_teachers_school_subject_id_list)
    }

    if(value.school_semester_programs_school_subject_id_list is Optional.Present) {
      writer.name("school_semester_programs_school_subject_id_list")
      SchoolSemesterProgramsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_semester_programs_school_subject_id_list)
    }

    if(value.school_grade_subjects_school_subject_id_list is Optional.Present) {
      writer.name("school_grade_subjects_school_subject_id_list")
      SchoolGradeSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_grade_subjects_school_subject_id_list)
    }

    if(value.questions_school_subject_id_list is Optional.Present) {
      writer.name("questions_school_subject_id_list")
      QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.questions_school_subject_id_list)
    }

    if(value.question_references_school_subject_id_list is Optional.Present) {
      writer.name("question_references_school_subject_id_list")
      QuestionReferencesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.question_references_school_subject_id_list)
    }

    if(value.curriculum_subjects_school_subject_id_list is Optional.Present) {
      writer.name("curriculum_subjects_school_subject_id_list")
      CurriculumSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.curriculum_subjects_school_subject_id_list)
    }

    if(value.school_core_base_competencies_school_subject_id_list is Optional.Present) {
      writer.name("school_core_base_competencies_school_subject_id_list")
      SchoolCoreBaseCompetenciesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_core_base_competencies_school_subject_id_list)
    }

    if(value.quiz_achievements_subject_id_list is Optional.Present) {
      writer.name("quiz_achievements_subject_id_list")
      QuizAchievementsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.quiz_achievements_subject_id_list)
    }

    // _and and _or carry a list: list() writes a JSON array of SchoolSubjectsWhereInput objects in
    // which any element may be null, and the outer nullable() lets the whole list be null; an
    // empty list writes [].
    if(value._and is Optional.Present) {
      writer.name("_and")
      // Calling back into this same adapter is what lets filters nest; the recursion goes as deep
      // as the value's own nesting, and no limit is imposed here.
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }

    if(value._or is Optional.Present) {
      writer.name("_or")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }

    // _not holds a single nested filter rather than a list, so unlike _and and _or its chain has
    // no list() step.
    if(value._not is Optional.Present) {
      writer.name("_not")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
