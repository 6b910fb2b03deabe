package com.ellatra.aoquwawa.ui.myprize.model

/**
 * Declares an empty class; an instance carries no fields, only its type.
 */
class WinPrizeEvent
