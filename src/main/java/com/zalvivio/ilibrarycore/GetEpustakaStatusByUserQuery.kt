/*
 * Defines a GraphQL query that lists epustaka records along with the membership records nested
 * under each one. Each level takes its own optional filter. filterEpustaka filters the outer list,
 * and filterMember is applied to every epustaka's nested membership list. Replies are parsed
 * through the response adapter into Data → AllEpustakaMccpList → Data1, and each Data1 holds a
 * Memberships_mccp_epustaka_id_list of Data2 entries. Both filters take part in equals, hashCode
 * and toString.
 */
package com.zalvivio.ilibrarycore

import com.zalvivio.ilibrarycore.adapter.GetEpustakaStatusByUserQuery_ResponseAdapter
import com.zalvivio.ilibrarycore.adapter.GetEpustakaStatusByUserQuery_VariablesAdapter
import com.zalvivio.ilibrarycore.type.EpustakaMccpWhereInput
import com.zalvivio.ilibrarycore.type.MembershipsMccpWhereInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each filter defaults to Absent. filterMember does not filter the outer list; it only narrows the
 * memberships returned inside each epustaka.
 */
class GetEpustakaStatusByUserQuery(
  val filterEpustaka: Optional<EpustakaMccpWhereInput?> = Optional.Absent,
  val filterMember: Optional<MembershipsMccpWhereInput?> = Optional.Absent
) : Query<GetEpustakaStatusByUserQuery.Data> {
  public override fun id(): String =
      "7bb2c164869c4ec7563b8cb1b8d6c2cae633126d7302344bb223b165c7f2a31b"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  public override fun name(): String = "getEpustakaStatusByUser"

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetEpustakaStatusByUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The obj() wrapper adapts the Data object adapter into an Adapter<Data> that parses a JSON
   * object.
   */
  public override fun adapter(): Adapter<Data> = GetEpustakaStatusByUserQuery_ResponseAdapter.Data.obj()

  /**
   * Queries are equal only when both filters match. Comparing filterEpustaka first lets a mismatch
   * there skip the second check.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as GetEpustakaStatusByUserQuery

    if (filterEpustaka != other.filterEpustaka) return false
    if (filterMember != other.filterMember) return false

    return true
  }

  /**
   * The two hashes are combined in order. For example, if the hashes are 2 and 5, the result is
   * 31*2+5 = 67; swapping them gives 31*5+2 = 157.
   */
  public override fun hashCode(): Int {
    var __result = filterEpustaka.hashCode()
    __result = 31 * __result + filterMember.hashCode()
    return __result
  }

  public override fun toString(): String = "GetEpustakaStatusByUserQuery(filterEpustaka=$filterEpustaka, filterMember=$filterMember)"

  public data class Data(
    public val allEpustakaMccpList: AllEpustakaMccpList
  ) : Query.Data

  public data class AllEpustakaMccpList(
    public val `data`: List<Data1>
  )

  /**
   * epustaka_isprivate is a nullable Int, so a missing value is null rather than a default.
   */
  public data class Data1(
    public val id: Any,
    public val epustaka_isprivate: Int?,
    public val memberships_mccp_epustaka_id_list: Memberships_mccp_epustaka_id_list
  )

  public data class Memberships_mccp_epustaka_id_list(
    public val `data`: List<Data2>
  )

  /**
   * status_membership is nullable, and id is typed Any, so callers must cast it.
   */
  public data class Data2(
    public val id: Any,
    public val status_membership: Int?
  )

  public companion object {
    /**
     * The same filterMember variable is bound inside the per-epustaka field, so every nested list
     * is narrowed by the same condition.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getEpustakaStatusByUser(${'$'}filterEpustaka: EpustakaMccpWhereInput, ${'$'}filterMember: MembershipsMccpWhereInput) { allEpustakaMccpList(where: ${'$'}filterEpustaka) { data { id epustaka_isprivate memberships_mccp_epustaka_id_list(where: ${'$'}filterMember) { data { id status_membership } } } } }"
  }
}
