/*
 * Holds process-wide mutable static values and a fixed server environment, RELEASE. Its enum entry
 * supplies the primary and backup config addresses, the server type, the Pusher key and the chat
 * route.
 */
package org.pelrirel.balootmasters.util;

public final class Config {

    /**
     * Marked volatile so a write from one thread is seen by later reads on other threads; the
     * other three statics give no such guarantee.
     */
    public static volatile String serverUrl;
    public static double ratio;
    public static boolean flag;
    public static long timestamp;

    /**
     * Being final, this cannot be reassigned at run time; choosing another environment means
     * changing this initializer.
     */
    public static final Configuration configuration = Configuration.RELEASE;

    public static final Config INSTANCE = null;

    // Server environments: config URLs, server type, Pusher key and chat route
    public enum Configuration {

        DEV("https://config-staging.example/config_dev.php", "https://config-staging.example/config_dev.php", "dev8", "YOUR_DEV_PUSHER_KEY", "dev"),
        TEST("https://config-staging.example/config_dev.php", "https://config-staging.example/config_dev.php", "test", "YOUR_TEST_PUSHER_KEY", "test"),
        /**
         * Shares TEST's addresses, Pusher key and chat route, and differs from it only in server
         * type.
         */
        TEST_ANDROID("https://config-staging.example/config_dev.php", "https://config-staging.example/config_dev.php", "test-android", "YOUR_TEST_PUSHER_KEY", "test"),
        /**
         * The only entry whose primary and backup addresses differ.
         */
        RELEASE("https://config-main.example/config.php", "https://config-fallback.example/config.php", "live", "YOUR_LIVE_PUSHER_KEY", "live");

        public final String config;
        public final String config2;
        public final String serverType;
        public final String pusherKey;
        public final String chatRoute;

        // The system properties blt.configUrl and blt.configBackupUrl replace the two addresses.
        public final String getConfig() {
            return System.getProperty("blt.configUrl", config);
        }

        public final String getConfig2() {
            return System.getProperty("blt.configBackupUrl", config2);
        }

        public final String getServerType() {
            return serverType;
        }

        public final String getPusherKey() {
            return pusherKey;
        }

        public final String getChatRoute() {
            return chatRoute;
        }

        private Configuration(String config, String config2, String serverType, String pusherKey, String chatRoute) {
            this.config = config;
            this.config2 = config2;
            this.serverType = serverType;
            this.pusherKey = pusherKey;
            this.chatRoute = chatRoute;
        }
    }
}
