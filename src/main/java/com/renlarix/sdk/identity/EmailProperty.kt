/*
 * Holds a bound reference to the companion's email member, so callers need not name the companion.
 */
package com.renlarix.sdk.identity

import com.renlarix.sdk.RenlaRixTargetingData

internal val emailProperty = RenlaRixTargetingData.Companion::email
