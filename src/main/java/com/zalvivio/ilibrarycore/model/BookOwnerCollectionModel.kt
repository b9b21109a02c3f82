/*
 * Maps a response listing library entries: "data" becomes a list of Data, each with available and
 * total quantities, library name, logo, category, privacy and join flags, id and creator. The JSON
 * keys start with epustaka_ while the properties use eLibrary, so the @SerializedName strings, not
 * the property names, decide what is read. Neither class here implements Serializable, and only
 * Data implements BaseModel, reporting type -1.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName

class BookOwnerCollectionModel : BaseJsonApi() {

    @SerializedName(value = "data")
    var data: List<Data>? = null
        private set

    /**
     * A response without "data" hashes to 0.
     */
    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Compares only data, with order-sensitive List equality, so the same entries in another
        // order are not equal.
        return other is BookOwnerCollectionModel
                && data == other.data
    }

    override fun toString(): String {
        return "BookOwnerCollectionModel(data=$data)"
    }

    class Data : BaseModel {

        /**
         * availableQty and totalQty stay 0 when their keys are missing, so 0 cannot tell an absent
         * value from a real zero.
         */
        @SerializedName(value = "available_qty")
        var availableQty: Int = 0
            private set

        /**
         * Stays false when "epustaka_isprivate" is absent, so a missing flag reads the same as an
         * explicit false.
         */
        @SerializedName(value = "epustaka_isprivate")
        var eLibraryIsPrivate: Boolean = false
            private set

        @SerializedName(value = "epustaka_logo")
        var eLibraryLogo: String? = null
            private set

        @SerializedName(value = "epustaka_name")
        var eLibraryName: String? = null
            private set

        /**
         * Read from "has_join" but private with no getter, so it only affects equals, hashCode and
         * toString.
         */
        @SerializedName(value = "has_join")
        private var hasJoin: Boolean = false

        @SerializedName(value = "id")
        var id: String? = null
            private set

        @SerializedName(value = "total_qty")
        var totalQty: Int = 0
            private set

        @SerializedName(value = "epustaka_category")
        var eLibraryCategory: String? = null
            private set

        @SerializedName(value = "created_by")
        var createdBy: String? = null
            private set

        override fun getType(): Int = -1

        /**
         * Int fields hash to their own value, and Booleans hash to 1231 or 1237. The String
         * fields hash to 0 when missing. For example, availableQty 3 and
         * eLibraryIsPrivate false give 31 * 3 + 1237 = 1330 before the next field.
         */
        override fun hashCode(): Int {
            var rst = availableQty.hashCode()
            rst = 31 * rst + eLibraryIsPrivate.hashCode()
            rst = 31 * rst + (eLibraryLogo?.hashCode() ?: 0)
            rst = 31 * rst + (eLibraryName?.hashCode() ?: 0)
            rst = 31 * rst + hasJoin.hashCode()
            rst = 31 * rst + (id?.hashCode() ?: 0)
            rst = 31 * rst + totalQty.hashCode()
            rst = 31 * rst + (eLibraryCategory?.hashCode() ?: 0)
            rst = 31 * rst + (createdBy?.hashCode() ?: 0)
            return rst
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // Compares the same nine fields that hashCode chains; keep both in step when adding a
            // field, or equal entries could hash differently.
            return other is Data
                    && availableQty == other.availableQty
                    && eLibraryIsPrivate == other.eLibraryIsPrivate
                    && eLibraryLogo == other.eLibraryLogo
                    && eLibraryName == other.eLibraryName
                    && hasJoin == other.hasJoin
                    && id == other.id
                    && totalQty == other.totalQty
                    && eLibraryCategory == other.eLibraryCategory
                    && createdBy == other.createdBy
        }

        override fun toString(): String {
            return "Data(availableQty=$availableQty, eLibraryIsPrivate=$eLibraryIsPrivate, eLibraryLogo=$eLibraryLogo, eLibraryName=$eLibraryName, hasJoin=$hasJoin, id=$id, totalQty=$totalQty, eLibraryCategory=$eLibraryCategory, createdBy=$createdBy)"
        }
    }
}
