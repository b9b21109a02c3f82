/*
 * Serializes a SchoolScheduleMaterialsWhereInput filter into GraphQL request JSON as name/value
 * pairs. The object is write-only: toJson emits each field the caller set and skips the rest, and
 * parsing always fails. Column filters go to comparison-input adapters. The two *_id_data filters
 * go to the adapters for related tables. The _and, _or and _not fields feed back into this same
 * adapter, so filters can nest.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolScheduleMaterialsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object SchoolScheduleMaterialsWhereInput_InputAdapter : Adapter<SchoolScheduleMaterialsWhereInput> {
  /**
   * Parsing is never supported, so any attempt to read this type from a response fails at once
   * instead of returning a partial object.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SchoolScheduleMaterialsWhereInput = throw
      IllegalStateException("Input type used in output position")

  /**
   * Writes only keys and values, never braces: obj() in the callers is what opens and closes the
   * JSON object around this output. Keys come out in the fixed order of the checks below.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolScheduleMaterialsWhereInput,
  ) {
    // An Absent field is left out entirely, while Present(null) still writes the key, with JSON
    // null from the nullable() wrapper. For example, id = Present(x) with everything else Absent
    // gives {"id": {...}}.
    if (value.id is Optional.Present) {
      writer.name("id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }

    if (value.school_subject_schedule_id is Optional.Present) {
      writer.name("school_subject_schedule_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_schedule_id)
    }

    if (value.school_core_base_competency_id is Optional.Present) {
      writer.name("school_core_base_competency_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_core_base_competency_id)
    }

    // Filters on the related competency record rather than on its id, by nesting that table's
    // where-input.
    if (value.school_core_base_competency_id_data is Optional.Present) {
      writer.name("school_core_base_competency_id_data")
      SchoolCoreBaseCompetenciesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_core_base_competency_id_data)
    }

    if (value.school_subject_schedule_id_data is Optional.Present) {
      writer.name("school_subject_schedule_id_data")
      SchoolSubjectSchedulesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.school_subject_schedule_id_data)
    }

    // Each list element goes back through this adapter, so the depth of nesting matches the depth
    // of the value tree. A null list, or a null element, is written as JSON null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      SchoolScheduleMaterialsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      SchoolScheduleMaterialsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }

    // _not takes one nested filter of the same type, not a list.
    if (value._not is Optional.Present) {
      writer.name("_not")
      SchoolScheduleMaterialsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
  }
}
