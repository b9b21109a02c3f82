/*
 * Writes an AssessmentCategoriesWhereInput filter as JSON for a GraphQL query, using the same
 * pattern as the action-log filter. Each field is written only when its Optional is Present, and
 * keys follow the order of the checks below. It reuses the ActionLogsWhereInput helpers for UUID,
 * date-time and string comparisons and adds an integer comparison for composition. It nests an
 * AssessmentsWhereInput for the related assessments and recurses into itself for _and, _or and
 * _not.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.AssessmentCategoriesWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object AssessmentCategoriesWhereInput_InputAdapter : Adapter<AssessmentCategoriesWhereInput> {
  /**
   * Reading throws, because this filter is only ever written into requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AssessmentCategoriesWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssessmentCategoriesWhereInput
  ) {
    // As in the action-log filter, Present(null) writes the key with JSON null, and Absent writes
    // nothing.
    if (value.id is Optional.Present) {
      writer.name("id")
      ActionLogsWhereInputUuidHelper.present(UUIDComparisonInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.id)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      ActionLogsWhereInputDateTimeHelper.present(DateTimeComparisonInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.created_at)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      ActionLogsWhereInputDateTimeHelper.present(DateTimeComparisonInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.updated_at)
    }

    if (value.category_name is Optional.Present) {
      writer.name("category_name")
      ActionLogsWhereInputStringHelper.present(StringComparisonInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.category_name)
    }


    // composition is the only field here filtered with the integer comparison helper.
    if (value.composition is Optional.Present) {
      writer.name("composition")
      AssessmentCategoriesWhereInputIntHelper.present(IntComparisonInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.composition)
    }

    // This builds the obj().nullable().present() chain inline instead of through a helper object,
    // which writes the same kind of single nested object or null. Despite the _list name, it is
    // written as one object, not a JSON array.
    if (value.assessments_category_id_list is Optional.Present) {
      writer.name("assessments_category_id_list")
      AssessmentsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.assessments_category_id_list)
    }


    // _and and _or each write an array of nested category filters. For example, one filter gives
    // "_and": [{...}].
    if (value._and is Optional.Present) {
      writer.name("_and")
      AssessmentCategoriesWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      AssessmentCategoriesWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }

    // _not nests exactly one category filter object, or null.
    if (value._not is Optional.Present) {
      writer.name("_not")
      AssessmentCategoriesWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
  }
}
