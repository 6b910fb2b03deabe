/*
 * Declares an empty class with no fields or methods.
 */
package com.ellatra.aoquwawa;

public class MyReceiver {
}
