/*
 * Lets the user write or edit a rating and review for a book, then sends it through BookViewModel
 * and closes with RESULT_OK when the server confirms. setupUI runs a fixed sequence: read the
 * intent extras, fill the book header, wire the reactive validation, attach click handlers,
 * observe the update response, then prefill an existing review. The integer action extra decides
 * everything downstream: which ViewModel call runs, which JSON id key is sent, which existing
 * review is loaded, and which response code counts as success.
 */
package mam.reader.ilibrary.shelf.more

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.preference.PreferenceManager
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.toast
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.BookModel
import com.zalvivio.ilibrarycore.model.DetailRatingAndReviewModel
import com.zalvivio.ilibrarycore.model.RatingReviewModel
import com.zalvivio.ilibrarycore.model.ReviewRatingResponseModel
import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.widget.RxRatingBar
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import kotlin.io.readText
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.book.viewmodel.BookViewModel
import mam.reader.ilibrary.databinding.ActivityDetailReviewBinding
import okhttp3.ResponseBody
import org.json.JSONObject

class DetailReviewAct : BaseBindingActivity() {

    private val binding: ActivityDetailReviewBinding by viewBinding(CreateMethod.INFLATE)

    // viewModel
    private val viewModel: BookViewModel by viewModels() { viewModelFactory() }

    private var bookId = ""
    private var ratingId = ""
    private var rating = 0.0f
    private var comment = ""

    /**
     * Action code from the intent. 6 and 2 take the add path, 7, 3 and 8 the edit path. Any other
     * value still calls editReviewRatingBook, but with an empty JSON body.
     */
    private var action: Int = 0

    /**
     * Only assigned when the review_detail extra is present. getContent reads it for action 8, so
     * that extra must be supplied with that action.
     */
    private lateinit var detailRatingAndReviewModel: DetailRatingAndReviewModel.Data

    private var bookDetail: BookDetailModel? = null
    private var bookModel: BookModel? = null

    /**
     * Only assigned when the review extra is present. getContent reads it for action 7, so that
     * extra must accompany that action.
     */
    private lateinit var ratingReviewModel: RatingReviewModel

    override fun statusBarColor(): Int = 0

    override fun setLayout(): View = binding.root

    override fun setupUI(bundle: Bundle?) {
        setupToolbar(
            toolbar = R.id.toolbar,
            useNavigation = true,
            title = getString(R.string.label_make_review),
            textColor = android.R.color.white,
            elevation = 4f
        )

        // Order matters here. setContent prefills the rating bar and text before setReactive
        // subscribes, so the first validation reflects that content. getContent runs after
        // setReactive, so the values it writes pass through the streams and update the description
        // and save button.
        initExtras()
        setContent()
        setReactive()
        initOnClick()
        getResponse()
        getContent()
    }

    /**
     * Each extra is optional. Absent keys leave the field defaults, and the casts assume the
     * sender put objects of exactly these types.
     */
    private fun initExtras() {
        if (intent != null && intent.hasExtra("book"))
            bookDetail = intent.getSerializableExtra("book") as BookDetailModel

        if (intent != null && intent.hasExtra("bookModel"))
            bookModel = intent.getSerializableExtra("bookModel") as BookModel

        if (intent != null && intent.hasExtra("action"))
            action = intent.getIntExtra("action", 0)

        if (intent != null && intent.hasExtra("review"))
            ratingReviewModel = intent.getSerializableExtra("review") as RatingReviewModel

        if (intent != null && intent.hasExtra("review_detail"))
            detailRatingAndReviewModel =
                intent.getSerializableExtra("review_detail") as DetailRatingAndReviewModel.Data
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initOnClick() {
        binding.btnSave.setOnClickListener {
            // Adding requires a rating above zero; otherwise a toast is shown and nothing is sent.
            // Editing sends whatever the bar and text field hold.
            when (action) {
                6, 2 -> {
                    if (binding.acrbRate.rating > 0) viewModel.addReviewRatingBook(
                        action,
                        getParameter()
                    )
                    else toast(this, getString(R.string.label_has_not_give_rating))
                }
                else -> {
                    viewModel.editReviewRatingBook(action, getParameter())
                }
            }
        }
        binding.btnCancel.setOnClickListener { finish() }
    }

    /**
     * Only whole values 0 to 5 change the label. A fractional rating such as 2.5 matches no
     * branch, so the previous text stays.
     */
    private fun changeRatingText(it: Float) {
        if (it == 0f) binding.tvRateDescription.text =
            getString(R.string.label_add_rating) else if (it == 1f) binding.tvRateDescription.text =
            getString(R.string.label_rating_1_desc) else if (it == 2f) binding.tvRateDescription.text =
            getString(R.string.label_rating_2_desc) else if (it == 3f) binding.tvRateDescription.text =
            getString(R.string.label_rating_3_desc) else if (it == 4f) binding.tvRateDescription.text =
            getString(R.string.label_rating_4_desc) else if (it == 5f) binding.tvRateDescription.text =
            getString(R.string.label_rating_5_desc)
    }

    /**
     * Builds the request body from the live widgets rather than the cached rating and comment
     * fields. For example, action 2 with 4 stars gives book_id, rating_level 4.0 and
     * rating_comment. Action 7 gives rating_id in place of book_id.
     */
    private fun getParameter() = JsonObject().apply {
        when (action) {
            6, 2 -> {
                addProperty("book_id", bookId)
                addProperty("rating_level", binding.acrbRate.rating)
                addProperty("rating_comment", binding.etReview.text.toString())
            }
            7, 3, 8 -> {
                addProperty("rating_id", ratingId)
                addProperty("rating_level", binding.acrbRate.rating)
                addProperty("rating_comment", binding.etReview.text.toString())
            }
        }
    }

    /**
     * A full BookDetailModel takes precedence. Only when it is absent is the lighter BookModel
     * used, and that branch alone also fills ratingId, the existing comment and the rating.
     */
    private fun setContent() {
        bookDetail?.let {
            it.data?.coverUrl.let {
                loadImage(it, binding.ivCover, R.drawable.ic_moco_placeholder_book)
            }

            bookId = it.data?.id.toString()

            binding.tvTitle.text = it.data?.bookTitle
            binding.tvAuthor.text = it.data?.bookAuthor
        } ?: run {
            if (bookModel?.coverUrl.toString().isNotEmpty()) {
                bookModel?.coverUrl.let {
                    loadImage(it, binding.ivCover, R.drawable.ic_moco_placeholder_book)
                }
            }

            bookId = bookModel?.id.toString()
            ratingId = bookModel?.ratingId.toString()

            binding.tvTitle.text = bookModel?.bookTitle
            binding.tvAuthor.text = bookModel?.bookAuthor

            binding.etReview.setText(bookModel?.ratingComment)

            if (bookModel?.ratingLevel != null) {
                // The null check above means the fallback 0 is only a formality; a present
                // ratingLevel is converted to a float star value.
                binding.acrbRate.rating = (bookModel?.ratingLevel ?: 0).toFloat()
            } else {
                binding.acrbRate.rating = 0f
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun setReactive() {
        // Each rating change refreshes the description label before being reduced to a flag
        // meaning "non-zero rating".
        val ratingStream = RxRatingBar.ratingChanges(binding.acrbRate).map { it ->
            changeRatingText(it)

            return@map it != 0f
        }

        val reviewStream = RxTextView.textChanges(binding.etReview)
            .map { s -> s.isNotEmpty() }

        // combineLatest emits only after both streams have produced a value. RxBinding emits the
        // current widget state on subscription, so the save button is enabled or disabled
        // immediately and stays enabled only while there is a non-zero rating and non-empty text.
        Observable.combineLatest(ratingStream, reviewStream,
            { rating, review ->
                rating && review
            })
            .subscribe { validation ->
                binding.btnSave.isEnabled = validation
                binding.btnSave.setBackgroundResource(if (validation) R.drawable.button_primary_default else R.drawable.button_primary_inactive)
            }
    }

    private fun getResponse() {
        // observe review update response
        viewModel.updateReviewResponse.observe(this) {
            when (it.code) {
                // Code 0 is handled as a failure. The payload is either a raw ResponseBody holding
                // a JSON error or a plain String message.
                0 -> {
                    val response = it.response
                    when (response) {
                        is ResponseBody -> {
                            // The body is read fully as text, then parsed for error.message. Any
                            // parse failure or missing key falls back to a generic network-problem
                            // toast.
                            val errorMessage = response.byteStream().bufferedReader().readText()

                            try {
                                val responseJson = JSONObject(errorMessage)
                                val error = responseJson.getJSONObject("error").getString("message")

                                toast(this, error)
                            } catch (e: Exception) {
                                log(javaClass.simpleName, e.message.toString())
                                toast(this, getString(R.string.message_network_problem_occurred))
                            }
                        }
                        else -> {
                            val error = it.response as String

                            log(javaClass.simpleName, error)
                            toast(this, getString(R.string.message_network_problem_occurred))
                        }
                    }
                }
                // Success is recognised by the response code matching this screen's action. For
                // example, an edit sent with action 7 succeeds only when the code is 7.
                action -> {
                    val review = it.response as ReviewRatingResponseModel
                    review.data.let {
                        toast(this, it?.message.toString())
                        // RESULT_OK lets the calling screen know that a review was saved.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    private fun getContent() {
        val pref = PreferenceManager.getInstance()
        // The stored user_id decides which existing review belongs to the current user, so only
        // that review is prefilled for editing.
        val userId = pref.getString("user_id", "")

        when (action) {
            7 -> {
                // Scans every review in the list. If several entries match the user, the last one
                // determines the text, rating and ratingId.
                for (i in 0 until ratingReviewModel.data.size)
                    if (i < ratingReviewModel.data.size) {
                        if (ratingReviewModel.data[i].sender.id == userId) {
                            binding.etReview.setText(ratingReviewModel.data[i].ratingComment)
                            binding.acrbRate.rating = ratingReviewModel.data[i].ratingLevel.toFloat()

                            comment = ratingReviewModel.data[i].ratingComment
                            rating = ratingReviewModel.data[i].ratingLevel.toFloat()
                            ratingId = ratingReviewModel.data[i].id
                        }
                    }
            }
        }

        // Action 8 edits a single review passed in directly. It is prefilled only if its sender is
        // the current user; otherwise the fields keep what setContent set.
        when (action) {
            8 -> {
                if (detailRatingAndReviewModel.sender.id == userId) {
                    binding.etReview.setText(detailRatingAndReviewModel.ratingComment)
                    binding.acrbRate.rating = detailRatingAndReviewModel?.ratingLevel?.toFloat() ?: 0f

                    comment = detailRatingAndReviewModel.ratingComment.toString()
                    rating = detailRatingAndReviewModel?.ratingLevel?.toFloat() ?: 0f
                    ratingId = detailRatingAndReviewModel.id
                }
            }
        }
    }
}
