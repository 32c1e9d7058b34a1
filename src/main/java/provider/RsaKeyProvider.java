/*
 * Fixes KeyProvider's two type arguments to RSA public and private keys.
 */
package provider;

import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import keys.KeyProvider;

public interface RsaKeyProvider extends KeyProvider<RSAPublicKey, RSAPrivateKey>
{
}
