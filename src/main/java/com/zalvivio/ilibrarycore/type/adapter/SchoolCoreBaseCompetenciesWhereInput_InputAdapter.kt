/*
 * Serializes a SchoolCoreBaseCompetenciesWhereInput filter into the body of a JSON object for a
 * GraphQL request, with one key for each field that is set. toJson writes only name/value pairs
 * and never opens or closes the object itself. It must therefore run inside an object the caller
 * has already begun, which obj() does wherever this adapter is wrapped. Scalar columns go to the
 * comparison-input adapters, relation fields go to the other tables' where-input adapters, and
 * _and, _or and _not recurse into this same adapter.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.SchoolCoreBaseCompetenciesWhereInput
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

object SchoolCoreBaseCompetenciesWhereInput_InputAdapter : Adapter<SchoolCoreBaseCompetenciesWhereInput> {
  /**
   * Only writing is supported. Parsing this type from a response fails at once with
   * IllegalStateException, before anything is read from the reader.
   */
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
      SchoolCoreBaseCompetenciesWhereInput = throw
      IllegalStateException("Input type used in output position")

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchoolCoreBaseCompetenciesWhereInput,
  ) {
    // Each field is an Optional. Absent skips both the name and the value, so the key is missing
    // from the JSON. Present goes through present() to unwrap it and through nullable() to allow
    // null. For example, id = Present(null) writes "id": null, while id = Absent writes nothing.
    if(value.id is Present) {
      writer.name("id")
      // obj() opens and closes a nested JSON object around the delegated adapter's output, giving
      // "id": {...}.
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
    if(value.school_core_comptencies_id is Present) {
      writer.name("school_core_comptencies_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.school_core_comptencies_id)
    }
    if(value.core_base_competency_code is Present) {
      writer.name("core_base_competency_code")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.core_base_competency_code)
    }
    if(value.core_base_competency_name is Present) {
      writer.name("core_base_competency_name")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.core_base_competency_name)
    }
    if(value.core_base_material is Present) {
      writer.name("core_base_material")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.core_base_material)
    }
    if(value.core_base_duration is Present) {
      writer.name("core_base_duration")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.core_base_duration)
    }
    if(value.core_base_learning_activity is Present) {
      writer.name("core_base_learning_activity")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.core_base_learning_activity)
    }
    if(value.core_base_assessment is Present) {
      writer.name("core_base_assessment")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.core_base_assessment)
    }
    if(value.core_base_learning_resources is Present) {
      writer.name("core_base_learning_resources")
      StringComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.core_base_learning_resources)
    }
    if(value.deleted_at is Present) {
      writer.name("deleted_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.deleted_at)
    }
    if(value.school_subject_id is Present) {
      writer.name("school_subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,value.school_subject_id)
    }
    // Relation filters nest a whole where-input of the related table.
    // SchoolCoreCompetenciesWhereInput_InputAdapter can in turn nest this adapter again, so the
    // recursion ends only because the value is a finite tree of objects.
    if(value.school_core_comptencies_id_data is Present) {
      writer.name("school_core_comptencies_id_data")
      SchoolCoreCompetenciesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,
          value.school_core_comptencies_id_data)
    }
    // The key ends in _list, but the value goes through obj() without list(), so it is written as
    // a single object, not an array.
    if(value.questions_school_core_base_competency_id_list is Present) {
      writer.name("questions_school_core_base_competency_id_list")
      QuestionsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,
          value.questions_school_core_base_competency_id_list)
    }
    if(value.school_subject_id_data is Present) {
      writer.name("school_subject_id_data")
      SchoolSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,
          value.school_subject_id_data)
    }
    if(value.school_schedule_materials_school_core_base_competency_id_list is Present) {
      writer.name("school_schedule_materials_school_core_base_competency_id_list")
      SchoolScheduleMaterialsWhereInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,
          value.school_schedule_materials_school_core_base_competency_id_list)
    }
    // _and and _or take a nullable list of nullable filters. list() writes a JSON array, the inner
    // nullable() lets single elements be null, and the outer nullable() lets the whole list be
    // null. For example, Present(listOf(a, null)) writes "_and": [{...}, null], and an empty list
    // writes [].
    if(value._and is Present) {
      writer.name("_and")
      SchoolCoreBaseCompetenciesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,customScalarAdapters,
          value._and)
    }
    if(value._or is Present) {
      writer.name("_or")
      SchoolCoreBaseCompetenciesWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,customScalarAdapters,
          value._or)
    }
    // _not holds one filter rather than a list, so the same adapter is wrapped with obj() and no
    // list().
    if(value._not is Present) {
      writer.name("_not")
      SchoolCoreBaseCompetenciesWhereInput_InputAdapter.obj().nullable().present().toJson(writer,customScalarAdapters,
          value._not)
    }
  }
}
