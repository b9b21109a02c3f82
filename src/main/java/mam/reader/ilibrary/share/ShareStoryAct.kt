/*
 * Reads the BookModel from the intent and shows its cover and title. The cover is loaded with a
 * placeholder drawable. A tap on share passes a formatted text and the book title to
 * shareLinkOrText.
 */
package mam.reader.ilibrary.share

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.utils.loadImage
import com.zalvivio.core.utils.shareLinkOrText
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityShareStoryBinding

/**
 * Sharing a book as a story (extras `load_from` 1 and `book_model`): its cover and title, and a
 * share control that sends the same link and text as the book detail's share.
 */
class ShareStoryAct : BaseBindingActivity() {

    private val binding: ActivityShareStoryBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Assigned in setupUI before the share button can be tapped.
     */
    private lateinit var book: BookModel

    override fun setLayout(): View = binding.root

    override fun statusBarColor(): Int = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.label_share_story), android.R.color.white, 4F)
        // The cast throws if book_model is missing or is not a BookModel, so callers have to pass
        // it.
        book = intent.getSerializableExtra("book_model") as BookModel
        book.coverUrl.loadImage(binding.ivCover, R.drawable.ic_moco_placeholder_book)
        binding.tvTitle.text = book.bookTitle
        binding.btnShare.setOnClickListener {
            shareLinkOrText(
                activity = this,
                text = getString(R.string.share_content, book.shareUrl, getString(R.string.share_app_name), "mam.reader.ebookmataram"),
                subject = book.bookTitle.orEmpty()
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home on the toolbar closes the screen; the superclass result is still returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
