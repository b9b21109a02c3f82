/*
 * Turns a StudentsWhereInput filter into GraphQL variable JSON and refuses to read one back. The
 * single toJson pass walks the fields in a fixed order. It writes a key only when that field's
 * Optional is Present, then hands the value to a composed adapter chain that unwraps the Optional,
 * permits null and wraps the nested comparison or filter object. Nested filters for schools and
 * student families go to their own where-input adapters. _and, _or and _not recurse into this same
 * object, so a tree of conditions is written depth-first in one call.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.StudentsWhereInput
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
 * Stateless singleton, so the same instance serves every call site and its own recursive _and, _or
 * and _not entries. Only the writing direction of the Adapter contract does real work.
 */
object StudentsWhereInput_InputAdapter : Adapter<StudentsWhereInput> {
  /**
   * Input objects are only sent as variables, so any attempt to parse one fails at once with
   * IllegalArgumentException instead of returning a partial value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudentsWhereInput {
    throw IllegalArgumentException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs and never calls beginObject or endObject itself, so it has to be
   * reached through obj(), which opens and closes the surrounding braces, as the nested calls
   * below do. Calling it directly leaves the pairs without an enclosing object. An instance with
   * every field Absent serializes to {} when wrapped this way.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StudentsWhereInput) {
    // Absent fields are skipped entirely, so no key is sent, while Present(null) still writes the
    // key followed by null. The two cases stay distinct because the check is on the Optional, not
    // on the inner value.
    if (value.id is Optional.Present) {
      writer.name("id")
      // From the outside in, present() unwraps Optional.Present, nullable() writes a JSON null for
      // a null inner value and otherwise delegates, and obj() brackets the comparison adapter's
      // pairs in braces. The key must be written before this call, since the chain emits only the
      // value.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    // Both timestamp fields use the date-time comparison adapter. This code supplies only the key,
    // and the inner shape is whatever that adapter writes.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    // Most text-like fields from here share the string comparison adapter. Each block is
    // independent, so adding or removing a field means adding or removing one if-block. The JSON
    // key order follows the order of these blocks.
    if (value.name is Optional.Present) {
      writer.name("name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.name)
    }

    if (value.nis is Optional.Present) {
      writer.name("nis")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.nis)
    }

    if (value.nisn is Optional.Present) {
      writer.name("nisn")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.nisn)
    }

    if (value.gender is Optional.Present) {
      writer.name("gender")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.gender)
    }

    if (value.birth_place is Optional.Present) {
      writer.name("birth_place")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.birth_place)
    }

    // birth_date goes through the same string comparison adapter as name, not the date-time
    // adapter used by created_at and updated_at.
    if (value.birth_date is Optional.Present) {
      writer.name("birth_date")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.birth_date)
    }

    if (value.nik is Optional.Present) {
      writer.name("nik")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.nik)
    }

    if (value.religion is Optional.Present) {
      writer.name("religion")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.religion)
    }

    if (value.address is Optional.Present) {
      writer.name("address")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.address)
    }

    if (value.rt is Optional.Present) {
      writer.name("rt")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.rt)
    }

    if (value.rw is Optional.Present) {
      writer.name("rw")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.rw)
    }

    if (value.hamlet is Optional.Present) {
      writer.name("hamlet")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hamlet)
    }

    if (value.village is Optional.Present) {
      writer.name("village")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.village)
    }

    if (value.sub_regency is Optional.Present) {
      writer.name("sub_regency")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sub_regency)
    }

    if (value.regency is Optional.Present) {
      writer.name("regency")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.regency)
    }

    if (value.postal_code is Optional.Present) {
      writer.name("postal_code")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.postal_code)
    }

    if (value.kind_of_stay is Optional.Present) {
      writer.name("kind_of_stay")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kind_of_stay)
    }

    if (value.transportation is Optional.Present) {
      writer.name("transportation")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transportation)
    }

    if (value.phone is Optional.Present) {
      writer.name("phone")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.phone)
    }

    if (value.hp is Optional.Present) {
      writer.name("hp")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.hp)
    }

    if (value.email is Optional.Present) {
      writer.name("email")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.email)
    }

    if (value.skhun is Optional.Present) {
      writer.name("skhun")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.skhun)
    }

    if (value.kps_receiver is Optional.Present) {
      writer.name("kps_receiver")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kps_receiver)
    }

    if (value.kps_number is Optional.Present) {
      writer.name("kps_number")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kps_number)
    }

    if (value.current_grade is Optional.Present) {
      writer.name("current_grade")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.current_grade)
    }

    if (value.uas_participant_number is Optional.Present) {
      writer.name("uas_participant_number")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.uas_participant_number)
    }

    if (value.certificate_serial_number is Optional.Present) {
      writer.name("certificate_serial_number")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.certificate_serial_number)
    }

    if (value.kip_receiver is Optional.Present) {
      writer.name("kip_receiver")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kip_receiver)
    }

    if (value.kip_number is Optional.Present) {
      writer.name("kip_number")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kip_number)
    }

    if (value.name_on_the_kip is Optional.Present) {
      writer.name("name_on_the_kip")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.name_on_the_kip)
    }

    if (value.kks_number is Optional.Present) {
      writer.name("kks_number")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kks_number)
    }

    if (value.birth_certificate_number is Optional.Present) {
      writer.name("birth_certificate_number")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.birth_certificate_number)
    }

    if (value.bank_name is Optional.Present) {
      writer.name("bank_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bank_name)
    }

    if (value.bank_account_number is Optional.Present) {
      writer.name("bank_account_number")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bank_account_number)
    }

    if (value.bank_account_name is Optional.Present) {
      writer.name("bank_account_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bank_account_name)
    }

    if (value.pip_service is Optional.Present) {
      writer.name("pip_service")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pip_service)
    }

    if (value.pip_worthy_reason is Optional.Present) {
      writer.name("pip_worthy_reason")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pip_worthy_reason)
    }

    if (value.special_needs is Optional.Present) {
      writer.name("special_needs")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.special_needs)
    }

    if (value.school_source is Optional.Present) {
      writer.name("school_source")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_source)
    }

    // child_number and the later numeric fields weight, height, head_circumference,
    // number_of_siblings and house_distance_to_school use the integer comparison adapter.
    if (value.child_number is Optional.Present) {
      writer.name("child_number")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.child_number)
    }

    // latitude and longitude sit among integer fields but use the string comparison adapter, so a
    // coordinate filter takes the string comparison shape.
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.latitude)
    }

    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.longitude)
    }

    if (value.kk_number is Optional.Present) {
      writer.name("kk_number")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.kk_number)
    }

    if (value.weight is Optional.Present) {
      writer.name("weight")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.weight)
    }

    if (value.height is Optional.Present) {
      writer.name("height")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.height)
    }

    if (value.head_circumference is Optional.Present) {
      writer.name("head_circumference")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.head_circumference)
    }

    if (value.number_of_siblings is Optional.Present) {
      writer.name("number_of_siblings")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.number_of_siblings)
    }

    if (value.house_distance_to_school is Optional.Present) {
      writer.name("house_distance_to_school")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.house_distance_to_school)
    }

    // school_id reuses the UUID comparison adapter that id uses.
    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id)
    }

    // Despite the list-like name, this is written as a single nested StudentFamiliesWhereInput
    // object through obj(), not through list(). That adapter applies its own Present/Absent rules
    // to decide which of its fields appear.
    if (value.student_families_student_id_list is Optional.Present) {
      writer.name("student_families_student_id_list")
      StudentFamiliesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.student_families_student_id_list)
    }

    // school_id_data nests a whole SchoolsWhereInput filter, so conditions on the related school
    // are written inside this key by that adapter.
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      SchoolsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_id_data)
    }

    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and and _or recurse into this adapter. list() writes a JSON array, the inner nullable()
      // lets single elements be null, and the outer nullable() lets the whole list be null. For
      // example, Present(listOf(a, null)) writes "_and": [ {a's present keys}, null ], and an
      // empty list writes [].
      this.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds one nested filter rather than a list, so it skips list(). Recursion depth is
      // bounded only by how deeply the caller nests the value, and each level adds one pair of
      // braces.
      this.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
