/*
 * Declares the e-library backend's endpoints as Retrofit suspend functions. Each returns a
 * retrofit2 Response, so an HTTP error code arrives as a Response whose isSuccessful is false
 * rather than as an exception; network failures still throw. Requests carry query values, a path
 * segment, a Gson JsonObject body or a multipart part, and the converter installed on the calling
 * client decodes each body into the model named in the return type. Retrofit builds the
 * implementation from the annotations alone, so every annotation string must match the server
 * exactly.
 */
package com.zalvivio.ilibrarycore.api

import com.zalvivio.core.model.BaseJsonApi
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
import com.zalvivio.ilibrarycore.model.UploadFileStorageClientModel
import com.zalvivio.ilibrarycore.model.UploadURLModel
import com.zalvivio.ilibrarycore.model.UserFollowListModel
import com.zalvivio.ilibrarycore.model.eresource.EResourceModel
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The REST API behind ApiELibraryRepository, MccpAgentApiElibraryRepository and
 * StorageClientApiElibraryRepository. Each path is the method's own name, relative to the base URL
 * of the client that calls it; a path id is appended as a segment. Token arguments are the whole
 * Authorization header ("Bearer ..."). Query names are the repository's parameter names.
 */
interface ApiELibraryService {

    /**
     * Sends no query and no body, so calls with the same token produce identical requests.
     */
    @GET("getMenuList")
    suspend fun getMenuList(@Header("Authorization") token: String): Response<MenuList>

    @GET("getBanner")
    suspend fun getBanner(
        @Query("type") type: String,
        @Header("Authorization") token: String,
    ): Response<BannerModel>

    /**
     * The converter serializes the JsonObject exactly as built, so nothing here checks which keys
     * the caller puts in it.
     */
    @POST("updateFcmToken")
    suspend fun updateFcmToken(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject,
    ): Response<BaseJsonApi>

    /**
     * idUser replaces {idUser} in the path after URL-encoding, so its characters stay inside that
     * one segment.
     */
    @GET("profile/{idUser}")
    suspend fun profile(
        @Path("idUser") idUser: String,
        @Header("Authorization") token: String,
    ): Response<ProfileModel>

    /**
     * Int query values are sent as decimal text, for example ?page=2&size=20.
     */
    @GET("getProvincesList")
    suspend fun getProvincesList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Header("Authorization") token: String,
    ): Response<ProvinceModel>

    /**
     * Query parameters appear in declaration order, so a call produces
     * getRegenciesList?provincesId=...&page=1&size=20.
     */
    @GET("getRegenciesList")
    suspend fun getRegenciesList(
        @Query("provincesId") provincesId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Header("Authorization") token: String,
    ): Response<RegencyModel>

    @GET("getRoleList")
    suspend fun getRoleList(@Header("Authorization") token: String): Response<RoleModel>

    @GET("getAllSchoolList")
    suspend fun getAllSchoolList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("regencyId") regencyId: String,
        @Header("Authorization") token: String,
    ): Response<SchoolByRecencyModel>

    /**
     * The header comes first in this signature. Retrofit places each argument by its annotation,
     * not its position, so parameter order does not change the request.
     */
    @GET("getEpustakaAvailable")
    suspend fun getEpustakaAvailable(
        @Header("Authorization") token: String,
        @Query("query") query: String,
    ): Response<EpustakaAvailableModel>

    @POST("verificationRequestMember")
    suspend fun verificationRequestMember(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject,
    ): Response<BaseJsonApi>

    /**
     * Uses PUT with a JsonObject body, and the answer is decoded as EditProfileModel rather than
     * BaseJsonApi.
     */
    @PUT("editProfile")
    suspend fun editProfile(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject,
    ): Response<EditProfileModel>

    /**
     * generateUrl is sent as the text true or false.
     */
    @GET("downloadUrl")
    suspend fun downloadUrl(
        @Query("fileName") fileName: String,
        @Query("moduleName") moduleName: String,
        @Query("generateUrl") generateUrl: Boolean,
        @Header("Authorization") token: String,
    ): Response<DownloadURLModel>

    @GET("uploadUrl")
    suspend fun uploadUrl(
        @Query("fileName") fileName: String,
        @Query("moduleName") moduleName: String,
        @Header("Authorization") token: String,
    ): Response<UploadURLModel>

    /**
     * categoryId is a non-null Int, so every request carries it; this method cannot leave that
     * filter out.
     */
    @GET("getNotifications")
    suspend fun getNotifications(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("categoryId") categoryId: Int,
    ): Response<NotificationModel>

    @GET("getFeeds")
    suspend fun getFeeds(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Header("Authorization") token: String,
    ): Response<TimelineModel>

    /**
     * Response<Any> lets the converter decode any JSON body into generic maps, lists or
     * primitives. Callers that only check isSuccessful never need to read it.
     */
    @POST("likeFeeds")
    suspend fun likeFeeds(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<Any>

    @POST("unLikeFeeds")
    suspend fun unLikeFeeds(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<Any>

    @GET("commentList")
    suspend fun commentList(
        @Query("idUser") idUser: String,
        @Query("type") type: String,
        @Header("Authorization") token: String,
    ): Response<CommentModelNew>

    @GET("searchBook")
    suspend fun searchBook(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Header("Authorization") token: String,
    ): Response<SearchBookModel>

    @GET("getPaymentMethod")
    suspend fun getPaymentMethod(
        @Header("Authorization") token: String,
    ): Response<PaymentMethodListModel>

    @GET("getTryOutList")
    suspend fun getTryOutList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("keyword") keyword: String,
        @Query("category") category: Int?,
        @Query("isPremium") isPremium: Boolean?,
        @Header("Authorization") token: String,
    ): Response<TryOutListModel>

    @GET("getNewsHistoryList")
    suspend fun getNewsHistoryList(
        @Query("type") type: String,
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Header("Authorization") token: String,
    ): Response<ArticleListModel>

    /**
     * orderBy is sent as given; no ordering value is checked on the client.
     */
    @GET("getNewsList")
    suspend fun getNewsList(
        @Query("type") type: String,
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("orderBy") orderBy: String,
        @Header("Authorization") token: String,
    ): Response<ArticleListModel>

    @GET("getNewsDetail")
    suspend fun getNewsDetail(
        @Query("type") type: String,
        @Query("id") id: String,
        @Header("Authorization") token: String,
    ): Response<ArticleDetailModel>

    /**
     * Decodes into ReviewRatingResponseModel, the same model that proofOfPayment,
     * reportFeedsComment and the review calls below also use.
     */
    @POST("postActivity")
    suspend fun postActivity(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<ReviewRatingResponseModel>

    /**
     * Pages with offset and limit rather than the page and size pair used by the feed and search
     * calls, so callers cannot pass a page number here unchanged.
     */
    @GET("getMultimediaHistoryList")
    suspend fun getMultimediaHistoryList(
        @Query("query") query: String,
        @Query("type") type: String,
        @Query("category") category: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String,
    ): Response<MoreMultimediaModel>

    @GET("getMultimediaList")
    suspend fun getMultimediaList(
        @Query("type") type: String,
        @Query("category") category: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("orderBy") orderBy: String,
        @Query("query") query: String,
        @Header("Authorization") token: String,
    ): Response<MoreMultimediaModel>

    @GET("getMultimediaDetail")
    suspend fun getMultimediaDetail(
        @Query("type") type: String,
        @Query("categoryId") categoryId: String,
        @Query("id") id: String,
        @Header("Authorization") token: String,
    ): Response<DetailMultimediaModel>

    @POST("proofOfPayment")
    suspend fun proofOfPayment(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<ReviewRatingResponseModel>

    /**
     * Pages with page and limit, which differs from both page/size and offset/limit elsewhere in
     * this interface.
     */
    @GET("shelfBorrowBook")
    suspend fun shelfBorrowBook(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String,
    ): Response<LoanModel>

    /**
     * Decodes into ReturnBookModel; the body's contents come only from the caller.
     */
    @POST("shelfReturnBook")
    suspend fun shelfReturnBook(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<ReturnBookModel>

    @GET("shelfHistoryBook")
    suspend fun shelfHistoryBook(
        @Query("id") id: String,
        @Query("order") order: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String,
    ): Response<ShelfHistoryModel>

    @GET("getBookQueueShelf")
    suspend fun getBookQueueShelf(
        @Query("query") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String,
    ): Response<QueueModel>

    @PUT
    suspend fun uploadFile(@Url urls: String, @Body fileUri: RequestBody): Response<Void>

    @GET("getReviewRatingList")
    suspend fun getReviewRatingList(
        @Query("book_id") book_id: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String,
    ): Response<RatingReviewModel>

    /**
     * Sends the same query as getReviewRatingList; only the path and the response type differ.
     */
    @GET("getReviewRatingDetail")
    suspend fun getReviewRatingDetail(
        @Query("book_id") book_id: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String,
    ): Response<DetailRatingAndReviewModel>

    @GET("getBookReviewShelf")
    suspend fun getBookReviewShelf(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String,
    ): Response<ShelfReviewModel>

    /**
     * category and filterFlag are left out of the URL when null, while isAvailable is always sent.
     * For example, query=x, isAvailable=false, limit=10, offset=0 and category=null give
     * ?query=x&isAvailable=false&limit=10&offset=0.
     */
    @GET("getBookMoreCategory")
    suspend fun getBookMoreCategory(
        @Query("query") query: String,
        @Query("isAvailable") isAvailable: Boolean,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category") category: String?,
        @Query("filterFlag") filterFlag: Boolean?,
        @Header("Authorization") token: String,
    ): Response<BookMoreModel>

    /**
     * Takes the same query set as getBookMoreCategory plus pustakaId, which is placed second in
     * the query string.
     */
    @GET("getBookMoreCategoryWithPustaka")
    suspend fun getBookMoreCategoryWithPustaka(
        @Query("query") query: String,
        @Query("pustakaId") pustakaId: String,
        @Query("isAvailable") isAvailable: Boolean,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category") category: String?,
        @Query("filterFlag") filterFlag: Boolean?,
        @Header("Authorization") token: String,
    ): Response<BookMoreModel>

    @GET("getBookRecommend")
    suspend fun getBookRecommend(
        @Query("query") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Header("Authorization") token: String,
    ): Response<BookMoreModel>

    /**
     * Both book_id and pustaka_id are required, so callers must supply a pustaka id even for a
     * plain book lookup.
     */
    @GET("getBookDetail")
    suspend fun getBookDetail(
        @Query("book_id") book_id: String,
        @Query("pustaka_id") pustaka_id: String,
        @Header("Authorization") token: String,
    ): Response<BookDetailModel>

    @POST("addComment")
    suspend fun addComment(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<AddCommentModel>

    /**
     * Decodes into BookBorrowModel, the same type that bookBorrow returns.
     */
    @GET("checkBorrowStatus")
    suspend fun checkBorrowStatus(
        @Query("book_id") book_id: String,
        @Header("Authorization") token: String,
    ): Response<BookBorrowModel>

    /**
     * A DELETE with the id in the path and no body; the answer is a BaseJsonApi.
     */
    @DELETE("deleteComment/{comment_id}")
    suspend fun deleteComment(
        @Path("comment_id") comment_id: String,
        @Header("Authorization") token: String,
    ): Response<BaseJsonApi>

    /**
     * Carries both a path id and a JsonObject body, and decodes into AddCommentModel like
     * addComment.
     */
    @PUT("editComment/{commentId}")
    suspend fun editComment(
        @Path("commentId") commentId: String,
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<AddCommentModel>

    /**
     * Answers with BookDetailModel, the same model that getBookDetail returns.
     */
    @POST("createUserQueue")
    suspend fun createUserQueue(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<BookDetailModel>

    /**
     * The path segment is the book id, not a queue entry id.
     */
    @DELETE("deleteUserQueue/{book_id}")
    suspend fun deleteUserQueue(
        @Path("book_id") book_id: String,
        @Header("Authorization") token: String,
    ): Response<BaseJsonApi>

    /**
     * accOnly is an Int, not a Boolean, so it is sent as a number such as accOnly=1.
     */
    @GET("getBookLandingCategory")
    suspend fun getBookLandingCategory(
        @Query("query") query: String,
        @Query("size") size: Int,
        @Query("accOnly") accOnly: Int,
        @Header("Authorization") token: String,
    ): Response<BookLandingModel>

    @POST("saveBookReadingProgress")
    suspend fun saveBookReadingProgress(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<Any>

    @POST("saveHighlight")
    suspend fun saveHighlight(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<Any>

    @GET("getBookOwnerCollection")
    suspend fun getBookOwnerCollection(
        @Query("id") id: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String,
    ): Response<BookOwnerCollectionModel>

    /**
     * Pages with size together with offset, a mix not used by the other calls.
     */
    @GET("getDonationBook")
    suspend fun getDonationBook(
        @Query("id") id: String,
        @Query("size") size: Int,
        @Query("offset") offset: Int,
        @Query("query") query: String,
        @Header("Authorization") token: String,
    ): Response<DonationProgramBookModel>

    @POST("createDonation")
    suspend fun createDonation(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<AddDonationModel>

    @GET("getBookCollection")
    suspend fun getBookCollection(
        @Header("Authorization") token: String,
        @Query("bookId") bookId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("collectionType") collectionType: String,
    ): Response<BookMoreModel>

    /**
     * This overload and the later one that takes order share one endpoint. Kotlin tells them apart
     * by their parameter lists, and only the later one adds order to the query.
     */
    @GET("getEPustakaNonMemberList")
    suspend fun getEPustakaNonMemberList(
        @Query("id") id: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("filter") filter: String,
        @Header("Authorization") token: String,
    ): Response<UserFollowListModel>

    @POST("addUserMemberToELibrary")
    suspend fun addUserMemberToELibrary(
        @Body bodyRequest: JsonObject,
        @Header("Authorization") token: String,
    ): Response<BaseJsonApi>

    /**
     * verifyStatus is a required Int, so every call must choose a status value.
     */
    @GET("getMemberELibraryList")
    suspend fun getMemberELibraryList(
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("verifyStatus") verifyStatus: Int,
        @Query("filter") filter: String,
        @Header("Authorization") token: String,
    ): Response<MemberELibraryListModel>

    /**
     * The decoded answer is untyped, unlike the BaseJsonApi returned by the other DELETE calls.
     */
    @DELETE("dropUserFromELibraryMember/{id}")
    suspend fun dropUserFromELibraryMember(
        @Path("id") id: String,
        @Header("Authorization") token: String,
    ): Response<Any>

    @GET("getBookQueueList")
    suspend fun getBookQueueList(
        @Query("book_id") book_id: String,
        @Query("query") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("order") order: String,
        @Header("Authorization") token: String,
    ): Response<UserFollowListModel>

    @GET("getEpustakaBorrow")
    suspend fun getEpustakaBorrow(
        @Query("type") type: String,
        @Query("book_id") book_id: String,
        @Header("Authorization") token: String,
    ): Response<EpustakaModel>

    /**
     * Carries no Authorization header; any credentials must travel inside the JsonObject body.
     */
    @POST("loginSwitch")
    suspend fun loginSwitch(@Body jsonObject: JsonObject): Response<LoginSwitchModel>

    /**
     * All three ids are required query values; none can be left out.
     */
    @GET("getQrCheckStatus")
    suspend fun getQrCheckStatus(
        @Query("bookId") bookId: String,
        @Query("pustakaId") pustakaId: String,
        @Query("sessionId") sessionId: String,
        @Header("Authorization") token: String,
    ): Response<QrCheckStatusModel>

    /**
     * A POST with no body: tokenValue goes in the query string, separately from the Authorization
     * header, so the caller must supply both.
     */
    @POST("logout")
    suspend fun logout(
        @Query("tokenValue") tokenValue: String,
        @Header("Authorization") token: String,
    ): Response<BaseJsonApi>

    @POST("register")
    suspend fun register(@Body jsonObject: JsonObject): Response<RegisterModel>

    /**
     * Declared as Response<String>, so the installed converter must be able to produce a String
     * from the response body.
     */
    @POST("resendEmailVerification")
    suspend fun resendEmailVerification(@Body jsonObject: JsonObject): Response<String>

    /**
     * An unauthenticated GET; the address is URL-encoded into the query string.
     */
    @GET("checkEmail")
    suspend fun checkEmail(@Query("email") email: String): Response<CheckEmailModel>

    /**
     * Puts the email in the query rather than in a body, and sends no Authorization header.
     */
    @POST("forgotPassword")
    suspend fun forgotPassword(@Query("email") email: String): Response<BaseJsonApi>

    @POST("login")
    suspend fun login(@Body jsonObject: JsonObject): Response<LoginModel>

    /**
     * Unlike login, it needs the Authorization header as well as its JsonObject body.
     */
    @POST("session")
    suspend fun session(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject,
    ): Response<SessionModel>

    @POST("createUserFollow")
    suspend fun createUserFollow(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<BaseJsonApi>

    /**
     * Takes the user id as a path segment, whereas createUserFollow takes its data in a body.
     */
    @DELETE("deleteUserFollow/{userId}")
    suspend fun deleteUserFollow(
        @Path("userId") userId: String,
        @Header("Authorization") token: String,
    ): Response<BaseJsonApi>

    /**
     * following is a String query value, not a Boolean.
     */
    @GET("getUserFollowingList")
    suspend fun getUserFollowingList(
        @Query("query") query: String,
        @Query("following") following: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("filter") filter: String,
        @Header("Authorization") token: String,
    ): Response<UserFollowListModel>

    @GET("getUserFollowerList")
    suspend fun getUserFollowerList(
        @Query("userId") userId: String,
        @Query("follower") follower: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("filter") filter: String,
        @Header("Authorization") token: String,
    ): Response<UserFollowListModel>

    /**
     * A PUT with both a path id and a JsonObject body; the decoded answer is untyped.
     */
    @PUT("updateIsReadNotifications/{id}")
    suspend fun updateIsReadNotifications(
        @Path("id") id: String,
        @Body body: JsonObject,
        @Header("Authorization") token: String,
    ): Response<Any>

    @GET("getEpustakaDetail")
    suspend fun getEpustakaDetail(
        @Query("book_id") book_id: String,
        @Header("Authorization") token: String,
    ): Response<EpustakaModel>

    @GET("getEpustakaDonationList")
    suspend fun getEpustakaDonationList(
        @Query("id") id: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String,
    ): Response<EpustakaListModel>

    @GET("getUserSuggestFriendList")
    suspend fun getUserSuggestFriendList(
        @Query("type") type: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("filter") filter: String,
        @Header("Authorization") token: String,
    ): Response<UserFollowListModel>

    /**
     * isOtoritatif is nullable and left out of the URL when null, while manager and filter are
     * always sent.
     */
    @GET("getBorrowerList")
    suspend fun getBorrowerList(
        @Query("id") id: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("manager") manager: String,
        @Query("isOtoritatif") isOtoritatif: Boolean?,
        @Query("filter") filter: String,
        @Header("Authorization") token: String,
    ): Response<UserFollowListModel>

    @POST("joinMemberEpustaka")
    suspend fun joinMemberEpustaka(
        @Body bodyRequest: JsonObject,
        @Header("Authorization") token: String,
    ): Response<JoinMemberEpustaka>

    /**
     * Declares offset and limit before the ids. This changes only the order of the query string,
     * not the values sent.
     */
    @GET("getOrderBoxList")
    suspend fun getOrderBoxList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("id") id: String,
        @Query("idUser") idUser: String,
        @Header("Authorization") token: String,
    ): Response<OrderBoxListModel>

    @GET("getOrderBoxDetail")
    suspend fun getOrderBoxDetail(
        @Query("id") id: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("bookType") bookType: String,
        @Header("Authorization") token: String,
    ): Response<OrderBoxDetailModel>

    /**
     * The body is a caller-built JsonObject, and the answer decodes into AddOrderBoxModel.
     */
    @POST("addOrderBox")
    suspend fun addOrderBox(
        @Body bodyRequest: JsonObject,
        @Header("Authorization") token: String,
    ): Response<AddOrderBoxModel>

    @DELETE("deleteOrderBoxDetail/{id}")
    suspend fun deleteOrderBoxDetail(
        @Path("id") id: String,
        @Header("Authorization") token: String,
    ): Response<BaseJsonApi>

    @GET("getAuthorBook")
    suspend fun getAuthorBook(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String,
    ): Response<FilterAuthorBookModel>

    @GET("getOrderInvoice")
    suspend fun getOrderInvoice(
        @Query("bookId") bookId: String,
        @Header("Authorization") token: String,
    ): Response<OrderPaymentDetailModel>

    @GET("getEpustakaList")
    suspend fun getEpustakaList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("type") type: String,
        @Query("filter") filter: String,
        @Header("Authorization") token: String,
    ): Response<EpustakaListModel>

    /**
     * Retrofit turns each List<String> into one query parameter per element. For example,
     * filterCategory ["a","b"] gives filterCategory=a&filterCategory=b, and an empty list adds
     * nothing for that name.
     */
    @GET("searchBookFilter")
    suspend fun searchBookFilter(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("filterCategory") filterCategory: List<String>,
        @Query("filterAuthor") filterAuthor: List<String>,
        @Query("filterLanguage") filterLanguage: List<String>,
        @Query("isAvailable") isAvailable: Boolean,
        @Header("Authorization") token: String,
    ): Response<SearchBookModel>

    @GET("searchUser")
    suspend fun searchUser(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Header("Authorization") token: String,
    ): Response<UserFollowListModel>

    /**
     * categories is repeated once per element, in the same way as the filters in searchBookFilter.
     */
    @GET("searchMultimedia")
    suspend fun searchMultimedia(
        @Query("keyword") keyword: String,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("categories") categories: List<String>,
        @Header("Authorization") token: String,
    ): Response<SearchMultimediaModel>

    @GET("getFeedsActivity")
    suspend fun getFeedsActivity(
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Header("Authorization") token: String,
    ): Response<TimelineModel>

    @POST("addFeedsComment")
    suspend fun addFeedsComment(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<AddCommentModel>

    @GET("getFeedsComments")
    suspend fun getFeedsComments(
        @Query("id") id: String,
        @Query("type") type: String,
        @Header("Authorization") token: String,
    ): Response<CommentModelNew>

    /**
     * Returns the same TimelineModel as getFeeds but pages with page and limit instead of page and
     * size.
     */
    @GET("getFeedsELibraryActivity")
    suspend fun getFeedsELibraryActivity(
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Header("Authorization") token: String,
    ): Response<TimelineModel>

    @POST("reportFeedsComment")
    suspend fun reportFeedsComment(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<ReviewRatingResponseModel>

    @POST("reportComment")
    suspend fun reportComment(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<Any>

    /**
     * Sends only a JsonObject body, with no Authorization header.
     */
    @POST("refreshToken")
    suspend fun refreshToken(@Body jsonObject: JsonObject): Response<RefreshToken>

    @POST("collectionAccessHistory")
    suspend fun collectionAccessHistory(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<MediaModel>

    /**
     * The path segment is a pustaka id, not the id of a single history entry.
     */
    @DELETE("deleteContentAccessHistory/{pustakaId}")
    suspend fun deleteContentAccessHistory(
        @Path("pustakaId") pustakaId: String,
        @Header("Authorization") token: String,
    ): Response<BaseJsonApi>

    @GET("quickResponseInfo")
    suspend fun quickResponseInfo(
        @Query("pustakaId") pustakaId: String,
        @Header("Authorization") token: String,
    ): Response<QuickResponseInfoModel>

    /**
     * Decodes into AddDonationModel, the same model that createDonation returns.
     */
    @GET("hasEpustaka")
    suspend fun hasEpustaka(@Header("Authorization") token: String): Response<AddDonationModel>

    @POST("sendContentForRecommendationsLegacy")
    suspend fun sendContentForRecommendationsLegacy(
        @Body content: JsonObject,
        @Header("Authorization") token: String,
    ): Response<Any>

    @GET("getBookDonaturList")
    suspend fun getBookDonaturList(
        @Query("book_id") book_id: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Header("Authorization") token: String,
    ): Response<UserFollowListModel>

    @GET("eResourcePerpusnas")
    suspend fun eResourcePerpusnas(@Header("Authorization") token: String): Response<EResourceModel>

    /**
     * One of the few GETs with no Authorization header; id, page, size and query are all required.
     */
    @GET("getDistrictList")
    suspend fun getDistrictList(
        @Query("id") id: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("query") query: String,
    ): Response<DistrictModel>

    @POST("sendSchoolJoinRequest")
    suspend fun sendSchoolJoinRequest(
        @Header("Authorization") token: String,
        @Body jsonObject: JsonObject,
    ): Response<RequestJoinModel>

    @GET("getShelfDonationList")
    suspend fun getShelfDonationList(
        @Query("filter") filter: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Header("Authorization") token: String,
    ): Response<BookMoreModel>

    @GET("getShelfDonationListByUser")
    suspend fun getShelfDonationListByUser(
        @Query("userId") userId: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sort") sort: String,
        @Header("Authorization") token: String,
    ): Response<BookMoreModel>

    /**
     * Identical to the earlier overload except for order, which is appended last in the query
     * string.
     */
    @GET("getEPustakaNonMemberList")
    suspend fun getEPustakaNonMemberList(
        @Query("id") id: String,
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("filter") filter: String,
        @Query("order") order: String,
        @Header("Authorization") token: String,
    ): Response<UserFollowListModel>

    @POST("addReviewAndRatingBook")
    suspend fun addReviewAndRatingBook(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<ReviewRatingResponseModel>

    /**
     * The path carries the book id rather than a review id.
     */
    @DELETE("deleteReviewAndRatingBook/{bookId}")
    suspend fun deleteReviewAndRatingBook(
        @Path("bookId") bookId: String,
        @Header("Authorization") token: String,
    ): Response<ReviewRatingResponseModel>

    /**
     * A PUT with no path id, so the item to edit can only be identified inside the JsonObject
     * body.
     */
    @PUT("editReviewAndRatingBook")
    suspend fun editReviewAndRatingBook(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<ReviewRatingResponseModel>

    @POST("reportReviewAndRatingBook")
    suspend fun reportReviewAndRatingBook(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<ReviewRatingResponseModel>

    @POST("saveBookmarks")
    suspend fun saveBookmarks(
        @Body jsonObject: JsonObject,
        @Header("Authorization") token: String,
    ): Response<Any>

    /**
     * A GET with the id as a path segment, unlike the query-based detail calls such as
     * getNewsDetail.
     */
    @GET("detailComment/{id}")
    suspend fun detailComment(
        @Path("id") id: String,
        @Header("Authorization") token: String,
    ): Response<DetailCommentModel>

    /** MCCP agent: borrows a book for the user named in the body. */
    @POST("bookBorrow")
    suspend fun bookBorrow(@Body jsonObject: JsonObject): Response<BookBorrowModel>

    /** Storage client: uploads one file to storeLocation. */
    @Multipart
    @POST("uploadFile")
    suspend fun uploadFile(
        @Query("storeLocation") storeLocation: String,
        @Header("Authorization") bearerToken: String,
        @Part multipartFile: MultipartBody.Part,
        @Query("buildLabel") buildLabel: String,
    ): Response<UploadFileStorageClientModel>
}
