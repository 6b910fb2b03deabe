package com.ellatra.aoquwawa.ui.main.bean;

/**
 * Asks the socket service to close its connection.
 */
public class CloseSocketBean {
}
