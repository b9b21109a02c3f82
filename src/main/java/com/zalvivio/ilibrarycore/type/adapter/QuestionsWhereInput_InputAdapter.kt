/*
 * Writes a QuestionsWhereInput filter as the JSON of a GraphQL request argument, emitting only the
 * fields whose Optional is Present and in the fixed order of the blocks below. Plain column fields
 * go through a comparison-input adapter chosen by column kind: UUID, DateTime, String, Boolean or
 * Int. The *_data and *_list fields hand a nested filter to another table's where-input adapter.
 * _and, _or and _not recurse into this adapter. obj() opens and closes every nested object, so
 * toJson itself emits only the key/value pairs inside an object its caller has started. Reading a
 * value back is rejected.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.QuestionsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import java.io.IOException

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object QuestionsWhereInput_InputAdapter : Adapter<QuestionsWhereInput> {
  /**
   * Decoding throws IllegalArgumentException at once, because this input type is never expected in
   * a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestionsWhereInput {
    throw IllegalArgumentException("Input type used in output position")
  }

  /**
   * JsonWriter calls can throw IOException, and the annotation declares it for Java callers; the
   * writes are incremental, so a failure partway through leaves the keys written so far already in
   * the writer.
   */
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestionsWhereInput) {
    // A field is skipped only when it is Absent; Present(null) still writes the key with a JSON
    // null, so "no condition" and "compare with null" stay distinct on the wire.
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.question_level_id is Optional.Present) {
      writer.name("question_level_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_level_id)
    }
    if (value.question_source is Optional.Present) {
      writer.name("question_source")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_source)
    }
    if (value.created_by is Optional.Present) {
      writer.name("created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by)
    }
    if (value.question is Optional.Present) {
      writer.name("question")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question)
    }
    if (value.scope_id is Optional.Present) {
      writer.name("scope_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.scope_id)
    }
    if (value.subject is Optional.Present) {
      writer.name("subject")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.subject)
    }
    // The adapter must match the field's comparison type, here Boolean; passing a value through a
    // different comparison adapter would not compile against the field's declared type.
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_active)
    }
    if (value.sub_scope_id is Optional.Present) {
      writer.name("sub_scope_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sub_scope_id)
    }
    if (value.school_subject_id is Optional.Present) {
      writer.name("school_subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_subject_id)
    }
    if (value.question_reference_id is Optional.Present) {
      writer.name("question_reference_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_reference_id)
    }
    if (value.explanation is Optional.Present) {
      writer.name("explanation")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.explanation)
    }
    if (value.question_type is Optional.Present) {
      writer.name("question_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_type)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.deleted_at)
    }
    if (value.allocation is Optional.Present) {
      writer.name("allocation")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.allocation)
    }
    if (value.school_core_base_competency_id is Optional.Present) {
      writer.name("school_core_base_competency_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_core_base_competency_id)
    }
    if (value.question_level is Optional.Present) {
      writer.name("question_level")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_level)
    }
    // question_points is the only field in this filter that uses the Int comparison adapter.
    if (value.question_points is Optional.Present) {
      writer.name("question_points")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_points)
    }
    if (value.autocorrect is Optional.Present) {
      writer.name("autocorrect")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.autocorrect)
    }
    // Each *_data field filters on a related row by nesting that table's whole where-input object,
    // written by that table's adapter inside braces opened by obj().
    if (value.created_by_data is Optional.Present) {
      writer.name("created_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by_data)
    }
    if (value.question_level_id_data is Optional.Present) {
      writer.name("question_level_id_data")
      QuestionLevelsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_level_id_data)
    }
    if (value.scope_id_data is Optional.Present) {
      writer.name("scope_id_data")
      QuestionScopesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.scope_id_data)
    }
    // This field is written by the QuestionSubscopesWhereInput adapter, whose
    // questions_sub_scope_id_list field comes back to this adapter, so the two recurse into each
    // other as deeply as the value nests.
    if (value.sub_scope_id_data is Optional.Present) {
      writer.name("sub_scope_id_data")
      QuestionSubscopesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sub_scope_id_data)
    }
    // Like every *_list field here, this takes a single nested filter object rather than a JSON
    // array, because its chain applies no list() step.
    if (value.question_discussions_question_id_list is Optional.Present) {
      writer.name("question_discussions_question_id_list")
      QuestionDiscussionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_discussions_question_id_list)
    }
    if (value.quiz_details_question_id_list is Optional.Present) {
      writer.name("quiz_details_question_id_list")
      QuizDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_details_question_id_list)
    }
    if (value.quiz_multiple_choices_question_id_list is Optional.Present) {
      writer.name("quiz_multiple_choices_question_id_list")
      QuizMultipleChoicesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_multiple_choices_question_id_list)
    }
    if (value.quiz_answers_question_id_list is Optional.Present) {
      writer.name("quiz_answers_question_id_list")
      QuizAnswersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_answers_question_id_list)
    }
    if (value.school_subject_id_data is Optional.Present) {
      writer.name("school_subject_id_data")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_subject_id_data)
    }
    if (value.question_reference_id_data is Optional.Present) {
      writer.name("question_reference_id_data")
      QuestionReferencesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_reference_id_data)
    }
    if (value.question_reports_question_id_list is Optional.Present) {
      writer.name("question_reports_question_id_list")
      QuestionReportsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_reports_question_id_list)
    }
    if (value.school_core_base_competency_id_data is Optional.Present) {
      writer.name("school_core_base_competency_id_data")
      SchoolCoreBaseCompetenciesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_core_base_competency_id_data)
    }
    if (value.question_matchings_question_id_list is Optional.Present) {
      writer.name("question_matchings_question_id_list")
      QuestionMatchingsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_matchings_question_id_list)
    }
    if (value.quiz_answer_matchings_question_id_list is Optional.Present) {
      writer.name("quiz_answer_matchings_question_id_list")
      QuizAnswerMatchingsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_answer_matchings_question_id_list)
    }
    if (value.essay_answer_keys_question_id_list is Optional.Present) {
      writer.name("essay_answer_keys_question_id_list")
      EssayAnswerKeysWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.essay_answer_keys_question_id_list)
    }
    if (value.quiz_essay_answers_question_id_list is Optional.Present) {
      writer.name("quiz_essay_answers_question_id_list")
      QuizEssayAnswersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_essay_answers_question_id_list)
    }
    // _and and _or are nullable lists of nullable QuestionsWhereInput, written by this same
    // adapter; for example Present(listOf(a, b)) writes "_and": [{a's fields}, {b's fields}], and
    // Present(null) writes "_and": null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      QuestionsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuestionsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // _not wraps one nested filter with no list() step, and the recursion ends where nested values
    // leave _and, _or and _not Absent.
    if (value._not is Optional.Present) {
      writer.name("_not")
      QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
