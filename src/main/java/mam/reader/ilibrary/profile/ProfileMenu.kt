package mam.reader.ilibrary.profile

import com.zalvivio.ilibrarycore.model.DynamicMenu
import mam.reader.ebookmataram.R

/**
 * Every entry the profile tab's menu can offer in this app, in grid order: the stored menu
 * (GlobalVariable.MENU_LIST) the profile tab filters by role and features. Entries whose screens
 * are modules outside this app (virtual board, agenda, extracurricular) are not offered.
 */
internal fun profileMenu(): List<DynamicMenu.Data> = listOf(
    DynamicMenu.Data(R.drawable.ic_moco_placeholder_book, "shelf", R.string.label_shelf, 1),
    DynamicMenu.Data(R.drawable.ic_moco_profile_manage_member, "friendship", R.string.label_friends, 2),
    DynamicMenu.Data(R.drawable.ic_moco_school_white, "school_join", R.string.label_menu_join_school, 3),
    DynamicMenu.Data(R.drawable.ic_moco_placeholder_book, "donation", R.string.label_donation_box, 4),
    DynamicMenu.Data(R.drawable.ic_moco_placeholder_article, "forum", R.string.label_menu_forum, 5),
    DynamicMenu.Data(R.drawable.ic_moco_placeholder_article, "rapor", R.string.label_menu_report_card, 6),
    DynamicMenu.Data(R.drawable.ic_moco_placeholder_article, "score", R.string.label_menu_score, 7),
    DynamicMenu.Data(R.drawable.ic_moco_placeholder_article, "attendance", R.string.label_menu_attendance, 8),
    DynamicMenu.Data(R.drawable.ic_moco_placeholder_article, "scholarship", R.string.label_menu_scholarship, 9),
    DynamicMenu.Data(R.drawable.ic_moco_tutor, "help", R.string.label_help, 11),
)
