/*
 * Maps a Gson province list response: a list of Data entries plus a top-level LinksX, where each
 * Data carries Attributes and its own Links. Every class gives field-wise equals and hashCode that
 * nest downward, so two responses match only when every entry, attribute and link string matches.
 * All fields are lateinit, so equals, hashCode and the field-dump toString methods throw
 * UninitializedPropertyAccessException for any field the JSON left unset. They may be called only
 * on fully populated instances.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProvinceModel : BaseJsonApi(), Serializable {
    @SerializedName(value = "data")
    lateinit var data: List<Data>

    @SerializedName("links")
    private lateinit var links: LinksX
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProvinceModel) return false

        // List equality is element-wise and order-sensitive and delegates to Data.equals, so the
        // same provinces in a different order make two models unequal.
        if (data != other.data) return false
        if (links != other.links) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        // Standard 31-multiplier mix: with a data hash of 5 and a links hash of 7 the result is
        // 5*31+7 = 162. Larger values overflow and wrap silently in Int arithmetic.
        result = 31 * result + links.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProvinceModel(data=$data, links=$links)"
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
            // links and type are private but still part of identity, so two entries with the same
            // id and name but different self links are unequal. hashCode covers the same four
            // fields as equals, which keeps the two consistent.
            result = 31 * result + links.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        /**
         * Returns only the province name rather than a field dump. A list of Data therefore prints
         * as its names, and ProvinceModel.toString shows data=[A, B] style output.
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

            @SerializedName("updated_at")
            private lateinit var updated_at: String
            override fun hashCode(): Int {
                var result = created_at.hashCode()
                result = 31 * result + name.hashCode()
                result = 31 * result + updated_at.hashCode()
                return result
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Attributes) return false

                if (created_at != other.created_at) return false
                if (name != other.name) return false
                if (updated_at != other.updated_at) return false

                return true
            }


            override fun toString(): String {
                return "Attributes(created_at=$created_at, name=$name, updated_at=$updated_at)"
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
     * Top-level link holder kept as a separate type from Data.Links, so the type check keeps a
     * LinksX from ever equaling a Links, even with the same self string.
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
