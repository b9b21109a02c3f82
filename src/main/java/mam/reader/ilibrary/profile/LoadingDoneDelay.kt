/*
 * Suspends for 200 ms, then calls loadingDoneButton on the held act; call from a coroutine.
 */
package mam.reader.ilibrary.profile

import kotlinx.coroutines.delay

internal class LoadingDoneDelay(private val act: ProfileJoinToSchoolAct) {
    suspend operator fun invoke() {
        delay(200)

        act.loadingDoneButton()
    }
}
