package cn.com.privemex;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "cn.com.privemex";
    public static final String BUILD_TYPE = "release";
    // Field from build type: release
    public static final String BASE_URL = System.getProperty("yunjia.base.url", "http://127.0.0.1:18080/");
}
