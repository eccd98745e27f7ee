package app.common.util;

/**
 * Where the app finds its broker: the system property sassymq.url, else the environment variable
 * SASSYMQ_URL, else the broker that stubs/broker.sh starts on this machine.
 */
public final class Endpoints {
    public static final String LOCAL_SASSYMQ_URL = "amqps://tmu:tmu-secret@localhost:5671/tmu";

    public static String defaultSassyMqUrl() {
        String env = System.getenv("SASSYMQ_URL");
        return System.getProperty("sassymq.url", env != null ? env : LOCAL_SASSYMQ_URL);
    }
}
