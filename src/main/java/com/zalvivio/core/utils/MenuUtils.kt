/*
 * Builds, for each role, the menu entry names the profile screen keeps from the stored menu. Every
 * list starts with help, shelf and friendship and adds the role's entries in a fixed order.
 * withDonation appends donation when it is enabled. For unregistered guests, school_join comes
 * after donation.
 */
package com.zalvivio.core.utils

/*
 * Names of the profile menu entries (DynamicMenu.Data.name) each role may see. The stored menu is
 * filtered to these names.
 */

private fun withDonation(names: List<String>, showDonation: Boolean) =
    if (showDonation) names + "donation" else names

fun guestUnregisteredMenuList(showDonation: Boolean, showJoinToSchool: Boolean): List<String> =
    withDonation(listOf("help", "shelf", "friendship"), showDonation) +
        (if (showJoinToSchool) listOf("school_join") else emptyList())

/**
 * Same base entries as the unregistered guest, but school_join is never added.
 */
fun guestRegisteredMenuList(showDonation: Boolean): List<String> =
    withDonation(listOf("help", "shelf", "friendship"), showDonation)

fun studentMenuList(showDonation: Boolean): List<String> =
    withDonation(
        listOf("help", "shelf", "friendship", "virtual_board", "agenda", "extracurricular",
            "forum", "rapor", "score", "attendance", "scholarship"),
        showDonation
    )

fun teacherMenuList(showDonation: Boolean): List<String> =
    withDonation(
        listOf("help", "shelf", "friendship", "virtual_board", "agenda", "extracurricular",
            "teacher_list", "forum", "attendance"),
        showDonation
    )

/**
 * The teacher list without forum.
 */
fun schoolAdminMenuList(showDonation: Boolean): List<String> =
    withDonation(
        listOf("help", "shelf", "friendship", "virtual_board", "agenda", "extracurricular",
            "teacher_list", "attendance"),
        showDonation
    )

/**
 * The student list plus teacher_list, placed between extracurricular and forum.
 */
fun administratorMenuList(showDonation: Boolean): List<String> =
    withDonation(
        listOf("help", "shelf", "friendship", "virtual_board", "agenda", "extracurricular",
            "teacher_list", "forum", "rapor", "score", "attendance", "scholarship"),
        showDonation
    )
