/*
 * Maps a landing response into category groups: "data" becomes a list of Data, each with a
 * category id and name, a count and a list of BookModel items. Equality and hashing nest: the
 * outer list compares each Data, and each Data compares its items through BookModel's own equals
 * and hashCode. The outer model reports type 0 and each Data reports type -1.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BookLandingModel : BaseJsonApi(), Serializable, BaseModel {

    @SerializedName(value = "data")
    var data: List<Data>? = null
        private set

    override fun getType(): Int = 0

    /**
     * A response without "data" hashes to 0.
     */
    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is BookLandingModel
                && data == other.data
    }

    override fun toString(): String {
        return "BookLandingModel(data=$data)"
    }

    class Data : BaseModel, Serializable {

        /**
         * Property names keep the snake_case JSON spelling, unlike the camelCase used in the
         * article and borrow models.
         */
        @SerializedName(value = "category_id")
        var category_id: String? = null
            private set

        @SerializedName(value = "category_name")
        var category_name: String? = null
            private set

        /**
         * Private with no getter, so the "count" value is seen only through equals, hashCode and
         * toString; it stays 0 when the key is absent.
         */
        @SerializedName(value = "count")
        private var count: Int = 0

        @SerializedName(value = "items")
        var items: List<BookModel>? = null
            private set

        override fun getType(): Int = -1

        /**
         * A null category_id, category_name or items adds 0. count adds its own
         * value: count 4 adds 4 after the multiply by 31.
         */
        override fun hashCode(): Int {
            var rst = category_id?.hashCode() ?: 0
            rst = 31 * rst + (category_name?.hashCode() ?: 0)
            rst = 31 * rst + count.hashCode()
            rst = 31 * rst + (items?.hashCode() ?: 0)
            return rst
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            // items uses List ==, which is order-sensitive, so the same books in another order
            // make two categories unequal.
            return other is Data
                    && category_id == other.category_id
                    && category_name == other.category_name
                    && count == other.count
                    && items == other.items
        }

        override fun toString(): String {
            return "Data(category_id=$category_id, category_name=$category_name, count=$count, items=$items)"
        }
    }
}
