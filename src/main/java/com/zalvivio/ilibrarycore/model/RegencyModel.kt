/*
 * Maps a Gson regency list response with the same shape as ProvinceModel: a list of Data entries
 * plus a top-level LinksX. Each entry's Attributes additionally carries a province_id. Equality
 * and hashing are field-wise at every level, so entries match only when attributes, id, self link
 * and type all agree. All fields are lateinit, so equals, hashCode and the field-dump toString
 * methods throw UninitializedPropertyAccessException when the JSON left any of them out.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RegencyModel : BaseJsonApi(), Serializable {

    @SerializedName(value = "data")
    lateinit var data: List<Data>

    @SerializedName("links")
    private lateinit var links: LinksX
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegencyModel) return false

        // Order-sensitive list comparison through Data.equals, so reordered regencies make two
        // models unequal.
        if (data != other.data) return false
        if (links != other.links) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        // Combines the two top-level hashes: a data hash of 2 and a links hash of 3 give 2*31+3 =
        // 65.
        result = 31 * result + links.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegencyModel(data=$data, links=$links)"
    }


    class Data : Serializable {
        @SerializedName(value = "attributes")
        lateinit var attributes: Attributes

        @SerializedName(value = "id")
        lateinit var id: String

        @SerializedName("links")
        private lateinit var links: Links

        @SerializedName("type")
        private lateinit var type: String

        override fun hashCode(): Int {
            var result = attributes.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + links.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        /**
         * Returns just the regency name, so a printed list of entries reads as names and
         * RegencyModel.toString shows data=[name1, name2] style output.
         */
        override fun toString(): String {
            return attributes.name
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (attributes != other.attributes) return false
            if (id != other.id) return false
            if (links != other.links) return false
            if (type != other.type) return false

            return true
        }

        class Attributes : Serializable {

            @SerializedName("created_at")
            private lateinit var created_at: String

            @SerializedName("name")
            lateinit var name: String

            /**
             * Takes part in equality and hashing, so two regencies with the same name under
             * different provinces stay distinct.
             */
            @SerializedName("province_id")
            private lateinit var province_id: String

            @SerializedName("updated_at")
            private lateinit var updated_at: String
            override fun hashCode(): Int {
                var result = created_at.hashCode()
                result = 31 * result + name.hashCode()
                // Mixes four fields: with hashes a, b, c and d the result is ((a*31+b)*31+c)*31+d,
                // wrapping on Int overflow.
                result = 31 * result + province_id.hashCode()
                result = 31 * result + updated_at.hashCode()
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Attributes) return false

                if (created_at != other.created_at) return false
                if (name != other.name) return false
                if (province_id != other.province_id) return false
                if (updated_at != other.updated_at) return false

                return true
            }


            override fun toString(): String {
                return "Attributes(created_at=$created_at, name=$name, province_id=$province_id, updated_at=$updated_at)"
            }
        }

        class Links : Serializable {
            @SerializedName("self")
            private lateinit var self: String
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Links) return false

                if (self != other.self) return false

                return true
            }

            override fun hashCode(): Int {
                return self.hashCode()
            }

            override fun toString(): String {
                return "Links(self=$self)"
            }

        }
    }

    /**
     * Separate from Data.Links, so the type check keeps a LinksX from ever equaling a Links, even
     * with the same self string.
     */
    class LinksX : Serializable {
        @SerializedName("self")
        private lateinit var self: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LinksX) return false

            if (self != other.self) return false

            return true
        }

        override fun hashCode(): Int {
            return self.hashCode()
        }

        override fun toString(): String {
            return "LinksX(self=$self)"
        }

    }
}
