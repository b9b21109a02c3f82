package mam.reader.ilibrary.book

/**
 * Records a book just borrowed on [act] in the local shelf: its row says whether the file is
 * already on this device (the detail has just checked, in hasRead).
 */
internal suspend fun updateBorrowedBook(act: BookDetailAct) {
    act.shelfViewModel.updateDownloadStatusInShelf(
        act.bookBorrow?.data?.bookId ?: act.bookId.toString(), act.hasRead
    )
}
