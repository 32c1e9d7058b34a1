/*
 * Abstract base for callable members that keeps one AnnotationSet per parameter position on top of
 * Member's state. Subclasses supply invocation, parameter classes, descriptors and the parameter
 * count. getParameter combines the descriptor and that position's annotations into a Parameter.
 * Annotation lookups are lenient about the index, but setters are not.
 */
package core;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

import types.TypeInfo;

import annotation.AnnotationSet;

import parameter.Parameter;

import reflect.Member;

import app.modules.TypeDescriptor;

import unnamed.Marker;

public abstract class Executable extends Member {

    public AnnotationSet[] parameterAnnotations;

    @Marker
    public Executable(TypeInfo declaringType, AnnotationSet annotations, AnnotationSet[] parameterAnnotations) {
        super(declaringType, annotations);
        this.parameterAnnotations = parameterAnnotations;
    }

    @Marker
    public Executable(Executable of, AnnotationSet[] parameterAnnotations) {
        super(of);
        this.parameterAnnotations = parameterAnnotations;
    }

    @Marker
    public abstract Object newInstance() throws IllegalAccessException, InstantiationException, InvocationTargetException;

    @Marker
    public abstract Object invoke(Object instance) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    @Marker
    public abstract Class getParameterClass(int i);

    @Marker
    public abstract TypeDescriptor getParameterDescriptor(int i);

    @Deprecated
    @Marker
    public abstract Type getParameterType(int i);

    @Marker
    public Parameter getParameter(int i) {
        // Builds a new Parameter on every call. Its annotations may be null when the index has no
        // stored set.
        return new Parameter(this, getParameterDescriptor(i), parameterTypes, getParameterAnnotations(i), i);
    }

    @Marker
    public int getModifiers() {
        // Returns the default modifiers whatever the subclass is.
        return Modifiers.defaultModifiers();
    }

    @Marker
    public AnnotationSet getParameterAnnotations(int i) {
        // An index out of range, or an array that was never set, yields null instead of an
        // exception.
        if (parameterAnnotations == null || i < 0 || i >= parameterAnnotations.length) {
            return null;
        }

        return parameterAnnotations[i];
    }

    @Marker
    public Parameter setParameterAnnotations(int index, AnnotationSet annotationSet) {
        // Unlike the getter, there is no bounds or null check here, so a bad index or a null array
        // throws. The returned Parameter is rebuilt and reflects the new set.
        parameterAnnotations[index] = annotationSet;
        return getParameter(index);
    }

    @Marker
    public void addParameterAnnotation(int index, Annotation annotation) {
        AnnotationSet parameterAnnotations = this.parameterAnnotations[index];
        // Creates the set for this position on its first annotation and stores it, so later adds
        // go into the same set.
        if (parameterAnnotations == null) {
            parameterAnnotations = new AnnotationSet();
            this.parameterAnnotations[index] = parameterAnnotations;
        }

        parameterAnnotations.add(annotation);
    }

    @Marker
    public abstract Object invokeWith(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    @Marker
    public abstract int parameterCount();

    /**
     * Public, static and non-final, so any code can change this single value shared by all
     * instances.
     */
    public static long version = 1L;

}
