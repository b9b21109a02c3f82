/*
 * A GraphQL input object for Apollo that pairs each column with a comparison input and can nest
 * inside itself through fields of its own type.
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out when serializing, while
 * Optional.Present(null) sends an explicit null. _and, _or and _not hold this same class, so
 * conditions can nest to any depth.
 */
data class FamilyRelationsWhereInput(
  val id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val created_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val updated_at: Optional<DateTimeComparisonInput?> = Optional.Absent,
  val family_relation_name: Optional<StringComparisonInput?> = Optional.Absent,
  val description: Optional<StringComparisonInput?> = Optional.Absent,
  val student_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val family_member_id: Optional<UUIDComparisonInput?> = Optional.Absent,
  val student_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val family_member_id_data: Optional<UsersWhereInput?> = Optional.Absent,
  val _and: Optional<List<FamilyRelationsWhereInput?>?> = Optional.Absent,
  val _or: Optional<List<FamilyRelationsWhereInput?>?> = Optional.Absent,
  val _not: Optional<FamilyRelationsWhereInput?> = Optional.Absent,
)
