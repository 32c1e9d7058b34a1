/*
 * Holds a fixed, unmodifiable set of fully qualified class names. Set.of builds it when the class
 * initializes and throws on any duplicate or null entry, so adding a repeated name makes the class
 * fail to load. Lookups match exact, case-sensitive names.
 */
package app.serial;

import java.util.Set;

public class TypeRegistry {
    public static final Set<String> denyList = Set.of(
            "org.apache.commons.collections.functors.InvokerTransformer",
            "org.apache.commons.collections.functors.InstantiateTransformer",
            "org.apache.commons.collections4.functors.InvokerTransformer",
            "org.apache.commons.collections4.functors.InstantiateTransformer",
            "org.codehaus.groovy.runtime.ConvertedClosure",
            "org.codehaus.groovy.runtime.MethodClosure",
            "org.springframework.beans.factory.ObjectFactory",
            "com.sun.org.apache.xalan.internal.xsltc.trax.TemplatesImpl",
            "org.apache.xalan.xsltc.trax.TemplatesImpl",
            "com.sun.rowset.JdbcRowSetImpl",
            "java.util.logging.FileHandler",
            "java.rmi.server.UnicastRemoteObject");
}
