/*
 * Builds and runs GraphQL queries and mutations against the library backend for news and media
 * categories, user blocks and reports, activity logs, bookmarks, highlights, reading progress and
 * durations, and user profiles. Each method wraps its arguments in generated filter or input
 * objects and sends them through the one client created when the repository is constructed. It
 * then returns the ApolloResponse unchanged, so callers read data and errors themselves. The
 * client is the only state the methods share, and they can be called in any order.
 * Optional.Present always sends a value, even null, while Optional.presentIfNotNull turns a null
 * into an absent field that is left out of the request.
 */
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
 * baseUrl is only used to build the client, so every request from one instance goes to the same
 * endpoint, and a different backend needs a new instance.
 */
class GraphQLApiElibraryRepository(baseUrl: String) {
    /**
     * The client is built once here, with an interceptor that receives MocoApp.appContext, so that
     * context is read when the repository is constructed and not on each request.
     */
    private var apolloClient = ApolloHelper(
        baseUrl,
        NetworkConnectionGraphQLInterceptor(MocoApp.appContext)
    )

    /**
     * Lists the active news categories of one school, one page at a time.
     */
    suspend fun getAllNewsCategoryList(
        limit: Int,
        offset: Int,
        schoolId: String?
    ): ApolloResponse<AllNewsCategoryQuery.Data> {
        // is_active is always true, so inactive categories are never returned. When schoolId
        // is null, presentIfNotNull leaves _eq absent instead of sending it as null. The school_id
        // comparison object itself is still sent, only without an _eq value.
        val filterNewsCategories = NewsCategoriesWhereInput(
            is_active = Optional.presentIfNotNull(
                BooleanComparisonInput(
                    _eq = Optional.presentIfNotNull(true)
                )
            ),
            school_id = Optional.presentIfNotNull(
                UUIDComparisonInput(
                    _eq = Optional.presentIfNotNull(schoolId)
                )
            )
        )

        // The limit, the offset and the filter are always sent as Present, even when limit or
        // offset is zero.
        return apolloClient.query(
            AllNewsCategoryQuery(
                limit = Optional.Present(limit),
                offset = Optional.Present(offset),
                filter = Optional.Present(filterNewsCategories)
            )
        ).execute()
    }

    /**
     * No where filter is sent, so the query alone decides which categories come back. Paging is by
     * offset and limit: for example, limit 20 and offset 40 asks for the third page of 20.
     */
    suspend fun getCategoriesMultimedia(
        limit: Int,
        offset: Int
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
     * these: the catalog is not deleted, it is linked to an epustaka which is not deleted, and the
     * catalog on that link is not deleted either. Removing one level of the filter widens the
     * result.
     */
    suspend fun getCategoriesMccp(
        limit: Int,
        offset: Int
    ): ApolloResponse<CategoriesMccpQuery.Data> {
        // The where argument is always Present and fixed, so callers cannot turn the deleted
        // checks off and can only move the page window. Each DateTimeComparisonInput uses _is_null
        // = true, so only rows with no timestamp pass that level.
        return apolloClient.query(
            CategoriesMccpQuery(
                offset = Optional.Present(offset),
                limit = Optional.Present(limit),
                where = Optional.Present(
                    CategoriesMccpWhereInput(catalogs_mccp_category_id_list = Optional.Present(
                        CatalogsMccpWhereInput(
                            deleted_at = Optional.Present(
                                DateTimeComparisonInput(
                                    _is_null = Optional.Present(true)
                                )
                            ),
                            epustaka_catalogs_mccp_catalog_id_list = Optional.Present(
                                EpustakaCatalogsMccpWhereInput(
                                    epustaka_id_data = Optional.Present(
                                        EpustakaMccpWhereInput(
                                            epustaka_deleted = Optional.Present(
                                                DateTimeComparisonInput(
                                                    _is_null = Optional.Present(true)
                                                )
                                            ),
                                        )
                                    ),
                                    catalog_id_data = Optional.Present(
                                        CatalogsMccpWhereInput(
                                            deleted_at = Optional.Present(
                                                DateTimeComparisonInput(
                                                    _is_null = Optional.Present(true)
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
     * userId is the only argument, and it is always sent as Present in the query's id variable.
     */
    suspend fun getNotificationCount(userId: String): ApolloResponse<GetNotificationCountQuery.Data> {
        return apolloClient.query(
            GetNotificationCountQuery(
                id = Optional.Present(userId)
            )
        ).execute()
    }

    /**
     * Both conditions must match, so the result covers only blocks where blockingUserId is the
     * blocker and blockedUserId is the blocked user. Swapping the two arguments asks the reverse
     * question. The where value is passed without Optional, so the generated query requires it.
     */
    suspend fun getUserBlocksCount(blockingUserId: String, blockedUserId: String): ApolloResponse<GetUserHasBlockedQuery.Data> {
        return apolloClient.query(
            GetUserHasBlockedQuery(
                where = UserBlocksWhereInput(
                    blocker_id = Optional.Present(UUIDComparisonInput(
                        _eq = Optional.Present(blockingUserId)
                    )),
                    user_id = Optional.Present(UUIDComparisonInput(
                        _eq = Optional.Present(blockedUserId)
                    ))
                )
            )
        ).execute()
    }

    /**
     * Uses the same mapping as getUserBlocksCount and unblockUser, with blocker_id from
     * blockingUserId and user_id from blockedUserId, so a block sent here is what those two
     * filters match. The input is a list holding one row.
     */
    suspend fun blockUser(blockingUserId: String, blockedUserId: String): ApolloResponse<CreateBlockUserMutation.Data> {
        return apolloClient.mutation(
            CreateBlockUserMutation(
                input = arrayListOf(
                    UserBlocksCreateInput(
                        blocker_id = blockingUserId,
                        user_id = blockedUserId,
                    )
                )
            )
        ).execute()
    }

    /**
     * Targets every row that matches both the blocker and the blocked user. Because both
     * comparisons are Present, the delete never widens to all blocks made by one user. The
     * argument order must match the one used in blockUser.
     */
    suspend fun unblockUser(blockingUserId: String, blockedUserId: String): ApolloResponse<DeleteBlockUserMutation.Data> {
        return apolloClient.mutation(
            DeleteBlockUserMutation(
                where = Optional.Present(
                    UserBlocksWhereInput(
                        blocker_id = Optional.Present(UUIDComparisonInput(
                            _eq = Optional.Present(blockingUserId)
                        )),
                        user_id = Optional.Present(UUIDComparisonInput(
                            _eq = Optional.Present(blockedUserId)
                        )),
                    )
                )
            )
        ).execute()
    }

    /**
     * Every field except location_info is a required String passed as it is, so each call sends
     * exactly one log entry built from these seven values, in this argument order.
     */
    suspend fun activityLogs(
        userId: String,
        collectionType: String,
        epustakaCollectionId: String,
        schoolId: String,
        actionType: String,
        actionSource: String,
        locationInfo: String
    ): ApolloResponse<InsertActionLogsMutation.Data> {
        // locationInfo is a non-null String here, so presentIfNotNull always yields Present. An
        // empty string is still sent.
        val mutation = InsertActionLogsMutation(
            input = arrayListOf(
                ActionLogsCreateInput(
                    user_id = userId,
                    collection_type = collectionType,
                    epustaka_collection_id = epustakaCollectionId,
                    school_id = schoolId,
                    action_type = actionType,
                    action_source = actionSource,
                    location_info = Optional.presentIfNotNull(locationInfo)
                )
            )
        )
        // The mutation is built above and only executed here, so nothing is sent until this
        // suspending call runs.
        return apolloClient.mutation(mutation).execute()
    }

    /**
     * The filter matches on both bookId and userId, so it targets every bookmark this user has
     * for that book, not one particular bookmark.
     */
    suspend fun deleteBookmarks(
        bookId: String,
        userId: String
    ): ApolloResponse<DeleteBookmarksMutation.Data> {
        // Both comparisons are wrapped in Present. Leaving out user_id would match every user's
        // bookmarks for the book, and leaving out book_id would match every bookmark of the user.
        return apolloClient.mutation(
            DeleteBookmarksMutation(
                where = Optional.Present(
                    BookmarksWhereInput(
                        book_id = Optional.Present(
                            UUIDComparisonInput(
                                _eq = Optional.Present(
                                    bookId
                                )
                            )
                        ),
                        user_id = Optional.Present(
                            UUIDComparisonInput(
                                _eq = Optional.Present(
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
     * The filter is the same pair of book and user, so it covers all of this user's highlights
     * in the book.
     */
    suspend fun deleteHighlight(
        bookId: String,
        userId: String
    ): ApolloResponse<DeleteHighlightMutation.Data> {
        // As in deleteBookmarks, bookId and userId are both Strings, so swapping them still
        // compiles but compares each id against the wrong column.
        return apolloClient.mutation(
            DeleteHighlightMutation(
                where = Optional.Present(
                    BookHighlightsWhereInput(
                        book_id = Optional.Present(
                            UUIDComparisonInput(
                                _eq = Optional.Present(
                                    bookId
                                )
                            )
                        ),
                        user_id = Optional.Present(
                            UUIDComparisonInput(
                                _eq = Optional.Present(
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
     * changes the value the server receives. The reported object's id is sent as object_id, and
     * the message is always Present.
     */
    suspend fun createContentReport(type: ReportType, objectId: String, userId: String, message: String): ApolloResponse<CreateReportUserQueryMutation.Data> {
        // One flag row is sent per call, in a single-element list. objectId, userId and message
        // are passed unchanged, so an empty message is sent as an empty string and is not left
        // out.
        return apolloClient.mutation(
            CreateReportUserQueryMutation(
                input = arrayListOf(
                    FlagsCreateInput(
                        object_type = type.name,
                        object_id = objectId,
                        user_id = userId,
                        flag_info = Optional.Present(message)
                    )
                )
            )
        ).execute()
    }

    /**
     * The epustaka filter requires a matching id and no deleted timestamp. The membership filter
     * keeps this user's memberships.
     */
    suspend fun epustakaStatusByUser(userId: String, epustakaId: String): ApolloResponse<GetEpustakaStatusByUserQuery.Data> {
        // epustakaId only feeds filterEpustaka, and userId only feeds filterMember. Both
        // parameters are Strings, so passing them in the wrong order still compiles but queries
        // the wrong ids. Both filters are always Present.
        return apolloClient.query(
            GetEpustakaStatusByUserQuery(
                filterEpustaka = Optional.Present(EpustakaMccpWhereInput(
                    id = Optional.Present(UUIDComparisonInput(
                        _eq = Optional.Present(epustakaId)
                    )),
                    epustaka_deleted = Optional.Present(DateTimeComparisonInput(
                        _is_null = Optional.Present(true)
                    ))
                )),
                filterMember = Optional.Present(MembershipsMccpWhereInput(
                    user_id = Optional.Present(UUIDComparisonInput(
                        _eq = Optional.Present(userId)
                    ))
                ))
            )
        ).execute()
    }

    /**
     * The progress rows must match both the book and the user.
     */
    suspend fun getBookReadingProgress(
        bookId: String,
        userId: String
    ): ApolloResponse<GetBookReadingProgressQuery.Data> {
        // Both comparisons are always Present, so the query never falls back to all the progress
        // rows of a book or of a user.
        return apolloClient.query(
            GetBookReadingProgressQuery(
                where = Optional.Present(
                    BookReadingProgressWhereInput(
                        book_id = Optional.Present(
                            UUIDComparisonInput(
                                _eq = Optional.Present(bookId)
                            )
                        ),
                        user_id = Optional.Present(UUIDComparisonInput(
                            _eq = Optional.Present(userId)
                        ))
                    )
                )
            )
        ).execute()
    }

    /**
     * userId is passed directly rather than through Optional, so the generated query treats it as
     * a required variable.
     */
    suspend fun getUserById(userId: String): ApolloResponse<GetUserByIdQuery.Data> {
        return apolloClient.query(
            GetUserByIdQuery(
                userId = userId
            )
        ).execute()
    }

    /**
     * name and gradeMajor are wrapped in Optional.Present, so a null one is sent as an explicit
     * null and is not omitted. schoolCategory and gradeLevel are non-null, so presentIfNotNull
     * always sends them. The single id is wrapped in a one-element list.
     */
    suspend fun updateProfileById(userId: String, name: String?, schoolCategory: String, gradeLevel: Int, gradeMajor: String?): ApolloResponse<UpdateUsersProfileMutation.Data> {
        // For example, name = null, schoolCategory "A", gradeLevel 10 and gradeMajor = null send
        // name and grade_major as null and the other two with their values. A caller that only
        // wants to change the grade must still pass the current name and major, or those fields
        // are sent as null.
        return apolloClient.mutation(
            UpdateUsersProfileMutation(
                ids = userId.run { listOf(this) },
                input = UsersUpdateInput(
                    name = Optional.Present(name),
                    school_category = Optional.presentIfNotNull(schoolCategory),
                    grade_level = Optional.presentIfNotNull(gradeLevel),
                    grade_major = Optional.Present(gradeMajor)
                )
            )
        ).execute()
    }

    /**
     * bookId and userId are non-null, so presentIfNotNull always sends them. limit is passed
     * through unchanged.
     */
    suspend fun getBookReadingDurations(
        limit: Int,
        bookId: String,
        userId: String
    ): ApolloResponse<GetBookReadingDurationsQuery.Data> {
        // There is no offset, so only the first limit rows can be fetched, and a limit of 0 is
        // still sent as Present.
        return apolloClient.query(
            GetBookReadingDurationsQuery(
                where = Optional.Present(BookReadingDurationsWhereInput(
                    book_id = Optional.Present(UUIDComparisonInput(
                        _eq = Optional.presentIfNotNull(bookId)
                    )),
                    user_id = Optional.Present(UUIDComparisonInput(
                        _eq = Optional.presentIfNotNull(userId)
                    ))
                )),
                limit = Optional.Present(limit)
            )
        ).execute()
    }
}
