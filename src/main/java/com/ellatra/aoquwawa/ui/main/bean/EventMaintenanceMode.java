package com.ellatra.aoquwawa.ui.main.bean;

/**
 * Socket "maintenance_mode" state.
 */
public class EventMaintenanceMode {

    private final boolean enable;

    public EventMaintenanceMode(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }
}
