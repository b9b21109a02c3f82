/*
 * Models a decoded list of payment methods: Gson fills data with two lists, bank transfers and
 * e-wallets, each holding Method entries that carry an AdminFee. Equality flows down this tree:
 * the outer model compares data, and PaymentData compares both lists element by element. Each
 * Method compares its fields, including adminFee, and AdminFee compares its currency and both fee
 * values. Hashing follows the same path, so equal trees give equal hashes at every level.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName

class PaymentMethodListModel : BaseJsonApi() {

    @SerializedName("data")
    lateinit var data: PaymentData
        private set

    class PaymentData {

        @SerializedName("bank_transfers")
        lateinit var bankTransfers: List<Method>
            private set

        @SerializedName("ewallets")
        lateinit var ewallets: List<Method>
            private set


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PaymentData) return false

            if (bankTransfers != other.bankTransfers) return false
            if (ewallets != other.ewallets) return false

            return true
        }

        /**
         * Both lists are lateinit and read without null checks. Two empty lists each hash to 1
         * under the List contract, so the result is 31 * 1 + 1 = 32.
         */
        override fun hashCode(): Int {
            var result = bankTransfers.hashCode()
            result = 31 * result + ewallets.hashCode()
            return result
        }

        override fun toString(): String {
            return "PaymentData(bankTransfers=$bankTransfers, ewallets=$ewallets)"
        }


        class Method : BaseModel {

            override fun getType(): Int {
                return -1
            }

            @SerializedName("admin_fee")
            lateinit var adminFee: AdminFee
                private set

            @SerializedName("display_name")
            var displayName: String? = null
                private set

            @SerializedName("icon_url")
            var iconUrl: String? = null
                private set

            @SerializedName("payment_type")
            var paymentType: String? = null
                private set

            @SerializedName("tax_percentage")
            var taxPercentage: Int = 0
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Method) return false

                if (adminFee != other.adminFee) return false
                if (displayName != other.displayName) return false
                if (iconUrl != other.iconUrl) return false
                if (paymentType != other.paymentType) return false
                if (taxPercentage != other.taxPercentage) return false

                return true
            }

            override fun hashCode(): Int {
                // Seeded with adminFee's hash, which itself mixes currency, valCurrency and
                // valPercentage, so any change in the fee alters the method's hash.
                var result = adminFee.hashCode()
                result = 31 * result + (displayName?.hashCode() ?: 0)
                result = 31 * result + (iconUrl?.hashCode() ?: 0)
                result = 31 * result + (paymentType?.hashCode() ?: 0)
                result = 31 * result + taxPercentage
                return result
            }

            override fun toString(): String {
                return "Method(adminFee=$adminFee, " +
                        "displayName=$displayName, " +
                        "iconUrl=$iconUrl, " +
                        "paymentType=$paymentType, " +
                        "taxPercentage=$taxPercentage)"
            }

            class AdminFee {

                @SerializedName("currency")
                private lateinit var currency: String

                @SerializedName("val_currency")
                var valCurrency: Int = 0
                    private set

                @SerializedName("val_percentage")
                var valPercentage: Double = 0.0
                    private set

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is AdminFee) return false

                    if (currency != other.currency) return false
                    if (valCurrency != other.valCurrency) return false
                    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                    // unlike ==. hashCode below uses the Double's own hash, which follows the same
                    // rules, so equals and hashCode stay consistent.
                    if (java.lang.Double.compare(valPercentage, other.valPercentage) != 0) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = currency.hashCode()
                    result = 31 * result + valCurrency
                    result = 31 * result + valPercentage.hashCode()
                    return result
                }


                override fun toString(): String {
                    return "AdminFee(currency=$currency, " +
                            "valCurrency=$valCurrency, " +
                            "valPercentage=$valPercentage)"
                }
            }


        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodListModel) return false

        if (data != other.data) return false

        return true
    }

    /**
     * Delegates wholly to data, matching equals, which also checks only data.
     */
    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "PaymentMethodListModel(data=$data)"
    }
}
