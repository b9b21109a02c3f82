/*
 * Six report kinds: user, book, video, audio, article and UNKNOWN.
 */
package com.zalvivio.ilibrarycore.model

enum class ReportType { USER, BOOK, VIDEO, AUDIO, ARTICLE, UNKNOWN }
