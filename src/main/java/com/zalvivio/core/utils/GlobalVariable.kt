package com.zalvivio.core.utils

object GlobalVariable {
    /** Name of the stored menu JSON (a list of DynamicMenu.Data) and the event telling it changed. */
    const val MENU_LIST = "menu_list"
}
