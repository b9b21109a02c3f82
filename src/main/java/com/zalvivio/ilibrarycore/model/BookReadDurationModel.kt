/*
 * Holds one reading record built in code from a book id, user id, page and duration, with
 * equality, hashing and toString over all four values.
 */
package com.zalvivio.ilibrarycore.model

import java.io.Serializable

class BookReadDurationModel(

        private val bookId : String,

        private val userId : String,

        private var page : Int,

        private var duration : Int

) : Serializable {

    override fun hashCode(): Int {
        // bookId and userId are non-null, so no null handling is needed; page 3 and duration 60
        // add 3 and 60 at their steps.
        var rst = bookId.hashCode()
        rst = 31 * rst + userId.hashCode()
        rst = 31 * rst + page.hashCode()
        rst = 31 * rst + duration.hashCode()
        return rst
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is BookReadDurationModel
                && bookId == other.bookId
                && userId == other.userId
                && page == other.page
                && duration == other.duration

    }

    override fun toString(): String {
        return "BookReadDurationModel(bookId=$bookId, userId=$userId, page=$page, duration=$duration)"
    }
}
