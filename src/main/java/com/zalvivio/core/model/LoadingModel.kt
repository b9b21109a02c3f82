package com.zalvivio.core.model

/** Placeholder row shown while a section of a list is loading. */
class LoadingModel : BaseModel {
    override fun getType(): Int = 0
}
