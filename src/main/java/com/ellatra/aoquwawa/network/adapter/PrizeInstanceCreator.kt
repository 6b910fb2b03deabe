/*
 * Gives Gson a new default Prize whenever it must create one, ignoring the type it is handed.
 */
package com.ellatra.aoquwawa.network.adapter

import com.google.gson.InstanceCreator
import com.ellatra.aoquwawa.ui.myprize.model.Prize
import java.lang.reflect.Type

class PrizeInstanceCreator : InstanceCreator<Prize> {
    override fun createInstance(type: Type?): Prize {
        return Prize()
    }
}
