/*
 * Compile-time constants describing this build: debug off, release build type, application id.
 */
package app.resource;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.newki.circle_round";
    public static final String BUILD_TYPE = "release";
}
