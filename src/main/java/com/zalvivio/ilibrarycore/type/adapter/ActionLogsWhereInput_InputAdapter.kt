/*
 * Writes an ActionLogsWhereInput filter as JSON key/value pairs for a GraphQL query. Every field
 * is skipped when its Optional is Absent. Column filters go to comparison-input adapters for UUID,
 * date-time and string, via the helper objects. Those helpers add object framing, null support and
 * Optional unwrapping. The relation filters school_id_data and user_id_data nest a
 * SchoolsWhereInput and a UsersWhereInput, and _and, _or and _not recurse into this same adapter,
 * so a filter can be a tree as deep as the value passed in. Keys come out in the fixed order of
 * the checks below.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.ActionLogsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object ActionLogsWhereInput_InputAdapter : Adapter<ActionLogsWhereInput> {
  /**
   * Reading is rejected because this filter only travels from client to server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ActionLogsWhereInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActionLogsWhereInput
  ) {
    // A Present value that holds null still writes the key followed by JSON null, because the
    // helper chain is nullable. Only Absent omits the key.
    if (value.id is Optional.Present) {
      writer.name("id")
      ActionLogsWhereInputUuidHelper.present(UUIDComparisonInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.id)
    }

    // created_at and updated_at share the date-time comparison helper, so both accept the same
    // nested comparison object shape.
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

    // user_id, epustaka_collection_id and school_id are filtered by UUID comparison objects here.
    // In the create input these same keys are written as raw values with AnyAdapter.
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      ActionLogsWhereInputUuidHelper.present(UUIDComparisonInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.user_id)
    }

    // collection_type, action_type, action_source and location_info all use the string comparison
    // helper.
    if (value.collection_type is Optional.Present) {
      writer.name("collection_type")
      ActionLogsWhereInputStringHelper.present(StringComparisonInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.collection_type)
    }

    if (value.epustaka_collection_id is Optional.Present) {
      writer.name("epustaka_collection_id")
      ActionLogsWhereInputUuidHelper.present(UUIDComparisonInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.epustaka_collection_id)
    }

    if (value.school_id is Optional.Present) {
      writer.name("school_id")
      ActionLogsWhereInputUuidHelper.present(UUIDComparisonInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.school_id)
    }

    if (value.action_type is Optional.Present) {
      writer.name("action_type")
      ActionLogsWhereInputStringHelper.present(StringComparisonInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.action_type)
    }

    if (value.action_source is Optional.Present) {
      writer.name("action_source")
      ActionLogsWhereInputStringHelper.present(StringComparisonInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.action_source)
    }

    if (value.location_info is Optional.Present) {
      writer.name("location_info")
      ActionLogsWhereInputStringHelper.present(StringComparisonInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.location_info)
    }


    // school_id_data filters on the related school by nesting a full SchoolsWhereInput object
    // rather than a comparison.
    if (value.school_id_data is Optional.Present) {
      writer.name("school_id_data")
      ActionLogsWhereInputSchoolsHelper.present(SchoolsWhereInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.school_id_data)
    }


    // user_id_data nests a UsersWhereInput object in the same way as school_id_data.
    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")
      ActionLogsWhereInputUsersHelper.present(UsersWhereInput_InputAdapter).toJson(writer,
          customScalarAdapters, value.user_id_data)
    }






    // Reading the chain from the inside out: obj() writes each element as an object, nullable()
    // allows null elements, list() writes a JSON array, the second nullable() allows a null list,
    // and present() unwraps the Optional. For example, two filters give "_and": [{...}, {...}].
    if (value._and is Optional.Present) {
      writer.name("_and")
      ActionLogsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._and)
    }

    // _or uses the same list wrapping as _and, so it also writes an array of nested filters or
    // null.
    if (value._or is Optional.Present) {
      writer.name("_or")
      ActionLogsWhereInput_InputAdapter.obj().nullable().list().nullable().present()
          .toJson(writer, customScalarAdapters, value._or)
    }

    // _not holds a single nested filter rather than a list, so list() is left out of its chain.
    if (value._not is Optional.Present) {
      writer.name("_not")
      ActionLogsWhereInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
  }
}
