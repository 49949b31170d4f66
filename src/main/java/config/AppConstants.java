/*
 * Shared constants: a default flag string and a five-minute timeout.
 */
package config;

public class AppConstants {

    public static final String DEFAULT_FLAG = "1";
    /**
     * 300 * 1000 = 300000 milliseconds, which is five minutes.
     */
    public final static int TIMEOUT_MS = 300 * 1000;

}
