/*
 * Describes one ordered item as decoded by Gson, which writes each field under its JSON key
 * regardless of the private setters and private fields. Equality, hashing and the text form all
 * cover the same thirteen fields in the same order. Two orders are equal only if every decoded
 * value matches, including the subject list element by element. Because the class is Serializable,
 * an instance can be written out and read back through Java serialization.
 */
package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseModel
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OrderModel : BaseModel, Serializable {

    @SerializedName("author")
    var author: String? = null
        private set

    @SerializedName("book_title")
    lateinit var bookTitle: String
        private set

    @SerializedName("cover_url")
    var coverUrl: String? = null
        private set

    @SerializedName("discount_amount")
    private var discountAmount = 0

    @SerializedName("discount_percentage")
    private var discountPercentage = 0

    @SerializedName("duration")
    private var duration = 0

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("image_url")
    private var imageUrl: String? = null


    @SerializedName("numer_of_question")
    private var numerOfQuestion = 0

    @SerializedName("price")
    var price = 0
        private set

    /**
     * Compared with List equality in equals, so order matters: ["a", "b"] and ["b", "a"] make two
     * orders unequal.
     */
    @SerializedName("subject")
    private lateinit var subject: List<String>

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("type")
    private lateinit var type: String

    override fun getType(): Int {
        return -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderModel) return false

        if (bookTitle != other.bookTitle) return false
        if (coverUrl != other.coverUrl) return false
        if (author != other.author) return false
        if (discountAmount != other.discountAmount) return false
        if (discountPercentage != other.discountPercentage) return false
        if (duration != other.duration) return false
        if (id != other.id) return false
        if (imageUrl != other.imageUrl) return false
        if (numerOfQuestion != other.numerOfQuestion) return false
        if (price != other.price) return false
        if (subject != other.subject) return false
        if (title != other.title) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Starts from bookTitle's hash rather than a numeric field and folds each further field in as
     * 31 * result + value, with null strings adding 0. The list's hash is built from its elements,
     * which keeps it consistent with the element-wise equality.
     */
    override fun hashCode(): Int {
        var result = bookTitle.hashCode()
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + discountAmount
        result = 31 * result + discountPercentage
        result = 31 * result + duration
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + numerOfQuestion
        result = 31 * result + price
        result = 31 * result + subject.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderModel(bookTitle=$bookTitle, " +
                "coverUrl=$coverUrl, " +
                "author=$author, " +
                "discountAmount=$discountAmount, " +
                "discountPercentage=$discountPercentage, " +
                "duration=$duration, " +
                "id=$id, " +
                "imageUrl=$imageUrl, " +
                "numerOfQuestion=$numerOfQuestion, " +
                "price=$price, " +
                "subject=$subject, " +
                "title=$title, " +
                "type=$type)"
    }
}
