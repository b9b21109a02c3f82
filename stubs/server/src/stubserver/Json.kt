package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

/** Small helpers for building and reading Gson trees (the server keeps its rows as JsonObjects). */
internal val gson: Gson = GsonBuilder().serializeNulls().create()

internal fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject().also { o -> value.forEach { (k, v) -> o.add(k.toString(), json(v)) } }
    is Iterable<*> -> JsonArray().also { a -> value.forEach { a.add(json(it)) } }
    else -> gson.toJsonTree(value)
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, json(v)) } }

internal fun arr(items: Iterable<Any?>): JsonArray = json(items) as JsonArray

internal fun parse(text: String): JsonElement =
    if (text.isBlank()) JsonObject() else try { JsonParser.parseString(text) } catch (e: Exception) { JsonObject() }

internal fun JsonObject.str(key: String): String? =
    get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

internal fun JsonObject.int(key: String): Int? = str(key)?.toDoubleOrNull()?.toInt()

internal fun JsonObject.bool(key: String): Boolean? = str(key)?.let { it == "true" || it == "1" }

internal fun JsonObject.objOrNull(key: String): JsonObject? =
    get(key)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonObject.copy(): JsonObject = deepCopy()

/** A copy of the row without the given keys (e.g. a user's password). */
internal fun JsonObject.without(vararg keys: String): JsonObject = deepCopy().also { c -> keys.forEach { c.remove(it) } }

/** The value at a dotted path, e.g. "data.attributes.email". */
internal fun JsonObject.path(p: String): String? {
    var cur: JsonElement = this
    for (part in p.split('.')) {
        cur = (cur as? JsonObject)?.get(part) ?: return null
    }
    return if (cur.isJsonNull) null else if (cur.isJsonPrimitive) cur.asString else cur.toString()
}

/** First non-null value among several places a body may carry a field (flat, data, data.attributes). */
internal fun JsonObject.field(name: String): String? =
    str(name) ?: path("data.$name") ?: path("data.attributes.$name") ?: path("data.extras.$name")
