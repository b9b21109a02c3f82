/*
 * Wraps a UsersWhereInput adapter to write an Optional, nullable nested object.
 */
package com.zalvivio.ilibrarycore.type.adapter

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object ActionLogsWhereInputUsersHelper {
  fun present(adapter: UsersWhereInput_InputAdapter) =
      adapter.obj().nullable().present()
}
