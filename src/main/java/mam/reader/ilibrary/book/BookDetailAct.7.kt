package mam.reader.ilibrary.book

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.zalvivio.core.utils.log
import com.zalvivio.core.utils.toast
import com.zalvivio.core.utils.transitionFade
import com.zalvivio.core.utils.connectivity.base.ConnectivityProvider
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookDetailModel
import com.zalvivio.ilibrarycore.model.RatingReviewModel
import com.zalvivio.ilibrarycore.model.UserFollowListModel
import mam.reader.ebookmataram.R
import mam.reader.ebookmataram.databinding.ActivityBookDetailBinding
import mam.reader.ilibrary.book.adapter.BookDetailReviewAdapter
import mam.reader.ilibrary.interfaces.OnClickListener

class BookDetailAct : BaseBindingActivity<ActivityBookDetailBinding>(), OnClickListener,
    ConnectivityProvider.ConnectivityStateListener {

    private lateinit var adapterReviewBook: BookDetailReviewAdapter
    private var bookDonorModel: UserFollowListModel? = null
    private var ratingReviewModel: RatingReviewModel? = null
    private var listReview = ArrayList<RatingReviewModel.Data>()

    @SuppressLint("NotifyDataSetChanged")
    private fun getReviewAndRatingResponse() {
        viewModel.reviewRatingResponse.observe(this) {
            when (it.code) {
                10 -> {
                    ratingReviewModel = it.response as RatingReviewModel
                    // The list is never cleared here, so every successful emission appends to the
                    // reviews already shown.
                    listReview.addAll(ratingReviewModel!!.data as ArrayList<RatingReviewModel.Data>)
                    adapterReviewBook.setDatas(listReview)
                    adapterReviewBook.notifyDataSetChanged()

                    var btnTxt = getString(R.string.label_view_all_review_1)
                    // The label is followed by the total from meta in parentheses, e.g. a total of
                    // 12 gives "<label> (12)".
                    btnTxt = "$btnTxt ("+ratingReviewModel?.meta?.total+")"

                    binding.btnAllReviewBookDetail.text = btnTxt

                    // The review section is hidden when no reviews have been collected.
                    if (listReview.isEmpty()) {
                        binding.llReviewBookDetail.visibility = View.GONE
                    } else {
                        binding.llReviewBookDetail.visibility = View.VISIBLE
                    }

                    checkSender()

                    // Fade back in only while the spinner is still showing, so later review
                    // emissions do not replay the transition.
                    if (binding.incPbLoading.pbLoading.isVisible) {
                        loadingDone()
                    }
                }
                0 -> {
                    log("Err", it.response as String)
                }
            }
        }
    }


    /*Get Donatur Buku*/
    private fun getDonorListResponse() {
        bookDonorViewModel.responseBookDonatur.observe(this) {
            when (it.code) {
                11 -> {
                    val dataRes = it.response as UserFollowListModel
                    // An empty donor list leaves any earlier bookDonorModel in place.
                    if (dataRes.data.isNotEmpty()) {
                        bookDonorModel = dataRes
                    }
                }
            }
        }
    }

    /**
     * loadingDone fades these same three views back.
     */
    private fun loading() {
        binding.svContent.visibility = View.GONE
        binding.cvQueueBookDetail.visibility = View.GONE
        binding.incPbLoading.pbLoading.visibility = View.VISIBLE
    }

    private fun loadingDone() {
        binding.root.transitionFade(binding.incPbLoading.pbLoading)
        binding.root.transitionFade(binding.svContent)
        binding.root.transitionFade(binding.cvQueueBookDetail)
    }

    /*Antrian User*/
    private fun getCreateUserQueueResponse() {
        viewModel.userQueueResponse.observe(this) {
            when (it.code) {
                9 -> {
                    val respn = it.response as BookDetailModel
                    toast(respn.data.message!!)
                    // The book detail is requested again once the queue message has been shown.
                    getBookDetail()
                }
                0 -> {
                    val err = it.response as String
                    // A "401" error is not toasted; every other error string is shown to the user.
                    if (err != "401") {
                        toast(err)
                    }
                }
            }
        }
    }

}
