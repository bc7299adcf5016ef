// Stand-in for a settings record of six string values that isValidSettings checks.
package config;

public final class ConfigEntry {
    public final String typeCode;
    public final String modeCode;
    public final String primaryValue;
    public final String url;
    public final String secondaryValue;
    public final String flagValue;

    public ConfigEntry(String typeCode, String modeCode, String primaryValue, String url, String secondaryValue, String flagValue) {
        this.typeCode = typeCode;
        this.modeCode = modeCode;
        this.primaryValue = primaryValue;
        this.url = url;
        this.secondaryValue = secondaryValue;
        this.flagValue = flagValue;
    }
}
