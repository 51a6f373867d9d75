// Stand-in for the ad SDK's manager: no settings come from a server, so each setting is its default.
package com.qq.e.comm.managers;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private final SettingManager settings = new SettingManager();

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public SettingManager getSM() {
        return settings;
    }

    public static class SettingManager {
        public int getInteger(String key, int defaultValue) {
            return defaultValue;
        }
    }
}
