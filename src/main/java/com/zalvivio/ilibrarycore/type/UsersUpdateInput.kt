/*
 * Describes a partial update to a user record as an immutable value. Each field is an Apollo
 * Optional that defaults to Absent, so a caller sets only the fields it wants changed. Optional
 * keeps "not given" (Absent) apart from "set to null" (Present(null)).
 */
package com.zalvivio.ilibrarycore.type

import com.apollographql.apollo3.api.Optional

/**
 * Of the 23 fields, those typed Any? (roles, fcm_tokens, the *_id fields, deactivated_at) accept a
 * value of any type. For example, UsersUpdateInput(name = Optional.Present("A")) leaves the other
 * 22 fields Absent, and copy() can build a new input from an existing one.
 */
data class UsersUpdateInput(
  val roles: Optional<Any?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val password: Optional<String?> = Optional.Absent,
  val social_ids: Optional<Any?> = Optional.Absent,
  val verified: Optional<Boolean?> = Optional.Absent,
  val fcm_tokens: Optional<Any?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val address: Optional<String?> = Optional.Absent,
  val avatar_url: Optional<String?> = Optional.Absent,
  val nik: Optional<String?> = Optional.Absent,
  val deactivated_at: Optional<Any?> = Optional.Absent,
  val bio: Optional<String?> = Optional.Absent,
  val nisn: Optional<String?> = Optional.Absent,
  val gender: Optional<String?> = Optional.Absent,
  val district_id: Optional<Any?> = Optional.Absent,
  val avatar_file_id: Optional<Any?> = Optional.Absent,
  val province_id: Optional<Any?> = Optional.Absent,
  val regency_id: Optional<Any?> = Optional.Absent,
  val profession: Optional<String?> = Optional.Absent,
  val school_category: Optional<String?> = Optional.Absent,
  val grade_level: Optional<Int?> = Optional.Absent,
  val grade_major: Optional<String?> = Optional.Absent,
)
