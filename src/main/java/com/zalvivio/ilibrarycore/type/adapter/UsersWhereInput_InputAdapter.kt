/*
 * Serializes a UsersWhereInput filter into GraphQL JSON so it can be sent as an operation
 * argument; reading one back is refused. toJson visits the value's fields in a fixed order. For
 * each field whose Optional is Present, it writes the key and then hands the content to a nested
 * adapter built from obj(), nullable() and present(). Plain columns go to comparison-input
 * adapters, relation fields go to other where-input adapters, and _and, _or and _not recurse into
 * this same object, so a filter tree is written depth-first. No state is kept between calls, and
 * the method writes only name/value pairs, so the caller must already have opened the enclosing
 * JSON object, as obj() does.
 */
package com.zalvivio.ilibrarycore.type.adapter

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
 * Holds no state of its own, so one shared instance serves every call, including the recursive
 * calls made for _and, _or and _not further down.
 */
object UsersWhereInput_InputAdapter : Adapter<UsersWhereInput> {
  /**
   * Always throws, whatever the reader holds: the adapter has no parsing path. Any adapter chain
   * that tries to read a UsersWhereInput from a response stops here with
   * UnsupportedOperationException and never returns a partly filled object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsersWhereInput = throw UnsupportedOperationException("Input type used in output position")

  /**
   * Never calls beginObject or endObject itself. A wrapper such as obj() must open the object
   * before this runs and close it afterwards, or the name() calls below would not sit inside a
   * JSON object. If every field is Absent nothing is written at all, and the wrapping obj() yields
   * an empty object {}.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UsersWhereInput) {
    // Absent and Present(null) are treated differently. Absent skips the key entirely, while
    // Present(null) passes this check and the nullable() layer then writes a JSON null. For
    // example, a value with id = Present(null) and every other field Absent comes out as {"id":
    // null} once wrapped.
    if(value.id is Optional.Present) {
      // The key must be written before the value, because the nested adapter writes only the
      // value. Reversing these two calls would leave the value with no key in front of it.
      writer.name("id")
      // Read the chain from the outside in. present() takes the content out of the Present
      // wrapper, nullable() writes null or passes a non-null object on, and obj() puts braces
      // around whatever fields the UUID comparison adapter writes. The check above ensures only
      // Present values reach present(). customScalarAdapters is passed down unchanged to every
      // nested adapter.
      UUIDComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    // created_at, updated_at and deactivated_at all use the DateTime comparison adapter. Only the
    // key written before each one differs, so the three nested objects have the same shape.
    if(value.created_at is Optional.Present) {
      writer.name("created_at")
      // Keys are written in the order these checks appear, so in the output created_at always
      // comes after id when both are Present, whatever order the caller built the value in.
      DateTimeComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if(value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    // roles, social_ids and fcm_tokens all go through the JSON comparison adapter, not a string or
    // list one, so their nested objects take whatever shape that adapter writes.
    if(value.roles is Optional.Present) {
      writer.name("roles")
      // The same adapter instance chain is rebuilt on every call here; nothing from the roles
      // object carries over to the fields written after it.
      JSONComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.roles)
    }
    // email and most of the text columns that follow use the String comparison adapter. Each field
    // is checked on its own, so setting several of them writes several keys side by side in this
    // one object, with no combining logic in this adapter.
    if(value.email is Optional.Present) {
      writer.name("email")
      StringComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.email)
    }
    // password is written like any other string column. When it is Present, its comparison object
    // goes into the output as it stands, with no masking or change made by this adapter.
    if(value.password is Optional.Present) {
      writer.name("password")
      StringComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.password)
    }
    // social_ids repeats the JSON comparison chain used for roles; the key is the only thing that
    // tells the two apart in the output.
    if(value.social_ids is Optional.Present) {
      writer.name("social_ids")
      JSONComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.social_ids)
    }
    // verified is the only field in this object that uses the Boolean comparison adapter.
    if(value.verified is Optional.Present) {
      writer.name("verified")
      BooleanComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.verified)
    }
    // fcm_tokens is the third JSON-typed column; like roles and social_ids, it becomes a nested
    // comparison object, not an array.
    if(value.fcm_tokens is Optional.Present) {
      writer.name("fcm_tokens")
      JSONComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.fcm_tokens)
    }
    // name, phone, address, avatar_url, nik, bio and nisn all use the String comparison chain and
    // differ only in their keys.
    if(value.name is Optional.Present) {
      writer.name("name")
      StringComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.name)
    }
    if(value.phone is Optional.Present) {
      writer.name("phone")
      StringComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.phone)
    }
    if(value.address is Optional.Present) {
      writer.name("address")
      StringComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.address)
    }
    if(value.avatar_url is Optional.Present) {
      writer.name("avatar_url")
      StringComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.avatar_url)
    }
    if(value.nik is Optional.Present) {
      writer.name("nik")
      StringComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.nik)
    }
    if(value.deactivated_at is Optional.Present) {
      writer.name("deactivated_at")
      DateTimeComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.deactivated_at)
    }
    if(value.bio is Optional.Present) {
      writer.name("bio")
      StringComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.bio)
    }
    if(value.nisn is Optional.Present) {
      writer.name("nisn")
      StringComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.nisn)
    }
    // gender is filtered as a string column through the same adapter as name and phone, not
    // through an enum adapter, so it accepts whatever the String comparison type can hold.
    if(value.gender is Optional.Present) {
      writer.name("gender")
      StringComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.gender)
    }
    // district_id, avatar_file_id, province_id and regency_id use the UUID comparison adapter,
    // like id. Their *_id_data counterparts further down filter the related row instead of
    // comparing the id value.
    if(value.district_id is Optional.Present) {
      writer.name("district_id")
      UUIDComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.district_id)
    }
    if(value.avatar_file_id is Optional.Present) {
      writer.name("avatar_file_id")
      UUIDComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.avatar_file_id)
    }
    if(value.province_id is Optional.Present) {
      writer.name("province_id")
      UUIDComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.province_id)
    }
    if(value.regency_id is Optional.Present) {
      writer.name("regency_id")
      UUIDComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.regency_id)
    }
    if(value.profession is Optional.Present) {
      writer.name("profession")
      StringComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.profession)
    }
    if(value.school_category is Optional.Present) {
      writer.name("school_category")
      StringComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_category)
    }
    // grade_level is the only column filtered with the Int comparison adapter, so its comparison
    // object holds integers where the neighbouring text columns hold strings.
    if(value.grade_level is Optional.Present) {
      writer.name("grade_level")
      IntComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.grade_level)
    }
    if(value.grade_major is Optional.Present) {
      writer.name("grade_major")
      StringComparisonInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.grade_major)
    }
    // From here on, each field takes another table's where-input object instead of a comparison. A
    // condition on related rows therefore nests a whole filter object under this key. Despite the
    // _list suffix, the chain has no list() layer, so the value is one object, not an array.
    if(value.feeds_user_id_list is Optional.Present) {
      writer.name("feeds_user_id_list")
      // The adapter's type parameter must match the field's declared type, so the compiler rejects
      // pairing a field with an adapter for a different input type.
      FeedsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.feeds_user_id_list)
    }
    // Each relation key is paired with its own table's where-input adapter. A nested filter that
    // is itself empty, with all its fields Absent, still produces the key followed by an empty
    // object {}.
    if(value.notifications_recipient_id_list is Optional.Present) {
      writer.name("notifications_recipient_id_list")
      NotificationsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.notifications_recipient_id_list)
    }
    // Relation filters can nest to any depth, because each nested adapter may in turn write its
    // own relation objects; this adapter only starts the nesting for its direct keys.
    if(value.personal_event_participants_user_id_list is Optional.Present) {
      writer.name("personal_event_participants_user_id_list")
      PersonalEventParticipantsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.personal_event_participants_user_id_list)
    }
    if(value.personal_events_created_by_list is Optional.Present) {
      writer.name("personal_events_created_by_list")
      PersonalEventsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.personal_events_created_by_list)
    }
    if(value.question_discussions_user_id_list is Optional.Present) {
      writer.name("question_discussions_user_id_list")
      QuestionDiscussionsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.question_discussions_user_id_list)
    }
    if(value.questions_created_by_list is Optional.Present) {
      writer.name("questions_created_by_list")
      QuestionsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.questions_created_by_list)
    }
    if(value.quiz_answers_user_id_list is Optional.Present) {
      writer.name("quiz_answers_user_id_list")
      QuizAnswersWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.quiz_answers_user_id_list)
    }
    if(value.quiz_multiple_choices_created_by_list is Optional.Present) {
      writer.name("quiz_multiple_choices_created_by_list")
      QuizMultipleChoicesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.quiz_multiple_choices_created_by_list)
    }
    if(value.quiz_quiz_created_by_list is Optional.Present) {
      writer.name("quiz_quiz_created_by_list")
      QuizWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.quiz_quiz_created_by_list)
    }
    // Every relation block follows the same three steps: check Present, write the key, delegate.
    // Adding a new relation means adding all three in that order.
    if(value.quiz_type_user_bindings_user_id_list is Optional.Present) {
      writer.name("quiz_type_user_bindings_user_id_list")
      QuizTypeUserBindingsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.quiz_type_user_bindings_user_id_list)
    }
    if(value.school_academics_user_id_list is Optional.Present) {
      writer.name("school_academics_user_id_list")
      SchoolAcademicsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_academics_user_id_list)
    }
    if(value.school_class_registrations_user_id_list is Optional.Present) {
      writer.name("school_class_registrations_user_id_list")
      SchoolClassRegistrationsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_class_registrations_user_id_list)
    }
    if(value.schools_admin_id_list is Optional.Present) {
      writer.name("schools_admin_id_list")
      SchoolsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.schools_admin_id_list)
    }
    if(value.school_students_assignment_deliveries_student_id_list is Optional.Present) {
      writer.name("school_students_assignment_deliveries_student_id_list")
      SchoolStudentsAssignmentDeliveriesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_students_assignment_deliveries_student_id_list)
    }
    if(value.school_students_attendance_lists_student_id_list is Optional.Present) {
      writer.name("school_students_attendance_lists_student_id_list")
      SchoolStudentsAttendanceListsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_students_attendance_lists_student_id_list)
    }
    if(value.school_subject_materials_teacher_id_list is Optional.Present) {
      writer.name("school_subject_materials_teacher_id_list")
      SchoolSubjectMaterialsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_subject_materials_teacher_id_list)
    }
    if(value.school_subject_schedules_teacher_id_list is Optional.Present) {
      writer.name("school_subject_schedules_teacher_id_list")
      SchoolSubjectSchedulesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_subject_schedules_teacher_id_list)
    }
    if(value.user_roles_user_id_list is Optional.Present) {
      writer.name("user_roles_user_id_list")
      UserRolesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.user_roles_user_id_list)
    }
    // user_followers_follower_id_list and user_followers_user_id_list share one adapter. Only the
    // key written before each one separates the two relations in the output.
    if(value.user_followers_follower_id_list is Optional.Present) {
      writer.name("user_followers_follower_id_list")
      UserFollowersWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.user_followers_follower_id_list)
    }
    // If both follower keys are Present, both are written, one after the other. Nothing here
    // merges them or makes one exclude the other.
    if(value.user_followers_user_id_list is Optional.Present) {
      writer.name("user_followers_user_id_list")
      UserFollowersWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.user_followers_user_id_list)
    }
    if(value.assessments_student_id_list is Optional.Present) {
      writer.name("assessments_student_id_list")
      AssessmentsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.assessments_student_id_list)
    }
    if(value.school_join_requests_user_id_list is Optional.Present) {
      writer.name("school_join_requests_user_id_list")
      SchoolJoinRequestsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_join_requests_user_id_list)
    }
    // The two family_relations keys, student and family member, also share one adapter and are
    // told apart only by their keys.
    if(value.family_relations_student_id_list is Optional.Present) {
      writer.name("family_relations_student_id_list")
      FamilyRelationsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.family_relations_student_id_list)
    }
    // An Absent family_relations_student_id_list has no effect on this field; each key is written
    // or skipped on its own check.
    if(value.family_relations_family_member_id_list is Optional.Present) {
      writer.name("family_relations_family_member_id_list")
      FamilyRelationsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.family_relations_family_member_id_list)
    }
    // school_grades appears under two keys, homeroom_teacher here and responsible_person further
    // down, and both use the same SchoolGrades adapter.
    if(value.school_grades_homeroom_teacher_id_list is Optional.Present) {
      writer.name("school_grades_homeroom_teacher_id_list")
      SchoolGradesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_grades_homeroom_teacher_id_list)
    }
    if(value.memberships_mccp_user_id_list is Optional.Present) {
      writer.name("memberships_mccp_user_id_list")
      MembershipsMccpWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.memberships_mccp_user_id_list)
    }
    // district_id_data filters the single related district row rather than a _list relation. It
    // uses the same obj().nullable().present() chain, so it is written as one nested object.
    if(value.district_id_data is Optional.Present) {
      writer.name("district_id_data")
      DistrictsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.district_id_data)
    }
    if(value.school_lesson_plans_teacher_id_list is Optional.Present) {
      writer.name("school_lesson_plans_teacher_id_list")
      SchoolLessonPlansWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_lesson_plans_teacher_id_list)
    }
    if(value.school_semester_programs_teacher_id_list is Optional.Present) {
      writer.name("school_semester_programs_teacher_id_list")
      SchoolSemesterProgramsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_semester_programs_teacher_id_list)
    }
    if(value.school_subject_teachers_teacher_id_list is Optional.Present) {
      writer.name("school_subject_teachers_teacher_id_list")
      SchoolSubjectTeachersWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_subject_teachers_teacher_id_list)
    }
    // The second school_grades key, with the same chain as the homeroom key above and a different
    // name.
    if(value.school_grades_responsible_person_id_list is Optional.Present) {
      writer.name("school_grades_responsible_person_id_list")
      SchoolGradesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_grades_responsible_person_id_list)
    }
    // avatar_file_id_data pairs the avatar file relation with the StorageFileMetadata where-input
    // adapter, which is the type declared for this field.
    if(value.avatar_file_id_data is Optional.Present) {
      writer.name("avatar_file_id_data")
      StorageFileMetadataWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.avatar_file_id_data)
    }
    if(value.news_created_by_list is Optional.Present) {
      writer.name("news_created_by_list")
      NewsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.news_created_by_list)
    }
    if(value.question_reference_materials_created_by_list is Optional.Present) {
      writer.name("question_reference_materials_created_by_list")
      QuestionReferenceMaterialsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.question_reference_materials_created_by_list)
    }
    if(value.question_reference_materials_updated_by_list is Optional.Present) {
      writer.name("question_reference_materials_updated_by_list")
      QuestionReferenceMaterialsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.question_reference_materials_updated_by_list)
    }
    if(value.question_reports_sender_id_list is Optional.Present) {
      writer.name("question_reports_sender_id_list")
      QuestionReportsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.question_reports_sender_id_list)
    }
    if(value.quiz_ratings_sender_id_list is Optional.Present) {
      writer.name("quiz_ratings_sender_id_list")
      QuizRatingsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.quiz_ratings_sender_id_list)
    }
    if(value.quiz_results_user_id_list is Optional.Present) {
      writer.name("quiz_results_user_id_list")
      QuizResultsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.quiz_results_user_id_list)
    }
    if(value.order_boxes_created_by_list is Optional.Present) {
      writer.name("order_boxes_created_by_list")
      OrderBoxesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.order_boxes_created_by_list)
    }
    // province_id_data and regency_id_data below mirror district_id_data: each writes one nested
    // filter for the related row, while the plain *_id fields above compare the id value itself.
    if(value.province_id_data is Optional.Present) {
      writer.name("province_id_data")
      ProvincesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.province_id_data)
    }
    if(value.regency_id_data is Optional.Present) {
      writer.name("regency_id_data")
      RegenciesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.regency_id_data)
    }
    if(value.user_quiz_user_id_list is Optional.Present) {
      writer.name("user_quiz_user_id_list")
      UserQuizWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.user_quiz_user_id_list)
    }
    if(value.quiz_vouchers_created_by_list is Optional.Present) {
      writer.name("quiz_vouchers_created_by_list")
      QuizVouchersWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.quiz_vouchers_created_by_list)
    }
    if(value.quiz_vouchers_used_by_list is Optional.Present) {
      writer.name("quiz_vouchers_used_by_list")
      QuizVouchersWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.quiz_vouchers_used_by_list)
    }
    if(value.storage_packages_created_by_list is Optional.Present) {
      writer.name("storage_packages_created_by_list")
      StoragePackagesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.storage_packages_created_by_list)
    }
    // Several tables appear as created_by and updated_by pairs: storage_packages, storage_quota,
    // qr_packages, school_qr_packages and question_reference_materials. Each pair shares one
    // adapter and differs only by key.
    if(value.storage_packages_updated_by_list is Optional.Present) {
      writer.name("storage_packages_updated_by_list")
      StoragePackagesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.storage_packages_updated_by_list)
    }
    if(value.storage_quota_created_by_list is Optional.Present) {
      writer.name("storage_quota_created_by_list")
      StorageQuotaWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.storage_quota_created_by_list)
    }
    // storage_quota_updated_by_list is written after storage_quota_created_by_list; if both are
    // Present, the output holds two separate keys with independent nested filters.
    if(value.storage_quota_updated_by_list is Optional.Present) {
      writer.name("storage_quota_updated_by_list")
      StorageQuotaWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.storage_quota_updated_by_list)
    }
    if(value.epustaka_collections_created_by_list is Optional.Present) {
      writer.name("epustaka_collections_created_by_list")
      EpustakaCollectionsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_collections_created_by_list)
    }
    if(value.epustaka_collection_access_histories_user_id_list is Optional.Present) {
      writer.name("epustaka_collection_access_histories_user_id_list")
      EpustakaCollectionAccessHistoriesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_collection_access_histories_user_id_list)
    }
    if(value.school_multimedia_created_by_list is Optional.Present) {
      writer.name("school_multimedia_created_by_list")
      SchoolMultimediaWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_multimedia_created_by_list)
    }
    if(value.qr_packages_created_by_list is Optional.Present) {
      writer.name("qr_packages_created_by_list")
      QrPackagesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.qr_packages_created_by_list)
    }
    if(value.qr_packages_updated_by_list is Optional.Present) {
      writer.name("qr_packages_updated_by_list")
      QrPackagesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.qr_packages_updated_by_list)
    }
    if(value.school_qr_packages_created_by_list is Optional.Present) {
      writer.name("school_qr_packages_created_by_list")
      SchoolQrPackagesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_qr_packages_created_by_list)
    }
    if(value.school_qr_packages_updated_by_list is Optional.Present) {
      writer.name("school_qr_packages_updated_by_list")
      SchoolQrPackagesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.school_qr_packages_updated_by_list)
    }
    // The key qr_logs_user_id_list is paired with the ActionLogs where-input adapter, so its
    // nested object takes that adapter's field set.
    if(value.qr_logs_user_id_list is Optional.Present) {
      writer.name("qr_logs_user_id_list")
      ActionLogsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.qr_logs_user_id_list)
    }
    if(value.user_sessions_user_id_list is Optional.Present) {
      writer.name("user_sessions_user_id_list")
      UserSessionsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.user_sessions_user_id_list)
    }
    if(value.book_reading_progress_user_id_list is Optional.Present) {
      writer.name("book_reading_progress_user_id_list")
      BookReadingProgressWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.book_reading_progress_user_id_list)
    }
    if(value.bookmarks_user_id_list is Optional.Present) {
      writer.name("bookmarks_user_id_list")
      BookmarksWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.bookmarks_user_id_list)
    }
    if(value.book_citations_user_id_list is Optional.Present) {
      writer.name("book_citations_user_id_list")
      BookCitationsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.book_citations_user_id_list)
    }
    if(value.book_highlights_user_id_list is Optional.Present) {
      writer.name("book_highlights_user_id_list")
      BookHighlightsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.book_highlights_user_id_list)
    }
    // borrow_books_mccp is reached through three keys, user_id, created_by and updated_by, all
    // using one adapter.
    if(value.borrow_books_mccp_user_id_list is Optional.Present) {
      writer.name("borrow_books_mccp_user_id_list")
      BorrowBooksMccpWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.borrow_books_mccp_user_id_list)
    }
    if(value.borrow_books_mccp_created_by_list is Optional.Present) {
      writer.name("borrow_books_mccp_created_by_list")
      BorrowBooksMccpWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.borrow_books_mccp_created_by_list)
    }
    // The last of the three borrow_books_mccp keys; any combination of them can be Present at
    // once, and each is written independently.
    if(value.borrow_books_mccp_updated_by_list is Optional.Present) {
      writer.name("borrow_books_mccp_updated_by_list")
      BorrowBooksMccpWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.borrow_books_mccp_updated_by_list)
    }
    if(value.quiz_answer_matchings_user_id_list is Optional.Present) {
      writer.name("quiz_answer_matchings_user_id_list")
      QuizAnswerMatchingsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.quiz_answer_matchings_user_id_list)
    }
    if(value.quiz_essay_answers_user_id_list is Optional.Present) {
      writer.name("quiz_essay_answers_user_id_list")
      QuizEssayAnswersWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.quiz_essay_answers_user_id_list)
    }
    if(value.flags_user_id_list is Optional.Present) {
      writer.name("flags_user_id_list")
      FlagsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.flags_user_id_list)
    }
    if(value.user_blocks_blocker_id_list is Optional.Present) {
      writer.name("user_blocks_blocker_id_list")
      UserBlocksWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.user_blocks_blocker_id_list)
    }
    // user_blocks_blocker_id_list and user_blocks_user_id_list share the UserBlocks adapter and
    // differ only by key.
    if(value.user_blocks_user_id_list is Optional.Present) {
      writer.name("user_blocks_user_id_list")
      UserBlocksWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.user_blocks_user_id_list)
    }
    if(value.quiz_achievements_user_id_list is Optional.Present) {
      writer.name("quiz_achievements_user_id_list")
      QuizAchievementsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.quiz_achievements_user_id_list)
    }
    if(value.notes_created_by_list is Optional.Present) {
      writer.name("notes_created_by_list")
      NotesWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.notes_created_by_list)
    }
    if(value.book_embeds_created_by_list is Optional.Present) {
      writer.name("book_embeds_created_by_list")
      BookEmbedsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.book_embeds_created_by_list)
    }
    // This is the last relation filter. The logical operators follow, so in the written JSON they
    // always come after every column and relation key that is Present.
    if(value.book_reading_durations_user_id_list is Optional.Present) {
      writer.name("book_reading_durations_user_id_list")
      BookReadingDurationsWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value.book_reading_durations_user_id_list)
    }
    // Unlike the relation fields, _and and _or add list(). The outer nullable() lets the whole
    // array be null, and the inner nullable() lets single entries be null. For example, _and =
    // Present(listOf(a, null)) writes "_and": [{...fields of a...}, null].
    if(value._and is Optional.Present) {
      writer.name("_and")
      // Recurses into this same adapter, with obj() supplying the braces for each element, so
      // every nested UsersWhereInput goes through the same Present checks. The depth of the JSON
      // follows the depth of the value; a value that refers back to itself would recurse without
      // end.
      UsersWhereInput_InputAdapter.`obj`().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    // Present(emptyList()) still writes "_or": [] because only Absent skips a key. An empty array
    // is therefore sent, not omitted.
    if(value._or is Optional.Present) {
      writer.name("_or")
      // _or uses exactly the same chain as _and and differs only in its key. How the listed
      // conditions combine is left to whoever reads the JSON.
      UsersWhereInput_InputAdapter.`obj`().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // _not takes a single nested filter rather than a list, so its chain has no list() layer. It
    // is the last key this method can write.
    if(value._not is Optional.Present) {
      writer.name("_not")
      // This adapter does no buffering of its own, so the nested object goes straight to the same
      // writer, right after the "_not" key. Present(null) writes "_not": null, just as for the
      // other fields.
      UsersWhereInput_InputAdapter.`obj`().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
