/*
 * Serializes a QuizWhereInput filter into the JSON body of a GraphQL request and writes only the
 * fields the caller has set. The object implements Apollo's Adapter, but only the writing
 * direction does anything. toJson walks the fields in a fixed order. For each field set as
 * Optional.Present, it writes the key and then passes the value to the adapter for that field's
 * type, wrapped with obj, nullable and present. The _and, _or and _not combinators call back into
 * this same adapter, so a whole filter tree is written depth first through one JsonWriter in a
 * single pass.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.BooleanComparisonInput
import com.zalvivio.ilibrarycore.type.DateTimeComparisonInput
import com.zalvivio.ilibrarycore.type.FloatComparisonInput
import com.zalvivio.ilibrarycore.type.IntComparisonInput
import com.zalvivio.ilibrarycore.type.JSONComparisonInput
import com.zalvivio.ilibrarycore.type.QuizAchievementsWhereInput
import com.zalvivio.ilibrarycore.type.QuizAnswerMatchingsWhereInput
import com.zalvivio.ilibrarycore.type.QuizAnswersWhereInput
import com.zalvivio.ilibrarycore.type.QuizDetailTypesWhereInput
import com.zalvivio.ilibrarycore.type.QuizDetailsWhereInput
import com.zalvivio.ilibrarycore.type.QuizEssayAnswersWhereInput
import com.zalvivio.ilibrarycore.type.QuizRatingsWhereInput
import com.zalvivio.ilibrarycore.type.QuizReferencesWhereInput
import com.zalvivio.ilibrarycore.type.QuizResultsWhereInput
import com.zalvivio.ilibrarycore.type.QuizTypeUserBindingsWhereInput
import com.zalvivio.ilibrarycore.type.QuizVouchersWhereInput
import com.zalvivio.ilibrarycore.type.QuizWhereInput
import com.zalvivio.ilibrarycore.type.SchoolQuizWhereInput
import com.zalvivio.ilibrarycore.type.SchoolSubjectSchedulesWhereInput
import com.zalvivio.ilibrarycore.type.StorageFileMetadataWhereInput
import com.zalvivio.ilibrarycore.type.StringComparisonInput
import com.zalvivio.ilibrarycore.type.UUIDComparisonInput
import com.zalvivio.ilibrarycore.type.UserQuizWhereInput
import com.zalvivio.ilibrarycore.type.UsersWhereInput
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
 * Holds no state, so this one instance serves every QuizWhereInput, including the nested ones
 * written by the _and, _or and _not branches at the end of toJson.
 */
object QuizWhereInput_InputAdapter : Adapter<QuizWhereInput> {
  /**
   * Always throws IllegalStateException. This adapter supports only the request direction, so
   * decoding a QuizWhereInput from JSON fails at once instead of returning a partially built
   * object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuizWhereInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs into an object that the caller has already opened. The obj() wrapper,
   * used by callers and by the recursive calls at the bottom of this method, writes the
   * surrounding braces. Each field follows the same three steps: test for presence, write the key,
   * then hand the wrapped value to a typed adapter. If nothing is present, only an empty object
   * appears.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: QuizWhereInput) {
    // Presence, not nullness, decides whether a key appears. Optional.Absent leaves id out of the
    // JSON entirely, while Optional.Present(null) writes "id": null, which is a different request
    // from an omitted filter. The name must be written before its value because JsonWriter expects
    // each pair in that order.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional, nullable() writes a JSON null when the payload is null,
      // and obj() wraps the nested comparison in begin-object and end-object calls. The cast only
      // narrows the generic type; the is check above is what guarantees the runtime class.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.id as Optional.Present<UUIDComparisonInput?>)
    }
    // Keys appear in the order these blocks run, so the same filter always produces the same JSON
    // text. GraphQL input objects do not depend on key order, so reordering blocks changes only
    // the layout of the output.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_at as Optional.Present<DateTimeComparisonInput?>)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.updated_at as Optional.Present<DateTimeComparisonInput?>)
    }
    // Every string field shares StringComparisonInput_InputAdapter. Each block's adapter is chosen
    // by the declared Kotlin type of its field, so changing a field's type in QuizWhereInput means
    // changing the adapter named in that block too.
    if (value.quiz_code is Optional.Present) {
      writer.name("quiz_code")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_code as Optional.Present<StringComparisonInput?>)
    }
    if (value.quiz_title is Optional.Present) {
      writer.name("quiz_title")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_title as Optional.Present<StringComparisonInput?>)
    }
    // quiz_start and quiz_end are written independently. Setting both produces two sibling keys in
    // the same object, each with its own DateTimeComparisonInput.
    if (value.quiz_start is Optional.Present) {
      writer.name("quiz_start")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_start as Optional.Present<DateTimeComparisonInput?>)
    }
    if (value.quiz_end is Optional.Present) {
      writer.name("quiz_end")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_end as Optional.Present<DateTimeComparisonInput?>)
    }
    // number_of_question_old goes through the integer comparison, while number_of_question further
    // down uses the JSON comparison adapter. They are separate keys, and setting one has no effect
    // on the other here.
    if (value.number_of_question_old is Optional.Present) {
      writer.name("number_of_question_old")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.number_of_question_old as Optional.Present<IntComparisonInput?>)
    }
    if (value.quiz_created_by is Optional.Present) {
      writer.name("quiz_created_by")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_created_by as Optional.Present<UUIDComparisonInput?>)
    }
    if (value.quiz_image_url is Optional.Present) {
      writer.name("quiz_image_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_image_url as Optional.Present<StringComparisonInput?>)
    }
    // Boolean flags such as is_active are still wrapped in a comparison object, not written as
    // bare true or false, so the value has the same nested shape as every other field.
    if (value.is_active is Optional.Present) {
      writer.name("is_active")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.is_active as Optional.Present<BooleanComparisonInput?>)
    }
    // JSON-typed fields such as quiz_level_summary are compared through JSONComparisonInput. That
    // input's own adapter decides how the comparison payload is encoded, and this method only
    // supplies the key.
    if (value.quiz_level_summary is Optional.Present) {
      writer.name("quiz_level_summary")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_level_summary as Optional.Present<JSONComparisonInput?>)
    }
    if (value.quiz_description is Optional.Present) {
      writer.name("quiz_description")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_description as Optional.Present<StringComparisonInput?>)
    }
    if (value.quiz_image_file_id is Optional.Present) {
      writer.name("quiz_image_file_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_image_file_id as Optional.Present<UUIDComparisonInput?>)
    }
    if (value.subject is Optional.Present) {
      writer.name("subject")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.subject as Optional.Present<JSONComparisonInput?>)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.deleted_at as Optional.Present<DateTimeComparisonInput?>)
    }
    // price, like the other integer fields, sends a whole IntComparisonInput object. A filter on
    // price alone therefore yields one key whose value holds whatever operators the caller filled
    // in.
    if (value.price is Optional.Present) {
      writer.name("price")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.price as Optional.Present<IntComparisonInput?>)
    }
    if (value.is_free is Optional.Present) {
      writer.name("is_free")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.is_free as Optional.Present<BooleanComparisonInput?>)
    }
    if (value.grade_level is Optional.Present) {
      writer.name("grade_level")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.grade_level as Optional.Present<IntComparisonInput?>)
    }
    // average_rating is the only field in this method that goes through FloatComparisonInput. The
    // other plain numeric fields use the integer comparison, and number_of_question and weight use
    // the JSON comparison.
    if (value.average_rating is Optional.Present) {
      writer.name("average_rating")
      FloatComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.average_rating as Optional.Present<FloatComparisonInput?>)
    }
    if (value.reward_point is Optional.Present) {
      writer.name("reward_point")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.reward_point as Optional.Present<IntComparisonInput?>)
    }
    // The personal and institution discount fields are each written on their own. Supplying a
    // percentage filter does not imply or suppress the matching amount filter.
    if (value.personal_discount_percentage is Optional.Present) {
      writer.name("personal_discount_percentage")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.personal_discount_percentage as Optional.Present<IntComparisonInput?>)
    }
    if (value.personal_discount_amount is Optional.Present) {
      writer.name("personal_discount_amount")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.personal_discount_amount as Optional.Present<IntComparisonInput?>)
    }
    if (value.quiz_type is Optional.Present) {
      writer.name("quiz_type")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_type as Optional.Present<StringComparisonInput?>)
    }
    if (value.school_category is Optional.Present) {
      writer.name("school_category")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_category as Optional.Present<StringComparisonInput?>)
    }
    if (value.quiz_duration is Optional.Present) {
      writer.name("quiz_duration")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_duration as Optional.Present<IntComparisonInput?>)
    }
    if (value.is_random is Optional.Present) {
      writer.name("is_random")
      BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.is_random as Optional.Present<BooleanComparisonInput?>)
    }
    if (value.quiz_category is Optional.Present) {
      writer.name("quiz_category")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_category as Optional.Present<StringComparisonInput?>)
    }
    if (value.institution_discount_percentage is Optional.Present) {
      writer.name("institution_discount_percentage")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.institution_discount_percentage as Optional.Present<IntComparisonInput?>)
    }
    if (value.institution_discount_amount is Optional.Present) {
      writer.name("institution_discount_amount")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.institution_discount_amount as Optional.Present<IntComparisonInput?>)
    }
    // number_of_question, competence and weight share the JSON comparison adapter, so their
    // comparison objects have the same shape even though they are separate fields.
    if (value.number_of_question is Optional.Present) {
      writer.name("number_of_question")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.number_of_question as Optional.Present<JSONComparisonInput?>)
    }
    if (value.competence is Optional.Present) {
      writer.name("competence")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.competence as Optional.Present<JSONComparisonInput?>)
    }
    if (value.weight is Optional.Present) {
      writer.name("weight")
      JSONComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.weight as Optional.Present<JSONComparisonInput?>)
    }
    // From here on the fields carry a whole where input for a related type instead of a
    // comparison. That type's adapter writes the value as a nested object, and the nesting goes as
    // deep as the caller built it.
    if (value.quiz_created_by_data is Optional.Present) {
      writer.name("quiz_created_by_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_created_by_data as Optional.Present<UsersWhereInput?>)
    }
    // Despite the _list suffix, this key takes a single QuizAnswersWhereInput object rather than
    // an array. Only _and and _or below are wrapped with list().
    if (value.quiz_answers_quiz_id_list is Optional.Present) {
      writer.name("quiz_answers_quiz_id_list")
      QuizAnswersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_answers_quiz_id_list as Optional.Present<QuizAnswersWhereInput?>)
    }
    if (value.quiz_details_quiz_id_list is Optional.Present) {
      writer.name("quiz_details_quiz_id_list")
      QuizDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_details_quiz_id_list as Optional.Present<QuizDetailsWhereInput?>)
    }
    if (value.quiz_detail_types_quiz_id_list is Optional.Present) {
      writer.name("quiz_detail_types_quiz_id_list")
      QuizDetailTypesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_detail_types_quiz_id_list as Optional.Present<QuizDetailTypesWhereInput?>)
    }
    if (value.quiz_type_user_bindings_quiz_id_list is Optional.Present) {
      writer.name("quiz_type_user_bindings_quiz_id_list")
      QuizTypeUserBindingsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_type_user_bindings_quiz_id_list as Optional.Present<QuizTypeUserBindingsWhereInput?>)
    }
    // quiz_image_file_id_data nests a StorageFileMetadataWhereInput. It sits alongside the
    // quiz_image_file_id comparison above, and both keys can be sent at once.
    if (value.quiz_image_file_id_data is Optional.Present) {
      writer.name("quiz_image_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_image_file_id_data as Optional.Present<StorageFileMetadataWhereInput?>)
    }
    if (value.quiz_references_quiz_id_list is Optional.Present) {
      writer.name("quiz_references_quiz_id_list")
      QuizReferencesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_references_quiz_id_list as Optional.Present<QuizReferencesWhereInput?>)
    }
    if (value.quiz_ratings_quiz_id_list is Optional.Present) {
      writer.name("quiz_ratings_quiz_id_list")
      QuizRatingsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_ratings_quiz_id_list as Optional.Present<QuizRatingsWhereInput?>)
    }
    if (value.quiz_results_quiz_id_list is Optional.Present) {
      writer.name("quiz_results_quiz_id_list")
      QuizResultsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_results_quiz_id_list as Optional.Present<QuizResultsWhereInput?>)
    }
    // user_quiz_quiz_id_list follows the same single-object pattern as the other relation keys and
    // nests a UserQuizWhereInput.
    if (value.user_quiz_quiz_id_list is Optional.Present) {
      writer.name("user_quiz_quiz_id_list")
      UserQuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.user_quiz_quiz_id_list as Optional.Present<UserQuizWhereInput?>)
    }
    if (value.school_subject_schedules_quiz_id_list is Optional.Present) {
      writer.name("school_subject_schedules_quiz_id_list")
      SchoolSubjectSchedulesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_subject_schedules_quiz_id_list as Optional.Present<SchoolSubjectSchedulesWhereInput?>)
    }
    if (value.school_quiz_quiz_id_list is Optional.Present) {
      writer.name("school_quiz_quiz_id_list")
      SchoolQuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.school_quiz_quiz_id_list as Optional.Present<SchoolQuizWhereInput?>)
    }
    if (value.quiz_vouchers_quiz_id_list is Optional.Present) {
      writer.name("quiz_vouchers_quiz_id_list")
      QuizVouchersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_vouchers_quiz_id_list as Optional.Present<QuizVouchersWhereInput?>)
    }
    if (value.quiz_answer_matchings_quiz_id_list is Optional.Present) {
      writer.name("quiz_answer_matchings_quiz_id_list")
      QuizAnswerMatchingsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_answer_matchings_quiz_id_list as Optional.Present<QuizAnswerMatchingsWhereInput?>)
    }
    if (value.quiz_essay_answers_quiz_id_list is Optional.Present) {
      writer.name("quiz_essay_answers_quiz_id_list")
      QuizEssayAnswersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_essay_answers_quiz_id_list as Optional.Present<QuizEssayAnswersWhereInput?>)
    }
    if (value.quiz_achievements_quiz_id_list is Optional.Present) {
      writer.name("quiz_achievements_quiz_id_list")
      QuizAchievementsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.quiz_achievements_quiz_id_list as Optional.Present<QuizAchievementsWhereInput?>)
    }
    // _and recurses into this same adapter for each element. Read the wrapper chain from the
    // inside out: obj() for each element, nullable() so an element may be null, list() for the
    // array, nullable() so the whole array may be null, and present() to unwrap. For example,
    // Present(listOf(a, null)) writes [{...a's fields...}, null], and Present(null) writes null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      QuizWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value._and as Optional.Present<List<QuizWhereInput?>?>)
    }
    // _or is written exactly like _and. Both keys may be present in the same object, each as its
    // own array of nested filters.
    if (value._or is Optional.Present) {
      writer.name("_or")
      QuizWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters,
          value._or as Optional.Present<List<QuizWhereInput?>?>)
    }
    // _not carries one nested filter, not a list, so its chain has no list(). Each level of _and,
    // _or or _not nesting adds another recursive toJson call, so stack use grows with how deeply
    // the caller nests the filter.
    if (value._not is Optional.Present) {
      writer.name("_not")
      QuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value._not as Optional.Present<QuizWhereInput?>)
    }
  }
}
