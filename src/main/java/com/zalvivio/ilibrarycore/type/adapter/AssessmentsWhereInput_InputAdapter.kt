/*
 * Turns an AssessmentsWhereInput filter into GraphQL variable JSON, and can only write it, never
 * read it. toJson visits the fields in a fixed order and, for each field wrapped in
 * Optional.Present, writes its key and passes the value to that field's adapter. A field left as
 * Optional.Absent writes no key at all. The _and, _or and _not fields recurse back into this same
 * adapter, so a filter can nest as deep as the value itself does.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.AssessmentsWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object AssessmentsWhereInput_InputAdapter : Adapter<AssessmentsWhereInput> {
  /**
   * Reading is refused outright. An attempt to parse this type from a response fails with
   * IllegalStateException instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssessmentsWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only names and values into an object that must already be open. The obj() wrapper opens
   * and closes that object around this call, and without it writer.name would have no enclosing
   * object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AssessmentsWhereInput
  ) {
    // Present(null) still passes this check, so the key is written with a JSON null value. Only
    // Optional.Absent leaves the key out.
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional, nullable() writes null for a null inner value, and obj()
      // wraps the comparison adapter's output in its own braces.
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      DateTimeComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.category_id is Optional.Present) {
      writer.name("category_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.category_id)
    }
    if (value.score is Optional.Present) {
      writer.name("score")
      IntComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.score)
    }
    if (value.student_id is Optional.Present) {
      writer.name("student_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.student_id)
    }
    if (value.school_grade_subject_id is Optional.Present) {
      writer.name("school_grade_subject_id")
      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_grade_subject_id)
    }
    if (value.category_id_data is Optional.Present) {
      writer.name("category_id_data")
      AssessmentCategoriesWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.category_id_data)
    }
    if (value.student_id_data is Optional.Present) {
      writer.name("student_id_data")
      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.student_id_data)
    }
    if (value.school_grade_subject_id_data is Optional.Present) {
      writer.name("school_grade_subject_id_data")
      SchoolGradeSubjectsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.school_grade_subject_id_data)
    }
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Both the list and each of its elements may be null. For example, _and = Present(listOf(a,
      // null)) writes "_and": [ {…a…}, null ].
      AssessmentsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      AssessmentsWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds one nested filter rather than a list, so its adapter chain has no list() step.
      AssessmentsWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
