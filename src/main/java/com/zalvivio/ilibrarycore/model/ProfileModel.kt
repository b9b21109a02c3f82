/*
 * Describes the JSON shape of a profile response so Gson can map it into Kotlin objects. The outer
 * ProfileModel wraps one nullable Data under the "data" key, and Data holds the profile fields
 * plus nested Grade, Role, School and SocialIds objects. Each @SerializedName ties a property to
 * its JSON key, so a property can be renamed without effect, but changing an annotation string
 * changes which key is read. Every class shown implements Serializable.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseJsonApi
import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * data is nullable and has no default, so callers must handle a response whose "data" key is
 * absent or null.
 */
data class ProfileModel(
    @SerializedName("data")
    val data: Data?
) : BaseJsonApi(), Serializable{


    /**
     * Every constructor parameter has a default, so Kotlin also generates a no-argument
     * constructor that Gson can use. Any key missing from the JSON then keeps its default: a
     * response without "verified" yields verified = false, and one without "epustaka" yields an
     * empty list. Several properties are renamed from their keys: follower_count to follower,
     * following_count to following, deletedItem to deleteItem, and isChecked to userIsChecked. The
     * var fields can be edited after parsing, and because this is a data class those edits change
     * equals and hashCode.
     */
    data class Data(
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("avatar_url")
        val avatarUrl: String? = null,
        @SerializedName("logo_url")
        val logoUrl: String? = null,
        @SerializedName("bio")
        var bio: String? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("district_id")
        var districtId: String? = null,
        @SerializedName("district_name")
        var districtName: String? = null,
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("epustaka")
        val epustaka: List<EpustakaModel.Data> = emptyList(),
        @SerializedName("follow_id")
        var followId: String? = null,
        @SerializedName("followed")
        var followed: Boolean = false,
        @SerializedName("follower_count")
        val follower: Int? = null,
        @SerializedName("following_count")
        val following: Int? = null,
        @SerializedName("grade")
        val grade: Grade? = null,
        @SerializedName("grade_major")
        val gradeMajor: String? = null,
        @SerializedName("grade_level")
        val gradeLevel: Int? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("nik")
        val nik: String? = null,
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("gender")
        var gender: String? = null,
        @SerializedName("regency")
        val regency: String? = null,
        @SerializedName("role")
        val role: Role? = null,
        @SerializedName("school")
        val school: School? = null,
        @SerializedName("school_category")
        val schoolCategory: String? = null,
        @SerializedName("social_ids")
        val socialIds: SocialIds? = null,
        @SerializedName("updated_at")
        val updatedAt: String? = null,
        @SerializedName("verified")
        val verified: Boolean = false,
        @SerializedName("deletedItem")
        val deleteItem: Boolean = false,
        @SerializedName("position")
        val position: Int = 0,
        @SerializedName("isChecked")
        var userIsChecked: Boolean = false,
        @SerializedName("is_member")
        val isMember: Boolean = false,
        @SerializedName("role_code")
        val roleCode: Int? = null,
        @SerializedName("grade_name")
        val gradeName: String? = null,
        @SerializedName("school_name")
        val schoolName: String? = null
    ) : BaseModel, Serializable {
        // Returns -1 for every instance, whatever its fields hold.
        override fun getType(): Int = -1
        // Nested grade object. The flat gradeName and gradeLevel on Data are read from their own
        // keys, independently of this object.
        data class Grade(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("grade_name")
            val gradeName: String? = null,
            @SerializedName("description")
            val description: String? = null
        ) : Serializable {
        }

        // Its roleCode comes from the nested role object and is independent of the top-level
        // role_code on Data, so the two values can differ.
        data class Role(
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("role_name")
            val roleName: String? = null,
            @SerializedName("role_code")
            val roleCode: Int? = null
        ) : Serializable {
        }

        // status falls back to -1 when its key is missing, while isDefault stays null. This lets
        // code tell an absent flag from an explicit false.
        data class School(
            @SerializedName("address")
            val address: String? = null,
            @SerializedName("base_color")
            val baseColor: String? = null,
            @SerializedName("email")
            val email: String? = null,
            @SerializedName("is_default")
            val isDefault: Boolean? = null,
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("logo_url")
            val logoUrl: String? = null,
            @SerializedName("phone")
            val phone: String? = null,
            @SerializedName("province")
            val province: String? = null,
            @SerializedName("regency")
            val regency: String? = null,
            @SerializedName("school_name")
            val schoolName: String? = null,
            @SerializedName("status")
            val status: Int = -1,
            @SerializedName("school_category")
            val schoolCategory: String? = null
        ) : Serializable

        // Each network id is nullable, so a missing key leaves it null.
        data class SocialIds(
            @SerializedName("facebook")
            val facebook: String? = null,
            @SerializedName("google")
            val google: String? = null,
            @SerializedName("twitter")
            val twitter: String? = null
        ) : Serializable {
        }
    }
}
