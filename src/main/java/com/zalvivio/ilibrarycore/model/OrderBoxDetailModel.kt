/*
 * Decodes an order box response whose data key holds order lines. It is both a BaseJsonApi
 * response and a BaseModel. Each Data line carries a price, a copy count, discounts and the nested
 * epustaka and order objects. Equality at both levels is by value, and Data delegates to the
 * nested objects' own equals and hashCode.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OrderBoxDetailModel : BaseJsonApi(), BaseModel, Serializable {

    @SerializedName("data")
    val data: List<Data>? = null

    class Data : BaseModel, Serializable {

        /**
         * Int fields default to 0, so a line with no discount or price key reads as 0.
         */
        @SerializedName("discount_amount")
        val discountAmount: Int = 0

        @SerializedName("discount_percentage")
        private val discountPercentage: Int = 0

        @SerializedName("epustaka")
        val epustaka: EpustakaModel.Data? = null

        @SerializedName("id")
        val id: String? = null

        @SerializedName("number_of_copy")
        val numberOfCopy: Int = 0

        @SerializedName("order_object")
        val orderObject: OrderModel? = null

        @SerializedName("order_type")
        val orderType: String? = null

        @SerializedName("price")
        val price: Int = 0

        /**
         * Short-circuits on the first differing field and checks the same eight fields that
         * hashCode folds, keeping the two consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            return discountAmount == other.discountAmount
                    && discountPercentage == other.discountPercentage
                    && epustaka == other.epustaka
                    && id == other.id
                    && numberOfCopy == other.numberOfCopy
                    && orderObject == other.orderObject
                    && orderType == other.orderType
                    && price == other.price
        }

        override fun getType(): Int {
            return -1
        }

        /**
         * Seeds directly from discountAmount, since an Int is its own hash; a line whose only
         * non-zero or non-null field is a price of 100 hashes to exactly 100, because every
         * earlier step stays 0.
         */
        override fun hashCode(): Int {
            var result = discountAmount
            result = 31 * result + discountPercentage
            result = 31 * result + (epustaka?.hashCode() ?: 0)
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + numberOfCopy
            result = 31 * result + (orderObject?.hashCode() ?: 0)
            result = 31 * result + (orderType?.hashCode() ?: 0)
            result = 31 * result + price
            return result
        }

        override fun toString(): String {
            return "Data(discountAmount=$discountAmount, discountPercentage=$discountPercentage, epustaka=$epustaka, id=$id, numberOfCopy=$numberOfCopy, orderObject=$orderObject, orderType=$orderType, price=$price)"
        }


    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderBoxDetailModel) return false

        // Null-safe list comparison: two responses with null data are equal, and a null list never
        // equals an empty one.
        return data == other.data
    }

    /**
     * Returns the constant -1 for every response, just as Data does.
     */
    override fun getType(): Int {
        return -1
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "OrderBoxDetailModel(data=$data)"
    }
}
