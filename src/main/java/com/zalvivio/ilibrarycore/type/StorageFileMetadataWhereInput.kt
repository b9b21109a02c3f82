/*
 * Describes a filter over storage file metadata as an Apollo Kotlin GraphQL input object. Each
 * property is one condition. Scalar columns such as bucket name, hash or size take comparison
 * inputs, and the *_list properties take where-inputs of other record types. The _and, _or and
 * _not properties nest further instances of this same type. Every property defaults to
 * Optional.Absent, so callers set only the conditions they need and the rest are left out of the
 * variables sent to the server.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Apollo's Optional separates two states: Optional.Absent omits the field from the serialized
 * input, while Optional.Present(null) sends an explicit null, which is why each wrapped type is
 * also nullable. As a data class, copy can add one condition to an existing filter, and filters
 * with the same values compare equal. Nesting works by recursion: _or = Optional.Present(listOf(a,
 * b)), where a sets only bucket_name and b sets only file_extension, gives an _or array of two
 * objects with one key each. _not wraps one instance rather than a list.
 */
data class StorageFileMetadataWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val bucket_name: Optional<StringComparisonInput?> = Optional.Absent,
    val storage_path: Optional<StringComparisonInput?> = Optional.Absent,
    val original_file_name: Optional<StringComparisonInput?> = Optional.Absent,
    val alias_file_name: Optional<StringComparisonInput?> = Optional.Absent,
    val sha1sum: Optional<StringComparisonInput?> = Optional.Absent,
    val file_size: Optional<IntComparisonInput?> = Optional.Absent,
    val file_extension: Optional<StringComparisonInput?> = Optional.Absent,
    val file_url: Optional<StringComparisonInput?> = Optional.Absent,
    val users_avatar_file_id_list: Optional<UsersWhereInput?> = Optional.Absent,
    val schools_logo_file_id_list: Optional<SchoolsWhereInput?> = Optional.Absent,
    val school_events_banner_file_id_list: Optional<SchoolEventsWhereInput?> = Optional.Absent,
    val school_grades_banner_file_id_list: Optional<SchoolGradesWhereInput?> = Optional.Absent,
    val school_students_attendance_lists_attendance_info_file_id_list: Optional<SchoolStudentsAttendanceListsWhereInput?> = Optional.Absent,
    val school_subject_assignments_assignment_material_file_id_list: Optional<SchoolSubjectAssignmentsWhereInput?> = Optional.Absent,
    val school_students_assignment_deliveries_assigment_delivery_file_id_list: Optional<SchoolStudentsAssignmentDeliveriesWhereInput?> = Optional.Absent,
    val banners_banner_file_id_list: Optional<BannersWhereInput?> = Optional.Absent,
    val quiz_quiz_image_file_id_list: Optional<QuizWhereInput?> = Optional.Absent,
    val quiz_multiple_choices_answer_image_file_id_list: Optional<QuizMultipleChoicesWhereInput?> = Optional.Absent,
    val school_multimedia_media_file_id_list: Optional<SchoolMultimediaWhereInput?> = Optional.Absent,
    val school_multimedia_media_thumbnail_file_id_list: Optional<SchoolMultimediaWhereInput?> = Optional.Absent,
    val school_ads_ads_file_id_list: Optional<SchoolAdsWhereInput?> = Optional.Absent,
    val school_ads_ads_thumbnail_file_id_list: Optional<SchoolAdsWhereInput?> = Optional.Absent,
    val posts_post_image_file_id_list: Optional<PostsWhereInput?> = Optional.Absent,
    val personal_events_attachment_file_id_list: Optional<PersonalEventsWhereInput?> = Optional.Absent,
    val bank_accounts_logo_file_id_list: Optional<BankAccountsWhereInput?> = Optional.Absent,
    val school_lesson_plans_lesson_plan_file_id_list: Optional<SchoolLessonPlansWhereInput?> = Optional.Absent,
    val school_subject_materials_material_file_id_list: Optional<SchoolSubjectMaterialsWhereInput?> = Optional.Absent,
    val schools_profile_url_id_list: Optional<SchoolsWhereInput?> = Optional.Absent,
    val organizational_structures_avatar_file_id_list: Optional<OrganizationalStructuresWhereInput?> = Optional.Absent,
    val school_integrated_services_thumbnail_file_id_list: Optional<SchoolIntegratedServicesWhereInput?> = Optional.Absent,
    val news_news_thumbnail_id_list: Optional<NewsWhereInput?> = Optional.Absent,
    val schools_agreement_letter_file_id_list: Optional<SchoolsWhereInput?> = Optional.Absent,
    val question_reports_attachment_file_id_list: Optional<QuestionReportsWhereInput?> = Optional.Absent,
    val transactions_image_file_id_list: Optional<TransactionsWhereInput?> = Optional.Absent,
    val _and: Optional<List<StorageFileMetadataWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<StorageFileMetadataWhereInput?>?> = Optional.Absent,
    val _not: Optional<StorageFileMetadataWhereInput?> = Optional.Absent,
)
