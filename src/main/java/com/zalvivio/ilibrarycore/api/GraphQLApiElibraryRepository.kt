package com.zalvivio.ilibrarycore.api

import com.zalvivio.core.app.MocoApp
import com.zalvivio.core.net.ApolloHelper
import com.zalvivio.core.utils.NetworkConnectionGraphQLInterceptor
import com.zalvivio.ilibrarycore.AllNewsCategoryQuery
import com.zalvivio.ilibrarycore.CategoriesMccpQuery
import com.zalvivio.ilibrarycore.CategoriesMultimediaQuery
import com.zalvivio.ilibrarycore.CreateBlockUserMutation
import com.zalvivio.ilibrarycore.CreateReportUserQueryMutation
import com.zalvivio.ilibrarycore.DeleteBlockUserMutation
import com.zalvivio.ilibrarycore.DeleteBookmarksMutation
import com.zalvivio.ilibrarycore.DeleteHighlightMutation
import com.zalvivio.ilibrarycore.GetBookReadingDurationsQuery
import com.zalvivio.ilibrarycore.GetBookReadingProgressQuery
import com.zalvivio.ilibrarycore.GetEpustakaStatusByUserQuery
import com.zalvivio.ilibrarycore.GetNotificationCountQuery
import com.zalvivio.ilibrarycore.GetUserByIdQuery
import com.zalvivio.ilibrarycore.GetUserHasBlockedQuery
import com.zalvivio.ilibrarycore.InsertActionLogsMutation
import com.zalvivio.ilibrarycore.UpdateUsersProfileMutation
import com.zalvivio.ilibrarycore.model.ReportType
import com.zalvivio.ilibrarycore.type.ActionLogsCreateInput
import com.zalvivio.ilibrarycore.type.BookHighlightsWhereInput
import com.zalvivio.ilibrarycore.type.BookReadingDurationsWhereInput
import com.zalvivio.ilibrarycore.type.BookReadingProgressWhereInput
import com.zalvivio.ilibrarycore.type.BookmarksWhereInput
import com.zalvivio.ilibrarycore.type.BooleanComparisonInput
import com.zalvivio.ilibrarycore.type.CatalogsMccpWhereInput
import com.zalvivio.ilibrarycore.type.CategoriesMccpWhereInput
import com.zalvivio.ilibrarycore.type.DateTimeComparisonInput
import com.zalvivio.ilibrarycore.type.EpustakaCatalogsMccpWhereInput
import com.zalvivio.ilibrarycore.type.EpustakaMccpWhereInput
import com.zalvivio.ilibrarycore.type.FlagsCreateInput
import com.zalvivio.ilibrarycore.type.IntComparisonInput
import com.zalvivio.ilibrarycore.type.MembershipsMccpWhereInput
import com.zalvivio.ilibrarycore.type.NewsCategoriesWhereInput
import com.zalvivio.ilibrarycore.type.UUIDComparisonInput
import com.zalvivio.ilibrarycore.type.UserBlocksCreateInput
import com.zalvivio.ilibrarycore.type.UserBlocksWhereInput
import com.zalvivio.ilibrarycore.type.UsersUpdateInput
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional

/**
 * Each method builds exactly one GraphQL operation and returns the ApolloResponse as is, so
 * callers must check its data and errors themselves.
 */
class GraphQLApiElibraryRepository(baseUrl: String) {
    /**
     * MocoApp.appContext is read when this repository is constructed, so the app context must
     * already be set by then.
     */
    private var apolloClient = ApolloHelper(
        baseUrl,
        NetworkConnectionGraphQLInterceptor(MocoApp.appContext)
    )

    /**
     * Lists active news categories, one page at a time, optionally narrowed to a single category
     * id.
     */
    suspend fun getAllNewsCategoryList(
        page: Int,
        pageSize: Int,
        newsCategoryId: String?
    ): ApolloResponse<AllNewsCategoryQuery.Data> {
        // isActive is always true, so inactive categories are never returned. When newsCategoryId
        // is null, presentIfNotNull leaves equals absent instead of sending it as null. The id
        // comparison object itself is still sent, only without an equals value.
        val filterNewsCategories = NewsCategoriesWhereInput(
            isActive = Optional.presentIfNotNull(
                BooleanComparisonInput(
                    equals = Optional.presentIfNotNull(true)
                )
            ),
            id = Optional.presentIfNotNull(
                UUIDComparisonInput(
                    equals = Optional.presentIfNotNull(newsCategoryId)
                )
            )
        )

        // The page, the page size and the filter are always sent as Present, even when page or
        // pageSize is zero.
        return apolloClient.query(
            AllNewsCategoryQuery(
                page = Optional.Present(page),
                perPage = Optional.Present(pageSize),
                filter = Optional.Present(filterNewsCategories)
            )
        ).execute()
    }

    suspend fun getCategoriesMultimedia(
        offset: Int,
        limit: Int
    ): ApolloResponse<CategoriesMultimediaQuery.Data> {
        return apolloClient.query(
            CategoriesMultimediaQuery(
                offset = Optional.Present(offset),
                limit = Optional.Present(limit)
            )
        ).execute()
    }

    /**
     * The nested filter keeps only categories that have at least one catalog matching all of
     * these: the catalog is not deleted, it is linked to an epustaka whose version equals 1 and
     * which is not deleted, and the catalog on that link is not deleted either. Removing one level
     * of the filter widens the result.
     */
    suspend fun getCategoriesMccp(
        offset: Int,
        limit: Int
    ): ApolloResponse<CategoriesMccpQuery.Data> {
        return apolloClient.query(
            CategoriesMccpQuery(
                offset = Optional.Present(offset),
                limit = Optional.Present(limit),
                where = Optional.Present(
                    CategoriesMccpWhereInput(catalogs = Optional.Present(
                        CatalogsMccpWhereInput(
                            deleted = Optional.Present(
                                DateTimeComparisonInput(
                                    isNull = Optional.Present(true)
                                )
                            ),
                            epustakaCatalogs = Optional.Present(
                                EpustakaCatalogsMccpWhereInput(
                                    epustaka = Optional.Present(
                                        EpustakaMccpWhereInput(
                                            version = Optional.Present(
                                                IntComparisonInput(
                                                    equals = Optional.Present(1)
                                                )
                                            ),
                                            deleted = Optional.Present(
                                                DateTimeComparisonInput(
                                                    isNull = Optional.Present(true)
                                                )
                                            ),
                                        )
                                    ),
                                    catalog = Optional.Present(
                                        CatalogsMccpWhereInput(
                                            deleted = Optional.Present(
                                                DateTimeComparisonInput(
                                                    isNull = Optional.Present(true)
                                                )
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    ))
                )
            )
        ).execute()
    }

    /**
     * userId is always sent as Present, so an empty string is sent as it is and is not treated as
     * absent.
     */
    suspend fun getNotificationCount(userId: String): ApolloResponse<GetNotificationCountQuery.Data> {
        return apolloClient.query(
            GetNotificationCountQuery(
                userId = Optional.Present(userId)
            )
        ).execute()
    }

    suspend fun getUserBlocksCount(blockingUserId: String, blockedUserId: String): ApolloResponse<GetUserHasBlockedQuery.Data> {
        return apolloClient.query(
            GetUserHasBlockedQuery(
                input = UserBlocksWhereInput(
                    blockingUserId = Optional.Present(UUIDComparisonInput(
                        equals = Optional.Present(blockedUserId)
                    )),
                    blockedUserId = Optional.Present(UUIDComparisonInput(
                        equals = Optional.Present(blockingUserId)
                    ))
                )
            )
        ).execute()
    }

    suspend fun blockUser(blockingUserId: String, blockedUserId: String): ApolloResponse<CreateBlockUserMutation.Data> {
        return apolloClient.mutation(
            CreateBlockUserMutation(
                data = arrayListOf(
                    UserBlocksCreateInput(
                        blockingUserId = blockedUserId,
                        blockedUserId = blockingUserId,
                    )
                )
            )
        ).execute()
    }

    suspend fun unblockUser(blockingUserId: String, blockedUserId: String): ApolloResponse<DeleteBlockUserMutation.Data> {
        return apolloClient.mutation(
            DeleteBlockUserMutation(
                where = Optional.Present(
                    UserBlocksWhereInput(
                        blockingUserId = Optional.Present(UUIDComparisonInput(
                            equals = Optional.Present(blockedUserId)
                        )),
                        blockedUserId = Optional.Present(UUIDComparisonInput(
                            equals = Optional.Present(blockingUserId)
                        )),
                    )
                )
            )
        ).execute()
    }

    /**
     * Writes a single log entry, wrapped in a one-element list because the mutation takes a list.
     */
    suspend fun activityLogs(
        userId: String,
        action: String,
        catalogId: String,
        ipAddress: String,
        deviceType: String,
        platformType: String,
        geoLocation: String
    ): ApolloResponse<InsertActionLogsMutation.Data> {
        // geoLocation is a non-null String here, so presentIfNotNull always yields Present. An
        // empty string is still sent.
        val mutation = InsertActionLogsMutation(
            data = arrayListOf(
                ActionLogsCreateInput(
                    userId = userId,
                    action = action,
                    catalogId = catalogId,
                    ipAddress = ipAddress,
                    deviceType = deviceType,
                    platformType = platformType,
                    geoLocation = Optional.presentIfNotNull(geoLocation)
                )
            )
        )
        return apolloClient.mutation(mutation).execute()
    }

    /**
     * The filter matches on both catalogId and userId, so it targets every bookmark this user has
     * for that catalog, not one particular bookmark.
     */
    suspend fun deleteBookmarks(
        catalogId: String,
        userId: String
    ): ApolloResponse<DeleteBookmarksMutation.Data> {
        return apolloClient.mutation(
            DeleteBookmarksMutation(
                where = Optional.Present(
                    BookmarksWhereInput(
                        catalogId = Optional.Present(
                            UUIDComparisonInput(
                                equals = Optional.Present(
                                    catalogId
                                )
                            )
                        ),
                        userId = Optional.Present(
                            UUIDComparisonInput(
                                equals = Optional.Present(
                                    userId
                                )
                            )
                        )
                    )
                )
            )
        ).execute()
    }

    /**
     * The filter is the same pair of catalog and user, so it covers all of this user's highlights
     * in the catalog.
     */
    suspend fun deleteHighlight(
        catalogId: String,
        userId: String
    ): ApolloResponse<DeleteHighlightMutation.Data> {
        return apolloClient.mutation(
            DeleteHighlightMutation(
                where = Optional.Present(
                    BookHighlightsWhereInput(
                        catalogId = Optional.Present(
                            UUIDComparisonInput(
                                equals = Optional.Present(
                                    catalogId
                                )
                            )
                        ),
                        userId = Optional.Present(
                            UUIDComparisonInput(
                                equals = Optional.Present(
                                    userId
                                )
                            )
                        )
                    )
                )
            )
        ).execute()
    }

    /**
     * The report type is sent as the enum constant's name, so renaming a ReportType constant
     * changes the value the server receives. The catalog id is sent as refId, and the message is
     * always Present.
     */
    suspend fun createContentReport(type: ReportType, catalogId: String, userId: String, message: String): ApolloResponse<CreateReportUserQueryMutation.Data> {
        return apolloClient.mutation(
            CreateReportUserQueryMutation(
                data = arrayListOf(
                    FlagsCreateInput(
                        type = type.name,
                        refId = catalogId,
                        userId = userId,
                        description = Optional.Present(message)
                    )
                )
            )
        ).execute()
    }

    /**
     * The epustaka filter requires a matching id, a version equal to 1 and no deleted timestamp.
     * The membership filter keeps this user's memberships whose ended value is null.
     */
    suspend fun epustakaStatusByUser(userId: String, epustakaId: String): ApolloResponse<GetEpustakaStatusByUserQuery.Data> {
        return apolloClient.query(
            GetEpustakaStatusByUserQuery(
                epustakaWhereInput = Optional.Present(EpustakaMccpWhereInput(
                    id = Optional.Present(UUIDComparisonInput(
                        equals = Optional.Present(epustakaId)
                    )),
                    version = Optional.Present(IntComparisonInput(
                        equals = Optional.Present(1)
                    )),
                    deleted = Optional.Present(DateTimeComparisonInput(
                        isNull = Optional.Present(true)
                    ))
                )),
                epustakaMemberhipsWhereInput = Optional.Present(MembershipsMccpWhereInput(
                    userId = Optional.Present(UUIDComparisonInput(
                        equals = Optional.Present(userId)
                    )),
                    ended = Optional.Present(DateTimeComparisonInput(
                        isNull = Optional.Present(true)
                    ))
                ))
            )
        ).execute()
    }

    /**
     * The progress rows must match both the catalog and the user.
     */
    suspend fun getBookReadingProgress(
        catalogId: String,
        userId: String
    ): ApolloResponse<GetBookReadingProgressQuery.Data> {
        return apolloClient.query(
            GetBookReadingProgressQuery(
                bookReadingProgressWhereInput = Optional.Present(
                    BookReadingProgressWhereInput(
                        catalogId = Optional.Present(
                            UUIDComparisonInput(
                                equals = Optional.Present(catalogId)
                            )
                        ),
                        userId = Optional.Present(UUIDComparisonInput(
                            equals = Optional.Present(userId)
                        ))
                    )
                )
            )
        ).execute()
    }

    suspend fun getUserById(userId: String): ApolloResponse<GetUserByIdQuery.Data> {
        return apolloClient.query(
            GetUserByIdQuery(
                userId = userId
            )
        ).execute()
    }

    /**
     * name is wrapped in Optional.Present, so a null name is sent as an explicit null and is not
     * omitted. location and displayLevel are non-null, so presentIfNotNull always sends them. The
     * single id is wrapped in a one-element list.
     */
    suspend fun updateProfileById(userId: String, name: String?, location: String, displayLevel: Int, avatarUrl: String): ApolloResponse<UpdateUsersProfileMutation.Data> {
        return apolloClient.mutation(
            UpdateUsersProfileMutation(
                userIds = userId.run { listOf(this) },
                data = UsersUpdateInput(
                    name = Optional.Present(name),
                    location = Optional.presentIfNotNull(location),
                    displayLevel = Optional.presentIfNotNull(displayLevel),
                    avatarUrl = Optional.Present(avatarUrl)
                )
            )
        ).execute()
    }

    /**
     * catalogId and userId are non-null, so presentIfNotNull always sends them. limit is passed
     * through unchanged.
     */
    suspend fun getBookReadingDurations(
        limit: Int,
        catalogId: String,
        userId: String
    ): ApolloResponse<GetBookReadingDurationsQuery.Data> {
        return apolloClient.query(
            GetBookReadingDurationsQuery(
                bookReadingDurationsWhereInput = Optional.Present(BookReadingDurationsWhereInput(
                    catalogId = Optional.Present(UUIDComparisonInput(
                        equals = Optional.presentIfNotNull(catalogId)
                    )),
                    userId = Optional.Present(UUIDComparisonInput(
                        equals = Optional.presentIfNotNull(userId)
                    ))
                )),
                limit = Optional.Present(limit)
            )
        ).execute()
    }
}
