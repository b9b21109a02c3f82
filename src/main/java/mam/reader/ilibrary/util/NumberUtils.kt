package mam.reader.ilibrary.util

import java.text.NumberFormat
import java.util.Locale

/** Formats a count with Indonesian digit grouping, e.g. 1234567 gives "1.234.567". */
fun Int.formatAsNumber(): String = NumberFormat.getNumberInstance(Locale("in", "ID")).format(this)
