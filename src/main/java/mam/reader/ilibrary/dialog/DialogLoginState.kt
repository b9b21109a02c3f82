package mam.reader.ilibrary.dialog

/** What BottomSheetLoginRegister offers: signing in, or signing up (after accepting the terms). */
enum class DialogLoginState {
    LOGIN,
    REGISTER
}
