/*
 * Serializes a SchoolsWhereInput filter into JSON for a GraphQL request. Only fields whose
 * Optional is Present are written; every Absent field is left out of the output. Each written
 * field is handed to the adapter of its nested input type: a scalar comparison input, another
 * entity's where-input, or this same adapter for _and, _or and _not. The value's object tree is
 * therefore walked depth-first and written in place. The enclosing braces are not written here;
 * the obj() wrapper at the call site supplies them. Reading is unsupported, because fromJson
 * always throws, so this type only ever flows outward.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolsWhereInput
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
 * Holds no state, and each call works only on its arguments. The single object instance is
 * therefore shared by every caller, including its own recursive calls for _and, _or and _not.
 */
object SchoolsWhereInput_InputAdapter : Adapter<SchoolsWhereInput> {
    /**
     * Parses nothing. Neither the reader nor customScalarAdapters is touched, so no JSON token is
     * consumed before the exception below.
     */
    override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): SchoolsWhereInput {
        // Any attempt to build a SchoolsWhereInput from a response ends here with an
        // IllegalStateException. Callers that parse data must therefore never be given this
        // adapter.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes name/value pairs straight into an object that the caller has already opened, so the
     * writer must be positioned inside an object when this runs. Example: suppose school_name is
     * Present with a comparison value, status is Present(null) and everything else is Absent.
     * Wrapped by obj(), the output is {"school_name":{...},"status":null}. If every field is
     * Absent, nothing is written here and the wrapper yields {}. Keys appear in the fixed order of
     * the checks below, not in the order the value was built.
     */
    override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SchoolsWhereInput) {
        // Each property has three states: Absent omits the key entirely, Present(null) writes the
        // key with a JSON null, and Present(value) writes a nested object. Omitting a key and
        // sending null are different requests, and this check is what keeps them apart.
        if(value.id is Optional.Present) {
            // The key is written only inside the guard because a JsonWriter name must be followed
            // by exactly one value. Moving a name outside its guard would leave a dangling key
            // whenever the field is Absent.
            writer.name("id")
            // The chain is read from the outside in. present() unwraps the Optional.Present,
            // nullable() writes null for a null payload, and obj() opens and closes braces around
            // the fields written by UUIDComparisonInput_InputAdapter. The wrapper objects are
            // built anew on every call. The string given to writer.name is the wire key, and it is
            // independent of the Kotlin property name.
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
        }
        if(value.created_at is Optional.Present) {
            writer.name("created_at")
            // The DateTime comparison adapter is shared by created_at, updated_at and
            // esignature_date. A change to how that input type is written affects all three keys
            // at once.
            DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
        }
        if(value.updated_at is Optional.Present) {
            writer.name("updated_at")
            DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
        }
        if(value.school_name is Optional.Present) {
            writer.name("school_name")
            // The String comparison adapter handles every free-text column in this filter, from
            // school_name down to agreement_letter_number. Each such key is written the same way:
            // its name, then either null or one nested object.
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_name)
        }
        if(value.email is Optional.Present) {
            writer.name("email")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.email)
        }
        if(value.address is Optional.Present) {
            writer.name("address")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address)
        }
        if(value.phone is Optional.Present) {
            writer.name("phone")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.phone)
        }
        if(value.avatar_url is Optional.Present) {
            writer.name("avatar_url")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.avatar_url)
        }
        if(value.base_color is Optional.Present) {
            writer.name("base_color")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.base_color)
        }
        if(value.admin_id is Optional.Present) {
            writer.name("admin_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.admin_id)
        }
        if(value.status is Optional.Present) {
            writer.name("status")
            // status is the only key serialized through the Int comparison adapter. A
            // Present(null) here still sends "status":null rather than dropping the key.
            IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.status)
        }
        if(value.is_default is Optional.Present) {
            writer.name("is_default")
            // The Boolean comparison adapter is used only for is_default and esignature_is_agree.
            // Both keys follow the same Absent/null/object rule as every other key.
            BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_default)
        }
        if(value.province_id is Optional.Present) {
            writer.name("province_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.province_id)
        }
        if(value.regency_id is Optional.Present) {
            writer.name("regency_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.regency_id)
        }
        if(value.logo_file_id is Optional.Present) {
            writer.name("logo_file_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.logo_file_id)
        }
        if(value.npsn is Optional.Present) {
            writer.name("npsn")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.npsn)
        }
        if(value.nss is Optional.Present) {
            writer.name("nss")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.nss)
        }
        if(value.postal_code is Optional.Present) {
            writer.name("postal_code")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.postal_code)
        }
        if(value.village is Optional.Present) {
            writer.name("village")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.village)
        }
        if(value.description is Optional.Present) {
            writer.name("description")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
        }
        if(value.profile_url_id is Optional.Present) {
            writer.name("profile_url_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.profile_url_id)
        }
        if(value.domain is Optional.Present) {
            writer.name("domain")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.domain)
        }
        if(value.district_id is Optional.Present) {
            writer.name("district_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.district_id)
        }
        if(value.esignature is Optional.Present) {
            writer.name("esignature")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.esignature)
        }
        if(value.esignature_date is Optional.Present) {
            writer.name("esignature_date")
            DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.esignature_date)
        }
        if(value.esignature_os_info is Optional.Present) {
            writer.name("esignature_os_info")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.esignature_os_info)
        }
        if(value.esignature_ip_address is Optional.Present) {
            writer.name("esignature_ip_address")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.esignature_ip_address)
        }
        if(value.esignature_latitude is Optional.Present) {
            writer.name("esignature_latitude")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.esignature_latitude)
        }
        if(value.esignature_longitude is Optional.Present) {
            writer.name("esignature_longitude")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.esignature_longitude)
        }
        if(value.esignature_is_agree is Optional.Present) {
            writer.name("esignature_is_agree")
            BooleanComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.esignature_is_agree)
        }
        if(value.agreement_letter_file_id is Optional.Present) {
            writer.name("agreement_letter_file_id")
            UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.agreement_letter_file_id)
        }
        if(value.headmaster_name is Optional.Present) {
            writer.name("headmaster_name")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.headmaster_name)
        }
        if(value.headmaster_nip is Optional.Present) {
            writer.name("headmaster_nip")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.headmaster_nip)
        }
        if(value.school_category is Optional.Present) {
            writer.name("school_category")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_category)
        }
        if(value.facebook_account is Optional.Present) {
            writer.name("facebook_account")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.facebook_account)
        }
        if(value.instagram_account is Optional.Present) {
            writer.name("instagram_account")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.instagram_account)
        }
        if(value.twitter_account is Optional.Present) {
            writer.name("twitter_account")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.twitter_account)
        }
        if(value.secondary_color is Optional.Present) {
            writer.name("secondary_color")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.secondary_color)
        }
        if(value.agreement_letter_number is Optional.Present) {
            writer.name("agreement_letter_number")
            StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.agreement_letter_number)
        }
        if(value.admin_id_data is Optional.Present) {
            writer.name("admin_id_data")
            // From here on, values are whole where-inputs of other entity types rather than column
            // comparisons. Writing one recurses into that type's adapter, which can in turn write
            // its own nested filters, so output depth follows the depth of the value.
            UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.admin_id_data)
        }
        if(value.province_id_data is Optional.Present) {
            writer.name("province_id_data")
            ProvincesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.province_id_data)
        }
        if(value.regency_id_data is Optional.Present) {
            writer.name("regency_id_data")
            RegenciesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.regency_id_data)
        }
        if(value.banners_school_id_list is Optional.Present) {
            writer.name("banners_school_id_list")
            // Although these keys end in _list, each is written with obj() and no list() step. The
            // JSON value is therefore a single nested filter object, never an array, unlike _and
            // and _or at the end.
            BannersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.banners_school_id_list)
        }
        if(value.feeds_school_id_list is Optional.Present) {
            writer.name("feeds_school_id_list")
            FeedsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.feeds_school_id_list)
        }
        if(value.question_subscopes_school_id_list is Optional.Present) {
            writer.name("question_subscopes_school_id_list")
            QuestionSubscopesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.question_subscopes_school_id_list)
        }
        if(value.school_academics_school_id_list is Optional.Present) {
            writer.name("school_academics_school_id_list")
            SchoolAcademicsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_academics_school_id_list)
        }
        if(value.school_ads_school_id_list is Optional.Present) {
            writer.name("school_ads_school_id_list")
            SchoolAdsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_ads_school_id_list)
        }
        if(value.school_dashboard_menu_items_school_id_list is Optional.Present) {
            writer.name("school_dashboard_menu_items_school_id_list")
            SchoolDashboardMenuItemsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_dashboard_menu_items_school_id_list)
        }
        if(value.school_events_school_id_list is Optional.Present) {
            writer.name("school_events_school_id_list")
            SchoolEventsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_events_school_id_list)
        }
        if(value.school_grade_majors_school_id_list is Optional.Present) {
            writer.name("school_grade_majors_school_id_list")
            SchoolGradeMajorsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_grade_majors_school_id_list)
        }
        if(value.school_grades_school_id_list is Optional.Present) {
            writer.name("school_grades_school_id_list")
            SchoolGradesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_grades_school_id_list)
        }
        if(value.school_multimedia_categories_school_id_list is Optional.Present) {
            writer.name("school_multimedia_categories_school_id_list")
            SchoolMultimediaCategoriesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_multimedia_categories_school_id_list)
        }
        if(value.school_multimedia_school_id_list is Optional.Present) {
            writer.name("school_multimedia_school_id_list")
            SchoolMultimediaWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_multimedia_school_id_list)
        }
        if(value.school_rooms_school_id_list is Optional.Present) {
            writer.name("school_rooms_school_id_list")
            SchoolRoomsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_rooms_school_id_list)
        }
        if(value.school_students_attendance_lists_school_id_list is Optional.Present) {
            writer.name("school_students_attendance_lists_school_id_list")
            SchoolStudentsAttendanceListsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_students_attendance_lists_school_id_list)
        }
        if(value.school_subject_schedules_school_id_list is Optional.Present) {
            writer.name("school_subject_schedules_school_id_list")
            SchoolSubjectSchedulesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_subject_schedules_school_id_list)
        }
        if(value.school_year_academics_school_id_list is Optional.Present) {
            writer.name("school_year_academics_school_id_list")
            SchoolYearAcademicsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_year_academics_school_id_list)
        }
        if(value.user_roles_school_id_list is Optional.Present) {
            writer.name("user_roles_school_id_list")
            UserRolesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_roles_school_id_list)
        }
        if(value.running_texts_school_id_list is Optional.Present) {
            writer.name("running_texts_school_id_list")
            RunningTextsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.running_texts_school_id_list)
        }
        if(value.school_join_requests_school_id_list is Optional.Present) {
            writer.name("school_join_requests_school_id_list")
            SchoolJoinRequestsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_join_requests_school_id_list)
        }
        if(value.students_school_id_list is Optional.Present) {
            writer.name("students_school_id_list")
            StudentsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.students_school_id_list)
        }
        if(value.borrow_books_mccp_school_id_list is Optional.Present) {
            writer.name("borrow_books_mccp_school_id_list")
            BorrowBooksMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.borrow_books_mccp_school_id_list)
        }
        if(value.school_curriculums_school_id_list is Optional.Present) {
            writer.name("school_curriculums_school_id_list")
            SchoolCurriculumsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_curriculums_school_id_list)
        }
        if(value.school_subject_teachers_school_id_list is Optional.Present) {
            writer.name("school_subject_teachers_school_id_list")
            SchoolSubjectTeachersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_subject_teachers_school_id_list)
        }
        if(value.logo_file_id_data is Optional.Present) {
            writer.name("logo_file_id_data")
            // StorageFileMetadataWhereInput_InputAdapter is reused for logo_file_id_data,
            // profile_url_id_data and agreement_letter_file_id_data. The three keys accept the
            // same nested filter shape.
            StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.logo_file_id_data)
        }
        if(value.storage_quota_school_id_list is Optional.Present) {
            writer.name("storage_quota_school_id_list")
            StorageQuotaWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.storage_quota_school_id_list)
        }
        if(value.profile_url_id_data is Optional.Present) {
            writer.name("profile_url_id_data")
            StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.profile_url_id_data)
        }
        if(value.organizational_structures_school_id_list is Optional.Present) {
            writer.name("organizational_structures_school_id_list")
            OrganizationalStructuresWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.organizational_structures_school_id_list)
        }
        if(value.school_integrated_services_school_id_list is Optional.Present) {
            writer.name("school_integrated_services_school_id_list")
            SchoolIntegratedServicesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_integrated_services_school_id_list)
        }
        if(value.news_school_id_list is Optional.Present) {
            writer.name("news_school_id_list")
            NewsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.news_school_id_list)
        }
        if(value.news_categories_school_id_list is Optional.Present) {
            writer.name("news_categories_school_id_list")
            NewsCategoriesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.news_categories_school_id_list)
        }
        if(value.district_id_data is Optional.Present) {
            writer.name("district_id_data")
            DistrictsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.district_id_data)
        }
        if(value.agreement_letter_file_id_data is Optional.Present) {
            writer.name("agreement_letter_file_id_data")
            StorageFileMetadataWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.agreement_letter_file_id_data)
        }
        if(value.school_quiz_school_id_list is Optional.Present) {
            writer.name("school_quiz_school_id_list")
            SchoolQuizWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_quiz_school_id_list)
        }
        if(value.quiz_vouchers_school_id_list is Optional.Present) {
            writer.name("quiz_vouchers_school_id_list")
            QuizVouchersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.quiz_vouchers_school_id_list)
        }
        if(value.qr_package_details_school_id_list is Optional.Present) {
            writer.name("qr_package_details_school_id_list")
            QrPackageDetailsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.qr_package_details_school_id_list)
        }
        if(value.school_qr_packages_school_id_list is Optional.Present) {
            writer.name("school_qr_packages_school_id_list")
            SchoolQrPackagesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_qr_packages_school_id_list)
        }
        if(value.qr_logs_school_id_list is Optional.Present) {
            writer.name("qr_logs_school_id_list")
            // The pairing of key and adapter is fixed only by these literal lines.
            // qr_logs_school_id_list is serialized with the ActionLogs where-input adapter, so the
            // expected payload type here differs from the key's wording.
            ActionLogsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.qr_logs_school_id_list)
        }
        if(value.epustaka_blacklist_school_id_list is Optional.Present) {
            writer.name("epustaka_blacklist_school_id_list")
            EpustakaBlacklistWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_blacklist_school_id_list)
        }
        if(value.epustaka_mccp_school_id_list is Optional.Present) {
            writer.name("epustaka_mccp_school_id_list")
            EpustakaMccpWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.epustaka_mccp_school_id_list)
        }
        if(value.book_embeds_school_id_list is Optional.Present) {
            writer.name("book_embeds_school_id_list")
            BookEmbedsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.book_embeds_school_id_list)
        }
        if(value._and is Optional.Present) {
            writer.name("_and")
            // _and adds list() between the element and outer nullable steps. The key can hold
            // null, or an array whose entries are each null or a full SchoolsWhereInput written by
            // this same adapter. Example: Present(listOf(a, null)) becomes "_and":[{...a's
            // keys...},null]. An empty list writes "_and":[].
            SchoolsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
        }
        if(value._or is Optional.Present) {
            writer.name("_or")
            // _or has the same array shape as _and: each non-null element recurses into toJson
            // here and is wrapped in its own braces by obj().
            SchoolsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
        }
        if(value._not is Optional.Present) {
            writer.name("_not")
            // _not takes one nested SchoolsWhereInput rather than a list. Each level of _and, _or
            // or _not nesting in the value adds one recursive call of this method, so the call
            // depth grows with how deeply the filter is nested.
            SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
        }
    }
}
