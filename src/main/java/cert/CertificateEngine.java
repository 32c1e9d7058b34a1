/*
 * Empty interface with no declared members.
 */
package cert;

public interface CertificateEngine {}
