package app.item;

import static org.junit.jupiter.api.Assertions.*;

import app.model.ItemType;
import app.model.Mode;
import app.reference.TypeRef;
import app.resolver.TypeResolver;
import app.spec.ItemSpec;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class ItemFactoryTest {
    @Test
    void itemFactory() {
        var f = new ItemFactory();
        var r = new TypeResolver();
        var deps = Arrays.stream(f.getDependencies(r)).map(d -> (ItemSpec) d).toList();
        assertEquals(List.of(r.resolve(Object.class), r.resolve(long.class), r.resolve(long.class), r.resolve(int.class), r.resolve(int.class)),
                deps.stream().map(ItemSpec::type).toList());
        assertEquals(List.of(0, 1, 2, 3, 4), deps.stream().map(ItemSpec::index).toList());
        assertTrue(deps.stream().allMatch(d -> d.mode() == Mode.DIRECT));
        assertTrue(f.isEnabled());
        assertEquals(new ItemType(TypeRef.from("t"), 2, 0, 0, 5), f.create(null, new Object[]{"t", 2, null, null, 5L}));
    }
}
