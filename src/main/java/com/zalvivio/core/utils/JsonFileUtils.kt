package com.zalvivio.core.utils

import com.zalvivio.core.app.MocoApp

import java.io.File

private fun jsonFile(name: String) = File(MocoApp.appContext.filesDir, "$name.json")

/** Stores [json] in the app's files under [name], replacing what was there. */
fun storeFileJson(name: String, json: String) {
    jsonFile(name).writeText(json)
}

/** The JSON stored under [name], or null if nothing is stored. */
fun getJsonFile(name: String): String? = jsonFile(name).takeIf { it.exists() }?.readText()
