/*
 * Supplies ItemType objects to the registry under ItemType.class. getDependencies declares five
 * named inputs typed Object, long, long, int, int. create builds an ItemType from an args array in
 * that order, turning args[1] to args[4] into numbers through toLong and toInt.
 */
package app.item;

import app.core.ItemContext;

import app.model.Mode;
import app.model.ItemType;

import app.spec.ItemSpec;

import app.modules.TypeDescriptor;

import app.reference.TypeRef;

import app.registry.Registry;

import app.animation.Identifier;

import app.resolver.TypeResolver;

public class ItemFactory extends Registry.Provider {

    // XOR-decodes a string; the key grows by one for each character
    private static String decrypt(String s, int xorKey) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ xorKey + i);
        }
        return new String(chars);
    }

    /**
     * A null argument yields 0, any non-Number throws ClassCastException, and a Double such as 2.9
     * is cut to 2.
     */
    public static long toLong(Object num) {
        return num == null ? 0l : ((Number) num).longValue();
    }

    /**
     * Nulls follow the same rule as in toLong. Wider values keep only their low 32 bits, so
     * 3000000000L becomes -1294967296.
     */
    public static int toInt(Object num) {
        return num == null ? 0 : ((Number) num).intValue();
    }

    public static ItemSpec createSpec(String name, TypeDescriptor type, int frequency) {
        return ItemSpec.define(Identifier.of(name), type, null, null, null, null, frequency, null, Mode.DIRECT);
    }

    @Override
    public Dependency[] getDependencies(TypeResolver resolver) {
        TypeDescriptor intType = resolver.resolve(int.class);
        TypeDescriptor longType = resolver.resolve(long.class);
        // Entries match create by position: args[0] goes to TypeRef.from, the two long entries to
        // args[1] and args[2], and the int ones to args[3] and args[4].
        return new Dependency[]{
                createSpec(decrypt("", -237276648 - 154998584), resolver.resolve(Object.class), 0),
                createSpec(decrypt("", 793071209 - 1185346441), longType, 1),
                createSpec(decrypt("", 98348880 - 490624112), longType, 2),
                createSpec(decrypt("", 0x8e3bdc92 ^ 0x66a58672), intType, 3),
                createSpec(decrypt("", 0x19c4524c ^ 0xf15a08ac), intType, 4),
        };
    }

    public ItemFactory() {
        super(ItemType.class);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Object create(ItemContext context, Object[] args) {
        return new ItemType(TypeRef.from(args[0]), toLong(args[1]), toLong(args[2]),
                        toInt(args[3]), toInt(args[4]));
    }

    public static long serialVersionUID = 1L;
}
