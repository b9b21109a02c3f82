package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Filter conditions for memberships, nestable through _and, _or and _not.
 */
data class MembershipsMccpWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val epustaka_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val user_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val start_membership: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val end_membership: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val status_membership: Optional<IntComparisonInput?> = Optional.Absent,
  val deleted_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val created_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val updated_by: Optional<UUIDComparisonInput?> = Optional.Absent,
  val epustaka_id_data: Optional<EpustakaMccpWhereInput?> = Optional.Absent,
  val user_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<MembershipsMccpWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<MembershipsMccpWhereInput?>?> = Optional.Absent,
  val _not: Optional<MembershipsMccpWhereInput?> = Optional.Absent,
)
