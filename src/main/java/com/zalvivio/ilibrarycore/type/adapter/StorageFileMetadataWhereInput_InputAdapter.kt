/*
 * Turns a StorageFileMetadataWhereInput filter into JSON object fields for a GraphQL request. Only
 * the serializing direction works, because reading this type back throws. toJson goes through the
 * properties in a fixed order and writes a key only when that property is Optional.Present. Each
 * value is handed to the adapter for its nested input type (comparison inputs for scalar columns,
 * where-inputs for related tables). The _and, _or and _not keys call this same object again, so
 * nested filters of any depth come out as nested JSON.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.StorageFileMetadataWhereInput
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
 * A stateless singleton, so one instance can be shared by every caller and thread without any
 * setup; all of its behaviour is in the two overrides.
 */
object StorageFileMetadataWhereInput_InputAdapter : Adapter<StorageFileMetadataWhereInput> {
  /**
   * The type is only ever sent to the server, never parsed from a response, so asking for one from
   * JSON fails at once rather than returning a half-built object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StorageFileMetadataWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs and never opens or closes braces, so the caller must already be
   * inside a JSON object. The obj() wrapper used below for nested filters does that, writing the
   * braces around this call.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StorageFileMetadataWhereInput
  ) {
    // Absent and Present differ on the wire: an Absent id adds no key, while Present(null) writes
    // "id": null, because nullable() writes null itself before the inner adapter sees the value.
    // This is how "leave unfiltered" and "explicitly null" stay distinct.
    if (value.id is Optional.Present) {
      writer.name("id")
      // The chain is read from the outside in. present() unwraps Optional.Present, nullable()
      // handles null, and obj() wraps the UUIDComparisonInput adapter's fields in their own
      // braces.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    // The three timestamp keys share one DateTimeComparisonInput adapter, so a change to how date
    // comparisons serialize affects created_at, updated_at and deleted_at alike.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
    if (value.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.deleted_at)
    }
    // The text columns from here on all go through StringComparisonInput. Only the JSON key
    // differs between them, and it is taken literally from writer.name.
    if (value.bucket_name is Optional.Present) {
      writer.name("bucket_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.bucket_name)
    }
    if (value.storage_path is Optional.Present) {
      writer.name("storage_path")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.storage_path)
    }
    if (value.original_file_name is Optional.Present) {
      writer.name("original_file_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.original_file_name)
    }
    if (value.alias_file_name is Optional.Present) {
      writer.name("alias_file_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.alias_file_name)
    }
    if (value.sha1sum is Optional.Present) {
      writer.name("sha1sum")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sha1sum)
    }
    // file_size is the only column here compared through IntComparisonInput rather than the string
    // or date comparisons.
    if (value.file_size is Optional.Present) {
      writer.name("file_size")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.file_size)
    }
    if (value.file_extension is Optional.Present) {
      writer.name("file_extension")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.file_extension)
    }
    if (value.file_url is Optional.Present) {
      writer.name("file_url")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.file_url)
    }
    // From here the keys filter through related tables rather than comparing columns. Each value
    // is a whole where-input for the other table and is written as a nested object by that table's
    // own adapter.
    if (value.users_avatar_file_id_list is Optional.Present) {
      writer.name("users_avatar_file_id_list")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.users_avatar_file_id_list)
    }
    if (value.schools_logo_file_id_list is Optional.Present) {
      writer.name("schools_logo_file_id_list")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.schools_logo_file_id_list)
    }
    if (value.school_events_banner_file_id_list is Optional.Present) {
      writer.name("school_events_banner_file_id_list")
      SchoolEventsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_events_banner_file_id_list)
    }
    if (value.school_grades_banner_file_id_list is Optional.Present) {
      writer.name("school_grades_banner_file_id_list")
      SchoolGradesWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_grades_banner_file_id_list)
    }
    // The key text is passed to writer.name verbatim, so renaming or respelling it changes the
    // field sent in the request even if the Kotlin property name stays the same.
    if (value.school_students_attendance_lists_attendance_info_file_id_list is Optional.Present) {
      writer.name("school_students_attendance_lists_attendance_info_file_id_list")
      SchoolStudentsAttendanceListsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_students_attendance_lists_attendance_info_file_id_list)
    }
    if (value.school_subject_assignments_assignment_material_file_id_list is Optional.Present) {
      writer.name("school_subject_assignments_assignment_material_file_id_list")
      SchoolSubjectAssignmentsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_subject_assignments_assignment_material_file_id_list)
    }
    if (value.school_students_assignment_deliveries_assigment_delivery_file_id_list is Optional.Present) {
      writer.name("school_students_assignment_deliveries_assigment_delivery_file_id_list")
      SchoolStudentsAssignmentDeliveriesWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_students_assignment_deliveries_assigment_delivery_file_id_list)
    }
    if (value.banners_banner_file_id_list is Optional.Present) {
      writer.name("banners_banner_file_id_list")
      BannersWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.banners_banner_file_id_list)
    }
    if (value.quiz_quiz_image_file_id_list is Optional.Present) {
      writer.name("quiz_quiz_image_file_id_list")
      QuizWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.quiz_quiz_image_file_id_list)
    }
    if (value.quiz_multiple_choices_answer_image_file_id_list is Optional.Present) {
      writer.name("quiz_multiple_choices_answer_image_file_id_list")
      QuizMultipleChoicesWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.quiz_multiple_choices_answer_image_file_id_list)
    }
    if (value.school_multimedia_media_file_id_list is Optional.Present) {
      writer.name("school_multimedia_media_file_id_list")
      SchoolMultimediaWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_multimedia_media_file_id_list)
    }
    // The same SchoolMultimediaWhereInput adapter as the previous key; only the key and the
    // property read from value differ, so copying one block to add another needs both names
    // changed.
    if (value.school_multimedia_media_thumbnail_file_id_list is Optional.Present) {
      writer.name("school_multimedia_media_thumbnail_file_id_list")
      SchoolMultimediaWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_multimedia_media_thumbnail_file_id_list)
    }
    if (value.school_ads_ads_file_id_list is Optional.Present) {
      writer.name("school_ads_ads_file_id_list")
      SchoolAdsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_ads_ads_file_id_list)
    }
    // As with the multimedia pair above, two keys share SchoolAdsWhereInput; a wrong property
    // paired with a key here would still compile because both have the same type.
    if (value.school_ads_ads_thumbnail_file_id_list is Optional.Present) {
      writer.name("school_ads_ads_thumbnail_file_id_list")
      SchoolAdsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_ads_ads_thumbnail_file_id_list)
    }
    if (value.posts_post_image_file_id_list is Optional.Present) {
      writer.name("posts_post_image_file_id_list")
      PostsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.posts_post_image_file_id_list)
    }
    if (value.personal_events_attachment_file_id_list is Optional.Present) {
      writer.name("personal_events_attachment_file_id_list")
      PersonalEventsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.personal_events_attachment_file_id_list)
    }
    if (value.bank_accounts_logo_file_id_list is Optional.Present) {
      writer.name("bank_accounts_logo_file_id_list")
      BankAccountsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.bank_accounts_logo_file_id_list)
    }
    if (value.school_lesson_plans_lesson_plan_file_id_list is Optional.Present) {
      writer.name("school_lesson_plans_lesson_plan_file_id_list")
      SchoolLessonPlansWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_lesson_plans_lesson_plan_file_id_list)
    }
    if (value.school_subject_materials_material_file_id_list is Optional.Present) {
      writer.name("school_subject_materials_material_file_id_list")
      SchoolSubjectMaterialsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_subject_materials_material_file_id_list)
    }
    // SchoolsWhereInput serves three different keys in this method, so edits to that adapter
    // change how all three relation filters are written.
    if (value.schools_profile_url_id_list is Optional.Present) {
      writer.name("schools_profile_url_id_list")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.schools_profile_url_id_list)
    }
    if (value.organizational_structures_avatar_file_id_list is Optional.Present) {
      writer.name("organizational_structures_avatar_file_id_list")
      OrganizationalStructuresWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.organizational_structures_avatar_file_id_list)
    }
    if (value.school_integrated_services_thumbnail_file_id_list is Optional.Present) {
      writer.name("school_integrated_services_thumbnail_file_id_list")
      SchoolIntegratedServicesWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.school_integrated_services_thumbnail_file_id_list)
    }
    if (value.news_news_thumbnail_id_list is Optional.Present) {
      writer.name("news_news_thumbnail_id_list")
      NewsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.news_news_thumbnail_id_list)
    }
    if (value.schools_agreement_letter_file_id_list is Optional.Present) {
      writer.name("schools_agreement_letter_file_id_list")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.schools_agreement_letter_file_id_list)
    }
    if (value.question_reports_attachment_file_id_list is Optional.Present) {
      writer.name("question_reports_attachment_file_id_list")
      QuestionReportsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.question_reports_attachment_file_id_list)
    }
    if (value.transactions_image_file_id_list is Optional.Present) {
      writer.name("transactions_image_file_id_list")
      TransactionsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.transactions_image_file_id_list)
    }
    // _and holds a list, so list() writes a JSON array and calls this adapter once per element,
    // each wrapped in braces by obj(). Example: two filters, one on sha1sum and one on file_size,
    // become "_and": [{"sha1sum": {...}}, {"file_size": {...}}]. The inner nullable() allows null
    // entries inside the array, and the outer one allows a null list.
    if (value._and is Optional.Present) {
      writer.name("_and")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }
    // Same shape as _and, with the array elements meant as alternatives rather than all required;
    // any depth of nesting is reached only through recursion into this object.
    if (value._or is Optional.Present) {
      writer.name("_or")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }
    // Unlike _and and _or, _not takes a single nested filter, so there is no list() step and the
    // value is written as one object.
    if (value._not is Optional.Present) {
      writer.name("_not")
      StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
  }
}
