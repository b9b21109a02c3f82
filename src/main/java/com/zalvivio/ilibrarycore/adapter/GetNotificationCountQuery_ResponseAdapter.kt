/*
 * Parses and writes the response data of GetNotificationCountQuery. The Data adapter reads the
 * "notification" object and hands it to the Notification adapter, which reads its integer "count".
 * Both fields are mandatory: a response missing either one fails when the result is built. The
 * toJson methods write the same shape back in the same nesting.
 */
package com.zalvivio.ilibrarycore.adapter

import com.zalvivio.ilibrarycore.GetNotificationCountQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj

public object GetNotificationCountQuery_ResponseAdapter {
  public object Data : Adapter<GetNotificationCountQuery.Data> {
    /**
     * selectName matches field names against this list by position, so index 0 means
     * "notification".
     */
    private val RESPONSE_NAMES: List<String> = listOf("notification")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationCountQuery.Data {
      var notification: GetNotificationCountQuery.Notification? = null
      // The loop keeps reading fields until selectName reports no further match, and then the else
      // branch ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the nested Notification adapter read the inner JSON object that sits under
          // this key.
          0 -> notification =
              Notification.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The !! throws when "notification" was never read. For example,
      // {"notification":{"count":3}} yields Data(Notification(count = 3)), but {} fails here.
      return GetNotificationCountQuery.Data(
            notification =
        notification!!
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotificationCountQuery.Data,
    ) {
      // Serialization mirrors parsing, so the output nests {"notification": {"count": n}}.
      writer.name("notification")
      Notification.obj().toJson(writer,
          customScalarAdapters, value.notification)
    }
  }

  public object Notification : Adapter<GetNotificationCountQuery.Notification> {
    /**
     * Index 0 from selectName corresponds to "count".
     */
    private val RESPONSE_NAMES: List<String> = listOf("count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNotificationCountQuery.Notification {
      var count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is non-nullable, so a JSON null for count makes the reader fail here,
          // before the object is built.
          0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! rejects a notification object that has no "count" field, such as {}.
      return GetNotificationCountQuery.Notification(
            count = count!!
          )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNotificationCountQuery.Notification,
    ) {
      writer.name("count")
      // The count is written as a plain JSON number under the "count" key.
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
