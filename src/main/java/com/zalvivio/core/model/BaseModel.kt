package com.zalvivio.core.model

/** A row of a list adapter: -1 is a data row, any other type a special row such as loading. */
interface BaseModel {
    fun getType(): Int
}
