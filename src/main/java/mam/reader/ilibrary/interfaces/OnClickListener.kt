package mam.reader.ilibrary.interfaces

/**
 * Click callback shared by screens, adapters and dialogs. Adapters call [onClick] with the row
 * position and a type telling which view or action was clicked; dialogs with a row of buttons call
 * [onItemClicked] with the button's position. Each implementer overrides the one it receives.
 */
interface OnClickListener {
    fun onClick(position: Int, type: Int) {}

    fun onItemClicked(position: Int) {}
}
