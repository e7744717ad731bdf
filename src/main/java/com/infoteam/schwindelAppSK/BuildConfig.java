package com.infoteam.schwindelAppSK;

/**
 * Build constants, as the Android build would generate them for the Slovakia flavour.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.infoteam.schwindelAppSK";
    public static final String FLAVOR = "slovakia";
    public static final String VERSION_NAME = "3.1.5-sk";
    /**
     * The backend's base URL (AppModule.baseUrl; the system property "tebonin.api.baseUrl"
     * overrides it).
     */
    public static final String API_BASE_URL = "https://api.example/";
}
