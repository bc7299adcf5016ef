// Stand-in for Firebase Analytics' consent types; the serialized consent has one character per type.
package analytics;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA
}
