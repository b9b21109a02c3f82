package mam.reader.ilibrary.follow

import mam.reader.ilibrary.profile.userfollow.UserFollowAct

/** The signed-in user's friends (profile menu "friendship"): followings and followers in two tabs. */
class UserFollowTabAct : UserFollowAct() {
    override val inTabs = true
}
