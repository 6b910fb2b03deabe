/*
 * Defines three top-level status strings: off, on and new.
 */
package com.ellatra.aoquwawa.ui.mycoin.network.response

const val STATUS_OFF = "off"
const val STATUS_ON = "on"
const val STATUS_NEW = "new"
