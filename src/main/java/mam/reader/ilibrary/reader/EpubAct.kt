package mam.reader.ilibrary.reader

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvivio.ilibrarycore.model.BookModel
import mam.reader.ilibrary.databinding.ActivityPlainTitleBinding

/**
 * The book reader, opened by GlobalApp.openBook with the downloaded book and the page to start
 * at; for now it opens with the book's title.
 */
class EpubAct : AppCompatActivity() {

    companion object {
        /** Name of the JSON file where the last read location of an EPUB is kept. */
        const val EPUB_LAST_READ_FILE_NAME = "epub_last_read.json"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPlainTitleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = (intent.getSerializableExtra("book_model") as? BookModel)?.bookTitle
    }
}
