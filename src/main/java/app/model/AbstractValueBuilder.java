/*
 * Base for value builders that pass almost every ValueFactory call straight to the ValueWriter in
 * the delegate field. Subclasses supply the string and int tags, the type id, compound creation,
 * the end marker and self. Each forwarding method returns whatever the writer returns, so the
 * builder keeps no state of its own beyond that writer.
 */
package app.model;

import app.core.ValueWriter;

import app.collection.ListTag;

import app.item.BooleanTag;

import app.tag.Compound;
import app.tag.Tag;

import app.terminal.EndTag;

import app.array.ArrayTag;

import app.text.StringTag;

import app.config.BuilderBase;

import app.common.NumericTag;

import app.factory.ValueFactory;

import app.registry.Element;

import app.animation.Key;

import app.element.ElementType;

import app.handler.AbstractDefaultHandler;
import app.handler.ByteArrayTag;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * T is bound to the class itself so each subclass can name its own type, though self() returns the
 * raw base type rather than T.
 */
public abstract class AbstractValueBuilder<T extends AbstractValueBuilder<T>> extends BuilderBase implements ValueFactory {
    @Override
    public String displayName() {
        // Decodes a fixed constant on every call, so each call builds a new String.
        return decrypt("", 1336156376 + 339705846);
    }

    @Override
    public AbstractDefaultHandler ofBoxedByte(Byte value) {
        // This method and the boxed ones below pass the value through unchanged, so what a null
        // does is up to the writer.
        return delegate.ofBoxedByte(value);
    }

    @Override
    public AbstractDefaultHandler ofBoxedShort(Short value) {
        return delegate.ofBoxedShort(value);
    }

    @Override
    public AbstractDefaultHandler ofInteger(Integer value) {
        return delegate.ofInteger(value);
    }

    @Override
    public AbstractDefaultHandler ofBoxedLong(Long value) {
        return delegate.ofBoxedLong(value);
    }

    @Override
    public AbstractDefaultHandler ofBoxedFloat(Float value) {
        return delegate.ofBoxedFloat(value);
    }

    @Override
    public AbstractDefaultHandler ofBoxedDouble(Double value) {
        return delegate.ofBoxedDouble(value);
    }

    @Override
    public AbstractDefaultHandler ofBigInteger(BigInteger value) {
        return delegate.ofBigInteger(value);
    }

    @Override
    public AbstractDefaultHandler ofBigDecimal(BigDecimal value) {
        return delegate.ofBigDecimal(value);
    }

    @Override
    public AbstractDefaultHandler ofElement(Element element) {
        return delegate.ofElement(element);
    }

    @Override
    public AbstractDefaultHandler ofObject(Object value) {
        return delegate.ofObject(value);
    }

    /**
     * Left to subclasses, unlike the numeric and string factories, which go through the writer.
     */
    @Override
    public abstract Tag tagOfString(String value);

    @Override
    public abstract Tag tagOfInt(int i);

    @Override
    public abstract int typeId();

    /**
     * Reads the writer's current tag instead of creating a new one.
     */
    public Tag tag() {
        return delegate.getTag();
    }

    @Override
    public NumericTag ofByte(final byte b) {
        return delegate.ofByte(b);
    }

    @Override
    public NumericTag ofShort(final short s) {
        return delegate.ofShort(s);
    }

    @Override
    public NumericTag ofInt(final int i) {
        return delegate.ofInt(i);
    }

    @Override
    public NumericTag ofLong(final long l) {
        return delegate.ofLong(l);
    }

    @Override
    public NumericTag ofFloat(final float f) {
        return delegate.ofFloat(f);
    }

    @Override
    public NumericTag ofDouble(final double d) {
        return delegate.ofDouble(d);
    }

    @Override
    public StringTag ofString(String s) {
        return delegate.ofString(s);
    }

    @Override
    public Compound compound() {
        return delegate.compound();
    }

    @Override
    public ArrayTag newArray() {
        return delegate.newArray();
    }

    @Override
    public BooleanTag ofBoolean(boolean b) {
        return delegate.ofBoolean(b);
    }

    @Override
    public ByteArrayTag ofBytes(byte[] value) {
        return delegate.ofBytes(value);
    }

    @Override
    public ByteArrayTag ofByteRange(byte[] value, int offset, int length) {
        // The offset and length are passed on unchanged, and any range check is left to the
        // writer.
        return delegate.ofByteRange(value, offset, length);
    }


    /**
     * Leaves delegate null, so it must be assigned before any forwarding method runs, or that call
     * throws NullPointerException.
     */
    public AbstractValueBuilder() {
    }

    // XOR-decodes a string; the key grows by one for each character
    private static String decrypt(String s, int xorKey) {
        char[] ca = s.toCharArray();

        for (int i = 0; i < ca.length; i++) {
            ca[i] = (char) (ca[i] ^ xorKey + i);
        }

        return new String(ca);
    }

    public abstract AbstractValueBuilder self();

    /**
     * Public and not final, so any code may replace the writer. Every forwarding method reads it
     * at call time.
     */
    public ValueWriter delegate;

    @Override
    public ListTag newList() {
        return delegate.newList();
    }

    @Override
    public abstract Compound createCompound(Key currentContainerArrayType, Key parentContainerArrayType, ElementType elementContainer, boolean hasName);

    @Override
    public ArrayTag newTypedArray(int arrayTypeCode) {
        return delegate.newTypedArray(arrayTypeCode);
    }

    @Override
    public abstract EndTag end();

    public AbstractValueBuilder(ValueWriter writer) {
        this.delegate = writer;
    }

    public static long serialVersionUID = 1L;

}
