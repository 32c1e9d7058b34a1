/*
 * Joins KeyEngine to a default implementation built on CipherBase, with a no-argument constructor.
 */
package provider;

import spec.CipherBase;

import keygen.KeyEngine;

import unnamed.Marker;

public interface CipherKeyProvider extends KeyEngine
{
    class DefaultImpl extends CipherBase implements CipherKeyProvider
    {
        @Marker
        public DefaultImpl() {}
    }
}
