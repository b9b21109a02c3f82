/*
 * Forwards the app's network requests to ApiELibraryService through three Retrofit instances built
 * once, at construction, from two base URLs. Each suspend method picks one instance and passes its
 * arguments through. Most methods also pass an authorization header built from the token held in
 * PreferenceManager at the moment of the call. The method returns the Retrofit Response untouched,
 * so HTTP error statuses reach callers as data and only transport failures surface as exceptions.
 * Because the token is reread on every call, a token written after login or refresh reaches later
 * requests without rebuilding the repository.
 */
package com.zalvivio.ilibrarycore.api

import com.zalvivio.core.api.DlsInterceptor
import com.zalvivio.core.app.MocoApp
import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.net.RetrofitHelper
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.ilibrarycore.model.AddCommentModel
import com.zalvivio.ilibrarycore.model.AddDonationModel
import com.zalvivio.ilibrarycore.model.AddOrderBoxModel
import com.zalvivio.ilibrarycore.model.ArticleDetailModel
import com.zalvivio.ilibrarycore.model.ArticleListModel
import com.zalvivio.ilibrarycore.model.BannerModel
import com.zalvivio.ilibrarycore.model.BookBorrowModel
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.BookLandingModel
import com.zalvivio.ilibrarycore.model.BookMoreModel
import com.zalvivio.ilibrarycore.model.BookOwnerCollectionModel
import com.zalvivio.ilibrarycore.model.CheckEmailModel
import com.zalvivio.ilibrarycore.model.CommentModelNew
import com.zalvivio.ilibrarycore.model.DetailCommentModel
import com.zalvivio.ilibrarycore.model.DetailMultimediaModel
import com.zalvivio.ilibrarycore.model.DetailRatingAndReviewModel
import com.zalvivio.ilibrarycore.model.DistrictModel
import com.zalvivio.ilibrarycore.model.DonationProgramBookModel
import com.zalvivio.ilibrarycore.model.DownloadURLModel
import com.zalvivio.ilibrarycore.model.EditProfileModel
import com.zalvivio.ilibrarycore.model.EpustakaAvailableModel
import com.zalvivio.ilibrarycore.model.EpustakaListModel
import com.zalvivio.ilibrarycore.model.EpustakaModel
import com.zalvivio.ilibrarycore.model.FilterAuthorBookModel
import com.zalvivio.ilibrarycore.model.JoinMemberEpustaka
import com.zalvivio.ilibrarycore.model.LoanModel
import com.zalvivio.ilibrarycore.model.LoginModel
import com.zalvivio.ilibrarycore.model.LoginSwitchModel
import com.zalvivio.ilibrarycore.model.MediaModel
import com.zalvivio.ilibrarycore.model.MemberELibraryListModel
import com.zalvivio.ilibrarycore.model.MenuList
import com.zalvivio.ilibrarycore.model.MoreMultimediaModel
import com.zalvivio.ilibrarycore.model.NotificationModel
import com.zalvivio.ilibrarycore.model.OrderBoxDetailModel
import com.zalvivio.ilibrarycore.model.OrderBoxListModel
import com.zalvivio.ilibrarycore.model.OrderPaymentDetailModel
import com.zalvivio.ilibrarycore.model.PaymentMethodListModel
import com.zalvivio.ilibrarycore.model.ProfileModel
import com.zalvivio.ilibrarycore.model.ProvinceModel
import com.zalvivio.ilibrarycore.model.QrCheckStatusModel
import com.zalvivio.ilibrarycore.model.QueueModel
import com.zalvivio.ilibrarycore.model.QuickResponseInfoModel
import com.zalvivio.ilibrarycore.model.RatingReviewModel
import com.zalvivio.ilibrarycore.model.RefreshToken
import com.zalvivio.ilibrarycore.model.RegencyModel
import com.zalvivio.ilibrarycore.model.RegisterModel
import com.zalvivio.ilibrarycore.model.RequestJoinModel
import com.zalvivio.ilibrarycore.model.ReturnBookModel
import com.zalvivio.ilibrarycore.model.ReviewRatingResponseModel
import com.zalvivio.ilibrarycore.model.RoleModel
import com.zalvivio.ilibrarycore.model.SchoolByRecencyModel
import com.zalvivio.ilibrarycore.model.SearchBookModel
import com.zalvivio.ilibrarycore.model.SearchMultimediaModel
import com.zalvivio.ilibrarycore.model.SessionModel
import com.zalvivio.ilibrarycore.model.ShelfHistoryModel
import com.zalvivio.ilibrarycore.model.ShelfReviewModel
import com.zalvivio.ilibrarycore.model.TimelineModel
import com.zalvivio.ilibrarycore.model.TryOutListModel
import com.zalvivio.ilibrarycore.model.UploadURLModel
import com.zalvivio.ilibrarycore.model.UserFollowListModel
import com.zalvivio.ilibrarycore.model.eresource.EResourceModel
import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Holds no state beyond the three service instances and adds no caching, retry or error mapping.
 * baseUrl is the host of client and is also handed to RetrofitHelper for the other two instances.
 * baseUrl2 is the host of client2 and clientNoRefreshToken.
 */
class ApiELibraryRepository(baseUrl: String, baseUrl2: String) {
    /**
     * Service bound to baseUrl, built with the flag false and no extra URL. A minority of methods
     * use it: region lookups, profile editing, comment and follow changes, file URLs, logout, some
     * deletions.
     */
    private lateinit var client: ApiELibraryService
    /**
     * Service bound to baseUrl2 with baseUrl as an extra argument. Most methods in this class go
     * through it, so it is the default choice when adding an endpoint.
     */
    private lateinit var client2: ApiELibraryService
    /**
     * Differs from client2 only in the third RetrofitHelper argument being true. It is used by
     * register, checkEmail, forgotPassword, login and refreshToken, which pass no bearer header.
     * These lateinit fields are all assigned in init and never reassigned here.
     */
    private lateinit var clientNoRefreshToken: ApiELibraryService
    /** The stored access token, read on each call, so a login or refresh reaches later calls. */
    private val tokenBearer: String
        get() = PreferenceManager.instance.getString("token", "")

    /**
     * Runs before any method can be called, so the lateinit fields are set by then. Each instance
     * gets its own DlsInterceptor built from MocoApp.getAppContext(), so the application context
     * must be available when the repository is constructed.
     */
    init {
        client = RetrofitHelper.invoke(baseUrl, DlsInterceptor(MocoApp.getAppContext()), false)
            .create(ApiELibraryService::class.java)
        client2 = RetrofitHelper.invoke(
            baseUrl2,
            DlsInterceptor(MocoApp.getAppContext()),
            false,
            baseUrl
        ).create(
            ApiELibraryService::class.java
        )
        // Same endpoint as client2, but without automatic token refresh
        clientNoRefreshToken = RetrofitHelper.invoke(
            baseUrl2,
            DlsInterceptor(MocoApp.getAppContext()),
            true,
            baseUrl
        ).create(
            ApiELibraryService::class.java
        )
    }

    /**
     * Pattern used throughout: the header string is assembled per call from the current token, so
     * two calls on either side of a token change carry different headers.
     */
    suspend fun getMenuList(): Response<MenuList> {
        return client2.getMenuList("Bearer $tokenBearer")
    }

    /**
     * The type string goes to the service unchanged; this class does no validation or mapping of
     * it.
     */
    suspend fun getBanner(type: String): Response<BannerModel> {
        return client2.getBanner(type, "Bearer $tokenBearer")
    }

    /**
     * The header comes before the body here, while methods such as likeFeeds pass the body first.
     * The order follows each service method's signature, so check it when adding a wrapper.
     */
    suspend fun updateFcmToken(jsonObject: JsonObject): Response<BaseJsonApi> {
        return client2.updateFcmToken("Bearer $tokenBearer", jsonObject)
    }

    /**
     * Reading the profile goes through client2, while editProfile below goes through client, so
     * the two requests target different base URLs.
     */
    suspend fun profile(idUser: String): Response<ProfileModel> {
        return client2.profile(idUser, "Bearer $tokenBearer")
    }

    /**
     * Region lookups run on client. Page and size are forwarded without bounds checks, so any
     * clamping has to happen in callers.
     */
    suspend fun getProvincesList(page: Int, size: Int): Response<ProvinceModel> {
        return client.getProvincesList(page, size, "Bearer $tokenBearer")
    }

    /**
     * provincesId narrows the list to one province. Paging behaves as in getProvincesList.
     */
    suspend fun getRegenciesList(provincesId: String, page: Int, size: Int): Response<RegencyModel> {
        return client.getRegenciesList(provincesId, page, size, "Bearer $tokenBearer")
    }

    /**
     * Takes no arguments besides the header, so the returned list depends only on the server and
     * the caller's token.
     */
    suspend fun getRoleList(): Response<RoleModel> {
        return client.getRoleList("Bearer $tokenBearer")
    }

    /**
     * The service method is getAllSchoolList even though this wrapper is named getSchoolList. The
     * argument order is unchanged: page, size, regencyId, header.
     */
    suspend fun getSchoolList(
        page: Int,
        size: Int,
        regencyId: String,
    ): Response<SchoolByRecencyModel> {
        // The regencyId comes from a regency, as listed by getRegenciesList, so callers usually
        // chain province, then regency, then school.
        return client.getAllSchoolList(page, size, regencyId, "Bearer $tokenBearer")
    }

    /**
     * The query string follows the header. It is passed as given, with no trimming or encoding
     * done in this class.
     */
    suspend fun getEpustakaAvailable(query: String): Response<EpustakaAvailableModel> {
        return client2.getEpustakaAvailable("Bearer $tokenBearer", query)
    }

    /**
     * The JSON body is built by the caller. This method adds only the header and sends it through
     * client2.
     */
    suspend fun verificationRequestMember(jsonObject: JsonObject): Response<BaseJsonApi> {
        return client2.verificationRequestMember("Bearer $tokenBearer", jsonObject)
    }

    /**
     * Runs on client, unlike profile(); the EditProfileModel response is returned as is for the
     * caller to inspect.
     */
    suspend fun editProfile(jsonObject: JsonObject): Response<EditProfileModel> {
        return client.editProfile("Bearer $tokenBearer", jsonObject)
    }

    /**
     * fileName, moduleName and generateUrl are forwarded to the service in the same order,
     * followed by the header.
     */
    suspend fun downloadUrl(
        fileName: String,
        moduleName: String,
        generateUrl: Boolean,
    ): Response<DownloadURLModel> {
        return client.downloadUrl(fileName, moduleName, generateUrl, "Bearer $tokenBearer")
    }

    /**
     * Requests an upload target on client. The actual transfer happens in uploadFile, which runs
     * on client2 and carries no header.
     */
    suspend fun uploadUrl(fileName: String, moduleName: String): Response<UploadURLModel> {
        return client.uploadUrl(fileName, moduleName, "Bearer $tokenBearer")
    }

    /**
     * The header is the first service argument here; then come page, size and categoryId in
     * wrapper order.
     */
    suspend fun getNotifications(page: Int, size: Int, categoryId: Int): Response<NotificationModel> {
        return client2.getNotifications("Bearer $tokenBearer", page, size, categoryId)
    }

    /**
     * Feed paging uses page and size. getFeedsActivity and getFeedsELibraryActivity return the
     * same TimelineModel for narrower scopes.
     */
    suspend fun getFeeds(page: Int, size: Int): Response<TimelineModel> {
        return client2.getFeeds(page, size, "Bearer $tokenBearer")
    }

    /**
     * The body type is Any, so callers get an untyped body and usually rely on isSuccessful or the
     * status code.
     */
    suspend fun likeFeeds(jsonObject: JsonObject): Response<Any> {
        return client2.likeFeeds(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * Mirrors likeFeeds with the same untyped response; the caller chooses which one to send based
     * on the current like state.
     */
    suspend fun unLikeFeeds(jsonObject: JsonObject): Response<Any> {
        return client2.unLikeFeeds(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * Returns CommentModelNew, the same model as getFeedsComments. The first argument is forwarded
     * under the name idUser.
     */
    suspend fun commentList(idUser: String, type: String): Response<CommentModelNew> {
        return client2.commentList(idUser, type, "Bearer $tokenBearer")
    }

    /**
     * Plain keyword search. searchBookFilter adds list filters and an availability flag on top of
     * the same paging.
     */
    suspend fun searchBook(keyword: String, page: Int, size: Int): Response<SearchBookModel> {
        return client2.searchBook(keyword, page, size, "Bearer $tokenBearer")
    }

    /**
     * Takes no parameters besides the header; results depend only on the server and the token.
     */
    suspend fun getPaymentMethod(): Response<PaymentMethodListModel> {
        return client2.getPaymentMethod("Bearer $tokenBearer")
    }

    /**
     * category and isPremium are nullable and are passed through unchanged, null included.
     */
    suspend fun getTryOutList(
        page: Int,
        size: Int,
        keyword: String,
        category: Int?,
        isPremium: Boolean?,
    ): Response<TryOutListModel> {

        // Argument order matches the wrapper exactly, with the header last.
        return client2.getTryOutList(
            page,
            size,
            keyword,
            category,
            isPremium,
            "Bearer $tokenBearer"
        )
    }

    /**
     * type and id select whose history is listed; page and size forward unchanged.
     */
    suspend fun getNewsHistoryList(
        type: String,
        id: String,
        page: Int,
        size: Int,
    ): Response<ArticleListModel> {
        // Same order as the wrapper, with the header last.
        return client2.getNewsHistoryList(type, id, page, size, "Bearer $tokenBearer")
    }

    /**
     * orderBy is a free-form string; this class accepts any value and leaves its interpretation to
     * the server.
     */
    suspend fun getNewsList(
        type: String,
        category: String,
        page: Int,
        size: Int,
        orderBy: String,
    ): Response<ArticleListModel> {
        return client2.getNewsList(type, category, page, size, orderBy, "Bearer $tokenBearer")
    }

    /**
     * Returns ArticleDetailModel for one item, identified by type together with id.
     */
    suspend fun getNewsDetail(type: String, id: String): Response<ArticleDetailModel> {
        return client2.getNewsDetail(type, id, "Bearer $tokenBearer")
    }

    /**
     * The body is supplied whole by the caller. The response model is shared with the review and
     * report endpoints.
     */
    suspend fun postActivity(jsonObject: JsonObject): Response<ReviewRatingResponseModel> {
        return client2.postActivity(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * The wrapper takes query last but the service call puts it first. type, category and query
     * are all Strings, so a reordering mistake would still compile; keep this mapping in step with
     * the service signature.
     */
    suspend fun getMultimediaHistoryList(
        type: String,
        category: String,
        offset: Int,
        limit: Int,
        query: String,
    ): Response<MoreMultimediaModel> {
        return client2.getMultimediaHistoryList(
            query, type, category, offset, limit, "Bearer $tokenBearer"
        )
    }

    /**
     * Uses offset and limit, not page and size, and keeps the wrapper's order with query just
     * before the header.
     */
    suspend fun getMultimediaList(
        type: String,
        category: String,
        offset: Int,
        limit: Int,
        orderBy: String,
        query: String,
    ): Response<MoreMultimediaModel> {
        return client2.getMultimediaList(
            type,
            category,
            offset,
            limit,
            orderBy,
            query,
            "Bearer $tokenBearer"
        )
    }

    /**
     * All three identifiers are Strings and must be passed in this order: type, categoryId, id.
     */
    suspend fun getMultimediaDetail(
        type: String,
        categoryId: String,
        id: String,
    ): Response<DetailMultimediaModel> {
        return client2.getMultimediaDetail(type, categoryId, id, "Bearer $tokenBearer")
    }

    /**
     * Returns ReviewRatingResponseModel, the same model postActivity uses.
     */
    suspend fun proofOfPayment(jsonObject: JsonObject): Response<ReviewRatingResponseModel> {
        return client2.proofOfPayment(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * Paging here is page and limit, so callers mixing this with offset-based lists must convert.
     */
    suspend fun shelfBorrowBook(
        type: String,
        page: Int,
        limit: Int,
    ): Response<LoanModel> {
        return client2.shelfBorrowBook(type, page, limit, "Bearer $tokenBearer")
    }

    /**
     * The book and any other details travel in the caller's JSON body; no identifier is added
     * here.
     */
    suspend fun shelfReturnBook(jsonObject: JsonObject): Response<ReturnBookModel> {
        return client2.shelfReturnBook(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * order is a free-form string forwarded with id and paging.
     */
    suspend fun shelfHistoryBook(
        id: String,
        order: String,
        page: Int,
        limit: Int,
    ): Response<ShelfHistoryModel> {
        return client2.shelfHistoryBook(id, order, page, limit, "Bearer $tokenBearer")
    }

    /**
     * Offset-based paging, unlike shelfBorrowBook's page-based paging.
     */
    suspend fun getBookQueueShelf(
        query: String,
        offset: Int,
        limit: Int,
    ): Response<QueueModel> {
        return client2.getBookQueueShelf(query, offset, limit, "Bearer $tokenBearer")
    }

    // Uploads the body directly to the given (pre-signed) URL
    suspend fun uploadFile(
        urls: String,
        fileUri: RequestBody,
    ): Response<Void> {
        // No authorization header is passed, unlike neighbouring calls. The Void body means
        // success can only be read from the status code.
        return client2.uploadFile(urls, fileUri)
    }

    /**
     * The wrapper maps to the service method getReviewRatingList; its book_id name matches the
     * service parameter style.
     */
    suspend fun getReviewAndRatingBook(
        book_id: String,
        offset: Int,
        limit: Int,
    ): Response<RatingReviewModel> {
        return client2.getReviewRatingList(book_id, offset, limit, "Bearer $tokenBearer")
    }

    /**
     * Takes the same arguments as getReviewAndRatingBook but maps to getReviewRatingDetail and
     * returns DetailRatingAndReviewModel.
     */
    suspend fun getReviewAndRatingDetailBook(
        book_id: String,
        offset: Int,
        limit: Int,
    ): Response<DetailRatingAndReviewModel> {
        return client2.getReviewRatingDetail(book_id, offset, limit, "Bearer $tokenBearer")
    }

    /**
     * Paging only, so the user whose reviews are returned is determined by the token.
     */
    suspend fun getBookReviewShelf(
        offset: Int,
        limit: Int,
    ): Response<ShelfReviewModel> {
        return client2.getBookReviewShelf(offset, limit, "Bearer $tokenBearer")
    }

    /**
     * limit precedes offset in this signature. category and filterFlag may be null and are
     * forwarded as they are.
     */
    suspend fun getBookMoreCategory(
        query: String,
        isAvailable: Boolean,
        pustakaId: String?,
        limit: Int,
        offset: Int,
        category: String?,
        filterFlag: Boolean?,
    ): Response<BookMoreModel> {
        // pustakaId picks the service method. For example, null calls getBookMoreCategory without
        // a library argument, while "12" calls getBookMoreCategoryWithPustaka with "12" inserted
        // after query. Both branches return BookMoreModel.
        return if (pustakaId == null) {
            client2.getBookMoreCategory(
                query,
                isAvailable,
                limit,
                offset,
                category,
                filterFlag,
                "Bearer $tokenBearer"
            )
        } else {
            client2.getBookMoreCategoryWithPustaka(
                query,
                pustakaId,
                isAvailable,
                limit,
                offset,
                category,
                filterFlag,
                "Bearer $tokenBearer"
            )
        }
    }

    /**
     * limit precedes offset, as in getBookMoreCategory.
     */
    suspend fun getBookRecommend(
        query: String,
        limit: Int,
        offset: Int,
    ): Response<BookMoreModel> {
        return client2.getBookRecommend(query, limit, offset, "Bearer $tokenBearer")
    }

    /**
     * Both identifiers are required, non-null Strings.
     */
    suspend fun getBookDetail(book_id: String, pustaka_id: String): Response<BookDetailModel> {
        return client2.getBookDetail(book_id, pustaka_id, "Bearer $tokenBearer")
    }

    /**
     * Adding, editing and deleting comments run on client, while listing comments runs on client2.
     */
    suspend fun addComment(jsonObject: JsonObject): Response<AddCommentModel> {
        return client.addComment(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * Returns BookBorrowModel for one book_id; this class does no caching, so every call hits the
     * network.
     */
    suspend fun checkBorrowStatus(book_id: String): Response<BookBorrowModel> {
        return client2.checkBorrowStatus(book_id, "Bearer $tokenBearer")
    }

    /**
     * comment_id is forwarded as the only argument besides the header.
     */
    suspend fun deleteComment(comment_id: String): Response<BaseJsonApi> {
        return client.deleteComment(comment_id, "Bearer $tokenBearer")
    }

    /**
     * commentId identifies the target and the body carries the new content; both go to client.
     */
    suspend fun editComment(
        commentId: String,
        jsonObject: JsonObject,
    ): Response<AddCommentModel> {
        return client.editComment(commentId, jsonObject, "Bearer $tokenBearer")
    }

    /**
     * The response is BookDetailModel rather than a queue model, so callers read the updated book
     * state from it.
     */
    suspend fun createUserQueue(jsonObject: JsonObject): Response<BookDetailModel> {
        return client2.createUserQueue(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * Counterpart of createUserQueue; it is keyed by book_id, while creation takes a JSON body.
     */
    suspend fun deleteUserQueue(book_id: String): Response<BaseJsonApi> {
        return client2.deleteUserQueue(book_id, "Bearer $tokenBearer")
    }

    /**
     * accOnly is an Int flag forwarded unchanged alongside query and size.
     */
    suspend fun getBookLandingCategory(
        query: String,
        size: Int,
        accOnly: Int,
    ): Response<BookLandingModel> {
        return client2.getBookLandingCategory(query, size, accOnly, "Bearer $tokenBearer")
    }

    /**
     * Untyped response; progress data lives entirely in the caller's body.
     */
    suspend fun saveBookReadingProgress(jsonObject: JsonObject): Response<Any> {
        return client2.saveBookReadingProgress(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * Same untyped response as saveBookReadingProgress and saveBookmarks.
     */
    suspend fun saveHighlight(jsonObject: JsonObject): Response<Any> {
        return client2.saveHighlight(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * The id is interpolated into a String, which yields the same value as id itself.
     */
    suspend fun getBookOwnerCollection(
        id: String,
        offset: Int,
        limit: Int,
    ): Response<BookOwnerCollectionModel> {
        return client2.getBookOwnerCollection("$id", offset, limit, "Bearer $tokenBearer")
    }

    /**
     * size precedes offset in both the wrapper and the service call.
     */
    suspend fun getDonationBook(
        id: String,
        size: Int,
        offset: Int,
        query: String,
    ): Response<DonationProgramBookModel> {
        return client2.getDonationBook("$id", size, offset, query, "Bearer $tokenBearer")
    }

    /**
     * Returns AddDonationModel, the same model hasEpustaka uses.
     */
    suspend fun createDonation(jsonObject: JsonObject): Response<AddDonationModel> {
        return client2.createDonation(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * The header is the first service argument here; the rest follow the wrapper's order.
     */
    suspend fun getBookCollection(
        bookId: String,
        limit: Int,
        offset: Int,
        collectionType: String,
    ): Response<BookMoreModel> {
        return client2.getBookCollection(
            "Bearer $tokenBearer",
            bookId,
            limit,
            offset,
            collectionType
        )
    }

    /**
     * Five-argument overload. The overload at the end of the class adds an order parameter and is
     * picked by argument count.
     */
    suspend fun getEPustakaNonMemberList(
        id: String,
        query: String,
        page: Int,
        limit: Int,
        filter: String,
    ): Response<UserFollowListModel> {
        return client2.getEPustakaNonMemberList(
            id,
            query,
            page,
            limit,
            filter,
            "Bearer $tokenBearer"
        );
    }

    /**
     * The caller's JSON body is sent through client2 with the header last.
     */
    suspend fun addUserMemberToELibrary(
        bodyRequest: JsonObject,
    ): Response<BaseJsonApi> {
        return client2.addUserMemberToELibrary(
            bodyRequest,
            "Bearer $tokenBearer"
        );
    }

    /**
     * Maps to getMemberELibraryList. verifyStatus is an Int forwarded without range checks.
     */
    suspend fun getMemberListELibrary(
        id: String,
        page: Int,
        limit: Int,
        verifyStatus: Int,
        filter: String,
    ): Response<MemberELibraryListModel> {
        return client2.getMemberELibraryList(
            id,
            page,
            limit,
            verifyStatus,
            filter,
            "Bearer $tokenBearer"
        );
    }

    /**
     * Runs on client, while the member listing runs on client2.
     */
    suspend fun dropUserFromELibraryMember(
        id: String,
    ): Response<Any> {
        return client.dropUserFromELibraryMember(
            id,
            "Bearer $tokenBearer"
        )
    }

    /**
     * Offset-based paging plus an order string, forwarded in wrapper order.
     */
    suspend fun getBookQueueList(
        book_id: String,
        query: String,
        offset: Int,
        limit: Int,
        order: String,
    ): Response<UserFollowListModel> {
        return client2.getBookQueueList(
            "$book_id",
            query,
            offset,
            limit,
            order,
            "Bearer $tokenBearer"
        );
    }

    /**
     * Maps to the service method getEpustakaBorrow, with type before book_id.
     */
    suspend fun getBorrowEpustakaList(
        type: String,
        book_id: String,
    ): Response<EpustakaModel> {
        return client2.getEpustakaBorrow(
            type,
            book_id,
            "Bearer $tokenBearer"
        );
    }

    /**
     * No bearer header is sent, but unlike login this runs on client2 rather than
     * clientNoRefreshToken.
     */
    suspend fun loginSwitch(jsonObject: JsonObject): Response<LoginSwitchModel> {
        return client2.loginSwitch(
            jsonObject
        )
    }

    /**
     * All three identifiers are Strings and are passed in this order: bookId, pustakaId,
     * sessionId.
     */
    suspend fun getQrCheckStatus(
        bookId: String,
        pustakaId: String,
        sessionId: String,
    ): Response<QrCheckStatusModel> {
        return client2.getQrCheckStatus(
            bookId,
            pustakaId,
            sessionId,
            "Bearer $tokenBearer"
        );
    }

    /**
     * Runs on client. This class does not clear the stored token, so tokenBearer still returns it
     * afterwards.
     */
    suspend fun logout(tokenValue: String): Response<BaseJsonApi> {
        // tokenValue is sent in addition to the bearer header, which carries the stored token.
        return client.logout(tokenValue, "Bearer $tokenBearer")
    }

    /**
     * Sent without a header on clientNoRefreshToken, alongside login, checkEmail and
     * forgotPassword.
     */
    suspend fun register(jsonObject: JsonObject): Response<RegisterModel> {
        return clientNoRefreshToken.register(jsonObject)
    }

    /**
     * Unlike the other account calls it runs on client, and its body is a plain String.
     */
    suspend fun resendEmailVerification(jsonObject: JsonObject): Response<String> {
        return client.resendEmailVerification(jsonObject)
    }

    /**
     * The email is forwarded as a bare String with no header.
     */
    suspend fun checkEmail(email: String): Response<CheckEmailModel> {
        return clientNoRefreshToken.checkEmail(email)
    }

    /**
     * Same client and no-header setup as checkEmail.
     */
    suspend fun forgotPassword(email: String): Response<BaseJsonApi> {
        return clientNoRefreshToken.forgotPassword(email)
    }

    /**
     * This class never writes to PreferenceManager. Later calls see a new token only after the
     * caller stores it under "token", the key tokenBearer reads.
     */
    suspend fun login(jsonObject: JsonObject): Response<LoginModel> {
        return clientNoRefreshToken.login(jsonObject)
    }

    /**
     * Unlike login, this one carries the bearer header, placed before the body.
     */
    suspend fun session(jsonObject: JsonObject): Response<SessionModel> {
        return client2.session("Bearer $tokenBearer", jsonObject)
    }

    /**
     * Follow changes run on client, while the follower and following lists run on client2.
     */
    suspend fun createUserFollow(jsonObject: JsonObject): Response<BaseJsonApi> {
        return client.createUserFollow(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * userId identifies the user to unfollow.
     */
    suspend fun deleteUserFollow(userId: String): Response<BaseJsonApi> {
        return client.deleteUserFollow(userId, "Bearer $tokenBearer")
    }

    /**
     * Five-argument listing with limit before offset.
     */
    suspend fun getUserFollowingList(
        query: String,
        following: String,
        limit: Int,
        offset: Int,
        filter: String,
    ): Response<UserFollowListModel> {
        return client2.getUserFollowingList(
            query,
            following,
            limit,
            offset,
            filter,
            "Bearer $tokenBearer"
        )
    }

    /**
     * Same shape as getUserFollowingList but keyed by userId.
     */
    suspend fun getUserFollowerList(
        userId: String,
        follower: String,
        limit: Int,
        offset: Int,
        filter: String,
    ): Response<UserFollowListModel> {
        return client2.getUserFollowerList(
            userId,
            follower,
            limit,
            offset,
            filter,
            "Bearer $tokenBearer"
        )
    }

    /**
     * Runs on client and takes both an id and a JSON body.
     */
    suspend fun updateIsReadNotifications(
        id: String,
        body: JsonObject,
    ): Response<Any> {
        return client.updateIsReadNotifications(id, body, "Bearer $tokenBearer")
    }

    /**
     * The parameter is named book_id but is forwarded to getEpustakaDetail unchanged.
     */
    suspend fun getEpustakaDetail(book_id: String): Response<EpustakaModel> {
        return client2.getEpustakaDetail(
            book_id, "Bearer $tokenBearer"
        )
    }

    /**
     * Maps to getEpustakaDonationList with offset before limit.
     */
    suspend fun getEpustakaDonation(
        id: String,
        offset: Int,
        limit: Int,
    ): Response<EpustakaListModel> {
        return client2.getEpustakaDonationList(
            id, offset, limit, "Bearer $tokenBearer"
        )
    }

    /**
     * type and filter are free-form strings, forwarded with limit before offset.
     */
    suspend fun getUserSuggestFriendList(
        type: String,
        limit: Int,
        offset: Int,
        filter: String,
    ): Response<UserFollowListModel> {
        return client2.getUserSuggestFriendList(
            type,
            limit,
            offset,
            filter,
            "Bearer $tokenBearer"
        )
    }

    /**
     * isOtoritatif is nullable and passed through unchanged; manager and filter are plain strings.
     */
    suspend fun getBorrowerList(
        id: String,
        offset: Int,
        limit: Int,
        manager: String,
        isOtoritatif: Boolean?,
        filter: String,
    ): Response<UserFollowListModel> {
        return client2.getBorrowerList(
            id,
            offset,
            limit,
            manager,
            isOtoritatif,
            filter,
            "Bearer $tokenBearer"
        )
    }

    /**
     * The body is built by the caller; the response model is JoinMemberEpustaka.
     */
    suspend fun joinMemberEpustaka(
        bodyRequest: JsonObject,
    ): Response<JoinMemberEpustaka> {
        return client2.joinMemberEpustaka(
            bodyRequest, "Bearer $tokenBearer"
        );
    }

    /**
     * offset precedes limit. id and idUser are both Strings, so their order must match the
     * service.
     */
    suspend fun getOrderBoxList(
        offset: Int,
        limit: Int,
        id: String,
        idUser: String,
    ): Response<OrderBoxListModel> {
        return client2.getOrderBoxList(offset, limit, id, idUser,"Bearer $tokenBearer");
    }

    /**
     * bookType is forwarded after paging.
     */
    suspend fun getOrderBoxDetail(
        id: String,
        offset: Int,
        limit: Int,
        bookType: String,
    ): Response<OrderBoxDetailModel> {
        return client2.getOrderBoxDetail(
            id, offset, limit, bookType,"Bearer $tokenBearer"
        );
    }

    /**
     * Returns AddOrderBoxModel from the caller's JSON body.
     */
    suspend fun addOrderBox(
        bodyRequest: JsonObject,
    ): Response<AddOrderBoxModel> {
        return client2.addOrderBox(bodyRequest, "Bearer $tokenBearer");
    }

    /**
     * Deletion runs on client, while listing and adding order boxes run on client2.
     */
    suspend fun deleteOrderBoxDetail(
        id: String,
    ): Response<BaseJsonApi> {
        return client.deleteOrderBoxDetail(
            id, "Bearer $tokenBearer"
        );
    }

    /**
     * Paging only; the author list is not narrowed by any parameter.
     */
    suspend fun getAuthorBook(
        offset: Int,
        limit: Int,
    ): Response<FilterAuthorBookModel> {
        return client2.getAuthorBook(
            offset, limit, "Bearer $tokenBearer"
        );
    }

    /**
     * Keyed by bookId and returns OrderPaymentDetailModel.
     */
    suspend fun getOrderInvoice(
        bookId: String,
    ): Response<OrderPaymentDetailModel> {
        return client2.getOrderInvoice(
            bookId, "Bearer $tokenBearer"
        );
    }

    /**
     * Page-based paging followed by type and filter strings.
     */
    suspend fun getEpustakaList(
        page: Int,
        limit: Int,
        type: String,
        filter: String,
    ): Response<EpustakaListModel> {
        return client2.getEpustakaList(
            page, limit, type, filter, "Bearer $tokenBearer"
        )
    }

    /**
     * The three filter lists are forwarded as given, so an empty list reaches the service as an
     * empty list.
     */
    suspend fun searchBookFilter(
        keyword: String,
        page: Int,
        size: Int,
        filterCategory: List<String>,
        filterAuthor: List<String>,
        filterLanguage: List<String>,
        isAvailable: Boolean,
    ): Response<SearchBookModel> {
        return client2.searchBookFilter(
            keyword,
            page,
            size,
            filterCategory,
            filterAuthor,
            filterLanguage,
            isAvailable,
            "Bearer $tokenBearer"
        )
    }

    /**
     * Returns UserFollowListModel, the model shared by the other user-list calls.
     */
    suspend fun searchUser(
        keyword: String,
        page: Int,
        size: Int,
    ): Response<UserFollowListModel> {
        return client2.searchUser(
            keyword,
            page,
            size,
            "Bearer $tokenBearer"
        )
    }

    /**
     * categories is a list forwarded unchanged after paging.
     */
    suspend fun searchMultimedia(
        keyword: String,
        type: String,
        page: Int,
        size: Int,
        categories: List<String>,
    ): Response<SearchMultimediaModel> {
        return client2.searchMultimedia(
            keyword,
            type,
            page,
            size,
            categories,
            "Bearer $tokenBearer"
        )
    }

    /**
     * Narrows the feed to one userId, with page and size paging.
     */
    suspend fun getFeedsActivity(
        userId: String,
        page: Int,
        size: Int,
    ): Response<TimelineModel> {
        return client2.getFeedsActivity(
            userId,
            page,
            size,
            "Bearer $tokenBearer"
        )
    }

    /**
     * Runs on client, like addComment.
     */
    suspend fun addFeedsComment(
        jsonObject: JsonObject,
    ): Response<AddCommentModel> {
        return client.addFeedsComment(jsonObject, "Bearer $tokenBearer");
    }

    /**
     * Returns CommentModelNew, the same model commentList uses.
     */
    suspend fun getFeedsComments(
        id: String,
        type: String,
    ): Response<CommentModelNew> {
        return client2.getFeedsComments(id, type, "Bearer $tokenBearer");
    }

    /**
     * Same TimelineModel as getFeeds, scoped by id.
     */
    suspend fun getFeedsELibraryActivity(
        id: String,
        page: Int,
        limit: Int,
    ): Response<TimelineModel> {
        return client2.getFeedsELibraryActivity(id, page, limit, "Bearer $tokenBearer");
    }

    /**
     * Returns ReviewRatingResponseModel, while reportComment returns an untyped body.
     */
    suspend fun reportFeedsComment(
        jsonObject: JsonObject,
    ): Response<ReviewRatingResponseModel> {
        return client2.reportFeedsComment(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * Untyped response, unlike reportFeedsComment.
     */
    suspend fun reportComment(
        jsonObject: JsonObject,
    ): Response<Any> {
        return client2.reportComment(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * Sends no bearer header, and the returned token is not stored here.
     */
    suspend fun refreshToken(jsonObject: JsonObject): Response<RefreshToken> {
        // Runs on the client without automatic token refresh, so a rejected refresh comes straight
        // back to the caller in the Response.
        return clientNoRefreshToken.refreshToken(jsonObject)
    }

    /**
     * Returns MediaModel built from the caller's body.
     */
    suspend fun collectionAccessHistory(
        jsonObject: JsonObject,
    ): Response<MediaModel> {
        return client2.collectionAccessHistory(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * Runs on client and is keyed by pustakaId.
     */
    suspend fun deleteContentAccessHistory(
        pustakaId: String,
    ): Response<BaseJsonApi> {
        return client.deleteContentAccessHistory(pustakaId, "Bearer $tokenBearer")
    }

    /**
     * Keyed by pustakaId, on client2.
     */
    suspend fun quickResponseInfo(
        pustakaId: String,
    ): Response<QuickResponseInfoModel> {
        return client2.quickResponseInfo(pustakaId, "Bearer $tokenBearer")
    }

    /**
     * Reuses AddDonationModel as its response type.
     */
    suspend fun hasEpustaka(): Response<AddDonationModel> {
        return client2.hasEpustaka("Bearer $tokenBearer")
    }

    /**
     * Runs on client, with the content body sent first.
     */
    suspend fun sendContentForRecommendationsLegacy(content: JsonObject): Response<Any> {
        return client.sendContentForRecommendationsLegacy(content, "Bearer $tokenBearer")
    }

    /**
     * limit precedes offset.
     */
    suspend fun getBookDonaturList(
        book_id: String,
        limit: Int,
        offset: Int,
    ): Response<UserFollowListModel> {
        return client2.getBookDonaturList(book_id, limit, offset, "Bearer $tokenBearer")
    }

    /**
     * Takes no parameters besides the header.
     */
    suspend fun eResourcePerpusnas(
    ): Response<EResourceModel> {
        return client2.eResourcePerpusnas("Bearer $tokenBearer")
    }

    /**
     * Sends no authorization header, unlike the other region lookups, and runs on client2 rather
     * than client.
     */
    suspend fun getDistrictList(
        id: String,
        page: Int,
        size: Int,
        query: String,
    ): Response<DistrictModel> {
        return client2.getDistrictList(id, page, size, query)
    }

    /**
     * The header precedes the body here.
     */
    suspend fun sendSchoolJoinRequest(jsonObject: JsonObject): Response<RequestJoinModel> {
        return client2.sendSchoolJoinRequest("Bearer $tokenBearer", jsonObject)
    }

    /**
     * filter and sort strings surround page and limit.
     */
    suspend fun getShelfDonationList(
        filter: String,
        page: Int,
        limit: Int,
        sort: String,
    ): Response<BookMoreModel> {
        return client2.getShelfDonationList(filter, page, limit, sort, "Bearer $tokenBearer")
    }

    /**
     * Like getShelfDonationList but narrowed by userId and query.
     */
    suspend fun getShelfDonationListByUser(
        userId: String,
        query: String,
        page: Int,
        limit: Int,
        sort: String,
    ): Response<BookMoreModel> {
        return client2.getShelfDonationListByUser(
            userId,
            query,
            page,
            limit,
            sort,
            "Bearer $tokenBearer"
        )
    }

    /**
     * Six-argument overload; order is inserted before the header.
     */
    suspend fun getEPustakaNonMemberList(
        id: String,
        query: String,
        page: Int,
        limit: Int,
        filter: String,
        order: String,
    ): Response<UserFollowListModel> {
        return client2.getEPustakaNonMemberList(
            id,
            query,
            page,
            limit,
            filter,
            order,
            "Bearer $tokenBearer"
        );
    }

    /**
     * Adding, deleting, editing and reporting a review all return ReviewRatingResponseModel.
     */
    suspend fun addReviewAndRatingBook(
        jsonObject: JsonObject,
    ): Response<ReviewRatingResponseModel> {
        return client2.addReviewAndRatingBook(jsonObject, "Bearer $tokenBearer");
    }

    /**
     * Keyed by bookId alone, so the user is determined by the token.
     */
    suspend fun deleteReviewAndRatingBook(
        bookId: String,
    ): Response<ReviewRatingResponseModel> {
        return client2.deleteReviewAndRatingBook(bookId, "Bearer $tokenBearer");
    }

    /**
     * The full edit travels in the caller's body.
     */
    suspend fun editReviewAndRatingBook(
        jsonObject: JsonObject,
    ): Response<ReviewRatingResponseModel> {
        return client2.editReviewAndRatingBook(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * Same response model as the other review calls.
     */
    suspend fun reportReviewAndRatingBook(
        jsonObject: JsonObject,
    ): Response<ReviewRatingResponseModel> {
        return client2.reportReviewAndRatingBook(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * Untyped response, like saveHighlight.
     */
    suspend fun saveBookmarks(
        jsonObject: JsonObject,
    ): Response<Any> {
        return client2.saveBookmarks(jsonObject, "Bearer $tokenBearer")
    }

    /**
     * Returns DetailCommentModel for one comment id.
     */
    suspend fun detailComment(
        id: String,
    ): Response<DetailCommentModel> {
        return client2.detailComment(id, "Bearer $tokenBearer")
    }


}
