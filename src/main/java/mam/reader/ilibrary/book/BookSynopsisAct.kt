/*
 * Shows one book's title and its full synopsis. setupUI reads the BookDetailModel passed under
 * "book", sets up the toolbar, and renders the description's HTML as text. The toolbar's home
 * button closes the screen.
 */
package mam.reader.ilibrary.book

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zalvivio.core.utils.getHtml
import com.zalvivio.core.view.BaseBindingActivity
import com.zalvivio.ilibrarycore.model.BookDetailModel
import mam.reader.ebookmataram.R
import mam.reader.ilibrary.databinding.ActivityBookSynopsisBinding

/**
 * The full synopsis of the book in "book" (a BookDetailModel): its description's HTML as text.
 */
class BookSynopsisAct : BaseBindingActivity() {

    private val binding: ActivityBookSynopsisBinding by viewBinding(CreateMethod.INFLATE)

    override fun setLayout(): View = binding.root

    override fun statusBarColor() = 0

    override fun setupUI(savedInstanceState: Bundle?) {
        setupToolbar(R.id.toolbar, true, getString(R.string.label_book_synopsis), android.R.color.white, 4f)
        // A missing or differently typed "book" extra makes this cast throw before any view is
        // filled.
        val book = (intent.getSerializableExtra("book") as BookDetailModel).data
        binding.tvTitle.text = book.bookTitle
        // A null description becomes an empty string before getHtml, so the view shows nothing
        // rather than failing.
        binding.tvSynopsis.text = book.bookDescription.orEmpty().getHtml()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
