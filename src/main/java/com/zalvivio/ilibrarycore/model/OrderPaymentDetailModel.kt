/*
 * Wraps the decoded payment detail of one transaction: Gson fills the outer data object and,
 * inside it, each field under its JSON key despite the private setters. The outer equals and
 * hashCode delegate entirely to data, so two responses match exactly when their Data objects
 * match, and nothing beyond data takes part. Data in turn compares and hashes all fourteen of its
 * fields, including paymentDuration, which has no public getter.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName

class OrderPaymentDetailModel : BaseJsonApi() {

    @SerializedName("data")
    lateinit var data: Data
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderPaymentDetailModel) return false

        if (data != other.data) return false

        return true
    }

    /**
     * Returns data's own hash unchanged, so a response and its Data object hash to the same value.
     * This matches equals, which likewise looks only at data.
     */
    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "OrderPaymentDetailModel(data=$data)"
    }

    class Data : BaseModel {

        @SerializedName("amount")
        var amount: Int = 0
            private set

        @SerializedName("created_at")
        var createdAt: String? = null
            private set

        @SerializedName("discount_amount")
        var discountAmount: Int = 0
            private set

        @SerializedName("display_name")
        var displayName: String? = null
            private set

        @SerializedName("expired_at")
        var expiredAt: String? = null
            private set

        @SerializedName("icon_url")
        var iconUrl: String? = null
            private set

        @SerializedName("invoice_url")
        var invoiceUrl: String? = null
            private set

        @SerializedName("payment_duration")
        private var paymentDuration: Int = 0

        @SerializedName("payment_status")
        var paymentStatus = 0
            private set

        @SerializedName("payment_type")
        var paymentType: String? = null
            private set

        @SerializedName("service_fee_amount")
        var serviceFeeAmount = 0
            private set

        @SerializedName("tax_amount")
        var taxAmount: Int = 0
            private set

        @SerializedName("transaction_code")
        var transactionCode: String? = null
            private set

        @SerializedName("transaction_id")
        lateinit var transactionId: String
            private set

        override fun getType(): Int {
            return -1
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (amount != other.amount) return false
            if (createdAt != other.createdAt) return false
            if (discountAmount != other.discountAmount) return false
            if (displayName != other.displayName) return false
            if (expiredAt != other.expiredAt) return false
            if (iconUrl != other.iconUrl) return false
            if (invoiceUrl != other.invoiceUrl) return false
            if (paymentDuration != other.paymentDuration) return false
            if (paymentStatus != other.paymentStatus) return false
            if (paymentType != other.paymentType) return false
            if (serviceFeeAmount != other.serviceFeeAmount) return false
            if (taxAmount != other.taxAmount) return false
            if (transactionCode != other.transactionCode) return false
            if (transactionId != other.transactionId) return false

            return true
        }

        /**
         * Seeds with amount and folds the rest in the order equals uses, as 31 * result + value,
         * wrapping on Int overflow. With amount = 1 and createdAt null, the second step gives 31 *
         * 1 + 0 = 31. transactionId comes last and, being lateinit, adds its hash directly instead
         * of through a null check.
         */
        override fun hashCode(): Int {
            var result = amount
            result = 31 * result + (createdAt?.hashCode() ?: 0)
            result = 31 * result + discountAmount
            result = 31 * result + (displayName?.hashCode() ?: 0)
            result = 31 * result + (expiredAt?.hashCode() ?: 0)
            result = 31 * result + (iconUrl?.hashCode() ?: 0)
            result = 31 * result + (invoiceUrl?.hashCode() ?: 0)
            result = 31 * result + paymentDuration
            result = 31 * result + paymentStatus
            result = 31 * result + (paymentType?.hashCode() ?: 0)
            result = 31 * result + serviceFeeAmount
            result = 31 * result + taxAmount
            result = 31 * result + (transactionCode?.hashCode() ?: 0)
            result = 31 * result + transactionId.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(amount=$amount, " +
                    "createdAt=$createdAt, " +
                    "discountAmount=$discountAmount, " +
                    "displayName=$displayName, " +
                    "expiredAt=$expiredAt, " +
                    "iconUrl=$iconUrl, " +
                    "invoiceUrl=$invoiceUrl, " +
                    "paymentDuration=$paymentDuration, " +
                    "paymentStatus=$paymentStatus, " +
                    "paymentType=$paymentType, " +
                    "serviceFeeAmount=$serviceFeeAmount, " +
                    "taxAmount=$taxAmount, " +
                    "transactionCode=$transactionCode, " +
                    "transactionId=$transactionId)"
        }
    }
}
