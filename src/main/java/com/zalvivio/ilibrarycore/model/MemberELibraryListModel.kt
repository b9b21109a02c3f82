/*
 * Decodes a response whose data key holds a list of member records, each a Data with value
 * equality over its seven fields. The outer model's equals and hashCode rest only on that list, so
 * two responses with the same members in the same order compare equal.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MemberELibraryListModel : BaseJsonApi(), Serializable {

    @SerializedName("data")
    val data: List<Data>? = null

    /**
     * One member entry; every field is nullable and stays null when its key is missing, including
     * the numeric roleCode.
     */
    class Data : BaseModel, Serializable {

        @SerializedName("avatar_url")
        val avatarUrl: String? = null

        @SerializedName("id")
        val id: String? = null

        @SerializedName("membership_id")
        val membershipId: String? = null

        @SerializedName("name")
        val name: String? = null

        @SerializedName("role_code")
        val roleCode: Int? = null

        @SerializedName("grade_name")
        val gradeName: String? = null

        @SerializedName("school_name")
        val schoolName: String? = null

        override fun getType(): Int {
            return -1
        }

        /**
         * Same 31-multiplier fold as the other models, in declaration order, with each null field
         * contributing 0.
         */
        override fun hashCode(): Int {
            var result = avatarUrl?.hashCode() ?: 0
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + (membershipId?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (roleCode?.hashCode() ?: 0)
            result = 31 * result + (gradeName?.hashCode() ?: 0)
            result = 31 * result + (schoolName?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (avatarUrl != other.avatarUrl) return false
            if (id != other.id) return false
            if (membershipId != other.membershipId) return false
            if (name != other.name) return false
            if (roleCode != other.roleCode) return false
            if (gradeName != other.gradeName) return false
            if (schoolName != other.schoolName) return false

            return true
        }

        override fun toString(): String {
            return "Data(avatarUrl=$avatarUrl, id=$id, membershipId=$membershipId, name=$name, roleCode=$roleCode, gradeName=$gradeName, schoolName=$schoolName)"
        }


    }

    /**
     * A null list hashes to 0 while an empty list hashes to 1, and equals also keeps null and
     * empty apart.
     */
    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    /**
     * List equality is positional, so the same members in a different order make the responses
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberELibraryListModel) return false

        if (data != other.data) return false

        return true
    }

    override fun toString(): String {
        return "MemberELibraryListModel(data=$data)"
    }


}
