/*
 * Fixed build constants: debug is off, the build type is release, and the library package name is
 * given.
 */
package app.image;

public final class UCropBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.yalantis.ucrop";
    public static final String BUILD_TYPE = "release";
}
