/*
 * Tests the dependency list ItemFactory reports and how it builds an ItemType from an argument
 * array.
 */
package app.item;

import static org.junit.jupiter.api.Assertions.*;

import app.model.ItemType;
import app.reference.TypeRef;
import app.resolver.TypeResolver;
import app.spec.ItemSpec;
import java.util.*;
import org.junit.jupiter.api.Test;

class ItemFactoryTest {
    @Test
    void itemFactory() {
        var f = new ItemFactory();
        var r = new TypeResolver();
        var l = r.resolve(long.class);
        var i = r.resolve(int.class);
        // Expected dependencies as (type, index) pairs, all resolved through the same
        // TypeResolver: Object at 0, long at 1 and 2, int at 3 and 4.
        assertEquals(List.of(List.of(r.resolve(Object.class), 0), List.of(l, 1), List.of(l, 2), List.of(i, 3), List.of(i, 4)),
                Arrays.stream(f.getDependencies(r)).map(d -> List.of(((ItemSpec) d).type(), ((ItemSpec) d).index())).toList());
        // create turns "t" into a TypeRef and keeps 2; the nulls at positions 2 and 3 come out as
        // 0, and the long 5 becomes 5.
        assertEquals(new ItemType(TypeRef.from("t"), 2, 0, 0, 5), f.create(null, new Object[]{"t", 2, null, null, 5L}));
    }
}
