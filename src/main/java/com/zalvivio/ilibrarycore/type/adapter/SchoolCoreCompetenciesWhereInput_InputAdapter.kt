/*
 * Writes the set fields of a SchoolCoreCompetenciesWhereInput as key/value pairs into a JSON
 * object that is already open, for a GraphQL filter argument. Fields left Absent produce no key.
 * Column comparisons go to the comparison-input adapters. school_subject_id_data and the
 * base-competency relation go to those tables' where-input adapters. _and, _or and _not recurse
 * into this adapter, and obj() frames each nested value as its own object.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolCoreCompetenciesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import java.io.IOException

object SchoolCoreCompetenciesWhereInput_InputAdapter : Adapter<SchoolCoreCompetenciesWhereInput> {
  /**
   * This input type can never be parsed. The call throws IllegalStateException before reading
   * anything.
   */
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      SchoolCoreCompetenciesWhereInput = throw
      IllegalStateException("Input type used in output position")

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolCoreCompetenciesWhereInput,
  ) {
    // Present(null) still emits the key with a JSON null through nullable(), while Absent leaves
    // the key out. Callers can therefore choose between sending null and sending nothing.
    if(value.id is Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.id)
    }
    if(value.created_at is Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.created_at)
    }
    if(value.updated_at is Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.updated_at)
    }
    if(value.school_subject_id is Present) {
      writer.name("school_subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.school_subject_id)
    }
    if(value.competency_code is Present) {
      writer.name("competency_code")
      // competency_code is compared with the Int comparison adapter, unlike the String code used
      // in the base-competency filter.
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.competency_code)
    }
    if(value.competency_name is Present) {
      writer.name("competency_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.competency_name)
    }
    if(value.deleted_at is Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.deleted_at)
    }
    if(value.school_subject_id_data is Present) {
      writer.name("school_subject_id_data")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,
          value.school_subject_id_data)
    }
    // This nests a SchoolCoreBaseCompetenciesWhereInput, whose own adapter can nest this type
    // again through school_core_comptencies_id_data. No list() is applied here, so the value is
    // written as one object.
    if(value.school_core_base_competencies_school_core_comptencies_id_list is Present) {
      writer.name("school_core_base_competencies_school_core_comptencies_id_list")
      SchoolCoreBaseCompetenciesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,
          value.school_core_base_competencies_school_core_comptencies_id_list)
    }
    // Both the list and each element may be null. Present(null) writes "_and": null, and
    // Present(listOf(f, null)) writes "_and": [{...}, null].
    if(value._and is Present) {
      writer.name("_and")
      SchoolCoreCompetenciesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,customScalarAdapters,
          value._and)
    }
    if(value._or is Present) {
      writer.name("_or")
      SchoolCoreCompetenciesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,customScalarAdapters,
          value._or)
    }
    // _not wraps a single nested filter of this same type.
    if(value._not is Present) {
      writer.name("_not")
      SchoolCoreCompetenciesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,
          value._not)
    }
  }
}
