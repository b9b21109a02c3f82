/*
 * Maps a borrow response to objects: Gson fills code, message and one Data record from the
 * matching keys, and Data in turn holds a nested EpustakaModel.Data under "epustaka". Properties
 * can be assigned only inside these classes, so callers read the borrow end date, file URL, book
 * and library ids, borrow flag and borrow key as deserialized. Only Data defines equals, hashCode
 * and toString, and these cover its 11 fields.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BookBorrowModel : BaseJsonApi(), Serializable {

    @SerializedName(value = "code")
    var code: String? = null
        private set

    @SerializedName(value = "message")
    var message: String? = null
        private set

    @SerializedName(value = "data")
    var data: Data? = null
        private set

    class Data : Serializable {

        @SerializedName(value = "borrow_start_date")
        private var borrowStartDate: String? = null

        @SerializedName(value = "borrow_end_date")
        var borrowEndDate: String? = null
            private set

        @SerializedName(value = "user_id")
        private var userId: String?= null

        @SerializedName(value = "catalog_file_moco")
        private var catalogFileMoco: String? = null

        @SerializedName(value = "url_file")
        var urlFile: String? = null
            private set

        @SerializedName(value = "catalog_id")
        var bookId: String? = null
            private set

        @SerializedName(value = "epustaka_id")
        var epustakaId: String? = null
            private set

        /**
         * Stays false when the response omits "has_borrow", so a missing key reads the same as an
         * explicit false.
         */
        @SerializedName(value = "has_borrow")
        var hasBorrow: Boolean = false
            private set

        @SerializedName(value = "borrow_key")
        var borrowKey: String? = null
            private set

        @SerializedName(value = "epustaka")
        var epustaka: EpustakaModel.Data? = null
            private set

        @SerializedName(value = "id")
        private var id: String? = null

        /**
         * A null String or a null epustaka adds 0. hasBorrow adds 1231 for true or 1237 for false,
         * and a present epustaka adds whatever EpustakaModel.Data.hashCode returns. The order
         * differs from the declaration order but lists the same fields as equals.
         */
        override fun hashCode(): Int {
            var rst = id.hashCode()
            rst = 31 * rst + borrowStartDate.hashCode()
            rst = 31 * rst + borrowEndDate.hashCode()
            rst = 31 * rst + userId.hashCode()
            rst = 31 * rst + catalogFileMoco.hashCode()
            rst = 31 * rst + urlFile.hashCode()
            rst = 31 * rst + bookId.hashCode()
            rst = 31 * rst + epustakaId.hashCode()
            rst = 31 * rst + borrowKey.hashCode()
            rst = 31 * rst + hasBorrow.hashCode()
            rst = 31 * rst + epustaka.hashCode()
            return rst
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // epustaka is compared with ==, so this result rests on EpustakaModel.Data's own
            // equals.
            return other is Data
                    && id == other.id
                    && borrowStartDate == other.borrowStartDate
                    && borrowEndDate == other.borrowEndDate
                    && userId == other.userId
                    && catalogFileMoco == other.catalogFileMoco
                    && urlFile == other.urlFile
                    && bookId == other.bookId
                    && epustakaId == other.epustakaId
                    && borrowKey == other.borrowKey
                    && hasBorrow == other.hasBorrow
                    && epustaka == other.epustaka
        }

        override fun toString(): String {
            return "Data(id=$id, borrowStartDate=$borrowStartDate, borrowEndDate=$borrowEndDate, userId=$userId, catalogFileMoco=$catalogFileMoco, urlFile=$urlFile, bookId=$bookId, epustakaId=$epustakaId, borrowKey=$borrowKey, hasBorrow=$hasBorrow, epustaka=$epustaka)"
        }
    }
}
