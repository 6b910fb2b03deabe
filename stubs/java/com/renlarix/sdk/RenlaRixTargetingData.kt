// Stand-in for the RenlaRix SDK (not served by any registry here): only the members this app calls.
package com.renlarix.sdk

class RenlaRixTargetingData {

    companion object {
        var email: String? = null
        var phoneNumber: String? = null
    }
}
