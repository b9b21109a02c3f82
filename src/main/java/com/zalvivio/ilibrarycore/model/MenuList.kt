/*
 * Decodes a menu configuration: a default flag plus a list of Menu entries, each carrying Android
 * menu keys and other menu attributes. Both classes compare by value over all their fields, and
 * the outer class folds each Menu's hash into its own. It implements neither BaseModel nor
 * Serializable.
 */
package com.zalvivio.ilibrarycore.model

import com.google.gson.annotations.SerializedName

class MenuList {

    @SerializedName("is_default")
    private val isDefault: Boolean = false

    /**
     * Starts as an empty list rather than null, so callers can iterate it when the key is absent.
     */
    @SerializedName("menu")
    val menu: List<Menu> = emptyList()

    class Menu {

        @SerializedName("android_menu")
        val androidMenu: List<String> = emptyList()

        @SerializedName("dashboard_menu")
        private val dashboardMenu: String? = null

        @SerializedName("menu_index")
        private val menuIndex: Int = 0

        @SerializedName("menu_name")
        private val menuName: String? = null

        // Declared as List<Any>, so Gson fills it with generic values such as maps, strings and
        // doubles, and equality falls back on those values' own equals.
        @SerializedName("sub_menu")
        private val subMenu: List<Any>? = null

        // A default Menu hashes to 923521: the empty androidMenu gives 1, and the four remaining
        // zero or null fields multiply it by 31 each time.
        override fun hashCode(): Int {
            var result = androidMenu.hashCode()
            result = 31 * result + (dashboardMenu?.hashCode() ?: 0)
            result = 31 * result + menuIndex
            result = 31 * result + (menuName?.hashCode() ?: 0)
            result = 31 * result + (subMenu?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Menu) return false

            if (androidMenu != other.androidMenu) return false
            if (dashboardMenu != other.dashboardMenu) return false
            if (menuIndex != other.menuIndex) return false
            if (menuName != other.menuName) return false
            if (subMenu != other.subMenu) return false

            return true
        }

        override fun toString(): String {
            return "Menu(androidMenu=$androidMenu, dashboardMenu=$dashboardMenu, menuIndex=$menuIndex, menuName=$menuName, subMenu=$subMenu)"
        }


    }

    /**
     * A default MenuList hashes to 38348: false gives 1237, then 1237 * 31 + 1 for the empty menu
     * list.
     */
    override fun hashCode(): Int {
        var result = isDefault.hashCode()
        result = 31 * result + menu.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuList) return false

        if (isDefault != other.isDefault) return false
        if (menu != other.menu) return false

        return true
    }

    override fun toString(): String {
        return "MenuList(isDefault=$isDefault, menu=$menu)"
    }


}
