/*
 * Holds the decoded body of an order list response: Gson fills the data list with one Data entry
 * per order, writing each field under its JSON key by reflection even though every setter or field
 * is private. Data compares, hashes and prints all twelve of its fields, including buyerType,
 * category and totalCopy, which nothing outside the class can read. Two entries that differ only
 * in those hidden fields still count as different. OrderBoxListModel itself overrides none of
 * equals, hashCode or toString.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName

class OrderBoxListModel : BaseJsonApi() {

    @SerializedName("data")
    lateinit var data: List<Data>
        private set

    class Data : BaseModel {

        @SerializedName("amount")
        var amount = 0
            private set

        @SerializedName("buyer_type")
        private var buyerType: String? = null

        @SerializedName("category")
        private var category: String? = null

        @SerializedName("created_at")
        var createdAt: String? = null
            private set

        @SerializedName("discount_amount")
        var discountAmount = 0
            private set

        @SerializedName("id")
        var id: String? = null
            private set

        @SerializedName("item_count")
        var itemCount = 0
            private set


        @SerializedName("total_copy")
        private var totalCopy = 0

        @SerializedName("payment_status")
        var paymentStatus = 0
            private set


        @SerializedName("service_fee_amount")
        var serviceFeeAmount: Int = 0
            private set

        @SerializedName("tax_amount")
        var taxAmount: Int = 0
            private set

        @SerializedName("transaction_code")
        var transactionCode: String? = null
            private set

        /**
         * Every Data instance reports -1, whatever its fields hold.
         */
        override fun getType(): Int {
            return -1
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (amount != other.amount) return false
            if (buyerType != other.buyerType) return false
            if (category != other.category) return false
            if (createdAt != other.createdAt) return false
            if (discountAmount != other.discountAmount) return false
            if (id != other.id) return false
            if (itemCount != other.itemCount) return false
            if (paymentStatus != other.paymentStatus) return false
            if (serviceFeeAmount != other.serviceFeeAmount) return false
            if (taxAmount != other.taxAmount) return false
            if (totalCopy != other.totalCopy) return false
            if (transactionCode != other.transactionCode) return false

            return true
        }

        /**
         * Folds the fields in the same order as equals, multiplying by 31 before each addition.
         * Int arithmetic wraps on overflow, so large amounts only produce a wrapped or negative
         * hash. A null string adds 0, so id = null and a string whose hash is 0 contribute alike,
         * though equals still tells them apart.
         */
        override fun hashCode(): Int {
            var result = amount
            result = 31 * result + (buyerType?.hashCode() ?: 0)
            result = 31 * result + (category?.hashCode() ?: 0)
            result = 31 * result + (createdAt?.hashCode() ?: 0)
            result = 31 * result + discountAmount
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + itemCount
            result = 31 * result + paymentStatus
            result = 31 * result + serviceFeeAmount
            result = 31 * result + taxAmount
            result = 31 * result + totalCopy
            result = 31 * result + (transactionCode?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Data(amount=$amount, " +
                    "buyerType=$buyerType, " +
                    "category=$category, " +
                    "createdAt=$createdAt, " +
                    "discountAmount=$discountAmount, " +
                    "id=$id, " +
                    "itemCount=$itemCount, " +
                    "paymentStatus=$paymentStatus, " +
                    "serviceFeeAmount=$serviceFeeAmount, " +
                    "taxAmount=$taxAmount, " +
                    "totalCopy=$totalCopy, " +
                    "transactionCode=$transactionCode)"
        }
    }
}
