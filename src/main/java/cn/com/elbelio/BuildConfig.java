package cn.com.elbelio;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.elbelio.yunjia";
    public static final String BUILD_TIMESTAMP = "2023-04-25 10:31";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "tencent";
    public static final int VERSION_CODE = 103;
    public static final String VERSION_NAME = "1.0.2";
}
