/*
 * Describes a filter on records as plain immutable data, to be sent as an Apollo GraphQL input
 * object. Every field defaults to Optional.Absent, so a caller sets only the conditions it needs.
 * Nested where-inputs and the _and, _or and _not fields let filters combine and nest. The
 * hashCode, equals and toString methods each go over the same fields in the same order; a field
 * added to the constructor must be added to all three, or equal objects could hash differently.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent and Optional.Present(null) are different states. Absent leaves the field out of
 * the filter, while Present(null) sends an explicit null. The equality and hashing below keep the
 * two apart.
 */
class EpustakaMccpWhereInput(
    val id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val epustaka_name: Optional<StringComparisonInput?> = Optional.Absent,
    val epustaka_phone: Optional<StringComparisonInput?> = Optional.Absent,
    val epustaka_email: Optional<StringComparisonInput?> = Optional.Absent,
    val epustaka_address: Optional<StringComparisonInput?> = Optional.Absent,
    val epustaka_logo: Optional<StringComparisonInput?> = Optional.Absent,
    val epustaka_aboutus: Optional<StringComparisonInput?> = Optional.Absent,
    val epustaka_category: Optional<StringComparisonInput?> = Optional.Absent,
    val epustaka_isactive: Optional<IntComparisonInput?> = Optional.Absent,
    val epustaka_deleted: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
    val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
    val updated_by: Optional<UUIDComparisonInput?> = Optional.Absent,
    val epustaka_roles: Optional<JSONComparisonInput?> = Optional.Absent,
    val epustaka_isdefault: Optional<IntComparisonInput?> = Optional.Absent,
    val epustaka_isprivate: Optional<IntComparisonInput?> = Optional.Absent,
    val school_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val epustaka_admins: Optional<JSONComparisonInput?> = Optional.Absent,
    val ecategory_id: Optional<UUIDComparisonInput?> = Optional.Absent,
    val memberships_mccp_epustaka_id_list: Optional<MembershipsMccpWhereInput?> = Optional.Absent,
    val epustaka_catalogs_mccp_epustaka_id_list: Optional<EpustakaCatalogsMccpWhereInput?> = Optional.Absent,
    val ecategory_id_data: Optional<EpustakaCategoriesMccpWhereInput?> = Optional.Absent,
    val epustaka_collections_epustaka_id_list: Optional<EpustakaCollectionsWhereInput?> = Optional.Absent,
    val borrow_books_mccp_epustaka_id_list: Optional<BorrowBooksMccpWhereInput?> = Optional.Absent,
    val epustaka_blacklist_epustaka_id_list: Optional<EpustakaBlacklistWhereInput?> = Optional.Absent,
    val school_id_data: Optional<SchoolsWhereInput?> = Optional.Absent,
    val _and: Optional<List<EpustakaMccpWhereInput?>?> = Optional.Absent,
    val _or: Optional<List<EpustakaMccpWhereInput?>?> = Optional.Absent,
    val _not: Optional<EpustakaMccpWhereInput?> = Optional.Absent,
) {
  // Folds each field's hash into a running total, with the constructor's field order fixed. For
  // two fields with hashes a and b this gives (0*31+a)*31+b = 31a+b. Swapping the values of two
  // fields therefore usually changes the result. Int overflow during the fold wraps silently,
  // which still gives a usable hash.
  override fun hashCode(): Int {
    var __result = 0
    __result = 31 * __result + id.hashCode()
    __result = 31 * __result + epustaka_name.hashCode()
    __result = 31 * __result + epustaka_phone.hashCode()
    __result = 31 * __result + epustaka_email.hashCode()
    __result = 31 * __result + epustaka_address.hashCode()
    __result = 31 * __result + epustaka_logo.hashCode()
    __result = 31 * __result + epustaka_aboutus.hashCode()
    __result = 31 * __result + epustaka_category.hashCode()
    __result = 31 * __result + epustaka_isactive.hashCode()
    __result = 31 * __result + epustaka_deleted.hashCode()
    __result = 31 * __result + created_at.hashCode()
    __result = 31 * __result + created_by.hashCode()
    __result = 31 * __result + updated_at.hashCode()
    __result = 31 * __result + updated_by.hashCode()
    __result = 31 * __result + epustaka_roles.hashCode()
    __result = 31 * __result + epustaka_isdefault.hashCode()
    __result = 31 * __result + epustaka_isprivate.hashCode()
    __result = 31 * __result + school_id.hashCode()
    __result = 31 * __result + epustaka_admins.hashCode()
    __result = 31 * __result + ecategory_id.hashCode()
    __result = 31 * __result + memberships_mccp_epustaka_id_list.hashCode()
    __result = 31 * __result + epustaka_catalogs_mccp_epustaka_id_list.hashCode()
    __result = 31 * __result + ecategory_id_data.hashCode()
    __result = 31 * __result + epustaka_collections_epustaka_id_list.hashCode()
    __result = 31 * __result + borrow_books_mccp_epustaka_id_list.hashCode()
    __result = 31 * __result + epustaka_blacklist_epustaka_id_list.hashCode()
    __result = 31 * __result + school_id_data.hashCode()
    // The _and and _or lists hash element by element in list order, and each element hashes its
    // own nested fields. Reordering the conditions changes the hash, even though the filter may
    // mean the same thing.
    __result = 31 * __result + _and.hashCode()
    __result = 31 * __result + _or.hashCode()
    __result = 31 * __result + _not.hashCode()
    // Every field that equals compares is hashed here as well, so two instances that are equal
    // always return the same hash.
    return __result
  }

  // Two filters are equal only when every Optional matches. Absent never equals Present(null), and
  // Present values compare by their wrapped content.
  override fun equals(other: Any?): Boolean {
    // Identity short-circuit, so an instance compared with itself skips the checks on every field.
    if (this === other) return true
    // Kotlin classes are final by default, so this is check admits only EpustakaMccpWhereInput
    // itself and rejects null. It also lets the compiler treat other as this type when reading its
    // fields below.
    if (other !is EpustakaMccpWhereInput) return false
    // Checks run in constructor order and stop at the first field that differs.
    if (id != other.id) return false
    if (epustaka_name != other.epustaka_name) return false
    if (epustaka_phone != other.epustaka_phone) return false
    if (epustaka_email != other.epustaka_email) return false
    if (epustaka_address != other.epustaka_address) return false
    if (epustaka_logo != other.epustaka_logo) return false
    if (epustaka_aboutus != other.epustaka_aboutus) return false
    if (epustaka_category != other.epustaka_category) return false
    if (epustaka_isactive != other.epustaka_isactive) return false
    if (epustaka_deleted != other.epustaka_deleted) return false
    if (created_at != other.created_at) return false
    if (created_by != other.created_by) return false
    if (updated_at != other.updated_at) return false
    if (updated_by != other.updated_by) return false
    if (epustaka_roles != other.epustaka_roles) return false
    if (epustaka_isdefault != other.epustaka_isdefault) return false
    if (epustaka_isprivate != other.epustaka_isprivate) return false
    if (school_id != other.school_id) return false
    if (epustaka_admins != other.epustaka_admins) return false
    if (ecategory_id != other.ecategory_id) return false
    if (memberships_mccp_epustaka_id_list != other.memberships_mccp_epustaka_id_list) return false
    if (epustaka_catalogs_mccp_epustaka_id_list !=
        other.epustaka_catalogs_mccp_epustaka_id_list)
        return false
    if (ecategory_id_data != other.ecategory_id_data) return false
    if (epustaka_collections_epustaka_id_list != other.epustaka_collections_epustaka_id_list)
        return false
    if (borrow_books_mccp_epustaka_id_list != other.borrow_books_mccp_epustaka_id_list) return false
    if (epustaka_blacklist_epustaka_id_list != other.epustaka_blacklist_epustaka_id_list)
        return false
    if (school_id_data != other.school_id_data) return false
    // List equality is element-wise and order-sensitive, and it calls equals on each nested
    // filter. For example, [a, b] and [b, a] are unequal here.
    if (_and != other._and) return false
    if (_or != other._or) return false
    // _not recurses into a single nested filter, so comparison goes as deep as the nesting does.
    if (_not != other._not) return false
    return true
  }

  // Each value is inserted through the Optional's own toString, so Absent and Present(null) print
  // differently. Nested filters print recursively, which can make the string long for deeply
  // combined conditions.
  override
      fun toString(): String =
      "EpustakaMccpWhereInput(id=$id, epustaka_name=$epustaka_name, " +
        "epustaka_phone=$epustaka_phone, epustaka_email=$epustaka_email, " +
        "epustaka_address=$epustaka_address, epustaka_logo=$epustaka_logo, " +
        "epustaka_aboutus=$epustaka_aboutus, epustaka_category=$epustaka_category, " +
        "epustaka_isactive=$epustaka_isactive, epustaka_deleted=$epustaka_deleted, " +
        "created_at=$created_at, created_by=$created_by, updated_at=$updated_at, " +
        "updated_by=$updated_by, epustaka_roles=$epustaka_roles, " +
        "epustaka_isdefault=$epustaka_isdefault, epustaka_isprivate=$epustaka_isprivate, " +
        "school_id=$school_id, epustaka_admins=$epustaka_admins, ecategory_id=$ecategory_id, " +
        "memberships_mccp_epustaka_id_list=$memberships_mccp_epustaka_id_list, " +
        "epustaka_catalogs_mccp_epustaka_id_list=$epustaka_catalogs_mccp_epustaka_id_list, " +
        "ecategory_id_data=$ecategory_id_data, " +
        "epustaka_collections_epustaka_id_list=$epustaka_collections_epustaka_id_list, " +
        "borrow_books_mccp_epustaka_id_list=$borrow_books_mccp_epustaka_id_list, " +
        "epustaka_blacklist_epustaka_id_list=$epustaka_blacklist_epustaka_id_list, " +
        "school_id_data=$school_id_data, _and=$_and, _or=$_or, _not=$_not)"
}
