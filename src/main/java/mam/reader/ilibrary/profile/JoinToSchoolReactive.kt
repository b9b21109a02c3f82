/*
 * Top-level forwarding functions, each passing its arguments to the helper of the same name and
 * returning what that helper gives back. The handlers that take an activity bind it first and then
 * apply the result to the event's data. The *Failed variants take only the Throwable. The nine
 * field validity flags go through combineObserve, and its Boolean goes to combineSubscribe. None
 * of these functions keeps state of its own.
 */
package mam.reader.ilibrary.profile

import com.zalvivio.ilibrarycore.model.ProvinceModel
import com.zalvivio.ilibrarycore.model.RegencyModel
import com.zalvivio.ilibrarycore.model.RoleModel
import com.zalvivio.ilibrarycore.model.SchoolByRecencyModel
import mam.reader.ilibrary.databinding.ActivityProfileJoinToSchoolBinding

/*
 * The names ProfileJoinToSchoolAct's rx subscriptions call, each joined to the helper class of this
 * package that does the work.
 */

internal fun provinceItemSubscribe(act: ProfileJoinToSchoolAct, data: ProvinceModel.Data) = ProvinceSelected(act)(data)
/**
 * Unlike the success handler above it, this one gets no activity, only the Throwable.
 */
internal fun provinceItemSubscribeFailed(t: Throwable) = ProvinceError(t)

internal fun regencyItemSubscribe(act: ProfileJoinToSchoolAct, data: RegencyModel.Data) = RegencySelected(act)(data)
internal fun regencyItemSubscribeFailed(t: Throwable) = RegencyError(t)

internal fun schoolListItemSubscribe(act: ProfileJoinToSchoolAct, data: SchoolByRecencyModel.Data) = SchoolSelected(act)(data)
internal fun schoolListItemSubscribeFailed(t: Throwable) = SchoolError(t)

/**
 * The status handler gets the whole RoleModel plus the picked position, whereas the other pickers
 * get only the picked item.
 */
internal fun statusItemSubscribe(act: ProfileJoinToSchoolAct, model: RoleModel, position: Int) = StatusSelected(act, model)(position)
internal fun statusItemSubscribeFailed(t: Throwable) = StatusError(t)

/** Restores the request button a moment after the join request has been answered. */
internal suspend fun onJoinRequestSent(act: ProfileJoinToSchoolAct) = LoadingDoneDelay(act)()

/**
 * The pairs from here on each take one field's validity Boolean (gos, prov, regency, school,
 * status, spn, nspn, gender, name), along with the matching error handler.
 */
internal fun gosSubscribe(valid: Boolean) = GosSubscribeNext(valid)
internal fun gosSubscribeFailed(t: Throwable) = GosSubscribeError(t)
internal fun provSubscribe(valid: Boolean) = ProvSubscribeNext(valid)
internal fun provSubscribeFailed(t: Throwable) = ProvSubscribeError(t)
internal fun regencySubscribe(valid: Boolean) = RegencySubscribeNext(valid)
internal fun regencySubscribeFailed(t: Throwable) = RegencySubscribeError(t)
internal fun schoolSubscribe(valid: Boolean) = SchoolSubscribeNext(valid)
internal fun schoolSubscribeFailed(t: Throwable) = SchoolSubscribeError(t)
internal fun statusSubscribe(valid: Boolean) = StatusSubscribeNext(valid)
internal fun statusSubscribeFailed(t: Throwable) = StatusSubscribeError(t)
internal fun spnSubscribe(valid: Boolean) = SpnSubscribeNext(valid)
internal fun spnSubscribeFailed(t: Throwable) = SpnSubscribeError(t)
internal fun nspnSubscribe(valid: Boolean) = NspnSubscribeNext(valid)
internal fun nspnSubscribeFailed(t: Throwable) = NspnSubscribeError(t)
internal fun genderSubscribe(valid: Boolean) = GenderSubscribeNext(valid)
internal fun genderSubscribeFailed(t: Throwable) = GenderSubscribeError(t)
internal fun nameSubscribe(valid: Boolean) = NameSubscribeNext(valid)
internal fun nameSubscribeFailed(t: Throwable) = NameSubscribeError(t)

/**
 * All nine parameters are Booleans, so the compiler cannot catch two of them swapped. They must
 * reach CombineValidity in exactly this order, or a helper will judge the wrong field.
 */
internal fun combineObserve(
    gos: Boolean, prov: Boolean, regency: Boolean, school: Boolean, status: Boolean,
    spn: Boolean, nspn: Boolean, gender: Boolean, name: Boolean
): Boolean = CombineValidity(gos, prov, regency, school, status, spn, nspn, gender, name)

/**
 * This is the only validity handler that gets the binding and the activity, and it applies the
 * helper to the combined flag.
 */
internal fun combineSubscribe(binding: ActivityProfileJoinToSchoolBinding, act: ProfileJoinToSchoolAct, valid: Boolean) =
    CombineSubscribeNext(binding, act)(valid)
internal fun combineSubscribeFailed(t: Throwable) = CombineSubscribeError(t)
