/*
 * Empty abstract type with no members; it cannot be instantiated directly.
 */
package com.ellatra.aoquwawa.util;

public abstract class UtilMarkerJ {}
