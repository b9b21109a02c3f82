package com.zalvivio.ilibrarycore.model

import com.zalvivio.core.model.BaseModel
import java.io.Serializable

/**
 * A news category filter option with a mutable select flag; it carries no JSON names.
 */
data class FilterNewsModel(val categoryId: String, val name: String?, var select: Boolean) :
    BaseModel, Serializable {
    override fun getType(): Int = -1
}
