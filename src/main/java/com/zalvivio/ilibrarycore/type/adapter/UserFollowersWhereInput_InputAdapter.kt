/*
 * Converts a UserFollowersWhereInput into request JSON, writing keys in a fixed order and leaving
 * out every field that is still Optional.Absent. Column fields go to the UUID or DateTime
 * comparison adapters, and relation fields go to the users filter adapter. The logical fields
 * reuse this adapter, so nested filters can go as deep as the value tree does.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.zalvivio.ilibrarycore.type.UserFollowersWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object UserFollowersWhereInput_InputAdapter : Adapter<UserFollowersWhereInput> {
  /**
   * Throws IllegalStateException on every call, because this type is only ever used as an input.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserFollowersWhereInput = throw IllegalStateException("Input type used in output position")

  /**
   * The writer must already be inside an open object, because this method starts directly with
   * writer.name calls.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserFollowersWhereInput,
  ) {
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

    if (value.user_id is Optional.Present) {
      writer.name("user_id")

      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id)
    }

    // The name is written only inside the Present check, so a key is emitted only when a value is
    // about to follow.
    if (value.follower_id is Optional.Present) {
      writer.name("follower_id")

      UUIDComparisonInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.follower_id)
    }

    // follower_id_data holds a whole users filter, which the obj() wrapper writes as its own
    // nested object.
    if (value.follower_id_data is Optional.Present) {
      writer.name("follower_id_data")

      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.follower_id_data)
    }

    if (value.user_id_data is Optional.Present) {
      writer.name("user_id_data")

      UsersWhereInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_id_data)
    }

    if (value._and is Optional.Present) {
      writer.name("_and")

      UserFollowersWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    // _or has the same shape as _and. For example, two element filters become "_or": [{...},
    // {...}], and each element is written by recursing into this adapter.
    if (value._or is Optional.Present) {
      writer.name("_or")

      UserFollowersWhereInput_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    // _not holds one nested filter rather than a list, so no list() layer is applied here.
    if (value._not is Optional.Present) {
      writer.name("_not")

      UserFollowersWhereInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
  }
}
