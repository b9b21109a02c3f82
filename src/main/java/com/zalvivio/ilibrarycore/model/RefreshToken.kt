/*
 * Maps a Gson token response. data holds an id, a type and Attributes carrying access and refresh
 * tokens, an email and a verified flag. Unlike the other models, every field here is nullable with
 * a null default, so equals, hashCode and toString work on any partly filled instance, with nulls
 * comparing equal to nulls and hashing as 0. These classes do not implement Serializable.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName

class RefreshToken : BaseJsonApi() {
    @SerializedName("data")
    var data: Data? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshToken) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing data object hashes to 0 instead of throwing.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RefreshToken(data=$data)"
    }


    class Data {
        @SerializedName("attributes")
        var attributes: Attributes? = null

        /**
         * id and type are private and are read only by this class's equals, hashCode and toString.
         */
        @SerializedName("id")
        private var id: String? = null

        @SerializedName("type")
        private var type: String? = null
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (attributes != other.attributes) return false
            if (id != other.id) return false
            if (type != other.type) return false

            return true
        }

        override fun hashCode(): Int {
            // With all three fields null the result stays 0, since 31*(31*0+0)+0 = 0. Any non-null
            // field shifts it.
            var result = attributes?.hashCode() ?: 0
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Data(attributes=$attributes, id=$id, type=$type)"
        }


        class Attributes {
            @SerializedName("accessToken")
            var accessToken: String? = null

            @SerializedName("email")
            private var email: String? = null

            @SerializedName("refreshToken")
            var refreshToken: String? = null

            @SerializedName("verified")
            private var verified: Boolean? = null
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Attributes) return false

                if (accessToken != other.accessToken) return false
                if (email != other.email) return false
                if (refreshToken != other.refreshToken) return false
                // verified is a nullable Boolean, so null, true and false are three distinct
                // values for equality.
                if (verified != other.verified) return false

                return true
            }

            override fun hashCode(): Int {
                var result = accessToken?.hashCode() ?: 0
                result = 31 * result + (email?.hashCode() ?: 0)
                result = 31 * result + (refreshToken?.hashCode() ?: 0)
                result = 31 * result + (verified?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                // Prints both token strings verbatim, alongside the email and the verified flag.
                return "Attributes(accessToken=$accessToken, email=$email, refreshToken=$refreshToken, verified=$verified)"
            }

        }


    }
}
