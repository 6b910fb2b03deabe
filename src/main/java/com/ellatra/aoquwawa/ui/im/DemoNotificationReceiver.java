/*
 * Declares an empty class with no fields or methods.
 */
package com.ellatra.aoquwawa.ui.im;

public class DemoNotificationReceiver {}
