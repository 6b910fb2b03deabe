package com.ellatra.aoquwawa.ui.main.bean;

/**
 * Result of exchanging a machine gift; nothing in it is read.
 */
public class ChangeMacGiftBean {
}
