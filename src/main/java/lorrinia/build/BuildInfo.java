/*
 * Exposes a version string read once from the bundled /lorrinia/build.properties resource. The
 * static field is loaded when the nested Version class is first initialised, which happens on the
 * first getVersion call. Later calls return the cached value.
 */
package lorrinia.build;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public final class BuildInfo {
    public static final class Version {
        private static final String VERSION = load();

        public static String getVersion() {
            return VERSION;
        }

        private static String load() {
            // An IOException while reading is rethrown as UncheckedIOException; thrown from a
            // static initialiser, it fails initialisation of Version.
            try (InputStream in = BuildInfo.class.getResourceAsStream("/lorrinia/build.properties")) {
                Properties properties = new Properties();
                properties.load(in);
                // A properties file without a version key makes getVersion return null.
                return properties.getProperty("version");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
