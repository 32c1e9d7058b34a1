/*
 * Declares a factory on top of CryptoFactory with one creation method per kind of crypto object:
 * ciphers, MACs, signatures, key generators, random sources, parameter specs, key providers,
 * digests and certificates. Every method takes a TypeDescriptor that picks what to build and
 * returns the matching engine type.
 */
package provider;

import cipher.CipherEngine;

import spec.ParameterSpec;

import cert.CertificateEngine;

import mac.MacEngine;

import factory.CryptoFactory;

import digest.DigestEngine;

import keygen.KeyGenerator;

import app.modules.TypeDescriptor;

import signature.SignatureEngine;

import random.RandomEngine;

import unnamed.Marker;

public interface CryptoAlgorithmFactory extends CryptoFactory
{
    @Marker CipherEngine createCipher(TypeDescriptor typeDesc);

    @Marker MacEngine createMac(TypeDescriptor typeDesc);

    @Marker SignatureEngine createSignature(TypeDescriptor typeDesc);

    @Marker KeyGenerator createKeyGenerator(TypeDescriptor typeDesc);

    @Marker RandomEngine  createRandom(TypeDescriptor typeDesc);

    @Marker ParameterSpec createParameters(TypeDescriptor typeDesc);

    /**
     * Returns the CipherKeyProvider declared in this package, not a type from another package.
     */
    @Marker CipherKeyProvider createKeyProvider(TypeDescriptor typeDesc);

    @Marker DigestEngine createDigest(TypeDescriptor typeDesc);

    @Marker CertificateEngine createCertificate(TypeDescriptor typeDesc);
}
