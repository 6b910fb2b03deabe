/*
 * Holds a bound reference to the companion's phoneNumber member, so callers need not name the
 * companion.
 */
package com.renlarix.sdk.identity

import com.renlarix.sdk.RenlaRixTargetingData

internal val phoneNumberProperty = RenlaRixTargetingData.Companion::phoneNumber
