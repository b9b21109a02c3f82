package mam.reader.ilibrary.viewmodelfactory

import kotlin.properties.ReadOnlyProperty
import org.koin.java.KoinJavaComponent

/** A property that builds a new [clazz] from its Koin definition each time it is read. */
internal fun <T : Any> inject(clazz: Class<T>): ReadOnlyProperty<Any?, T> =
    ReadOnlyProperty { _, _ -> KoinJavaComponent.get(clazz) }
