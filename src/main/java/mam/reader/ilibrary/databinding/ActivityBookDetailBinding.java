/*
 * Gives the book-detail screen typed, non-null access to the views of activity_book_detail. This
 * includes three included layouts, exposed as their own bindings: mdls, incPbLoading and
 * incVProgressDownload. inflate creates the view tree and passes its root to bind. bind resolves
 * each view by id in field order, and the first one not found ends the process with a
 * NullPointerException naming that id. On success the private constructor stores every reference
 * in a final field, so a binding always refers to the single tree it was bound from, and a new
 * inflation needs a new binding.
 */
package mam.reader.ilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mam.reader.ebookmataram.R;

/**
 * Binding for activity_book_detail.
 */
public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout root must be a LinearLayout or
   * binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the layout included under the id mdls; the views inside it are reached
   * through this object, not as fields of this class.
   */
  @NonNull
  public final LayoutMdlsBinding mdls;

  /**
   * The included loading layout, bound by LayoutProgressLoadingBinding.bind on the root view found
   * under inc_pb_loading.
   */
  @NonNull
  public final LayoutProgressLoadingBinding incPbLoading;

  /**
   * Lookups search the whole tree from the root, so holding this scroll view says nothing about
   * which of the other fields sit inside it.
   */
  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final ImageView ivBookCoverBookDetail;

  @NonNull
  public final TextView tvTitleBookDetail;

  @NonNull
  public final TextView tvAuthorBookDetail;

  @NonNull
  public final TextView tvSizeBookDetail;

  @NonNull
  public final TextView tvCitations;

  @NonNull
  public final ImageView ivBookTypeBookDetail;

  @NonNull
  public final TextView tvRatingBookDetail;

  /**
   * Takes a float rating, unlike the TextView beside it that shows the rating as text.
   */
  @NonNull
  public final RatingBar rbRatingBookDetail;

  /**
   * Container rows are exposed apart from the text views inside them, so code can change a row's
   * visibility separately from its text.
   */
  @NonNull
  public final LinearLayout llQueueBookDetail;

  @NonNull
  public final LinearLayout llTotalQty;

  /**
   * Paired with llTotalQty; both must exist in the layout for bind to succeed, whether or not the
   * row is shown.
   */
  @NonNull
  public final TextView tvTotalQtyBookDetail;

  @NonNull
  public final LinearLayout llAvailableQty;

  @NonNull
  public final TextView tvAvailableBookDetail;

  @NonNull
  public final TextView tvQueueSumBookDetail;

  /**
   * An ImageButton kept apart from the queue count text, so the button's click can be handled
   * separately from the count.
   */
  @NonNull
  public final ImageButton ibQueueBookDetail;

  @NonNull
  public final TextView tvReaderSumBookDetail;

  @NonNull
  public final ImageButton ibReaderBookDetail;

  /**
   * Typed as a plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View vReadByBookDetail;

  @NonNull
  public final TextView tvReadByBookDetail;

  @NonNull
  public final ImageView ivReadByBookDetail;

  @NonNull
  public final TextView tvPublisherBookDetail;

  @NonNull
  public final TextView tvYearBookDetail;

  /**
   * The field name keeps the capitals of the id tv_ISBN_book_detail.
   */
  @NonNull
  public final TextView tvISBNBookDetail;

  @NonNull
  public final TextView tvCategoryBookDetail;

  @NonNull
  public final TextView tvSynopsisBookDetail;

  /**
   * A separate button from tvSynopsisBookDetail, so a tap on it can be handled apart from the
   * synopsis text.
   */
  @NonNull
  public final Button btnShowSynopsisBookDetail;

  @NonNull
  public final FrameLayout flReviewBookDetail;

  /**
   * Both review buttons, this one and btEditReviewBookDetail, are required views, so the layout
   * must contain both even if a screen shows only one.
   */
  @NonNull
  public final Button btReviewBookDetail;

  @NonNull
  public final Button btEditReviewBookDetail;

  @NonNull
  public final LinearLayout llReviewBookDetail;

  /**
   * A RecyclerView with no adapter set here; the screen using this binding attaches one.
   */
  @NonNull
  public final RecyclerView rvReviewBookDetail;

  @NonNull
  public final Button btnAllReviewBookDetail;

  @NonNull
  public final TextView tvRelatedBookBookDetail;

  @NonNull
  public final RecyclerView rvBooksBookDetail;

  /**
   * The included download-progress layout, exposed as a ViewProgressDownloadBinding rather than as
   * its individual views.
   */
  @NonNull
  public final ViewProgressDownloadBinding incVProgressDownload;

  @NonNull
  public final CardView cvQueueBookDetail;

  @NonNull
  public final LinearLayout llNotQueueBookDetail;

  @NonNull
  public final Button btnBorrowBookDetail;

  /**
   * Distinct from btnOnlyDonateBookDetail; each has its own id and both must be present.
   */
  @NonNull
  public final Button btnDonateBookDetail;

  @NonNull
  public final LinearLayout llDonateBookDetail;

  @NonNull
  public final Button btnOnlyDonateBookDetail;

  /**
   * Private, and the parameters follow the same order bind passes them, so adding a view means
   * changing the field, parameter, assignment, lookup and argument together, in matching
   * positions.
   */
  private ActivityBookDetailBinding(@NonNull LinearLayout rootView, @NonNull LayoutMdlsBinding mdls, @NonNull LayoutProgressLoadingBinding incPbLoading, @NonNull NestedScrollView svContent, @NonNull ImageView ivBookCoverBookDetail, @NonNull TextView tvTitleBookDetail, @NonNull TextView tvAuthorBookDetail, @NonNull TextView tvSizeBookDetail, @NonNull TextView tvCitations, @NonNull ImageView ivBookTypeBookDetail, @NonNull TextView tvRatingBookDetail, @NonNull RatingBar rbRatingBookDetail, @NonNull LinearLayout llQueueBookDetail, @NonNull LinearLayout llTotalQty, @NonNull TextView tvTotalQtyBookDetail, @NonNull LinearLayout llAvailableQty, @NonNull TextView tvAvailableBookDetail, @NonNull TextView tvQueueSumBookDetail, @NonNull ImageButton ibQueueBookDetail, @NonNull TextView tvReaderSumBookDetail, @NonNull ImageButton ibReaderBookDetail, @NonNull View vReadByBookDetail, @NonNull TextView tvReadByBookDetail, @NonNull ImageView ivReadByBookDetail, @NonNull TextView tvPublisherBookDetail, @NonNull TextView tvYearBookDetail, @NonNull TextView tvISBNBookDetail, @NonNull TextView tvCategoryBookDetail, @NonNull TextView tvSynopsisBookDetail, @NonNull Button btnShowSynopsisBookDetail, @NonNull FrameLayout flReviewBookDetail, @NonNull Button btReviewBookDetail, @NonNull Button btEditReviewBookDetail, @NonNull LinearLayout llReviewBookDetail, @NonNull RecyclerView rvReviewBookDetail, @NonNull Button btnAllReviewBookDetail, @NonNull TextView tvRelatedBookBookDetail, @NonNull RecyclerView rvBooksBookDetail, @NonNull ViewProgressDownloadBinding incVProgressDownload, @NonNull CardView cvQueueBookDetail, @NonNull LinearLayout llNotQueueBookDetail, @NonNull Button btnBorrowBookDetail, @NonNull Button btnDonateBookDetail, @NonNull LinearLayout llDonateBookDetail, @NonNull Button btnOnlyDonateBookDetail) {
    this.rootView = rootView;
    this.mdls = mdls;
    this.incPbLoading = incPbLoading;
    this.svContent = svContent;
    this.ivBookCoverBookDetail = ivBookCoverBookDetail;
    this.tvTitleBookDetail = tvTitleBookDetail;
    this.tvAuthorBookDetail = tvAuthorBookDetail;
    this.tvSizeBookDetail = tvSizeBookDetail;
    this.tvCitations = tvCitations;
    this.ivBookTypeBookDetail = ivBookTypeBookDetail;
    this.tvRatingBookDetail = tvRatingBookDetail;
    this.rbRatingBookDetail = rbRatingBookDetail;
    this.llQueueBookDetail = llQueueBookDetail;
    this.llTotalQty = llTotalQty;
    this.tvTotalQtyBookDetail = tvTotalQtyBookDetail;
    this.llAvailableQty = llAvailableQty;
    this.tvAvailableBookDetail = tvAvailableBookDetail;
    this.tvQueueSumBookDetail = tvQueueSumBookDetail;
    this.ibQueueBookDetail = ibQueueBookDetail;
    this.tvReaderSumBookDetail = tvReaderSumBookDetail;
    this.ibReaderBookDetail = ibReaderBookDetail;
    this.vReadByBookDetail = vReadByBookDetail;
    this.tvReadByBookDetail = tvReadByBookDetail;
    this.ivReadByBookDetail = ivReadByBookDetail;
    this.tvPublisherBookDetail = tvPublisherBookDetail;
    this.tvYearBookDetail = tvYearBookDetail;
    this.tvISBNBookDetail = tvISBNBookDetail;
    this.tvCategoryBookDetail = tvCategoryBookDetail;
    this.tvSynopsisBookDetail = tvSynopsisBookDetail;
    this.btnShowSynopsisBookDetail = btnShowSynopsisBookDetail;
    this.flReviewBookDetail = flReviewBookDetail;
    this.btReviewBookDetail = btReviewBookDetail;
    this.btEditReviewBookDetail = btEditReviewBookDetail;
    this.llReviewBookDetail = llReviewBookDetail;
    this.rvReviewBookDetail = rvReviewBookDetail;
    this.btnAllReviewBookDetail = btnAllReviewBookDetail;
    this.tvRelatedBookBookDetail = tvRelatedBookBookDetail;
    this.rvBooksBookDetail = rvBooksBookDetail;
    this.incVProgressDownload = incVProgressDownload;
    this.cvQueueBookDetail = cvQueueBookDetail;
    this.llNotQueueBookDetail = llNotQueueBookDetail;
    this.btnBorrowBookDetail = btnBorrowBookDetail;
    this.btnDonateBookDetail = btnDonateBookDetail;
    this.llDonateBookDetail = llDonateBookDetail;
    this.btnOnlyDonateBookDetail = btnOnlyDonateBookDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the root itself, not the parent, is what bind searches.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so the throw after a break reports the exact view that
    // was missing.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return and reaching the
    // shared throw below.
    missingId: {
      id = R.id.mdls;
      // Found as a plain View, because only the include's root is needed to build its nested
      // binding.
      View mdls = ViewBindings.findChildViewById(rootView, id);
      if (mdls == null) {
        break missingId;
      }
      // The nested binding is made right after its root is found, so any checks in
      // LayoutMdlsBinding.bind run before the remaining lookups here.
      LayoutMdlsBinding binding_mdls = LayoutMdlsBinding.bind(mdls);

      id = R.id.inc_pb_loading;
      View incPbLoading = ViewBindings.findChildViewById(rootView, id);
      if (incPbLoading == null) {
        break missingId;
      }
      LayoutProgressLoadingBinding binding_incPbLoading = LayoutProgressLoadingBinding.bind(incPbLoading);

      id = R.id.sv_content;
      // The generic lookup is cast to the declared type on assignment, so a different widget type
      // under sv_content throws a ClassCastException here, not a NullPointerException.
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.iv_book_cover_book_detail;
      ImageView ivBookCoverBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCoverBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_title_book_detail;
      TextView tvTitleBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_author_book_detail;
      TextView tvAuthorBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_size_book_detail;
      TextView tvSizeBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_citations;
      TextView tvCitations = ViewBindings.findChildViewById(rootView, id);
      if (tvCitations == null) {
        break missingId;
      }

      id = R.id.iv_book_type_book_detail;
      ImageView ivBookTypeBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBookTypeBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_rating_book_detail;
      TextView tvRatingBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingBookDetail == null) {
        break missingId;
      }

      id = R.id.rb_rating_book_detail;
      RatingBar rbRatingBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingBookDetail == null) {
        break missingId;
      }

      // From here the lookups follow the rating views through the quantity, queue and reader rows;
      // order matters only in deciding which missing id is reported first.
      id = R.id.ll_queue_book_detail;
      LinearLayout llQueueBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (llQueueBookDetail == null) {
        break missingId;
      }

      id = R.id.ll_total_qty;
      LinearLayout llTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (llTotalQty == null) {
        break missingId;
      }

      id = R.id.tv_total_qty_book_detail;
      TextView tvTotalQtyBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQtyBookDetail == null) {
        break missingId;
      }

      id = R.id.ll_available_qty;
      LinearLayout llAvailableQty = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableQty == null) {
        break missingId;
      }

      id = R.id.tv_available_book_detail;
      TextView tvAvailableBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_queue_sum_book_detail;
      TextView tvQueueSumBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueSumBookDetail == null) {
        break missingId;
      }

      id = R.id.ib_queue_book_detail;
      ImageButton ibQueueBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (ibQueueBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_reader_sum_book_detail;
      TextView tvReaderSumBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReaderSumBookDetail == null) {
        break missingId;
      }

      id = R.id.ib_reader_book_detail;
      ImageButton ibReaderBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (ibReaderBookDetail == null) {
        break missingId;
      }

      id = R.id.v_read_by_book_detail;
      // Looked up as a View, so any widget type under v_read_by_book_detail satisfies this check.
      View vReadByBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (vReadByBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_read_by_book_detail;
      TextView tvReadByBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReadByBookDetail == null) {
        break missingId;
      }

      id = R.id.iv_read_by_book_detail;
      ImageView ivReadByBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivReadByBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_publisher_book_detail;
      TextView tvPublisherBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_year_book_detail;
      TextView tvYearBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvYearBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_ISBN_book_detail;
      TextView tvISBNBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvISBNBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_category_book_detail;
      TextView tvCategoryBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_synopsis_book_detail;
      TextView tvSynopsisBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsisBookDetail == null) {
        break missingId;
      }

      id = R.id.btn_show_synopsis_book_detail;
      Button btnShowSynopsisBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSynopsisBookDetail == null) {
        break missingId;
      }

      id = R.id.fl_review_book_detail;
      FrameLayout flReviewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (flReviewBookDetail == null) {
        break missingId;
      }

      // A missing bt_review_book_detail stops binding here, before the edit button is checked.
      id = R.id.bt_review_book_detail;
      Button btReviewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (btReviewBookDetail == null) {
        break missingId;
      }

      id = R.id.bt_edit_review_book_detail;
      Button btEditReviewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (btEditReviewBookDetail == null) {
        break missingId;
      }

      id = R.id.ll_review_book_detail;
      LinearLayout llReviewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (llReviewBookDetail == null) {
        break missingId;
      }

      id = R.id.rv_review_book_detail;
      RecyclerView rvReviewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewBookDetail == null) {
        break missingId;
      }

      id = R.id.btn_all_review_book_detail;
      Button btnAllReviewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnAllReviewBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_related_book_book_detail;
      TextView tvRelatedBookBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedBookBookDetail == null) {
        break missingId;
      }

      id = R.id.rv_books_book_detail;
      RecyclerView rvBooksBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvBooksBookDetail == null) {
        break missingId;
      }

      id = R.id.inc_v_progress_download;
      // Found as a View, for the same reason as the other includes: only its root is passed on to
      // the nested bind.
      View incVProgressDownload = ViewBindings.findChildViewById(rootView, id);
      if (incVProgressDownload == null) {
        break missingId;
      }
      // Built before the queue card lookup, so any failure inside the included progress layout
      // happens before the remaining buttons are checked.
      ViewProgressDownloadBinding binding_incVProgressDownload = ViewProgressDownloadBinding.bind(incVProgressDownload);

      id = R.id.cv_queue_book_detail;
      CardView cvQueueBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvQueueBookDetail == null) {
        break missingId;
      }

      id = R.id.ll_not_queue_book_detail;
      LinearLayout llNotQueueBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (llNotQueueBookDetail == null) {
        break missingId;
      }

      // The three buttons and the donate row below are all required; a layout lacking any one of
      // them cannot be bound.
      id = R.id.btn_borrow_book_detail;
      Button btnBorrowBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnBorrowBookDetail == null) {
        break missingId;
      }

      id = R.id.btn_donate_book_detail;
      Button btnDonateBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDonateBookDetail == null) {
        break missingId;
      }

      id = R.id.ll_donate_book_detail;
      LinearLayout llDonateBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDonateBookDetail == null) {
        break missingId;
      }

      id = R.id.btn_only_donate_book_detail;
      Button btnOnlyDonateBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlyDonateBookDetail == null) {
        break missingId;
      }

      // Reached only after all forty-four lookups succeed; the cast of rootView to LinearLayout
      // happens here, after all lookups.
      return new ActivityBookDetailBinding((LinearLayout) rootView, binding_mdls, binding_incPbLoading, svContent, ivBookCoverBookDetail, tvTitleBookDetail, tvAuthorBookDetail, tvSizeBookDetail, tvCitations, ivBookTypeBookDetail, tvRatingBookDetail, rbRatingBookDetail, llQueueBookDetail, llTotalQty, tvTotalQtyBookDetail, llAvailableQty, tvAvailableBookDetail, tvQueueSumBookDetail, ibQueueBookDetail, tvReaderSumBookDetail, ibReaderBookDetail, vReadByBookDetail, tvReadByBookDetail, ivReadByBookDetail, tvPublisherBookDetail, tvYearBookDetail, tvISBNBookDetail, tvCategoryBookDetail, tvSynopsisBookDetail, btnShowSynopsisBookDetail, flReviewBookDetail, btReviewBookDetail, btEditReviewBookDetail, llReviewBookDetail, rvReviewBookDetail, btnAllReviewBookDetail, tvRelatedBookBookDetail, rvBooksBookDetail, binding_incVProgressDownload, cvQueueBookDetail, llNotQueueBookDetail, btnBorrowBookDetail, btnDonateBookDetail, llDonateBookDetail, btnOnlyDonateBookDetail);
    }
    // getResourceName gives the id's package:id/name form, so the message shows the id as written
    // in the layout, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
